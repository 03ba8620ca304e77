// Replacement for the app's PHP backend (api.php), which cannot be had: a small HTTP server on 127.0.0.1 that answers
// every call of the app from the state kept in Store (see README.md). Not part of the app.
// Start: java -cp <class path> server.BackendServer <port> [seed.json]; in tests: new BackendServer(0).start() ... stop().
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zy.anshundasiji.network.Const;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Charset UTF8 = Charset.forName("UTF-8");
    private static BackendServer current;
    final Store store = new Store();
    private int port;
    private HttpServer http;
    private ExecutorService pool;

    public BackendServer(int port) {
        this.port = port;
    }

    /** Starts listening on 127.0.0.1 (port 0 picks a free one the first time) and returns the port. */
    public int start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        port = port(); // started again after stop(), it listens on the same port
        http.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.start();
        current = this;
        return port();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        if (current == this) current = null;
    }

    /** The server started last (null once stopped). */
    public static BackendServer current() {
        return current;
    }

    /** The pushes sent, each to a driver's alias: a JSON array of Bill or "REFRESH"; live list, clear once delivered. */
    public List<Store.Push> pushes() {
        return store.pushes;
    }

    /** Runs one call in-process with plain (unencrypted) parameters, e.g. call("passenger", "taxi_order", map); returns the JSON reply. */
    public String call(String c, String a, Map<String, String> params) {
        return GSON.toJson(envelope(store.call(c, a, params, null, base())));
    }

    /** Seed: {"config":{"txday":"周三",...},"calls":[{"c":"passenger","a":"add","mobile":"..."},...]} or just the array of calls. */
    public void seed(String json) {
        JsonElement e = new JsonParser().parse(json);
        JsonArray calls = new JsonArray();
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("config"))
                synchronized (store) {
                    store.cfg.putAll(flat(o.getAsJsonObject("config")));
                }
            if (o.has("calls")) calls = o.getAsJsonArray("calls");
        } else calls = e.getAsJsonArray();
        for (JsonElement c : calls) {
            Map<String, String> p = flat(c.getAsJsonObject());
            Store.Reply r = store.call(Store.v(p, "c"), Store.v(p, "a"), p, null, base());
            System.out.println("seed " + p.get("c") + "/" + p.get("a") + ": " + r.code + " " + r.message);
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        int port = s.start();
        if (args.length > 1) s.seed(new String(Files.readAllBytes(Paths.get(args[1])), UTF8));
        System.out.println("backend replacement listening on http://127.0.0.1:" + port + "/");
    }

    String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            String host = ex.getRequestHeaders().getFirst("Host");
            Map<String, String> p = new HashMap<>();
            Map<String, Store.Part> files = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = read(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.toLowerCase().startsWith("multipart/")) multipart(body, ct, p, files);
            else if (body.length > 0) form(new String(body, UTF8), p);
            int i = path.indexOf("api.php");
            if (i >= 0) {
                String[] seg = path.substring(i + 7).replaceAll("^/|/$", "").split("/");
                String c = seg.length == 2 ? seg[0] : Store.v(p, "c"), a = seg.length == 2 ? seg[1] : Store.v(p, "a");
                Store.Reply r;
                try {
                    if (!Store.v(p, "args").isEmpty()) p.putAll(flat(new JsonParser().parse(decrypt(p.get("args"))).getAsJsonObject()));
                    r = store.call(c, a, p, files, "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/");
                } catch (Exception e) {
                    r = new Store.Reply();
                    r.code = 400;
                    r.message = "参数错误";
                }
                if (r.bytes != null) send(ex, 200, r.type, r.bytes);
                else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope(r)).getBytes(UTF8));
            } else if (path.startsWith("/Uploads/") && store.uploads.containsKey(URLDecoder.decode(path.substring(9), "UTF-8"))) {
                String f = URLDecoder.decode(path.substring(9), "UTF-8");
                send(ex, 200, f.endsWith(".png") ? "image/png" : f.endsWith(".gif") ? "image/gif" : "image/jpeg", store.uploads.get(f));
            } else if (path.endsWith("/Driverservice.html")) {
                page(ex, "司机服务协议", "<h2 id=\"software-tips\">软件使用须知</h2><p>司机注册即表示同意遵守" + Const.APP_NAME
                        + "的服务规则：如实提交证件资料，按约定接送乘客，不得拒载、绕路或加价。</p>");
            } else if (path.equals("/register.html")) {
                page(ex, "注册" + Const.APP_NAME, "<p>欢迎注册" + Const.APP_NAME + "。推荐人编号：" + Store.v(p, "tui") + "</p>");
            } else send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(UTF8));
        } catch (Exception e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(UTF8));
        }
    }

    static Map<String, Object> envelope(Store.Reply r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", r.code);
        m.put("message", r.message == null ? "" : r.message);
        if (r.code == 200 && r.datas != null) m.put("datas", r.datas);
        return m;
    }

    // args: AES/CBC/PKCS5Padding, key/IV = UTF-8 bytes of Const.AESKEY / AESIV zero-padded or cut to 16, Base64
    static String decrypt(String args) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(Const.AESKEY.getBytes(UTF8), 16), "AES"),
                new IvParameterSpec(Arrays.copyOf(Const.AESIV.getBytes(UTF8), 16)));
        return new String(c.doFinal(Base64.getDecoder().decode(args.replace(' ', '+').replaceAll("[\r\n\t]", ""))), UTF8);
    }

    static Map<String, String> flat(JsonObject o) {
        Map<String, String> m = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (!e.getValue().isJsonNull())
                m.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        return m;
    }

    static void form(String s, Map<String, String> p) {
        if (s == null) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            p.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
    }

    static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static void multipart(byte[] body, String ct, Map<String, String> p, Map<String, Store.Part> files) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!bm.find()) return;
        byte[] delim = ("--" + bm.group(1)).getBytes(UTF8), crlf2 = "\r\n\r\n".getBytes(UTF8);
        int i = indexOf(body, delim, 0);
        while (i >= 0) {
            int s = i + delim.length;
            if (s + 1 < body.length && body[s] == '-' && body[s + 1] == '-') break;
            int h = indexOf(body, crlf2, s), n = h < 0 ? -1 : indexOf(body, delim, h + 4);
            if (n < 0) break;
            String head = new String(body, s, h - s, UTF8);
            byte[] data = Arrays.copyOfRange(body, h + 4, Math.max(h + 4, n - 2));
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name != null) {
                if (file != null) files.put(name, new Store.Part(file, data));
                else p.put(name, new String(data, UTF8));
            }
            i = n;
        }
    }

    static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    static void page(HttpExchange ex, String title, String html) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + html + "</body></html>").getBytes(UTF8));
    }

    // PNG of a QR code holding text
    static byte[] qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++)
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
