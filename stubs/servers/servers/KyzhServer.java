/*
 * Stand-in for the Kyzh channel server (com.tellerel.sdk2, ApiUrls.baseUrl) on 127.0.0.1:18082, for the examples
 * and the tests. It answers the endpoints the client calls, chosen by the "ac" query parameter: config, login,
 * heartbeat, reg, Small_list, user, pay, paycoin, paycoin_go, wallet, news, news_info, role and pay_go, with plain
 * JSON {"code","message","data"} (code 1 = ok, 100 = token not valid).
 * "value" parameters are decrypted as the client encrypts them (AES/ECB/PKCS5, Base64 with '+' as '_').
 * Answers come from the request and what the server holds: the games it serves (APPS, with their privacy-notice
 * switch), registered users and their passwords, the tokens handed out at login (one per account and per
 * sub-account), the platform coins of each user, the orders. A platform-coin top-up is a billing order: it stays
 * unpaid until a test calls pay(orderId), which sends the payment provider's notice ("notify").
 */
package servers;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tellerel.gamesdk.common.utils_base.util.CryptoUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class KyzhServer {
    public static final int PORT = 18082;
    private static final String[][] NOTICES = {
            {"1", "开服公告", "新服今日 10:00 开启，欢迎各位玩家。"},
            {"2", "充值说明", "平台币与人民币 1:1，可用于游戏内支付。"}};

    /** The games this server serves: Kyzh app id -> whether its config asks for the privacy notice (is_open "2"). */
    static final Map<String, Boolean> APPS = Map.of("20001", false, "20002", true);

    static class User {
        String uid, name, passwd;
        BigDecimal coin = BigDecimal.ZERO;
        final List<Map<String, String>> smalls = new ArrayList<>();
        final List<Map<String, String>> records = new ArrayList<>();
        final List<Map<String, String>> roles = new ArrayList<>();
    }

    private static final Map<String, User> users = new ConcurrentHashMap<>();
    private static final Map<String, User> tokens = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, String>> topUps = new ConcurrentHashMap<>();
    private static final AtomicLong seq = new AtomicLong(System.currentTimeMillis() / 1000);
    private static HttpServer server;

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (BindException e) {
            return; // already serving (started from another class loader)
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", KyzhServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "KyzhServer");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /**
     * Billing: tells the server (whichever process serves the port) that the top-up order was paid, as the payment
     * provider's notice would; its coins go to the user. False if there is no such unpaid order.
     */
    public static boolean pay(String orderId) {
        try (InputStream in = new URL("http://127.0.0.1:" + PORT + "/?ac=notify&order_id=" + orderId).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).startsWith("{\"code\":1,");
        } catch (IOException e) {
            return false;
        }
    }

    private static Map<String, Object> notify(String orderId) {
        Map<String, String> record = topUps.remove(orderId);
        if (record == null) {
            return result(0, "订单不存在", null);
        }
        User user = users.get(record.get("user_name"));
        synchronized (user) {
            user.coin = user.coin.add(new BigDecimal(record.get("money")));
            record.put("status", "已支付");
        }
        return result(1, "ok", null);
    }

    private static void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = decode(ex.getRequestURI().getRawQuery());
        p.putAll(decode(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        Map<String, Object> answer;
        try {
            answer = answer(p.getOrDefault("ac", ""), p);
        } catch (RuntimeException e) {
            answer = result(0, "参数错误", null);
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, Object> answer(String ac, Map<String, String> p) {
        Map<String, String> v = p.containsKey("value") ? value(p.get("value")) : p;
        switch (ac) {
            case "notify":
                return notify(p.getOrDefault("order_id", ""));
            case "config":
                Boolean pactOpen = APPS.get(p.getOrDefault("appid", ""));
                if (pactOpen == null) {
                    return result(0, "应用不存在", null);
                }
                Map<String, Object> pact = new HashMap<>();
                pact.put("is_open", pactOpen ? "2" : "1");
                pact.put("title", "温馨提示");
                pact.put("content", "请阅读《用户协议》与《隐私政策》，同意后开始游戏。");
                return result(1, "ok", map("is_coin", "1", "pact", pact));
            case "reg":
                String userName = v.getOrDefault("user_name", "");
                if (userName.isEmpty() || v.getOrDefault("passwd", "").isEmpty()) {
                    return result(0, "账号和密码不能为空", null);
                }
                if (!v.get("passwd").equals(v.get("repasswd"))) {
                    return result(0, "两次密码不一致", null);
                }
                User user = new User();
                user.uid = String.valueOf(seq.incrementAndGet());
                user.name = userName;
                user.passwd = v.get("passwd");
                user.smalls.add(new HashMap<>(map("id", user.uid + "01", "name", userName + "-小号1")));
                if (users.putIfAbsent(userName, user) != null) {
                    return result(0, "账号已存在", null);
                }
                return login(user);
            case "login":
                user = users.get(v.getOrDefault("user_name", ""));
                if (user == null) {
                    return result(0, "账号不存在", null);
                }
                return user.passwd.equals(v.get("passwd")) ? login(user) : result(0, "密码错误", null);
        }
        User user = tokens.get(p.getOrDefault("token", ""));
        if (user == null) {
            return result(100, "登录已失效，请重新登录", null);
        }
        synchronized (user) {
            return loggedIn(ac, p, v, user);
        }
    }

    /* the endpoints that need a valid token */
    private static Map<String, Object> loggedIn(String ac, Map<String, String> p, Map<String, String> v, User user) {
        switch (ac) {
            case "heartbeat":
                tokens.values().removeIf(u -> u == user);
                return result(1, "已退出", null);
            case "Small_list":
                return result(1, "ok", map("small_list", user.smalls));
            case "user":
                Map<String, Object> answer = result(1, "ok", null);
                answer.put("user", map("head", "", "pet_name", user.name, "user_name", user.name,
                        "coin", user.coin.toPlainString(), "coin_name", "平台币", "coin_pay", "1",
                        "bind", "0", "bind_name", "绑定币", "bind_pay", "1", "bind_url", ""));
                answer.put("nav_1", List.of(map("title", "充值记录", "code", "SDK2006"), map("title", "公告", "code", "SDK2005")));
                answer.put("nav_3", List.of(map("title", "充值平台币", "code", "SDK2004")));
                return answer;
            case "wallet":
                return result(1, "ok", map("coin", user.coin.toPlainString(), "coin_name", "平台币"));
            case "paycoin":
                return result(1, "ok", map("coin_name", "平台币", "type", "alipay", "money", List.of("6", "30", "98", "328")));
            case "paycoin_go":
                BigDecimal money = new BigDecimal(v.get("money"));
                if (money.signum() <= 0) {
                    return result(0, "金额错误", null);
                }
                Map<String, String> topUp = record("C", money, "待支付", user);
                topUp.put("user_name", user.name);
                topUps.put(topUp.get("order_id"), topUp);
                return result(1, "订单已创建", topUp.get("order_id"));
            case "pay_go":
                money = new BigDecimal(v.get("money"));
                if (money.signum() <= 0) {
                    return result(0, "金额错误", null);
                }
                if (user.coin.compareTo(money) < 0) {
                    return result(0, "平台币余额不足", null);
                }
                user.coin = user.coin.subtract(money);
                Map<String, String> order = record("K", money, "已支付", user);
                order.put("cp_order_id", v.get("order_id"));
                return result(1, "支付成功", order.get("order_id"));
            case "pay":
                int page = Integer.parseInt(p.getOrDefault("p", "1"));
                List<Map<String, String>> records = user.records;
                return result(1, "ok", records.subList(Math.min(records.size(), (page - 1) * 10), Math.min(records.size(), page * 10)));
            case "role":
                user.roles.add(p);
                return result(1, "上报成功", null);
            case "news":
                List<Map<String, String>> list = new ArrayList<>();
                for (String[] n : NOTICES) {
                    list.add(map("id", n[0], "title", n[1]));
                }
                return result(1, "ok", list);
            case "news_info":
                for (String[] n : NOTICES) {
                    if (n[0].equals(p.get("id"))) {
                        return result(1, "ok", map("title", n[1], "content", n[2]));
                    }
                }
                return result(0, "公告不存在", null);
        }
        return result(0, "未知请求", null);
    }

    /* a new token for the account and for each of its sub-accounts */
    private static Map<String, Object> login(User user) {
        synchronized (user) {
            tokens.values().removeIf(u -> u == user);
            String token = UUID.randomUUID().toString();
            tokens.put(token, user);
            for (Map<String, String> small : user.smalls) {
                small.put("token", UUID.randomUUID().toString());
                tokens.put(small.get("token"), user);
            }
            return result(1, "登录成功", map("uid", user.uid, "token", token, "user_name", user.name));
        }
    }

    private static Map<String, String> record(String prefix, BigDecimal money, String status, User user) {
        Map<String, String> record = new LinkedHashMap<>(map("order_id", prefix + seq.incrementAndGet(),
                "money", money.toPlainString(), "status", status));
        user.records.add(0, record);
        return record;
    }

    private static Map<String, Object> result(int code, String message, Object data) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("code", code);
        o.put("message", message);
        o.put("data", data);
        return o;
    }

    @SuppressWarnings("unchecked")
    private static <T> Map<String, T> map(Object... kv) {
        Map<String, T> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], (T) kv[i + 1]);
        }
        return m;
    }

    /* the client's "value": AES/ECB/PKCS5 JSON, Base64 with '+' as '_' */
    private static Map<String, String> value(String text) {
        try {
            String json = CryptoUtils.aesDecrypt(text);
            Map<String, String> m = new HashMap<>();
            for (Map.Entry<String, com.google.gson.JsonElement> e : new Gson().fromJson(json, JsonObject.class).entrySet()) {
                m.put(e.getKey(), e.getValue().getAsString());
            }
            return m;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Map<String, String> decode(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null) {
            return map;
        }
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
