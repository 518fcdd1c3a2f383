/*
 * Stand-in for the app's API server. A plain-JVM HTTP server (com.sun.net.httpserver) that
 * computes every answer from /stub/api/data.json on the class path. The app reaches it as an
 * HTTP proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>), so requests carry absolute
 * URIs; routing uses only the path and the query, whatever the host.
 */
package stub.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers every request through one catch-all context: handle takes the path and the decoded
 * query, route picks the endpoint by method and path, and the result goes out as JSON, as a PNG
 * from /stub/api/img, or as a small HTML page built from the data file. Errors travel as Fail
 * exceptions, which handle turns into their status with a {"msg"} body; any other runtime
 * exception becomes a 500, and the exchange is closed in every case. The footprint endpoints need
 * the token that user/info returned, sent in Authorization with or without a Bearer prefix.
 */
public final class ApiServer {

    private static final Pattern DETAIL = Pattern.compile("/v1/([^/]+)/article\\.jhtml");
    private static final Pattern IMAGE = Pattern.compile("/img/([A-Za-z0-9_-]+\\.png)");
    private static final Pattern PAGE = Pattern.compile("/page/(\\d+)\\.html");

    private final HttpServer server;
    private final ExecutorService executor;
    private final ApiData data = new ApiData();

    /** An answer other than 200: its status and the text of {"msg": ...}. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 at the given port (0 = any free port). */
    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the API stand-in on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("API stand-in listening on 127.0.0.1:" + s.port());
        System.out.println("Point a JVM at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            if (path == null || path.isEmpty()) {
                path = "/";
            }
            route(ex, method, path, query(ex.getRequestURI().getRawQuery()));
        } catch (Fail f) {
            error(ex, f.status, f.getMessage());
        } catch (RuntimeException e) {
            error(ex, 500, "internal error: " + e);
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String method, String path, Map<String, String> q) throws IOException {
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");
        Matcher m;
        if (get && path.equals("/v1/banner.jhtml")) {
            json(ex, data.banners());
        } else if (get && path.equals("/v1/index.jhtml")) {
            JSONObject out = new JSONObject(true);
            List<JSONObject> tasks = data.articlesOfType(2);
            out.put("taskTotal", tasks.size());
            out.put("foundTotal", data.articlesOfType(1).size());
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : tasks) {
                list.add(ApiData.project(a, ApiData.INDEX_FIELDS));
            }
            out.put("articleList", list);
            json(ex, out);
        } else if (get && path.equals("/v1/article.jhtml")) {
            int type = intParam(q, "type", Integer.MIN_VALUE, Integer.MAX_VALUE);
            List<JSONObject> articles = data.articlesOfType(type);
            if (articles.isEmpty()) {
                throw new Fail(400, "unknown type: " + type);
            }
            json(ex, page(articles, q));
        } else if (get && (m = DETAIL.matcher(path)).matches()) {
            json(ex, ApiData.project(article(m.group(1)), ApiData.DETAIL_FIELDS));
        } else if (post && path.equals("/v1/user/info.jhtml")) {
            String code = body(ex).getString("code");
            if (code == null || code.trim().isEmpty()) {
                throw new Fail(400, "missing code");
            }
            json(ex, data.userInfo(data.userForCode(code)));
        } else if (post && path.equals("/v1/footprint.jhtml")) {
            ApiData.User u = user(ex);
            Object id = body(ex).get("articleId");
            if (id == null) {
                throw new Fail(400, "missing articleId");
            }
            // articleId must be a JSON integer; a quoted number or a decimal is rejected with 400
            // rather than parsed.
            if (!(id instanceof Integer || id instanceof Long)) {
                throw new Fail(400, "bad articleId: " + id);
            }
            JSONObject a = article(String.valueOf(id));
            data.visit(u, a.getIntValue("id"));
            JSONObject out = new JSONObject();
            out.put("articleId", a.getIntValue("id"));
            json(ex, out);
        } else if (get && path.equals("/v1/footprint.jhtml")) {
            ApiData.User u = user(ex);
            json(ex, page(data.footprints(u), q));
        } else if (get && path.equals("/v1/consulting.jhtml")) {
            json(ex, data.consulting());
        } else if (get && (m = IMAGE.matcher(path)).matches()) {
            try (InputStream in = ApiServer.class.getResourceAsStream("/stub/api/img/" + m.group(1))) {
                if (in == null) {
                    throw new Fail(404, "no such image: " + path);
                }
                send(ex, 200, "image/png", in.readAllBytes());
            }
        } else if (get && (m = PAGE.matcher(path)).matches()) {
            JSONObject p = data.page(Integer.parseInt(m.group(1)));
            if (p == null) {
                throw new Fail(404, "no such page: " + path);
            }
            String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + esc(p.getString("title"))
                    + "</title></head>\n<body><h1>" + esc(p.getString("title")) + "</h1>\n<p>" + esc(p.getString("text"))
                    + "</p>\n<p><a href=\"" + p.getIntValue("link") + ".html\">" + esc(p.getString("linkText"))
                    + "</a></p></body></html>\n";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            throw new Fail(404, "no such endpoint: " + method + " " + path);
        }
    }

    private JSONObject article(String id) {
        JSONObject a = null;
        try {
            a = data.article(Integer.parseInt(id));
        } catch (NumberFormatException ignored) {
            // not a number: no such article either
        }
        if (a == null) {
            throw new Fail(404, "no such article: " + id);
        }
        return a;
    }

    private ApiData.User user(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("Authorization");
        if (token != null && token.startsWith("Bearer ")) {
            token = token.substring(7);
        }
        if (token == null || token.trim().isEmpty()) {
            throw new Fail(401, "missing access token");
        }
        ApiData.User u = data.userForToken(token.trim());
        if (u == null) {
            throw new Fail(401, "unknown access token");
        }
        return u;
    }

    private static JSONObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            JSONObject o = JSON.parseObject(text);
            if (o != null) {
                return o;
            }
        } catch (RuntimeException ignored) {
            // falls through to the 400 below
        }
        throw new Fail(400, "body must be a JSON object");
    }

    /** The page that the request's pageNumber and pageSize name. */
    private static JSONObject page(List<JSONObject> list, Map<String, String> q) {
        // pageSize is held to 1..100 and pageNumber to 0 or more. A page past the end gives an
        // empty data array that still carries the full totalRecordCount.
        return ApiData.pageOf(list, intParam(q, "pageNumber", 0, Integer.MAX_VALUE), intParam(q, "pageSize", 1, 100));
    }

    private static int intParam(Map<String, String> q, String name, int min, int max) {
        String v = q.get(name);
        if (v == null || v.isEmpty()) {
            throw new Fail(400, "missing parameter: " + name);
        }
        try {
            int n = Integer.parseInt(v.trim());
            if (n >= min && n <= max) {
                return n;
            }
        } catch (NumberFormatException ignored) {
            // falls through to the 400 below
        }
        throw new Fail(400, "bad parameter: " + name + "=" + v);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void json(HttpExchange ex, Object body) throws IOException {
        String text = JSON.toJSONString(body, SerializerFeature.WriteMapNullValue);
        send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange ex, int status, String msg) throws IOException {
        JSONObject body = new JSONObject();
        body.put("msg", msg);
        send(ex, status, "application/json; charset=utf-8", JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // -1 tells HttpServer that no body follows, because a length of 0 would mean chunked
        // encoding.
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
