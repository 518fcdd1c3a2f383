/*
 * Starts the host, builds the about screen and checks that its header title shows the
 * text_mine_about string.
 */
package com.lanmero.client.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lanmero.client.AppTestSupport;
import com.lanmero.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The about screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutOurActivityTest {

    /** Shows its title. */
    @Test
    public void showsItsTitle() {
        AppTestSupport.startHost();
        AboutOurActivity about = Robolectric.buildActivity(AboutOurActivity.class).setup().get();
        assertEquals(about.getString(R.string.text_mine_about),
                ((TextView) about.findViewById(R.id.tv_head_title)).getText().toString());
    }
}
