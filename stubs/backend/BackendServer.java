// Stand-in for the app's backend server, which can't be had here: an in-memory HTTP server on 127.0.0.1 serving every
// path of api.ApiConstant with the {code, msg, data} envelope (code 200 = success); its state starts from seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in. Start it with {@link #start(int)}; the app's base URL is {@code http://127.0.0.1:<port>/}.
 * <p>
 * Rules it keeps: active tokens last {@link #tokenTtl}, then answer 402 (unknown ones 401); seekers are created on
 * their first login, shops only come from the seed; a job is listed to seekers once audited (is_audit 1) and open.
 * Seed jobs carry their audit state; a published job starts unaudited and only {@link #audit(int)} (the platform's
 * review, which the app has no endpoint for) audits it. Home/search {@code type}: 1 recommended (is_good first),
 * 2 newest, 3 nearest to latitude/longitude, 4 best paid (price per day). Applications: 0 pending, 1 accepted (it
 * became an order), -1 rejected. Orders: ongoing, then finished by {@code done}; then withdraw and rating.
 */
public class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Days' worth of one price unit (0 hour, 1 day, 2 week, 3 month), to compare pay across units. */
    private static final double[] PER_DAY = {8, 1, 1 / 7.0, 1 / 30.0};
    /** Job fields publicwork may set. */
    private static final List<String> EDITABLE = Arrays.asList("title_forshort", "post_forshort", "shop_forshort",
            "industry_id", "post_num", "pay_type", "price_unit", "per_price", "vip_price", "age_min", "age_max",
            "time_begin", "time_end", "latitude", "longitude", "province_forshort", "city_forshort", "area_forshort",
            "location", "gender", "is_open", "is_push", "content");

    /** SMS codes by phone: the stand-in for the SMS gateway (each is also printed). */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Active tokens; a test may age one by lowering its {@code issued}. */
    final Map<String, Session> active = new ConcurrentHashMap<>();
    /** Life of an active token, in ms. */
    long tokenTtl = 2 * 3600_000L;
    /** leveltype.type_id by seeker phone; absent means 1 (no member). Nothing here sets it: no payment is ever confirmed. */
    final Map<String, Integer> memberLevels = new ConcurrentHashMap<>();
    /** Membership orders made by buymember; they stay unpaid. */
    final List<MemberOrder> memberOrders = new CopyOnWriteArrayList<>();

    private final HttpServer server;
    private final ExecutorService pool;
    private final String base;
    private final Seed seed;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Session> logins = new HashMap<>();
    private final Map<String, Apply> applies = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final Set<String> collects = new HashSet<>();
    final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Random random = new SecureRandom();
    private int lastId = 1000;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
        byte[] raw = in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get("stubs/backend/seed.json"));
        seed = GSON.fromJson(new String(raw, StandardCharsets.UTF_8).replace("{base}", base), Seed.class);
        for (Map.Entry<String, String> e : seed.images.entrySet()) files.put(e.getKey(), png(e.getValue()));
        routes();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend at " + s.base);
        Thread.currentThread().join();  // serve until stopped
    }

    /** Marks a job audited: the platform's review, which no app endpoint does. */
    synchronized void audit(int workId) {
        job(workId).is_audit = 1;
    }

    /** Pays out a requested withdrawal (is_withdraw 2): the platform's transfer, which no app endpoint does. */
    synchronized void payOut(int orderId) {
        for (Order o : orders) if (o.id == orderId && o.is_withdraw == 1) o.is_withdraw = 2;
    }

    private void routes() {
        routes.put("sms", this::sms);
        routes.put("login", r -> login(r, false));
        routes.put("shoplogin", r -> login(r, true));
        routes.put("activetoken", r -> refresh(r, false));
        routes.put("admintoken", r -> refresh(r, true));
        routes.put("logout", r -> logout(r, false));
        routes.put("shoplogout", r -> logout(r, true));
        routes.put("home", this::home);
        routes.put("workindex", this::workindex);
        routes.put("workinfo", r -> view(job(r.num("id", 0)), viewer(r)));
        routes.put("apply", this::apply);
        routes.put("deapply", this::deapply);
        routes.put("collect", this::collect);
        routes.put("getworkusers", this::workUsers);
        routes.put("workuserverify", this::verify);
        routes.put("myorder", this::myorder);
        routes.put("sign", this::sign);
        routes.put("done", this::done);
        routes.put("withdraw", this::withdraw);
        routes.put("studentcmt", this::comment);
        routes.put("userinfo", this::userinfo);
        routes.put("upload", this::upload);
        routes.put("worklist", this::worklist);
        routes.put("publicwork", this::publicwork);
        routes.put("getshopinfo", this::shopinfo);
        routes.put("industrylist", r -> {
            List<Object> list = new ArrayList<>();
            for (Industry i : seed.industries) list.add(map("id", i.id, "industry", i.industry));
            return list;
        });
        routes.put("getvipcard", r -> seed.vipcards);
        routes.put("buymember", this::buymember);
        routes.put("userqrcode", this::userqrcode);
        routes.put("getqrcode", r -> seed.service_qr);
        routes.put("getads", r -> seed.welcome);
        routes.put("wether", r -> {
            JsonObject w = seed.weather.getAsJsonObject(r.str("city"));
            if (w == null) throw new ApiError(404, "暂无该城市的天气");
            return map("weather", w);
        });
    }

    // ---------------------------------------------------------------- logging in

    private Object sms(Req r) {
        String phone = r.str("phone");
        if (phone.isEmpty()) throw new ApiError(400, "请输入手机号");
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        System.out.println("SMS " + phone + ": " + code);
        return map("sms_result", new JsonObject());
    }

    private Object login(Req r, boolean shop) {
        String phone = r.str("phone");
        if (shop && shopByPhone(phone) == null) throw new ApiError(404, "商家账号不存在");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(r.str("code"))) throw new ApiError(400, "验证码错误");
        smsCodes.remove(phone);
        if (!shop && seeker(phone) == null) {
            Seeker u = new Seeker();
            u.id = seed.users.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
            u.phone = phone;
            seed.users.add(u);
        }
        Session login = new Session(phone, shop, UUID.randomUUID().toString().replace("-", ""));
        logins.put(login.loginToken, login);
        Map<String, Object> m = issue(login);
        m.put("login_token", login.loginToken);
        return m;
    }

    /** activetoken/admintoken: token is the login token. Never 402, so the app's refresh cannot loop. */
    private Object refresh(Req r, boolean shop) {
        Session login = logins.get(r.str("token"));
        if (login == null || login.shop != shop || !login.phone.equals(r.str("phone")))
            throw new ApiError(401, "登录已失效，请重新登录");
        return issue(login);
    }

    private Map<String, Object> issue(Session login) {
        String token = UUID.randomUUID().toString().replace("-", "");
        active.put(token, new Session(login.phone, login.shop, login.loginToken));
        Seeker u = login.shop ? null : seeker(login.phone);
        return map("active_token", token, "user", u == null || !u.real_name.isEmpty());
    }

    /** Ends the login the token belongs to, expired or not. */
    private Object logout(Req r, boolean shop) {
        Session s = active.get(r.str("token"));
        if (s == null) throw new ApiError(401, "请先登录");
        if (s.shop != shop) throw new ApiError(403, "没有权限");
        logins.remove(s.loginToken);
        active.values().removeIf(x -> x.loginToken.equals(s.loginToken));
        return new JsonObject();
    }

    /** The caller's session: 401 unknown, 402 expired, 403 wrong side; shop null accepts either side. */
    private Session auth(Req r, Boolean shop) {
        Session s = active.get(r.str("token"));
        if (s == null) throw new ApiError(401, "请先登录");
        if (System.currentTimeMillis() - s.issued > tokenTtl) throw new ApiError(402, "登录已过期");
        if (shop != null && s.shop != shop) throw new ApiError(403, shop ? "仅商家可用" : "仅求职者可用");
        return s;
    }

    private Seeker seeker(Req r) {
        return seeker(auth(r, false).phone);
    }

    private Shop shop(Req r) {
        return shopByPhone(auth(r, true).phone);
    }

    /** The seeker looking, when the request carries a seeker's token; null for none or a shop. */
    private Seeker viewer(Req r) {
        if (!r.has("token")) return null;
        Session s = auth(r, null);
        return s.shop ? null : seeker(s.phone);
    }

    // ---------------------------------------------------------------- jobs

    private Object home(Req r) {
        List<Object> nav = new ArrayList<>();
        for (Industry i : seed.industries) nav.add(map("id", i.id, "title", i.industry, "icon", i.icon));
        return map("postList", map("data", views(page(r, listed(r)), null)), "localNavList", nav,
                "bannerList", seed.banners);
    }

    /** Audited open jobs after the filters sent (industry_id, work_type = pay_type, search), ordered by type. */
    private List<Job> listed(Req r) {
        int industry = r.num("industry_id", -1), payType = r.num("work_type", 0);
        String word = r.str("search");
        List<Job> list = new ArrayList<>();
        for (Job j : seed.jobs)
            if (j.is_audit == 1 && j.is_open == 1 && (industry < 0 || j.industry_id == industry)
                    && (payType == 0 || j.pay_type == payType)
                    && (word.isEmpty() || j.title.contains(word) || j.title_forshort.contains(word))) list.add(j);
        Comparator<Job> newest = Comparator.comparingInt((Job j) -> -j.id);
        int type = r.num("type", 2);
        if (type == 1) {
            list.sort(Comparator.comparingInt((Job j) -> -j.is_good).thenComparing(newest));
        } else if (type == 3 && r.has("latitude") && r.has("longitude")) {
            double lat = r.dbl("latitude"), lon = r.dbl("longitude");
            list.sort(Comparator.comparingDouble((Job j) -> distance(j, lat, lon)).thenComparing(newest));
        } else if (type == 4) {
            list.sort(Comparator.comparingDouble((Job j) -> -price(j.per_price) * PER_DAY[unit(j)]).thenComparing(newest));
        } else {
            list.sort(newest);
        }
        return list;
    }

    private static double distance(Job j, double lat, double lon) {
        if (j.latitude == null || j.longitude == null) return Double.MAX_VALUE;
        return Math.hypot(j.latitude - lat, (j.longitude - lon) * Math.cos(Math.toRadians(lat)));
    }

    /** workindex: a search, or with list_type the seeker's own lists: 0 saved, 4 pending, 2 accepted and ongoing. */
    private Object workindex(Req r) {
        if (!r.has("list_type")) return map("data", views(page(r, listed(r)), viewer(r)));
        Seeker u = seeker(r);
        int type = r.num("list_type", 0);
        List<Job> list = new ArrayList<>();
        for (Job j : seed.jobs) {
            Apply a = applies.get(u.id + ":" + j.id);
            Order o = orderOf(u.id, j.id);
            if (type == 0 ? collects.contains(u.id + ":" + j.id)
                    : type == 4 ? a != null && a.status == 0
                    : type == 2 && a != null && a.status == 1 && o != null && !o.finished) list.add(j);
        }
        list.sort(Comparator.comparingInt((Job j) -> -j.id));
        return map("data", views(page(r, list), u));
    }

    private List<Object> views(List<Job> jobs, Seeker u) {
        List<Object> list = new ArrayList<>();
        for (Job j : jobs) list.add(view(j, u));
        return list;
    }

    /** A job as WorkDetail, with its shop, counts and the flags of seeker u (PositionDetailActivity's button). */
    private JsonObject view(Job j, Seeker u) {
        JsonObject o = GSON.toJsonTree(j).getAsJsonObject();
        int pending = 0, accepted = accepted(j.id);
        for (Apply a : applies.values()) if (a.workId == j.id && a.status == 0) pending++;
        o.addProperty("attend_num", accepted);
        o.addProperty("auditors_num", pending);
        o.addProperty("lack_num", Math.max(0, j.post_num - accepted));
        o.addProperty("share_url", base + "workinfo?id=" + j.id);
        o.add("shop", GSON.toJsonTree(shopById(j.shop_id)));
        Apply a = u == null ? null : applies.get(u.id + ":" + j.id);
        Order order = a != null && a.status == 1 ? orderOf(u.id, j.id) : null;
        boolean done = order != null && order.finished;
        o.addProperty("is_apply", a == null ? 0 : done ? 2 : 1);
        o.addProperty("apply_flag", a == null ? 0 : done ? 2 : a.status);
        o.addProperty("can_apply", a != null && a.status == 1 ? 0 : 1);
        o.addProperty("has_order", done ? 1 : 0);
        o.addProperty("is_collect", u != null && collects.contains(u.id + ":" + j.id) ? 1 : 0);
        return o;
    }

    private int accepted(int workId) {
        int n = 0;
        for (Apply a : applies.values()) if (a.workId == workId && a.status == 1) n++;
        return n;
    }

    private Object apply(Req r) {
        Seeker u = seeker(r);
        Job j = job(r.num("work_id", 0));
        Apply a = applies.get(u.id + ":" + j.id);
        if (a != null && a.status >= 0) throw new ApiError(400, "您已报名该兼职");
        if (j.is_audit != 1 || j.is_open != 1) throw new ApiError(400, "该兼职已停止招聘");
        if (accepted(j.id) >= j.post_num) throw new ApiError(400, "名额已满");
        a = new Apply();
        a.userId = u.id;
        a.workId = j.id;
        applies.put(u.id + ":" + j.id, a);
        return new JsonObject();
    }

    private Object deapply(Req r) {
        Seeker u = seeker(r);
        Apply a = applies.get(u.id + ":" + job(r.num("work_id", 0)).id);
        if (a == null || a.status != 0) throw new ApiError(400, "当前状态不能撤销报名");
        applies.remove(u.id + ":" + a.workId);
        return new JsonObject();
    }

    private Object collect(Req r) {
        String key = seeker(r).id + ":" + job(r.num("work_id", 0)).id;
        if (r.num("type", 1) == 1) collects.add(key);
        else collects.remove(key);
        return new JsonObject();
    }

    // ---------------------------------------------------------------- shop side

    /** getworkusers: type is CheckActivity's tab, 0 pending / 1 accepted / 2 rejected. */
    private Object workUsers(Req r) {
        Job j = ownJob(r, shop(r));
        int status = new int[]{0, 1, -1}[Math.max(0, Math.min(2, r.num("type", 0)))];
        List<Object> list = new ArrayList<>();
        for (Apply a : applies.values())
            if (a.workId == j.id && a.status == status) {
                Seeker u = seekerById(a.userId);
                list.add(map("id", u.id, "real_name", u.real_name, "phone", u.phone));
            }
        return map("data", list);
    }

    /** workuserverify: type 1 accepts (the application becomes an ongoing order), -1 rejects. */
    private Object verify(Req r) {
        Job j = ownJob(r, shop(r));
        Apply a = applies.get(r.num("user_id", 0) + ":" + j.id);
        if (a == null) throw new ApiError(404, "报名记录不存在");
        if (a.status == 1) throw new ApiError(400, "已审核通过");
        if (r.num("type", 0) != 1) {
            a.status = -1;
            return "已拒绝";
        }
        if (accepted(j.id) >= j.post_num) throw new ApiError(400, "名额已满");
        a.status = 1;
        Seeker u = seekerById(a.userId);
        Order o = new Order();
        o.id = ++lastId;
        o.userId = u.id;
        o.workId = j.id;
        o.shopId = j.shop_id;
        o.price = price(memberLevels.getOrDefault(u.phone, 1) > 1 ? j.vip_price : j.per_price);
        orders.add(o);
        return "审核通过";
    }

    private Object worklist(Req r) {
        Shop s = shop(r);
        List<Job> list = new ArrayList<>();
        for (Job j : seed.jobs)
            if (j.shop_id == s.id && (!r.has("is_audit") || j.is_audit == r.num("is_audit", 0))) list.add(j);
        list.sort(Comparator.comparingInt((Job j) -> -j.id));
        return map("data", views(page(r, list), null));
    }

    /** publicwork: a new job (unaudited), or with work_id an edit of the shop's own job. */
    private Object publicwork(Req r) throws IllegalAccessException {
        Shop s = shop(r);
        boolean edit = r.has("work_id");
        Job j = edit ? ownJob(r, s) : new Job();
        if (!edit) {
            if (!r.has("title_forshort")) throw new ApiError(400, "请输入兼职名称");
            j.id = seed.jobs.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
            j.shop_id = s.id;
            j.vip_price = r.has("vip_price") ? r.str("vip_price") : r.str("per_price");
            seed.jobs.add(j);
        }
        for (Field f : Job.class.getDeclaredFields()) {
            if (!EDITABLE.contains(f.getName()) || !r.has(f.getName())) continue;
            Class<?> t = f.getType();
            f.set(j, t == int.class ? (Object) r.num(f.getName(), 0) : t == Double.class ? (Object) r.dbl(f.getName())
                    : r.str(f.getName()));
        }
        j.title = j.title_forshort;
        j.contact = r.str("contact");
        j.contact_phone = r.str("contact_phone");
        return edit ? "修改成功" : "发布成功，等待审核";
    }

    private Object shopinfo(Req r) {
        Shop s = shop(r);
        return map("shop_info", map("name", s.shop, "phone", s.phone, "address", s.address, "avatar", s.logo));
    }

    private Job ownJob(Req r, Shop s) {
        Job j = job(r.num("work_id", 0));
        if (j.shop_id != s.id) throw new ApiError(403, "不是本店的兼职");
        return j;
    }

    // ---------------------------------------------------------------- orders

    /** myorder: type 1 ongoing, 2 finished, 3 finished and not yet rated. */
    private Object myorder(Req r) {
        Seeker u = seeker(r);
        int type = r.num("type", 1);
        List<Order> list = new ArrayList<>();
        for (Order o : orders)
            if (o.userId == u.id && (type == 1 ? !o.finished : o.finished && (type == 2 || o.comment == 0))) list.add(o);
        list.sort(Comparator.comparingInt((Order o) -> -o.id));
        List<Object> data = new ArrayList<>();
        for (Order o : page(r, list)) data.add(view(o));
        return map("data", data);
    }

    private Map<String, Object> view(Order o) {
        Job j = job(o.workId);
        return map("id", o.id, "shop_work_id", o.workId, "shop_id", o.shopId,
                "shop", shopById(o.shopId), "shop_work", map("id", j.id, "title", j.title, "time_begin", j.time_begin,
                        "time_end", j.time_end, "post_forshort", j.post_forshort, "shop_forshort", j.shop_forshort,
                        "price_unit", j.price_unit),
                "total_price_default", money(o.price), "total_price_final", money(o.total),
                "is_shop_get_comment", o.comment > 0 ? 1 : 0, "is_finish", o.finished ? 1 : 0,
                "is_withdraw", o.is_withdraw, "comment", o.comment, "work_minutes", o.minutes, "signs", o.signs);
    }

    /** sign: type 1 clocks in, 2 clocks out, on the seeker's ongoing order for work_id. */
    private Object sign(Req r) {
        Seeker u = seeker(r);
        Order o = orderOf(u.id, r.num("work_id", 0));
        if (o == null || o.finished) throw new ApiError(400, "没有进行中的订单");
        long now = System.currentTimeMillis();
        int type = r.num("type", 1);
        String answer;
        if (type == 1) {
            if (o.signIn > 0) throw new ApiError(400, "已签到，请先签退");
            o.signIn = now;
            answer = "签到成功";
        } else {
            if (o.signIn == 0) throw new ApiError(400, "请先签到");
            long minutes = (now - o.signIn) / 60000;
            o.minutes += minutes;
            o.signIn = 0;
            answer = "签退成功，本次工作" + minutes / 60 + "小时" + minutes % 60 + "分钟";
        }
        o.signs.add(map("type", type, "time", time(now), "latitude", r.str("latitude"), "longitude", r.str("longitude"),
                "pic", r.str("pic")));
        return answer;
    }

    /** done: job_id is the order id. Hourly pay counts the minutes clocked; other units pay one unit. */
    private Object done(Req r) {
        Order o = order(r, "job_id");
        if (o.finished) throw new ApiError(400, "订单已完工");
        if (o.signIn > 0) o.minutes += (System.currentTimeMillis() - o.signIn) / 60000;
        o.signIn = 0;
        o.finished = true;
        o.total = job(o.workId).price_unit == 0 ? o.price * o.minutes / 60 : o.price;
        return "已完工";
    }

    private Object withdraw(Req r) {
        Order o = order(r, "order_id");
        if (!o.finished) throw new ApiError(400, "订单未完工");
        if (o.is_withdraw != 0) throw new ApiError(400, "已申请提现");
        o.is_withdraw = 1;
        return "提现申请已提交";
    }

    /** studentcmt: type 1 good, 2 bad; the order leaves the to-rate list. */
    private Object comment(Req r) {
        Order o = order(r, "order_id");
        int type = r.num("type", 0);
        if (!o.finished) throw new ApiError(400, "订单未完工");
        if (o.comment != 0) throw new ApiError(400, "已评价");
        if (type != 1 && type != 2) throw new ApiError(400, "参数错误");
        o.comment = type;
        return "评价成功";
    }

    private Order order(Req r, String key) {
        Seeker u = seeker(r);
        int id = r.num(key, 0);
        for (Order o : orders) if (o.id == id && o.userId == u.id) return o;
        throw new ApiError(404, "订单不存在");
    }

    private Order orderOf(int userId, int workId) {
        for (Order o : orders) if (o.userId == userId && o.workId == workId) return o;
        return null;
    }

    // ---------------------------------------------------------------- profile, files, membership

    /** GET: UserInfoData. POST: sets real_name and avatar, whichever is sent. */
    private Object userinfo(Req r) {
        Seeker u = seeker(r);
        if (r.post) {
            if (!r.has("real_name") && !r.has("avatar")) throw new ApiError(400, "请输入姓名");
            if (r.has("real_name")) u.real_name = r.str("real_name");
            if (r.has("avatar")) u.avatar = r.str("avatar");
            return "保存成功";
        }
        double money = 0, withdraw = 0;
        for (Order o : orders)
            if (o.userId == u.id && o.finished) {
                if (o.is_withdraw == 0) money += o.total;
                else withdraw += o.total;
            }
        JsonObject share = seed.share.deepCopy();
        share.addProperty("url", share.get("url").getAsString() + "?invite=" + u.phone);
        // consumption: nothing is ever paid through this server
        return map("user_info", map("avatar", u.avatar, "real_name", u.real_name, "phone", u.phone,
                "money", map("money", money(money), "withdraw", money(withdraw), "consumption", 0,
                        "total", money(money + withdraw)),
                "leveltype", u.no_level ? null : map("type_id", memberLevels.getOrDefault(u.phone, 1))), "share_data", share);
    }

    /** upload: stores the file part "source"; scene 1 makes it the seeker's avatar. */
    private Object upload(Req r) {
        Session s = auth(r, null);
        if (r.file == null) throw new ApiError(400, "请选择文件");
        String ext = r.fileName.lastIndexOf('.') >= 0 ? r.fileName.substring(r.fileName.lastIndexOf('.')).toLowerCase() : ".jpg";
        String name = "u" + (++lastId) + (ext.matches("\\.[a-z0-9]{1,5}") ? ext : ".jpg");
        files.put(name, r.file);
        String url = base + "files/" + name;
        if (r.num("scene", 0) == 1 && !s.shop) seeker(s.phone).avatar = url;
        return url;
    }

    /** buymember: makes an unpaid order for the card and the WeChat pay request for it. */
    private Object buymember(Req r) throws Exception {
        Seeker u = seeker(r);
        int typeId = r.num("type_id", 0);
        VipCard card = seed.vipcards.stream().filter(c -> c.id == typeId).findFirst()
                .orElseThrow(() -> new ApiError(404, "会员卡不存在"));
        if (!r.has("money") || Math.abs(r.dbl("money") - card.price.doubleValue()) > 0.001)
            throw new ApiError(400, "支付金额与会员卡价格不符");
        MemberOrder o = new MemberOrder();
        o.id = ++lastId;
        o.phone = u.phone;
        o.typeId = typeId;
        o.money = card.price.doubleValue();
        o.prepayid = "wx" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
        memberOrders.add(o);
        Map<String, Object> m = map("appid", seed.pay.get("appid").getAsString(),
                "noncestr", UUID.randomUUID().toString().replace("-", ""), "package", "Sign=WXPay",
                "partnerid", seed.pay.get("partnerid").getAsString(), "prepayid", o.prepayid,
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The paysign is the uppercase MD5 hex of the fields joined as key=value with &, in the
        // map's insertion order, which is already alphabetical here. WeChat Pay's own signing rule
        // appends the merchant's API key as &key= before hashing, which this stub leaves out.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : m.entrySet()) sb.append(sb.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
        StringBuilder sign = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8)))
            sign.append(String.format("%02X", b));
        m.put("paysign", sign.toString());
        m.put("packageValue", m.get("package"));
        return m;
    }

    /** userqrcode: a member's invitation QR. */
    private Object userqrcode(Req r) {
        Seeker u = seeker(r);
        if (memberLevels.getOrDefault(u.phone, 1) <= 1) throw new ApiError(400, "成为会员可以推荐赚现金");
        return map("qrcode", seed.invite_qr + "?invite=" + u.phone);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("files/")) {
                byte[] b = files.get(path.substring(6));
                String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
                send(ex, b == null ? 404 : 200, ext.equals("png") ? "image/png" : ext.matches("jpe?g") ? "image/jpeg"
                        : "application/octet-stream", b == null ? new byte[0] : b);
                return;
            }
            JsonObject out = new JsonObject();
            try {
                Handler h = routes.get(path);
                if (h == null) throw new ApiError(404, "接口不存在");
                Req r = parse(ex);
                Object data;
                synchronized (this) {
                    data = h.handle(r);
                }
                out.addProperty("code", 200);
                out.addProperty("msg", "ok");
                out.add("data", GSON.toJsonTree(data));
            } catch (ApiError e) {
                out.addProperty("code", e.code);
                out.addProperty("msg", e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                out.addProperty("code", 500);
                out.addProperty("msg", "服务器错误");
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /** Query params, then the body: multipart/form-data (as the app sends) or url-encoded. */
    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query, r.p);
        r.post = "POST".equals(ex.getRequestMethod());
        if (!r.post) return r;
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && m.find()) multipart(body, m.group(1), r);
        else form(new String(body, StandardCharsets.UTF_8), r.p);
        return r;
    }

    private static void form(String s, Map<String, String> p) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] b, String boundary, Req r) {
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = {'\r', '\n', '\r', '\n'};
        int at = indexOf(b, Arrays.copyOfRange(delim, 2, delim.length), 0) - 2;
        while (at >= -2) {
            int start = at + delim.length;
            if (start + 1 >= b.length || b[start] == '-' && b[start + 1] == '-') break;
            int headEnd = indexOf(b, crlf2, start);
            int next = headEnd < 0 ? -1 : indexOf(b, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, headEnd + 4, next);
            String name = attr(head, "name"), fileName = attr(head, "filename");
            if (fileName != null) {
                r.file = content;
                r.fileName = fileName;
            } else if (name != null) {
                r.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] n, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - n.length; i++) {
            for (int k = 0; k < n.length; k++) if (b[i + k] != n[k]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- helpers

    private static <T> List<T> page(Req r, List<T> list) {
        int per = Math.max(1, r.num("per_page", 10)), from = (Math.max(1, r.num("page", 1)) - 1) * per;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + per));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static double price(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int unit(Job j) {
        return j.price_unit >= 0 && j.price_unit < 4 ? j.price_unit : 1;
    }

    /** A sum of money as a number with at most two decimals (whole sums without a point). */
    private static Number money(double d) {
        BigDecimal b = BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return b.scale() <= 0 ? (Number) b.longValue() : b;
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    private static byte[] png(String color) throws IOException {
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[160 * 90];
        Arrays.fill(px, Integer.decode(color));
        img.setRGB(0, 0, 160, 90, px, 0, 160);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private Job job(int id) {
        for (Job j : seed.jobs) if (j.id == id) return j;
        throw new ApiError(404, "兼职不存在");
    }

    private Seeker seeker(String phone) {
        for (Seeker u : seed.users) if (u.phone.equals(phone)) return u;
        return null;
    }

    private Seeker seekerById(int id) {
        for (Seeker u : seed.users) if (u.id == id) return u;
        throw new ApiError(404, "用户不存在");
    }

    private Shop shopByPhone(String phone) {
        for (Shop s : seed.shops) if (s.phone.equals(phone)) return s;
        return null;
    }

    private Shop shopById(int id) {
        for (Shop s : seed.shops) if (s.id == id) return s;
        return null;
    }

    // ---------------------------------------------------------------- records

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Req {
        final Map<String, String> p = new HashMap<>();
        boolean post;
        byte[] file;
        String fileName;

        String str(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        boolean has(String k) {
            return !str(k).isEmpty();
        }

        int num(String k, int def) {
            return has(k) ? (int) dbl(k) : def;
        }

        double dbl(String k) {
            try {
                return Double.parseDouble(str(k));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数错误：" + k);
            }
        }
    }

    /** A login (login token) or an active token of it. */
    static class Session {
        final String phone;
        final boolean shop;
        final String loginToken;
        long issued = System.currentTimeMillis();

        Session(String phone, boolean shop, String loginToken) {
            this.phone = phone;
            this.shop = shop;
            this.loginToken = loginToken;
        }
    }

    static class MemberOrder {
        int id;
        int typeId;
        String phone;
        String prepayid;
        double money;
    }

    private static class Seed {
        Map<String, String> images;
        String welcome, service_qr, invite_qr;
        JsonObject share, pay, weather;
        List<Object> banners;
        List<Industry> industries;
        List<VipCard> vipcards;
        List<Seeker> users;
        List<Shop> shops;
        List<Job> jobs;
    }

    private static class Industry {
        int id;
        String industry, icon;
    }

    private static class VipCard {
        int id;
        String type;
        Number price;
    }

    private static class Seeker {
        int id;
        String phone, real_name = "", avatar = "";
        boolean no_level;  // userinfo then leaves out leveltype, as for a seeker the server keeps no level for
    }

    /** Serialized as WorkDetail.shop. */
    private static class Shop {
        int id;
        String shop, phone, logo, wechat, address, content;
    }

    /** The stored part of a WorkDetail; counts, shop and per-seeker flags are added by view(). */
    private static class Job {
        int id, shop_id, industry_id, post_num, pay_type, price_unit, gender, age_min, age_max, is_open = 1, is_push, is_good,
                is_workday, is_audit;
        String title = "", title_forshort = "", post_forshort, shop_forshort, per_price, vip_price, time_begin, time_end,
                province_forshort, city_forshort, area_forshort, location, content, contact, contact_phone, share_content;
        Double latitude, longitude;
        List<Object> banner = new ArrayList<>();
    }

    /** An application of seeker userId to job workId: status 0 pending, 1 accepted, -1 rejected. */
    private static class Apply {
        int userId, workId, status;
    }

    private static class Order {
        int id, userId, workId, shopId, is_withdraw, comment;
        boolean finished;
        double price, total;
        long signIn, minutes;
        final List<Object> signs = new ArrayList<>();
    }
}
