package com.lanmero.client.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONObject;
import com.lanmero.client.AppTestSupport;
import com.lanmero.client.R;
import com.lanmero.client.util.ConstantUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** MainActivity fetches the user of its device code and stores it; a failed request toasts. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityUserInfoTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("lanmero_sp", Context.MODE_PRIVATE);
    }

    /** The stored profile is the one the stand-in registered for the device code. */
    @Test
    public void storesTheRegisteredUser() {
        AppTestSupport.startHost();
        Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.await("profile stored", () -> prefs().contains("deviceCode"));

        String code = ConstantUtil.DeviceInfo.DEVICE_ID;
        JSONObject registered = (JSONObject) AppTestSupport.askStandIn("/v1/user/info.jhtml",
                new JSONObject().fluentPut("code", code).toJSONString());
        JSONObject user = registered.getJSONObject("user");
        assertEquals(registered.getString("accessToken"), prefs().getString("accessToken", null));
        assertEquals(user.getString("name"), prefs().getString("nickname", null));
        assertEquals(user.getString("userId"), prefs().getString("userId", null));
        assertEquals(user.getString("sign"), prefs().getString("signature", null));
        assertEquals(code, prefs().getString("deviceCode", null));
    }

    /** With the proxy at a closed port the request fails with its toast and stores nothing. */
    @Test
    public void failedRequestToasts() throws Exception {
        AppTestSupport.startHost();
        AppTestSupport.withApiUnreachable(() -> {
            // onCreate alone sends only the user request; the home tab's requests come later.
            Robolectric.buildActivity(MainActivity.class).create();
            AppTestSupport.await("failure toast", () -> ShadowToast.shownToastCount() == 1);
        });
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_loading_data_failure),
                ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("accessToken"));
    }
}
