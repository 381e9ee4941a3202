// Stand-in for the GrowUp backend (the RiseService endpoints under https://service.example/rest/), for tests and
// local runs: a MockWebServer on the loopback address whose Dispatcher serves every RiseService path from
// BackendState (seeded by seed.json), plus an APK at /files/app.apk, placeholder images at /files/*.png (files/) and videos at
// /files/*.mp4, and web-view pages at /pages/*.html. WeChat sign-in and WeChat Pay are outside services: a WeChat code stands for the WeChat
// user, a pay request gets pay parameters, and an order stays unpaid until markPaid(orderId) is called.
// Run: java ... standin.backend.BackendStandIn [port]; then start the app with -Dgrowup.base.url=<printed URL>.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import standin.backend.BackendState.BookProgress;
import standin.backend.BackendState.LessonProgress;
import standin.backend.BackendState.Order;
import standin.backend.BackendState.User;

import static standin.backend.BackendState.PAY_CLOSED;
import static standin.backend.BackendState.PAY_NONE;
import static standin.backend.BackendState.PAY_SUCCESS;
import static standin.backend.BackendState.PAY_WAIT;
import static standin.backend.BackendState.str;

public final class BackendStandIn implements AutoCloseable {

    static final int OK = 200;
    static final int NOT_REGISTERED = 40000;
    static final int TOKEN_LOST = 40106;       // also "WeChat user not bound yet" on loginByWeiXin
    static final int USER_TIP = 60000;
    static final int PURCHASE_LIMIT = 60001;

    private static final byte[] MP4 = java.util.Base64.getDecoder().decode("AAAAGGZ0eXBpc29tAAACAGlzb21tcDQy");

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private BackendState state;
    private String origin;

    /** Failure answered in the envelope: code, message and optional data. */
    static final class ApiError extends RuntimeException {
        final int code;
        final JsonElement data;

        ApiError(int code, String message) {
            this(code, message, JsonNull.INSTANCE);
        }

        ApiError(int code, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: query parameters and form fields together, the caller's token and user (null when none). */
    final class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        String token;
        User user;

        String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        String need(String name, String message) {
            String v = get(name);
            if (v.isEmpty()) {
                throw new ApiError(USER_TIP, message);
            }
            return v;
        }

        int num(String name, int fallback) {
            try {
                return (int) Double.parseDouble(get(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    public BackendStandIn() {
        accounts();
        child();
        courses();
        pictureBooks();
        camps();
        orders();
        misc();
    }

    /** Starts on a free port of the loopback address. */
    public BackendStandIn start() throws IOException {
        return start(0);
    }

    public BackendStandIn start(int port) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return serve(request);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), port);
        origin = new HttpUrl.Builder().scheme("http").host(InetAddress.getLoopbackAddress().getHostAddress())
                .port(server.getPort()).build().toString().replaceAll("/$", "");
        state = new BackendState(origin);
        return this;
    }

    /** The base URL to give the app (ends in /rest/, as RiseService's relative paths need). */
    public String baseUrl() {
        return origin + "/rest/";
    }

    /** The last SMS code sent to a phone (as printed on standard output), or null. */
    public synchronized String smsCode(String countryCode, String phone) {
        return state.smsCodes.get(countryCode + phone);
    }

    /** The texts of the feedback stored so far, oldest first. */
    public synchronized java.util.List<String> feedback() {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (BackendState.Feedback f : state.feedback) texts.add(f.content);
        return texts;
    }

    /** What WeChat Pay would report: the order (by id or order number) is paid. */
    public synchronized void markPaid(String orderId) {
        Order o = state.order(orderId);
        if (o == null || o.payStatus != PAY_WAIT) {
            throw new IllegalStateException("no unpaid order " + orderId);
        }
        state.pay(o, now());
    }

    /** What a release does: the version record (and the APK) now offer this build. */
    public synchronized void release(int versionCode, String version) {
        state.seed.getAsJsonObject("version").addProperty("versionCode", versionCode);
        state.seed.getAsJsonObject("version").addProperty("version", version);
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    public static void main(String[] args) throws Exception {
        BackendStandIn standIn = new BackendStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("GrowUp backend stand-in at " + standIn.baseUrl()
                + " (start the app with -Dgrowup.base.url=" + standIn.baseUrl() + ")");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- dispatch

    synchronized MockResponse serve(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.startsWith("/files/")) {
            return file(path.substring("/files/".length()));
        }
        if (path.startsWith("/pages/")) {
            byte[] page = BackendState.readBytes("pages/" + path.substring("/pages/".length()));
            return page == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(new Buffer().write(page));
        }
        Route route = path.startsWith("/rest/") ? routes.get(path.substring("/rest/".length())) : null;
        if (route == null) {
            return new MockResponse().setResponseCode(404);
        }
        Req r = new Req();
        for (String name : url.queryParameterNames()) {
            r.params.put(name, url.queryParameter(name));
        }
        String body = request.getBody().readUtf8();
        if (!body.isEmpty() && !body.startsWith("{")) {   // form fields, whatever Content-Type says
            HttpUrl form = HttpUrl.get("http://form/?" + body);
            for (String name : form.queryParameterNames()) {
                r.params.put(name, form.queryParameter(name));
            }
        }
        for (String token : request.getHeaders().values("authorization")) {
            Long userId = state.tokens.get(token);
            if (userId != null) {
                r.token = token;
                r.user = state.users.get(userId);
            }
        }
        state.expireOrders(System.currentTimeMillis());
        JsonObject envelope = new JsonObject();
        try {
            if (route.auth && r.user == null) {
                throw new ApiError(TOKEN_LOST, "登录已失效，请重新登录");
            }
            Object data = route.handler.handle(r);
            envelope.addProperty("code", OK);
            envelope.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            envelope.addProperty("message", "成功");
            envelope.addProperty("success", true);
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.add("data", e.data);
            envelope.addProperty("message", e.getMessage());
            envelope.addProperty("success", false);
        }
        envelope.add("extra", JsonNull.INSTANCE);
        envelope.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(envelope));
    }

    private void pub(String path, Handler handler) {
        routes.put(path, new Route(false, handler));
    }

    private void auth(String path, Handler handler) {
        routes.put(path, new Route(true, handler));
    }

    private MockResponse file(String name) {
        if (name.equals("app.apk")) {
            return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                    .setBody(new Buffer().write(apk()));
        }
        if (name.endsWith(".png")) {   // an image: a solid placeholder of its own colour (files/), every user's avatar one
            byte[] image = BackendState.readBytes("files/" + name.replaceFirst("^avatar-.*", "avatar.png"));
            return image == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(image));
        }
        if (name.endsWith(".mp4")) {   // a video: a blank placeholder (an MP4 file type box only)
            return new MockResponse().setHeader("Content-Type", "video/mp4").setBody(new Buffer().write(MP4));
        }
        return new MockResponse().setResponseCode(404);
    }

    /** A small APK-shaped archive for the update download. */
    private byte[] apk() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write(("<manifest package=\"com.welvenex.growup\" android:versionCode=\""
                        + state.seed.getAsJsonObject("version").get("versionCode").getAsString() + "\"/>")
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                zip.write("Manifest-Version: 1.0\r\nCreated-By: GrowUp backend stand-in\r\n".getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- accounts

    private void accounts() {
        pub("third-service/third/sms/send", r -> {
            String countryCode = r.need("countryCode", "请选择国家或地区");
            String phone = r.need("phone", "请输入手机号");
            String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
            state.smsCodes.put(countryCode + phone, code);
            System.out.println("[backend stand-in] SMS code for +" + countryCode + " " + phone + ": " + code);
            return null;
        });
        pub("ucenter-service/ucenter/pub/app/register", r -> {
            String countryCode = r.need("countryCode", "请选择国家或地区");
            String phone = r.need("phone", "请输入手机号");
            checkSmsCode(countryCode, phone, r.get("code"));
            User user = state.userByPhone(countryCode, phone);
            boolean created = false;
            if (user == null) {
                if (!r.get("source").isEmpty()) {   // forgot password: only for an existing account
                    throw new ApiError(NOT_REGISTERED, "该手机号未注册");
                }
                user = state.addUser(countryCode, phone);
                created = true;
            }
            return tokenInfo(user, newToken(user), created);
        });
        pub("ucenter-service/ucenter/pub/user/loginByPwd", r -> {
            String countryCode = r.need("countryCode", "请选择国家或地区");
            User user = state.userByPhone(countryCode, r.need("phoneNo", "请输入手机号"));
            if (user == null) {
                throw new ApiError(NOT_REGISTERED, "该手机号未注册");
            }
            if (user.password == null) {
                throw new ApiError(USER_TIP, "未设置密码，请使用验证码登录");
            }
            if (!user.password.equals(r.get("pwd"))) {
                throw new ApiError(USER_TIP, "密码错误");
            }
            return tokenInfo(user, newToken(user), false);
        });
        pub("ucenter-service/ucenter/pub/user/loginByWeiXin", r -> {
            String openId = r.need("code", "微信授权失败");
            User user = state.userByOpenId(openId);
            if (user == null) {
                String key = UUID.randomUUID().toString().replace("-", "");
                state.wechatKeys.put(key, openId);
                JsonObject data = new JsonObject();
                data.addProperty("registerUserKey", key);
                throw new ApiError(TOKEN_LOST, "请绑定手机号", data);
            }
            return tokenInfo(user, newToken(user), false);
        });
        pub("ucenter-service/ucenter/pub/app/bindPhoneByWeiXinLogin", r -> {
            String countryCode = r.need("countryCode", "请选择国家或地区");
            String phone = r.need("phone", "请输入手机号");
            checkSmsCode(countryCode, phone, r.get("code"));
            String openId = state.wechatKeys.get(r.get("registerUserKey"));
            if (openId == null) {
                throw new ApiError(USER_TIP, "微信授权已失效，请重新登录");
            }
            User user = state.userByPhone(countryCode, phone);
            if (user != null && user.openId != null && !user.openId.equals(openId)) {
                throw new ApiError(USER_TIP, "该手机号已绑定其他微信");
            }
            boolean created = user == null;
            if (created) {
                user = state.addUser(countryCode, phone);
            }
            state.wechatKeys.remove(r.get("registerUserKey"));
            bindWechat(user, openId);
            return tokenInfo(user, newToken(user), created);
        });
        auth("ucenter-service/ucenter/user/bindWeiXin", r -> {
            String openId = r.need("weiXinCode", "微信授权失败");
            User other = state.userByOpenId(openId);
            if (other != null && other != r.user) {
                throw new ApiError(USER_TIP, "该微信已绑定其他账号");
            }
            bindWechat(r.user, openId);
            return tokenInfo(r.user, r.token, false);
        });
        auth("ucenter-service/ucenter/user/unBindWeiXin", r -> {
            if (r.user.openId == null) {
                throw new ApiError(USER_TIP, "尚未绑定微信");
            }
            r.user.openId = null;
            return null;
        });
        auth("ucenter-service/ucenter/user/updateToken", r -> {
            state.tokens.remove(r.token);
            return tokenInfo(r.user, newToken(r.user), false);
        });
        auth("ucenter-service/ucenter/user/setPassword", r -> {
            r.user.password = password(r.get("password"));
            return null;
        });
        auth("ucenter-service/ucenter/user/updatePassword", r -> {
            if (r.user.password != null && !r.user.password.equals(r.get("oldPwd"))) {
                throw new ApiError(USER_TIP, "原密码错误");
            }
            r.user.password = password(r.get("newPwd"));
            state.tokens.values().removeIf(id -> id == r.user.id);   // every session logs in again
            return null;
        });
        auth("ucenter-service/ucenter/user/getById", r -> {
            JsonObject o = new JsonObject();
            o.add("certificateNo", JsonNull.INSTANCE);
            o.add("certificateType", JsonNull.INSTANCE);
            o.addProperty("registerChannelId", 600049);
            o.addProperty("userId", r.user.id);
            o.addProperty("userName", r.user.nickName);
            o.addProperty("userPhone", r.user.phone);
            return o;
        });
        pub("third-service/third/pub/countryCode/list", r -> state.seed.get("countryCodes"));
    }

    private void checkSmsCode(String countryCode, String phone, String code) {
        String sent = state.smsCodes.get(countryCode + phone);
        if (sent == null || !sent.equals(code)) {
            throw new ApiError(USER_TIP, "验证码错误");
        }
        state.smsCodes.remove(countryCode + phone);
    }

    private static String password(String password) {
        if (password.length() < 6) {
            throw new ApiError(USER_TIP, "密码至少 6 位");
        }
        return password;
    }

    private void bindWechat(User user, String openId) {
        user.openId = openId;
        if (user.headImg == null) {
            user.headImg = origin + "/files/avatar-" + user.id + ".png";
        }
    }

    private String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        state.tokens.put(token, user.id);
        return token;
    }

    private JsonObject tokenInfo(User user, String token, boolean newRegister) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("userId", String.valueOf(user.id));
        o.addProperty("phone", user.phone);
        o.addProperty("countryCode", user.countryCode);
        o.addProperty("userName", user.phone);
        o.addProperty("nickName", user.nickName);
        o.addProperty("headImg", user.headImg);
        o.addProperty("isNewRegister", newRegister);
        o.addProperty("childRenNum", user.child == null ? 0 : 1);
        o.addProperty("isSetPwd", user.password == null ? 0 : 1);
        o.addProperty("isBindWeiXin", user.openId == null ? 0 : 1);
        return o;
    }

    // ---------------------------------------------------------------- child profile

    private void child() {
        auth("ucenter-service/ucenter/ucenterChildren/getInfo", r -> r.user.child);
        auth("ucenter-service/ucenter/ucenterChildren/addByApp", r -> {
            if (r.user.child != null) {   // an update may send only what changed (ChildInfoActivity: nickname or birthday)
                r.params.putIfAbsent("nickName", str(r.user.child, "nickName"));
                r.params.putIfAbsent("birthday", str(r.user.child, "birthday").split(" ")[0]);
                r.params.putIfAbsent("sex", str(r.user.child, "sex"));
            }
            String nickName = r.need("nickName", "请输入孩子的昵称");
            Date birthday;
            try {
                SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
                day.setLenient(false);
                birthday = day.parse(r.need("birthday", "请选择孩子的生日"));
            } catch (ParseException e) {
                throw new ApiError(USER_TIP, "生日格式不正确");
            }
            JsonObject c = r.user.child;
            if (c == null) {
                c = new JsonObject();
                c.addProperty("id", Long.parseLong(state.newId()));
                c.addProperty("createTime", now());
                c.addProperty("userId", r.user.id);
                c.addProperty("isReading", 0);
                c.add("cityNo", JsonNull.INSTANCE);
                r.user.child = c;
            }
            Calendar born = Calendar.getInstance();
            born.setTime(birthday);
            Calendar today = Calendar.getInstance();
            int age = today.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            if (today.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) {
                age--;
            }
            c.addProperty("nickName", nickName);
            c.addProperty("sex", r.num("sex", 0) == 1 ? 1 : 0);
            c.addProperty("birthday", new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.ROOT).format(birthday));
            c.addProperty("age", String.valueOf(Math.max(0, age)));
            c.addProperty("channelId", r.num("channelId", 600049));
            c.addProperty("updateTime", now());
            return null;
        });
    }

    // ---------------------------------------------------------------- courses

    private void courses() {
        pub("grow-service/grow/pub/curriculum/getLogInCurriculumPage", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject c : state.courses.values()) {
                String pay = r.get("payStatus");
                boolean free = BackendState.isFree(c);
                if (merchant(state.courses.values(), c, r.get("merId")) && tagged(c, r.get("attrValueIds"))
                        && !(pay.equals("100") && !free) && !(pay.equals("200") && free)) {
                    list.add(curriculum(c, r.user, false));
                }
            }
            return page(list, r);
        });
        pub("grow-service/grow/pub/curriculum/getCurriculumInfo", r -> curriculum(course(r.get("saleGoodsId")), r.user, false));
        pub("grow-service/grow/pub/curriculum/getCurriculumLessonInfo",
                r -> course(r.get("saleGoodsId")).getAsJsonArray("lessons").size());
        pub("grow-service/grow/pub/getPayCurriculumList", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject c : state.courses.values()) {
                if (!BackendState.isFree(c) && merchant(state.courses.values(), c, r.get("merId")) && list.size() < r.num("rowCount", 10)) {
                    list.add(curriculum(c, r.user, false));
                }
            }
            return BackendState.array(list);
        });
        pub("grow-service/grow/pub/curriculum/getCurGeneralSpuGoodsList", r -> {
            JsonObject tags = state.seed.getAsJsonObject("tags");
            JsonObject o = new JsonObject();
            for (String key : r.get("categoryId").equals("200") ? Arrays.asList("1200", "1220") : Arrays.asList("1100", "1120")) {
                o.add(key, tags.get(key));
            }
            return o;
        });
        pub("grow-service/grow/pub/curriculum/getCurSpuGoodsList", r -> tags("1100", "1120"));
        pub("grow-service/grow/pub/curriculum/getBookSpuGoodsList", r -> tags("1200", "1220"));
        pub("grow-service/grow/curriculum/getCurriculumRecommend", r -> {   // the discover tab asks for a guest too
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject c : state.courses.values()) {
                if ((r.user == null || !r.user.draws.containsKey(str(c, "saleGoodsId"))) && merchant(state.courses.values(), c, r.get("merId"))) {
                    list.add(curriculum(c, r.user, false));
                }
            }
            return BackendState.array(list);
        });
        auth("grow-service/grow/curriculum/getCurriculumLessonList", r -> curriculum(course(r.get("saleGoodsId")), r.user, true));
        auth("grow-service/grow/curriculum/getCurriculumReport", r -> curriculum(course(r.get("saleGoodsId")), r.user, true));
        auth("grow-service/grow/draw/curriculum/save", r -> {
            JsonObject goods = state.goods(r.get("saleGoodsId"));
            if (goods == null || state.camps.containsValue(goods)) {
                throw new ApiError(USER_TIP, "课程不存在");
            }
            claim(r.user, goods);
            return null;
        });
        auth("grow-service/grow/watch/curriculumLesson/save", r -> {
            LessonProgress p = lessonProgress(r);
            p.position = r.num("watchTimeLength", p.position);
            p.watchedSeconds += r.num("historyTimeLength", 0);
            p.lastWatchTime = now();
            return null;
        });
        auth("grow-service/grow/watch/curriculumLesson/finish", r -> {
            LessonProgress p = lessonProgress(r);
            p.position = r.num("lessonTimeLength", p.position);
            p.watchedSeconds += r.num("historyTimeLength", 0);
            p.lastWatchTime = now();
            if (!p.finished) {
                p.finished = true;
                p.finishTime = now();
            }
            return null;
        });
        auth("grow-service/grow/personalCenter/getCurriculumListByUser", r -> {
            List<JsonElement> list = new ArrayList<>();
            List<JsonObject> all = new ArrayList<>(state.courses.values());
            all.addAll(state.books.values());
            for (JsonObject g : all) {
                if (!r.user.draws.containsKey(str(g, "saleGoodsId")) || !merchant(all, g, r.get("merId"))) {
                    continue;
                }
                JsonObject item = state.courses.containsValue(g) ? curriculum(g, r.user, false) : book(g, r.user, false);
                boolean finished = item.get("drawStatus").getAsInt() == 300;
                String type = r.get("type");
                if (type.equals("300") ? finished : type.equals("100") || type.equals("200") ? !finished : true) {
                    list.add(item);
                }
            }
            return page(list, r);
        });
    }

    private JsonObject course(String saleGoodsId) {
        JsonObject c = state.courses.get(saleGoodsId);
        if (c == null) {
            throw new ApiError(USER_TIP, "课程不存在");
        }
        return c;
    }

    /** Claims a free good, or checks that a paid one is bought; returns the draw id. */
    private String claim(User user, JsonObject goods) {
        String saleGoodsId = str(goods, "saleGoodsId");
        if (!user.draws.containsKey(saleGoodsId)) {
            if (!BackendState.isFree(goods)) {
                throw new ApiError(USER_TIP, "请先购买");
            }
            user.draws.put(saleGoodsId, state.newId());
        }
        return user.draws.get(saleGoodsId);
    }

    private LessonProgress lessonProgress(Req r) {
        String lessonId = r.get("curriculumLessonId");
        JsonObject c = state.courseOfLesson(lessonId);
        if (c == null) {
            throw new ApiError(USER_TIP, "课时不存在");
        }
        claim(r.user, c);
        LessonProgress p = r.user.lessons.get(lessonId);
        if (p == null) {
            p = new LessonProgress();
            r.user.lessons.put(lessonId, p);
        }
        return p;
    }

    /** Curriculum JSON for a user (null: anonymous), with the lesson list when asked. */
    private JsonObject curriculum(JsonObject c, User user, boolean withLessons) {
        JsonObject o = goodsJson(c, user);
        JsonArray lessons = c.getAsJsonArray("lessons");
        JsonArray names = new JsonArray();
        JsonArray vos = new JsonArray();
        int watched = 0;
        int finished = 0;
        int seconds = 0;
        String lastFinish = null;
        String next = null;
        for (JsonElement e : lessons) {
            JsonObject l = e.getAsJsonObject();
            String id = str(l, "curriculumLessonId");
            names.add(str(l, "lessonName"));
            LessonProgress p = user == null ? null : user.lessons.get(id);
            JsonObject vo = l.deepCopy();
            vo.addProperty("id", id);
            vo.addProperty("watchTimeLength", p == null ? 0 : p.position);
            vo.addProperty("watchStatus", p == null ? 100 : p.finished ? 300 : 200);
            vo.addProperty("lastWatchTime", p == null ? null : p.lastWatchTime);
            vos.add(vo);
            if (p != null) {
                watched++;
                seconds += p.watchedSeconds;
                if (p.finished) {
                    finished++;
                    lastFinish = lastFinish == null || p.finishTime.compareTo(lastFinish) > 0 ? p.finishTime : lastFinish;
                }
            }
            if (next == null && (p == null || !p.finished)) {
                next = id;
            }
        }
        o.addProperty("curriculumLessonId", next != null ? next : str(lessons.get(0).getAsJsonObject(), "curriculumLessonId"));
        o.add("growCurriculumLessonNames", names);
        o.addProperty("lowerNum", lessons.size());
        o.addProperty("watchNum", watched);
        o.addProperty("watchFinishNum", finished);
        o.addProperty("totalWatchTimeLength", seconds);
        o.addProperty("watchFinishTime", finished == lessons.size() ? lastFinish : null);
        o.addProperty("drawStatus", drawStatus(user, c, watched > 0, finished == lessons.size()));
        o.add("curriculumLessonVoList", withLessons ? vos : JsonNull.INSTANCE);
        return o;
    }

    /** The fields courses and picture books share, with the user's claim and payment state. */
    private JsonObject goodsJson(JsonObject g, User user) {
        JsonObject o = new JsonObject();
        for (String key : Arrays.asList("saleGoodsId", "goodsId", "lessonId", "lessonName", "details", "coverImages",
                "courseImages", "price", "salePrice", "type", "merchantId")) {
            o.add(key, g.get(key));
        }
        JsonArray tags = new JsonArray();
        for (JsonElement id : g.getAsJsonArray("tags")) {
            for (Map.Entry<String, JsonElement> group : state.seed.getAsJsonObject("tags").entrySet()) {
                for (JsonElement t : group.getValue().getAsJsonArray()) {
                    if (id.getAsString().equals(str(t.getAsJsonObject(), "attrValueId"))) {
                        tags.add(t);
                    }
                }
            }
        }
        o.add("spuGoodsVos", tags);
        o.addProperty("num", 1);
        String saleGoodsId = str(g, "saleGoodsId");
        Order paid = user == null ? null : state.paidOrder(user.id, saleGoodsId);
        int payStatus = BackendState.isFree(g) || user == null ? PAY_NONE
                : paid != null ? PAY_SUCCESS : state.pendingOrder(user.id, saleGoodsId) != null ? PAY_WAIT : PAY_NONE;
        o.addProperty("payStatus", payStatus);
        o.addProperty("growPayStatus", payStatus);
        o.addProperty("orderId", paid == null ? null : paid.id);
        o.addProperty("orderAmt", paid == null ? null : paid.amount.toPlainString());
        o.addProperty("drawId", user == null ? null : user.draws.get(saleGoodsId));
        return o;
    }

    private static int drawStatus(User user, JsonObject g, boolean started, boolean finished) {
        if (user == null || !user.draws.containsKey(str(g, "saleGoodsId"))) {
            return 0;
        }
        return finished ? 300 : started ? 200 : 100;
    }

    /** Whether a good belongs to merId; a merId that no good carries filters nothing. */
    private static boolean merchant(Iterable<JsonObject> all, JsonObject g, String merId) {
        if (merId.isEmpty() || merId.equals(str(g, "merchantId"))) {
            return true;
        }
        for (JsonObject each : all) {
            if (merId.equals(str(each, "merchantId"))) {
                return false;
            }
        }
        return true;
    }

    /** Whether a good carries every tag of a comma-separated attrValueIds. */
    private static boolean tagged(JsonObject g, String attrValueIds) {
        for (String id : attrValueIds.split(",")) {
            if (!id.trim().isEmpty() && !g.getAsJsonArray("tags").contains(new com.google.gson.JsonPrimitive(id.trim()))) {
                return false;
            }
        }
        return true;
    }

    private JsonArray tags(String... keys) {
        JsonArray a = new JsonArray();
        for (String key : keys) {
            a.addAll(state.seed.getAsJsonObject("tags").getAsJsonArray(key));
        }
        return a;
    }

    private static JsonObject page(List<JsonElement> all, Req r) {
        int limit = Math.max(1, r.num("limit", 10));
        int current = Math.max(1, r.num("page", 1));
        int from = Math.min(all.size(), (current - 1) * limit);
        JsonObject o = new JsonObject();
        o.addProperty("current", current);
        o.addProperty("hitCount", false);
        o.addProperty("optimizeCountSql", true);
        o.add("orders", new JsonArray());
        o.addProperty("pages", (all.size() + limit - 1) / limit);
        o.add("records", BackendState.array(all.subList(from, Math.min(all.size(), from + limit))));
        o.addProperty("searchCount", true);
        o.addProperty("size", limit);
        o.addProperty("total", all.size());
        return o;
    }

    // ---------------------------------------------------------------- picture books

    private void pictureBooks() {
        pub("grow-service/grow/pub/pictureBooks/getLoginPictureBooksList", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject b : state.books.values()) {
                JsonObject item = book(b, r.user, false);
                boolean learned = item.get("drawStatus").getAsInt() == 300;
                String learn = r.get("learnStatus");
                if (merchant(state.books.values(), b, r.get("merId")) && tagged(b, r.get("attrValueIds"))
                        && !(learn.equals("300") && !learned) && !(learn.equals("200") && learned)) {
                    list.add(item);
                }
            }
            return page(list, r);
        });
        pub("grow-service/grow/pub/pictureBooks/getPictureBooksList", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject b : state.books.values()) {
                if (merchant(state.books.values(), b, r.get("merId"))) {
                    list.add(book(b, r.user, false));
                }
            }
            return BackendState.array(list);
        });
        pub("grow-service/grow/pictureBooks/getPictureBooksRecommend", r -> {   // the discover tab asks for a guest too
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject b : state.books.values()) {
                BookProgress p = r.user == null ? null : r.user.books.get(str(b, "lessonId"));
                if ((p == null || !p.finished) && merchant(state.books.values(), b, r.get("merId"))) {
                    list.add(book(b, r.user, false));
                }
            }
            return BackendState.array(list);
        });
        auth("grow-service/grow/pictureBooks/getPictureBooksLessonList", r -> book(bookOf(r.get("saleGoodsId")), r.user, true));
        auth("grow-service/grow/pictureBooks/getCountByUserId", r -> {
            JsonObject o = book(bookOf(r.get("saleGoodsId")), r.user, false);
            int books = 0;
            int seconds = 0;
            for (BookProgress p : r.user.books.values()) {
                books += p.finished ? 1 : 0;
                seconds += p.readSeconds;
            }
            o.addProperty("totalPictureBooks", books);
            o.addProperty("totalWatchTimeLength", seconds);
            return o;
        });
        auth("grow-service/grow/watch/pictureBooksLesson/save", r -> {
            BookProgress p = bookProgress(r);
            p.readSeconds += r.num("historyTimeLength", 0);
            p.pagesRead = Math.min(p.pagesRead + 1,
                    state.bookByLessonId(r.get("pictureBooksId")).getAsJsonArray("pages").size());
            return null;
        });
        auth("grow-service/grow/watch/pictureBooks/finish", r -> {
            BookProgress p = bookProgress(r);
            p.readSeconds += r.num("historyTimeLength", 0);
            p.pagesRead = state.bookByLessonId(r.get("pictureBooksId")).getAsJsonArray("pages").size();
            if (!p.finished) {
                p.finished = true;
                p.finishTime = now();
            }
            return null;
        });
    }

    private JsonObject bookOf(String saleGoodsId) {
        JsonObject b = state.books.get(saleGoodsId);
        if (b == null) {
            throw new ApiError(USER_TIP, "绘本不存在");
        }
        return b;
    }

    private BookProgress bookProgress(Req r) {
        JsonObject b = state.bookByLessonId(r.get("pictureBooksId"));
        if (b == null) {
            throw new ApiError(USER_TIP, "绘本不存在");
        }
        claim(r.user, b);
        BookProgress p = r.user.books.get(str(b, "lessonId"));
        if (p == null) {
            p = new BookProgress();
            r.user.books.put(str(b, "lessonId"), p);
        }
        return p;
    }

    private JsonObject book(JsonObject b, User user, boolean withPages) {
        JsonObject o = goodsJson(b, user);
        BookProgress p = user == null ? null : user.books.get(str(b, "lessonId"));
        int pages = b.getAsJsonArray("pages").size();
        o.addProperty("lowerNum", pages);
        o.addProperty("watchNum", p == null ? 0 : p.pagesRead);
        o.addProperty("watchFinishNum", p != null && p.finished ? 1 : 0);
        o.addProperty("totalWatchTimeLength", p == null ? 0 : p.readSeconds);
        o.addProperty("totalPictureBooks", state.books.size());
        o.addProperty("drawStatus", drawStatus(user, b, p != null, p != null && p.finished));
        o.add("pictureBooksLessonVoList", withPages ? b.getAsJsonArray("pages") : JsonNull.INSTANCE);
        return o;
    }

    // ---------------------------------------------------------------- study camps

    private void camps() {
        pub("mall-service/pub/camp/getIndexCampList", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject c : state.camps.values()) {
                if (list.size() < r.num("num", 4)) {
                    list.add(studies(c));
                }
            }
            return BackendState.array(list);
        });
        pub("mall-service/pub/camp/getCampList", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject c : state.camps.values()) {
                list.add(studies(c));
            }
            return BackendState.array(list);
        });
        pub("mall-service/pub/camp/getCampListByCurriculum", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonObject c : state.camps.values()) {
                if (c.getAsJsonArray("curricula").contains(new com.google.gson.JsonPrimitive(r.get("saleGoodsId")))) {
                    list.add(studies(c));
                }
            }
            return BackendState.array(list);
        });
        pub("mall-service/pub/camp/getCampGoodsInfo", r -> {
            JsonObject c = camp(r.get("saleGoodsId"));
            JsonObject camp = new JsonObject();
            for (String key : Arrays.asList("campImages", "cityNo", "details", "images", "infoImages", "listImages", "name", "tripImages")) {
                camp.add(key, c.get(key));
            }
            camp.add("id", c.get("saleGoodsId"));
            camp.addProperty("sortNo", "1");
            JsonObject shown = new JsonObject();   // the app parses the camp's images as a StudiesImages JSON
            JsonArray imgs = new JsonArray();
            imgs.add(c.get("images"));
            shown.add("imgs", imgs);
            shown.addProperty("text", "");
            shown.add("movie", com.google.gson.JsonParser.parseString(c.get("campImages").getAsString()).getAsJsonObject().get("movie"));
            camp.addProperty("images", shown.toString());
            JsonArray curricula = new JsonArray();
            int sort = 0;
            for (JsonElement id : c.getAsJsonArray("curricula")) {
                JsonObject course = state.courses.get(id.getAsString());
                JsonObject sc = new JsonObject();
                for (String key : Arrays.asList("details", "price", "saleGoodsId", "salePrice")) {
                    sc.add(key, course.get(key));
                }
                sc.add("name", course.get("lessonName"));
                sc.add("images", course.get("courseImages"));   // a CoverImage JSON, as the app reads it
                sc.addProperty("lowerNum", course.getAsJsonArray("lessons").size());
                sc.addProperty("num", 1);
                sc.addProperty("sortNo", ++sort);
                curricula.add(sc);
            }
            JsonObject goods = new JsonObject();
            for (String key : Arrays.asList("details", "goodsId", "images", "name", "price", "saleEndTime", "salePrice", "saleStartTime")) {
                goods.add(key, c.get(key));
            }
            goods.add("id", c.get("saleGoodsId"));
            goods.addProperty("productType", 2000);
            goods.addProperty("sortNo", "1");
            JsonObject o = new JsonObject();
            o.add("ageTagName", c.get("ageTagName"));
            o.add("campGoods", camp);
            o.add("campGoodsTimeList", campTimes(c));
            o.add("cityName", c.get("cityName"));
            o.add("curriculumList", curricula);
            o.add("firstPayTime", c.get("saleStartTime"));
            o.add("groupType", c.get("groupType"));
            o.addProperty("payButtonStatus", payButtonStatus(c));
            o.add("saleGoods", goods);
            o.add("tagName", c.get("tagName"));
            return o;
        });
        pub("mall-service/pub/pay/getCampGoodsInfo", r -> {
            JsonObject c = camp(r.get("saleGoodsId"));
            JsonObject o = new JsonObject();
            o.add("campSkuShowVoList", campTimes(c));
            for (String key : Arrays.asList("details", "name", "price", "saleGoodsId", "salePrice")) {
                o.add(key, c.get(key));
            }
            JsonObject cover = new JsonObject();   // the app parses images as a CoverImage JSON
            cover.add("coverImgs", c.get("images"));
            o.addProperty("images", cover.toString());
            return o;
        });
        auth("mall-service/mall/pay/weChantPayCampByApp", r -> {
            JsonObject c = camp(r.get("saleGoodsId"));
            if (payButtonStatus(c) != 100) {
                throw new ApiError(USER_TIP, "该营地当前不可报名");
            }
            Map<String, Integer> wanted = new LinkedHashMap<>();
            for (String entry : r.need("payInfo", "请选择报名人数").split(";")) {
                String[] parts = entry.split(",");
                if (parts.length == 2 && Integer.parseInt(parts[1].trim()) > 0) {
                    wanted.merge(parts[0].trim(), Integer.parseInt(parts[1].trim()), Integer::sum);
                }
            }
            JsonObject time = null;
            for (JsonElement t : c.getAsJsonArray("times")) {
                for (JsonElement s : t.getAsJsonObject().getAsJsonArray("skus")) {
                    if (wanted.containsKey(str(s.getAsJsonObject(), "skuId"))) {
                        if (time != null && time != t) {
                            throw new ApiError(USER_TIP, "请只选择一个营期");
                        }
                        time = t.getAsJsonObject();
                    }
                }
            }
            if (time == null || wanted.isEmpty()) {
                throw new ApiError(USER_TIP, "请选择报名人数");
            }
            JsonObject chosen = campTime(c, time, wanted);
            if (chosen.getAsJsonArray("campTimeSkuShowVoList").size() != wanted.size()) {
                throw new ApiError(USER_TIP, "请只选择一个营期");
            }
            int places = 0;
            BigDecimal amount = BigDecimal.ZERO;
            for (JsonElement s : chosen.getAsJsonArray("campTimeSkuShowVoList")) {
                int num = s.getAsJsonObject().get("num").getAsInt();
                places += num;
                amount = amount.add(new BigDecimal(str(s.getAsJsonObject(), "salePrice")).multiply(BigDecimal.valueOf(num)));
            }
            if (places > state.campStock.get(str(time, "campTimeId"))) {
                throw new ApiError(PURCHASE_LIMIT, "该营期名额不足");
            }
            Order o = newOrder(r.user, c, amount);
            o.campTime = chosen;
            return payParams(o);
        });
    }

    private JsonObject camp(String saleGoodsId) {
        JsonObject c = state.camps.get(saleGoodsId);
        if (c == null) {
            throw new ApiError(USER_TIP, "营地不存在");
        }
        return c;
    }

    private JsonObject studies(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String key : Arrays.asList("cityName", "cityNo", "listImages", "name", "price", "saleEndTime", "salePrice",
                "saleStartTime", "tagName", "yzGh", "yzAppInfo")) {
            o.add(key, c.get(key));
        }
        o.add("id", c.get("saleGoodsId"));
        o.addProperty("payButtonStatus", payButtonStatus(c));
        List<String> starts = new ArrayList<>();
        for (JsonElement t : c.getAsJsonArray("times")) {
            starts.add(str(t.getAsJsonObject(), "startTime"));
        }
        o.addProperty("tagFormatStartTime", String.join(",", starts));
        o.add("tagStartTime", c.getAsJsonArray("times").get(0).getAsJsonObject().get("startTimeDate"));
        return o;
    }

    /** 100 on sale, 200 not on sale yet, 300 sale over, 400 sold out. */
    private int payButtonStatus(JsonObject c) {
        String now = now();
        if (now.compareTo(str(c, "saleStartTime")) < 0) {
            return 200;
        }
        if (now.compareTo(str(c, "saleEndTime")) > 0) {
            return 300;
        }
        for (JsonElement t : c.getAsJsonArray("times")) {
            if (state.campStock.get(str(t.getAsJsonObject(), "campTimeId")) > 0) {
                return 100;
            }
        }
        return 400;
    }

    private JsonArray campTimes(JsonObject c) {
        JsonArray a = new JsonArray();
        for (JsonElement t : c.getAsJsonArray("times")) {
            a.add(campTime(c, t.getAsJsonObject(), null));
        }
        return a;
    }

    /** A camp date; with wanted (skuId -> num) only those SKUs, each with its num. */
    private JsonObject campTime(JsonObject c, JsonObject t, Map<String, Integer> wanted) {
        JsonObject o = new JsonObject();
        for (String key : Arrays.asList("campTimeId", "campTimeType", "campTimeTypeName", "endTime", "endTimeDate", "startTime", "startTimeDate")) {
            o.add(key, t.get(key));
        }
        o.add("campGoodsTimeId", t.get("campTimeId"));
        JsonArray skus = new JsonArray();
        for (JsonElement s : t.getAsJsonArray("skus")) {
            String skuId = str(s.getAsJsonObject(), "skuId");
            if (wanted == null || wanted.containsKey(skuId)) {
                JsonObject sku = s.getAsJsonObject().deepCopy();
                sku.addProperty("num", wanted == null ? 0 : wanted.get(skuId));
                skus.add(sku);
            }
        }
        o.add("campTimeSkuShowVoList", skus);
        int left = state.campStock.get(str(t, "campTimeId"));
        o.addProperty("payButtonStatus", left > 0 ? 100 : 400);
        o.addProperty("payStock", t.get("stock").getAsInt() - left);
        o.add("saleEndTime", c.get("saleEndTime"));
        o.add("saleStartTime", c.get("saleStartTime"));
        o.addProperty("stock", left);
        return o;
    }

    // ---------------------------------------------------------------- orders and WeChat Pay

    private void orders() {
        pub("mall-service/pub/pay/getGoodsInfo", r -> {
            JsonObject goods = state.goods(r.get("saleGoodsId"));
            if (goods == null || state.camps.containsValue(goods)) {
                throw new ApiError(USER_TIP, "商品不存在");
            }
            JsonObject o = new JsonObject();
            for (String key : Arrays.asList("details", "price", "saleGoodsId", "salePrice")) {
                o.add(key, goods.get(key));
            }
            o.add("images", goods.get("courseImages"));
            o.add("name", goods.get("lessonName"));
            return o;
        });
        auth("mall-service/mall/pay/weChantPayByApp", r -> {
            JsonObject goods = state.goods(r.get("saleGoodsId"));
            if (goods == null || state.camps.containsValue(goods)) {
                throw new ApiError(USER_TIP, "商品不存在");
            }
            if (BackendState.isFree(goods)) {
                throw new ApiError(USER_TIP, "免费课程无需购买");
            }
            if (state.paidOrder(r.user.id, str(goods, "saleGoodsId")) != null) {
                throw new ApiError(USER_TIP, "您已购买该课程");
            }
            Order o = state.pendingOrder(r.user.id, str(goods, "saleGoodsId"));
            if (o == null) {
                o = newOrder(r.user, goods, new BigDecimal(str(goods, "salePrice")).multiply(BigDecimal.valueOf(Math.max(1, r.num("num", 1)))));
            }
            return payParams(o);
        });
        auth("mall-service/mall/pay/weChantOrderUpdatePayByApp", r -> {
            Order o = ownOrder(r);
            if (o.payStatus != PAY_WAIT) {
                throw new ApiError(USER_TIP, o.payStatus == PAY_SUCCESS ? "订单已支付" : "订单已关闭");
            }
            return payParams(o);
        });
        auth("mall-service/mall/pay/delOrder", r -> {
            Order o = ownOrder(r);
            if (o.payStatus != PAY_WAIT) {
                throw new ApiError(USER_TIP, "该订单不能取消");
            }
            o.payStatus = PAY_CLOSED;
            return null;
        });
        auth("mall-service/mall/pay/getOrderInfo", r -> orderJson(ownOrder(r)));
        auth("mall-service/mall/order/getOrderList", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (Order o : state.orders.values()) {
                if (o.userId == r.user.id) {
                    list.add(orderJson(o));
                }
            }
            Collections.reverse(list);
            return page(list, r);
        });
        auth("mall-service/mall/order/getPayStatus", r -> {
            Map<Integer, BigDecimal> paid = new LinkedHashMap<>();
            for (Order o : state.orders.values()) {
                if (o.userId == r.user.id && o.payStatus == PAY_SUCCESS) {
                    paid.merge(goodsType(o), o.amount, BigDecimal::add);
                }
            }
            JsonArray a = new JsonArray();
            for (Map.Entry<Integer, BigDecimal> e : paid.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("orderAmount", e.getValue().setScale(0, RoundingMode.HALF_UP).intValue());
                o.addProperty("payStatus", 1000);   // 1000: a paying user
                o.addProperty("type", e.getKey());
                a.add(o);
            }
            return a;
        });
    }

    private Order newOrder(User user, JsonObject goods, BigDecimal amount) {
        Order o = new Order();
        o.id = state.newId();
        o.orderNo = "GU" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + o.id;
        o.userId = user.id;
        o.kind = state.kind(goods);
        o.goods = goods;
        o.amount = amount.setScale(2, RoundingMode.HALF_UP);
        o.createdAt = System.currentTimeMillis();
        o.orderTime = now();
        state.orders.put(o.id, o);
        return o;
    }

    private Order ownOrder(Req r) {
        Order o = state.order(r.get("orderId"));
        if (o == null || o.userId != r.user.id) {
            throw new ApiError(USER_TIP, "订单不存在");
        }
        return o;
    }

    private static int goodsType(Order o) {
        return o.kind.equals("camp") ? 2000 : o.kind.equals("book") ? 4000 : 1000;
    }

    private JsonObject orderJson(Order o) {
        JsonObject g = o.goods;
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("orderId", o.orderNo);
        j.addProperty("name", str(g, o.kind.equals("camp") ? "name" : "lessonName"));
        j.addProperty("images", o.kind.equals("camp")
                ? "{\"coverImgs\":\"" + str(g, "listImages") + "\",\"introduceImgs\":[]}" : str(g, "courseImages"));
        j.add("price", g.get("price"));
        j.add("salePrice", g.get("salePrice"));
        j.addProperty("orderAmt", o.amount.toPlainString());
        j.addProperty("orderTime", o.orderTime);
        j.addProperty("payTime", o.payTime);
        j.add("saleGoodsId", g.get("saleGoodsId"));
        j.add("merchantId", g.get("merchantId"));
        j.addProperty("goodsType", goodsType(o));
        j.addProperty("payStatus", o.payStatus);
        long left = o.payStatus == PAY_WAIT ? Math.max(0, o.createdAt + BackendState.PAY_WINDOW_MS - System.currentTimeMillis()) / 1000 : 0;
        j.addProperty("waitPayTime", left);
        j.addProperty("payEndTime", format(new Date(o.createdAt + BackendState.PAY_WINDOW_MS)));
        j.add("campSkuShowVo", o.campTime == null ? JsonNull.INSTANCE : o.campTime);
        return j;
    }

    /** What the app hands to the WeChat SDK's PayReq; WeChat Pay itself is outside (see markPaid). */
    private JsonObject payParams(Order o) {
        JsonObject pay = state.seed.getAsJsonObject("wechatPay");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String prepayId = "wx" + o.id + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        String appId = str(pay, "appId");
        String partnerId = str(pay, "partnerId");
        String sign = "appid=" + appId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partnerId
                + "&prepayid=" + prepayId + "&timestamp=" + timeStamp + "&key=" + str(pay, "key");
        JsonObject j = new JsonObject();
        j.addProperty("appId", appId);
        j.addProperty("nonceStr", nonce);
        j.addProperty("orderId", o.id);
        j.addProperty("packages", "Sign=WXPay");
        j.addProperty("partnerId", partnerId);
        j.addProperty("payOrderId", o.orderNo);
        j.addProperty("paySign", md5(sign));
        j.addProperty("prepayId", prepayId);
        j.addProperty("signType", "MD5");
        j.addProperty("timeStamp", timeStamp);
        return j;
    }

    // ---------------------------------------------------------------- personal centre, dictionary, version

    private void misc() {
        auth("grow-service/grow/personalCenter/getReadResultsList", r -> {
            int seconds = 0;
            int lessons = 0;
            int books = 0;
            for (LessonProgress p : r.user.lessons.values()) {
                seconds += p.watchedSeconds;
                lessons += p.finished ? 1 : 0;
            }
            for (BookProgress p : r.user.books.values()) {
                seconds += p.readSeconds;
                books += p.finished ? 1 : 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalWatchTimeLength", seconds);
            o.addProperty("watchCurriculumFinishNum", lessons);
            o.addProperty("watchPictureBooksNum", books);
            return o;
        });
        auth("third-service/third/userFeedBack/save", r -> {
            String content = r.need("feedBackInfo", "请输入反馈内容");
            state.feedback.add(new BackendState.Feedback(r.user.id, content, now()));
            System.out.println("[backend stand-in] feedback from user " + r.user.id + ": " + content);
            return null;
        });
        pub("third-service/third/dict/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : state.seed.getAsJsonArray("dict")) {
                JsonObject d = e.getAsJsonObject();
                if (r.get("type").equals(str(d, "type")) && (r.get("key").isEmpty() || r.get("key").equals(str(d, "dictKey")))) {
                    a.add(d);
                }
            }
            return a;
        });
        pub("third-service/third/dict/value", r -> {
            for (JsonElement e : state.seed.getAsJsonArray("dict")) {
                JsonObject d = e.getAsJsonObject();
                if (r.get("type").equals(str(d, "type")) && r.get("key").equals(str(d, "dictKey"))) {
                    return d.get("value");
                }
            }
            return null;
        });
        pub("third-service/third/version/getVersion", r -> state.seed.get("version"));
    }

    // ---------------------------------------------------------------- helpers

    private static String now() {
        return format(new Date());
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(date);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format(Locale.ROOT, "%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
