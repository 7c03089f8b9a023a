// Stand-in for the app's traffic-police back end: HTTP plumbing (start, routing, query/form/multipart parsing, replies).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * A small HTTP server answering every call the app makes: JSON-RPC (/rpc/app, /rpc/xapp, /rpc/upgrade), the multipart
 * /jjbmService/* routes, reports, uploads, the version file, weather, web pages and media. One server per JVM; its
 * base URL is kept in the system property fluidkm.server.
 */
public final class StandInServer {
    private final State state = new State();
    private final RpcMethods rpc = new RpcMethods(state);
    private final JjbmRoutes jjbm = new JjbmRoutes(state);
    private final WebRoutes web = new WebRoutes(state);

    /** Starts the server on a free loopback port unless one already answers at fluidkm.server; returns its base URL. */
    public static synchronized String start() {
        String base = System.getProperty("fluidkm.server");
        if (base != null && get(base + "/standin/ping") != null) return base;
        try {
            base = new StandInServer().listen(0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
        System.setProperty("fluidkm.server", base);
        return base;
    }

    /** Runs the server alone on the port given as args[0] (default 8080). */
    public static void main(String[] args) throws IOException {
        String base = new StandInServer().listen(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.setProperty("fluidkm.server", base);
        System.out.println(base);
    }

    /** The last SMS code the running server sent to the phone, or null (asks the server, so any class loader may call it). */
    public static String lastSmsCode(String phone) {
        try {
            return get(System.getProperty("fluidkm.server") + "/standin/sms?phone=" + URLEncoder.encode(phone, "UTF-8"));
        } catch (IOException e) {
            return null;
        }
    }

    private String listen(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** GET body of url, or null unless it answers 200. */
    private static String get(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(5000);
            if (c.getResponseCode() != 200) return null;
            try (InputStream in = c.getInputStream()) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return null;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req req = new Req(ex);
            Reply reply;
            synchronized (state) {
                reply = route(req);
            }
            byte[] body = reply.body == null ? new byte[0] : reply.body;
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.code, body.length == 0 ? -1 : body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } finally {
            ex.close();
        }
    }

    private Reply route(Req req) {
        String p = req.path;
        if (p.startsWith("/rpc/")) return Reply.json(rpc.call(req.body(), req.host));
        if (p.startsWith("/jjbmService/")) return Reply.json(WebRoutes.withHost(jjbm.handle(p.substring("/jjbmService/".length()), req), req.host));
        switch (p) {
            case "/standin/ping":
                return Reply.text(200, "ok");
            case "/standin/sms":
                String code = state.smsCodes.get(req.field("phone"));
                return code == null ? Reply.text(404, "no code sent to this phone") : Reply.text(200, code);
            case "/standin/exemptions": {
                com.alibaba.fastjson.JSONArray mine = new com.alibaba.fastjson.JSONArray();
                for (com.alibaba.fastjson.JSONObject e : State.list(state.db, "exemptions"))
                    if (e.getString("phone").equals(req.field("phone"))) mine.add(e);
                return Reply.json(mine.toJSONString());
            }
            case "/standin/reset":
                state.reset();
                return Reply.text(200, "reset");
            default:
                return web.handle(req);
        }
    }

    // ---- replies ----

    static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Reply json(String json) {
            return new Reply(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(int code, String text) {
            return new Reply(code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String title, String bodyHtml) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                    + esc(title) + "</h1>" + bodyHtml + "</body></html>";
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- requests ----

    /** One part of a multipart body. */
    static final class Part {
        final String name;
        final String filename;
        final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** A parsed request: path, query, headers, and url-encoded or multipart fields. */
    static final class Req {
        final String method;
        final String path;
        final String rawQuery;
        final String host;
        final HttpExchange ex;
        private final byte[] body;
        final Map<String, String> fields = new LinkedHashMap<>();
        final List<Part> parts = new ArrayList<>();

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            rawQuery = ex.getRequestURI().getRawQuery();
            String h = ex.getRequestHeaders().getFirst("Host");
            host = "http://" + (h == null ? "127.0.0.1" : h);
            try (InputStream in = ex.getRequestBody()) {
                body = readAll(in);
            }
            parseUrlEncoded(rawQuery);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.ISO_8859_1));
            } else if (type != null && type.toLowerCase().startsWith("multipart/")) {
                parseMultipart(type);
            }
        }

        String body() {
            return new String(body, StandardCharsets.UTF_8);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** First value of a query, form or multipart text field, or null. */
        String field(String name) {
            return fields.get(name);
        }

        List<Part> files(String name) {
            List<Part> out = new ArrayList<>();
            for (Part p : parts) if (p.name.equals(name) && p.filename != null && p.data.length > 0) out.add(p);
            return out;
        }

        private void parseUrlEncoded(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = decode(i < 0 ? pair : pair.substring(0, i));
                if (!fields.containsKey(k)) fields.put(k, i < 0 ? "" : decode(pair.substring(i + 1)));
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        private void parseMultipart(String type) {
            int b = type.indexOf("boundary=");
            if (b < 0) return;
            String boundary = type.substring(b + 9).trim();
            if (boundary.indexOf(';') >= 0) boundary = boundary.substring(0, boundary.indexOf(';'));
            if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = new byte[Math.max(0, next - headEnd - 4)];
                System.arraycopy(body, headEnd + 4, data, 0, data.length);
                String name = param(head, "name");
                if (name != null) {
                    Part part = new Part(name, param(head, "filename"), data);
                    parts.add(part);
                    if (part.filename == null && !fields.containsKey(name)) fields.put(name, part.text());
                }
                pos = next + 2;
            }
        }

        private static String param(String head, String key) {
            int i = head.indexOf("; " + key + "=\"");
            if (i < 0) return null;
            int s = i + key.length() + 4;
            int e = head.indexOf('"', s);
            return e < 0 ? null : head.substring(s, e);
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
