package com.lanmero.client.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmero.client.AppTestSupport;
import com.lanmero.client.R;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The service screen and its QR picture save. */
@RunWith(RobolectricTestRunner.class)
public class PartTimeServiceActivityTest {

    /** QQ, WeChat and QR image from the stand-in; save writes the image as .png under com.lanmero.client/image and toasts. */
    @Test
    public void showsConsultingAndSavesTheQrImage() throws Exception {
        AppTestSupport.startHost();
        PartTimeServiceActivity service = Robolectric.buildActivity(PartTimeServiceActivity.class).setup().get();
        TextView qq = service.findViewById(R.id.tv_part_time_service_official_qq_number);
        ImageView qr = service.findViewById(R.id.iv_part_time_qr_code);
        AppTestSupport.await("consulting and QR image", () -> qq.length() > 0 && qr.getDrawable() != null);
        assertEquals("800012345", qq.getText().toString());
        assertEquals("parttime_service",
                ((TextView) service.findViewById(R.id.tv_part_time_service_official_wechat_number)).getText().toString());

        service.findViewById(R.id.btn_part_time_save_picture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String saved = service.getString(R.string.text_server_save_success);
        AppTestSupport.await("saved toast", () -> saved.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        File[] files = new File(Environment.getExternalStorageDirectory(), "com.lanmero.client/image").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().matches("image_\\d+\\.png"));
        try (InputStream served = getClass().getResourceAsStream("/stub/api/img/qrcode.png")) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(files[0].toPath()));
        }
    }

    /** Error path and naming rule: a failed download toasts the failure; an unknown extension names the file .jpg. */
    @Test
    public void failedDownloadToastsAndUnknownFormatFallsBackToJpg() throws Exception {
        AppTestSupport.startHost();
        PartTimeServiceActivity service = Robolectric.buildActivity(PartTimeServiceActivity.class).setup().get();
        TextView qq = service.findViewById(R.id.tv_part_time_service_official_qq_number);
        ImageView qr = service.findViewById(R.id.iv_part_time_qr_code);
        // Glide outlives the test: a QR load still running at its end could leave the other test's
        // load of the same image waiting on it, so the load finishes first.
        AppTestSupport.await("consulting and QR image", () -> qq.length() > 0 && qr.getDrawable() != null);
        AppTestSupport.withApiUnreachable(() -> {
            service.findViewById(R.id.btn_part_time_save_picture).performClick();
            String failed = service.getString(R.string.text_server_save_failure);
            AppTestSupport.await("failure toast", () -> failed.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        });

        Method format = PartTimeServiceActivity.class.getDeclaredMethod("getImgFormat", String.class);
        format.setAccessible(true);
        assertEquals(".jpg", format.invoke(service, "http://img.app-server.example/img/qrcode.webp"));
    }

    /** An answer that arrives after the screen is closed is dropped without a failure toast. */
    @Test
    public void answerAfterTheScreenIsClosedShowsNothing() throws Exception {
        AppTestSupport.startHost();
        AppTestSupport.closeBeforeAnswers(() -> Robolectric.buildActivity(PartTimeServiceActivity.class).setup());
    }
}
