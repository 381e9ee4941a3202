// State of the GrowUp backend stand-in (stubs/backend): the catalogue read from seed.json and what users do on
// the stand-in (accounts, tokens, SMS codes, the child profile, claimed goods, learning progress, orders, feedback).
// Kept in memory; BackendStandIn serves it over HTTP.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BackendState {

    static final int PAY_NONE = 100;
    static final int PAY_WAIT = 1000;
    static final int PAY_SUCCESS = 1200;
    static final int PAY_CLOSED = 5000;
    static final long PAY_WINDOW_MS = 30 * 60 * 1000L;

    static final class User {
        long id;
        String countryCode;
        String phone;
        String password;
        String nickName;
        String headImg;
        String openId;
        JsonObject child;
        final Map<String, String> draws = new LinkedHashMap<>();             // saleGoodsId -> drawId
        final Map<String, LessonProgress> lessons = new LinkedHashMap<>();   // curriculumLessonId -> progress
        final Map<String, BookProgress> books = new LinkedHashMap<>();       // picture book lessonId -> progress
    }

    static final class LessonProgress {
        int position;          // seconds into the video
        int watchedSeconds;    // sum of the progress pings
        boolean finished;
        String lastWatchTime;
        String finishTime;
    }

    static final class BookProgress {
        int readSeconds;
        int pagesRead;
        boolean finished;
        String finishTime;
    }

    static final class Order {
        String id;
        String orderNo;
        long userId;
        String kind;           // course, book or camp
        JsonObject goods;
        JsonObject campTime;   // camp orders: the camp date with the chosen SKUs (num = count)
        BigDecimal amount;
        long createdAt;
        String orderTime;
        int payStatus = PAY_WAIT;
        String payTime;
    }

    static final class Feedback {
        final long userId;
        final String content;
        final String time;

        Feedback(long userId, String content, String time) {
            this.userId = userId;
            this.content = content;
            this.time = time;
        }
    }

    final JsonObject seed;
    final Map<String, JsonObject> courses = new LinkedHashMap<>();      // saleGoodsId -> seed course
    final Map<String, JsonObject> books = new LinkedHashMap<>();        // saleGoodsId -> seed picture book
    final Map<String, JsonObject> camps = new LinkedHashMap<>();        // saleGoodsId -> seed camp
    final Map<String, Integer> campStock = new LinkedHashMap<>();       // campTimeId -> places left

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new LinkedHashMap<>();             // token -> userId
    final Map<String, String> smsCodes = new LinkedHashMap<>();         // countryCode+phone -> code
    final Map<String, String> wechatKeys = new LinkedHashMap<>();       // registerUserKey -> WeChat openId
    final Map<String, Order> orders = new LinkedHashMap<>();            // id -> order
    final List<Feedback> feedback = new ArrayList<>();
    long nextId = 10001;

    BackendState(String base) {
        String text = read("seed.json").replace("{base}", base);
        seed = JsonParser.parseString(text).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("courses")) {
            courses.put(str(e.getAsJsonObject(), "saleGoodsId"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("pictureBooks")) {
            books.put(str(e.getAsJsonObject(), "saleGoodsId"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("camps")) {
            JsonObject camp = e.getAsJsonObject();
            camps.put(str(camp, "saleGoodsId"), camp);
            for (JsonElement t : camp.getAsJsonArray("times")) {
                campStock.put(str(t.getAsJsonObject(), "campTimeId"), t.getAsJsonObject().get("stock").getAsInt());
            }
        }
    }

    static String read(String name) {
        return new String(readBytes(name), StandardCharsets.UTF_8);
    }

    static byte[] readBytes(String name) {
        try (InputStream in = BackendState.class.getResourceAsStream(name)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    User userByPhone(String countryCode, String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone) && u.countryCode.equals(countryCode)) {
                return u;
            }
        }
        return null;
    }

    User userByOpenId(String openId) {
        for (User u : users.values()) {
            if (openId.equals(u.openId)) {
                return u;
            }
        }
        return null;
    }

    User addUser(String countryCode, String phone) {
        User u = new User();
        u.id = nextId++;
        u.countryCode = countryCode;
        u.phone = phone;
        u.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        users.put(u.id, u);
        return u;
    }

    /** The seed goods (course, picture book or camp) sold as saleGoodsId, or null. */
    JsonObject goods(String saleGoodsId) {
        if (saleGoodsId == null) {
            return null;
        }
        JsonObject g = courses.get(saleGoodsId);
        if (g == null) {
            g = books.get(saleGoodsId);
        }
        return g != null ? g : camps.get(saleGoodsId);
    }

    String kind(JsonObject goods) {
        return courses.containsValue(goods) ? "course" : books.containsValue(goods) ? "book" : "camp";
    }

    /** The course holding a lesson, or null. */
    JsonObject courseOfLesson(String curriculumLessonId) {
        for (JsonObject c : courses.values()) {
            for (JsonElement l : c.getAsJsonArray("lessons")) {
                if (l.getAsJsonObject().get("curriculumLessonId").getAsString().equals(curriculumLessonId)) {
                    return c;
                }
            }
        }
        return null;
    }

    JsonObject bookByLessonId(String lessonId) {
        for (JsonObject b : books.values()) {
            if (b.get("lessonId").getAsString().equals(lessonId)) {
                return b;
            }
        }
        return null;
    }

    static boolean isFree(JsonObject goods) {
        String p = str(goods, "salePrice");
        return p == null || new BigDecimal(p).signum() <= 0;
    }

    /** An order looked up by its id or its order number. */
    Order order(String idOrNo) {
        Order o = orders.get(idOrNo);
        if (o == null) {
            for (Order each : orders.values()) {
                if (each.orderNo.equals(idOrNo)) {
                    return each;
                }
            }
        }
        return o;
    }

    /** Closes unpaid orders whose pay window has passed. */
    void expireOrders(long now) {
        for (Order o : orders.values()) {
            if (o.payStatus == PAY_WAIT && now - o.createdAt > PAY_WINDOW_MS) {
                o.payStatus = PAY_CLOSED;
            }
        }
    }

    Order paidOrder(long userId, String saleGoodsId) {
        for (Order o : orders.values()) {
            if (o.userId == userId && o.payStatus == PAY_SUCCESS && saleGoodsId.equals(str(o.goods, "saleGoodsId"))) {
                return o;
            }
        }
        return null;
    }

    Order pendingOrder(long userId, String saleGoodsId) {
        for (Order o : orders.values()) {
            if (o.userId == userId && o.payStatus == PAY_WAIT && saleGoodsId.equals(str(o.goods, "saleGoodsId"))) {
                return o;
            }
        }
        return null;
    }

    /** Marks an order paid: a course or picture book becomes the user's, a camp date loses the places bought. */
    void pay(Order o, String time) {
        o.payStatus = PAY_SUCCESS;
        o.payTime = time;
        User u = users.get(o.userId);
        if (o.campTime != null) {
            String campTimeId = str(o.campTime, "campTimeId");
            int places = 0;
            for (JsonElement s : o.campTime.getAsJsonArray("campTimeSkuShowVoList")) {
                places += s.getAsJsonObject().get("num").getAsInt();
            }
            campStock.put(campTimeId, Math.max(0, campStock.get(campTimeId) - places));
        } else if (!u.draws.containsKey(str(o.goods, "saleGoodsId"))) {
            u.draws.put(str(o.goods, "saleGoodsId"), newId());
        }
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }
}
