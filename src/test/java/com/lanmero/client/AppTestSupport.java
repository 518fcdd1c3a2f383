package com.lanmero.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;

import com.alibaba.fastjson.JSON;
import com.lanmero.client.util.RetrofitClient;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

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
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        withProxyPort(closed, work);
    }

    /**
     * Runs the work with the JVM's proxy pointed at a relay that answers the app's requests through
     * the handler, such as {@link #answering} for a failing server.
     */
    public static void withApiRelay(HttpHandler handler, Runnable work) throws IOException {
        HttpServer relay = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        relay.createContext("/", handler);
        relay.setExecutor(Executors.newCachedThreadPool());
        relay.start();
        try {
            withProxyPort(relay.getAddress().getPort(), work);
        } finally {
            relay.stop(0);
        }
    }

    private static void withProxyPort(int port, Runnable work) {
        String standIn = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", String.valueOf(port));
        // Kept-alive connections would ignore a changed proxy port.
        OkHttpClient client = (OkHttpClient) RetrofitClient.retrofit().callFactory();
        try {
            client.connectionPool().evictAll();
            work.run();
        } finally {
            System.setProperty("http.proxyPort", standIn);
            client.connectionPool().evictAll();
        }
    }

    /** A relay handler that answers every request with the status and no body. */
    public static HttpHandler answering(int status) {
        return exchange -> {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        };
    }

    /**
     * Opens a screen (and has it ask) while a relay holds its requests, closes it, then lets the
     * answers through: the user has left, so they must show no toast.
     */
    public static void closeBeforeAnswers(Supplier<ActivityController<?>> open) throws IOException {
        CountDownLatch release = new CountDownLatch(1);
        withApiRelay(passOnAfter(release), () -> {
            open.get().pause().stop().destroy();
            int toasts = ShadowToast.shownToastCount();
            release.countDown();
            await("the held answers", AppTestSupport::httpIdle);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(toasts, ShadowToast.shownToastCount());
        });
    }

    /**
     * A relay handler that holds each GET until the latch opens, then passes it on to the stand-in
     * and its answer back.
     */
    private static HttpHandler passOnAfter(CountDownLatch release) {
        Proxy standIn = new Proxy(Proxy.Type.HTTP,
                new InetSocketAddress("127.0.0.1", Integer.parseInt(System.getProperty("http.proxyPort"))));
        return exchange -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            HttpURLConnection c = (HttpURLConnection) exchange.getRequestURI().toURL().openConnection(standIn);
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            if (token != null) {
                c.setRequestProperty("Authorization", token);
            }
            byte[] body = c.getInputStream().readAllBytes();
            exchange.sendResponseHeaders(c.getResponseCode(), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        };
    }

    /** Runs the work with the device offline, as the app's network check sees it. */
    public static void withNetworkOff(Runnable work) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        try {
            work.run();
        } finally {
            shadowOf(cm).setActiveNetworkInfo(online);
        }
    }

    /** True when the app has no HTTP call running or waiting. */
    public static boolean httpIdle() {
        Dispatcher d = ((OkHttpClient) RetrofitClient.retrofit().callFactory()).dispatcher();
        return d.runningCallsCount() == 0 && d.queuedCallsCount() == 0;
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
