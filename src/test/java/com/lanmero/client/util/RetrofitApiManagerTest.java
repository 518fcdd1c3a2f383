/*
 * Builds four calls from the app's ApiStore, never executes them, and checks which ones the
 * manager cancels. cancel(tag) reaches only its own call, and cancelAll reaches only calls still
 * held. Calls that were removed or cleared are left alone.
 */
package com.lanmero.client.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanmero.client.AppTestSupport;
import com.lanmero.client.data.net.ApiStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;

/** RetrofitApiManager cancels the calls it holds, by tag or all, and no longer those removed or cleared. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitApiManagerTest {

    /** cancel(tag), cancelAll(), remove(tag) and clear() on calls of the app's ApiStore. */
    @Test
    public void cancelsHeldCallsByTagOrAll() {
        AppTestSupport.startHost();
        ApiStore api = RetrofitClient.retrofit().create(ApiStore.class);
        String url = "http://www.app-server.example/v1/consulting.jhtml";
        // Each call needs its own Call object because cancel state belongs to each object; none is
        // enqueued, so cancelling only sets isCanceled.
        Call<?> first = api.getConsultingData(url), second = api.getConsultingData(url);
        Call<?> third = api.getConsultingData(url), fourth = api.getConsultingData(url);
        RetrofitApiManager manager = RetrofitApiManager.build();
        // Emptying the manager first means the later cancelAll can only reach calls added in this
        // test.
        manager.clear();

        manager.add("first", first);
        manager.add("second", second);
        manager.add("third", third);
        manager.cancel("first");
        assertTrue(first.isCanceled());
        assertFalse(second.isCanceled());

        // remove drops the tag without cancelling, so second stays live while cancelAll still
        // reaches third.
        manager.remove("second");
        manager.cancelAll();
        assertFalse(second.isCanceled());
        assertTrue(third.isCanceled());

        manager.add("fourth", fourth);
        // fourth is held and then cleared, so the following cancelAll no longer knows it.
        manager.clear();
        manager.cancelAll();
        assertFalse(fourth.isCanceled());
    }
}
