/* Stand-in for the TY platform server (Config.TYY_BASE_URL): the actions com.sdk.tysdk calls, in its AES envelope, answered from what earlier requests stored. */
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sdk.tysdk.utils.wxaes.AES;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * The TY platform: games (set up by its operator: {@link #game}), accounts, tokens, SMS codes, subaccounts, roles,
 * messages, gifts, coupons, balances and orders, all in memory. A request is
 * POST /index.php?action=A with the form field data = base64(AES(json)); the answer is
 * {"result":{"data":base64(AES(json))}} or {"error":{"code","msg"}}. A third-party pay order stays unpaid
 * until its channel confirms it ({@link #settle}).
 */
public final class TyServer {
    public static final int PORT = 18083;
    private static final String DAY = "yyyy-MM-dd";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private static HttpServer server;
    private static final Map<String, JsonObject> games = new HashMap<>();
    private static final Map<String, JsonObject> users = new HashMap<>();   // mem_id -> account
    private static final Map<String, String> tokens = new HashMap<>();      // token -> mem_id
    private static final Map<String, String> codes = new HashMap<>();       // mobile -> last SMS code
    private static final Map<String, JsonObject> orders = new HashMap<>();  // order_no -> order
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final Random random = new Random();
    private static int ids = 10000;

    public static synchronized void start() throws IOException {
        if (server != null) return;
        // a copy of this class in another Robolectric sandbox of the same JVM may hold the port: this one takes it over
        Object other = System.getProperties().get(TyServer.class.getName());
        if (other instanceof HttpServer) ((HttpServer) other).stop(0);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", TyServer::handle);
        server.start();
        System.getProperties().put(TyServer.class.getName(), server);
    }

    /** The operator's record of a game; its settings (update, hasidcard, one_key_reg, popup, ...) can be changed. */
    public static synchronized JsonObject game(String gameId, String clientId, String clientKey) {
        JsonObject g = games.get(gameId);
        if (g == null) {
            g = obj("game_id", gameId, "client_id", clientId, "clientKey", clientKey, "game_name", "game" + gameId,
                    "update", 0, "forceUpdate", 0, "updateContent", "", "packageurl", "", "hasidcard", 0,
                    "real_type", 1, "one_key_reg", 1, "idcardcanskip", 0, "password_tips", "", "float_shake_time", 0,
                    "heartbeat_interval", 0, "rate", 1, "reginfo", "", "getpaypassword", "", "paygame", "",
                    "tyyappdownloadurl", "");
            for (String list : new String[]{"mainitem", "otheritem", "new_main_item", "backconfig", "indexconfig",
                    "gifts", "coupons", "welfare", "quickicons", "cards", "trades", "discounts"}) {
                g.add(list, new JsonArray());
            }
            JsonArray types = new JsonArray();
            types.add(obj("id", "1", "name", "身份证"));
            g.add("real_types", types);
            JsonArray payways = new JsonArray();
            payways.add(obj("name", "宇币", "image", "", "key", "gamepay"));
            payways.add(obj("name", "支付宝", "image", "", "key", "alipay"));
            g.add("payway", payways);
            JsonArray topup = new JsonArray();
            topup.add(obj("name", "平台币", "image", "", "key", "ptb"));
            topup.add(obj("name", "支付宝", "image", "", "key", "alipay"));
            g.add("topupway", topup);
            games.put(gameId, g);
        }
        return g;
    }

    /** An account made as user.userreg makes it; returns its mem_id. */
    public static synchronized String account(String username, String password) {
        return register(username, null, password).get("mem_id").getAsString();
    }

    /** An account with a bound mobile; returns its mem_id. */
    public static synchronized String account(String username, String password, String mobile) {
        return register(username, mobile, password).get("mem_id").getAsString();
    }

    /** The account signed in with this token, or null when the token is no session. */
    public static synchronized JsonObject user(String token) {
        return users.get(tokens.get(token));
    }

    /** The code the platform last texted to this mobile. */
    public static synchronized String smsCode(String mobile) {
        return codes.get(mobile);
    }

    /** The third-party pay channel confirms this order: it is paid and its amount booked. */
    public static synchronized void settle(String orderNo) {
        JsonObject o = orders.get(orderNo);
        if (o != null && o.get("status").getAsInt() == 0) book(o);
    }

    private static void handle(HttpExchange ex) throws IOException {
        String body;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/file/")) {
                byte[] b;
                synchronized (TyServer.class) {
                    b = files.get(path.substring(6));
                }
                send(ex, b == null ? 404 : 200, b == null ? new byte[0] : b, "image/jpeg");
                return;
            }
            if (path.startsWith("/pay")) {
                JsonObject o;
                synchronized (TyServer.class) {
                    o = orders.get(query.get("order_no"));
                }
                String page = o == null ? "no order" : "<html><body>order " + o.get("order_no").getAsString() + " "
                        + money(d(o, "price")) + " " + (o.get("status").getAsInt() == 1 ? "paid" : "unpaid") + "</body></html>";
                send(ex, o == null ? 404 : 200, page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                return;
            }
            Map<String, String> f = form(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8));
            JsonObject q = JsonParser.parseString(AES.decrypt(f.get("data"))).getAsJsonObject();
            if (f.containsKey("uploadfile")) q.addProperty("uploadfile", f.get("uploadfile"));
            String action = String.valueOf(query.get("action")).toLowerCase();
            JsonElement answer;
            synchronized (TyServer.class) {
                answer = answer(action, q);
            }
            if (answer.isJsonObject() && answer.getAsJsonObject().has("error")) {
                body = answer.toString();
            } else {
                body = obj("result", obj("data", AES.encrypt(answer.toString()), "sign", "")).toString();
            }
        } catch (Exception e) {
            body = error(500, "请求无法解析: " + e).toString();
        }
        send(ex, 200, body.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static JsonElement answer(String action, JsonObject q) {
        JsonObject g = games.get(s(q, "game_id").isEmpty() ? s(q, "gameId") : s(q, "game_id"));
        if (action.equals("sdk.init")) {
            if (g == null) return error(1001, "游戏不存在");
            if (!s(q, "client_id").equals(s(g, "client_id")) || !s(q, "clientKey").equals(s(g, "clientKey"))) {
                return error(1002, "客户端参数错误");
            }
            JsonObject init = g.deepCopy();
            for (String k : new String[]{"clientKey", "popup", "roll", "gifts", "coupons", "welfare", "quickicons", "cards", "trades", "discounts", "payway", "topupway", "limit"}) {
                init.remove(k);
            }
            return init;
        }
        if (action.equals("user.login")) {
            return login(s(q, "username"), s(q, "password"));
        }
        if (action.equals("publics.smssend") || action.equals("sdk.sendforgetcode")) {
            String mobile = action.equals("publics.smssend") ? s(q, "mobile") : s(q, "binding");
            if (!mobile.matches("1[3-9]\\d{9}")) return error(1, "手机号格式错误");
            if (action.equals("sdk.sendforgetcode")) {
                JsonObject u = byName(s(q, "username"));
                if (u == null || !mobile.equals(s(u, "phone"))) return error(1, "该账号未绑定此手机号");
            } else if (s(q, "smsmbcode").equals("SMS_10985435") && byName(mobile) != null) {
                return error(1, "该手机号已注册");
            }
            codes.put(mobile, String.valueOf(100000 + random.nextInt(900000)));
            return obj("status", 1);
        }
        if (action.equals("user.userreg")) {
            String mobile = s(q, "mobile");
            if (!mobile.isEmpty() && !s(q, "code").equals(codes.remove(mobile))) return error(1, "验证码错误");
            String name = mobile.isEmpty() ? s(q, "username") : mobile;
            if (s(q, "password").length() < 6) return error(1, "密码不能少于6位");
            if (!name.isEmpty() && byName(name) != null) return error(1, "用户名已存在");
            JsonObject u = register(name.isEmpty() ? null : name, mobile, s(q, "password"));
            return session(u);
        }
        if (action.equals("sdk.forgetpassword")) {
            JsonObject u = byName(s(q, "username"));
            if (u == null || !s(q, "binding").equals(s(u, "phone"))) return error(1, "该账号未绑定此手机号");
            if (!s(q, "code").equals(codes.get(s(q, "binding")))) return error(1, "验证码错误");
            if (s(q, "password").length() < 6) return error(1, "密码不能少于6位");
            codes.remove(s(q, "binding"));
            u.addProperty("password", s(q, "password"));
            return obj("status", 1);
        }
        JsonObject u = users.get(tokens.get(s(q, "token")));
        if (u == null) return error(99999, "登录已过期，请重新登录");
        switch (action) {
            case "user.getuserinfo": {
                String id = s(u, "identity");
                return obj("mem_id", s(u, "mem_id"), "username", s(u, "username"), "nickname", s(u, "nickname"),
                        "avatar", s(u, "avatar"), "phone", s(u, "phone"), "name", s(u, "name"),
                        "identity", id.isEmpty() ? "" : id.substring(0, 4) + "**********" + id.substring(14),
                        "heartbeat_interval", g == null ? 0 : g.get("heartbeat_interval").getAsInt(),
                        "idcardcanskip", g == null ? 0 : g.get("idcardcanskip").getAsInt(),
                        "pay_pwd_free", u.get("pay_pwd_free").getAsInt(),
                        "hassetpaypassword", s(u, "paypassword").isEmpty() ? 0 : 1, "balance", d(u, "balance"),
                        "vipCardExpireTime", (long) d(u, "vip_expire"),
                        "couponStatus", new SimpleDateFormat(DAY).format(new Date()).equals(s(u, "daily")) ? 1 : 0);
            }
            case "sdk.getpayaccount": {
                int unread = 0;
                for (JsonElement m : u.getAsJsonArray("messages")) {
                    if (m.getAsJsonObject().get("read").getAsInt() == 0) unread++;
                }
                return obj("hasnewnotice", unread > 0 ? 1 : 0, "redindex", unread, "tyb_num", money(d(u, "tyb")),
                        "balance", money(d(u, "balance")), "nickname", s(u, "nickname"), "avatar", s(u, "avatar"),
                        "game_icon", "", "game_name", g == null ? "" : s(g, "game_name"),
                        "coupon_num", String.valueOf(coupons(u, true).size()), "integral", String.valueOf(u.get("integral").getAsInt()),
                        "pay_pwd_free", u.get("pay_pwd_free").getAsInt());
            }
            case "sdk.getsdkpopup":
            case "sdk.getsdkrollnotice": {
                JsonElement n = g == null ? null : g.get(action.equals("sdk.getsdkpopup") ? "popup" : "roll");
                return n == null ? error(1, "暂无公告") : n;
            }
            case "sdk.getfloatpushmessages": {
                boolean system = false;
                for (JsonElement m : u.getAsJsonArray("messages")) {
                    system |= m.getAsJsonObject().get("read").getAsInt() == 0;
                }
                boolean gift = false;
                if (g != null) {
                    for (JsonElement e : g.getAsJsonArray("gifts")) gift |= !has(u.getAsJsonArray("gifts"), "gift_id", s(e.getAsJsonObject(), "gift_id"));
                }
                return obj("coupon", g != null && !claimable(u, g).isEmpty(), "gift", gift, "system", system, "redpacket", false);
            }
            case "sdk.heartbeat":
                u.addProperty("heartbeat", u.has("heartbeat") ? u.get("heartbeat").getAsInt() + 1 : 1);
                return obj("status", 1);
            case "usercenter.loginout":
                tokens.remove(s(q, "token"));
                return obj("status", 1);
            case "sdk.uploadmemberinfo": {
                JsonObject role = new JsonObject();
                for (String k : new String[]{"game_id", "cp_id", "roleid", "rolename", "rolelevel", "zoneid", "zonename",
                        "balance", "vip", "partyname", "rolectime", "rolelevelimtime"}) {
                    role.addProperty(k, s(q, k));
                }
                JsonArray roles = u.getAsJsonArray("roles");
                for (int i = roles.size() - 1; i >= 0; i--) {
                    JsonObject r = roles.get(i).getAsJsonObject();
                    if (s(r, "roleid").equals(s(role, "roleid")) && s(r, "zoneid").equals(s(role, "zoneid"))) roles.remove(i);
                }
                roles.add(role);
                return obj("status", 1);
            }
            case "usercenter.editprofile": {
                if (q.has("identity")) {
                    String id = s(q, "identity").toUpperCase();
                    if (!idcard(id)) return error(1, "身份证号码格式错误");
                    if (s(q, "name").length() < 2) return error(1, "请输入真实姓名");
                    u.addProperty("identity", id);
                    u.addProperty("name", s(q, "name"));
                    u.addProperty("realtype", s(q, "realtype"));
                } else {
                    if (q.has("nickname") && !s(q, "nickname").isEmpty()) u.addProperty("nickname", s(q, "nickname"));
                    if (q.has("avatar") && !s(q, "avatar").isEmpty()) u.addProperty("avatar", s(q, "avatar"));
                }
                return obj("status", 1);
            }
            case "user.bindmobile":
                if (!s(q, "code").equals(codes.remove(s(q, "mobile")))) return error(1, "验证码错误");
                u.addProperty("phone", s(q, "mobile"));
                return obj("status", 1);
            case "user.changeuserpass":
                if (!s(q, "oldpassword").equals(s(u, "password"))) return error(1, "原密码错误");
                if (s(q, "password").length() < 6) return error(1, "密码不能少于6位");
                u.addProperty("password", s(q, "password"));
                return obj("status", 1);
            case "publics.uploadfile": {
                String name = "f" + (++ids) + ".jpg";
                files.put(name, Base64.getMimeDecoder().decode(s(q, "uploadfile")));
                return obj("fileurl", "http://127.0.0.1:" + PORT + "/file/" + name);
            }
            case "usercenter.messagelist": {
                JsonArray page = new JsonArray();
                JsonArray all = u.getAsJsonArray("messages");
                int from = (Math.max(1, (int) d(q, "page")) - 1) * 10;
                for (int i = all.size() - 1 - from; i >= 0 && page.size() < 10; i--) {
                    JsonObject m = all.get(i).getAsJsonObject().deepCopy();
                    m.addProperty("mode", m.get("read").getAsInt()); // mode 1 = read
                    page.add(m);
                }
                return obj("datalist", page);
            }
            case "usercenter.messagesetting": {
                JsonArray all = u.getAsJsonArray("messages");
                for (int i = 0; i < all.size(); i++) {
                    JsonObject m = all.get(i).getAsJsonObject();
                    if (!s(m, "m_id").equals(s(q, "m_id"))) continue;
                    if (s(q, "actiontype").equals("deleted")) all.remove(i);
                    else m.addProperty("read", 1);
                    return obj("status", 1);
                }
                return error(1, "消息不存在");
            }
            case "active.activeredpoint":
                return obj("status", 1);
            case "user.createsubaccount": {
                JsonArray subs = u.getAsJsonArray("subaccount");
                JsonObject sub = find(subs, "mem_id", s(q, "cp_id"));
                if (s(q, "nickname").isEmpty()) return error(1, "请输入小号名称");
                if (sub == null) {
                    if (!s(q, "cp_id").isEmpty()) return error(1, "小号不存在");
                    sub = obj("mem_id", String.valueOf(++ids), "nickname", s(q, "nickname"));
                    subs.add(sub);
                }
                sub.addProperty("nickname", s(q, "nickname"));
                return obj("status", 1, "subaccount", sub);
            }
            case "user.changesubaccount": {
                JsonArray subs = u.getAsJsonArray("subaccount");
                JsonObject sub = find(subs, "mem_id", s(q, "cp_id"));
                if (sub == null) return error(1, "小号不存在");
                subs.remove(sub);
                JsonArray moved = new JsonArray();
                moved.add(sub);
                moved.addAll(subs);
                u.add("subaccount", moved);
                return obj("status", 1);
            }
            case "user.setpaypasswordfree":
                if (s(u, "paypassword").isEmpty()) u.addProperty("paypassword", s(q, "paypassword"));
                else if (!s(q, "paypassword").equals(s(u, "paypassword"))) return error(1, "支付密码错误");
                u.addProperty("pay_pwd_free", "1".equals(s(q, "free")) ? 1 : 0);
                return obj("status", 1, "pay_pwd_free", u.get("pay_pwd_free").getAsInt());
            case "vip.claimdailycoupon": {
                String today = new SimpleDateFormat(DAY).format(new Date());
                if (d(u, "vip_expire") * 1000 < System.currentTimeMillis()) return error(1, "请先购买月卡");
                if (today.equals(s(u, "daily"))) return obj("status", 0, "msg", "今日已领取");
                u.addProperty("daily", today);
                give(u, obj("id", ++ids, "type", 1, "value", 1, "title", "每日代金券", "content", "满10元可用",
                        "condition", "10", "start_time", time(0), "end_time", time(86400000L)));
                return obj("status", 1);
            }
            case "usercenter.mycoupon": {
                return coupons(u, "1".equals(s(q, "available")));
            }
            case "usercenter.getusergamemoney":
                return obj("remain", money(d(u, "tyb")));
            case "usercenter.queryorder":
            case "usercenter.getpayorderinfo": {
                JsonObject o = orders.get(s(q, "order_no"));
                if (o == null || !s(o, "mem_id").equals(s(u, "mem_id"))) return error(1, "订单不存在");
                boolean paid = o.get("status").getAsInt() == 1;
                return obj("status", paid ? 1 : 0, "msg", paid ? "支付成功" : "订单未支付", "order_no", s(o, "order_no"));
            }
        }
        if (g == null) return error(1001, "游戏不存在");
        switch (action) {
            case "game.getgamegift": {
                JsonArray list = new JsonArray();
                for (JsonElement e : g.getAsJsonArray("gifts")) {
                    JsonObject gift = e.getAsJsonObject().deepCopy();
                    JsonObject mine = find(u.getAsJsonArray("gifts"), "gift_id", s(gift, "gift_id"));
                    gift.addProperty("hasgetgift", mine == null ? "" : s(mine, "code")); // "" = not taken yet
                    list.add(gift);
                }
                return obj("datalist", list);
            }
            case "game.getgift": {
                JsonObject gift = find(g.getAsJsonArray("gifts"), "gift_id", s(q, "gift_id"));
                if (gift == null) return error(1, "礼包不存在");
                if (has(u.getAsJsonArray("gifts"), "gift_id", s(gift, "gift_id"))) return error(1, "您已领取过该礼包");
                if (gift.get("remain").getAsInt() <= 0) return error(1, "礼包已领完");
                gift.addProperty("remain", gift.get("remain").getAsInt() - 1);
                JsonObject mine = gift.deepCopy();
                mine.addProperty("code", UUID.randomUUID().toString().substring(0, 8).toUpperCase());
                u.getAsJsonArray("gifts").add(mine);
                return obj("status", 1, "code", s(mine, "code"));
            }
            case "game.showgift": {
                JsonArray page = new JsonArray();
                JsonArray all = u.getAsJsonArray("gifts");
                int from = (Math.max(1, (int) d(q, "page")) - 1) * 10;
                for (int i = from; i < all.size() && page.size() < 10; i++) {
                    if (s(all.get(i).getAsJsonObject(), "game_id").equals(s(g, "game_id"))) page.add(all.get(i));
                }
                return obj("datalist", page);
            }
            case "usercenter.get_promotion": {
                // every coupon of the game: not_get 1 not taken, 0 taken, 2 used; the game's first / later top-up rates
                JsonArray list = new JsonArray();
                for (JsonElement e : g.getAsJsonArray("coupons")) {
                    JsonObject c = e.getAsJsonObject().deepCopy(), mine = find(u.getAsJsonArray("coupons"), "id", s(c, "id"));
                    c.addProperty("not_get", mine == null ? 1 : mine.get("is_used").getAsInt() == 1 ? 2 : 0);
                    list.add(c);
                }
                boolean paid = false;
                for (JsonObject o : orders.values()) paid |= s(o, "mem_id").equals(s(u, "mem_id")) && s(o, "game_id").equals(s(g, "game_id")) && o.get("status").getAsInt() == 1;
                return obj("coupon", list, "discount", obj("first_mem_rate", d(g, "first_mem_rate"), "mem_rate", d(g, "mem_rate"),
                        "scene", !paid && d(g, "first_mem_rate") > 0 ? 1 : d(g, "mem_rate") > 0 ? 2 : 0));
            }
            case "usercenter.getcoupon": {
                JsonObject c = find(claimable(u, g), "id", s(q, "coupon_id"));
                if (c == null) return error(1, "优惠券不存在或已领取");
                c.remove("not_get");
                give(u, c);
                return obj("status", 1);
            }
            case "game.getwelfarelist":
                return obj("activityList", g.getAsJsonArray("welfare"), "rebateList", new JsonArray());
            case "trade.roledeallist": {
                // the roles on sale for this game, "length" a page from page 0
                JsonArray page = new JsonArray();
                List<JsonElement> all = new ArrayList<>();
                for (JsonElement e : g.getAsJsonArray("trades")) all.add(e);
                if (s(q, "sort").equals("new")) Collections.reverse(all); // the latest on sale first
                else all.sort(Comparator.comparingDouble(e -> (s(q, "sort").equals("high") ? -1 : 1) * d(e.getAsJsonObject(), "buyer_price")));
                int length = Math.max(1, (int) d(q, "length"));
                for (int i = (int) d(q, "page") * length; i < all.size() && page.size() < length; i++) page.add(all.get(i));
                return obj("advlist", new JsonArray(), "roledeal", new JsonArray(), "roledeallist", page,
                        "sales_num", obj("insale", all.size(), "purchased", 0, "soldout", 0));
            }
            case "sdk.getquickiconlist":
                return obj("list", g.getAsJsonArray("quickicons"));
            case "usercenter.getgamerate": {
                double amount = d(q, "amount");
                JsonArray usable = new JsonArray();
                for (JsonElement c : coupons(u, true)) {
                    if (amount >= d(c.getAsJsonObject(), "condition")) usable.add(c);
                }
                return obj("rate", g.get("rate").getAsFloat(), "remain", d(u, "tyb"), "coupon", usable,
                        "bonus_points", 0, "coupon_setting", 1, "payway", g.getAsJsonArray("payway"), "integral_rate", 0,
                        "scene", 0, "platform_discount_type", 0);
            }
            case "usercenter.getpaydiscount":
                return obj("balance", d(u, "balance"), "coupon", coupons(u, true), "discountList", g.getAsJsonArray("discounts"),
                        "integral", u.get("integral").getAsInt(), "payWayList", g.getAsJsonArray("topupway"),
                        "remain", d(u, "tyb"), "type", g.getAsJsonArray("discounts").size() > 0 ? 1 : 2, "coupon_setting", 1, "integral_rate", 0);
            case "vip.getpaypageindex":
                return obj("balance", d(u, "balance"), "first", s(u, "vip").isEmpty() ? 1 : 0,
                        "cardList", g.getAsJsonArray("cards"), "payWayList", g.getAsJsonArray("topupway"));
            case "usercenter.paygame":
            case "usercenter.paytianyugame":
            case "vip.createvipcardorder": {
                // game pay from TY coins (gamepay); TY coin top-up and month cards from the platform balance (ptb);
                // any other pay way is a third-party order that waits for its channel
                String payway = q.has("payWay") ? s(q, "payWay") : s(q, "payway");
                double amount = d(q, "amount");
                if (amount <= 0) return error(1, "金额错误");
                if (action.equals("usercenter.paygame") && g.get("hasidcard").getAsInt() == 1 && s(u, "identity").isEmpty()) {
                    return error(30001, "请先完成实名认证");
                }
                if (action.equals("usercenter.paygame") && d(g, "limit") > 0 && amount > d(g, "limit")) {
                    return error(30000, "单笔充值不能超过" + money(d(g, "limit")) + "元");
                }
                JsonObject coupon = find(coupons(u, true), "id", s(q, "coupon_id"));
                double price = amount;
                if (action.equals("usercenter.paytianyugame")) {
                    price = Math.max(0, amount * (q.has("rate") ? d(q, "rate") : 1) - (coupon == null ? 0 : d(coupon, "value")));
                }
                JsonObject o = obj("order_no", "TY" + System.currentTimeMillis() + (++ids), "mem_id", s(u, "mem_id"),
                        "game_id", s(g, "game_id"), "action", action, "payway", payway, "amount", amount, "price", price,
                        "present", (int) d(q, "present"), "role", s(q, "role"), "coupon_id", coupon == null ? "" : s(coupon, "id"), "status", 0);
                if (action.equals("vip.createvipcardorder")) {
                    JsonObject card = find(g.getAsJsonArray("cards"), "id", s(q, "cardId"));
                    if (card == null) return error(1, "月卡不存在");
                    o.addProperty("card", s(card, "id"));
                    o.addProperty("income", d(card, "income"));
                }
                orders.put(s(o, "order_no"), o);
                JsonElement paid = charge(u, q, o);
                if (paid.isJsonObject() && paid.getAsJsonObject().has("error")) orders.remove(s(o, "order_no"));
                return paid;
            }
            case "usercenter.paygameorder": {
                // the micro-client pays an order made before, with the pay way chosen now
                JsonObject o = orders.get(s(q, "order_no"));
                if (o == null || !s(o, "mem_id").equals(s(u, "mem_id"))) return error(1, "订单不存在");
                if (o.get("status").getAsInt() == 1) return error(1, "订单已支付");
                o.addProperty("payway", s(q, "payway"));
                return charge(u, q, o);
            }
        }
        return error(404, "未知接口 " + action);
    }

    /** Pays an order from the purse its pay way names (gamepay: TY coins, ptb: platform balance), else hands out the channel's page. */
    private static JsonElement charge(JsonObject u, JsonObject q, JsonObject o) {
        String payway = s(o, "payway");
        String purse = payway.equals("gamepay") ? "tyb" : payway.contains("ptb") ? "balance" : null;
        double price = d(o, "price");
        if (purse == null) {
            return obj("status", 0, "order_no", s(o, "order_no"), "payamount", price, "payconfig",
                    obj("type", "web", "param", "http://127.0.0.1:" + PORT + "/pay?order_no=" + s(o, "order_no")));
        }
        if (!s(u, "paypassword").isEmpty() && u.get("pay_pwd_free").getAsInt() == 0 && !s(q, "paypwd").equals(s(u, "paypassword"))) {
            return error(1, "支付密码错误");
        }
        if (d(u, purse) < price) return error(1, "余额不足");
        u.addProperty(purse, d(u, purse) - price);
        book(o);
        return obj("status", 1, "order_no", s(o, "order_no"), "payamount", price);
    }

    private static JsonObject login(String name, String password) {
        JsonObject found = byName(name);
        boolean known = found != null;
        if (found == null) {
            // a mobile may be bound to several accounts: the client lets the user choose one
            JsonArray names = new JsonArray();
            for (JsonObject u : users.values()) {
                if (!name.isEmpty() && name.equals(s(u, "phone"))) {
                    known = true;
                    if (password.equals(s(u, "password"))) {
                        names.add(s(u, "username"));
                        found = u;
                    }
                }
            }
            if (names.size() > 1) return obj("username", names);
        }
        if (!known) return error(1, "账号不存在");
        if (found == null || !password.equals(s(found, "password"))) return error(1, "密码错误");
        return session(found);
    }

    private static JsonObject session(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.values().remove(s(u, "mem_id")); // a new login ends the account's session elsewhere
        tokens.put(token, s(u, "mem_id"));
        return obj("mem_id", u.get("mem_id").getAsInt(), "token", token, "subaccount", u.getAsJsonArray("subaccount"));
    }

    private static JsonObject register(String username, String mobile, String password) {
        String memId = String.valueOf(++ids);
        JsonArray subs = new JsonArray();
        subs.add(obj("mem_id", String.valueOf(++ids), "nickname", "小号1"));
        JsonObject u = obj("mem_id", memId, "username", username == null ? "tyyx" + memId : username,
                "password", password, "phone", mobile == null ? "" : mobile, "nickname", username == null ? "tyyx" + memId : username,
                "avatar", "", "identity", "", "name", "", "paypassword", "", "pay_pwd_free", 0, "balance", 0.0, "tyb", 0.0, "integral", 0,
                "vip", "", "daily", "");
        u.add("subaccount", subs);
        for (String list : new String[]{"roles", "messages", "gifts", "coupons"}) u.add(list, new JsonArray());
        u.getAsJsonArray("messages").add(obj("m_id", ++ids, "m_type", 3, "mode", 1, "m_title", "欢迎",
                "m_time", time(0), "m_content", "欢迎注册，您的账号是" + s(u, "username"), "read", 0));
        users.put(memId, u);
        return u;
    }

    /** A paid order: TY coins for a top-up, a month card and its platform coins, and a message to the buyer. */
    private static void book(JsonObject o) {
        o.addProperty("status", 1);
        JsonObject u = users.get(s(o, "mem_id"));
        if (s(o, "action").equals("usercenter.paytianyugame")) u.addProperty("tyb", d(u, "tyb") + d(o, "amount") + d(o, "present"));
        if (s(o, "action").equals("vip.createvipcardorder")) {
            u.addProperty("vip", s(o, "card"));
            // the card runs its days from now, or from the end of the card still running
            JsonObject card = find(games.get(s(o, "game_id")).getAsJsonArray("cards"), "id", s(o, "card"));
            u.addProperty("vip_expire", Math.max(System.currentTimeMillis() / 1000, (long) d(u, "vip_expire")) + 86400L * (int) d(card, "days"));
            u.addProperty("balance", d(u, "balance") + d(o, "income"));
        }
        JsonObject c = find(u.getAsJsonArray("coupons"), "id", s(o, "coupon_id"));
        if (c != null) c.addProperty("is_used", 1);
        u.addProperty("integral", u.get("integral").getAsInt() + (int) d(o, "price"));
        u.getAsJsonArray("messages").add(obj("m_id", ++ids, "m_type", 3, "mode", 1, "m_title", "支付成功",
                "m_time", time(0), "m_content", "订单" + s(o, "order_no") + "已支付" + money(d(o, "price")) + "元", "read", 0));
    }

    private static void give(JsonObject u, JsonObject coupon) {
        coupon.addProperty("is_used", 0);
        coupon.addProperty("user_discount", 0);
        u.getAsJsonArray("coupons").add(coupon);
    }

    private static JsonArray coupons(JsonObject u, boolean available) {
        JsonArray list = new JsonArray();
        String now = time(0);
        for (JsonElement e : u.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!available || c.get("is_used").getAsInt() == 0 && s(c, "end_time").compareTo(now) > 0) list.add(c);
        }
        return list;
    }

    /** The game's coupons this user has not taken yet. */
    private static JsonArray claimable(JsonObject u, JsonObject g) {
        JsonArray list = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (has(u.getAsJsonArray("coupons"), "id", s(c, "id"))) continue;
            c.addProperty("not_get", 1);
            list.add(c);
        }
        return list;
    }

    /** 18 characters, a date of birth, and the GB 11643 check digit. */
    private static boolean idcard(String id) {
        if (!id.matches("\\d{6}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9X]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private static JsonObject byName(String name) {
        for (JsonObject u : users.values()) {
            if (s(u, "username").equals(name)) return u;
        }
        return null;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean has(JsonArray list, String key, String value) {
        return find(list, key, value) != null;
    }

    private static JsonObject error(int code, String msg) {
        return obj("error", obj("code", code, "msg", msg, "url", ""));
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v == null ? null : v.toString());
        }
        return o;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double v) {
        return String.format(java.util.Locale.US, "%.2f", v);
    }

    private static String time(long offset) {
        return new SimpleDateFormat(TIME).format(new Date(System.currentTimeMillis() + offset));
    }

    private static Map<String, String> form(String s) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (s == null) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            String v = pair.substring(i + 1);
            // an encoded value holds %XX; a raw base64 value keeps its '+'
            m.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), v.contains("%") ? URLDecoder.decode(v, "UTF-8") : v);
        }
        return m;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, byte[] b, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }
}
