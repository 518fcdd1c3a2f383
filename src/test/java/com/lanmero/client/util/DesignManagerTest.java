/*
 * Checks DesignManager against its private designList, read by reflection, so the test holds the
 * manager's own list object and sees each change as it happens. The activity is built by
 * Robolectric and added again through addDesign, and the list is counted at each step: one entry
 * after setup, still one after the explicit add, none after destroy.
 */
package com.lanmero.client.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.lanmero.client.AppTestSupport;
import com.lanmero.client.ui.activity.AboutOurActivity;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** DesignManager holds each open screen once and drops it when removed. */
@RunWith(RobolectricTestRunner.class)
public class DesignManagerTest {

    /** A screen adds itself once (adding again keeps one entry) and is removed on destroy. */
    @Test
    public void holdsEachScreenOnceUntilRemoved() throws Exception {
        AppTestSupport.startHost();
        DesignManager manager = DesignManager.getInstance();
        assertSame(manager, DesignManager.getInstance());
        // The name must match DesignManager's private field; if the field is renamed,
        // getDeclaredField throws NoSuchFieldException and the test errors.
        Field field = DesignManager.class.getDeclaredField("designList");
        field.setAccessible(true);
        List<?> screens = (List<?>) field.get(manager);

        ActivityController<AboutOurActivity> controller = Robolectric.buildActivity(AboutOurActivity.class).setup();
        AboutOurActivity about = controller.get();
        // setup() drives the activity through its lifecycle up to resume, so the entry is already
        // present before any explicit add; Collections.frequency counts entries by equals.
        assertEquals(1, Collections.frequency(screens, about));
        manager.addDesign(about);
        assertEquals(1, Collections.frequency(screens, about));
        // destroy() runs onDestroy, after which the same list reference holds no entry for the
        // activity.
        controller.destroy();
        assertEquals(0, Collections.frequency(screens, about));
    }
}
