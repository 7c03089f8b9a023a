// Stand-in for the app's traffic-police back end: the multipart /jjbmService/* routes (registration, cars, move-car, e-licences, exemption stickers, fault reports).
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import standin.StandInServer.Part;
import standin.StandInServer.Req;
import standin.State.Fail;

import java.util.List;
import java.util.Map;

/**
 * Replies {"rspCode":"0","rspData":{"code":"0",...}} with every scalar as a string. rspData.code "1" (with msg) is a
 * "no" answer; a refused request (unknown session, missing field) has rspCode "1" and rspMsg. userCtrl/isReg answers
 * code "0" when the licence is ALREADY registered. The session is the sessionId that JSON-RPC Login issued.
 */
final class JjbmRoutes {
    private final State s;

    JjbmRoutes(State state) {
        s = state;
    }

    String handle(String route, Req r) {
        JSONObject reply = new JSONObject(true);
        try {
            JSONObject data = run(route, r);
            reply.put("rspCode", "0");
            reply.put("rspData", strings(data));
        } catch (Fail f) {
            reply.put("rspCode", "1");
            reply.put("rspMsg", f.getMessage());
            reply.put("rspData", no(f.getMessage()));
        }
        return JSON.toJSONString(reply);
    }

    private JSONObject run(String route, Req r) {
        switch (route) {
            case "userCtrl/isReg":
                return s.userHolding(r.field("name")) != null ? yes("该驾驶证已注册") : no("该驾驶证未注册");
            case "driverBdCtrl/getPhone": {
                JSONObject lic = s.licence(r.field("cnvcJSZH"));
                if (lic == null || !State.recordMatches(lic, r.field("cnvcZXBH"))) return no("驾驶证号或证芯编号不正确");
                JSONObject d = yes("查询成功");
                d.put("cnvcPhone", lic.getString("phone"));
                d.put("cnvcName", lic.getString("xm"));
                return d;
            }
            case "smsCodeCtrl/sendCode":
                try {
                    s.sendCode(r.field("cnvcPhone"));
                } catch (Fail f) {
                    return no(f.getMessage());
                }
                return yes("验证码已发送");
            case "smsCodeCtrl/valid":
                return s.codeMatches(r.field("cnvcPhone"), r.field("smsCode")) ? yes("验证通过") : no("验证码错误");
            case "userCtrl/reg":
                return register(r);
            case "userCtrl/editPwd": {
                JSONObject u = s.userByToken(r.field("sessionId"));
                if (!u.getString("password").equals(r.field("pwd"))) return no("原密码错误");
                String pwd = r.field("newPwd");
                if (pwd == null || pwd.length() < 6 || pwd.length() > 12) return no("请输入6~12位新密码");
                u.put("password", pwd);
                return yes("密码已修改");
            }
            case "userCtrl/get": {
                JSONObject u = s.userByToken(r.field("sessionId"));
                JSONObject d = yes("查询成功");
                JSONObject info = new JSONObject(true);
                info.put("cnvcPhone", u.getString("phone"));
                info.put("cnvcName", u.getString("nickName"));
                info.put("cnvcJSZH", u.getString("driveId"));
                d.put("userInfo", info);
                JSONObject lic = s.licenceOf(u);
                if (lic != null) d.put("driverInfo", driverInfo(lic));
                return d;
            }
            case "vehicleCtrl/valid": {
                JSONObject c = ownedCar(r);
                if (c == null) return no("车辆信息与您的驾驶证登记信息不符");
                JSONObject d = yes("验证通过");
                d.put("cnvcSJHM", c.getString("ownerPhone"));
                return d;
            }
            case "vehicleCtrl/add": {
                JSONObject c = ownedCar(r);
                if (c == null) return no("车辆信息与您的驾驶证登记信息不符");
                if (!c.getString("ownerPhone").equals(r.field("cnvcSJHM")) || !s.codeMatches(c.getString("ownerPhone"), r.field("smsCode")))
                    return no("手机验证码错误");
                c.put("boundTo", s.userByToken(r.field("sessionId")).getString("phone"));
                c.put("isBind", 1);
                c.put("addTime", State.now("yyyy-MM-dd HH:mm:ss"));
                JSONObject d = yes("添加车辆成功");
                d.put("id", c.getString("id"));
                return d;
            }
            case "mvCarCtrl/get":
                return moveGet(r);
            case "mvCarCtrl/add":
                return moveAdd(r);
            case "mvCarCtrl/edit": {
                JSONObject u = s.userByToken(r.field("sessionId"));
                JSONObject m = State.find(State.list(s.db, "moveRequests"), "id", r.field("id"));
                if (m == null || !m.getString("phone").equals(u.getString("phone"))) throw new Fail("未找到该挪车记录");
                String status = r.field("status");
                if (!"0".equals(status) && !"1".equals(status)) throw new Fail("挪车结果无效");
                m.put("status", status);
                m.put("confirmTime", State.now("yyyyMMddHHmmss"));
                return yes("0".equals(status) ? "已确认挪车完成" : "已确认未挪车");
            }
            case "eleDriverCtrl/get": {
                JSONObject u = s.userByToken(r.field("sessionId"));
                JSONObject lic = s.licenceOf(u);
                if (lic == null) return no("您还未绑定驾驶证");
                JSONObject d = yes("查询成功");
                d.put("eleDriverInfo", eleInfo(lic.getString("eleStatus"), "eledriverfiles", "/images/eledriver/" + lic.getString("jszh") + ".png",
                        "/images/qrcode/driver/" + lic.getString("jszh") + ".png"));
                d.put("driverInfo", driverInfo(lic));
                return d;
            }
            case "eleDriverCtrl/add": {
                JSONObject lic = s.licenceOf(s.userByToken(r.field("sessionId")));
                if (lic == null) return no("您还未绑定驾驶证");
                return apply(lic, r, "driverfiles", "驾驶证");
            }
            case "eleVehicleCtrl/get": {
                JSONObject c = s.ownCar(s.userByToken(r.field("sessionId")), r.field("id"));
                JSONObject d = yes("查询成功");
                d.put("eleVehicleInfo", eleInfo(c.getString("eleStatus"), "eleVehiclefiles", "/images/elevehicle/" + c.getString("id") + ".png",
                        "/images/qrcode/vehicle/" + c.getString("id") + ".png"));
                JSONObject v = new JSONObject(true);
                v.put("cnvcHPHM", c.getString("hphm"));
                v.put("cnvcZTName", c.getString("zt"));
                v.put("cnvcSYR", c.getString("syr"));
                v.put("cnvcCLLXName", c.getString("cllx"));
                v.put("cnvcSYXZName", c.getString("syxz"));
                v.put("cnvcCLPP1", c.getString("clpp"));
                v.put("cnvcFDJH", c.getString("fdjh"));
                v.put("cndQZBFQZ", c.getString("qzbfqz"));
                v.put("cndYXQZ", c.getString("yxqz"));
                d.put("vehicleInfo", v);
                return d;
            }
            case "eleVehicleCtrl/add":
                return apply(s.ownCar(s.userByToken(r.field("sessionId")), r.field("id")), r, "vehiclefiles", "行驶证");
            case "eleVehicleCtrl/datagrid": {
                JSONArray rows = new JSONArray();
                for (JSONObject c : s.carsOf(s.userByToken(r.field("sessionId")))) {
                    JSONObject row = new JSONObject(true);
                    row.put("id", c.getString("id"));
                    row.put("cnvcHPHM", c.getString("hphm"));
                    row.put("status", c.getString("eleStatus"));
                    rows.add(row);
                }
                JSONObject d = yes("查询成功");
                d.put("total", rows.size());
                d.put("rows", rows);
                return d;
            }
            case "exemptionCtrl/add": {
                JSONObject u = s.userByToken(r.field("sessionId"));
                JSONObject c = s.ownCar(u, r.field("id"));
                require(r, "qjdz", "sjdz");
                JSONObject e = new JSONObject(true);
                e.put("id", s.newId());
                e.put("phone", u.getString("phone"));
                e.put("carId", c.getString("id"));
                e.put("hphm", c.getString("hphm"));
                for (String k : new String[]{"cnvcSJR", "cnvcSJHM", "qjdz", "sjdz"}) e.put(k, r.field(k));
                e.put("time", State.now("yyyy-MM-dd HH:mm:ss"));
                State.array(s.db, "exemptions").add(e);
                return yes("免检标志申请已提交");
            }
            case "faultCtrl/add": {
                JSONObject u = s.userByToken(r.field("sessionId"));
                // 其它 has no place and its fault type is filled in by the app; it needs a description.
                boolean other = "其它".equals(r.field("deviceType"));
                if (other) require(r, "deviceType");
                else require(r, "deviceType", "faultType", "address");
                String description = r.field("description") == null ? "" : r.field("description");
                if (other && description.trim().isEmpty()) throw new Fail("请填写故障描述");
                JSONObject f = new JSONObject(true);
                f.put("id", s.newId());
                f.put("phone", u.getString("phone"));
                f.put("deviceType", r.field("deviceType"));
                f.put("faultType", r.field("faultType"));
                f.put("address", r.field("address"));
                f.put("description", description);
                f.put("time", State.now("yyyy-MM-dd HH:mm:ss"));
                f.put("files", storeAll(r.files("myfiles"), "fault"));
                State.array(s.db, "faults").add(f);
                JSONObject d = yes("上报成功");
                d.put("id", f.getString("id"));
                return d;
            }
            default:
                throw new Fail("未知接口：" + route);
        }
    }

    private JSONObject register(Req r) {
        String phone = r.field("cnvcPhone");
        JSONObject lic = s.licence(r.field("cnvcJSZH"));
        if (lic == null) return no("未查询到该驾驶证信息");
        if (s.userHolding(lic.getString("jszh")) != null) return no("该驾驶证已注册，请直接登录");
        if (s.user(phone) != null) return no("该手机号已注册");
        if (!lic.getString("phone").equals(phone)) return no("手机号码与驾驶证登记的手机号码不一致");
        if (!s.verifiedPhones.contains(phone)) return no("请先完成短信验证");
        String pwd = r.field("pwd");
        if (pwd == null || pwd.length() < 6 || pwd.length() > 12) return no("请输入6~12位密码");
        JSONObject u = s.newUser(phone, pwd, lic);
        JSONObject d = yes("注册成功");
        d.put("userId", u.getString("userId"));
        return d;
    }

    /** The car named by cnvcHPHM/cnvcFDJH/cnvcHPZL when it is registered to the session user's licence and not bound to another account. */
    private JSONObject ownedCar(Req r) {
        JSONObject u = s.userByToken(r.field("sessionId"));
        JSONObject c = s.matchCar(r.field("cnvcHPHM"), r.field("cnvcFDJH"), r.field("cnvcHPZL"));
        if (c == null || !c.getString("ownerJszh").equals(u.getString("driveId"))) return null;
        return c.getString("boundTo").isEmpty() || c.getString("boundTo").equals(u.getString("phone")) ? c : null;
    }

    /** The session user's open move-car request (status "2": owner notified, result not yet confirmed), or the one asked for by id. */
    private JSONObject moveGet(Req r) {
        JSONObject u = s.userByToken(r.field("sessionId"));
        JSONObject found = null;
        for (JSONObject m : State.list(s.db, "moveRequests")) {
            if (!m.getString("phone").equals(u.getString("phone"))) continue;
            String id = r.field("id");
            if (id != null && !id.isEmpty() ? id.equals(m.getString("id")) : "2".equals(m.getString("status"))) found = m;
        }
        if (found == null) {
            JSONObject d = yes("没有待确认的挪车记录");
            d.put("status", "");
            return d;
        }
        JSONObject d = yes("查询成功");
        for (String k : new String[]{"id", "status", "time", "address", "hphm"}) d.put(k, found.getString(k));
        return d;
    }

    private JSONObject moveAdd(Req r) {
        JSONObject u = s.userByToken(r.field("sessionId"));
        String hphm = r.field("cnvcHPHM") == null ? "" : r.field("cnvcHPHM").trim().toUpperCase();
        if (hphm.isEmpty() || r.field("address") == null || r.field("address").trim().isEmpty()) throw new Fail("请填写号牌号码和位置");
        JSONObject c = s.car(hphm);
        String csys = r.field("cnvcCSYS");
        if (c == null || c.getString("ownerPhone").isEmpty() || (csys != null && !csys.isEmpty() && !csys.equals(c.getString("hpzl"))))
            return no("未查询到该车辆的车主信息");
        JSONObject m = new JSONObject(true);
        m.put("id", s.newId());
        m.put("phone", u.getString("phone"));
        m.put("hphm", hphm);
        m.put("csys", csys);
        m.put("address", r.field("address"));
        m.put("message", r.field("message"));
        m.put("time", State.now("yyyyMMddHHmmss"));
        m.put("status", "2");
        m.put("files", storeAll(r.files("myfiles"), "movecar"));
        State.array(s.db, "moveRequests").add(m);
        String text = r.field("message") == null || r.field("message").isEmpty() ? hphm + "车主您好，您的车辆需要挪动，请尽快处理" : r.field("message");
        System.out.println("SMS to " + c.getString("ownerPhone") + ": " + text + "（位置：" + r.field("address") + "）");
        if (s.user(c.getString("ownerPhone")) != null) s.notify(c.getString("ownerPhone"), "挪车提醒", text + "（位置：" + r.field("address") + "）");
        JSONObject d = yes("已通知车主");
        d.put("id", m.getString("id"));
        return d;
    }

    /** An e-licence application: status "2" (none) becomes "0" (under review); POST /standin/issue makes it "1". */
    private JSONObject apply(JSONObject holder, Req r, String docPart, String what) {
        String status = holder.getString("eleStatus");
        if ("1".equals(status)) return no("您已领取电子" + what);
        if ("0".equals(status)) return no("您申领的电子" + what + "正在审核中");
        List<Part> hold = r.files("holdfiles"), doc = r.files(docPart);
        if (hold.isEmpty() || doc.isEmpty()) return no("请上传手持身份证照片和" + what + "照片");
        JSONArray names = storeAll(hold, "hold");
        names.addAll(storeAll(doc, docPart));
        names.addAll(storeAll(r.files("myfiles"), "my"));
        holder.put("eleFiles", names);
        holder.put("eleStatus", "0");
        return yes("申领已提交，请等待审核");
    }

    private JSONArray storeAll(List<Part> parts, String prefix) {
        JSONArray names = new JSONArray();
        for (Part p : parts) names.add("/files/" + s.store(prefix, p.filename, p.data));
        return names;
    }

    private static JSONObject eleInfo(String status, String filesKey, String image, String qrcode) {
        JSONObject e = new JSONObject(true);
        e.put("status", status);
        if ("1".equals(status)) {
            e.put(filesKey, image);
            e.put("qrcode", qrcode);
        }
        return e;
    }

    /** A licence as the e-licence screens read it: dates yyyy年MM月dd日, which MyDriver compares with today in that form. */
    private JSONObject driverInfo(JSONObject l) {
        JSONObject d = new JSONObject(true);
        d.put("cnvcXM", l.getString("xm"));
        d.put("cnvcXB", l.getString("xb"));
        d.put("cnvcSFZMHM", l.getString("jszh"));
        d.put("cnvcJSZH", l.getString("jszh"));
        d.put("cnvcSFZMMC", l.getString("sfzmmc"));
        d.put("cnvcDABH", l.getString("dabh"));
        d.put("cnvcZXBH", l.getString("zxbh"));
        d.put("cnvcFZJG", l.getString("fzjg"));
        d.put("cnvcZJCX", l.getString("zjcx"));
        d.put("cnvcLJJF", l.getString("ljjf"));
        d.put("cnvcZT", s.ztLetter(l));
        d.put("cnvcSJHM", l.getString("phone"));
        d.put("cnvcLXZSXXDZ", l.getString("dz"));
        d.put("cndCCLZRQ", State.cnDate(l.getString("cclzrq")));
        d.put("cndQFRQ", State.cnDate(l.getString("qfrq")));
        d.put("cndSYRQ", State.cnDate(l.getString("syrq")));
        d.put("cndYXQZ", State.cnDate(l.getString("yxqz")));
        return d;
    }

    /** Refuses the request unless each named field is given and not blank. */
    private static void require(Req r, String... keys) {
        for (String k : keys)
            if (r.field(k) == null || r.field(k).trim().isEmpty()) throw new Fail("缺少必填项：" + k);
    }

    private static JSONObject yes(String msg) {
        JSONObject d = new JSONObject(true);
        d.put("code", "0");
        d.put("msg", msg);
        return d;
    }

    private static JSONObject no(String msg) {
        JSONObject d = new JSONObject(true);
        d.put("code", "1");
        d.put("msg", msg);
        return d;
    }

    /** A copy with every scalar turned into a string. */
    private static Object strings(Object o) {
        if (o instanceof Map) {
            JSONObject out = new JSONObject(true);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) out.put(String.valueOf(e.getKey()), strings(e.getValue()));
            return out;
        }
        if (o instanceof List) {
            JSONArray out = new JSONArray();
            for (Object x : (List<?>) o) out.add(strings(x));
            return out;
        }
        return o == null ? "" : String.valueOf(o);
    }
}
