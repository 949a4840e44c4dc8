package org.app.mydukan.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend server (the hosts ApiClient reads from R.string.api_base_url),
 * for the tests and the start runner. It listens on 127.0.0.1, keeps its data in memory
 * ({@link Store}) and answers JSON. Each part registers its endpoints through a {@link Routes}
 * class; a request is routed by its HTTP method and the last path segment after "api/v1/" (the
 * MydukanApiService method name). Other paths are file storage (what the app uploads, served
 * back). Anything unrouted gets 404 with the error body the app reads (status and message).
 */
public class BackendServer {

    /** Answers one request; the result is sent as JSON, a {@link Reply} also sets the status. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** One part's endpoints. */
    public interface Routes {
        void register(BackendServer server);
    }

    public static class Request {
        public final String method;
        public final String name;
        public final Map<String, String> query;
        /** The Authorization header, the app's login token. */
        public final String token;
        public final String body;

        Request(String method, String name, Map<String, String> query, String token, String body) {
            this.method = method;
            this.name = name;
            this.query = query;
            this.token = token;
            this.body = body;
        }

        public String query(String key) {
            return query.get(key);
        }

        public <T> T body(Class<T> type) {
            return GSON.fromJson(body, type);
        }

        public JsonElement json() {
            return body == null || body.isEmpty() ? null : JsonParser.parseString(body);
        }
    }

    /** A body with an HTTP status other than 200. */
    public static class Reply {
        final int status;
        final Object body;

        public Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final Store store = new Store();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final HttpServer http;

    public BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
    }

    /** Starts a server with the given parts' routes on a free port. */
    public static BackendServer start(Routes... parts) throws IOException {
        BackendServer server = new BackendServer();
        for (Routes part : parts) {
            part.register(server);
        }
        server.http.start();
        return server;
    }

    public void route(String method, String name, Handler handler) {
        routes.put(method + " " + name, handler);
    }

    /** The handler registered so far for a route, or null; lets a part share a name with another. */
    public Handler handler(String method, String name) {
        return routes.get(method + " " + name);
    }

    /** Root URL to hand to ApiClient.setBaseUrl. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The error body the app reads: {"status": code, "message": text}. */
    public static Reply error(int status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("message", message);
        return new Reply(status, body);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            if (!path.contains("api/v1/") && serveFile(exchange, path)) return;
            String name = path.substring(path.lastIndexOf('/') + 1);
            Handler handler = path.contains("api/v1/") ? routes.get(exchange.getRequestMethod() + " " + name) : null;
            if (handler == null) {
                reply = error(404, "No endpoint " + exchange.getRequestMethod() + " " + path);
            } else {
                Request request = new Request(exchange.getRequestMethod(), name,
                        parseQuery(exchange.getRequestURI().getRawQuery()),
                        exchange.getRequestHeaders().getFirst("Authorization"), read(exchange.getRequestBody()));
                Object result = handler.handle(request);
                reply = result instanceof Reply ? (Reply) result : new Reply(200, result);
            }
        } catch (Exception e) {
            reply = error(500, String.valueOf(e));
        }
        // A body of bytes is a file (a document the stand-in serves); anything else is sent as JSON.
        byte[] bytes = reply.body instanceof byte[] ? (byte[]) reply.body : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.body instanceof byte[] ? "application/pdf" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Storage on this machine, as the app's uploads reach it (S3's path-style PUT root/bucket/key):
     * a PUT keeps the bytes under their path, answered with their MD5 as the ETag as S3 does; a
     * GET serves them back. False when there is nothing to serve.
     */
    private boolean serveFile(HttpExchange exchange, String path) throws Exception {
        byte[] bytes;
        // A PUT stores the bytes without checking a Content-MD5 header and without keeping the
        // upload's Content-Type, unlike S3, which rejects a mismatched digest with BadDigest and
        // stores the type for later reads.
        if ("PUT".equals(exchange.getRequestMethod())) {
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            copy(exchange.getRequestBody(), file);
            store.put("storage", path, file.toByteArray());
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(file.toByteArray())) md5.append(String.format("%02x", b));
            exchange.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
            bytes = new byte[0];
        } else if ("GET".equals(exchange.getRequestMethod()) && store.get("storage", path) != null) {
            // The stored bytes go back with no Content-Type header set, unlike S3, which returns
            // the type given at upload or a binary default.
            bytes = store.get("storage", path);
        } else {
            // A GET of an unknown key, and any HEAD or DELETE, falls through to the 404 JSON error
            // body. S3 instead answers an unknown key with an XML NoSuchKey error, answers HEAD
            // with object metadata and answers DELETE with 204.
            return false;
        }
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        return true;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            out.write(chunk, 0, n);
        }
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return query;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        copy(in, buffer);
        return buffer.toString("UTF-8");
    }
}
