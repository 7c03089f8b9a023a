// Stand-in for the app's traffic-police back end: the JSON-RPC methods served at /rpc/app, /rpc/xapp and /rpc/upgrade.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import standin.State.Fail;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Answers {"id","method","params"} with {"id","result":{"status":"success"|"failed","result":P}}; a failure carries
 * its text in P.message. getExamDataByOne answers {"id","result":Question}. Users and keys are shared by all three
 * endpoints. Paths in the data (images, videos, pages) are sent as they are stored ("/images/..."); {@link #call}
 * turns them into full URLs with the host the request came to.
 */
final class RpcMethods {
    private final State s;

    RpcMethods(State state) {
        s = state;
    }

    String call(String body, String host) {
        JSONObject req;
        try {
            req = JSON.parseObject(body);
        } catch (RuntimeException e) {
            req = null;
        }
        if (req == null) req = new JSONObject();
        JSONObject p = req.getJSONObject("params");
        if (p == null) p = new JSONObject();
        String method = req.getString("method");
        JSONObject reply = new JSONObject(true);
        reply.put("id", req.get("id"));
        if ("getExamDataByOne".equals(method)) {
            reply.put("result", question());
        } else {
            JSONObject result = new JSONObject(true);
            try {
                Object payload = run(method == null ? "" : method, p);
                result.put("status", "success");
                result.put("result", payload);
            } catch (Fail f) {
                JSONObject m = new JSONObject();
                m.put("message", f.getMessage());
                result.put("status", "failed");
                result.put("result", m);
            }
            reply.put("result", result);
        }
        return WebRoutes.withHost(JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect), host);
    }

    private Object run(String method, JSONObject p) {
        switch (method) {
            // ---- account ----
            case "Login": {
                JSONObject u = s.user(p.getString("mobile"));
                if (u == null || !u.getString("password").equals(p.getString("Password"))) throw new Fail("手机号或密码错误");
                return s.login(u);
            }
            case "RegisterUser":
                return register(p);
            case "GetRandCodeSMS":
                s.sendCode(p.getString("phone"));
                return ok("验证码已发送");
            case "resetRandPassword":
            case "ResetRandPassword":
                if (s.user(p.getString("phone")) == null) throw new Fail("该手机号未注册");
                s.sendCode(p.getString("phone"));
                return ok("验证码已发送");
            case "IdentifyCode":
                s.needCode(p.getString("mobile"), p.getString("verifyCode"));
                return ok("验证通过");
            case "CheckVerifyCode": {
                JSONObject u = s.user(p.getString("mobile"));
                if (u == null) throw new Fail("该手机号未注册");
                s.needCode(p.getString("mobile"), p.getString("verifyCode"));
                State.checkPassword(p.getString("newPassword"));
                u.put("password", p.getString("newPassword"));
                return ok("密码已修改");
            }
            case "UpdatePassword": {
                JSONObject u = s.userByToken(p.getString("authKey"));
                if (!u.getString("password").equals(p.getString("oldPassword"))) throw new Fail("旧密码错误");
                State.checkPassword(p.getString("newPassword"));
                u.put("password", p.getString("newPassword"));
                return ok("密码已修改");
            }
            case "checkPhoneIsExits":
                State.checkPhone(p.getString("phone"));
                if (s.user(p.getString("phone")) != null) throw new Fail("该手机号已注册");
                return ok("该手机号可以注册");
            case "UsersDevices": {
                JSONObject d = new JSONObject(p);
                d.put("time", State.now("yyyy-MM-dd HH:mm:ss"));
                s.devices.put(p.getString("deviceID"), d);
                return ok("设备已登记");
            }
            case "MyShares": {
                JSONObject u = s.userByToken(p.getString("authKey"));
                u.put("shares", u.getIntValue("shares") + 1);
                JSONObject r = new JSONObject();
                r.put("shareCount", u.getIntValue("shares"));
                return r;
            }
            case "CheckAppVersion": {
                JSONObject v = s.db.getJSONObject("appVersion");
                JSONObject r = new JSONObject(true);
                r.put("versionCode", v.getIntValue("versionCode"));
                r.put("changeLog", v.getString("changeLog"));
                r.put("appUrl", v.getString("appUrl"));
                return r;
            }
            // ---- driving licence ----
            case "getMyDriInfo":
                return data(array(licenceRpc(s.needLicence(s.userByToken(p.getString("authKey"))))));
            case "HomeDriveInfo":
                return data(licenceRpc(s.needLicence(s.userByToken(p.getString("authKey")))));
            case "delDriverInfo": {
                JSONObject u = s.userByToken(p.getString("authKey"));
                s.needLicence(u);
                u.put("driveId", "");
                return ok("驾驶证已解绑");
            }
            case "AddDriverInfo":
                return addDriver(p);
            case "QueryDriInfo": {
                JSONObject lic = s.licence(p.getString("jszh"));
                if (lic == null || !State.recordMatches(lic, p.getString("dabh"))) throw new Fail("未查询到驾驶证信息，请核对驾驶证号和档案编号");
                return data(array(licenceRpc(lic)));
            }
            // ---- cars ----
            case "GetCarListByUId": {
                JSONObject u = s.userByToken(p.getString("authKey") != null ? p.getString("authKey") : p.getString("sessionId"));
                JSONArray cars = new JSONArray();
                for (JSONObject c : s.carsOf(u))
                    if (!p.getBooleanValue("isDisplay") || c.getIntValue("isBind") == 1) cars.add(carRpc(c));
                return data(cars);
            }
            case "GetMyCarInfo": {
                JSONObject u = s.userByToken(p.getString("sessionId"));
                return data(carRpc(s.ownCar(u, p.getString("carId"))));
            }
            case "HomeVehInfo": {
                int n = 0;
                JSONArray cars = new JSONArray();
                for (JSONObject c : s.carsOf(s.userByToken(p.getString("authKey")))) {
                    for (JSONObject v : State.list(c, "violations")) if (v.getIntValue("clbj") == 0) n++;
                    cars.add(carRpc(c));
                }
                JSONObject r = data(cars);
                r.put("wclsTotal", n);
                return r;
            }
            case "QueryVehInfo": {
                JSONObject c = s.matchCar(p.getString("hphm"), p.getString("fdjh"), p.getString("hpzl"));
                if (c == null) throw new Fail("未查询到该车辆信息，请核对车牌号和发动机号");
                return data(carRpc(c));
            }
            case "AddCarInfo":
                return addCar(p);
            case "deleteCarInfo": {
                JSONObject u = s.userByToken(p.getString("authKey"));
                JSONObject c = s.car(p.getString("carnumber"));
                if (c == null || !u.getString("phone").equals(c.getString("boundTo"))) throw new Fail("未找到该车辆");
                c.put("boundTo", "");
                c.put("isBind", 0);
                return ok("车辆已删除");
            }
            case "updateCarBindStatus": {
                JSONObject c = s.carById(p.getString("carId"));
                if (c == null || c.getString("boundTo").isEmpty()) throw new Fail("未找到该车辆");
                c.put("isBind", p.getBooleanValue("isBind") ? 1 : 0);
                return ok(p.getBooleanValue("isBind") ? "已绑定" : "已解除绑定");
            }
            // ---- violations ----
            case "QueryVehViolation": {
                JSONObject u = s.userByToken(p.getString("authKey"));
                JSONObject c = s.matchCar(p.getString("hphm"), p.getString("fdjh"), p.getString("hpzl"));
                if (c == null || !u.getString("phone").equals(c.getString("boundTo"))) throw new Fail("未找到该车辆");
                List<JSONObject> vs = State.list(c, "violations");
                vs.sort(Comparator.comparing((JSONObject v) -> v.getString("wfsj")).reversed());
                JSONArray out = new JSONArray();
                for (JSONObject v : vs) out.add(violationRpc(c, v));
                return data(out);
            }
            case "QueryVehViolationPic":
                return data(s.violation(p.getString("xh"))[1].getJSONArray("photos"));
            case "IsExistVehHandleRecord": {
                JSONObject v = s.violation(p.getString("XH"))[1];
                boolean handled = v.getIntValue("clbj") == 1;
                JSONObject r = new JSONObject(true);
                r.put("isExist", handled);
                r.put("msg", handled ? "该违法记录已处理，决定书编号" + v.getString("jdsbh") : "该违法记录可以自助处理");
                return r;
            }
            case "VehViolationHandle":
                return handleViolation(p);
            // ---- news, traffic, map, messages ----
            case "GetNewsListByCategoryId": {
                List<JSONObject> news = new ArrayList<>();
                for (JSONObject n : State.list(s.db, "news")) if (n.getString("cId").equals(p.getString("cId"))) news.add(n);
                news.sort(Comparator.comparing((JSONObject n) -> n.getString("addTime")).reversed());
                JSONArray out = new JSONArray();
                for (JSONObject n : page(news, p)) {
                    JSONObject r = new JSONObject(true);
                    for (String k : new String[]{"id", "title", "zhaiyao", "imgUrl", "addTime"}) r.put(k, n.get(k));
                    out.add(r);
                }
                return data(out);
            }
            case "GetContentById": {
                JSONObject n = State.find(State.list(s.db, "news"), "id", p.getString("id"));
                if (n == null) throw new Fail("该资讯不存在");
                return data(n);
            }
            case "getYpyxDeclare": {
                JSONObject r = new JSONObject();
                r.put("txtMsg", s.db.getJSONObject("ypyx").getString("txtMsg"));
                return r;
            }
            case "GetYpyxTopNav": {
                JSONObject r = new JSONObject();
                r.put("ypyxNav", s.db.getJSONObject("ypyx").getJSONArray("nav"));
                return r;
            }
            case "GetTrafficJamLevel":
                return jamRanking();
            case "GetTrafficIncidentList": {
                JSONArray out = new JSONArray();
                for (JSONObject i : State.list(s.db.getJSONObject("traffic"), "incidents"))
                    if (i.getString("strType").equals(p.getString("strType"))) out.add(i);
                return data(out);
            }
            case "GetTrafficEventList":
                return data(s.db.getJSONObject("traffic").getJSONArray("events"));
            case "GetTrafficEventRecent": {
                List<JSONObject> events = State.list(s.db.getJSONObject("traffic"), "events");
                events.sort(Comparator.comparing((JSONObject e) -> e.getString("pubTime")).reversed());
                if (events.isEmpty()) throw new Fail("暂无路况信息");
                return data(events.get(0));
            }
            case "GetCamerasList":
                return data(s.db.getJSONArray("cameras"));
            case "GetCameraById": {
                JSONObject c = State.find(State.list(s.db, "cameras"), "id", p.getString("pkId"));
                if (c == null) throw new Fail("该监控点不存在");
                return data(c);
            }
            case "GetMyPushMsgList": {
                JSONObject u = s.userByToken(p.getString("authKey"));
                List<JSONObject> msgs = State.list(s.db.getJSONObject("messages"), u.getString("phone"));
                msgs.sort(Comparator.comparing((JSONObject m) -> m.getString("post_time")).reversed());
                JSONObject r = data(new JSONArray(new ArrayList<Object>(page(msgs, p))));
                r.put("total", msgs.size());
                return r;
            }
            case "DeletePushMsgs": {
                int removed = 0;
                for (String id : String.valueOf(p.getString("msgIds")).split(",")) {
                    for (Object inbox : s.db.getJSONObject("messages").values()) {
                        JSONArray a = (JSONArray) inbox;
                        for (int i = a.size() - 1; i >= 0; i--)
                            if (a.getJSONObject(i).getString("id").equals(id.trim())) {
                                a.remove(i);
                                removed++;
                            }
                    }
                }
                if (removed == 0) throw new Fail("消息不存在或已删除");
                return ok("已删除" + removed + "条消息");
            }
            // ---- study ----
            case "GetLearnInfo": {
                JSONObject u = s.userByToken(p.getString("authKey"));
                s.needLicence(u);
                return data(learnView(u, null));
            }
            case "LearnUserAudit": {
                JSONObject u = s.userByToken(p.getString("authKey"));
                audit(u);
                return learnView(u, "符合审验学习条件，可开始学习！");
            }
            case "LearnStart": {
                JSONObject u = s.userByToken(p.getString("authKey"));
                audit(u);
                if (p.getString("photoName") == null || p.getString("photoName").trim().isEmpty()) throw new Fail("请先上传健康状况照片");
                JSONObject learn = u.getJSONObject("learn");
                learn.put("cycleStatus", 1);
                learn.put("effecSeconds", 0);
                learn.put("played", new JSONArray());
                learn.put("learnId", Integer.parseInt(s.newId()));
                State.array(learn, "photos").add(p.getString("photoName"));
                return data(learnView(u, "学习已开始"));
            }
            case "learnEndSave":
                return learnEndSave(p);
            case "GetStartTime":
                return State.now("yyyy-MM-dd HH:mm:ss");
            case "SaveCatchPhoto": {
                JSONObject learn = activeLearn(s.userByToken(p.getString("authKey")), p.getString("learnId"));
                if (p.getString("PhotoName") == null || p.getString("PhotoName").isEmpty()) throw new Fail("照片不能为空");
                State.array(learn, "photos").add(p.getString("PhotoName"));
                return ok("抓拍照片已保存");
            }
            case "checkLessonIsPlayByUser": {
                JSONObject u = s.userByToken(p.getString("authKey"));
                if (u.getJSONObject("learn").getJSONArray("played").contains(p.getIntValue("lessonId"))) throw new Fail("该课程您已学习过，请选择其他课程");
                return ok("可以学习该课程");
            }
            case "GetLearnRegrules": {
                JSONObject r = new JSONObject();
                r.put("htmlMsg", s.db.getJSONObject("learning").getString("regrules"));
                return r;
            }
            case "GetCourseList": {
                JSONObject d = new JSONObject();
                d.put("courseList", s.db.getJSONObject("learning").getJSONArray("courses"));
                return data(d);
            }
            case "GetHotLesson": {
                List<JSONObject> ls = State.list(s.db.getJSONObject("learning"), "lessons");
                ls.sort(Comparator.comparing((JSONObject l) -> l.getIntValue("lessonPlays")).reversed());
                return data(new JSONArray(new ArrayList<Object>(ls.subList(0, Math.min(4, ls.size())))));
            }
            case "GetLessonByCourseId": {
                JSONArray out = new JSONArray();
                for (JSONObject l : State.list(s.db.getJSONObject("learning"), "lessons"))
                    if (l.getString("courseId").equals(p.getString("CourseId"))) out.add(l);
                return data(out);
            }
            case "GetUserOfLessonList": {
                JSONArray played = s.userByToken(p.getString("authKey")).getJSONObject("learn").getJSONArray("played");
                JSONArray yes = new JSONArray(), no = new JSONArray();
                for (JSONObject l : State.list(s.db.getJSONObject("learning"), "lessons"))
                    (played.contains(l.getIntValue("lessonId")) ? yes : no).add(l);
                JSONObject d = new JSONObject(true);
                d.put("noplaylessonList", no);
                d.put("playlessonList", yes);
                return data(d);
            }
            default:
                throw new Fail("未知的接口方法：" + method);
        }
    }

    // ---- helpers ----

    private static JSONObject ok(String msg) {
        JSONObject r = new JSONObject();
        r.put("msg", msg);
        return r;
    }

    private static JSONObject data(Object d) {
        JSONObject r = new JSONObject(true);
        r.put("data", d);
        return r;
    }

    private static JSONArray array(Object o) {
        JSONArray a = new JSONArray();
        a.add(o);
        return a;
    }

    private static List<JSONObject> page(List<JSONObject> all, JSONObject p) {
        int size = p.getIntValue("pageSize") > 0 ? p.getIntValue("pageSize") : 30;
        int index = Math.max(1, p.getIntValue("pageIndex"));
        int from = Math.min(all.size(), (index - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** A licence as the RPC DriverLicense bean reads it: dates yyyy年MM月dd日, zt as a label. */
    private JSONObject licenceRpc(JSONObject l) {
        String zt = s.ztLetter(l);
        JSONObject r = new JSONObject(true);
        r.put("jszh", l.getString("jszh"));
        r.put("sfzmhm", l.getString("jszh"));
        r.put("sfzmmc", l.getString("sfzmmc"));
        r.put("xm", l.getString("xm"));
        r.put("dabh", l.getString("dabh"));
        r.put("zxbh", l.getString("zxbh"));
        r.put("phone", l.getString("phone"));
        r.put("fzjg", l.getString("fzjg"));
        r.put("zjcx", l.getString("zjcx"));
        r.put("ljjf", l.getString("ljjf"));
        int wjks = 0;
        for (JSONObject c : State.list(s.db, "cars"))
            if (l.getString("jszh").equals(c.getString("ownerJszh")))
                for (JSONObject v : State.list(c, "violations")) if (v.getIntValue("clbj") == 1 && v.getIntValue("jkbj") == 0) wjks++;
        r.put("wjks", wjks);
        r.put("zt", State.ztLabel(zt));
        r.put("ztsm", "A".equals(zt) ? "驾驶证状态正常" : "驾驶证状态：" + State.ztLabel(zt));
        r.put("qfrq", State.cnDate(l.getString("qfrq")));
        r.put("syrq", State.cnDate(l.getString("syrq")));
        r.put("yxqz", State.cnDate(l.getString("yxqz")));
        r.put("syyxqz", State.cnDate(l.getString("syrq")));
        return r;
    }

    /** A car as the Cars bean reads it, with counts of its unhandled violations. */
    private JSONObject carRpc(JSONObject c) {
        int wzs = 0, fkzje = 0, wfjfzs = 0, wjks = 0;
        for (JSONObject v : State.list(c, "violations")) {
            if (v.getIntValue("clbj") == 0) {
                wzs++;
                fkzje += v.getIntValue("fkje");
                wfjfzs += v.getIntValue("wfjfs");
            } else if (v.getIntValue("jkbj") == 0) wjks++;
        }
        JSONObject r = new JSONObject(true);
        r.put("id", c.getIntValue("id"));
        r.put("ha_car_id", c.getString("id"));
        r.put("hphm", c.getString("hphm"));
        r.put("car_number", c.getString("hphm"));
        r.put("hpzl", c.getString("hpzl"));
        r.put("car_type", c.getString("hpzl"));
        r.put("fdjh", c.getString("fdjh"));
        r.put("engine_number", c.getString("fdjh"));
        r.put("carbody_number", c.getString("clsbdh"));
        r.put("cllx", c.getString("cllx"));
        r.put("syxz", c.getString("syxz"));
        r.put("syr", c.getString("syr"));
        r.put("car_syr", c.getString("syr"));
        r.put("yxqz", c.getString("yxqz"));
        r.put("qzbfqz", c.getString("qzbfqz"));
        r.put("bxzzrq", c.getString("bxzzrq"));
        r.put("car_insure_end", c.getString("bxzzrq"));
        r.put("insureDate", c.getString("bxzzrq"));
        r.put("zt", c.getString("zt"));
        r.put("car_zt", c.getString("zt"));
        r.put("ztsm", wzs > 0 ? "有" + wzs + "条违法未处理" : "无违法未处理");
        r.put("status", c.getString("eleStatus"));
        r.put("isBind", c.getIntValue("isBind"));
        r.put("is_bind", c.getString("isBind"));
        r.put("add_time", c.getString("addTime"));
        r.put("host_mobile", c.getString("ownerPhone"));
        r.put("mobile", c.getString("ownerPhone"));
        r.put("wcls", wzs);
        r.put("wzs", wzs);
        r.put("fkzje", fkzje);
        r.put("wfjfzs", wfjfzs);
        r.put("wjks", wjks);
        return r;
    }

    private JSONObject violationRpc(JSONObject c, JSONObject v) {
        JSONObject handler = s.licence(v.getString("handledBy"));
        JSONObject r = new JSONObject(true);
        r.put("xh", v.getString("xh"));
        r.put("hphm", c.getString("hphm"));
        r.put("hpzl", c.getString("hpzl"));
        r.put("wfsj", v.getString("wfsj"));
        r.put("wfdz", v.getString("wfdz"));
        r.put("wfxw", v.getString("wfxw"));
        r.put("wfms", v.getString("wfms"));
        r.put("wfjfs", v.getString("wfjfs"));
        r.put("fkje", v.getString("fkje"));
        r.put("clbj", v.getIntValue("clbj"));
        r.put("jkbj", v.getIntValue("jkbj"));
        r.put("jdsbh", v.getString("jdsbh"));
        r.put("handle", v.getIntValue("clbj") == 0 && v.getBooleanValue("handle"));
        r.put("dabh", handler == null ? "" : handler.getString("dabh"));
        return r;
    }

    private Object register(JSONObject p) {
        String phone = p.getString("Phone");
        State.checkPhone(phone);
        if (s.user(phone) != null) throw new Fail("该手机号已注册，请直接登录");
        String code = p.getString("smsCheckCode");
        if (code != null && !code.isEmpty()) s.needCode(phone, code);
        else if (!s.verifiedPhones.contains(phone)) throw new Fail("请先验证手机号码");
        State.checkPassword(p.getString("Password"));
        String jszh = p.getString("haUserId");
        JSONObject lic = jszh == null || jszh.isEmpty() ? null : s.licence(jszh);
        if (jszh != null && !jszh.isEmpty() && (lic == null || s.userHolding(jszh) != null)) throw new Fail("驾驶证信息有误或已被注册");
        return s.login(s.newUser(phone, p.getString("Password"), lic));
    }

    private Object addDriver(JSONObject p) {
        JSONObject u = s.userByToken(p.getString("authKey"));
        JSONObject lic = s.licence(p.getString("DriverId"));
        if (lic == null) throw new Fail("未查询到该驾驶证信息");
        JSONObject holder = s.userHolding(lic.getString("jszh"));
        if (holder != null && holder != u) throw new Fail("该驾驶证已被其他账户绑定");
        String record = p.getString("DriverRecord") != null && !p.getString("DriverRecord").isEmpty() ? p.getString("DriverRecord") : p.getString("dabh");
        if (!State.recordMatches(lic, record)) throw new Fail("档案编号不正确");
        String phone = p.getString("phone");
        if (phone != null && !phone.isEmpty() && !phone.equals(lic.getString("phone"))) throw new Fail("手机号码与驾驶证登记的手机号码不一致");
        u.put("driveId", lic.getString("jszh"));
        return true;
    }

    private Object addCar(JSONObject p) {
        JSONObject u = s.userByToken(p.getString("authKey"));
        JSONObject c = s.matchCar(p.getString("carnumber"), p.getString("enginenumber"), p.getString("cartype"));
        if (c == null) throw new Fail("未查询到该车辆信息，请核对车牌号和发动机号");
        boolean owner = c.getString("ownerJszh").equals(u.getString("driveId")) || c.getString("ownerPhone").equals(p.getString("hostmobile"));
        if (!owner) throw new Fail("该车辆未登记在您的名下");
        if (!c.getString("boundTo").isEmpty() && !c.getString("boundTo").equals(u.getString("phone"))) throw new Fail("该车辆已被其他账户绑定");
        c.put("boundTo", u.getString("phone"));
        c.put("isBind", 1);
        c.put("addTime", State.now("yyyy-MM-dd HH:mm:ss"));
        return true;
    }

    private Object handleViolation(JSONObject p) {
        JSONObject u = s.userByToken(p.getString("authKey"));
        JSONObject[] cv = s.violation(p.getString("XH"));
        JSONObject c = cv[0], v = cv[1];
        if (!c.getString("hphm").equals(p.getString("Hphm")) || !u.getString("phone").equals(c.getString("boundTo"))) throw new Fail("该违法记录不属于您绑定的车辆");
        if (v.getIntValue("clbj") == 1) throw new Fail("该违法记录已处理");
        if (!v.getBooleanValue("handle")) throw new Fail("该违法记录不支持自助处理，请到大队执法窗口处理");
        JSONObject lic = s.needLicence(u);
        int total = lic.getIntValue("ljjf") + v.getIntValue("wfjfs");
        if (total >= 12) throw new Fail("累积记分将达到或超过12分，不支持自助处理，请到大队执法窗口处理");
        String jdsbh = "53010017" + s.newId() + v.getString("xh").substring(v.getString("xh").length() - 4);
        v.put("clbj", 1);
        v.put("jdsbh", jdsbh);
        v.put("handledBy", lic.getString("jszh"));
        lic.put("ljjf", total);
        s.notify(u.getString("phone"), "违法处理通知", "您已自助处理车辆" + c.getString("hphm") + "于" + v.getString("wfsj") + "的违法记录，决定书编号" + jdsbh
                + "，记" + v.getString("wfjfs") + "分，罚款" + v.getString("fkje") + "元，请在15日内缴纳罚款。");
        JSONObject r = new JSONObject(true);
        r.put("jdsbh", jdsbh);
        r.put("ljjf", total);
        return r;
    }

    private void audit(JSONObject u) {
        JSONObject lic = s.needLicence(u);
        int ljjf = lic.getIntValue("ljjf");
        int status = u.getJSONObject("learn").getIntValue("cycleStatus");
        if (ljjf <= 0) throw new Fail("您的驾驶证本周期内无记分，无需参加审验学习");
        if (ljjf >= 12) throw new Fail("您的驾驶证累积记分已满12分，请到车管所参加满分学习");
        if (status == 1 || status == 5) throw new Fail("您本期的审验学习正在进行中");
        if (status == 2) throw new Fail("您已完成本期学习，请参加考试");
    }

    private static final String[] LEARN_TEXT = {"尚未开始本期审验学习", "正在学习", "学习合格，请参加考试", "学习不合格", "任务超期未完成，请重新学习",
            "任务未开始", "无待办课题", "", "", "等待学习信息"};

    private JSONObject learnView(JSONObject u, String msg) {
        JSONObject lic = s.needLicence(u);
        JSONObject learn = u.getJSONObject("learn");
        int status = learn.getIntValue("cycleStatus");
        int unhandled = 0;
        for (JSONObject c : s.carsOf(u))
            for (JSONObject v : State.list(c, "violations")) if (v.getIntValue("clbj") == 0) unhandled++;
        JSONObject r = new JSONObject(true);
        r.put("learnId", learn.getString("learnId"));
        r.put("cycleStatus", status);
        r.put("description", status >= 0 && status < LEARN_TEXT.length ? LEARN_TEXT[status] : "");
        r.put("effecTime", learn.getIntValue("effecSeconds") / 60);
        r.put("requiredTime", s.db.getJSONObject("learning").getIntValue("requiredMinutes"));
        r.put("msg", msg == null ? r.getString("description") : msg);
        r.put("nickName", u.getString("nickName"));
        r.put("driveId", lic.getString("jszh"));
        r.put("dabh", lic.getString("dabh"));
        r.put("zjcx", lic.getString("zjcx"));
        r.put("ljjf", lic.getIntValue("ljjf"));
        r.put("zt", unhandled == 0 ? "无" : unhandled + "条");
        return r;
    }

    private JSONObject activeLearn(JSONObject u, String learnId) {
        JSONObject learn = u.getJSONObject("learn");
        if (learn.getIntValue("cycleStatus") != 1 || !learn.getString("learnId").equals(learnId)) throw new Fail("当前没有进行中的学习任务");
        return learn;
    }

    /** Adds learnTime (seconds) to the cycle, marks the lesson played; enough minutes make the cycle wait for the exam. */
    private Object learnEndSave(JSONObject p) {
        JSONObject u = s.userByToken(p.getString("authKey"));
        JSONObject learn = activeLearn(u, p.getString("learnId"));
        JSONObject lesson = State.find(State.list(s.db.getJSONObject("learning"), "lessons"), "lessonId", p.getString("lessonId"));
        if (lesson == null) throw new Fail("该课程不存在");
        int seconds = Math.max(0, p.getIntValue("learnTime"));
        learn.put("effecSeconds", learn.getIntValue("effecSeconds") + seconds);
        JSONArray played = learn.getJSONArray("played");
        if (!played.contains(lesson.getIntValue("lessonId"))) played.add(lesson.getIntValue("lessonId"));
        lesson.put("lessonPlays", lesson.getIntValue("lessonPlays") + 1);
        if (learn.getIntValue("effecSeconds") >= 60 * s.db.getJSONObject("learning").getIntValue("requiredMinutes")) learn.put("cycleStatus", 2);
        return data(learnView(u, "学习记录已保存"));
    }

    /** Roads ranked by congestion index, worst first, with a description computed from the index. */
    private JSONObject jamRanking() {
        List<JSONObject> roads = State.list(s.db.getJSONObject("traffic"), "roads");
        roads.sort(Comparator.comparing((JSONObject x) -> x.getDoubleValue("RoadIndex")).reversed());
        JSONArray data = new JSONArray();
        for (JSONObject road : roads) {
            double idx = road.getDoubleValue("RoadIndex");
            JSONObject r = new JSONObject(true);
            r.put("order", data.size() + 1);
            r.put("RoadName", road.getString("RoadName"));
            r.put("Description", idx >= 8 ? "严重拥堵" : idx >= 6 ? "中度拥堵" : idx >= 4 ? "轻度拥堵" : "基本畅通");
            r.put("Speed", road.getString("Speed"));
            r.put("RoadIndex", idx);
            data.add(r);
        }
        JSONObject res = new JSONObject(true);
        res.put("updateTime", State.now("yyyy-MM-dd HH:mm"));
        res.put("data", data);
        return res;
    }

    private JSONObject question() {
        List<JSONObject> qs = State.list(s.db.getJSONObject("learning"), "questions");
        return qs.get(s.questionTurn++ % qs.size());
    }
}
