// Stand-in for the app's backend (which can't be had): the in-memory state that the server's paths
// serve, seeded from seed.json, and the work done on it (codes, tokens, orders, matching, bids).
package com.meltevik.stubserver;

import com.google.gson.Gson;

import java.io.*;
import java.lang.reflect.*;
import java.nio.charset.*;
import java.text.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

import static java.util.stream.Collectors.toList;

public class State {

    public static final String OK = "0000";
    public static final String FAIL = "0001";
    public static final String UNREGISTERED = "0087";
    /** The code BaseObjectSubscriber routes to onTokenFail. */
    public static final String TOKEN_FAIL = "0086";
    public static final int PAGE_SIZE = 10;
    static final long MIN = 60_000L;

    public Splash splash;
    public Fee fee;
    public List<User> users = new ArrayList<>();
    public List<Cat> categories = new ArrayList<>();
    public List<Svc> services = new ArrayList<>();
    public List<Star> stars = new ArrayList<>();
    public List<Act> activities = new ArrayList<>();
    public List<Auction> auctions = new ArrayList<>();
    public List<Bid> bids = new ArrayList<>();
    public List<AucOrder> aucOrders = new ArrayList<>();
    public List<News> news = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<Msg> messages = new ArrayList<>();
    public List<Bill> bills = new ArrayList<>();
    public List<Deal> deals = new ArrayList<>();
    public List<Fill> fills = new ArrayList<>();
    public List<ActOrder> actOrders = new ArrayList<>();
    public List<SvcOrder> svcOrders = new ArrayList<>();
    public List<Word> hotWords = new ArrayList<>();
    public List<Coin> coins = new ArrayList<>();
    public List<Wish> wishes = new ArrayList<>();
    /** The older version's coupons. */
    public List<Coupon> coupons = new ArrayList<>();
    /** Last code sent to each phone number. */
    public Map<String, String> codes = new HashMap<>();
    /** Token -> user id. */
    public Map<String, Integer> tokens = new HashMap<>();
    /** Files the server serves under /files/ (uploads and generated ones). */
    public Map<String, byte[]> files = new HashMap<>();
    /** Ids and order numbers handed out from here on (seed ids stay below). */
    int seq = 10000;
    final transient Random random = new Random();

    // ---- entities (field names follow the JSON keys of the app's beans where they are served as is)

    public static class Splash { public String imageUrl, version, url; }
    public static class Fee { public double cash_charge, deal_charge; }
    public static class User {
        public int id;
        public String mobile, password, payPassword, nickName, icon, gender, city, intro, inviteCode, uid;
        /** The push client id the app last logged in with: where this user's pushes go. */
        public String clientId;
        public double balance, freeze, timeCoin;
        public Set<Integer> favs = new LinkedHashSet<>(), ensures = new LinkedHashSet<>();
        public Set<String> reminds = new LinkedHashSet<>();
        /** The older version's search history, newest last. */
        public List<String> searches = new ArrayList<>();
        public Map<Integer, Hold> holds = new LinkedHashMap<>();
    }
    public static class Hold { public int seconds, lock; public double cost; }
    public static class Cat { public int id, sort; public String name; }
    public static class Svc { public int id; public String name, descrption; }
    public static class Star {
        public int id, categoryId, flag, seconds, daySeconds, pendingSeconds, applySeconds;
        public String code, name, tag, intro, cardIntro;
        public boolean recommend;
        public double price, open, high, low, dayAmount, pendingPrice;
        public long pendingBegin, pendingEnd;
        public List<Double> line = new ArrayList<>();
        public List<double[]> days = new ArrayList<>(), bids = new ArrayList<>(), asks = new ArrayList<>();
        /** serviceId -> seconds the service costs. */
        public Map<Integer, Integer> services = new LinkedHashMap<>();
        public List<Point> points = new ArrayList<>();
        public String icon() { return "/files/star" + id + ".png"; }
        public String image(int n) { return "/files/star" + id + "_" + n + ".png"; }
        public String point() { return pct(open == 0 ? 0 : (price - open) / open); }
    }
    public static class Point { public long time; public double price; public int seconds; }
    public static class Act {
        public int id, star, type, seconds, joinNum, number;
        public String title, city, address, content, rule, flow;
        public boolean recommend;
        public long at, buyBegin, buyEnd;
        public String image(int n) { return "/files/act" + id + "_" + n + ".png"; }
    }
    public static class Auction {
        public int id, bannerType;
        public String name, detail, rights;
        public double startPrice, ensurePrice, farePrice;
        public long beginTime, endTime, createTime;
        public boolean recommend, settled;
    }
    public static class Bid { public int id, auctionId, memberId; public double prePrice,
            curPrice; public long createTime; }
    public static class AucOrder {
        public int id, member, auction, status;
        public double dealPrice, ensure;
        public long createTime, dealTime, payTime, endPayTime;
    }
    public static class News {
        public int id, type, infoType;
        public String imageUrl, title, link, author, publishTime, publishFrom;
    }
    public static class Banner { public String image, link, tNotice; public int type; }
    public static class Msg {
        public int id, memberId, type, status, activityId, billId;
        public String title, content, starCode, tip;
        public long sendTime, readTime;
    }
    public static class Bill {
        public int id, member, type, status;
        public String name, orderNo, alipayId, alipayName;
        public double amount, platFee;
        public long addTime, bizTime;
    }
    /** A buy (20), sell (21) or subscription (1) order. status 0 unpaid, 1 open, 2 done, 3 cancelled. */
    public static class Deal {
        public String no;
        public int member, star, type, seconds, done, status;
        public double price;
        public long time;
    }
    public static class Fill { public String no; public int member, star, type,
            seconds; public double price; public long time; }
    public static class ActOrder {
        public int id, member, act, status;
        public String no, password, userName, mobile, address, idCardNumber, idCardPic, idCardPic2;
        public long time;
    }
    public static class SvcOrder {
        public int id, member, star, service, seconds, status;
        public String name, mobile, remark, city, at;
        public long time;
    }
    public static class Word { public int id, seachTimes, rank,
            status = 1; public String keyword; public long createTime; }
    public static class Coin { public int id, memberId; public double timeCoinBefore,
            timeCoinAfter; public String content; public long createTime; }
    public static class Wish { public int member; public String star, content; public long time; }
    /** A coupon worth amount yuan off a buy of at least minAmount, valid from..to; used is when it was spent. */
    public static class Coupon { public int id, member, type; public String name, desc; public double amount,
            minAmount; public long from, to, used; }

    /** A refusal the server answers with its code and message. */
    public static class Fail extends RuntimeException {
        public final String code;
        public Fail(String code, String message) { super(message); this.code = code; }
    }

    // ---- loading

    public static State load() {
        try (InputStream in = open(); Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            State s = new Gson().fromJson(r, State.class);
            s.init();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("seed.json: " + e, e);
        }
    }

    private static InputStream open() throws Exception {
        InputStream in = State.class.getResourceAsStream("/seed.json");
        return in != null ? in : new FileInputStream(new File("stubs/server/seed.json"));
    }

    /** Seed times are minutes from now (negative = ago); market books and minute lines become orders and points. */
    void init() throws Exception {
        long now = now();
        for (Field lf : State.class.getFields()) {
            if (lf.getType() != List.class) continue;
            for (Object o : (List<?>) lf.get(this)) {
                for (Field f : o.getClass().getFields()) {
                    if (f.getType() == long.class && f.getLong(o) != 0 && Math.abs(f.getLong(o)) < 100_000_000L) {
                        f.setLong(o, now + f.getLong(o) * MIN);
                    }
                }
            }
        }
        for (Star st : stars) {
            for (double[] b : st.bids) deals.add(deal(0, st.id, 20, b[0], (int) b[1], 1));
            for (double[] a : st.asks) deals.add(deal(0, st.id, 21, a[0], (int) a[1], 1));
            for (int i = 0; i < st.line.size(); i++) {
                Point p = new Point();
                p.time = now - (st.line.size() - 1 - i) * 5 * MIN;
                p.price = st.line.get(i);
                p.seconds = st.daySeconds / st.line.size();
                st.points.add(p);
            }
        }
        for (Word w : hotWords) w.createTime = now;
        settle();
    }

    // ---- helpers

    public static long now() { return System.currentTimeMillis(); }
    int next() { return ++seq; }
    String orderNo() { return fmt(now(), "yyyyMMddHHmmss") + next(); }
    static String fmt(long t, String p) { return new SimpleDateFormat(p, Locale.CHINA).format(new Date(t)); }
    static String time(long t) { return fmt(t, "yyyy-MM-dd HH:mm:ss"); }
    static double r2(double x) { return Math.round(x * 100) / 100.0; }
    static String money(double x) { return String.format(Locale.US, "%.2f", x); }
    static String pct(double x) { return String.format(Locale.US, "%+.2f%%", x * 100); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static void check(boolean ok, String message) { if (!ok) throw new Fail(FAIL, message); }

    static <T> T found(T o, String what) { check(o != null, what + "不存在"); return o; }

    static <T> List<T> find(List<T> list, Predicate<T> p) { return list.stream().filter(p).collect(toList()); }

    static <T, R> List<R> map(Collection<T> list, Function<T, R> f) { return list.stream().map(f).collect(toList()); }

    /** Sorts in place, largest key first (newest, dearest, most seconds). */
    static <T> List<T> desc(List<T> list, ToDoubleFunction<T> key) {
        list.sort(Comparator.comparingDouble(key).reversed());
        return list;
    }

    static <T> T first(List<T> list, Predicate<T> p) { return list.stream().filter(p).findFirst().orElse(null); }

    /** One page (from 1) of PAGE_SIZE items; past the end it is empty. */
    static <T> List<T> page(List<T> list, int page) {
        int from = Math.max(page - 1, 0) * PAGE_SIZE;
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(from + PAGE_SIZE, list.size())));
    }

    public User user(int id) { return first(users, u -> u.id == id); }
    public User userByMobile(String mobile) { return first(users, u -> u.mobile != null && u.mobile.equals(mobile)); }
    public Star star(int id) { return found(first(stars, s -> s.id == id), "艺人"); }
    public Act act(int id) { return found(first(activities, a -> a.id == id), "活动"); }
    public Auction auction(int id) { return found(first(auctions, a -> a.id == id), "拍卖"); }
    public Star starByCode(String code) { return first(stars, s -> s.code.equals(code)); }
    public Deal deal(String no) { return first(deals, d -> d.no.equals(no)); }
    public Hold hold(User u, int star) { return u.holds.computeIfAbsent(star, k -> new Hold()); }
    public int held(User u, int star) { Hold h = u.holds.get(star); return h == null ? 0 : h.seconds - h.lock; }

    /** The code last sent to a phone number (what the SMS would have said). */
    public String lastCode(String mobile) { return codes.get(mobile); }

    public User auth(String token) {
        User u = token == null ? null : user(tokens.getOrDefault(token, -1));
        if (u == null) throw new Fail(TOKEN_FAIL, "登录已失效，请重新登录");
        return u;
    }

    public User optionalUser(String token) { return token == null ? null : user(tokens.getOrDefault(token, -1)); }

    String issueToken(User u) {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(now());
        tokens.put(t, u.id);
        return t;
    }

    void checkCode(String mobile, String code) {
        check(code != null && !code.isEmpty(), "请输入验证码");
        check(code.equals(codes.get(mobile)), "验证码错误");
    }

    void checkPay(User u, String pwd) {
        check(u.payPassword != null, "请先设置支付密码");
        check(Objects.equals(u.payPassword, pwd), "支付密码错误");
    }

    void spend(User u, double amount) {
        check(u.balance + 1e-9 >= amount, "余额不足");
        u.balance = r2(u.balance - amount);
    }

    /** Spends held star seconds (activities, bookings); the holding's cost shrinks in proportion. */
    void useSeconds(User u, int star, int q) {
        check(held(u, star) >= q, "持有时间不足");
        Hold h = hold(u, star);
        h.cost = r2(h.cost * (h.seconds - q) / h.seconds);
        h.seconds -= q;
    }

    void message(int member, int type, String title, String content, int activityId, int billId) {
        Msg x = new Msg();
        x.id = next(); x.memberId = member; x.type = type; x.title = title; x.content = content;
        x.activityId = activityId; x.billId = billId; x.sendTime = now();
        messages.add(x);
    }

    double starAmount(User u) {
        double sum = 0;
        for (Map.Entry<Integer, Hold> e : u.holds.entrySet()) {
            Star st = star(e.getKey());
            if (st != null) sum += e.getValue().seconds * (st.flag == 2 ? st.price : st.pendingPrice);
        }
        return r2(sum);
    }

    Deal deal(int member, int star, int type, double price, int seconds, int status) {
        Deal d = new Deal();
        d.no = orderNo(); d.member = member; d.star = star; d.type = type;
        d.price = price; d.seconds = seconds; d.status = status; d.time = now();
        return d;
    }

    /** Money a buy order holds back: price times seconds plus the dealing fee. */
    double reserve(double price, int seconds) { return r2(price * seconds * (1 + fee.deal_charge)); }

    // ---- market

    /** Matches an open order against the opposite side of its star's book, best price first, then oldest. */
    void match(Deal o) {
        Star st = star(o.star);
        boolean buy = o.type == 20;
        List<Deal> book = find(deals, d -> d.star == o.star && d.status == 1 && d.type == (buy ? 21 : 20)
                && d.member != o.member && (buy ? d.price <= o.price + 1e-9 : d.price >= o.price - 1e-9));
        book.sort(Comparator.comparingDouble((Deal d) -> buy ? d.price : -d.price).thenComparingLong(d -> d.time));
        for (Deal c : book) {
            int q = Math.min(o.seconds - o.done, c.seconds - c.done);
            if (q <= 0) break;
            trade(st, buy ? o : c, buy ? c : o, c.price, q);
        }
    }

    private void trade(Star st, Deal b, Deal s, double p, int q) {
        double f = fee.deal_charge;
        User bu = user(b.member), su = user(s.member);
        if (bu != null) {
            double held = b.price * q * (1 + f);
            bu.freeze = r2(bu.freeze - held);
            bu.balance = r2(bu.balance + held - p * q * (1 + f));
            Hold h = hold(bu, st.id);
            h.seconds += q;
            h.cost = r2(h.cost + p * q);
            message(bu.id, 21, "买入成交", "您委托买入的" + st.name + "成交" + q + "秒，成交价" + money(p) + "元/秒", 0, 0);
        }
        if (su != null) {
            Hold h = hold(su, st.id);
            h.cost = r2(h.seconds == 0 ? 0 : h.cost * (h.seconds - q) / h.seconds);
            h.seconds -= q;
            h.lock -= q;
            su.balance = r2(su.balance + p * q * (1 - f));
            message(su.id, 21, "卖出成交", "您委托卖出的" + st.name + "成交" + q + "秒，成交价" + money(p) + "元/秒", 0, 0);
        }
        for (Deal d : new Deal[]{b, s}) {
            d.done += q;
            if (d.done >= d.seconds) d.status = 2;
            Fill x = new Fill();
            x.no = d.no; x.member = d.member; x.star = st.id; x.type = d.type;
            x.seconds = q; x.price = p; x.time = now();
            fills.add(x);
        }
        st.price = p;
        st.high = Math.max(st.high, p);
        st.low = st.low == 0 ? p : Math.min(st.low, p);
        st.dayAmount = r2(st.dayAmount + p * q);
        st.daySeconds += q;
        Point pt = new Point();
        pt.time = now(); pt.price = p; pt.seconds = q;
        st.points.add(pt);
    }

    /** Gives back what an open order still holds and closes it. */
    void cancel(Deal d) {
        User u = user(d.member);
        int rest = d.seconds - d.done;
        if (d.type == 20) {
            double back = reserve(d.price, rest);
            u.freeze = r2(u.freeze - back);
            u.balance = r2(u.balance + back);
        } else {
            hold(u, d.star).lock -= rest;
        }
        d.status = 3;
    }

    // ---- time-driven work, done lazily before each request

    /** Closes ended subscriptions and auctions, and lapses unpaid auction balances. */
    public void settle() {
        long now = now();
        for (Star st : stars) {
            if (st.flag != 1 || st.pendingEnd > now) continue;
            for (Deal d : find(deals, d -> d.star == st.id && d.type == 1 && d.status == 1)) {
                User u = user(d.member);
                Hold h = hold(u, st.id);
                h.seconds += d.seconds;
                h.cost = r2(h.cost + d.price * d.seconds);
                d.done = d.seconds;
                d.status = 2;
                message(u.id, 20, "申购成功", "您申购的" + st.name + " " + d.seconds + "秒已到账", 0, 0);
            }
            st.flag = 2;
            st.price = st.open = st.high = st.low = st.pendingPrice;
            st.seconds = Math.max(st.seconds, st.pendingSeconds);
        }
        for (Auction a : auctions) {
            if (a.settled || a.endTime > now) continue;
            a.settled = true;
            Bid top = topBid(a.id);
            for (User u : users) {
                if (!u.ensures.contains(a.id) || (top != null && top.memberId == u.id)) continue;
                u.ensures.remove(a.id);
                u.freeze = r2(u.freeze - a.ensurePrice);
                u.balance = r2(u.balance + a.ensurePrice);
            }
            if (top == null) continue;
            AucOrder o = new AucOrder();
            o.id = next(); o.member = top.memberId; o.auction = a.id; o.status = 1;
            o.dealPrice = top.curPrice; o.ensure = a.ensurePrice;
            o.createTime = now; o.dealTime = a.endTime; o.endPayTime = a.endTime + 3 * 24 * 60 * MIN;
            aucOrders.add(o);
            message(top.memberId, 26, "竞拍成功", "恭喜您以¥" + money(top.curPrice) + "拍得" + a.name + "，请及时支付尾款", o.id, 0);
        }
        for (AucOrder o : aucOrders) {
            if (o.status != 1 || o.endPayTime > now) continue;
            User u = user(o.member);
            u.freeze = r2(u.freeze - o.ensure);
            u.ensures.remove(o.auction);
            o.status = 3;
        }
    }

    Bid topBid(int auction) {
        return bids.stream().filter(b -> b.auctionId == auction)
                .max(Comparator.comparingDouble(b -> b.curPrice)).orElse(null);
    }

    double curPrice(Auction a) {
        Bid top = topBid(a.id);
        return top == null ? a.startPrice : top.curPrice;
    }
}
