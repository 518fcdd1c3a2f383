/*
 * Starts WebViewActivity with "url" and "title" extras and inspects its WebView through
 * Robolectric's shadow, which records the loaded urls and the clients the activity set. The test
 * calls those clients directly: progress values drive the ProgressBar's visibility and value, and
 * a link passed to the view client must be loaded into the same WebView.
 */
package com.lanmero.client.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanmero.client.AppTestSupport;
import com.lanmero.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web page screen, opened with the first banner's url and name (data.json). */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static final String URL = "http://www.app-server.example/page/1.html";
    private static final String LINK = "http://www.app-server.example/page/4.html";

    /** Loads the url, shows the title, hides the bar at 100 and shows it again below, keeps links in the view. */
    @Test
    public void loadsTheUrlShowsProgressAndKeepsLinksInside() {
        AppTestSupport.startHost();
        // These are the same extra keys a banner click puts into its intent in HomeFragmentTest.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", URL).putExtra("title", "暑期兼职专场");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.wv_web_view_content);
        ProgressBar bar = page.findViewById(R.id.pb_web_view_progress);
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertEquals("暑期兼职专场", ((TextView) page.findViewById(R.id.tv_head_title)).getText().toString());

        // The order matters: 100 hides the bar, and the later value of 30 must make it visible
        // again with that progress.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 30);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(30, bar.getProgress());

        // A true result means the client handled the link itself, and the last loaded url shows it
        // went into this WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, LINK));
        assertEquals(LINK, shadowOf(web).getLastLoadedUrl());
    }
}
