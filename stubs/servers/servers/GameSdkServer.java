/*
 * Stand-in for the tellerel gamesdk aggregation server (the game's server the client reaches through
 * "sdk_url" in src/main/assets/LFHYSDKInfo.json), on 127.0.0.1:18081, for the examples and the tests.
 * It answers the four endpoints the client calls (ApiUrls: channel config, role report, login check,
 * create order) with the client's envelope {"code","message","data"}, data = AES/ECB/PKCS5 with the
 * client's key, Base64 with '+' as '_'. It checks each request's sign with the app's key and computes
 * its answer from the request: the channel config of the app asked for, the user behind the channel
 * token (asked of the Kyzh channel server), a new order id for each order.
 */
package servers;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tellerel.gamesdk.common.utils_base.util.CryptoUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class GameSdkServer {
    public static final int PORT = 18081;

    /** The apps this server serves: game app id -> {game key, Kyzh app id, Kyzh login key, Kyzh pay key, is_login, is_pay}. */
    static final Map<String, String[]> APPS = new HashMap<>();

    static {
        APPS.put("1001", new String[]{"tyr_login_key", "20001", "kyzh_login_key", "kyzh_pay_key", "1", "1"});
        APPS.put("1002", new String[]{"closed_login_key", "20001", "kyzh_login_key", "kyzh_pay_key", "0", "1"}); // login closed
        APPS.put("1003", new String[]{"unbound_login_key", "", "", "", "1", "1"}); // no Kyzh app: the channel refuses
    }

    /** user_uid of each user that passed the login check, and the orders created. */
    private static final Map<String, String> users = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, String>> orders = new ConcurrentHashMap<>();
    private static final AtomicLong orderSeq = new AtomicLong(System.currentTimeMillis() / 1000);
    private static HttpServer server;

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (BindException e) {
            return; // already serving (started from another class loader or process)
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", GameSdkServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "GameSdkServer");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    private static void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = form(ex.getRequestBody());
        String path = ex.getRequestURI().getPath();
        String answer;
        String[] app = APPS.get(p.get("appid"));
        if (app == null) {
            answer = envelope("0", "应用不存在", null);
        } else if (path.endsWith("/api/channel/config")) {
            answer = config(p, app);
        } else if (path.endsWith("/api/user/login")) {
            answer = login(p, app);
        } else if (path.endsWith("/api/role/report")) {
            answer = report(p, app);
        } else if (path.endsWith("/api/pay/order")) {
            answer = order(p, app);
        } else {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /* the Kyzh channel parameters of the app */
    private static String config(Map<String, String> p, String[] app) {
        if (!signed(p, app, "appid", "author", "time")) {
            return envelope("0", "签名错误", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("appid", app[1]);
        data.addProperty("login_key", app[2]);
        data.addProperty("pay_key", app[3]);
        data.addProperty("is_login", app[4]);
        data.addProperty("is_pay", app[5]);
        return envelope("1", "ok", data);
    }

    /* the user behind the channel token, as the Kyzh server knows it */
    private static String login(Map<String, String> p, String[] app) {
        if (!signed(p, app, "appid", "game_channel_id", "game_channel_user_token", "time")) {
            return envelope("0", "签名错误", null);
        }
        String token = p.get("game_channel_user_token");
        String name = channelUser(token);
        if (name == null) {
            return envelope("0", "渠道登录校验失败", null);
        }
        String uid = p.get("game_channel_id") + "_" + name;
        users.put(uid, token);
        JsonObject data = new JsonObject();
        data.addProperty("user_uid", uid);
        data.addProperty("name", name);
        data.addProperty("token", CryptoUtils.md5(uid + token + p.get("time")));
        data.addProperty("pi", CryptoUtils.md5("pi" + uid));
        data.addProperty("idcard", p.getOrDefault("game_channel_idcard", ""));
        return envelope("1", "ok", data);
    }

    /* a role of a user that logged in */
    private static String report(Map<String, String> p, String[] app) {
        if (!signed(p, app, "appid", "author", "charid", "level", "power", "role_name", "server_id", "server_name", "time", "user_uid")) {
            return envelope("0", "签名错误", null);
        }
        if (!users.containsKey(p.get("user_uid"))) {
            return envelope("0", "用户未登录", null);
        }
        return envelope("1", "上报成功", null);
    }

    /* a new order for a user that logged in */
    private static String order(Map<String, String> p, String[] app) {
        if (!signed(p, app, "appid", "user_uid", "amount", "gorder", "time")) {
            return envelope("0", "签名错误", null);
        }
        if (!users.containsKey(p.get("user_uid"))) {
            return envelope("0", "用户未登录", null);
        }
        double amount;
        try {
            amount = Double.parseDouble(p.get("amount"));
        } catch (RuntimeException e) {
            amount = 0;
        }
        if (amount <= 0) {
            return envelope("0", "金额错误", null);
        }
        String oid = "GS" + orderSeq.incrementAndGet();
        orders.put(oid, p);
        JsonObject data = new JsonObject();
        data.addProperty("oid", oid);
        return envelope("1", "ok", data);
    }

    /* Asks the Kyzh channel server (127.0.0.1:18082) whose token this is: its user endpoint, as the float ball does */
    private static String channelUser(String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + KyzhServer.PORT + "/?ct=sdk2023&ac=user").openConnection();
            c.setDoOutput(true);
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            try (OutputStream os = c.getOutputStream()) {
                os.write(("token=" + URLEncoder.encode(token, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
            }
            JsonObject o;
            try (InputStream in = c.getInputStream()) {
                o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
            return o.get("code").getAsInt() == 1 ? o.getAsJsonObject("user").get("user_name").getAsString() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The order the server created under this id (its request), or null. */
    public static Map<String, String> order(String oid) {
        return orders.get(oid);
    }

    private static boolean signed(Map<String, String> p, String[] app, String... keys) {
        StringBuilder sb = new StringBuilder();
        for (String k : keys) {
            sb.append(p.getOrDefault(k, ""));
        }
        return CryptoUtils.md5(sb.append(app[0]).toString()).equals(p.get("sign"));
    }

    private static String envelope(String code, String message, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("data", data == null ? "" : CryptoUtils.aesEncrypt(new Gson().toJson(data)));
        return o.toString();
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        Map<String, String> map = new HashMap<>();
        for (String pair : out.toString(StandardCharsets.UTF_8).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
