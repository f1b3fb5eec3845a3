// Stand-in for the app's backend (every *.example host the app names): answers each path it requests, by path, host ignored.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/** HTTP :80, and HTTPS :443 given -Dstub.keystore (PKCS12, password changeit); data from seed.json, state in memory. */
public final class BackendServer {
    static final int PAGE = 5;
    static final Gson GSON = new Gson();
    static HttpServer http;
    static HttpsServer https;

    static class User { int id; String phone, name, nickName, image, token; }
    static class Comment { int id, videoId; Comment root, target; User user; String content, time; Set<Integer> likers = new HashSet<>(); }
    static class Like { User by; Comment comment; String time; }
    static class Order { String no, kind, ref, payType, price; User user; boolean paid; }

    static JsonObject seed;
    static List<JsonObject> videos;
    static Map<String, User> users;
    static Map<String, User> tokens;
    static Map<String, String> captchas;
    static List<Comment> comments;
    static List<Like> likes;
    static Map<User, LinkedHashSet<Integer>> collects, footprints;
    static Set<String> applied, videoLikes;
    static List<Order> orders;
    static Map<String, byte[]> uploads;
    static Map<String, Integer> hits;
    static Map<String, Map<String, String>> lastParams;
    static int nextId;

    public static void main(String[] args) throws Exception {
        start();
    }

    /** Starts both servers once per class loader; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (http != null) return;
        reset();
        // listens where the hosts file (jdk.net.hosts.file) points the app's host names
        InetAddress here = InetAddress.getByName("api.service.example");
        http = HttpServer.create(new InetSocketAddress(here, 80), 0);
        http.createContext("/", BackendServer::handle);
        http.start();
        String keystore = System.getProperty("stub.keystore");
        if (keystore != null) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keystore)) { ks.load(in, "changeit".toCharArray()); }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, "changeit".toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            https = HttpsServer.create(new InetSocketAddress(here, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ctx));
            https.createContext("/", BackendServer::handle);
            https.start();
        }
    }

    /** Back to the seed: no logins, comments, collects, orders ... but the seeded ones. */
    public static synchronized void reset() throws Exception {
        InputStream in = BackendServer.class.getResourceAsStream("/seed.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/backend/seed.json"));
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { seed = JsonParser.parseReader(r).getAsJsonObject(); }
        videos = new ArrayList<>();
        for (JsonElement v : seed.getAsJsonArray("videos")) videos.add(v.getAsJsonObject());
        users = new HashMap<>(); tokens = new HashMap<>(); captchas = new HashMap<>();
        comments = new ArrayList<>(); likes = new ArrayList<>(); collects = new HashMap<>(); footprints = new HashMap<>();
        applied = new LinkedHashSet<>(); videoLikes = new HashSet<>(); orders = new ArrayList<>(); uploads = new HashMap<>();
        hits = new HashMap<>(); lastParams = new HashMap<>(); nextId = 100;
        for (JsonElement e : seed.getAsJsonArray("users")) newUser(str(e, "phone"), str(e, "name"));
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            addComment(users.get(str(c, "phone")), c.get("vedio_id").getAsInt(), null, str(c, "content"), str(c, "time"));
        }
    }

    /** The captcha last sent to this phone (null if none is open). */
    public static synchronized String captcha(String phone) { return captchas.get(phone); }

    /** Number of the order last created (membership or video), or null. */
    public static synchronized String lastOrder() { return orders.isEmpty() ? null : orders.get(orders.size() - 1).no; }

    /** Marks an order paid, as the payment provider's notice would. Only tests call this. */
    public static synchronized void markPaid(String orderNo) {
        for (Order o : orders) if (o.no.equals(orderNo)) o.paid = true;
    }

    /** How often a path (e.g. "api/tongji/tongJiPv") was requested, and the fields it last got. */
    public static synchronized int hits(String path) { return hits.getOrDefault(path, 0); }

    public static synchronized Map<String, String> lastParams(String path) { return lastParams.get(path); }

    static void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> p = new LinkedHashMap<>();
            Map<String, byte[]> files = new LinkedHashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), p, files);
            else parseQuery(new String(body, StandardCharsets.UTF_8), p);
            byte[] out;
            String contentType = "application/json;charset=utf-8";
            int status = 200;
            synchronized (BackendServer.class) {
                hits.merge(path, 1, Integer::sum);
                lastParams.put(path, p);
                if (uploads.containsKey(path)) { out = uploads.get(path); contentType = "image/png"; }
                else if (path.matches("img/\\w+\\.png") && (out = image(path)) != null) contentType = "image/png";
                else if (path.equals("index.html")) { out = "<html><body><h3>报名成功</h3></body></html>".getBytes(StandardCharsets.UTF_8); contentType = "text/html;charset=utf-8"; }
                else {
                    JsonObject answer = answer(path, p, files);
                    if (answer == null) { status = 404; answer = res(404, "no such path: " + path); }
                    out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
                }
            }
            ex.getResponseHeaders().set("Content-Type", contentType);
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(out); }
        } catch (Exception e) {
            e.printStackTrace();
            ex.close();
        }
    }

    /** A picture the seed names (one plain PNG each in stubs/backend/img), or null. */
    static byte[] image(String path) throws Exception {
        InputStream in = BackendServer.class.getResourceAsStream("/" + path);
        if (in == null && Files.exists(Paths.get("stubs/backend", path))) in = Files.newInputStream(Paths.get("stubs/backend", path));
        if (in == null) return null;
        try (InputStream i = in) { return i.readAllBytes(); }
    }

    static JsonObject answer(String path, Map<String, String> p, Map<String, byte[]> files) {
        switch (path) {
            case "api/login/captcha":
            case "api/user/captchaUser": {
                String phone = p.getOrDefault("phone", "");
                if (!phone.matches("1\\d{10}")) return res(0, "手机号格式不正确");
                String code = String.format("%06d", new Random().nextInt(1000000));
                captchas.put(phone, code);
                System.out.println("[stub SMS] to " + phone + ": 您的验证码是 " + code);
                return res(200, "验证码已发送");
            }
            case "api/login/login": {
                String phone = p.getOrDefault("phone", "");
                if (!checkCaptcha(phone, p.get("captcha"))) return res(0, "验证码错误");
                User u = users.containsKey(phone) ? users.get(phone) : newUser(phone, p.get("name"));
                if (!p.getOrDefault("name", "").isEmpty()) u.name = p.get("name");
                tokens.remove(u.token);
                u.token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(u.token, u);
                return with(res(200, "登录成功"), "list", obj("token", u.token));
            }
            case "api/user/userXIeYi":
            case "api/user/yinSiXIeYi":
            case "api/user/userPayXieYi":
            case "api/user/xuFeiXiYi":
                return ok(obj("content", seed.getAsJsonObject("agreements").get(path.substring(9)).getAsString()));
        }
        if (path.startsWith("api/tongji/")) return res(200, "ok");
        if (!path.startsWith("api/")) return null;
        User u = tokens.get(p.getOrDefault("token", ""));
        if (u == null) return res(-1, "请先登录");
        int id = num(p.get("id"));
        switch (path) {
            case "api/user/userIndex":
                return ok(profile(u));
            case "api/user/userNameUpdate":
                if (p.getOrDefault("name", "").trim().isEmpty()) return res(0, "昵称不能为空");
                u.nickName = p.get("name").trim();
                return res(200, "修改成功");
            case "api/user/userPhoneUpdate": {
                String phone = p.getOrDefault("phone", "");
                if (!checkCaptcha(phone, p.get("captcha"))) return res(0, "验证码错误");
                if (users.containsKey(phone) && users.get(phone) != u) return res(0, "该手机号已被使用");
                users.remove(u.phone);
                u.phone = phone;
                users.put(phone, u);
                return res(200, "修改成功");
            }
            case "api/user/uploadImage": {
                if (files.isEmpty()) return res(0, "请选择图片");
                String name = "uploads/" + (nextId++) + ".png";
                uploads.put(name, files.values().iterator().next());
                return with(res(200, "上传成功"), "file", "https://service.example/" + name);
            }
            case "api/user/userImageUpdate":
                if (p.getOrDefault("image", "").isEmpty()) return res(0, "图片不能为空");
                u.image = p.get("image");
                return res(200, "修改成功");
            case "api/index/index": {
                JsonObject o = res(200, "ok");
                o.add("vedio_ding", arr(card(video(seed.get("top").getAsInt()))));
                o.add("xiaoxi", seed.getAsJsonArray("messages"));
                o.addProperty("shu", notices(u, true).size() + notices(u, false).size());
                o.add("vedio", obj("data", page(cards(videos), p)));
                return o;
            }
            case "api/index/bannerIndex":
                return with(res(200, "ok"), "list", seed.getAsJsonArray("banners"));
            case "api/index/reMenIndex": {
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("hot")) {
                    JsonObject v = video(e.getAsInt());
                    JsonObject o = obj("vedio_id", v.get("id"));
                    o.add("feng_image", v.get("feng_image"));
                    list.add(o);
                }
                return with(res(200, "ok"), "list", list);
            }
            case "api/index/paiHang": {
                // the boards: status 1 this week, 2 this month, otherwise all time
                String key = "1".equals(p.get("status")) ? "bo_week" : "2".equals(p.get("status")) ? "bo_month" : "bo_number";
                List<JsonElement> ranked = cards(videos);
                ranked.sort((a, b) -> b.getAsJsonObject().get(key).getAsInt() - a.getAsJsonObject().get(key).getAsInt());
                return ok(obj("data", page(ranked, p)));
            }
            case "api/index/vedioDetail": {
                JsonObject v = video(id);
                if (v == null) return res(0, "视频不存在");
                JsonObject d = card(v);
                LinkedHashSet<Integer> mine = collects.computeIfAbsent(u, k -> new LinkedHashSet<>());
                d.addProperty("shoucang", mine.contains(id) ? 1 : 0);
                d.addProperty("shoucang_number", (int) collects.values().stream().filter(s -> s.contains(id)).count());
                d.addProperty("is_apply", applied.contains(u.id + ":" + id) ? 1 : 0);
                // a paid course asks for payment until the user's order for it is paid
                boolean paid = orders.stream().anyMatch(o -> o.paid && o.user == u && o.kind.equals("video") && o.ref.equals("" + id));
                d.addProperty("check_pay_status", v.has("check_pay_status") && !paid ? v.get("check_pay_status").getAsInt() : 0);
                d.addProperty("dianzan", videoLikes.contains(u.id + ":" + id) ? 1 : 0);
                List<JsonElement> roots = new ArrayList<>();
                for (int i = comments.size() - 1; i >= 0; i--) {
                    Comment c = comments.get(i);
                    if (c.videoId == id && c.root == null) roots.add(rootJson(c, u));
                }
                JsonObject pinlun = obj("total", roots.size());
                pinlun.add("data", page(roots, p));
                List<JsonElement> others = new ArrayList<>();
                for (JsonObject o : videos) if (o.get("id").getAsInt() != id) others.add(card(o));
                JsonObject o = res(200, "ok");
                o.add("vedio", d);
                o.add("pinlun", pinlun);
                o.add("xihuan", GSON.toJsonTree(others));
                o.add("zixun", seed.get("zixun"));
                o.add("company_info", seed.get("company_info"));
                return o;
            }
            case "api/index/zuJi": {
                if (video(id) == null) return res(0, "视频不存在");
                LinkedHashSet<Integer> seen = footprints.computeIfAbsent(u, k -> new LinkedHashSet<>());
                seen.remove(id);
                seen.add(id);
                return res(200, "ok");
            }
            case "api/index/shouCang":
                if (video(id) == null) return res(0, "视频不存在");
                collects.computeIfAbsent(u, k -> new LinkedHashSet<>()).add(id);
                return res(200, "收藏成功");
            case "api/user/shouCangEdit":
                for (String s : p.getOrDefault("id", "").split(",")) collects.computeIfAbsent(u, k -> new LinkedHashSet<>()).remove(num(s));
                return res(200, "取消收藏成功");
            case "api/user/shouCang":
                return ok(obj("data", page(cards(reversed(collects.get(u))), p)));
            case "api/user/zuJi":
                return ok(obj("data", page(cards(reversed(footprints.get(u))), p)));
            case "api/user/zuJiEdit":
                footprints.remove(u);
                return res(200, "清空成功");
            case "api/user/baoMing": {
                LinkedHashSet<Integer> mine = new LinkedHashSet<>();
                for (String a : applied) if (a.startsWith(u.id + ":")) mine.add(num(a.substring(a.indexOf(':') + 1)));
                return ok(obj("data", page(cards(reversed(mine)), p)));
            }
            case "api/index/dianZan":
                if (video(id) == null) return res(0, "视频不存在");
                if (videoLikes.remove(u.id + ":" + id)) return res(200, "取消点赞");
                videoLikes.add(u.id + ":" + id);
                return res(200, "点赞成功");
            case "api/index/pinLun":
                if (video(num(p.get("vedio_id"))) == null) return res(0, "视频不存在");
                if (p.getOrDefault("content", "").trim().isEmpty()) return res(0, "评论内容不能为空");
                addComment(u, num(p.get("vedio_id")), null, p.get("content"), now());
                return res(200, "评论成功");
            case "api/index/huiFu": {
                Comment target = comment(num(p.get("pinlun_id")));
                if (target == null) return res(0, "评论不存在");
                if (p.getOrDefault("content", "").trim().isEmpty()) return res(0, "回复内容不能为空");
                addComment(u, target.videoId, target, p.get("content"), now());
                return res(200, "回复成功");
            }
            case "api/index/pinLunZan": {
                Comment c = comment(id);
                if (c == null) return res(0, "评论不存在");
                if (c.likers.remove(u.id)) {
                    likes.removeIf(l -> l.by == u && l.comment == c);
                    return res(200, "取消点赞成功");
                }
                c.likers.add(u.id);
                Like l = new Like();
                l.by = u; l.comment = c; l.time = now();
                likes.add(l);
                return res(200, "点赞成功");
            }
            case "api/index/pinLunDetail": {
                Comment root = comment(id);
                if (root == null) return res(0, "评论不存在");
                List<JsonElement> replies = new ArrayList<>();
                for (Comment c : comments) if (c.root == root) replies.add(commentJson(c, u));
                JsonObject list2 = obj("total", replies.size());
                list2.add("data", page(replies, p));
                return with(res(200, "ok"), "list2", list2);
            }
            case "api/index/pinLunXiaoXi":
            case "api/index/zanList": {
                boolean replies = path.endsWith("XiaoXi");
                List<JsonElement> list = new ArrayList<>();
                for (Object n : notices(u, replies)) {
                    Comment mine = replies ? ((Comment) n).target : ((Like) n).comment;
                    User by = replies ? ((Comment) n).user : ((Like) n).by;
                    JsonObject o = obj("image", by.image);
                    o.addProperty("nickName", by.nickName);
                    if (replies) o.addProperty("content", ((Comment) n).content);
                    o.addProperty(replies ? "time" : "create_time", replies ? ((Comment) n).time : ((Like) n).time);
                    JsonObject pinglun = obj("image", u.image);
                    pinglun.addProperty("nickName", u.nickName);
                    pinglun.addProperty("content", mine.content);
                    o.add("pinglun", pinglun);
                    list.add(0, o);
                }
                return ok(obj("data", page(list, p)));
            }
            case "api/index/xiaoXi": {
                List<JsonElement> messages = new ArrayList<>();
                seed.getAsJsonArray("messages").forEach(messages::add);
                return ok(obj("data", page(messages, p)));
            }
            case "api/index/xiaoXiDetail":
                for (JsonElement m : seed.getAsJsonArray("messages")) if (m.getAsJsonObject().get("id").getAsInt() == id) return ok(m);
                return res(0, "消息不存在");
            case "api/index/apply": {
                if (video(id) == null) return res(0, "视频不存在");
                JsonObject o = applied.add(u.id + ":" + id) ? res(200, "报名成功") : res(505, "您已报名");
                return with(o, "list", seed.get("apply"));
            }
            case "api/index/baoMingName":
                return ok(obj("name", u.name));
            case "api/index/zhuanTi":
                return ok(seed.get("topic"));
            case "api/pay/payIndex": {
                JsonObject o = obj("taocan", seed.get("taocan"));
                o.add("guize", seed.get("guize"));
                return ok(o);
            }
            case "api/pay/order": {
                JsonObject taocan = null;
                for (JsonElement t : seed.getAsJsonArray("taocan")) if (str(t, "id").equals(p.get("taocan_id"))) taocan = t.getAsJsonObject();
                if (taocan == null) return res(0, "请选择套餐");
                Order o = order(u, "vip", str(taocan, "id"), p.get("type"), str(taocan, "price"));
                JsonObject list = wxParams(o);
                list.addProperty("package", list.remove("packageValue").getAsString());
                list.addProperty("orderInfo", aliParams(o));
                return with(res(200, "ok"), "list", list);
            }
            case "api/yzx/apply_order/createOrder": {
                if (video(num(p.get("video_id"))) == null) return yzx(0, "视频不存在", JsonNull.INSTANCE);
                Order o = order(u, "video", p.get("video_id"), p.get("pay_type"), seed.get("video_price").getAsString());
                return yzx(1, "下单成功", "wxpay".equals(o.payType) ? wxParams(o) : obj("pay_params", aliParams(o)));
            }
            case "api/yzx/count/createNonageApplyRecord":
                return yzx(1, "ok", JsonNull.INSTANCE);
            case "api/yzx/landing_page/getLandingPageList":
                return yzx(1, "ok", seed.get("landing_pages"));
        }
        return null;
    }

    static User newUser(String phone, String name) {
        User u = new User();
        u.id = nextId++;
        u.phone = phone;
        u.name = u.nickName = name;
        u.image = seed.get("default_avatar").getAsString();
        users.put(phone, u);
        return u;
    }

    static boolean checkCaptcha(String phone, String code) {
        if (code == null || !code.equals(captchas.get(phone))) return false;
        captchas.remove(phone);
        return true;
    }

    /** Membership comes only from a paid membership order. */
    static JsonObject profile(User u) {
        Order paid = null;
        for (Order o : orders) if (o.paid && o.user == u && o.kind.equals("vip")) paid = o;
        JsonObject o = obj("id", u.id);
        o.addProperty("phone", u.phone);
        o.addProperty("name", u.name);
        o.addProperty("nickName", u.nickName);
        o.addProperty("image", u.image);
        o.addProperty("type", paid != null ? "会员" : "普通用户");
        o.addProperty("agreement_no", paid != null ? paid.no : "0");
        return o;
    }

    static void addComment(User u, int videoId, Comment target, String content, String time) {
        Comment c = new Comment();
        c.id = nextId++;
        c.videoId = videoId;
        c.user = u;
        c.target = target;
        c.root = target == null ? null : target.root != null ? target.root : target;
        c.content = content;
        c.time = time;
        comments.add(c);
    }

    /** Replies (or likes) that others gave this user's comments, oldest first. */
    static List<Object> notices(User u, boolean replies) {
        List<Object> out = new ArrayList<>();
        if (replies) { for (Comment c : comments) if (c.target != null && c.target.user == u && c.user != u) out.add(c); }
        else for (Like l : likes) if (l.comment.user == u && l.by != u) out.add(l);
        return out;
    }

    static JsonObject commentJson(Comment c, User u) {
        JsonObject o = obj("id", c.id);
        o.addProperty("nickName", c.user.nickName);
        o.addProperty("image", c.user.image);
        o.addProperty("content", c.content);
        o.addProperty("time", c.time);
        o.addProperty("zan_number", c.likers.size());
        o.addProperty("zan_status", c.likers.contains(u.id) ? 1 : 0);
        return o;
    }

    /** A top comment with its latest reply (null when it has none). */
    static JsonObject rootJson(Comment root, User u) {
        JsonObject o = commentJson(root, u);
        Comment last = null;
        for (Comment c : comments) if (c.root == root) last = c;
        o.add("pinglun", last == null ? JsonNull.INSTANCE : commentJson(last, u));
        return o;
    }

    static JsonObject video(int id) {
        for (JsonObject v : videos) if (v.get("id").getAsInt() == id) return v;
        return null;
    }

    /** A video with its live counts: comments (ping_number) and applications added to the seeded wishes (x_number). */
    static JsonObject card(JsonObject v) {
        int id = v.get("id").getAsInt();
        JsonObject o = v.deepCopy();
        o.addProperty("ping_number", (int) comments.stream().filter(c -> c.videoId == id).count());
        o.addProperty("x_number", v.get("x_number").getAsInt() + (int) applied.stream().filter(a -> a.endsWith(":" + id)).count());
        return o;
    }

    static List<JsonElement> cards(Iterable<?> items) {
        List<JsonElement> out = new ArrayList<>();
        if (items != null) for (Object i : items) out.add(card(i instanceof JsonObject ? (JsonObject) i : video((Integer) i)));
        return out;
    }

    static List<Integer> reversed(LinkedHashSet<Integer> ids) {
        List<Integer> out = new ArrayList<>();
        if (ids != null) for (Integer i : ids) out.add(0, i);
        return out;
    }

    /** Page `page` (1-based; missing or 0 = 1) of PAGE items. */
    static JsonArray page(List<JsonElement> all, Map<String, String> p) {
        int from = (Math.max(num(p.get("page")), 1) - 1) * PAGE;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(from + PAGE, all.size()); i++) out.add(all.get(i));
        return out;
    }

    static Comment comment(int id) {
        for (Comment c : comments) if (c.id == id) return c;
        return null;
    }

    static Order order(User u, String kind, String ref, String payType, String price) {
        Order o = new Order();
        o.no = "SO" + System.currentTimeMillis() + (nextId++);
        o.user = u; o.kind = kind; o.ref = ref; o.payType = payType; o.price = price;
        orders.add(o);
        return o;
    }

    static JsonObject wxParams(Order o) {
        JsonObject w = obj("appid", seed.get("wx_appid").getAsString());
        w.addProperty("partnerid", "1900000109");
        w.addProperty("prepayid", "wx" + o.no);
        w.addProperty("packageValue", "Sign=WXPay");
        w.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        w.addProperty("timestamp", "" + System.currentTimeMillis() / 1000);
        // The sign is a fixed string in this stub, unlike WeChat Pay, whose prepay parameters
        // carry a signature computed over the other fields.
        w.addProperty("sign", "stub");
        return w;
    }

    static String aliParams(Order o) {
        // This order string carries no signature, unlike the signed order string that Alipay's app
        // payment expects.
        return "out_trade_no=" + o.no + "&total_amount=" + o.price + "&subject=" + o.kind;
    }

    static JsonObject res(int code, String msg) {
        JsonObject o = obj("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject ok(JsonElement list) { return with(res(200, "ok"), "list", list); }

    static JsonObject yzx(int code, String msg, JsonElement data) {
        JsonObject o = res(code, msg);
        o.addProperty("time", "" + System.currentTimeMillis() / 1000);
        o.add("data", data);
        return o;
    }

    static JsonObject with(JsonObject o, String key, Object value) {
        o.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return o;
    }

    static JsonObject obj(String key, Object value) { return with(new JsonObject(), key, value); }

    static JsonArray arr(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    static String str(JsonElement o, String key) { return o.getAsJsonObject().get(key).getAsString(); }

    static int num(String s) {
        try { return Integer.parseInt(s.trim()); } catch (Exception e) { return 0; }
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()); }

    static void parseQuery(String q, Map<String, String> p) throws Exception {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Text parts go to p, file parts (those with a filename) to files. */
    static void parseMultipart(byte[] body, String boundary, Map<String, String> p, Map<String, byte[]> files) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            else p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
