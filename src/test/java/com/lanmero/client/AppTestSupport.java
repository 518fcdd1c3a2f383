package com.lanmero.client;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.alibaba.fastjson.JSON;
import com.lanmero.client.util.RetrofitClient;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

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
     * Runs the work with the JVM's proxy pointed at a closed port, so the app's requests fail.
     */
    public static void withApiUnreachable(Runnable work) throws IOException {
        String port = System.getProperty("http.proxyPort");
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
        }
        try {
            // Kept-alive connections to the stand-in would ignore the new proxy port.
            ((OkHttpClient) RetrofitClient.retrofit().callFactory()).connectionPool().evictAll();
            work.run();
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    /**
     * Asks the stand-in what it serves: GET (body null) or POST of JSON, the answer parsed by fastjson.
     */
    public static Object askStandIn(String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://www.app-server.example" + path).openConnection();
            if (body != null) {
                c.setRequestMethod("POST");
                c.setRequestProperty("Content-Type", "application/json");
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            return JSON.parse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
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
