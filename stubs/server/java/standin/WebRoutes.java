// Stand-in for the app's traffic-police back end: web routes (violation reports, SOAP, uploads, files, version file and its release, weather, e-licence issuing, pages, images, videos).
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import standin.StandInServer.Part;
import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the app's web requests from the shared State. handle first checks for a weather call
 * ("/" with an app field), then exact paths, then falls back by prefix or extension: stored
 * uploads, generated one-colour PNGs, a fixed few-byte MP4 header, a generic HTML page, or 404.
 * Violation reports arrive either as a jsonParam field or inside a SOAP body, and both go through
 * report. report checks the fields in REQUIRED order, keeps decoded photos and video in
 * State.files under one new id, and removes those photos again if a later check refuses the
 * report. Records keep host-less "/files/..." paths, so replies and pages prefix r.host
 * themselves. The /standin/release and /standin/issue routes change State's db directly: release
 * sets the app version, and issue turns an eleStatus of "0" into "1" and messages the holder's
 * account when one exists.
 */
final class WebRoutes {
    private static final Map<String, String> TITLES = new LinkedHashMap<>();

    static {
        TITLES.put("/cxkmWeb/jfgz.html", "记分规则");
        TITLES.put("/service.html", "便民服务");
        TITLES.put("/html/main/help/list.html", "帮助中心");
        TITLES.put("/html/main/fxhd.html", "法制宣传");
        TITLES.put("/cxkmWeb/new_file.html", "出行服务");
        TITLES.put("/appWeb/new_file.html", "停车泊位");
        TITLES.put("/share.html", "应用分享");
        TITLES.put("/web/FluidExam.html", "审验学习考试");
        TITLES.put("/", "首页");
    }

    private final State s;

    WebRoutes(State state) {
        s = state;
    }

    /** Turns the stored paths ("/images/...", "/video/...", "/files/...", "/web/...") inside JSON text into URLs on host. */
    static String withHost(String json, String host) {
        return json.replaceAll("\"/(images|video|files|web)/", Matcher.quoteReplacement("\"" + host + "/") + "$1/");
    }

    Reply handle(Req r) {
        String p = r.path;
        if (p.equals("/") && r.field("app") != null) return weather(r);
        switch (p) {
            case "/appWeb/appVersion.txt": {
                JSONObject v = s.db.getJSONObject("appVersion");
                JSONObject line = new JSONObject(true);
                line.put("versionCode", v.getString("versionCode"));
                line.put("changeLog", v.getString("changeLog"));
                line.put("appUrl", r.host + v.getString("appUrl"));
                return new Reply(200, "text/plain; charset=GBK", (JSON.toJSONString(line) + "\n").getBytes(Charset.forName("GBK")));
            }
            case "/standin/release": {
                // A new app version published: POST /standin/release?versionCode=<n>&changeLog=<text>.
                JSONObject v = s.db.getJSONObject("appVersion");
                v.put("versionCode", Integer.parseInt(r.field("versionCode")));
                if (r.field("changeLog") != null) v.put("changeLog", r.field("changeLog"));
                return Reply.text(200, "released " + v.getIntValue("versionCode"));
            }
            case "/upload/syxc": {
                List<Part> files = r.files("Filedata");
                JSONObject reply = new JSONObject(true);
                if (files.isEmpty()) {
                    reply.put("status", "failed");
                    reply.put("result", JSON.parseObject("{\"message\":\"未收到上传的文件\"}"));
                } else {
                    String name = s.store("syxc", r.header("filename") != null ? r.header("filename") : files.get(0).filename, files.get(0).data);
                    reply.put("status", "success");
                    reply.put("result", JSON.parseObject("{\"data\":\"" + r.host + "/files/" + name + "\"}"));
                }
                return Reply.json(reply.toJSONString());
            }
            case "/cxkm/wfjb/getReportBehavior": {
                JSONObject reply = new JSONObject(true);
                reply.put("code", "1");
                reply.put("msg", "查询成功");
                reply.put("rows", s.db.getJSONArray("reportBehaviors").toJSONString());
                return Reply.json(reply.toJSONString());
            }
            case "/cxkm/wfjb/uploadReport":
                return Reply.json(report(r.field("jsonParam")).toJSONString());
            case "/cxkm/wfjb":
                return reportPage(r);
            case "/cxkmWeb/faultReport.html":
                return faultPage(r);
            case "/app/services/report":
                return soap(r);
            case "/standin/issue":
                return issue(r);
            default:
                break;
        }
        if (p.startsWith("/files/")) {
            byte[] data = s.files.get(p.substring(7));
            if (data == null && p.equals("/files/app.apk")) data = new byte[]{0x50, 0x4b, 0x05, 0x06, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            if (data == null) return Reply.text(404, "no such file");
            return new Reply(200, type(p), data);
        }
        String lower = p.toLowerCase();
        if (lower.matches(".*\\.(png|jpe?g|gif|bmp)") || lower.startsWith("/image/")) return new Reply(200, "image/png", png(p));
        if (lower.matches(".*\\.(mp4|3gp|m4v)")) return new Reply(200, "video/mp4", video());
        if (lower.endsWith(".html") || lower.startsWith("/web/") || lower.startsWith("/mobile/webapp/") || p.equals("/")) return page(r);
        return Reply.text(404, "not found: " + p);
    }

    // ---- weather ----

    private Reply weather(Req r) {
        String weaid = r.field("weaid") != null ? r.field("weaid") : r.header("citykey");
        JSONObject w = s.db.getJSONObject("weather").getJSONObject(weaid == null ? "" : weaid);
        JSONObject reply = new JSONObject(true);
        if (!"weather.today".equals(r.field("app")) || w == null) {
            reply.put("success", "0");
            reply.put("msgid", "1000701");
            reply.put("msg", w == null ? "城市代码不存在" : "不支持的接口");
            return Reply.json(reply.toJSONString());
        }
        LocalDate today = LocalDate.now();
        JSONObject d = new JSONObject(true);
        d.put("weaid", weaid);
        d.put("days", today.toString());
        d.put("week", "星期" + "一二三四五六日".charAt(today.getDayOfWeek().getValue() - 1));
        d.put("cityno", w.getString("cityno"));
        d.put("citynm", w.getString("citynm"));
        d.put("cityid", weaid);
        d.put("temperature", w.getString("temp_high") + "℃/" + w.getString("temp_low") + "℃");
        d.put("temperature_curr", w.getString("temp_curr") + "℃");
        d.put("humidity", w.getString("humidity") + "%");
        d.put("weather", w.getString("weather"));
        d.put("weather_curr", w.getString("weather"));
        d.put("weather_icon", r.host + "/images/weather/d/" + w.getIntValue("icon") + ".gif");
        d.put("weather_icon1", r.host + "/images/weather/n/" + w.getIntValue("icon") + ".gif");
        d.put("wind", w.getString("wind"));
        d.put("winp", w.getString("winp"));
        for (String k : new String[]{"temp_high", "temp_low", "temp_curr", "humi_high", "humi_low", "weatid", "windid", "winpid"}) d.put(k, w.getString(k));
        d.put("weatid1", "");
        reply.put("success", "1");
        reply.put("result", d);
        return Reply.json(reply.toJSONString());
    }

    // ---- violation reports ----

    private static final String[][] REQUIRED = {{"hphm", "号牌号码"}, {"wfxw", "违法行为"}, {"wfdz", "违法地点"}, {"jbsj", "举报时间"},
            {"jbrxm", "举报人姓名"}, {"jbrsfz", "举报人身份证号"}, {"yzsj", "验证手机"}};

    /** Keeps a report; answers {"code":"1","msg":..,"id":..} or, refused, {"code":"0","msg":reason}. */
    private JSONObject report(String jsonParam) {
        JSONObject reply = new JSONObject(true);
        JSONObject in;
        try {
            in = JSON.parseObject(jsonParam);
        } catch (RuntimeException e) {
            in = null;
        }
        String refusal = null;
        if (in == null) refusal = "举报数据格式错误";
        else {
            for (String[] f : REQUIRED)
                if (refusal == null && (in.getString(f[0]) == null || in.getString(f[0]).trim().isEmpty())) refusal = "缺少必填项：" + f[1];
            if (refusal == null && State.find(State.list(s.db, "reportBehaviors"), "wfxw", in.getString("wfxw")) == null) refusal = "违法行为代码无效";
            if (refusal == null && !in.getString("yzsj").matches("1\\d{10}")) refusal = "验证手机号码格式不正确";
            if (refusal == null && in.getString("jbrsfz").length() != 18) refusal = "举报人身份证号格式不正确";
        }
        JSONArray photos = new JSONArray();
        if (refusal == null) {
            String id = s.newId();
            for (int i = 1; i <= 3; i++) {
                String b64 = in.getString("wfzp" + i);
                if (b64 == null || b64.trim().isEmpty()) continue;
                try {
                    photos.add("/files/" + s.store("report" + id + "-" + i, "photo.jpg", Base64.getMimeDecoder().decode(b64.trim())));
                } catch (IllegalArgumentException e) {
                    refusal = "违法照片数据无效";
                }
            }
            String video = in.getString("wfsp") == null ? "" : in.getString("wfsp").trim();
            if (refusal == null && photos.isEmpty() && video.isEmpty()) refusal = "请上传违法照片或视频";
            if (refusal == null && !video.isEmpty()) {
                try {
                    video = "/files/" + s.store("report" + id + "-v", "video.mp4", Base64.getDecoder().decode(video));
                } catch (IllegalArgumentException e) {
                    refusal = "违法视频数据无效";
                }
            }
            if (refusal == null) {
                JSONObject rec = new JSONObject(true);
                rec.put("id", id);
                for (String k : new String[]{"hphm", "wfxw", "wfdz", "jd", "wd", "jbsj", "jbrxm", "jbrsfz", "yzsj", "glbm", "sbm"}) rec.put(k, in.getString(k));
                rec.put("photos", photos);
                rec.put("video", video);
                rec.put("state", "待审核");
                State.array(s.db, "reports").add(rec);
                reply.put("code", "1");
                reply.put("msg", "举报成功");
                reply.put("id", id);
                return reply;
            }
            for (Object f : photos) s.files.remove(f.toString().substring(7));
        }
        reply.put("code", "0");
        reply.put("msg", refusal);
        return reply;
    }

    private Reply reportPage(Req r) {
        String phone = r.field("phone") == null ? "" : r.field("phone");
        StringBuilder b = new StringBuilder("<p>举报手机：" + StandInServer.esc(phone) + "</p><ul>");
        int n = 0;
        for (JSONObject rep : State.list(s.db, "reports")) {
            if (!phone.equals(rep.getString("yzsj"))) continue;
            n++;
            JSONObject beh = State.find(State.list(s.db, "reportBehaviors"), "wfxw", rep.getString("wfxw"));
            b.append("<li>").append(StandInServer.esc(rep.getString("jbsj"))).append(" ").append(StandInServer.esc(rep.getString("hphm"))).append(" ")
                    .append(StandInServer.esc(beh == null ? rep.getString("wfxw") : beh.getString("wfms"))).append(" ")
                    .append(StandInServer.esc(rep.getString("wfdz"))).append(" [").append(StandInServer.esc(rep.getString("state"))).append("]");
            for (Object photo : rep.getJSONArray("photos")) b.append(" <img width=\"48\" src=\"").append(r.host).append(photo).append("\"/>");
            if (!rep.getString("video").isEmpty()) b.append(" <video src=\"").append(r.host).append(rep.getString("video")).append("\"/>");
            b.append("</li>");
        }
        b.append("</ul><p>共").append(n).append("条举报记录</p>");
        return Reply.html("我的举报记录", b.toString());
    }

    private Reply faultPage(Req r) {
        String phone = r.field("sessionId") == null ? null : s.sessions.get(r.field("sessionId"));
        if (phone == null) return Reply.html("故障上报记录", "<p>登录已失效，请重新登录</p>");
        StringBuilder b = new StringBuilder("<ul>");
        for (JSONObject f : State.list(s.db, "faults"))
            if (phone.equals(f.getString("phone")))
                b.append("<li>").append(StandInServer.esc(f.getString("time") + " " + f.getString("deviceType") + " " + f.getString("faultType") + " "
                        + f.getString("address") + " " + f.getString("description"))).append("</li>");
        return Reply.html("故障上报记录", b.append("</ul>").toString());
    }

    /** The report web service (ksoap2 call with one jsonParam): keeps the report and returns the JSON answer in &lt;return&gt;. */
    private Reply soap(Req r) {
        String body = r.body();
        Matcher m = Pattern.compile("<(?:\\w+:)?Body[^>]*>\\s*<(?:\\w+:)?(\\w+)").matcher(body);
        String method = m.find() ? m.group(1) : "report";
        Matcher jp = Pattern.compile("<jsonParam[^>]*>(.*?)</jsonParam>", Pattern.DOTALL).matcher(body);
        String param = jp.find() ? jp.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&") : null;
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><ns2:"
                + method + "Response xmlns:ns2=\"http://controller.webservice.app.example/\"><return>" + StandInServer.esc(report(param).toJSONString())
                + "</return></ns2:" + method + "Response></soap:Body></soap:Envelope>";
        return new Reply(200, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
    }

    /** Back-office approval: POST /standin/issue?jszh=<licence no>, ?hphm=<plate> or ?id=<car id> turns an application under review ("0") into an issued e-licence ("1"). */
    private Reply issue(Req r) {
        JSONObject holder = r.field("jszh") != null ? s.licence(r.field("jszh")) : r.field("id") != null ? s.carById(r.field("id")) : s.car(r.field("hphm"));
        if (holder == null) return Reply.text(404, "no such licence or car");
        if (!"0".equals(holder.getString("eleStatus"))) return Reply.text(409, "no application under review (status " + holder.getString("eleStatus") + ")");
        holder.put("eleStatus", "1");
        String phone = r.field("jszh") != null ? holder.getString("phone") : holder.getString("boundTo");
        if (s.user(phone) != null) s.notify(phone, "审核通知", "您申领的电子" + (r.field("jszh") != null ? "驾驶证" : "行驶证（" + holder.getString("hphm") + "）") + "已审核通过。");
        return Reply.text(200, "issued");
    }

    // ---- pages and media ----

    private Reply page(Req r) {
        String title = TITLES.containsKey(r.path) ? TITLES.get(r.path) : r.field("xh") != null ? "违法缴款" : "交警服务";
        StringBuilder b = new StringBuilder("<p>交警服务平台替身服务器：“" + StandInServer.esc(title) + "”页面（" + StandInServer.esc(r.path) + "）。</p>");
        if (!r.fields.isEmpty()) {
            b.append("<ul>");
            for (Map.Entry<String, String> e : r.fields.entrySet())
                b.append("<li>").append(StandInServer.esc(e.getKey())).append("：").append(StandInServer.esc(e.getValue())).append("</li>");
            b.append("</ul>");
        }
        String user = r.field("authKey") != null ? s.sessions.get(r.field("authKey")) : null;
        if (user != null) b.append("<p>考生：").append(StandInServer.esc(s.user(user).getString("nickName"))).append("</p>");
        if (r.field("xh") != null) {
            try {
                JSONObject[] cv = s.violation(r.field("xh"));
                b.append("<p>违法编号 ").append(StandInServer.esc(cv[1].getString("xh"))).append("：").append(StandInServer.esc(cv[0].getString("hphm")))
                        .append(" ").append(StandInServer.esc(cv[1].getString("wfsj"))).append(" 罚款").append(cv[1].getString("fkje")).append("元，")
                        .append(cv[1].getIntValue("jkbj") == 1 ? "已缴款" : "未缴款").append("</p>");
            } catch (State.Fail f) {
                b.append("<p>").append(StandInServer.esc(f.getMessage())).append("</p>");
            }
        }
        return Reply.html(title, b.toString());
    }

    private final Map<Integer, byte[]> pngs = new LinkedHashMap<>();

    /** A small one-colour PNG; the colour follows the path. */
    private byte[] png(String path) {
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f) & 0xffffff;
        byte[] cached = pngs.get(rgb);
        if (cached != null) return cached;
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 64, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        pngs.put(rgb, out.toByteArray());
        return out.toByteArray();
    }

    /** A few bytes standing for a video: an MP4 file-type box and nothing else. */
    private static byte[] video() {
        return new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
    }

    private static String type(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }
}
