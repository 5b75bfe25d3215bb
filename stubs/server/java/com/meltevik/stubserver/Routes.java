// Stand-in for the app's backend (which can't be had): the paths of the home, activity, auction,
// account and user screens (HomeService, ActionService, MineService), served from in-memory state.
package com.meltevik.stubserver;

import com.meltevik.stubserver.State.*;
import com.meltevik.stubserver.StubServer.Handler;

import java.util.*;
import java.util.stream.*;

import static java.util.stream.Collectors.toList;
import static com.meltevik.stubserver.State.*;

final class Routes {

    private Routes() {
    }

    static String need(String v, String message) {
        check(v != null && !v.trim().isEmpty(), message);
        return v.trim();
    }

    static void mobile(String mobile) {
        check(mobile != null && mobile.matches("1\\d{10}"), "请输入正确的手机号");
    }

    /** The login password and the 6-digit pay password that registration and binding set. */
    static void passwords(StubServer.Req q) {
        check(need(q.s("password"), "请输入密码").length() >= 6, "密码至少6位");
        check(q.s("payPassword") != null && q.s("payPassword").matches("\\d{6}"), "支付密码须为6位数字");
    }

    static Map<String, Object> mine(State s, User u) {
        double star = s.starAmount(u);
        return m("id", u.id, "mobile", u.mobile, "nickName", u.nickName, "icon", u.icon, "gender", u.gender,
                "city", u.city, "intro", u.intro, "inviteCode", u.inviteCode,
                "isSetPayPassword", u.payPassword == null ? 0 : 1, "totalAmount", r2(u.balance + u.freeze + star),
                "blanceAmount", r2(u.balance), "starAmount", star, "freezeAmount", r2(u.freeze),
                "timeCoin", u.timeCoin);
    }

    static Map<String, Object> auction(State s, Auction a) {
        long now = now();
        List<Bid> bs = find(s.bids, b -> b.auctionId == a.id);
        return m("id", a.id, "auctionName", a.name, "startPrice", a.startPrice, "ensurePrice", a.ensurePrice,
                "curPrice", s.curPrice(a), "beginTime", a.beginTime, "createTime", a.createTime,
                "endTime", a.endTime, "auctionDetail", a.detail, "imgUrl", "/files/auction" + a.id + ".png",
                "status", now < a.beginTime ? 0 : now <= a.endTime ? 1 : 2, "type", 1, "farePrice", a.farePrice,
                "joinNum", bs.stream().mapToInt(b -> b.memberId).distinct().count(), "bidNum", bs.size(),
                "isRecommend", a.recommend ? 1 : 0, "bannerType", a.bannerType, "consumesInterests", a.rights);
    }

    static Map<String, Object> bid(State s, Bid b) {
        User u = s.user(b.memberId);
        return m("id", b.id, "auctionId", b.auctionId, "memberId", b.memberId, "prePrice", b.prePrice,
                "curPrice", b.curPrice, "status", 1, "createTime", b.createTime,
                "memberName", u == null ? "匿名" : u.nickName, "icon", u == null ? null : u.icon);
    }

    static Map<String, Object> aucOrder(State s, AucOrder o) {
        Auction a = s.auction(o.auction);
        return m("id", o.id, "memberId", o.member, "auctionId", a.id, "totalAmount", o.status == 2 ? o.dealPrice : 0,
                "status", o.status, "retainageAmount", r2(o.dealPrice - o.ensure), "createTime", o.createTime,
                "dealTime", o.dealTime, "dealPrice", o.dealPrice, "payTime", o.payTime, "auctionName", a.name,
                "startPrice", a.startPrice, "ensurePrice", a.ensurePrice, "imgUrl", "/files/auction" + a.id + ".png",
                "endPayTime", o.endPayTime);
    }

    static Map<String, Object> actionBean(Act a) {
        return m("id", a.id, "title", a.title, "imageUrl", a.image(1), "seconds", a.seconds);
    }

    static Map<String, Object> bill(Bill b) {
        // For a pending Alipay recharge, payChargeStr is a bare query string with no sign or
        // sign_type, unlike a real Alipay app-pay order string, which the server signs before the
        // client hands it to the Alipay SDK.
        return m("id", b.id, "type", b.type, "name", b.name, "orderNo", b.orderNo, "amount", b.amount,
                "platFee", b.platFee, "addTime", time(b.addTime), "bizTime", b.bizTime == 0 ? null : time(b.bizTime),
                "status", b.status,
                "payChargeStr", b.status == 10 && b.name.contains("支付宝") ? "app_id=stand-in&out_trade_no=" + b.orderNo
                        + "&total_amount=" + money(b.amount) + "&subject=充值" : null);
    }

    static Bill newBill(State s, User u, int type, String name, double amount) {
        Bill b = new Bill();
        b.id = s.next(); b.member = u.id; b.type = type; b.status = type == 10 ? 10 : 20; b.name = name;
        b.orderNo = s.orderNo(); b.amount = r2(amount); b.addTime = now();
        s.bills.add(b);
        return b;
    }

    static Bill myBill(State s, User u, long id) {
        return found(first(s.bills, b -> b.id == id && b.member == u.id), "记录");
    }

    static void add(Map<String, Handler> r, State s) {
        // ---- start, login and account set-up
        r.put("/common/appLoading", q -> s.splash);
        r.put("/common/sendLoginCode", q -> {
            mobile(q.s("mobile"));
            String code = String.format("%06d", s.random.nextInt(1_000_000));
            s.codes.put(q.s("mobile"), code);
            // The login code is only kept in memory and printed on the server console; nothing is
            // sent to the phone, unlike a real login-code service, which delivers it by SMS. The
            // reply says the code was sent either way.
            System.out.println("stub-server: code for " + q.s("mobile") + " is " + code);
            return q.ok("验证码已发送");
        });
        r.put("/user/registerV102", q -> {
            String mobile = q.s("mobile");
            mobile(mobile);
            check(s.userByMobile(mobile) == null, "该手机号已注册");
            s.checkCode(mobile, q.s("code"));
            passwords(q);
            String invite = q.s("userInviteCode");
            User inviter = invite == null || invite.isEmpty() ? null : found(first(s.users,
                    u -> invite.equals(u.inviteCode)), "邀请码");
            User u = new User();
            u.id = s.next(); u.mobile = mobile; u.password = q.s("password"); u.payPassword = q.s("payPassword");
            u.nickName = "用户" + mobile.substring(7); u.inviteCode = "MK" + u.id;
            s.users.add(u);
            if (inviter != null) {
                Coin c = new Coin();
                c.id = s.next(); c.memberId = inviter.id; c.content = "邀请好友注册"; c.createTime = now();
                c.timeCoinBefore = inviter.timeCoin;
                inviter.timeCoin += 10;
                c.timeCoinAfter = inviter.timeCoin;
                s.coins.add(c);
            }
            return q.ok("注册成功");
        });
        r.put("/user/login", q -> {
            boolean byCode = q.i("type") == 1;
            String mobile = byCode ? q.s("mobile") : q.s("userName");
            mobile(mobile);
            User u = s.userByMobile(mobile);
            if (u == null) throw new Fail(UNREGISTERED, "该手机号尚未注册");
            if (byCode) {
                s.checkCode(mobile, q.s("code"));
            } else {
                need(q.s("password"), "请输入密码");
                check(Objects.equals(u.password, q.s("password")), "密码错误");
            }
            q.message = "登录成功";
            u.clientId = q.s("clientId");
            return s.issueToken(u);
        });
        r.put("/user/unionLogin", q -> {
            String uid = need(q.s("uid"), "授权失败");
            User u = first(s.users, x -> uid.equals(x.uid));
            if (u == null) {
                u = new User();
                u.id = s.next(); u.uid = uid; u.nickName = q.s("name"); u.gender = q.s("gender");
                u.city = q.s("city"); u.icon = q.s("iconurl"); u.inviteCode = "MK" + u.id;
                s.users.add(u);
            }
            int bound = u.mobile == null ? 0 : 1;
            return m("token", s.issueToken(u), "isMobile", bound, "isMobileRegister", bound);
        });
        r.put("/user/isMobileRegister", q -> {
            User u = s.auth(q.token);
            mobile(q.s("mobile"));
            s.checkCode(q.s("mobile"), q.s("code"));
            User other = s.userByMobile(q.s("mobile"));
            if (other != null && other != u) {
                // the phone already has an account: this sign-in joins it
                if (u.uid != null) other.uid = u.uid;
                s.tokens.replaceAll((t, id) -> id == u.id ? other.id : id);
                if (u.mobile == null) s.users.remove(u);
            }
            int bound = other == null ? 0 : 1;
            return m("token", q.token, "isMobile", bound, "isMobileRegister", bound);
        });
        r.put("/user/perfectRegister", q -> {
            User u = s.auth(q.token);
            mobile(q.s("mobile"));
            check(s.userByMobile(q.s("mobile")) == null, "该手机号已注册");
            s.checkCode(q.s("mobile"), q.s("code"));
            passwords(q);
            u.mobile = q.s("mobile"); u.password = q.s("password"); u.payPassword = q.s("payPassword");
            return q.ok("绑定成功");
        });
        r.put("/user/setOrFindPwd", q -> {
            User u = found(s.userByMobile(q.s("mobile")), "该手机号账户");
            s.checkCode(u.mobile, q.s("code"));
            check(need(q.s("password"), "请输入密码").length() >= 6, "密码至少6位");
            u.password = q.s("password");
            return q.ok("密码设置成功");
        });
        r.put("/user/setOrUpdatePayPwd", q -> {
            User u = found(s.userByMobile(q.s("mobile")), "该手机号账户");
            s.checkCode(u.mobile, q.s("code"));
            check(q.s("password") != null && q.s("password").matches("\\d{6}"), "支付密码须为6位数字");
            u.payPassword = q.s("password");
            return q.ok("支付密码设置成功");
        });
        r.put("/user/getRcloudToken", q -> "rc_" + s.auth(q.token).id + "_" + Long.toHexString(s.random.nextLong()));

        // ---- profile
        r.put("/user/getUserInfo", q -> mine(s, s.auth(q.token)));
        r.put("/user/updateUserInfo", q -> {
            User u = s.auth(q.token);
            check(q.form.keySet().stream().anyMatch(k -> k.matches("nickName|intro|gender|city|iconUrl")),
                    "没有要修改的内容");
            if (q.form.containsKey("nickName")) u.nickName = need(q.s("nickName"), "昵称不能为空");
            if (q.form.containsKey("intro")) u.intro = q.s("intro");
            if (q.form.containsKey("gender")) u.gender = q.s("gender");
            if (q.form.containsKey("city")) u.city = q.s("city");
            if (q.form.containsKey("iconUrl")) u.icon = need(q.s("iconUrl"), "头像不能为空");
            return q.ok("修改成功");
        });
        r.put("/upload/uploadIcon", q -> {
            s.auth(q.token);
            return upload(s, q).get(0);
        });
        r.put("/upload/uploadIcons", q -> {
            s.auth(q.token);
            return upload(s, q);
        });

        // ---- messages
        r.put("/user/messageList", q -> {
            User u = s.auth(q.token);
            List<Object> out = new ArrayList<>();
            for (int type : new int[]{23, 20, 21, 22, 26}) {
                List<Msg> ms = desc(find(s.messages, x -> x.memberId == u.id && x.type == type), x -> x.sendTime);
                Msg last = ms.isEmpty() ? null : ms.get(0);
                out.add(m("content", last == null ? null : last.content,
                        "createTime", last == null ? null : fmt(last.sendTime, "MM-dd HH:mm"), "type", type,
                        "messageNumber", ms.stream().filter(x -> x.status == 0).count()));
            }
            return out;
        });
        r.put("/user/myMessage", q -> {
            User u = s.auth(q.token);
            List<Msg> ms = desc(find(s.messages, x -> x.memberId == u.id && x.type == q.i("type")), x -> x.sendTime);
            return map(page(ms, q.i("currePageNumber")), x -> m("id", x.id, "memberId", x.memberId,
                    "starCode", x.starCode, "type", x.type, "title", x.title, "content", x.content,
                    "tipContent", x.tip, "status", x.status, "sendTime", x.sendTime, "createTime", x.sendTime,
                    "readTime", x.readTime == 0 ? null : time(x.readTime), "activityId", x.activityId,
                    "billId", x.billId));
        });
        r.put("/user/messageDetail", q -> {
            User u = s.auth(q.token);
            Msg x = found(first(s.messages, y -> y.id == q.i("msgId") && y.memberId == u.id), "消息");
            if (x.status == 0) {
                x.status = 1;
                x.readTime = now();
            }
            return m("id", x.id, "memberId", x.memberId, "starCode", x.starCode, "type", x.type, "title", x.title,
                    "content", x.content, "status", x.status, "sendTime", x.sendTime, "readTime", time(x.readTime),
                    "createTime", time(x.sendTime));
        });

        // ---- wallet: recharge, withdraw and their records
        r.put("/common/getPlatFee", q -> s.fee);
        r.put("/account/rechargeAlipay", q -> {
            User u = s.auth(q.token);
            check(q.d("amount") > 0, "请输入充值金额");
            q.message = "下单成功";
            return bill(newBill(s, u, 10, "支付宝充值", q.d("amount"))).get("payChargeStr");
        });
        r.put("/account/rechargeWx", q -> {
            User u = s.auth(q.token);
            Bill b;
            if (q.s("orderNo") != null) {
                b = found(first(s.bills, x -> x.member == u.id && q.s("orderNo").equals(x.orderNo)), "充值记录");
                check(b.status == 10, "该充值已完成");
            } else {
                check(q.d("amount") > 0, "请输入充值金额");
                b = newBill(s, u, 10, "微信充值", q.d("amount"));
            }
            // what WeChat's pay request needs; the stand-in signs nothing
            return m("appid", "WX_APP_ID_PLACEHOLDER", "billId", String.valueOf(b.id), "package", "Sign=WXPay",
                    "noncestr", Long.toHexString(s.random.nextLong()), "partnerid", "stand-in",
                    "prepayid", "wx" + b.orderNo, "sign", "stand-in", "timestamp", String.valueOf(now() / 1000));
        });
        r.put("/account/withdraw", q -> {
            User u = s.auth(q.token);
            double amount = q.d("amount");
            check(amount >= 100 && amount <= 50000, "提现金额须在100至50000元之间");
            need(q.s("alipayId"), "请输入支付宝账号");
            need(q.s("alipayName"), "请输入真实姓名");
            s.checkPay(u, q.s("payPassword"));
            double fee = r2(amount * s.fee.cash_charge);
            s.spend(u, amount + fee);
            u.freeze = r2(u.freeze + amount + fee);
            Bill b = newBill(s, u, 11, "提现", amount);
            b.platFee = fee; b.alipayId = q.s("alipayId"); b.alipayName = q.s("alipayName");
            s.message(u.id, 23, "提现申请", "您申请提现" + money(amount) + "元，正在处理中", 0, b.id);
            q.message = "提现申请已提交";
            return m("memberId", u.id, "billId", b.id, "orderNo", b.orderNo, "amount", b.amount, "platFee", fee);
        });
        r.put("/account/rechargeOrWithdrawList", q -> {
            User u = s.auth(q.token);
            List<Bill> bs = desc(find(s.bills, b -> b.member == u.id), b -> b.addTime);
            return map(page(bs, q.i("currePageNumber")), Routes::bill);
        });
        r.put("/account/rechargeOrWithdrawDetail", q -> bill(myBill(s, s.auth(q.token), q.l("id"))));
        r.put("/account/cancleWithdraw", q -> {
            User u = s.auth(q.token);
            Bill b = myBill(s, u, q.l("id"));
            check(b.type == 11 && b.status == 20, "该提现无法撤销");
            double back = r2(b.amount + b.platFee);
            u.freeze = r2(u.freeze - back);
            u.balance = r2(u.balance + back);
            b.status = 22;
            b.bizTime = now();
            return q.ok("提现已撤销");
        });
        r.put("/account/deleteCharge", q -> {
            Bill b = myBill(s, s.auth(q.token), q.l("id"));
            check(b.type == 10 && b.status == 10, "只能删除待支付的充值");
            s.bills.remove(b);
            return q.ok("删除成功");
        });

        // ---- time coins
        r.put("/user/timecoinRankList", q -> {
            User u = s.auth(q.token);
            List<User> rank = new ArrayList<>(s.users);
            desc(rank, x -> x.timeCoin);
            return m("myRank", rank.indexOf(u) + 1, "listTop5", rank.stream().limit(5)
                    .map(x -> m("nickName", x.nickName, "iconUrl", x.icon, "timeCoin", x.timeCoin)).collect(toList()));
        });
        r.put("/user/timecoinRecordList", q -> {
            User u = s.auth(q.token);
            return page(desc(find(s.coins, c -> c.memberId == u.id), c -> c.createTime), q.i("currePageNumbe"));
        });

        // ---- home
        r.put("/index/bannerList", q -> s.banners);
        r.put("/index/recommendActivityList", q -> map(find(s.activities, a -> a.recommend), Routes::actionBean));
        r.put("/index/auctionList", q -> map(find(s.auctions, a -> a.recommend), a -> auction(s, a)));
        r.put("/index/recommendNewsList", q -> s.news.stream().limit(5).collect(toList()));
        r.put("/index/newsList", q -> page(s.news, q.i("currePageNumber")));

        // ---- activities
        r.put("/activity/activityV102List", q -> map(page(s.activities, q.i("currePageNumber")), Routes::actionBean));
        r.put("/activity/activityList", q -> {
            String code = q.s("starCode");
            Star st = code == null || code.isEmpty() ? null : found(s.starByCode(code), "艺人");
            List<Act> as = find(s.activities,
                    a -> (q.i("type") == 0 || a.type == q.i("type")) && (st == null || a.star == st.id));
            return map(page(as, q.i("currePageNumber")), a -> {
                Star as2 = s.star(a.star);
                boolean open = a.number < a.joinNum && (a.buyEnd == 0 || now() <= a.buyEnd);
                return m("id", a.id, "starCode", as2.code, "starName", as2.name, "starImgUrl", as2.icon(),
                        "title", a.title, "imageUrl1", a.image(1), "activityTime", time(a.at), "seconds", a.seconds,
                        "joinNum", a.joinNum, "status", now() < a.buyBegin ? 0 : open ? 1 : 2,
                        "buyBeginTime", a.buyBegin);
            });
        });
        r.put("/activity/activityDetail", q -> {
            Act a = s.act(q.i("id"));
            Star st = s.star(a.star);
            Map<String, Object> info = m("id", a.id, "starCode", st.code, "starName", st.name,
                    "starImgUrl", st.icon(), "title", a.title, "type", a.type, "imageUrl1", a.image(1),
                    "activityTime", time(a.at), "activityAddress", a.city + a.address, "activityContent", a.content,
                    "seconds", a.seconds, "joinNum", a.joinNum);
            return m("detailInfo", info, "starId", st.id, "flag", st.flag, "number", a.joinNum - a.number,
                    "price", money(st.flag == 2 ? st.price : st.pendingPrice),
                    "activityList", map(find(s.activities, x -> x.star == a.star && x.id != a.id),
                            x -> m("id", x.id, "title", x.title)),
                    "buyList", map(find(s.actOrders, o -> o.act == a.id && o.status == 1), o -> {
                        User u = s.user(o.member);
                        return m("memberName", u.nickName, "memberIcon", u.icon, "createTime", time(o.time),
                                "seconds", a.seconds);
                    }));
        });
        r.put("/activity/addWish", q -> {
            User u = s.auth(q.token);
            Wish w = new Wish();
            w.member = u.id; w.time = now();
            w.star = need(q.s("star"), "请输入艺人");
            w.content = need(q.s("content"), "请输入愿望内容");
            s.wishes.add(w);
            return q.ok("许愿成功");
        });
        r.put("/activity/addRemind", q -> {
            User u = s.auth(q.token);
            s.act(q.i("id"));
            u.reminds.add("act:" + q.i("id"));
            return q.ok("提醒设置成功");
        });
        r.put("/order/saveActivityOrder", q -> {
            User u = s.auth(q.token);
            Act a = s.act(q.i("activityId"));
            checkOnSale(a);
            ActOrder o = new ActOrder();
            o.id = s.next(); o.no = s.orderNo(); o.member = u.id; o.act = a.id; o.time = now();
            s.actOrders.add(o);
            return o.no;
        });
        r.put("/order/payActivityOrder", q -> {
            User u = s.auth(q.token);
            ActOrder o = myActOrder(s, u, q.s("orderNumber"));
            check(o.status == 0, "订单已支付");
            Act a = s.act(o.act);
            checkOnSale(a);
            s.checkPay(u, q.s("payPwd"));
            s.useSeconds(u, a.star, a.seconds);
            a.number++;
            o.status = 1;
            o.time = now();
            o.password = String.format("%06d", s.random.nextInt(1_000_000));
            s.message(u.id, 22, "活动购买成功", "您已成功购买活动：" + a.title, a.id, 0);
            q.message = "支付成功";
            return m("orderNumber", o.no);
        });
        r.put("/order/supplementActivityOrder", q -> {
            ActOrder o = myActOrder(s, s.auth(q.token), q.s("orderNumber"));
            check(o.status == 1, "订单未支付");
            String userName = need(q.s("userName"), "请输入姓名");
            mobile(q.s("mobile"));
            boolean mail = q.form.containsKey("address");
            String address = mail ? need(q.s("address"), "请输入收货地址") : null;
            String idCard = mail ? null : need(q.s("idCardNumber"), "请输入身份证号");
            String pic = mail ? null : need(q.s("idCardPic"), "请上传身份证照片");
            String pic2 = mail ? null : need(q.s("idCardPic2"), "请上传身份证照片");
            // Checked all first: a refused request changes nothing.
            o.userName = userName;
            o.mobile = q.s("mobile");
            if (mail) {
                o.address = address;
            } else {
                o.idCardNumber = idCard;
                o.idCardPic = pic;
                o.idCardPic2 = pic2;
            }
            return q.ok("提交成功");
        });
        r.put("/order/getQrCodeByOrderNumber", q -> {
            ActOrder o = myActOrder(s, s.auth(q.token), q.s("orderNumber"));
            check(o.status == 1, "订单未支付");
            return "/files/qr" + o.no + ".png";
        });
        r.put("/activity/holdActivityList", q -> {
            User u = s.auth(q.token);
            List<ActOrder> os = desc(find(s.actOrders, o -> o.member == u.id && o.status == 1), o -> o.time);
            return map(page(os, q.i("currePageNumber")), o -> {
                Act a = s.act(o.act);
                Star st = s.star(a.star);
                return m("id", o.id, "orderTime", time(o.time), "starName", st.name, "starCode", st.code,
                        "starIcon", st.icon(), "activityIcon", a.image(1), "activityTitle", a.title, "city", a.city,
                        "seconds", a.seconds, "join_num", a.joinNum, "starTag", st.tag);
            });
        });
        r.put("/activity/holdActivityDetail", q -> {
            User u = s.auth(q.token);
            ActOrder o = found(first(s.actOrders, x -> x.id == q.i("id") && x.member == u.id && x.status == 1), "订单");
            Act a = s.act(o.act);
            List<String> images = new ArrayList<>();
            for (int i = 1; i <= 3; i++) images.add(a.image(i));
            return m("orderNo", o.no, "starName", s.star(a.star).name, "activityTitle", a.title,
                    "joinNum", a.joinNum, "imageUrls", images, "activityTime", time(a.at),
                    "activityAddress", a.city + a.address, "activityContent", a.content, "activityRule", a.rule,
                    "activityFlow", a.flow, "type", a.type, "userName", o.userName, "mobile", o.mobile,
                    "address", o.address, "idCardNumber", o.idCardNumber,
                    "logisticalName", o.address == null ? null : "顺丰速运",
                    "logisticalNo", o.address == null ? null : "SF" + o.no, "password", o.password);
        });

        // ---- auctions
        r.put("/auction/auctionList", q -> {
            List<Auction> as = new ArrayList<>(s.auctions);
            as.sort(Comparator.comparing((Auction a) -> a.endTime < now()).thenComparingLong(a -> a.beginTime));
            return map(page(as, q.i("currePageNumber")), a -> auction(s, a));
        });
        r.put("/auction/auctionDetail", q -> {
            Auction a = s.auction(q.i("auctionId"));
            User u = s.optionalUser(q.token);
            List<String> links = new ArrayList<>();
            if (a.bannerType == 1) {
                links.add("/files/auction" + a.id + ".png");
                links.add("/files/auction" + a.id + "_2.png");
            } else {
                links.add("/files/auction" + a.id + ".mp4");
            }
            return m("auctionDetail", auction(s, a), "ensureFlag", u != null && u.ensures.contains(a.id) ? 1 : 0,
                    "urlLinks", links);
        });
        r.put("/auction/curPrice", q -> s.curPrice(s.auction(q.i("auctionId"))));
        r.put("/auction/bidList", q -> {
            Auction a = s.auction(q.i("auctionId"));
            List<Bid> bs = find(s.bids, b -> b.auctionId == a.id);
            desc(bs, b -> b.curPrice);
            return m("count", bs.size(), "list", map(page(bs, q.i("currePageNumber")), b -> bid(s, b)));
        });
        r.put("/auction/addRemind", q -> {
            User u = s.auth(q.token);
            Auction a = s.auction(q.i("auctionId"));
            check(a.beginTime > now(), "拍卖已开始");
            u.reminds.add("auction:" + a.id);
            return q.ok("提醒设置成功");
        });
        r.put("/auction/payEnsureMoney", q -> {
            User u = s.auth(q.token);
            Auction a = s.auction(q.i("auctionId"));
            check(!a.settled, "拍卖已结束");
            check(!u.ensures.contains(a.id), "您已缴纳保证金");
            s.checkPay(u, q.s("payPassword"));
            s.spend(u, a.ensurePrice);
            u.freeze = r2(u.freeze + a.ensurePrice);
            u.ensures.add(a.id);
            return q.ok("保证金缴纳成功");
        });
        r.put("/auction/bidAuction", q -> {
            User u = s.auth(q.token);
            Auction a = s.auction(q.i("auctionId"));
            check(now() >= a.beginTime, "拍卖尚未开始");
            check(!a.settled, "拍卖已结束");
            check(u.ensures.contains(a.id), "请先缴纳保证金");
            double cur = s.curPrice(a);
            // the first bid may be the start price; each later one adds at least one increment
            double least = s.topBid(a.id) == null ? cur : cur + a.farePrice;
            check(q.d("bidPrice") + 1e-6 >= least, "出价须不低于当前价加一次加价幅度（¥" + money(least) + "）");
            Bid b = new Bid();
            b.id = s.next(); b.auctionId = a.id; b.memberId = u.id; b.prePrice = cur;
            b.curPrice = r2(q.d("bidPrice")); b.createTime = now();
            s.bids.add(b);
            return q.ok("出价成功");
        });
        r.put("/auction/holdAuctionList", q -> {
            User u = s.auth(q.token);
            List<AucOrder> os = desc(find(s.aucOrders, o -> o.member == u.id), o -> o.createTime);
            return map(page(os, q.i("currePageNumber")), o -> aucOrder(s, o));
        });
        r.put("/auction/holdAuctionDetail", q -> {
            User u = s.auth(q.token);
            AucOrder o = found(first(s.aucOrders, x -> x.id == q.i("orderId") && x.member == u.id), "订单");
            List<Bid> mine = find(s.bids, b -> b.auctionId == o.auction && b.memberId == u.id);
            desc(mine, b -> b.curPrice);
            return m("mkAuctionOrder", aucOrder(s, o), "consumesInterests", s.auction(o.auction).rights,
                    "listmkBids", map(mine, b -> bid(s, b)));
        });
        r.put("/auction/payRetainageAmount", q -> {
            User u = s.auth(q.token);
            AucOrder o = found(first(s.aucOrders, x -> x.id == q.i("orderId") && x.member == u.id), "订单");
            check(o.status == 1, "该订单无需支付");
            s.checkPay(u, q.s("payPassword"));
            s.spend(u, r2(o.dealPrice - o.ensure));
            u.freeze = r2(u.freeze - o.ensure);
            u.ensures.remove(o.auction);
            o.status = 2;
            o.payTime = now();
            return q.ok("支付成功");
        });
    }

    static void checkOnSale(Act a) {
        long now = now();
        check(now >= a.buyBegin, "活动尚未开始购买");
        check(a.buyEnd == 0 || now <= a.buyEnd, "活动已结束");
        check(a.number < a.joinNum, "名额已满");
    }

    static ActOrder myActOrder(State s, User u, String no) {
        return found(first(s.actOrders, o -> o.no.equals(no) && o.member == u.id), "订单");
    }

    /** Stores each uploaded file under /files/ and answers their URLs in the order sent. */
    static List<String> upload(State s, StubServer.Req q) {
        check(!q.files.isEmpty(), "请选择图片");
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, byte[]> e : q.files.entrySet()) {
            String ext = e.getKey().replaceAll(".*(\\.[A-Za-z0-9]{1,5})$|.*", "$1");
            String name = "up" + s.next() + (ext.isEmpty() ? ".png" : ext.toLowerCase());
            s.files.put(name, e.getValue());
            urls.add("/files/" + name);
        }
        return urls;
    }
}
