package com.lanmero.client.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.lanmero.client.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Error path of the *NetWorkDataOperation classes: a non-2xx answer toasts HttpStatusUtil's text. */
@RunWith(RobolectricTestRunner.class)
public class HttpErrorToastTest {

    /** The footprint list with an unknown stored token gets 401 and toasts the 401 text. */
    @Test
    public void unknownTokenToastsTheStatusText() {
        AppTestSupport.startHost();
        RuntimeEnvironment.getApplication().getSharedPreferences("lanmero_sp", Context.MODE_PRIVATE)
                .edit().putString("accessToken", "no-such-token").commit();
        Robolectric.buildActivity(MineFootActivity.class).setup();
        AppTestSupport.await("error toast", () -> ShadowToast.shownToastCount() > 0);
        // The app passes response.raw().toString(), not the JSON body, so the body's msg is not read.
        assertEquals("请求用户身份认证", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
