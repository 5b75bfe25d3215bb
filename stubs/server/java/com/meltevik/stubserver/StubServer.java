// Stand-in for the app's backend (which can't be had): an HTTP server on loopback that serves the
// app's paths from in-memory state (see State and Routes), plus the files under /files/.
package com.meltevik.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

import javax.imageio.*;

public class StubServer {

    /** Answers one path: returns the reply's data, or throws State.Fail for a refusal. */
    public interface Handler {
        Object handle(Req q) throws Exception;
    }

    /** One request: its form fields (url-encoded or multipart), uploaded files and login token. */
    public static class Req {
        public String method, path, token, message = "成功";
        public final Map<String, String> form = new HashMap<>();
        /** Uploaded files: part name + "/" + file name -> bytes, in the order sent. */
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        public String s(String k) { return form.get(k); }
        /** Sets the success message of a reply that carries no data. */
        public Object ok(String message) { this.message = message; return null; }
        public int i(String k) { return (int) d(k); }
        public long l(String k) { return (long) d(k); }
        public double d(String k) {
            try {
                return Double.parseDouble(form.get(k).trim());
            } catch (RuntimeException e) {
                return 0;
            }
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final State state = State.load();
    /** Normalised path -> handler. The older version's paths (NetworkRequest) are to be added the same way. */
    final Map<String, Handler> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        Routes.add(routes, state);
        MarketRoutes.add(routes, state);
        OldRoutes.add(routes, state);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }

    /** " /x", "/x/", "//x" and "/%20/x" all name the path "/x". */
    static String normalise(String rawPath) {
        String p = decode(rawPath.replace("+", "%2B")).trim();
        p = ("/" + p).replaceAll("\\s+", "").replaceAll("/{2,}", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = normalise(uri.getRawPath());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort()) + "/";
            if (path.startsWith("/files/")) {
                byte[] body = file(path.substring(7));
                send(ex, body == null ? 404 : 200, type(path), body == null ? new byte[0] : body);
                return;
            }
            Handler h = routes.get(path);
            if (h == null) h = routes.get(path.replaceAll("/[^/]*$", "/*")); // a path ending in an id
            if (h == null) {
                Map<String, Object> none = State.m("code", "0404", "message", "没有这个接口: " + path);
                send(ex, 404, "application/json; charset=utf-8", json(none, base));
                return;
            }
            Req q = read(ex, path, base);
            Map<String, Object> reply;
            synchronized (state) {
                try {
                    state.settle();
                    Object data = h.handle(q);
                    reply = data instanceof OldRoutes.Whole ? (OldRoutes.Whole) data
                            : State.m("code", State.OK, "message", q.message, "data", data);
                } catch (State.Fail f) {
                    reply = State.m("code", f.code, "message", f.getMessage());
                }
            }
            send(ex, 200, "application/json; charset=utf-8", json(reply, base));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Paths the server hands out are kept relative ("/files/..") in state and made absolute for the caller's host. */
    private static byte[] json(Object reply, String base) {
        return GSON.toJson(reply).replace("\"/files/", "\"" + base + "files/").getBytes(StandardCharsets.UTF_8);
    }

    private Req read(HttpExchange ex, String path, String base) throws IOException {
        Req q = new Req();
        q.method = ex.getRequestMethod();
        q.path = path;
        q.token = ex.getRequestHeaders().getFirst("token");
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(chunk)) > 0; ) buf.write(chunk, 0, n);
        byte[] body = buf.toByteArray();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        parseForm(q, ex.getRequestURI().getRawQuery());
        if (type.startsWith("multipart/")) {
            parseMultipart(q, body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else {
            parseForm(q, new String(body, StandardCharsets.UTF_8));
        }
        q.form.replaceAll((k, v) -> v.startsWith(base + "files/") ? v.substring(base.length() - 1) : v);
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseForm(Req q, String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            q.form.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    /** Bytes are carried through ISO-8859-1 strings, which map each byte to one char and back. */
    private static void parseMultipart(Req q, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = NAME.matcher(head);
            String field = name.find() ? name.group(1) : "file";
            Matcher file = FILENAME.matcher(head);
            if (file.find()) {
                q.files.put(field + "/" + file.group(1), bytes);
            } else {
                q.form.put(field, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** An uploaded file, or a generated one: a small coloured PNG for any .png name, a few bytes for .apk/.mp4. */
    private byte[] file(String name) throws IOException {
        synchronized (state) {
            byte[] stored = state.files.get(name);
            if (stored != null) return stored;
        }
        if (name.endsWith(".png")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Color c = new Color(0x404040 | (name.hashCode() & 0xBFBFBF));
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        }
        if (name.endsWith(".apk")) return "PK\u0003\u0004stand-in update package".getBytes(StandardCharsets.ISO_8859_1);
        if (name.endsWith(".mp4")) {
            return "\u0000\u0000\u0000\u0018ftypmp42 stand-in video".getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    private static String type(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) return "image/jpeg";
        if (path.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (path.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
