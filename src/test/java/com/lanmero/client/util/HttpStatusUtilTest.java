package com.lanmero.client.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lanmero.client.AppTestSupport;
import com.lanmero.client.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** HttpStatusUtil turns HTTP errors and a missing network into toasts. */
@RunWith(RobolectricTestRunner.class)
public class HttpStatusUtilTest {

    @Before
    public void setUp() {
        AppTestSupport.startHost();
    }

    /** Rule: a JSON object body toasts its msg, another body (also a JSON array or null) the code's text, a code not in the table the unknown-code text. */
    @Test
    public void checkHttpSatusPicksTheText() {
        String[][] cases = {{"500", "{\"msg\":\"busy\"}", "busy"}, {"401", "<html>denied</html>", "请求用户身份认证"},
                {"401", "", "请求用户身份认证"}, {"599", "{\"msg\":\"busy\"}", "未发现 Http code 代码 : 599"},
                {"401", "[1,2]", "请求用户身份认证"}, {"401", "null", "请求用户身份认证"}};
        for (String[] c : cases) {
            HttpStatusUtil.checkHttpSatus(Integer.parseInt(c[0]), c[1]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
    }

    /** Rule isJson: a JSON object counts; arrays, numbers, null, empty and broken text do not. */
    @Test
    public void isJsonAcceptsJsonObjects() {
        assertTrue(HttpStatusUtil.isJson("{\"msg\":\"x\"}"));
        for (String text : new String[]{"[1,2]", "12", "null", null, "", "{\"msg\":", "<html>"}) {
            assertFalse(text, HttpStatusUtil.isJson(text));
        }
    }

    /** checkNetwork is true online; offline it is false and toasts the network error text. */
    @Test
    public void checkNetworkToastsWhenOffline() {
        assertTrue(HttpStatusUtil.checkNetwork());
        Context app = RuntimeEnvironment.getApplication();
        AppTestSupport.withNetworkOff(() -> assertFalse(HttpStatusUtil.checkNetwork()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.text_network_error), ShadowToast.getTextOfLatestToast());
    }
}
