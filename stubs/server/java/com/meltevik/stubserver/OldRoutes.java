// Stand-in for the app's backend (which can't be had): the older version's paths (NetworkRequest:
// "auth", "api/...", "file/upload"), served from the same in-memory state as the main API. Their
// bodies are parsed whole by the app: {code: 0, msg, content} or a bare document; money in fen.
package com.meltevik.stubserver;

import com.google.gson.Gson;
import com.meltevik.stubserver.State.*;
import com.meltevik.stubserver.StubServer.Handler;

import java.util.*;

import static java.util.stream.Collectors.toList;
import static com.meltevik.stubserver.State.*;
import static com.meltevik.stubserver.Routes.need;
import static com.meltevik.stubserver.MarketRoutes.price;

final class OldRoutes {

    /** Main message types in the order of the older types 11..15 (trade, subscription, activity, funds, auction). */
    private static final int[] TYPES = {21, 20, 22, 23, 26};
    private static final String[] TYPE_NAMES = {"交易消息", "申购消息", "活动消息", "资金消息", "拍卖消息"};

    private OldRoutes() {
    }

    /** A reply body sent as it is, not inside the main API's {code, message, data}. */
    static final class Whole extends LinkedHashMap<String, Object> {
    }

    static Whole whole(Object... kv) {
        Whole w = new Whole();
        w.putAll(m(kv));
        return w;
    }

    /** Registers a path; "/*" at its end takes one id. Data goes out as {code: 0, msg, content}, a refusal as {code, msg}. */
    static void put(Map<String, Handler> r, String path, Handler h) {
        r.put(path, q -> {
            try {
                Object data = h.handle(q);
                return data instanceof Whole ? data : whole("code", 0, "msg", q.message, "content", data);
            } catch (Fail f) {
                return whole("code", Integer.parseInt(f.code), "msg", f.getMessage());
            }
        });
    }

    static String last(StubServer.Req q) {
        return q.path.substring(q.path.lastIndexOf('/') + 1);
    }

    static int id(StubServer.Req q) {
        try {
            return Integer.parseInt(last(q));
        } catch (NumberFormatException e) {
            throw new Fail(FAIL, "参数错误");
        }
    }

    static int fen(double yuan) { return (int) Math.round(yuan * 100); }

    /** A change in hundredths of a percent: 250 = 2.50%. */
    static int pct100(double to, double from) { return from == 0 ? 0 : (int) Math.round((to - from) / from * 10000); }

    static String sid(int id) { return String.valueOf(id); }

    static boolean given(String v) { return v != null && !v.trim().isEmpty(); }

    static Map<String, Object> user(State s, User u) {
        double star = s.starAmount(u), costs = u.holds.values().stream().mapToDouble(h -> h.cost).sum();
        return m("id", sid(u.id), "phone", u.mobile, "userName", u.mobile, "nickName", u.nickName, "icon", u.icon,
                "gender", u.gender, "city", u.city, "intro", u.intro, "isSetPayPwd", u.payPassword == null ? 0 : 1,
                "has_pay_pwd", u.payPassword == null ? 0 : 1, "inviteUrl", "https://share.example/invite/" + u.inviteCode,
                "total_amount", fen(u.balance + u.freeze + star), "balance_lock", fen(u.freeze), "balance", fen(u.balance),
                "hold_costs", fen(costs), "float_amount", fen(star - costs));
    }

    /** A star row (KeepInfo), with the user's holding when there is one. */
    static Map<String, Object> keep(User u, Star st) {
        Hold h = u == null ? null : u.holds.get(st.id);
        int held = h == null ? 0 : h.seconds;
        double p = price(st), cost = held == 0 ? 0 : h.cost / held;
        return m("id", sid(st.id), "star_id", sid(st.id), "name", st.name, "code", st.code, "icon", st.icon(),
                "image", st.image(1), "video", "/files/star" + st.id + ".mp4", "intro", st.intro, "tag", st.tag,
                "currentPrice", fen(p), "updownPercent", pct100(p, st.open), "hold_seconds", held,
                "lock_seconds", h == null ? 0 : h.lock, "transSeconds", st.daySeconds, "cost_price", fen(cost),
                "profit_amount", fen((p - cost) * held), "profit_percent", pct100(p, cost), "isOnline", st.flag == 2,
                "ups_price", fen(p - st.open));
    }

    static Map<String, Object> detail(State s, User u, Star st) {
        double p = price(st), prev = st.days.isEmpty() ? st.open : st.days.get(st.days.size() - 1)[1];
        Hold h = u == null ? null : u.holds.get(st.id);
        List<User> holders = desc(find(s.users, x -> x.holds.containsKey(st.id) && x.holds.get(st.id).seconds > 0),
                x -> x.holds.get(st.id).seconds);
        return m("id", sid(st.id), "star_id", sid(st.id), "code", st.code, "name", st.name, "icon", st.icon(),
                "image", st.image(1), "video", "/files/star" + st.id + ".mp4", "intro", st.intro, "tag", st.tag,
                "open_price", fen(st.open), "high_price", fen(st.high), "low_price", fen(st.low), "prev_closing", fen(prev),
                "currentPrice", fen(p), "updown_amount", fen(p - st.open), "updown_percent", pct100(p, st.open),
                "turnover_rate", st.seconds == 0 ? 0 : st.daySeconds * 10000 / st.seconds,
                "total_amount", fen(st.seconds * p), "trans_amount", st.daySeconds, "exchange_amount", fen(st.dayAmount),
                "issue_price", fen(st.pendingPrice), "issue_secs", st.pendingSeconds, "seconds", st.seconds,
                "issue_begin", time(st.pendingBegin), "issue_end", time(st.pendingEnd),
                "fav", u != null && u.favs.contains(st.id) ? 1 : 0,
                "my_hold", m("hold_seconds", h == null ? 0 : h.seconds, "lock_seconds", h == null ? 0 : h.lock),
                "hold_topn", holders.stream().limit(5).map(x -> m("icon", x.icon, "user_name", x.nickName,
                        "seconds", x.holds.get(st.id).seconds, "user_uid", sid(x.id))).collect(toList()),
                "service_list", map(st.services.entrySet(), e -> m("type", first(s.services, v -> v.id == e.getKey()).name,
                        "seconds", e.getValue(), "subs_count", find(s.svcOrders, o -> o.star == st.id
                                && o.service == e.getKey()).size())));
    }

    static Map<String, Object> dealInfo(State s, Deal d) {
        Star st = s.star(d.star);
        double amount = find(s.fills, f -> f.no.equals(d.no)).stream().mapToDouble(f -> f.price * f.seconds).sum();
        return m("order_no", d.no, "star_id", sid(st.id), "name", st.name, "icon", st.icon(), "code", st.code,
                "type", d.type, "status", d.status, "price", fen(d.price), "seconds", d.seconds,
                "trans_price", d.done == 0 ? 0 : fen(amount / d.done), "trans_seconds", d.done,
                "trans_amount", fen(amount), "plat_fee", fen(d.price * d.seconds * s.fee.deal_charge),
                "add_time", time(d.time));
    }

    /** Main bill statuses 10/11/12 (recharge) and 20/21/22 (withdraw) are the older 0 pending, 1 done, 2 failed. */
    static Map<String, Object> record(Bill b) {
        return m("type", b.type, "status", b.status % 10, "amount", fen(b.amount), "plat_fee", fen(b.platFee),
                "actual_amount", fen(b.amount), "w_status", b.status % 10, "pay_channel", b.name.contains("微信") ? "wx" : "alipay",
                "recipient", b.alipayId, "alipay_id", b.alipayId, "alipay_name", b.alipayName, "order_no", b.orderNo,
                "pay_time", time(b.addTime), "add_time", time(b.addTime), "user_id", sid(b.member));
    }

    static Map<String, Object> order(State s, SvcOrder o) {
        Star st = s.star(o.star);
        return m("id", sid(st.id), "name", st.name, "icon", st.icon(), "code", st.code,
                "service_name", first(s.services, v -> v.id == o.service).name, "city", o.city == null ? "" : o.city,
                "time", o.at == null ? time(o.time) : o.at, "seconds", o.seconds, "consume_id", sid(o.id),
                "status", o.status == 1 ? 15 : o.status == 3 ? 44 : 20, "order_no", sid(o.id), "remark", o.remark);
    }

    static Map<String, Object> coupon(State.Coupon c) {
        return m("id", sid(c.id), "name", c.name, "type", c.type, "min_amount", fen(c.minAmount), "amount", fen(c.amount),
                "from_date", fmt(c.from, "yyyy-MM-dd"), "to_date", fmt(c.to, "yyyy-MM-dd"), "desc", c.desc);
    }

    static String status(State.Coupon c) {
        return c.used != 0 ? "used" : c.to < now() ? "expired" : "nouse";
    }

    static Map<String, Object> notice(Msg x) {
        int i = 0;
        while (i < TYPES.length - 1 && TYPES[i] != x.type) i++;
        return m("id", sid(x.id), "type", 11 + i, "title", x.title, "content", x.content, "add_time", time(x.sendTime),
                "read_time", x.readTime == 0 ? null : time(x.readTime));
    }

    /** One page of a list: page_index/page_size or currentPage/pageSize. */
    static <T> List<T> cut(List<T> list, StubServer.Req q) {
        int page = Math.max(q.i(q.form.containsKey("currentPage") ? "currentPage" : "page_index"), 1);
        int size = q.i(q.form.containsKey("pageSize") ? "pageSize" : "page_size");
        size = size > 0 ? size : PAGE_SIZE;
        int from = (page - 1) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(from + size, list.size())));
    }

    static List<Object> levels(List<Object> book) {
        return map(book, o -> m("price", fen((Double) ((Map<?, ?>) o).get("price")), "seconds", ((Map<?, ?>) o).get("seconds")));
    }

    static Map<String, Object> line(Star st, long t, double open, double close) {
        return m("deal_date", fmt(t, "yyyy-MM-dd"), "deal_time", fmt(t, "HH:mm"), "price", fen(close),
                "open_price", fen(open), "close_price", fen(close), "ups_price", fen(close - st.open),
                "ups_percent", pct100(close, st.open));
    }

    static void add(Map<String, Handler> r, State s) {
        // ---- codes, accounts and passwords
        put(r, "/api/vcode/getVcode", q -> {
            String phone = q.s("phone");
            Routes.mobile(phone);
            if ("register".equals(q.s("type"))) check(s.userByMobile(phone) == null, "该手机号已注册");
            if ("findPwd".equals(q.s("type"))) found(s.userByMobile(phone), "该手机号账户");
            s.codes.put(phone, String.format("%06d", s.random.nextInt(1_000_000)));
            return q.ok("验证码已发送");
        });
        put(r, "/auth", q -> {
            String phone = q.s("phone");
            Routes.mobile(phone);
            User u = s.userByMobile(phone);
            if (u == null) throw new Fail(UNREGISTERED, "该手机号尚未注册");
            if (q.form.containsKey("vcode")) {
                s.checkCode(phone, q.s("vcode"));
            } else {
                check(Objects.equals(u.password, need(q.s("password"), "请输入密码")), "密码错误");
            }
            q.message = "登录成功";
            Map<String, Object> info = user(s, u);
            info.put("token", s.issueToken(u));
            return info;
        });
        put(r, "/api/mem/register", q -> {
            String phone = q.s("phone");
            Routes.mobile(phone);
            check(s.userByMobile(phone) == null, "该手机号已注册");
            s.checkCode(phone, q.s("vcode"));
            check(need(q.s("password"), "请输入密码").length() >= 6, "密码至少6位");
            User u = new User();
            u.id = s.next(); u.mobile = phone; u.password = q.s("password");
            u.nickName = "用户" + phone.substring(7); u.inviteCode = "MK" + u.id;
            s.users.add(u);
            return q.ok("注册成功");
        });
        for (String path : new String[]{"/api/mem/findpwd", "/api/mem/changePwd"}) {
            put(r, path, q -> {
                User u = found(s.userByMobile(q.s("phone")), "该手机号账户");
                s.checkCode(u.mobile, q.s("vcode"));
                check(need(q.s("newPassword"), "请输入密码").length() >= 6, "密码至少6位");
                u.password = q.s("newPassword");
                return q.ok("密码修改成功");
            });
        }
        put(r, "/api/mem/changePayPwd", q -> {
            User u = found(s.userByMobile(q.s("phone")), "该手机号账户");
            s.checkCode(u.mobile, q.s("vcode"));
            check(q.s("payPassword") != null && q.s("payPassword").matches("\\d{6}"), "支付密码须为6位数字");
            u.payPassword = q.s("payPassword");
            return q.ok("支付密码设置成功");
        });
        put(r, "/api/mem/changePhone", q -> {
            User u = s.auth(q.token);
            s.checkCode(u.mobile, q.s("vcode"));
            Routes.mobile(q.s("newPhone"));
            check(s.userByMobile(q.s("newPhone")) == null, "该手机号已注册");
            u.mobile = q.s("newPhone");
            return q.ok("手机号修改成功");
        });

        // ---- profile
        put(r, "/api/mem/profile", q -> user(s, s.auth(q.token)));
        put(r, "/api/mem/saveProfile", q -> {
            User u = s.auth(q.token);
            // the app sends all four fields, empty for those never set
            if (given(q.s("nickName"))) u.nickName = q.s("nickName");
            if (given(q.s("gender"))) u.gender = q.s("gender");
            if (given(q.s("city"))) u.city = q.s("city");
            if (given(q.s("intro"))) u.intro = q.s("intro");
            return q.ok("保存成功");
        });
        put(r, "/api/mem/other/*", q -> {
            User u = found(s.user(id(q)), "用户");
            return m("id", sid(u.id), "icon", u.icon, "nickName", u.nickName, "city", u.city, "intro", u.intro);
        });
        put(r, "/file/upload", q -> {
            User u = s.auth(q.token);
            u.icon = Routes.upload(s, q).get(0);
            return u.icon;
        });

        // ---- stars: home, search, ranks, favourites, holdings, detail, chart, book
        put(r, "/api/home/index", q -> m("star_list", map(find(s.stars, st -> st.recommend),
                st -> keep(s.optionalUser(q.token), st))));
        put(r, "/api/home/search", q -> {
            String kw = need(q.s("keyword"), "请输入搜索内容");
            User u = s.optionalUser(q.token);
            if (u != null) {
                u.searches.remove(kw);
                u.searches.add(kw);
            }
            Word w = first(s.hotWords, x -> x.keyword.equals(kw));
            if (w != null) w.seachTimes++;
            return map(find(s.stars, st -> st.name.contains(kw) || st.code.contains(kw)), st -> keep(u, st));
        });
        put(r, "/api/home/hotSearch", q -> desc(new ArrayList<>(s.hotWords), w -> w.seachTimes).stream().limit(10)
                .map(w -> w.keyword).collect(toList()));
        for (String path : new String[]{"/api/home/historySearch", "/api/home/delSearchHistory"}) {
            put(r, path, q -> {
                User u = s.auth(q.token);
                if (path.contains("del")) u.searches.remove(q.s("keyword"));
                List<Object> out = new ArrayList<>();
                for (int i = u.searches.size() - 1; i >= 0; i--) {
                    out.add(m("id", sid(i + 1), "memId", sid(u.id), "keyword", u.searches.get(i)));
                }
                return out;
            });
        }
        put(r, "/api/rank/time", q -> map(desc(find(s.stars, st -> st.flag == 2), st -> st.daySeconds),
                st -> keep(null, st)));
        put(r, "/api/rank/popular", q -> map(desc(find(s.stars, st -> st.flag == 2),
                st -> s.users.stream().filter(u -> u.favs.contains(st.id)).count()), st -> keep(null, st)));
        put(r, "/api/rank/price", q -> map(desc(find(s.stars, st -> st.flag == 2), MarketRoutes::price),
                st -> keep(null, st)));
        put(r, "/api/star/keep", q -> {
            User u = s.auth(q.token);
            return m("fav_list", map(find(s.stars, st -> u.favs.contains(st.id)), st -> keep(u, st)));
        });
        put(r, "/api/star/holding", q -> {
            User u = s.auth(q.token);
            return m("hold_times", map(find(s.stars, st -> u.holds.containsKey(st.id) && u.holds.get(st.id).seconds > 0),
                    st -> keep(u, st)));
        });
        put(r, "/api/home/starDetail/*", q -> detail(s, s.optionalUser(q.token), s.star(id(q))));
        put(r, "/api/home/starKeep/*", q -> {
            check(s.auth(q.token).favs.add(s.star(id(q)).id), "已在自选中");
            return q.ok("已添加自选");
        });
        put(r, "/api/home/cancelStarKeep/*", q -> {
            check(s.auth(q.token).favs.remove(id(q)), "不在自选中");
            return q.ok("已取消自选");
        });
        put(r, "/api/k_line", q -> {
            Star st = s.star(q.i("star_uid"));
            List<Object> items = new ArrayList<>();
            if ("minute".equals(q.s("type"))) {
                for (Point p : st.points) items.add(line(st, p.time, st.open, p.price));
                return whole("items", items);
            }
            int n = "week".equals(q.s("type")) ? 7 : "month".equals(q.s("type")) ? 30 : 1;
            List<double[]> days = new ArrayList<>(st.days);
            days.add(new double[]{st.open, st.price, st.high, st.low, st.daySeconds});
            for (int i = 0; i < days.size(); i += n) {
                int end = Math.min(i + n, days.size()) - 1;
                items.add(line(st, now() - (days.size() - 1 - end) * 24 * 60 * MIN, days.get(i)[0], days.get(end)[1]));
            }
            return whole("items", items);
        });
        put(r, "/api/deal/top_n", q -> {
            Star st = s.star(q.i("id"));
            int n = q.i("count") > 0 ? q.i("count") : 5;
            return whole("buy", levels(MarketRoutes.book(s, st, 20)).stream().limit(n).collect(toList()),
                    "sell", levels(MarketRoutes.book(s, st, 21)).stream().limit(n).collect(toList()));
        });

        // ---- money: account, fees, recharge, withdraw, records
        put(r, "/api/deal/accountInfo", q -> user(s, s.auth(q.token)));
        put(r, "/api/deal/getPlatformFee", q -> {
            s.auth(q.token);
            check(q.i("amount") > 0, "请输入金额");
            return fen(q.i("amount") / 100.0 * ("withdraw".equals(q.s("fee_type")) ? s.fee.cash_charge : s.fee.deal_charge));
        });
        put(r, "/api/deal/recharge", q -> {
            User u = s.auth(q.token);
            check(q.i("amount") > 0, "请输入充值金额");
            boolean wx = "wx".equals(q.s("pay_channel"));
            Bill b = Routes.newBill(s, u, 10, wx ? "微信充值" : "支付宝充值", q.i("amount") / 100.0);
            return m("pingxx_charge_str", new Gson().toJson(m("object", "charge", "order_no", b.orderNo,
                    "channel", wx ? "wx" : "alipay", "amount", q.i("amount"), "subject", "充值")));
        });
        put(r, "/api/deal/withdraw", q -> {
            User u = s.auth(q.token);
            double amount = q.i("amount") / 100.0, fee = r2(amount * s.fee.cash_charge);
            check(amount >= 100 && amount <= 50000, "提现金额须在100至50000元之间");
            check(q.i("plat_fee") == fen(fee), "手续费有误");
            String id = need(q.s("alipay_id"), "请输入支付宝账号"), name = need(q.s("alipay_name"), "请输入真实姓名");
            s.spend(u, amount + fee);
            u.freeze = r2(u.freeze + amount + fee);
            Bill b = Routes.newBill(s, u, 11, "提现", amount);
            b.platFee = fee; b.alipayId = id; b.alipayName = name;
            s.message(u.id, 23, "提现申请", "您申请提现" + money(amount) + "元，正在处理中", 0, b.id);
            q.message = "提现申请已提交";
            return m("amount", fen(amount), "plat_fee", fen(fee));
        });
        put(r, "/api/deal/fundBillPage", q -> {
            User u = s.auth(q.token);
            return m("objs", map(cut(desc(find(s.bills, b -> b.member == u.id), b -> b.addTime), q), OldRoutes::record));
        });
        put(r, "/api/deal/withdrawQuery/*", q -> {
            User u = s.auth(q.token);
            return record(found(first(s.bills, b -> b.member == u.id && b.orderNo.equals(last(q))), "记录"));
        });

        // ---- trading
        put(r, "/api/deal/sell", q -> {
            User u = s.auth(q.token);
            Star st = s.star(q.i("starId"));
            check(st.flag == 2, "该艺人尚未上市");
            double p = q.i("price") / 100.0;
            MarketRoutes.checkOrder(st, p, q.i("seconds"));
            check(s.held(u, st.id) >= q.i("seconds"), "持有时间不足");
            Deal d = s.deal(u.id, st.id, 21, p, q.i("seconds"), 1);
            s.deals.add(d);
            s.hold(u, st.id).lock += d.seconds;
            s.match(d);
            return q.ok("委托已提交");
        });
        put(r, "/api/deal/buy", q -> {
            User u = s.auth(q.token);
            Star st = s.star(q.i("starId"));
            // in a star's issue window the older app buys at the issue price, 6 hands (60 s) at
            // least (TradeDialog): a subscription, paid now and credited when the window ends
            boolean issue = st.flag == 1 && now() >= st.pendingBegin && now() <= st.pendingEnd;
            check(st.flag == 2 || issue, "该艺人尚未上市");
            double p = q.i("price") / 100.0;
            if (issue) {
                check(Math.abs(p - st.pendingPrice) < 1e-9, "发行期内按发行价" + money(st.pendingPrice) + "买入");
                check(q.i("amount") >= 60, "发行期内每次至少买入60秒");
                MarketRoutes.checkLeft(st, q.i("amount"));
            } else {
                MarketRoutes.checkOrder(st, p, q.i("amount"));
            }
            State.Coupon c = null;
            if (q.s("couponId") != null) {
                c = found(first(s.coupons, x -> x.member == u.id && sid(x.id).equals(q.s("couponId"))), "优惠券");
                check("nouse".equals(status(c)) && c.minAmount <= p * q.i("amount") + 1e-9, "优惠券不可用");
            }
            Deal d = s.deal(u.id, st.id, issue ? 1 : 20, p, q.i("amount"), 0);
            s.deals.add(d);
            if (q.i("amountPay") > 0) {
                // the rest goes through Ping++: the order waits unpaid for the channel's answer
                return m("pingxx_charge_str", new Gson().toJson(m("object", "charge", "order_no", d.no,
                        "channel", q.s("payChannel"), "amount", q.i("amountPay"), "subject", st.name)));
            }
            s.checkPay(u, q.s("payPasswd"));
            double held = s.reserve(p, d.seconds), off = c == null ? 0 : c.amount;
            check(u.balance + off + 1e-9 >= held, "余额不足");
            if (c != null) c.used = now();
            u.balance = r2(u.balance + off - held);
            if (issue) {
                MarketRoutes.applied(s, u, st, d);
                return q.ok("申购成功");
            }
            u.freeze = r2(u.freeze + held);
            d.status = 1;
            s.match(d);
            return q.ok(d.status == 2 ? "交易成功" : "委托已提交");
        });
        for (int type : new int[]{20, 21}) {
            put(r, type == 20 ? "/api/deal/cancelBuy/*" : "/api/deal/cancelSell/*", q -> {
                User u = s.auth(q.token);
                Deal d = found(s.deal(last(q)), "订单");
                check(d.member == u.id && d.type == type && d.status == 1, "该委托无法撤单");
                s.cancel(d);
                return q.ok("撤单成功");
            });
        }
        put(r, "/api/deal/dealBillList", q -> {
            User u = s.auth(q.token);
            int status = "10".equals(q.s("type")) ? 1 : 2;
            List<Deal> ds = desc(find(s.deals, d -> d.member == u.id && d.type != 1 && d.status == status), d -> d.time);
            return m("objs", map(cut(ds, q), d -> dealInfo(s, d)));
        });

        // ---- bookings paid in held seconds
        put(r, "/api/consume/star/*", q -> {
            User u = s.optionalUser(q.token);
            Star st = s.star(id(q));
            Hold h = u == null ? null : u.holds.get(st.id);
            return m("id", sid(st.id), "name", st.name, "icon", st.icon(), "code", st.code,
                    "hold_seconds", h == null ? 0 : h.seconds, "lock_seconds", h == null ? 0 : h.lock,
                    "service_list", map(st.services.entrySet(), e -> m("id", sid(e.getKey()),
                            "name", first(s.services, v -> v.id == e.getKey()).name, "seconds", e.getValue())));
        });
        put(r, "/api/consume/star", q -> {
            User u = s.auth(q.token);
            Star st = s.star(q.i("id"));
            Integer min = found(st.services.get(q.i("service_id")), "该服务");
            check(q.i("seconds") >= min, "预约时长至少" + min + "秒");
            SvcOrder o = new SvcOrder();
            o.city = need(q.s("city"), "请选择城市");
            o.at = need(q.s("time"), "请选择时间");
            s.useSeconds(u, st.id, q.i("seconds"));
            o.id = s.next(); o.member = u.id; o.star = st.id; o.service = q.i("service_id"); o.seconds = q.i("seconds");
            o.status = 1; o.name = u.nickName; o.mobile = u.mobile; o.remark = q.s("remark"); o.time = now();
            s.svcOrders.add(o);
            return q.ok("预约已提交");
        });
        put(r, "/api/consume/detail/*", q -> {
            User u = s.auth(q.token);
            return order(s, found(first(s.svcOrders, o -> o.id == id(q) && o.member == u.id), "预约"));
        });
        put(r, "/api/consume/mylist", q -> {
            User u = s.auth(q.token);
            boolean doing = "doing".equals(q.s("type"));
            List<SvcOrder> os = desc(find(s.svcOrders, o -> o.member == u.id && (o.status == 1) == doing), o -> o.time);
            return m("items", map(cut(os, q), o -> order(s, o)));
        });

        // ---- coupons
        put(r, "/api/coupon/list", q -> {
            User u = s.auth(q.token);
            Whole w = whole();
            for (String type : new String[]{"nouse", "used", "expired"}) {
                if (q.s("type") != null && !q.s("type").equals(type) && !"all".equals(q.s("type"))) continue;
                List<State.Coupon> cs = find(s.coupons, c -> c.member == u.id && status(c).equals(type));
                w.put(type, m("items", map(cut(cs, q), OldRoutes::coupon)));
            }
            return w;
        });
        put(r, "/api/coupon/useq", q -> {
            User u = s.auth(q.token);
            List<State.Coupon> cs = find(s.coupons, c -> c.member == u.id && "nouse".equals(status(c))
                    && fen(c.minAmount) <= q.i("amount"));
            return whole("code", 0, "msg", "成功", "items", map(desc(cs, c -> c.amount), OldRoutes::coupon));
        });

        // ---- messages
        put(r, "/api/message/list", q -> {
            User u = s.auth(q.token);
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < TYPES.length; i++) {
                int type = TYPES[i];
                List<Msg> ms = desc(find(s.messages, x -> x.memberId == u.id && x.type == type), x -> x.sendTime);
                items.add(m("type", 11 + i, "name", TYPE_NAMES[i], "last_msg", ms.isEmpty() ? "" : ms.get(0).content,
                        "msg_time", ms.isEmpty() ? "" : fmt(ms.get(0).sendTime, "MM-dd HH:mm"),
                        "unread", ms.stream().filter(x -> x.status == 0).count()));
            }
            return m("items", items);
        });
        put(r, "/api/message/list/*", q -> {
            User u = s.auth(q.token);
            int i = id(q) - 11;
            check(i >= 0 && i < TYPES.length, "消息类型不存在");
            return m("items", map(desc(find(s.messages, x -> x.memberId == u.id && x.type == TYPES[i]),
                    x -> x.sendTime), OldRoutes::notice));
        });
        put(r, "/api/message/read/*", q -> {
            User u = s.auth(q.token);
            Msg x = found(first(s.messages, y -> y.id == id(q) && y.memberId == u.id), "消息");
            if (x.status == 0) {
                x.status = 1;
                x.readTime = now();
            }
            return q.ok("已读");
        });
        put(r, "/api/message/sendtest", q -> {
            s.auth(q.token);
            User to = found(s.user(q.i("user_uid")), "用户");
            s.message(to.id, 23, need(q.s("title"), "请输入标题"), need(q.s("content"), "请输入内容"), 0, 0);
            return q.ok("已发送");
        });
    }
}
