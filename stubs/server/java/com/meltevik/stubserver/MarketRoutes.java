// Stand-in for the app's backend (which can't be had): the star paths (StarService, the star parts of
// HomeService, ActionService and MineService): lists, quotes, K-lines, subscriptions, orders and
// their matching, favourites, holdings and bookings, served from in-memory state.
package com.meltevik.stubserver;

import com.meltevik.stubserver.State.*;
import com.meltevik.stubserver.StubServer.Handler;

import java.util.*;
import java.util.stream.*;

import static java.util.stream.Collectors.toList;
import static com.meltevik.stubserver.State.*;
import static com.meltevik.stubserver.Routes.need;

final class MarketRoutes {

    private MarketRoutes() {
    }

    static boolean hasActivity(State s, Star st) {
        return s.activities.stream().anyMatch(a -> a.star == st.id);
    }

    static double price(Star st) {
        return st.flag == 2 ? st.price : st.pendingPrice;
    }

    static Map<String, Object> listBean(State s, Star st) {
        return m("id", st.id, "code", st.code, "name", st.name, "iconUrl", st.icon(), "currentPrice", price(st),
                "point", st.flag == 2 ? st.point() : pct(0), "isActivity", hasActivity(s, st) ? 1 : 0,
                "type", st.flag);
    }

    static Map<String, Object> starBean(Star st) {
        return m("id", st.id, "code", st.code, "iconUrl", st.icon(), "name", st.name, "tag", st.tag,
                "intro", st.intro, "cardIntro", st.cardIntro, "image1Url", st.image(1), "image2Url", st.image(2),
                "image3Url", st.image(3), "image4Url", st.image(4), "videoUrl", "/files/star" + st.id + ".mp4",
                "isOnline", st.flag == 2 ? 1 : 0, "status", 1, "isDelete", 0);
    }

    static Map<String, Object> quote(Star st, double price, int seconds, double fee) {
        return m("seconds", seconds, "platFee", money(price * seconds * fee), "price", money(price),
                "totalPrice", money(price * seconds * (1 + fee)), "name", st.name, "starCode", st.code);
    }

    static Map<String, Object> trade(Star st, String no, double price, int seconds, int done, long t, int type,
            int status) {
        return m("orderNumber", no, "code", st.code, "name", st.name, "iconUrl", st.icon(), "price", price,
                "amount", r2(price * seconds), "transAmount", r2(price * done), "seconds", seconds,
                "transSeconds", done, "remainingSeconds", seconds - done, "dealTime", time(t), "type", type,
                "status", status);
    }

    /** sortPrice / sortPoint: 1 ascending, 2 descending, 0 as listed. */
    static List<Star> sorted(List<Star> list, int sortPrice, int sortPoint) {
        Comparator<Star> c = sortPrice != 0 ? Comparator.comparingDouble(MarketRoutes::price)
                : Comparator.comparingDouble(st -> st.open == 0 ? 0 : (st.price - st.open) / st.open);
        int dir = sortPrice != 0 ? sortPrice : sortPoint;
        if (dir == 1) list.sort(c);
        if (dir == 2) list.sort(c.reversed());
        return list;
    }

    static boolean inCategory(Star st, long category) {
        return category <= 0 || st.categoryId == category;
    }

    static Star byCode(State s, String code) {
        return found(code == null ? null : s.starByCode(code), "艺人");
    }

    static String turnover(Star st, double seconds) {
        return String.format(Locale.US, "%.2f%%", st.seconds == 0 ? 0 : 100 * seconds / st.seconds);
    }

    static Map<String, Object> pending(Star st) {
        return m("id", st.id, "name", st.name, "code", st.code, "iconUrl", st.icon(),
                "pendingPrice", st.pendingPrice, "applySeconds", st.applySeconds,
                "pendingSeconds", st.pendingSeconds, "pendingBegin", fmt(st.pendingBegin, "yyyy-MM-dd HH:mm"),
                "pendingEnd", fmt(st.pendingEnd, "yyyy-MM-dd HH:mm"));
    }

    static double limitUp(Star st) { return r2(st.open * 1.1); }

    static double limitDown(Star st) { return r2(st.open * 0.9); }

    static Star listed(State s, String code) {
        Star st = byCode(s, code);
        check(st.flag == 2, "该艺人尚未上市");
        return st;
    }

    static void checkOrder(Star st, double price, int seconds) {
        check(seconds > 0, "请输入数量");
        check(price >= limitDown(st) - 1e-9 && price <= limitUp(st) + 1e-9,
                "价格须在" + money(limitDown(st)) + "至" + money(limitUp(st)) + "之间");
    }

    static Star subscribing(State s, String code, int seconds) {
        Star st = byCode(s, code);
        check(st.flag == 1, "该艺人不在申购期");
        check(now() >= st.pendingBegin, "申购尚未开始");
        check(seconds >= 100 && seconds % 100 == 0, "申购数量须为100秒的整数倍");
        checkLeft(st, seconds);
        return st;
    }

    /** A subscription takes no more than the issue has left. */
    static void checkLeft(Star st, int seconds) {
        int left = st.pendingSeconds - st.applySeconds;
        check(seconds <= left, "剩余可申购" + left + "秒");
    }

    /** A paid subscription: its seconds count against the issue and are credited when the window ends. */
    static void applied(State s, User u, Star st, Deal d) {
        st.applySeconds += d.seconds;
        d.status = 1;
        s.message(u.id, 20, "申购已提交", "您已申购" + st.name + " " + d.seconds + "秒，申购结束后到账", 0, 0);
    }

    static Deal myDeal(State s, User u, String no, int type) {
        Deal d = found(no == null ? null : s.deal(no), "订单");
        check(d.member == u.id && d.type == type, "订单不存在");
        check(d.status == 0, "订单已支付");
        return d;
    }

    /** Open orders at each price, best five: buys from the highest price, sells from the lowest. */
    static List<Object> book(State s, Star st, int type) {
        TreeMap<Double, Integer> levels = new TreeMap<>(type == 20 ? Comparator.<Double>reverseOrder()
                : Comparator.<Double>naturalOrder());
        for (Deal d : find(s.deals, d -> d.star == st.id && d.type == type && d.status == 1)) {
            levels.merge(d.price, d.seconds - d.done, Integer::sum);
        }
        return levels.entrySet().stream().limit(5).map(e -> m("price", e.getKey(), "seconds", e.getValue()))
                .collect(toList());
    }

    static void add(Map<String, Handler> r, State s) {
        // ---- lists and categories
        // 自选 (id -1) and 全部 (id 0) come first: the star tab puts its own pages at those places
        r.put("/common/starCategoryList", q -> s.categories.stream().sorted(Comparator.comparingInt(c -> c.sort))
                .map(c -> m("id", c.id, "name", c.name, "status", 1, "sort", c.sort)).collect(toList()));
        r.put("/index/indexStarCategory", q -> s.categories.stream().filter(c -> c.id > 0)
                .map(c -> m("id", c.id, "name", c.name, "status", 1, "sort", c.sort)).collect(toList()));
        r.put("/index/recommendStarList", q -> map(find(s.stars, st -> st.recommend), st -> m("id", st.id,
                "name", st.name, "iconUrl", st.icon(), "flag", st.flag,
                "categoryName", first(s.categories, c -> c.id == st.categoryId).name)));
        r.put("/index/recommendStarListBycategory", q -> map(find(s.stars, st -> st.categoryId == q.l("categoryId")),
                st -> m("id", st.id, "code", st.code, "name", st.name, "iconUrl", st.icon(), "imageUrl", st.image(1),
                        "intro", st.intro, "currentPrice", price(st), "tag", st.tag, "flag", st.flag)));
        r.put("/index/incomeList", q -> sorted(find(s.stars, st -> st.flag == 2), 0, 2).stream().limit(10)
                .map(st -> listBean(s, st)).collect(toList()));
        r.put("/common/starList", q -> {
            String name = q.s("name");
            List<Star> list = find(s.stars, st -> st.flag == 2 && inCategory(st, q.l("categoryId"))
                    && (name == null || st.name.contains(name) || st.code.contains(name)));
            list = page(sorted(list, q.i("sortPrice"), q.i("sortPoint")), q.i("currePageNumber"));
            return map(list, st -> listBean(s, st));
        });
        r.put("/common/searchList", q -> {
            String name = q.s("name") == null ? "" : q.s("name").trim();
            if (name.isEmpty()) return new ArrayList<>();
            List<Star> list = find(s.stars, st -> st.name.contains(name) || st.code.contains(name));
            if (list.stream().anyMatch(st -> st.name.equals(name))) {
                Word w = first(s.hotWords, x -> x.keyword.equals(name));
                if (w == null) {
                    w = new Word();
                    w.id = s.next(); w.keyword = name; w.createTime = now();
                    s.hotWords.add(w);
                }
                w.seachTimes++;
            }
            return map(list, st -> listBean(s, st));
        });
        r.put("/common/hotSearchList", q -> {
            List<Word> ws = new ArrayList<>(s.hotWords);
            desc(ws, w -> w.seachTimes);
            for (int i = 0; i < ws.size(); i++) ws.get(i).rank = i + 1;
            return ws.stream().limit(10).collect(toList());
        });

        // ---- star pages
        r.put("/common/starDetailInfo", q -> {
            Star st = s.star(q.i("id"));
            User u = s.optionalUser(q.token);
            List<Object> acts = map(find(s.activities, a -> a.star == st.id), a -> m("id", a.id, "starCode", st.code,
                    "starName", st.name, "starImgUrl", st.icon(), "title", a.title, "type", a.type,
                    "imageUrl1", a.image(1), "imageUrl2", a.image(2), "activityTime", time(a.at), "city", a.city,
                    "activityAddress", a.address, "activityFlow", a.flow, "activityContent", a.content,
                    "activityRule", a.rule, "seconds", a.seconds, "isOnline", 1, "buyBeginTime", a.buyBegin,
                    "buyEndTime", a.buyEnd, "status", 1, "joinNum", a.joinNum));
            List<Fill> buys = find(s.fills, f -> f.star == st.id && f.type == 20 && s.user(f.member) != null);
            desc(buys, f -> f.time);
            return m("star", starBean(st), "isMyStar", u != null && u.favs.contains(st.id) ? 1 : 0,
                    "isActivity", acts.isEmpty() ? 0 : 1, "activityList", acts,
                    "buyList", buys.stream().limit(10).map(f -> m("name", s.user(f.member).nickName,
                            "iconUrl", s.user(f.member).icon, "seconds", f.seconds,
                            "dealTime", time(f.time))).collect(toList()));
        });
        r.put("/common/starDetail", q -> {
            Star st = byCode(s, q.s("starCode"));
            return m("intro", st.intro, "image1Url", st.image(1), "image2Url", st.image(2), "image3Url", st.image(3),
                    "image4Url", st.image(4), "videoUrl", "/files/star" + st.id + ".mp4");
        });
        r.put("/common/starInfo", q -> {
            Star st = s.star(q.i("id"));
            return m("curPrice", st.price, "maxPrice", st.high, "minPrice", st.low, "point", st.point(),
                    "succSeconds", st.dayAmount, "surplusSeconds", st.seconds,
                    "transPoint", turnover(st, st.daySeconds), "buyTop5", book(s, st, 20),
                    "sellTop5", book(s, st, 21), "changePrice", r2(st.price - st.open),
                    "surplusAmount", r2(st.seconds * st.price), "openPrice", st.open);
        });
        r.put("/common/starKline", q -> {
            Star st = s.star(q.i("id"));
            List<Object> out = new ArrayList<>();
            if (q.i("type") == 1) {
                int total = 0;
                for (Point p : st.points) {
                    total += p.seconds;
                    out.add(m("totalSeconds", String.valueOf(total), "price", p.price,
                            "point", pct(st.open == 0 ? 0 : (p.price - st.open) / st.open), "aucDate", fmt(p.time,
                            "yyyy-MM-dd"), "aucTime", fmt(p.time, "HH:mm"), "maxPrice", limitUp(st),
                            "minPrice", limitDown(st)));
                }
                return out;
            }
            List<double[]> days = new ArrayList<>(st.days);
            days.add(new double[]{st.open, st.price, st.high, st.low, st.daySeconds});
            for (int i = 0; i < days.size(); i++) {
                double[] d = days.get(i);
                out.add(m("dealDate", fmt(now() - (days.size() - 1 - i) * 24 * 60 * MIN, "MM-dd"), "openPrice", d[0],
                        "closePrice", d[1], "highPrice", d[2], "lowPrice", d[3], "totalSeconds", (int) d[4],
                        "totalAmount", r2(d[1] * d[4]), "curPrice", st.price, "surplusSeconds", st.seconds,
                        "transPoint", turnover(st, d[4])));
            }
            return out;
        });
        r.put("/common/starServcieList", q -> {
            Star st = s.star(q.i("starId"));
            return map(st.services.entrySet(), e -> {
                Svc v = first(s.services, x -> x.id == e.getKey());
                return m("id", st.id * 100 + v.id, "serviceId", v.id, "starId", st.id, "name", v.name,
                        "seconds", e.getValue(), "descrption", v.descrption);
            });
        });

        // ---- favourites, reminders, holdings
        r.put("/star/addMyStar", q -> {
            User u = s.auth(q.token);
            check(u.favs.add(s.star(q.i("starId")).id), "已在自选中");
            return q.ok("已添加自选");
        });
        r.put("/star/removeMyStar", q -> {
            check(s.auth(q.token).favs.remove(q.i("starId")), "不在自选中");
            return q.ok("已取消自选");
        });
        r.put("/star/myStar", q -> {
            User u = s.auth(q.token);
            List<Star> list = find(s.stars, st -> u.favs.contains(st.id));
            list = page(sorted(list, q.i("sortPrice"), q.i("sortPoint")), q.i("currePageNumber"));
            return map(list, st -> m("id", st.id, "code", st.code, "name", st.name, "iconUrl", st.icon(),
                    "currentPrice", price(st), "isActivity", hasActivity(s, st) ? 1 : 0,
                    "point", listBean(s, st).get("point")));
        });
        r.put("/star/addRemind", q -> {
            User u = s.auth(q.token);
            Star st = s.star(q.i("id"));
            check(st.flag == 1, "该艺人不在申购期");
            u.reminds.add("star:" + st.id);
            return q.ok("提醒设置成功");
        });
        r.put("/star/myStarTime", q -> {
            User u = s.auth(q.token);
            return String.valueOf(s.held(u, byCode(s, q.s("starCode")).id));
        });
        r.put("/star/holdStarlist", q -> {
            User u = s.auth(q.token);
            List<Object> out = new ArrayList<>();
            u.holds.forEach((id, h) -> {
                if (h.seconds <= 0) return;
                Star st = s.star(id);
                double cost = h.cost / h.seconds, cur = price(st);
                out.add(m("id", st.id, "starName", st.name, "starCode", st.code, "icon", st.icon(),
                        "currentPrice", cur, "costPrice", r2(cost), "holdSeconds", h.seconds, "lockSeconds", h.lock,
                        "profitAmount", r2((cur - cost) * h.seconds),
                        "profitAercent", pct(cost == 0 ? 0 : (cur - cost) / cost), "starId", st.id));
            });
            return page(out, q.i("currePageNumber"));
        });

        // ---- subscription (申购)
        r.put("/common/pendingStar", q -> map(find(s.stars, st -> st.flag == 1 && inCategory(st, q.l("categoryId"))),
                MarketRoutes::pending));
        r.put("/common/pendingStarDetail", q -> {
            Star st = s.star(q.i("id"));
            User u = s.optionalUser(q.token);
            return m("ifMind", u != null && u.reminds.contains("star:" + st.id) ? 1 : 0, "star", starBean(st),
                    "peadingInfo", pending(st));
        });
        r.put("/common/pendingList", q -> {
            List<Deal> ds = find(s.deals, d -> d.star == q.i("id") && d.type == 1 && d.status >= 1 && d.status <= 2);
            desc(ds, d -> d.seconds);
            return map(page(ds, q.i("currePageNumber")), d -> m("name", s.user(d.member).nickName,
                    "iconUrl", s.user(d.member).icon, "createTime", time(d.time), "seconds", d.seconds));
        });
        r.put("/order/toApply", q -> {
            s.auth(q.token);
            Star st = subscribing(s, q.s("starCode"), q.i("seconds"));
            return quote(st, st.pendingPrice, q.i("seconds"), s.fee.deal_charge);
        });
        r.put("/order/saveApplyOrder", q -> {
            User u = s.auth(q.token);
            Star st = subscribing(s, q.s("starCode"), q.i("seconds"));
            Deal d = s.deal(u.id, st.id, 1, st.pendingPrice, q.i("seconds"), 0);
            s.deals.add(d);
            return d.no;
        });
        r.put("/order/payApplyOrder", q -> {
            User u = s.auth(q.token);
            Deal d = myDeal(s, u, q.s("orderNumber"), 1);
            Star st = subscribing(s, s.star(d.star).code, d.seconds);
            s.checkPay(u, q.s("payPwd"));
            s.spend(u, s.reserve(d.price, d.seconds));
            d.time = now();
            applied(s, u, st, d);
            q.message = "申购成功";
            return d.no;
        });

        // ---- trading
        for (int type : new int[]{20, 21}) {
            // the default price: the best offer on the other side of the book, else the last price
            r.put(type == 20 ? "/order/getBuyPrice" : "/order/getSellPrice", q -> {
                Star st = listed(s, q.s("starCode"));
                List<Object> other = book(s, st, type == 20 ? 21 : 20);
                return m("price", other.isEmpty() ? st.price : ((Map<?, ?>) other.get(0)).get("price"),
                        "lowPrice", limitDown(st), "highPrice", limitUp(st));
            });
            String quotePath = type == 20 ? "/order/toBuy" : "/order/toSell";
            String savePath = type == 20 ? "/order/saveDealOrder" : "/order/saveSellOrder";
            String payPath = type == 20 ? "/order/payDealOrder" : "/order/paySellOrder";
            r.put(quotePath, q -> {
                User u = s.auth(q.token);
                Star st = listed(s, q.s("starCode"));
                checkOrder(st, q.d("secFee"), q.i("seconds"));
                if (type == 21) check(s.held(u, st.id) >= q.i("seconds"), "持有时间不足");
                return quote(st, r2(q.d("secFee")), q.i("seconds"), s.fee.deal_charge);
            });
            r.put(savePath, q -> {
                User u = s.auth(q.token);
                Star st = listed(s, q.s("starCode"));
                checkOrder(st, q.d("secFee"), q.i("seconds"));
                if (type == 21) check(s.held(u, st.id) >= q.i("seconds"), "持有时间不足");
                Deal d = s.deal(u.id, st.id, type, r2(q.d("secFee")), q.i("seconds"), 0);
                s.deals.add(d);
                return d.no;
            });
            r.put(payPath, q -> {
                User u = s.auth(q.token);
                Deal d = myDeal(s, u, q.s("orderNumber"), type);
                s.checkPay(u, q.s("payPwd"));
                if (type == 20) {
                    double held = s.reserve(d.price, d.seconds);
                    s.spend(u, held);
                    u.freeze = r2(u.freeze + held);
                } else {
                    check(s.held(u, d.star) >= d.seconds, "持有时间不足");
                    s.hold(u, d.star).lock += d.seconds;
                }
                d.status = 1;
                d.time = now();
                s.match(d);
                q.message = d.status == 2 ? "交易成功" : d.done > 0 ? "部分成交，其余已挂单" : "委托已提交";
                return d.no;
            });
        }
        r.put("/order/cancelOrder", q -> {
            User u = s.auth(q.token);
            Deal d = found(q.s("orderNumber") == null ? null : s.deal(q.s("orderNumber")), "订单");
            check(d.member == u.id && d.status == 1 && d.type != 1, "该委托无法撤单");
            s.cancel(d);
            return q.ok("撤单成功");
        });
        r.put("/order/dealList", q -> {
            User u = s.auth(q.token);
            List<Map<String, Object>> out = new ArrayList<>();
            if (q.i("type") == 2) {
                List<Deal> ds = find(s.deals, d -> d.member == u.id && d.status == 1 && d.type != 1);
                desc(ds, d -> d.time);
                ds.forEach(d -> out.add(trade(s.star(d.star), d.no, d.price, d.seconds, d.done, d.time, d.type,
                        d.status)));
            } else {
                List<Fill> fs = find(s.fills, f -> f.member == u.id);
                desc(fs, f -> f.time);
                fs.forEach(f -> out.add(trade(s.star(f.star), f.no, f.price, f.seconds, f.seconds, f.time, f.type,
                        2)));
            }
            return page(out, q.i("currePageNumber"));
        });
        r.put("/order/applyDealList", q -> {
            User u = s.auth(q.token);
            List<Deal> ds = find(s.deals, d -> d.member == u.id && d.type == 1 && d.status == q.i("status"));
            desc(ds, d -> d.time);
            return map(page(ds, q.i("currePageNumber")), d -> trade(s.star(d.star), d.no, d.price, d.seconds, d.done,
                    d.time, 1, d.status));
        });

        // ---- bookings (预约) paid in held seconds
        r.put("/order/addServiceOrder", q -> {
            User u = s.auth(q.token);
            Star st = s.star(q.i("starId"));
            Integer seconds = found(st.services.get(q.i("serviceId")), "该服务");
            String name = need(q.s("bespeakName"), "请输入姓名");
            Routes.mobile(q.s("bespeakMobile"));
            s.checkPay(u, q.s("payPassword"));
            s.useSeconds(u, st.id, seconds);
            SvcOrder o = new SvcOrder();
            o.id = s.next(); o.member = u.id; o.star = st.id; o.service = q.i("serviceId"); o.seconds = seconds;
            o.status = 1;
            o.name = name; o.mobile = q.s("bespeakMobile"); o.remark = q.s("bespeakReamrk"); o.time = now();
            s.svcOrders.add(o);
            q.message = "预约成功";
            return String.valueOf(o.id);
        });
        r.put("/order/serviceOrderList", q -> {
            User u = s.auth(q.token);
            List<SvcOrder> os = find(s.svcOrders, o -> o.member == u.id);
            desc(os, o -> o.time);
            return map(page(os, q.i("currePageNumber")), o -> {
                Star st = s.star(o.star);
                Svc v = first(s.services, x -> x.id == o.service);
                return m("id", o.id, "memberId", o.member, "starId", st.id, "starName", st.name, "starCode", st.code,
                        "starImgUrl", st.icon(), "serviceId", v.id, "serviceName", v.name, "seconds", o.seconds,
                        "descption", v.descrption, "bespeakName", o.name, "bespeakMobile", o.mobile,
                        "bespeakRemark", o.remark, "status", o.status, "createTime", time(o.time));
            });
        });
    }
}
