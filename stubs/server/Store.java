// Replacement for the app's PHP backend (api.php): the in-memory state and every action it answers.
// Not part of the app; the app reaches it only over HTTP through BackendServer.
package server;

import com.zy.anshundasiji.network.Const;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Store {
    static final String[] USER = {"user_id", "mobile", "username", "nickname", "realname", "age", "sex", "star", "coins", "signature",
            "touxiang", "drid", "carid", "type", "recommend", "regetime", "lastlog", "lng", "company", "lat", "avatar", "ison",
            "sijishenfenzhenghao", "shifouzailushang", "jiashizheng", "carnumber", "brand", "model", "color", "linumber", "addtime",
            "checked", "istop", "speed", "belong", "zairen", "remain", "jialing", "area_id", "naniankaojiazhaode", "points", "imgsrc",
            "totalmile", "icard", "shenfenzheng", "xingshizheng", "jiashizheng_2", "shenfenzheng_2", "xingshizheng_2", "push", "qian"};
    static final String[] ORDER = {"id", "oid", "user_id", "driver_user_id", "car_type", "kuachen", "departure", "departure_lat",
            "departure_lng", "destination", "destination_lat", "destination_lng", "yuyueche_departtime", "people", "price", "think_price",
            "end_nine_price", "start_ten_price", "start_ten_no", "ask_content", "totalmile", "state", "addtime", "driver_accept_time",
            "departtime", "finishtime", "user_cancel_time", "passenger_takeuptime", "passenger_paytime", "chargetime", "cancel_no",
            "cancel_price", "compensate", "area_id", "payway", "slowtime", "chargeid", "touch", "ischeck"};
    static final String[] BILL = {"addtime", "area_id", "car_type", "chargeid", "chargetime", "comment_on", "departtime", "departure",
            "departure_lat", "departure_lng", "destination", "destination_lat", "destination_lng", "driver_accept_time", "driver_user_id",
            "finishtime", "id", "ischeck", "mobile", "oid", "passenger_paytime", "passenger_takeuptime", "payway", "people", "price",
            "slowtime", "state", "totalmile", "touch", "user_cancel_time", "user_id", "yuyueche_departtime"};
    // document slot codes of the upload screens -> User fields, per driver type ("2" taxi, else carpool)
    static final String[][] DOCS = {{"5", "3"}, {"6", "4"}, {"3", "1"}, {"4", "2"}, {"1", "9"}, {"2", "10"}, {"", "1034"}, {"", "1035"}};
    static final String[] DOC_FIELDS = {"shenfenzheng", "shenfenzheng_2", "jiashizheng", "jiashizheng_2", "xingshizheng", "xingshizheng_2", "imgsrc", "icard"};
    static final String[][] CITIES = {{"1", "安顺市"}, {"2", "贵阳市"}, {"3", "遵义市"}, {"4", "六盘水市"}, {"5", "毕节市"}, {"6", "铜仁市"},
            {"7", "凯里市"}, {"8", "都匀市"}, {"9", "兴义市"}};

    public static class Row extends LinkedHashMap<String, Object> {
        String s(String k) {
            Object v = get(k);
            return v == null ? "" : v.toString();
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (Exception e) {
                return 0;
            }
        }

        Row with(String k, Object v) {
            put(k, v);
            return this;
        }
    }

    public static class Reply {
        public int code = 200;
        public String message = "成功";
        public Object datas;
        public byte[] bytes;
        public String type;
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String m) {
            super(m);
            this.code = code;
        }
    }

    /** A push as the push service delivers it: to the alias an app set ("driver_<user_id>"), the text its receiver gets as EXTRA_MESSAGE. */
    public static class Push {
        public final String alias, message;

        Push(String userId, String message) {
            this.alias = "driver_" + userId;
            this.message = message;
        }
    }

    public static class Part {
        final String name;
        final byte[] data;

        Part(String name, byte[] data) {
            this.name = name;
            this.data = data;
        }
    }

    final Map<String, String> cfg = new HashMap<>();
    final Map<String, Row> users = new LinkedHashMap<>();
    final Map<String, Row> orders = new LinkedHashMap<>();
    final Map<String, Row> trips = new LinkedHashMap<>();
    final List<Row> ratings = new ArrayList<>(), appeals = new ArrayList<>(), feedback = new ArrayList<>(),
            messages = new ArrayList<>(), withdrawals = new ArrayList<>(), bonuses = new ArrayList<>();
    final Set<String> offers = new HashSet<>();
    final Map<String, Integer> seq = new HashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final List<Push> pushes = Collections.synchronizedList(new ArrayList<Push>());
    String base = "http://127.0.0.1/";

    public Store() {
        cfg.put("txday", "周二");        // withdrawal weekday (gettxday)
        cfg.put("co", "0.1");           // commission taken from each completed order
        cfg.put("bonus", "0.05");       // referral bonus share of a referred passenger's completed order
        cfg.put("version", "1.0");      // latest app version (User/version)
        cfg.put("approve", "1");        // "1": new drivers are approved at once; "0": they stay "审核中"
        cfg.put("radius", "10");        // km, in-city matching of passenger orders to a trip
        cfg.put("kua_radius", "30");    // km, cross-city matching
        cfg.put("hall_radius", "20");   // km, taxi order hall (listenOrder)
        cfg.put("hotline", "400-000-0000");
    }

    // ---------------------------------------------------------------- entry

    public synchronized Reply call(String c, String a, Map<String, String> p, Map<String, Part> files, String base) {
        this.base = base;
        try {
            return act((c + "/" + a).toLowerCase(Locale.ROOT), p, files == null ? new HashMap<String, Part>() : files);
        } catch (Fail f) {
            Reply r = new Reply();
            r.code = f.code;
            r.message = f.getMessage();
            return r;
        }
    }

    Reply act(String k, Map<String, String> p, Map<String, Part> files) {
        switch (k) {
            // ------------------------------------------------ user: account
            case "user/driver_addmobile": {
                String m = need(p, "mobile", "手机号不能为空");
                Row d = byMobile(m);
                if (d != null && "done".equals(d.s("status"))) throw new Fail(400, "该手机号已注册");
                if (d == null) d = newUser("driver").with("mobile", m).with("status", "pending");
                return ok(d.s("user_id"), "手机号创建成功");
            }
            case "user/driverreg": {
                String m = need(p, "mobile", "手机号不能为空");
                need(p, "mima", "密码不能为空");
                Row d = byMobile(m);
                // the same registrant (same password) may send it again: the one-form registration does, from its upload screen
                if (d != null && "done".equals(d.s("status")) && !d.s("mima").equals(v(p, "mima"))) throw new Fail(400, "该手机号已注册");
                if (d == null) d = newUser("driver").with("mobile", m);
                d.with("mima", v(p, "mima")).with("realname", v(p, "realname")).with("company", v(p, "company_id"))
                        .with("type", v(p, "type").isEmpty() ? "3" : v(p, "type")).with("area_id", v(p, "area_id"))
                        .with("linumber", v(p, "jiashizhenghao")).with("carnumber", v(p, "chepaihao")).with("sex", v(p, "sex"))
                        .with("checked", cfg.get("approve")).with("regetime", now()).with("status", "done").with("account", 0.0);
                msg(d.s("user_id"), "注册成功", "1".equals(cfg.get("approve")) ? "您的资料已通过审核，欢迎加入" + Const.APP_NAME : "您的资料已提交，请耐心等待审核");
                return ok(d.s("user_id"), "资料上传成功");
            }
            case "user/post_av_driver": {
                Row u = byMobile(v(p, "mobile"));
                if (u == null) throw new Fail(404, "用户不存在");
                String path = save(files.get("imgsrc"), "avatar/" + u.s("user_id"));
                u.put("avatar", path);
                return ok(new Row().with("avatar", path), "头像上传成功");
            }
            case "user/jiashizhengxingshizhengshenfenzheng": {
                Row u = byMobile(v(p, "mobile"));
                if (u == null) u = users.get(v(p, "id"));
                if (u == null) throw new Fail(404, "用户不存在");
                String type = need(p, "type", "证件类型不能为空");
                String path = save(files.get("imgsrc"), "cert/" + u.s("user_id") + "_" + type);
                u.put("doc_" + type, path);
                return ok(new Row().with("path", path), "上传成功");
            }
            case "user/driverlogin": {
                Row d = byMobile(v(p, "mobile"));
                if (d == null || !"done".equals(d.s("status"))) throw new Fail(400, "该手机号未注册");
                if (!d.s("mima").equals(v(p, "mima"))) throw new Fail(400, "密码错误");
                if (!"1".equals(d.s("checked"))) throw new Fail(400, "账号审核中");
                if (!v(p, "lng").isEmpty() && !v(p, "lat").isEmpty()) d.with("lng", v(p, "lng")).with("lat", v(p, "lat"));
                d.put("lastlog", now());
                List<Object> l = new ArrayList<>();
                l.add(user(d, true));
                return ok(l, "登录成功");
            }
            case "user/driver_resetpassword": {
                Row d = byMobile(v(p, "mob"));
                if (d == null || !"done".equals(d.s("status"))) throw new Fail(404, "该手机号未注册");
                d.put("mima", need(p, "password", "密码不能为空"));
                return ok(null, "密码修改成功");
            }
            case "user/driver_resetpassword_withold_pw": {
                Row d = byMobile(v(p, "mob"));
                if (d == null) throw new Fail(404, "用户不存在");
                if (!d.s("mima").equals(v(p, "old_password"))) throw new Fail(400, "原密码错误");
                String pw = need(p, "password", "新密码不能为空");
                if (!pw.equals(v(p, "password_repeat"))) throw new Fail(400, "两次输入的密码不一致");
                d.put("mima", pw);
                return ok(null, "密码修改成功");
            }
            case "user/changemobile": {
                Row d = driver(v(p, "uid"));
                String m = need(p, "mob", "手机号不能为空");
                Row o = byMobile(m);
                if (o != null && o != d) throw new Fail(400, "该手机号已被使用");
                d.put("mobile", m);
                return ok(null, "手机号修改成功");
            }
            case "user/getcitylist": {
                List<Object> l = new ArrayList<>();
                for (String[] c : CITIES) l.add(new Row().with("area_id", c[0]).with("area_name", c[1]).with("pinyin", ""));
                return ok(l, "成功");
            }
            case "user/version":
                return ok(new Row().with("id", "1").with("title", cfg.get("version")).with("content", "当前最新版本" + cfg.get("version"))
                        .with("url", base + "register.html").with("addtime", "").with("type", v(p, "type")), "成功");
            case "user/appshare":
                return ok(new Row().with("title", Const.APP_NAME + "推荐有奖").with("icon", "")
                        .with("content", "注册" + Const.APP_NAME + "，出行更方便").with("shareurl", base + "register.html"), "成功");
            case "user/getaboutinfo":
                return ok(new Row().with("title", Const.APP_NAME).with("content", Const.APP_NAME + "是一款出租车与顺风车出行服务软件。")
                        .with("mobile", cfg.get("hotline")).with("url", base), "成功");
            case "user/app_qrcode": {
                Row d = driver(v(p, "user_id"));
                String link = base + "register.html?tui=" + d.s("user_id");
                if ("2".equals(v(p, "type"))) return ok(link, "成功");
                Reply r = new Reply();
                r.bytes = BackendServer.qr(link);
                r.type = "image/png";
                return r;
            }
            case "user/user_bonus": {
                String id = driver(v(p, "user_id")).s("user_id");
                List<Object> l = new ArrayList<>();
                for (Row b : bonuses) if (b.s("uid").equals(id)) l.add(0, pick(b, "id", "order", "price", "order_id", "addtime", "reward_user_id", "reward_phone"));
                return ok(l, "成功");
            }
            case "user/user_tui_sel": {
                String id = driver(v(p, "user_id")).s("user_id");
                List<Object> l = new ArrayList<>();
                for (Row u : users.values())
                    if (u.s("recommend").equals(id)) {
                        boolean done = false;
                        for (Row o : orders.values()) done |= o.s("user_id").equals(u.s("user_id")) && "3".equals(o.s("state"));
                        l.add(0, new Row().with("id", u.s("user_id")).with("tui_id", id).with("phone", u.s("mobile"))
                                .with("state", done ? "1" : "0").with("addtime", u.s("addtime")));
                    }
                return ok(l, "成功");
            }
            // ------------------------------------------------ user: wallet, messages, car, feedback
            case "user/getdriver_qianb": {
                Row d = byMobile(v(p, "mobile"));
                if (d == null) throw new Fail(404, "用户不存在");
                int n = 0;
                for (Row o : orders.values()) if (o.s("driver_user_id").equals(d.s("user_id")) && "3".equals(o.s("state"))) n++;
                List<Object> l = new ArrayList<>();
                l.add(new Row().with("coins", f2(d.d("earned"))).with("account", f2(d.d("account"))).with("points", "" + n));
                return ok(l, "成功");
            }
            case "user/gettxday":
                driver(v(p, "uid"));
                return ok(cfg.get("txday"), "成功");
            case "user/gettixianlist": {
                String id = driver(v(p, "uid")).s("user_id");
                List<Object> l = new ArrayList<>();
                for (Row w : withdrawals) if (w.s("uid").equals(id)) l.add(0, pick(w, "id", "uid", "alipay", "money", "addtime", "state"));
                return ok(l, "成功");
            }
            case "user/posttixian": {
                Row d = driver(v(p, "uid"));
                String alipay = need(p, "alipay", "支付宝账号不能为空");
                double m = num(v(p, "money"), "提现金额不正确");
                if (m <= 0) throw new Fail(400, "提现金额不正确");
                if (m > d.d("account") + 1e-9) throw new Fail(400, "余额不足");
                d.put("account", d.d("account") - m);
                withdrawals.add(new Row().with("id", next("tixian")).with("uid", d.s("user_id")).with("alipay", alipay).with("money", f2(m))
                        .with("name", v(p, "name").isEmpty() ? v(p, "realname") : v(p, "name")).with("addtime", now()).with("state", "0"));
                msg(d.s("user_id"), "提现申请", "您申请提现" + f2(m) + "元到支付宝账号" + alipay + "，正在处理中");
                return ok(null, "提现申请成功");
            }
            case "user/yopush": {
                String id = v(p, "uid");
                List<Object> l = new ArrayList<>();
                for (Row m : messages) if (m.s("uid").equals(id)) l.add(0, pick(m, "title", "content", "url", "mobile"));
                return ok(l, "成功");
            }
            case "user/driver_car": {
                Row d = driver(v(p, "userid"));
                String city = "";
                for (String[] c : CITIES) if (c[0].equals(d.s("area_id"))) city = c[1];
                List<Object> l = new ArrayList<>();
                l.add(new Row().with("brand", d.s("brand")).with("carnumber", d.s("carnumber")).with("linumber", d.s("linumber"))
                        .with("company", d.s("company")).with("chengshi", city).with("checked", d.s("checked")));
                return ok(l, "成功");
            }
            case "user/feedback": {
                Row d = driver(v(p, "user_id"));
                String f = v(p, "feedback");
                if (f.trim().isEmpty()) throw new Fail(400, "反馈内容不能为空");
                feedback.add(new Row().with("user_id", d.s("user_id")).with("title", v(p, "title")).with("feedback", f).with("addtime", now()));
                return ok(null, "提交成功");
            }
            // ------------------------------------------------ infoOrderCar: duty, location, taxi orders
            case "infoordercar/dispatch": {
                Row d = driver(v(p, "user_id"));
                boolean on = "1".equals(v(p, "fr"));
                if (on && !"1".equals(d.s("checked"))) throw new Fail(400, "账号审核中");
                d.put("onduty", on ? "1" : "0");
                return ok(null, on ? "出车啦" : "收车啦");
            }
            case "infoordercar/driverfresh": {
                Row d = driver(v(p, "user_id"));
                String j = v(p, "j"), w = v(p, "w");
                num(j, "坐标不正确");
                num(w, "坐标不正确");
                if (Math.abs(Double.parseDouble(j)) <= 90 && Math.abs(Double.parseDouble(w)) > 90) {
                    String t = j;
                    j = w;
                    w = t;
                }
                d.with("lng", j).with("lat", w).with("fresh", now());
                // an on-duty taxi driver's heartbeat brings the open orders near it, by push
                if ("2".equals(d.s("type")) && "1".equals(d.s("onduty")))
                    pushes.add(new Push(d.s("user_id"), BackendServer.GSON.toJson(hall(w, j))));
                return ok(null, "位置已更新");
            }
            case "infoordercar/listenorder":
                driver(v(p, "user_id"));
                return ok(hall(v(p, "dri_lat"), v(p, "dri_lng")), "听单正常");
            case "infoordercar/acceptorder": {
                Row d = driver(v(p, "sijiduanyonghu_id"));
                Row o = order(v(p, "order_id"));
                if (!"0".equals(o.s("state")) || !o.s("driver_user_id").isEmpty()) throw new Fail(400, "订单已被抢");
                assign(o, d, false);
                return ok(null, "接单成功");
            }
            case "infoordercar/user_startorder": {
                Row o = mine(v(p, "order_id"), v(p, "user_id"));
                if (!"1".equals(o.s("state")) && !"6".equals(o.s("state"))) throw new Fail(400, "订单状态错误");
                o.with("state", "2").with("departtime", now()).with("passenger_takeuptime", now());
                return ok(null, "乘客已上车,计费开始");
            }
            case "infoordercar/beforepay_list": {
                Row o = order(v(p, "order_id"));
                fare(o);
                return ok(pick(o, "total", "a1", "a2", "a3", "a4"), "成功");
            }
            case "infoordercar/give5fee": {
                Row o = order(v(p, "order_id"));
                if (!"2".equals(o.s("state"))) throw new Fail(400, "订单状态错误");
                double extra = 0;
                for (String a : new String[]{"a5", "a6", "a7", "a8"}) {
                    double x = num(v(p, a), "价格格式不正确");
                    if (x < 0) throw new Fail(400, "价格格式不正确");
                    o.put(a, f2(x));
                    extra += x;
                }
                double total = fare(o) + extra;
                o.with("price", f2(total)).with("state", "5").with("chargetime", now()).with("finishtime", now());
                return ok(new Row().with("order_id", o.s("id")).with("total", f2(total)), "计费完成");
            }
            case "infoordercar/changeorderstate": {
                Row o = order(v(p, "orderid"));
                if (!"3".equals(v(p, "state")) || !("2".equals(o.s("state")) || "5".equals(o.s("state"))))
                    throw new Fail(400, "订单状态错误");
                if (o.s("price").isEmpty()) o.put("price", f2(fare(o)));
                complete(o);
                return ok(null, "订单已完成");
            }
            case "infoordercar/changeorderprice": {
                Row o = order(v(p, "orderid"));
                double pr = num(v(p, "price"), "价格不正确");
                if (pr <= 0) throw new Fail(400, "价格不正确");
                if (!"2".equals(o.s("state")) && !"5".equals(o.s("state"))) throw new Fail(400, "订单状态错误");
                o.with("price", f2(pr)).with("state", "5").with("chargetime", now()).with("finishtime", now());
                return ok(null, "价格已提交");
            }
            case "infoordercar/passengerorderparticulars":
                return ok(view(order(v(p, "id"))), "成功");
            case "infoordercar/deletemytravel": {
                Row o = order(v(p, "order_id"));
                if (!"3".equals(o.s("state")) && !"4".equals(o.s("state"))) throw new Fail(400, "订单未完成，无法删除");
                o.put("deleted", "1");
                return ok(null, "订单删除成功");
            }
            case "infoordercar/usercancelorder": {
                Row o = order(v(p, "order_id"));
                String s = o.s("state");
                if (!"0".equals(s) && !"1".equals(s) && !"6".equals(s)) throw new Fail(400, "订单无法取消");
                o.with("state", "4").with("user_cancel_time", now());
                if (!o.s("driver_user_id").isEmpty()) msg(o.s("driver_user_id"), "订单取消", "订单" + o.s("oid") + "已取消");
                return ok(null, "订单已取消");
            }
            case "infoordercar/mytravel": {
                String id = driver(v(p, "user_id")).s("user_id");
                String st = v(p, "state"), today = now().substring(0, 10);
                List<Object> l = new ArrayList<>();
                for (Row o : orders.values())
                    if (o.s("driver_user_id").equals(id) && !"1".equals(o.s("deleted")) && ("6".equals(st) || st.isEmpty() || st.equals(o.s("state")))
                            && (!"1".equals(v(p, "is_today")) || o.s("driver_accept_time").startsWith(today)))
                        l.add(0, stroke(o));
                return ok(page(l, v(p, "nowpage"), v(p, "perpage")), "成功");
            }
            case "infoordercar/user_usual_road": {
                String id = driver(v(p, "user_id")).s("user_id");
                List<Object> l = new ArrayList<>();
                Set<String> seen = new HashSet<>();
                List<Row> ts = new ArrayList<>(trips.values());
                Collections.reverse(ts);
                for (Row t : ts)
                    if (t.s("driver_id").equals(id) && seen.add(t.s("start_place") + "\n" + t.s("end_place"))) {
                        Row s = new Row();
                        for (String f : new String[]{"user_id", "oid", "price", "totalmile", "driver_name", "driver_user_id", "passenger_cancel_time",
                                "chufa_time", "jiedan_time", "wancheng_time"}) s.put(f, "");
                        l.add(s.with("id", t.s("id")).with("driver_user_id", id).with("chufa_didian", t.s("start_place")).with("mudidi", t.s("end_place"))
                                .with("cfdjd", t.s("start_lng")).with("cfdwd", t.s("start_lat")).with("mddjd", t.s("end_lng")).with("mddwd", t.s("end_lat"))
                                .with("yyc_chufa_time", t.s("time_for")).with("state", "0").with("kuachen", "3".equals(t.s("type")) ? "1" : "0"));
                    }
                return ok(l, "成功");
            }
            // ------------------------------------------------ infoOrderCar: results
            case "infoordercar/getscore": {
                String id = driver(v(p, "user_id")).s("user_id"), ym = ym(v(p, "time"));
                String kind = "1".equals(v(p, "yuyueche")) ? "taxi" : "carpool";
                int count = 0, zhipai = 0, fin = 0;
                double money = 0, zm = 0, fm = 0;
                for (Row o : orders.values())
                    if (o.s("driver_user_id").equals(id) && kind.equals(o.s("kind")) && ym.equals(ym(o.s("driver_accept_time")))) {
                        count++;
                        money += o.d("price");
                        if ("1".equals(o.s("assigned"))) {
                            zhipai++;
                            zm += o.d("price");
                        }
                        if ("3".equals(o.s("state"))) {
                            fin++;
                            fm += o.d("price");
                        }
                    }
                return ok(new Row().with("count", "" + count).with("zhipai", "" + zhipai).with("finish_count", "" + fin)
                        .with("money", f2(money)).with("zhipai_money", f2(zm)).with("finish_money", f2(fm)), "查询成功");
            }
            case "infoordercar/get_star_trip_rate": {
                String id = driver(v(p, "userid")).s("user_id");
                int[] n = counts(id, null, null);
                return ok(new Row().with("star", star(id)).with("trip", "" + n[0])
                        .with("rate", n[0] + n[1] == 0 ? "1" : String.valueOf((double) n[0] / (n[0] + n[1]))), "成功");
            }
            case "infoordercar/finishorder_cancelorder_rate_month": {
                String id = driver(v(p, "driver_id")).s("user_id");
                int[] n = counts(id, ym(v(p, "month")), "1".equals(v(p, "is_yuyueche")));
                double r = n[0] + n[1] == 0 ? 0 : 100.0 * n[0] / (n[0] + n[1]);
                return ok(new java.text.DecimalFormat("0.#").format(r) + "%", "查询成功");
            }
            case "infoordercar/gettx_data":
                driver(v(p, "user_id"));
                return ok(new Row().with("co", cfg.get("co")), "成功");
            // ------------------------------------------------ newOrderCar: carpool trips and orders
            case "newordercar/driver_add_orders": {
                Row d = driver(v(p, "driver_id"));
                num(v(p, "start_lat"), "出发地不正确");
                num(v(p, "start_lng"), "出发地不正确");
                num(v(p, "end_lat"), "目的地不正确");
                num(v(p, "end_lng"), "目的地不正确");
                String type = "3".equals(v(p, "type")) ? "3" : "2";
                Row t = new Row().with("id", next("trip")).with("driver_id", d.s("user_id"));
                for (String f : new String[]{"start_lat", "start_lng", "start_place", "end_lat", "end_lng", "end_place", "time_for", "yuyue_time", "people"})
                    t.put(f, v(p, f));
                trips.put(t.s("id"), t.with("seats", v(p, "people").replaceAll("\\D.*", "")).with("type", type).with("addtime", now()));
                return ok(null, "发布成功");
            }
            case "newordercar/driver_often_address_select_xing": {
                String id = driver(v(p, "driver_id")).s("user_id");
                List<Object> l = new ArrayList<>();
                for (Row t : trips.values())
                    if (t.s("driver_id").equals(id))
                        l.add(0, pick(t, "id", "driver_id", "start_lat", "start_lng", "start_place", "end_lat", "end_lng", "end_place", "addtime", "time_for"));
                return ok(l, "成功");
            }
            case "newordercar/del_often_address": {
                int n = 0;
                for (String id : v(p, "id").split(",")) if (trips.remove(id.trim()) != null) n++;
                if (n == 0) throw new Fail(404, "行程不存在");
                return ok(null, "删除成功");
            }
            case "newordercar/driver_pi_address":
            case "newordercar/driver_pi_address_kua": {
                String id = driver(v(p, "driver_id")).s("user_id");
                List<Object> l = match(id, k.endsWith("kua") ? "3" : "2", null);
                return ok(new Row().with("list", page(l, v(p, "page"), v(p, "size"))).with("count", l.size()), "成功");
            }
            case "newordercar/driver_pi_address_kua_2": {
                String id = driver(v(p, "driver_id")).s("user_id");
                Row t = trips.get(v(p, "id"));
                if (t == null || !t.s("driver_id").equals(id)) throw new Fail(404, "行程不存在");
                List<Object> l = match(id, t.s("type"), t);
                return ok(new Row().with("list", page(l, v(p, "page"), v(p, "size"))).with("count", l.size()), "成功");
            }
            case "newordercar/count_pp": {
                String id = driver(v(p, "driver_id")).s("user_id");
                return ok(new Row().with("tong", "" + match(id, "2", null).size()).with("kua", "" + match(id, "3", null).size()), "成功");
            }
            case "newordercar/confirm_travel": {
                Row d = driver(v(p, "driver_id"));
                Row o = order(v(p, "id"));
                if (!"0".equals(o.s("state")) || !o.s("driver_user_id").isEmpty()) throw new Fail(400, "订单已被其他司机接走");
                if (!offers.add(o.s("id") + "/" + d.s("user_id"))) throw new Fail(400, "已确认过");
                msg(o.s("user_id"), "司机邀请", "司机" + d.s("realname") + "愿意与您同行，请确认");
                return ok(null, "已确认同行，等待乘客确认");
            }
            case "newordercar/order_details":
                return ok(detail(order(v(p, "oid"))), "成功");
            case "newordercar/driver_come_statrt_place": {
                Row o = mine(v(p, "id"), v(p, "userid"));
                if (!"1".equals(o.s("state"))) throw new Fail(400, "订单状态错误");
                o.put("state", "6");
                msg(o.s("user_id"), "司机已到达", "司机已到达" + o.s("departure") + "，请尽快上车");
                return ok(null, "已到达乘客起点");
            }
            case "newordercar/come_destination": {
                Row o = mine(v(p, "id"), v(p, "userid"));
                if (!"2".equals(o.s("state"))) throw new Fail(400, "乘客还未上车");
                complete(o);
                return ok(null, "已到达目的地，行程结束");
            }
            case "newordercar/cancel_order": {
                Row o = mine(v(p, "id"), v(p, "userid"));
                if (!"1".equals(o.s("state")) && !"6".equals(o.s("state"))) throw new Fail(400, "已不可取消订单");
                String why = need(p, "driver_cancel_content", "请选择取消原因");
                o.with("state", "4").with("cancel_no", why).with("cancel_price", v(p, "price")).with("user_cancel_time", now()).with("canceller", "driver");
                msg(o.s("user_id"), "订单取消", "司机取消了订单" + o.s("oid") + "：" + why);
                return ok(null, "订单已取消");
            }
            case "newordercar/user_driver_ping": {
                Row o = order(v(p, "order_id"));
                String by = v(p, "userid");
                if (!"3".equals(o.s("state"))) throw new Fail(400, "订单未完成");
                return ok(rate(o, by, by.equals(o.s("driver_user_id")) ? o.s("user_id") : o.s("driver_user_id"), v(p, "star"), v(p, "content"), v(p, "type")), "评价成功");
            }
            case "newordercar/appeal": {
                String id = driver(v(p, "userid")).s("user_id"), oid = v(p, "oid");
                boolean rated = false;
                for (Row r : ratings) rated |= r.s("order_id").equals(oid) && r.s("belong_id").equals(id);
                if (!rated) throw new Fail(404, "评价不存在");
                String c = v(p, "content");
                if (c.trim().isEmpty()) throw new Fail(400, "请输入要申诉的内容");
                for (Row a : appeals) if (a.s("oid").equals(oid) && a.s("userid").equals(id)) throw new Fail(400, "已申诉");
                appeals.add(new Row().with("id", next("appeal")).with("userid", id).with("oid", oid).with("type", v(p, "type"))
                        .with("content", c).with("addtime", now()).with("state", "0"));
                return ok(null, "申诉已提交，请等待处理");
            }
            case "newordercar/driver_ping_list": {
                String id = driver(v(p, "user_id")).s("user_id");
                List<Object> l = new ArrayList<>();
                for (Row r : ratings)
                    if (r.s("belong_id").equals(id)) {
                        Map<String, Object> m = pick(r, "id", "order_id", "belong_id", "userid", "star", "type", "addtime", "content");
                        m.put("user", user(users.containsKey(r.s("userid")) ? users.get(r.s("userid")) : new Row(), false));
                        l.add(0, m);
                    }
                return ok(l, "成功");
            }
            // ------------------------------------------------ passenger side (no screen of the app plays it)
            case "passenger/add": {
                String m = need(p, "mobile", "手机号不能为空");
                for (Row u : users.values())
                    if ("passenger".equals(u.s("role")) && u.s("mobile").equals(m)) throw new Fail(400, "该手机号已注册");
                Row u = newUser("passenger").with("mobile", m).with("username", v(p, "username")).with("nickname", v(p, "username"))
                        .with("sex", v(p, "sex")).with("recommend", v(p, "tui")).with("type", "1");
                if (files.get("imgsrc") != null) u.put("avatar", save(files.get("imgsrc"), "avatar/" + u.s("user_id")));
                return ok(u.s("user_id"), "乘客创建成功");
            }
            case "passenger/taxi_order":
            case "passenger/carpool_order": {
                Row u = users.get(v(p, "user_id"));
                if (u == null || !"passenger".equals(u.s("role"))) throw new Fail(404, "乘客不存在");
                boolean taxi = k.endsWith("taxi_order");
                Row o = new Row().with("id", next("order"));
                for (String f : ORDER) if (!o.containsKey(f)) o.put(f, "");
                for (String f : new String[]{"departure", "destination", "yuyueche_departtime", "ask_content", "area_id"}) o.put(f, v(p, f));
                for (String f : new String[]{"departure_lat", "departure_lng", "destination_lat", "destination_lng"}) o.put(f, f6(num(v(p, f), "坐标不正确")));
                double km = dist(o.d("departure_lat"), o.d("departure_lng"), o.d("destination_lat"), o.d("destination_lng"));
                int people = (int) Math.max(1, num(v(p, "people").isEmpty() ? "1" : v(p, "people"), "人数不正确"));
                o.with("oid", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.s("id")).with("user_id", u.s("user_id"))
                        .with("people", "" + people).with("totalmile", f1(km)).with("state", "0").with("addtime", now())
                        .with("kind", taxi ? "taxi" : "carpool").with("think_price", v(p, "think_price"));
                orders.put(o.s("id"), o);
                if (taxi) {
                    o.put("car_type", v(p, "car_type").matches("[12]") ? v(p, "car_type") : o.s("yuyueche_departtime").isEmpty() ? "2" : "1");
                    o.put("price", v(p, "price").isEmpty() ? f2(fare(o)) : f2(num(v(p, "price"), "价格不正确")));
                    return ok(pick(view(o), BILL), "订单已发布");
                }
                double each = Math.max(10, km * 1.0);
                o.with("car_type", "3").with("kuachen", "1".equals(v(p, "kuachen")) ? "1" : "0").with("start_ten_no", f1(Math.min(km, 10)))
                        .with("start_ten_price", f2(Math.min(km, 10) * people)).with("end_nine_price", f2(each * people))
                        .with("price", f2(each * people + (v(p, "think_price").isEmpty() ? 0 : num(v(p, "think_price"), "价格不正确"))));
                return ok(view(o), "订单已发布");
            }
            case "passenger/accept_offer": {
                Row o = order(v(p, "order_id"));
                Row d = driver(v(p, "driver_id"));
                if (!offers.contains(o.s("id") + "/" + d.s("user_id"))) throw new Fail(400, "该司机未确认同行");
                if (!"0".equals(o.s("state")) || !o.s("driver_user_id").isEmpty()) throw new Fail(400, "订单已被其他司机接走");
                assign(o, d, true);
                pushes.add(new Push(d.s("user_id"), "REFRESH"));
                return ok(null, "已接受司机邀请");
            }
            case "passenger/board": {
                Row o = order(v(p, "order_id"));
                if (!"1".equals(o.s("state")) && !"6".equals(o.s("state"))) throw new Fail(400, "订单状态错误");
                o.with("state", "2").with("departtime", now()).with("passenger_takeuptime", now());
                pushes.add(new Push(o.s("driver_user_id"), "REFRESH"));
                return ok(null, "乘客已上车");
            }
            case "infoordercar/daichongzhi":    // the driver pays for the passenger (代充值): taken as passenger/pay
                if (Math.abs(num(v(p, "price"), "金额不正确") - order(v(p, "order_id")).d("price")) >= 0.005)
                    throw new Fail(400, "代充值金额与订单价格不符");
            case "passenger/pay": {
                Row o = order(v(p, "order_id"));
                if (!"5".equals(o.s("state"))) throw new Fail(400, "订单无需支付");
                o.put("payway", "online");
                complete(o);
                pushes.add(new Push(o.s("driver_user_id"), "REFRESH"));
                return ok(null, "支付成功");
            }
            case "passenger/rate": {
                Row o = order(v(p, "order_id"));
                if (!"3".equals(o.s("state"))) throw new Fail(400, "订单未完成");
                Row r = rate(o, o.s("user_id"), o.s("driver_user_id"), v(p, "star"), v(p, "content"), "1");
                o.put("comment_on", "1");
                msg(o.s("driver_user_id"), "收到评价", "乘客给了您" + r.s("star") + "星评价");
                return ok(r, "评价成功");
            }
            default:
                throw new Fail(404, "接口不存在");
        }
    }

    // ---------------------------------------------------------------- order lifecycle

    void assign(Row o, Row d, boolean assigned) {
        o.with("driver_user_id", d.s("user_id")).with("state", "1").with("driver_accept_time", now()).with("assigned", assigned ? "1" : "0");
        msg(d.s("user_id"), "接单成功", "您已接到订单：从" + o.s("departure") + "到" + o.s("destination"));
        msg(o.s("user_id"), "司机已接单", "司机" + d.s("realname") + "（" + d.s("carnumber") + "）已接单");
    }

    void complete(Row o) {
        o.with("state", "3").with("finishtime", now()).with("passenger_paytime", now());
        Row d = users.get(o.s("driver_user_id"));
        double price = o.d("price"), gain = price * (1 - Double.parseDouble(cfg.get("co")));
        if (d != null) {
            d.with("account", d.d("account") + gain).with("earned", d.d("earned") + gain);
            msg(d.s("user_id"), "订单完成", "订单" + o.s("oid") + "已完成，收入" + f2(gain) + "元已存入钱包");
        }
        Row pa = users.get(o.s("user_id"));
        Row ref = pa == null ? null : users.get(pa.s("recommend"));
        if (ref != null) {
            double b = price * Double.parseDouble(cfg.get("bonus"));
            ref.with("account", ref.d("account") + b).with("earned", ref.d("earned") + b);
            bonuses.add(new Row().with("id", next("bonus")).with("uid", ref.s("user_id")).with("order", o.s("oid")).with("price", f2(b))
                    .with("order_id", o.s("id")).with("addtime", now()).with("reward_user_id", pa.s("user_id")).with("reward_phone", pa.s("mobile")));
        }
    }

    // the open taxi orders within hall_radius of a position (all of them without one), totalmile being the distance to the pickup
    List<Object> hall(String lat, String lng) {
        List<Object> l = new ArrayList<>();
        for (Row o : orders.values())
            if ("taxi".equals(o.s("kind")) && "0".equals(o.s("state"))) {
                Map<String, Object> b = pick(view(o), BILL);
                if (!lat.isEmpty() && !lng.isEmpty()) {
                    double km = dist(num(lat, "坐标不正确"), num(lng, "坐标不正确"), o.d("departure_lat"), o.d("departure_lng"));
                    if (km > Double.parseDouble(cfg.get("hall_radius"))) continue;
                    b.put("totalmile", f1(km));
                }
                l.add(b);
            }
        return l;
    }

    // metered fare of an order: a1 mileage, a2 slow time, a3 long distance, a4 night; returns the total
    double fare(Row o) {
        double km = o.d("totalmile");
        double a1 = 8 + 2 * Math.max(0, km - 3);
        double a2 = 0;
        String dep = o.s("departtime");
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (!dep.isEmpty()) {
            try {
                Date t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dep);
                double minutes = (System.currentTimeMillis() - t.getTime()) / 60000.0;
                a2 = 0.5 * Math.floor(Math.max(0, minutes - km * 2));   // beyond 30 km/h
                Calendar c = Calendar.getInstance();
                c.setTime(t);
                hour = c.get(Calendar.HOUR_OF_DAY);
            } catch (Exception e) {
            }
        }
        double a3 = Math.max(0, km - 15);
        double a4 = hour >= 23 || hour < 5 ? a1 * 0.2 : 0;
        double total = a1 + a2 + a3 + a4;
        o.with("a1", f2(a1)).with("a2", f2(a2)).with("a3", f2(a3)).with("a4", f2(a4)).with("total", f2(total));
        return Double.parseDouble(f2(total));
    }

    Row rate(Row o, String by, String of, String star, String content, String type) {
        if (!star.matches("[1-5]")) throw new Fail(400, "评分不正确");
        for (Row r : ratings) if (r.s("order_id").equals(o.s("id")) && r.s("userid").equals(by)) throw new Fail(400, "已评价过");
        Row r = new Row().with("id", next("ping")).with("order_id", o.s("id")).with("belong_id", of).with("userid", by)
                .with("star", star).with("type", type).with("addtime", now()).with("content", content);
        ratings.add(r);
        return r;
    }

    // carpool orders waiting ("0") that match the driver's trips of the given type (or one trip)
    List<Object> match(String driverId, String type, Row only) {
        Map<String, Object> found = new LinkedHashMap<>();
        Map<String, Double> best = new HashMap<>();
        for (Row t : trips.values()) {
            if (only != null ? t != only : !t.s("driver_id").equals(driverId) || !t.s("type").equals(type)) continue;
            double r = Double.parseDouble(cfg.get("3".equals(t.s("type")) ? "kua_radius" : "radius"));
            int seats = t.s("seats").isEmpty() ? 4 : Integer.parseInt(t.s("seats"));
            for (Row o : orders.values()) {
                if (!"carpool".equals(o.s("kind")) || !"0".equals(o.s("state")) || !o.s("driver_user_id").isEmpty()) continue;
                if (!o.s("kuachen").equals("3".equals(t.s("type")) ? "1" : "0") || o.d("people") > seats) continue;
                double ds = dist(o.d("departure_lat"), o.d("departure_lng"), t.d("start_lat"), t.d("start_lng"));
                double de = dist(o.d("destination_lat"), o.d("destination_lng"), t.d("end_lat"), t.d("end_lng"));
                if (ds > r || de > r || best.containsKey(o.s("id")) && best.get(o.s("id")) <= ds) continue;
                best.put(o.s("id"), ds);
                Map<String, Object> m = view(o);
                m.put("start_distance", f1(ds));
                m.put("end_distance", f1(de));
                m.put("user", user(users.get(o.s("user_id")), true));
                m.put("is_click", offers.contains(o.s("id") + "/" + driverId));
                found.put(o.s("id"), m);
            }
        }
        List<Object> l = new ArrayList<>(found.values());
        Collections.sort(l, (x, y) -> Double.compare(best.get(((Map) x).get("id")), best.get(((Map) y).get("id"))));
        return l;
    }

    // [completed, cancelled] orders of a driver, optionally in a month and of reservation (true) / real-time (false) kind
    int[] counts(String driverId, String ym, Boolean yuyue) {
        int[] n = new int[2];
        for (Row o : orders.values()) {
            if (!o.s("driver_user_id").equals(driverId) || ym != null && !ym.equals(ym(o.s("driver_accept_time")))) continue;
            if (yuyue != null && yuyue == o.s("yuyueche_departtime").isEmpty()) continue;
            if ("3".equals(o.s("state"))) n[0]++;
            if ("4".equals(o.s("state"))) n[1]++;
        }
        return n;
    }

    String star(String id) {
        double sum = 0;
        int n = 0;
        for (Row r : ratings)
            if (r.s("belong_id").equals(id)) {
                sum += r.d("star");
                n++;
            }
        return n == 0 ? "5" : "" + Math.round(sum / n);
    }

    // ---------------------------------------------------------------- shapes

    Map<String, Object> user(Row u, boolean fullAvatar) {
        Map<String, Object> m = pick(u, USER);
        String av = u.s("avatar");
        m.put("avatar", fullAvatar && !av.isEmpty() ? base + "Uploads/" + av : av);
        m.put("touxiang", av.isEmpty() ? "" : base + "Uploads/" + av);
        if ("driver".equals(u.s("role"))) {
            m.put("star", star(u.s("user_id")));
            m.put("remain", f2(u.d("account")));
            m.put("ison", "1".equals(u.s("onduty")) ? "1" : "0");
            m.put("addtime", u.s("regetime"));
            for (int i = 0; i < DOCS.length; i++) {
                String doc = u.s("doc_" + DOCS[i]["2".equals(u.s("type")) ? 0 : 1]);
                if (!doc.isEmpty()) m.put(DOC_FIELDS[i], base + "Uploads/" + doc);
            }
        }
        m.put("ping_state", 0);
        return m;
    }

    // every scalar an order is read by (Bill, Travel, OrderBean, OrderBean.Order, Stroke)
    Map<String, Object> view(Row o) {
        Map<String, Object> m = pick(o, ORDER);
        Row pa = users.containsKey(o.s("user_id")) ? users.get(o.s("user_id")) : new Row();
        Row dr = users.containsKey(o.s("driver_user_id")) ? users.get(o.s("driver_user_id")) : new Row();
        Row r = null;
        for (Row x : ratings) if (x.s("order_id").equals(o.s("id")) && x.s("userid").equals(o.s("user_id"))) r = x;
        m.put("mobile", pa.s("mobile"));
        m.put("passenger_mobile", pa.s("mobile"));
        m.put("driver_mobile", dr.s("mobile"));
        m.put("comment_on", r == null ? "0" : "1");
        m.put("comment_star", r == null ? 0 : Integer.parseInt(r.s("star")));
        String[][] alias = {{"cfdjd", "departure_lng"}, {"cfdwd", "departure_lat"}, {"mddjd", "destination_lng"}, {"mddwd", "destination_lat"},
                {"chufa_didian", "departure"}, {"mudidi", "destination"}, {"chufa_time", "departtime"}, {"jiedan_time", "driver_accept_time"},
                {"wancheng_time", "finishtime"}, {"yyc_chufa_time", "yuyueche_departtime"}, {"passenger_cancel_time", "user_cancel_time"}};
        for (String[] a : alias) m.put(a[0], o.s(a[1]));
        m.put("driver_name", dr.s("realname"));
        return m;
    }

    Map<String, Object> stroke(Row o) {
        Map<String, Object> m = view(o);
        Row pa = users.containsKey(o.s("user_id")) ? users.get(o.s("user_id")) : new Row();
        Row dr = users.containsKey(o.s("driver_user_id")) ? users.get(o.s("driver_user_id")) : new Row();
        m.put("pa", new Row().with("passenger_name", pa.s("username")).with("passenger_sex", pa.s("sex")).with("passenger_av", pa.s("avatar"))
                .with("passenger_age", "").with("passenger_mobile", pa.s("mobile")).with("passenger_address", "").with("passenger_gs_addr", "")
                .with("passenger_home_addr", "").with("passenger_nickname", pa.s("nickname")));
        m.put("dr", new Row().with("driver_gs_addr", "").with("driver_home_addr", "").with("driver_av", dr.s("avatar"))
                .with("driver_realname", dr.s("realname")).with("driver_sex", dr.s("sex")).with("driver_age", "").with("driver_address", "")
                .with("driver_mobile", dr.s("mobile")).with("driver_nickname", dr.s("realname")).with("driver_name", dr.s("realname"))
                .with("driver_star", dr.isEmpty() ? "" : star(dr.s("user_id"))));
        return m;
    }

    Map<String, Object> detail(Row o) {
        Map<String, Object> m = view(o);
        Row dr = users.containsKey(o.s("driver_user_id")) ? users.get(o.s("driver_user_id")) : new Row();
        m.put("user", user(users.containsKey(o.s("user_id")) ? users.get(o.s("user_id")) : new Row(), false));
        m.put("car", new Row().with("brand", dr.s("brand")).with("carnumber", dr.s("carnumber")).with("drivername", dr.s("realname")).with("model", dr.s("model")));
        String av = dr.s("avatar").isEmpty() ? "" : base + "Uploads/" + dr.s("avatar");
        Row d = new Row().with("token_id", "").with("nickname", dr.s("realname")).with("mobile", dr.s("mobile")).with("lng", dr.s("lng"))
                .with("lat", dr.s("lat")).with("avatar", av).with("head", av).with("ping_state", 0);
        for (Row r : ratings)
            if (r.s("order_id").equals(o.s("id")) && !dr.isEmpty() && r.s("userid").equals(dr.s("user_id")))
                d.with("ping_state", 1).with("ping", pick(r, "id", "order_id", "belong_id", "userid", "star", "type", "addtime", "content"));
        m.put("driver", d);
        return m;
    }

    // ---------------------------------------------------------------- helpers

    Reply ok(Object datas, String message) {
        Reply r = new Reply();
        r.datas = datas;
        r.message = message;
        return r;
    }

    static String v(Map<String, String> p, String k) {
        String s = p.get(k);
        return s == null ? "" : s;
    }

    static String need(Map<String, String> p, String k, String msg) {
        if (v(p, k).trim().isEmpty()) throw new Fail(400, msg);
        return v(p, k);
    }

    static double num(String s, String msg) {
        try {
            double d = Double.parseDouble(s.trim());
            if (Double.isNaN(d) || Double.isInfinite(d)) throw new NumberFormatException();
            return d;
        } catch (Exception e) {
            throw new Fail(400, msg);
        }
    }

    static Map<String, Object> pick(Map<String, ?> r, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) m.put(k, r.get(k) == null ? "" : r.get(k).toString());
        return m;
    }

    static List<Object> page(List<Object> l, String page, String size) {
        int pg = 1, sz = 10;
        try {
            pg = Math.max(1, (int) Double.parseDouble(page));
        } catch (Exception e) {
        }
        try {
            sz = Math.max(1, (int) Double.parseDouble(size));
        } catch (Exception e) {
        }
        int from = Math.min(l.size(), (pg - 1) * sz);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + sz)));
    }

    Row newUser(String role) {
        Row u = new Row().with("user_id", next("user")).with("role", role).with("addtime", now());
        users.put(u.s("user_id"), u);
        return u;
    }

    Row byMobile(String m) {
        for (Row u : users.values()) if ("driver".equals(u.s("role")) && u.s("mobile").equals(m) && !m.isEmpty()) return u;
        return null;
    }

    Row driver(String id) {
        Row d = users.get(id);
        if (d == null || !"driver".equals(d.s("role"))) throw new Fail(404, "用户不存在");
        return d;
    }

    Row order(String id) {
        Row o = orders.get(id);
        if (o == null) for (Row x : orders.values()) if (x.s("oid").equals(id) && !id.isEmpty()) o = x;
        if (o == null) throw new Fail(404, "订单不存在");
        return o;
    }

    Row mine(String orderId, String driverId) {
        Row o = order(orderId);
        if (!o.s("driver_user_id").equals(driverId)) throw new Fail(400, "订单不属于该司机");
        return o;
    }

    void msg(String uid, String title, String content) {
        messages.add(new Row().with("uid", uid).with("title", title).with("content", content).with("url", "").with("mobile", "").with("addtime", now()));
    }

    String save(Part f, String stem) {
        if (f == null || f.data.length == 0) throw new Fail(400, "请选择图片");
        String ext = f.name.matches(".*\\.[A-Za-z0-9]{1,5}") ? f.name.substring(f.name.lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".jpg";
        String path = stem + "_" + System.currentTimeMillis() + ext;
        uploads.put(path, f.data);
        return path;
    }

    String next(String table) {
        Integer n = seq.get(table);
        seq.put(table, n = n == null ? 1 : n + 1);
        return "" + n;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // "yyyy-MM" of any date-like text ("2024-05", "2024年5月", "202405", "2024-05-01 08:00:00"); the current month if none
    static String ym(String s) {
        Matcher m = Pattern.compile("(\\d{4})\\D{0,3}(\\d{1,2})").matcher(s);
        if (m.find()) return m.group(1) + "-" + (m.group(2).length() == 1 ? "0" : "") + m.group(2);
        Calendar c = Calendar.getInstance();
        m = Pattern.compile("(?<!\\d)(\\d{1,2})(?!\\d)").matcher(s);
        int month = m.find() ? Integer.parseInt(m.group(1)) : c.get(Calendar.MONTH) + 1;
        return String.format(Locale.ROOT, "%d-%02d", c.get(Calendar.YEAR), month);
    }

    static double dist(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String f1(double d) {
        return String.format(Locale.ROOT, "%.1f", d);
    }

    static String f2(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    static String f6(double d) {
        return String.format(Locale.ROOT, "%.6f", d);
    }
}
