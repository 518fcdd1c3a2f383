package com.lanmero.client.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lanmero.client.AppTestSupport;
import com.lanmero.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Error path of the *NetWorkDataOperation classes: a non-2xx answer toasts HttpStatusUtil's text. */
@RunWith(RobolectricTestRunner.class)
public class HttpErrorToastTest {

    /** The footprint list with an unknown stored token gets 401, toasts the 401 text, then the screen's failure. */
    @Test
    public void unknownTokenToastsTheStatusText() {
        AppTestSupport.startHost();
        RuntimeEnvironment.getApplication().getSharedPreferences("lanmero_sp", Context.MODE_PRIVATE)
                .edit().putString("accessToken", "no-such-token").commit();
        Robolectric.buildActivity(MineFootActivity.class).setup();
        AppTestSupport.await("error toasts", () -> ShadowToast.shownToastCount() == 2);
        // The app passes response.raw().toString(), not the JSON body, so the body's msg is not read.
        assertTrue(ShadowToast.showedToast("请求用户身份认证"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_loading_data_failure),
                ShadowToast.getTextOfLatestToast());
    }
}
