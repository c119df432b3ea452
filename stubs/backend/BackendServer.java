package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stands in for the app's remote server: the account/content host and the question-bank host
 * that {@code com.lanrilia.english_b.api.Api} talks to (both reached through Api.BASE_URL).
 * A small working replacement on the loopback address, its state in memory, seeded from
 * {@code stubs/backend/seed.json}. Every call is {@code POST /api/<method>} with a form body and
 * answers {@code {"code":"200","msg":"...","data":...}}; list answers carry the same list in
 * "data" and "rows". Code "205" means the token is unknown (or missing where the call needs a
 * user), "400" a request it refuses (message says why), "404" an unknown method, "500" a fault.
 * The token is read from "app_sso_token". Placeholder files (covers, QR codes,
 * courseware, videos, the update package, article pages) are served by GET /files/...
 * Orders are created and never paid; a user becomes VIP only through {@link #makeVip(String)}.
 * Start alone: {@code mvn -q -o compile exec:java@backend} (port 8080), or
 * {@code java -cp target/classes:<dependency classpath> backend.BackendServer [port]}.
 */
public class BackendServer {
    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private BackendServer(int port) throws IOException {
        store = new Store(Seed.load());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "backend-http");
                t.setDaemon(true);
                return t;
            }
        });
        server.setExecutor(executor);
        server.createContext("/api/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                handleApi(exchange);
            }
        });
        server.createContext("/files/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                handleFile(exchange);
            }
        });
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer backend = new BackendServer(port);
            backend.server.start();
            backend.store.setBaseUrl(backend.getBaseUrl());
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("backend could not start: " + e, e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the value for Api.BASE_URL. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = start(port);
        System.out.println("backend listening on " + backend.getBaseUrl());
    }

    /** Registers (appCode, phone) if new (phone 11 digits, password 6-20 chars) and logs in: returns a token. */
    public String createUser(String appCode, String phone, String password) {
        return store.createUser(appCode, phone, password);
    }

    /** Makes the token's user a VIP for a year; the only way a user becomes VIP. */
    public void makeVip(String token) {
        store.makeVip(token);
    }

    /** The update offered by getAppUpdateInfo ("1" in updateSwitch forces it). */
    public void setAppVersion(int versionCode, String versionName, String updateSwitch) {
        store.setAppVersion(versionCode, versionName, updateSwitch);
    }

    /** paySwitch of getPayStatusInfo: "0" turns the VIP gate off, anything else on. */
    public void setPaySwitch(String paySwitch) {
        store.setPaySwitch(paySwitch);
    }

    /** advertisingSwitch of getPayStatusInfo: "0" turns ads off. */
    public void setAdvertisingSwitch(String advertisingSwitch) {
        store.setAdvertisingSwitch(advertisingSwitch);
    }

    /** Feedback texts received, oldest first. */
    public List<String> feedback() {
        return store.feedback();
    }

    /** The last verify code sent to the phone and not yet used (the SMS the user would read); null when none. */
    public String verifyCode(String phone) {
        return store.verifyCode(phone);
    }

    /** deviceUniqueCode of each install report received (one per device and app code). */
    public List<String> installs() {
        return store.installs();
    }

    /** Questions in the user's wrong-question book. */
    public int errorCount(String token) {
        return store.errorCount(token);
    }

    /** Questions in the user's favourites. */
    public int favoriteCount(String token) {
        return store.favoriteCount(token);
    }

    /** The user's saved mock-exam scores, oldest first. */
    public List<Integer> examScores(String token) {
        return store.examScores(token);
    }

    /** Entries in the user's watch history. */
    public int historyCount(String token) {
        return store.historyCount(token);
    }

    /** Pay orders the user created (all unpaid). */
    public int orderCount(String token) {
        return store.orderCount(token);
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            String path = exchange.getRequestURI().getPath();
            String method = path.substring(path.lastIndexOf('/') + 1);
            answer = store.handle(method, parseForm(readBody(exchange.getRequestBody())));
        } catch (Exception e) {
            answer = Store.fail("500", "服务器错误：" + e);
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        send(exchange, 200, body);
    }

    private void handleFile(HttpExchange exchange) throws IOException {
        Files.Content content;
        try {
            content = Files.serve(exchange.getRequestURI().getPath(), store);
        } catch (Exception e) {
            content = null;
        }
        if (content == null) {
            content = new Files.Content("text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            exchange.getResponseHeaders().set("Content-Type", content.type);
            send(exchange, 404, content.bytes);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", content.type);
        send(exchange, 200, content.bytes);
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) {
            return params;
        }
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }
}
