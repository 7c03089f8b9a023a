// Stand-in for the app's traffic-police back end: the server's state (users, sessions, SMS codes, licences, cars, ...), seeded from /standin/seed.json.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/** All mutable data of one running server; callers hold the lock (synchronized on this object). */
final class State {
    /** A refused request; its message goes back to the app. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message);
        }
    }

    /** Licence states (cnvcZT letter -> label), as the app's MyDriverInfo names them. */
    private static final String ZT = "A正常B超分C转出D暂扣E撤销F吊销G注销H违法未处理I事故未处理J停止使用K扣押L锁定M逾期未换证N延期换证P延期体检R注销可恢复S逾期未审验T延期审验U扣留";

    JSONObject db;
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Set<String> verifiedPhones = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, JSONObject> devices = new HashMap<>();
    private final Random random = new Random();
    int questionTurn;

    State() {
        reset();
    }

    /** Reloads the seed, dropping every change, session and code. */
    void reset() {
        try (InputStream in = State.class.getResourceAsStream("/standin/seed.json")) {
            if (in == null) throw new IllegalStateException("/standin/seed.json is not on the class path");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            db = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        sessions.clear();
        smsCodes.clear();
        verifiedPhones.clear();
        files.clear();
        devices.clear();
        questionTurn = 0;
        LocalDate today = LocalDate.now();
        for (JSONObject car : list(db, "cars")) {
            for (JSONObject v : list(car, "violations")) {
                LocalDate day = today.minusDays(v.getIntValue("daysAgo"));
                v.put("wfsj", day.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")) + " " + v.getString("hour"));
                v.put("date", day.toString());
            }
        }
    }

    // ---- lookups ----

    /** The array under key, created when missing. */
    static JSONArray array(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        if (a == null) o.put(key, a = new JSONArray());
        return a;
    }

    /** A copy of the records under key, for reading and sorting. */
    static List<JSONObject> list(JSONObject o, String key) {
        List<JSONObject> out = new ArrayList<>();
        for (Object x : array(o, key)) out.add((JSONObject) x);
        return out;
    }

    static JSONObject find(List<JSONObject> items, String key, Object value) {
        if (value == null) return null;
        for (JSONObject o : items) if (value.toString().equals(o.getString(key))) return o;
        return null;
    }

    JSONObject user(String phone) {
        return find(list(db, "users"), "phone", phone);
    }

    /** The user a sessionId or authKey belongs to, or a refusal. */
    JSONObject userByToken(String token) {
        JSONObject u = token == null ? null : user(sessions.get(token));
        if (u == null) throw new Fail("登录已失效，请重新登录");
        return u;
    }

    JSONObject licence(String jszh) {
        return find(list(db, "licences"), "jszh", jszh);
    }

    JSONObject licenceOf(JSONObject user) {
        String id = user.getString("driveId");
        return id == null || id.isEmpty() ? null : licence(id);
    }

    JSONObject needLicence(JSONObject user) {
        JSONObject l = licenceOf(user);
        if (l == null) throw new Fail("您还未绑定驾驶证，请先绑定驾驶证");
        return l;
    }

    JSONObject userHolding(String jszh) {
        return find(list(db, "users"), "driveId", jszh);
    }

    JSONObject car(String hphm) {
        return find(list(db, "cars"), "hphm", hphm);
    }

    JSONObject carById(String id) {
        return find(list(db, "cars"), "id", id);
    }

    List<JSONObject> carsOf(JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : list(db, "cars")) if (user.getString("phone").equals(c.getString("boundTo"))) out.add(c);
        return out;
    }

    /** A car of the user's, by id, or a refusal. */
    JSONObject ownCar(JSONObject user, String id) {
        JSONObject c = carById(id);
        if (c == null || !user.getString("phone").equals(c.getString("boundTo"))) throw new Fail("未找到该车辆");
        return c;
    }

    /** The car whose police record matches plate, engine number (whole or its last digits, 4 at least) and, when given, plate type. */
    JSONObject matchCar(String hphm, String fdjh, String hpzl) {
        JSONObject c = car(hphm == null ? null : hphm.trim().toUpperCase());
        if (c == null || fdjh == null || fdjh.trim().length() < 4 || !c.getString("fdjh").endsWith(fdjh.trim().toUpperCase())
                || (hpzl != null && !hpzl.isEmpty() && !hpzl.equals(c.getString("hpzl")))) return null;
        return c;
    }

    JSONObject[] violation(String xh) {
        for (JSONObject c : list(db, "cars")) {
            JSONObject v = find(list(c, "violations"), "xh", xh);
            if (v != null) return new JSONObject[]{c, v};
        }
        throw new Fail("未找到该违法记录");
    }

    /** True when code is a licence's record number (dabh) or chip number (zxbh), whole or its last six characters. */
    static boolean recordMatches(JSONObject lic, String code) {
        if (code == null || code.trim().length() < 6) return false;
        String c = code.trim();
        return lic.getString("dabh").endsWith(c) || lic.getString("zxbh").endsWith(c);
    }

    /** Current licence state letter: a normal licence with an unhandled violation on its cars is "H". */
    String ztLetter(JSONObject lic) {
        String zt = lic.getString("zt");
        if (!"A".equals(zt)) return zt;
        for (JSONObject c : list(db, "cars"))
            if (lic.getString("jszh").equals(c.getString("ownerJszh")))
                for (JSONObject v : list(c, "violations")) if (v.getIntValue("clbj") == 0) return "H";
        return zt;
    }

    static String ztLabel(String letter) {
        int i = ZT.indexOf(letter);
        if (i < 0) return letter;
        int end = i + 1;
        while (end < ZT.length() && !Character.isUpperCase(ZT.charAt(end))) end++;
        return ZT.substring(i + 1, end);
    }

    // ---- sessions and SMS ----

    /** Issues a new sessionId and authKey for the user and returns the user record the app keeps. */
    JSONObject login(JSONObject u) {
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        String authKey = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sessionId, u.getString("phone"));
        sessions.put(authKey, u.getString("phone"));
        JSONObject lic = licenceOf(u);
        JSONObject r = new JSONObject(true);
        r.put("userId", u.getIntValue("userId"));
        r.put("phone", u.getString("phone"));
        r.put("userName", u.getString("phone"));
        r.put("nickName", u.getString("nickName"));
        r.put("password", u.getString("password"));
        r.put("driveId", lic == null ? "" : lic.getString("jszh"));
        String zxbh = lic == null ? "" : lic.getString("zxbh");
        r.put("driveRecord", zxbh.substring(Math.max(0, zxbh.length() - 6)));
        r.put("sessionId", sessionId);
        r.put("authKey", authKey);
        return r;
    }

    static void checkPhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail("请输入正确的11位手机号码");
    }

    /** Sends (prints) a new 6-digit code to the phone and keeps it for checking. */
    void sendCode(String phone) {
        checkPhone(phone);
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
    }

    /** Checks the last code sent to the phone; a match marks the phone verified. */
    boolean codeMatches(String phone, String code) {
        boolean ok = phone != null && code != null && code.trim().equals(smsCodes.get(phone));
        if (ok) verifiedPhones.add(phone);
        return ok;
    }

    void needCode(String phone, String code) {
        if (!codeMatches(phone, code)) throw new Fail("验证码错误，请重新输入");
    }

    static void checkPassword(String pwd) {
        if (pwd == null || pwd.length() < 6 || pwd.length() > 12) throw new Fail("请输入6~12位密码");
    }

    // ---- records ----

    String newId() {
        int id = db.getIntValue("nextId") + 1;
        db.put("nextId", id);
        return String.valueOf(id);
    }

    /** Creates an account (holding the licence when given). */
    JSONObject newUser(String phone, String password, JSONObject lic) {
        int id = 1000;
        for (JSONObject u : list(db, "users")) id = Math.max(id, u.getIntValue("userId"));
        JSONObject learn = new JSONObject(true);
        learn.put("cycleStatus", 0);
        learn.put("effecSeconds", 0);
        learn.put("learnId", 0);
        learn.put("played", new JSONArray());
        learn.put("photos", new JSONArray());
        JSONObject u = new JSONObject(true);
        u.put("userId", id + 1);
        u.put("phone", phone);
        u.put("password", password);
        u.put("nickName", lic == null ? phone : lic.getString("xm"));
        u.put("driveId", lic == null ? "" : lic.getString("jszh"));
        u.put("shares", 0);
        u.put("learn", learn);
        array(db, "users").add(u);
        return u;
    }

    /** Adds a message to the user's inbox, newest first. */
    void notify(String phone, String title, String content) {
        JSONObject msgs = db.getJSONObject("messages");
        JSONArray a = msgs.getJSONArray(phone);
        if (a == null) msgs.put(phone, a = new JSONArray());
        JSONObject m = new JSONObject(true);
        m.put("id", Long.parseLong(newId()));
        m.put("title", title);
        m.put("content", content);
        m.put("post_time", now("yyyy-MM-dd HH:mm:ss"));
        a.add(m);
    }

    /** Keeps an uploaded file under a new name and returns that name. */
    String store(String prefix, String originalName, byte[] data) {
        String ext = originalName != null && originalName.lastIndexOf('.') > 0 ? originalName.substring(originalName.lastIndexOf('.')).toLowerCase() : ".png";
        if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = ".png";
        String name = prefix + "-" + newId() + ext;
        files.put(name, data);
        return name;
    }

    static String now(String pattern) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern));
    }

    /** ISO date (yyyy-MM-dd) in the form yyyy年MM月dd日. */
    static String cnDate(String iso) {
        return iso == null || iso.length() < 10 ? "" : iso.substring(0, 4) + "年" + iso.substring(5, 7) + "月" + iso.substring(8, 10) + "日";
    }
}
