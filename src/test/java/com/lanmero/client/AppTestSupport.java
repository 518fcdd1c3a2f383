package com.lanmero.client;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stub.api.ApiServer;

/**
 * Shared by the tests and the start: the host's device id, the API stand-in (stubs/) reached
 * through the JVM's HTTP proxy setting, and a wait that lets the main looper run while the HTTP
 * threads answer.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * What the host gives the app: a device id, as a real device has one, and the API stand-in,
     * started once per JVM unless the JVM already points its proxy at one.
     */
    public static void startHost() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f2c81a09d3e4b76");
        if (System.getProperty("http.proxyPort") == null) {
            ApiServer server = ApiServer.start(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
    }

    /**
     * Runs the main looper until the condition holds; fails after 10 s.
     */
    public static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }
}
