/*
 * Starts the host application, then reads by reflection what the push client recorded while the
 * app started. It checks the debug flag, the context given to init, and the builder registered
 * under id 1 with its layout, view ids and drawables. The test itself makes no push calls after
 * startHost, so every value checked here comes from the app's startup.
 */
package com.lanmero.client.util.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.lanmero.client.AppTestSupport;
import com.lanmero.client.LANMEROApplication;
import com.lanmero.client.R;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** At start the Application sets up the push client through JPushUtil. */
@RunWith(RobolectricTestRunner.class)
public class JPushUtilTest {

    /** Debug mode off, push client initialised, custom notification builder registered under id 1. */
    @Test
    public void startRegistersTheCustomNotificationBuilderUnderIdOne() throws Exception {
        AppTestSupport.startHost();
        assertEquals(false, read(JPushInterface.class, "debugMode"));
        // init keeps the application context of what it is given, so the recorded context is the
        // LANMEROApplication instance.
        assertTrue(read(JPushInterface.class, "context") instanceof LANMEROApplication);

        // The key 1 is autoboxed to Integer; with no registration get returns null, and the
        // following reads then throw instead of failing an assertion.
        CustomPushNotificationBuilder builder = (CustomPushNotificationBuilder)
                ((Map<?, ?>) read(JPushInterface.class, "builders")).get(1);
        assertEquals(R.layout.customer_notitfication_layout, read(builder, "layoutId"));
        assertEquals(R.id.iv_jpush_icon, read(builder, "iconViewId"));
        assertEquals(R.id.iv_jpush_title, read(builder, "titleViewId"));
        assertEquals(R.id.iv_jpush_text, read(builder, "textViewId"));
        assertEquals(R.drawable.jpush_notification_icon, builder.statusBarDrawable);
        assertEquals(R.mipmap.ic_launcher, builder.layoutIconDrawable);
    }

    /** A package-visible field of the push stand-in: static when owner is a class. */
    private static Object read(Object owner, String name) throws Exception {
        boolean type = owner instanceof Class;
        // For a Class owner the field is looked up on that class and read with a null receiver, as
        // static fields require; otherwise it is looked up on the object's runtime class, so only
        // fields declared there are found, not inherited ones.
        Field field = (type ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
        field.setAccessible(true);
        return field.get(type ? null : owner);
    }
}
