/*
 * Stand-in for the broker's server, money and content side: fund records, transfers between a
 * user's accounts, withdrawals (cancel), coupons, the IB portal (rebates earned from referred
 * users' closed trades), promotions, economic calendar, notices and help-centre answers.
 */
package cn.com.nortavo.stub;

import static cn.com.nortavo.stub.StubServer.fail;
import static cn.com.nortavo.stub.StubServer.m;
import static cn.com.nortavo.stub.StubServer.v;
import static cn.com.nortavo.stub.StubServer.z;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Registers request handlers on the shared StubServer for fund records, transfers between a user's
 * own accounts, cancelling withdrawals, coupons, IB rebate reports, promotions, the economic
 * calendar, market analyses, notices and help-centre answers; none of them exist until register is
 * called. Most handlers first look up the user from the request token and fail without one, then
 * read and change the shared State (accounts, funds, orders, rebates, promotion sign-ups). A
 * transfer or a coupon therefore changes balances that other handlers report later. Coupons and
 * their running id live only in this object, keyed by user id. Calendar rows, analyses and
 * promotions are rebuilt on every request from the fixed tables and the current date, so they are
 * never stored.
 */
class FundsApi {

    static final String[] FUND_TYPES = {"", "Deposit", "Withdraw", "Transfer"};
    /** Economic-calendar rows: country code, country, title, importance, hour (UTC), unit. */
    static final String[][] CALENDAR = {
            {"US", "United States", "Nonfarm Payrolls", "high", "13", "K", "USD"},
            {"EU", "Euro Area", "CPI YoY", "high", "10", "%", "EUR"},
            {"GB", "United Kingdom", "GDP QoQ", "medium", "7", "%", "GBP"},
            {"CN", "China", "Caixin Manufacturing PMI", "medium", "1", "", "CN"},
            {"JP", "Japan", "Unemployment Rate", "low", "0", "%", "JPY"},
            {"AU", "Australia", "RBA Interest Rate Decision", "high", "4", "%", "AUD"}};
    static final double REBATE_PER_LOT = 5;
    /** Products of the market analyses (15 analyses, an hour apart, cycle through them). */
    static final String[] ANALYSES = {"EURUSD", "XAUUSD", "GBPUSD", "USDJPY", "US30"};
    /** Codes the broker hands out: code, couponId, couponType (1 deposit, 3 cash withdrawal, 5 loss cover), amount, title, min deposit. */
    static final String[][] REDEEM_CODES = {
            {"WELCOME50", "1", "1", "50", "Deposit bonus", "100"},
            {"CASH20", "2", "3", "20", "Cash coupon", ""},
            {"LOSS10", "3", "5", "10", "Loss cover", ""}};
    /** What each coupon type does, by couponType. */
    static final Map<Integer, String> COUPON_RULES = Map.of(1, "Adds $amount to a deposit of at least $min USD.",
            3, "Pays $amount into a live account of yours.", 5, "Covers the loss of an order closed after the coupon was issued, up to $amount.");
    private final Map<String, List<Map<String, Object>>> coupons = new java.util.HashMap<>();
    private int couponSeq;

    private final StubServer s;
    private final State st;

    FundsApi(StubServer s) {
        this.s = s;
        this.st = s.state;
    }

    void register() {
        // ---- fund records, transfer, withdraw
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return fail("00000001", "token invalid");
            String account = r.p("account");
            String from = r.p("createTime", "0000"), to = r.p("completeTime", "9999"); // the range's start and end
            List<Object> list = new ArrayList<>();
            for (int i = st.funds.size() - 1; i >= 0; i--) {
                State.Fund f = st.funds.get(i);
                String created = AccountApi.time(f.createTime);
                boolean mine = f.account.equals(account) || account.equals(f.toAccount);
                if (mine && created.compareTo(from) >= 0 && created.compareTo(to) <= 0) list.add(fund(f));
            }
            int page = Math.max(1, r.i("page")), size = 20;
            List<Object> pageList = list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size));
            return z(new ArrayList<>(pageList));
        }, "star/fund/fundListingPage");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return AccountApi.tokenFail();
            for (State.Fund f : st.funds) {
                if (f.id != r.i("id") || !"2".equals(f.orderType)) continue;
                State.Account a = st.accounts.get(Integer.parseInt(f.account));
                if (!a.userId.equals(u.id)) break;
                if (!List.of("950", "970", "2001").contains(f.status)) return fail("V10040", "This withdrawal can no longer be cancelled");
                if (r.p("remark").isEmpty()) return fail("V10041", "Please enter a remark");
                f.status = "3"; f.remark = r.p("remark"); f.completeTime = System.currentTimeMillis();
                a.balance = State.round2(a.balance + f.amount);
                return v(null);
            }
            return fail("V10042", "Withdrawal not found");
        }, "star/fund/cancelWithdraw");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return AccountApi.tokenFail();
            List<Object> list = new ArrayList<>();
            List<State.Account> sources = new ArrayList<>(st.liveOf(u));
            if (st.rebateOf(u) != null) sources.add(st.rebateOf(u));
            for (State.Account a : sources) {
                list.add(m("equity", String.valueOf(State.round2(st.equity(a) - st.marginUsed(a))), "isBonus", a.credit > 0,
                        "currency", a.currency, "account", String.valueOf(a.login), "accountType", String.valueOf(a.accountType),
                        "mam", "0", "platform", String.valueOf(a.platform), "cashbackAmount", "0"));
            }
            return z(m("transferAccountsResp", list, "hasAudit", st.underReview(u)));
        }, "star/fund/queryTransferAccounts");
        s.on(r -> {
            try {
                double rate = st.market.convert(1, r.p("srcCurrency", "USD"), r.p("targetCurrency", "USD"));
                return z(String.valueOf(Math.round(rate * 1e6) / 1e6));
            } catch (IllegalArgumentException e) {
                return fail("00000002", "Currency not supported");
            }
        }, "star/fund/queryTransferRate");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return AccountApi.tokenFail();
            boolean inPromo = false;
            if (r.json.has("accounts")) {
                for (Map.Entry<String, com.google.gson.JsonElement> e : r.json.getAsJsonObject("accounts").entrySet()) {
                    inPromo |= st.promoAccounts.values().stream().anyMatch(l -> l.contains(e.getValue().getAsString()));
                }
            }
            return v(m("status", inPromo ? "1" : "0"));
        }, "crm-events/check-accounts");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return AccountApi.tokenFail();
            State.Account from = own(u, r.p("fromAccount")), to = own(u, r.p("toAccount"));
            double amount = r.d("transferAmount");
            if (from == null || to == null || from == to) return fail("00000002", "Please choose two of your accounts");
            if (amount <= 0) return fail("00000003", "Please enter an amount");
            if (amount > st.equity(from) - st.marginUsed(from) || amount > from.balance) return fail("00000004", "Price out of range");
            double in = State.round2(st.market.convert(amount, from.currency, to.currency));
            from.balance = State.round2(from.balance - amount);
            to.balance = State.round2(to.balance + in);
            State.Fund f = st.fund(from, "3", amount, "2", "");
            f.toAccount = String.valueOf(to.login); f.toCurrency = to.currency; f.amountIn = in;
            st.message(u, "Funds", "Transfer completed", amount + " " + from.currency + " from " + from.login + " to " + to.login);
            s.notice(from.login, "1004", "");
            s.notice(to.login, "1004", "");
            return z("true");
        }, "star/fund/transfer");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            // withdrawals are made on the broker's web page (isH5page "1"), served under this server's address
            return u == null ? fail("00000001", "token invalid") : z(m("isH5page", "1", "h5Url", s.address() + "/sa-h5/active/withdraw/index.html"));
        }, "fund/isH5Withdraw");

        // ---- coupons: issued by redeeming one of REDEEM_CODES (once per user), used on withdrawal or a losing order
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return fail("00000001", "token invalid");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : couponsOf(u.id)) {
                boolean deposit = c.get("couponType").equals(1);
                if (c.get("useTime") == null && deposit == (r.i("couponType") == 1)) list.add(c);
            }
            return z(list);
        }, "usercoupon/list");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return fail("00000001", "token invalid");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : couponsOf(u.id)) if (c.get("useTime") != null) list.add(c);
            return z(r.i("queryType") == 1 ? list : new ArrayList<>());
        }, "usercoupon/usedOrOut");
        s.on(r -> {
            State.User u = st.users.get(r.p("userId"));
            if (u == null) return fail("00000001", "token invalid");
            for (String[] code : REDEEM_CODES) {
                if (!code[0].equalsIgnoreCase(r.p("exchangeCode"))) continue;
                for (Map<String, Object> c : couponsOf(u.id)) if (c.get("couponId").equals(Integer.parseInt(code[1]))) return fail("00000003", "This code has already been redeemed");
                long now = System.currentTimeMillis(), end = now + 30L * 86_400_000;
                couponsOf(u.id).add(m("couponId", Integer.parseInt(code[1]), "userCouponId", (long) ++couponSeq, "couponTitle", code[4],
                        "couponType", Integer.parseInt(code[2]), "amount", Integer.parseInt(code[3]), "amountDes", "$" + code[3], "infoUrl", s.address() + "/usercoupon/page?userCouponId=" + couponSeq,
                        "remainDays", 30, "stime", AccountApi.time(now), "etime", AccountApi.time(end), "limitMinDeposit", code[5]));
                return m("resultCode", "00000000", "msgInfo", "Redeemed successfully", "data", m("obj", "true"));
            }
            return fail("00000002", "Invalid exchange code");
        }, "usercoupon/fastExchange");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            Map<String, Object> c = u == null ? null : coupon(u, r.p("userCouponId"));
            State.Account a = u == null ? null : own(u, r.p(r.p("login").isEmpty() ? "mt4AccountId" : "login"));
            if (c == null || a == null) return fail("00000002", "Coupon not found");
            State.Order o = st.orders.get(r.i("orderNo")); // a loss coupon covers a losing order of the account, closed after the coupon was issued
            boolean loss = r.path.endsWith("useLossCoupon");
            if (loss && (o == null || o.login != a.login || !"CLOSED".equals(o.status) || o.profit >= 0
                    || AccountApi.time(o.closeTime).compareTo((String) c.get("stime")) < 0)) return fail("00000004", "This order cannot use the coupon");
            double amount = loss ? Math.min(-o.profit, (int) c.get("amount")) : (int) c.get("amount");
            a.balance = State.round2(a.balance + amount);
            c.put("useTime", AccountApi.time(System.currentTimeMillis()));
            st.fund(a, "1", amount, "2", c.get("couponTitle").toString()).payMethod = "Coupon";
            return m("resultCode", "00000000", "msgInfo", "Coupon used: " + amount + " " + a.currency, "data", m("obj", "true"));
        }, "usercoupon/useLossCoupon", "invite/withdraw");
        s.on(r -> {
            State.User u = st.users.get(r.p("userId"));
            if (u == null) return AccountApi.tokenFail();
            List<Object> list = new ArrayList<>();
            for (State.Account a : st.liveOf(u)) list.add(m("accountId", a.login, "currencyType", a.currency));
            return v(m("type", 1, "listAccount", list));
        }, "getUserAccountData");

        // ---- IB portal
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return AccountApi.tokenFail();
            List<Object> list = new ArrayList<>();
            State.Account main = st.rebateOf(u); // the IB's clients and rebates belong to its first rebate account
            for (State.Account a : st.rebateAccounts(u)) {
                int retail = a == main ? clients(u, false).size() : 0, subIbs = a == main ? clients(u, true).size() : 0;
                list.add(m("rebateAccount", a.login, "rebateCurrency", a.currency, "ibNum", retail, "agentNum", subIbs,
                        "allNum", retail + subIbs, "allRebate", String.valueOf(a == main ? earned(u) : 0.0), "balance", String.valueOf(a.balance)));
            }
            return v(list);
        }, "ib/queryUserAccountList/v1");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return AccountApi.tokenFail();
            State.Account rebate = st.rebateOf(u);
            double volume = 0, deposits = 0;
            for (State.User c : clients(u)) {
                for (State.Order o : st.orders.values()) if ("CLOSED".equals(o.status) && owner(o.login) == c) volume += o.lots;
                for (State.Fund f : st.funds) if (owner(Integer.parseInt(f.account)) == c) deposits += "1".equals(f.orderType) ? f.amount : "2".equals(f.orderType) ? -f.amount : 0;
            }
            return v(m("rebateBalance", rebate == null ? 0.0 : rebate.balance, "pendingRebate", 0.0,
                    "tradingVolume", State.round2(volume), "netDeposit", State.round2(deposits)));
        }, "ib/queryPortalMessage/v1");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return AccountApi.tokenFail();
            if (st.rebateOf(u) == null) return fail("V10050", "Not an IB");
            State.Account rebate = rebate(u, r.p("rebateAccount"));
            if (rebate == null) return fail("V10052", "Rebate account not found");
            return v(m("rebateAccount", rebate.login, "rebateCurrency", rebate.currency, "rebateGroupList",
                    List.of(m("groupName", u.ibGroupName, "inviteCode", u.invitationCode,
                            "linkUrl", s.address() + "/register?invitationCode=" + u.invitationCode,
                            "rebateGroupId", Integer.parseInt(u.id), "type", 1))));
        }, "ib/queryUserAccountInfo/v1");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return AccountApi.tokenFail();
            if (r.p("groupName").isEmpty()) return fail("V10051", "Please enter a name");
            u.ibGroupName = r.p("groupName");
            return v(null);
        }, "ib/updateUserGroupName/v1");
        // the older IB screen (IBActivity): its rebate accounts, the home page of one, claiming
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return AccountApi.tokenFail();
            List<Object> list = new ArrayList<>();
            for (State.Account rebate : st.rebateAccounts(u)) {
                list.add(m("accountNo", String.valueOf(rebate.login), "userName", u.nick.isEmpty() ? "User" + u.id : u.nick, "accountServer", rebate.serverId));
            }
            return z(list);
        }, "ib/queryIBAccountList");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return AccountApi.tokenFail();
            State.Account rebate = rebate(u, r.p("mt4AccountId"));
            if (rebate == null) return fail("V10052", "Rebate account not found");
            if (r.path.endsWith("commission/apply")) return z(null); // rebates reach the balance as they are earned: nothing is held back
            return z(m("accountCurrency", rebate.currency, "balance", String.valueOf(rebate.balance),
                    "totalCommission", String.valueOf(rebate == st.rebateOf(u) ? earned(u) : 0.0))); // rebates are earned on the first rebate account
        }, "ib/homepage", "commission/apply");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return AccountApi.tokenFail();
            State.Account rebate = st.rebateOf(u);
            List<Object> list = new ArrayList<>();
            String from = r.p("startTime", "0000"), to = r.p("endTime", "9999") + " 23:59:59";
            for (State.Rebate rb : st.rebates) {
                String created = AccountApi.time(rb.time);
                if (rb.ibUserId.equals(u.id) && created.compareTo(from) >= 0 && created.compareTo(to) <= 0) {
                    list.add(m("id", rb.id, "changeAmount", String.valueOf(rb.amount), "createTime", created,
                            "rebateAccount", rebate.login, "rebateCurrency", rebate.currency, "remarks", "Rebate for order #" + rb.ticket,
                            "type", "1", "surplusAmount", String.valueOf(rb.balanceAfter)));
                }
            }
            return v(m("total", list.size(), "rebateBalance", rebate == null ? "0" : String.valueOf(rebate.balance), "ibRebateStatementList", page(list, r)));
        }, "ib/getRebateStatementList/v1");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return AccountApi.tokenFail();
            State.Account rebate = st.rebateOf(u);
            List<Object> list = new ArrayList<>();
            double total = 0;
            boolean subIbs = r.path.contains("SubCommission"); // sub-IBs: referred users who are IBs themselves
            String account = r.p("rebateAccount");             // empty: all the IB's rebate accounts
            String from = r.p("startTime", "0000"), to = r.p("endTime", "9999") + " 23:59:59"; // rebates earned in the range
            for (State.User c : rebate == null || !(account.isEmpty() || account.equals(String.valueOf(rebate.login))) ? new ArrayList<State.User>() : clients(u, subIbs)) {
                double subLots = 0, subAmount = 0;
                for (State.Rebate rb : st.rebates) if (rb.ibUserId.equals(c.id)) { subLots += rb.lots; subAmount += rb.amount; }
                for (State.Account a : st.liveOf(c)) {
                    double lots = 0, amount = 0;
                    for (State.Rebate rb : st.rebates) {
                        String at = AccountApi.time(rb.time);
                        if (rb.ibUserId.equals(u.id) && rb.login == a.login && at.compareTo(from) >= 0 && at.compareTo(to) <= 0) { lots += rb.lots; amount += rb.amount; }
                    }
                    total += lots;
                    list.add(m("name", c.nick.isEmpty() ? "User" + c.id : c.nick, "rebate", State.round2(amount), "tradeAccount", a.login,
                            "rebateAccount", rebate.login, "volume", State.round2(lots), "customerGroup", u.ibGroupName,
                            "subordinateTotalRebate", State.round2(subAmount), "subordinateTotalVolume", State.round2(subLots), "rebateCurrency", rebate.currency));
                }
            }
            return v(m("totalVolume", State.round2(total), "ibRebateSummaryList", page(list, r), "total", list.size()));
        }, "ib/getRebateSummaryList/v1", "ib/getRebateSubCommissionList/v1");

        // ---- promotions
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            boolean appliedOnly = "2".equals(r.p("type"));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> p : promos()) {
                String id = (String) p.get("activityId");
                boolean applied = u != null && st.promoAccounts.containsKey(u.id + ":" + id);
                if (appliedOnly && !applied) continue;
                p.put("apply", applied);
                list.add(p);
            }
            return v(m("list", page(list, r), "total", list.size()));
        }, "crm-events/list");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return AccountApi.tokenFail();
            // Live accounts already in a promotion are "attended" (old): the app asks again before using one.
            List<String> fresh = new ArrayList<>(), old = new ArrayList<>();
            for (State.Account a : st.liveOf(u)) {
                String login = String.valueOf(a.login);
                (st.promoAccounts.values().stream().anyMatch(l -> l.contains(login)) ? old : fresh).add(login);
            }
            return v(m("newAccounts", fresh, "oldAccounts", old));
        }, "crm-events/query-trade-accounts");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return AccountApi.tokenFail();
            List<String> accounts = new ArrayList<>();
            if (r.json.has("activityAccounts")) r.json.getAsJsonArray("activityAccounts").forEach(e -> accounts.add(e.getAsString()));
            for (String login : accounts) if (own(u, login) == null) return fail("V10060", "Account not found");
            if (accounts.isEmpty()) return fail("V10061", "Please choose an account");
            st.promoAccounts.put(u.id + ":" + r.p("activityId"), accounts);
            return v(m("status", 1));
        }, "crm-events/join-activity");
        s.on(r -> v(new ArrayList<>()), "crm-events/common/advert-info/v1");
        // the pages a promotion's and a coupon's url open: the title and the rules
        s.on(r -> {
            for (Map<String, Object> p : promos()) {
                if (p.get("id").equals(r.p("id"))) return html((String) p.get("title"), "Runs from " + p.get("startTime") + " to " + p.get("endTime") + ".",
                        "Apply with one or more of your live accounts; an account may take part in several promotions.");
            }
            return fail("00000002", "not found");
        }, "crm-events/page");
        s.on(r -> {
            for (List<Map<String, Object>> list : coupons.values()) for (Map<String, Object> c : list) {
                if (c.get("userCouponId").toString().equals(r.p("userCouponId"))) return html((String) c.get("couponTitle"), COUPON_RULES.get(c.get("couponType"))
                        .replace("$min", String.valueOf(c.get("limitMinDeposit"))).replace("$amount", (String) c.get("amountDes")), "Valid from " + c.get("stime") + " to " + c.get("etime") + ".");
            }
            return fail("00000002", "Coupon not found");
        }, "usercoupon/page");

        // ---- economic calendar (events generated for each day)
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            String day = r.p("queryDate", AccountApi.time(System.currentTimeMillis()).substring(0, 10));
            String area = r.p("areaCode"), importance = r.p("importance", "all");
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < CALENDAR.length; i++) {
                String[] c = CALENDAR[i];
                if (!area.isEmpty() && !"nill".equals(area) && !area.contains(c[0])) continue;
                if (!"all".equals(importance) && !importance.contains(c[3])) continue;
                list.add(calendarRow(day, i, u));
            }
            return z(m("finIndexs", list));
        }, "finCalendar/list");
        s.on(r -> {
            State.User u = st.userByToken(r.userToken());
            if (u == null) return fail("V50002", "Please log in");
            String id = r.p("dataId", r.p("id"));
            if (r.path.endsWith("cancelRemind")) u.remindedEvents.remove(id);
            else if (!u.remindedEvents.contains(id)) u.remindedEvents.add(id);
            return z(null);
        }, "finCalendar/remind", "finCalendar/cancelRemind");
        s.on(r -> {
            String id = r.p("id", r.p("dataId"));
            if (id.length() < 9) return fail("00000002", "not found");
            Map<String, Object> row = calendarRow(id.substring(0, 4) + "-" + id.substring(4, 6) + "-" + id.substring(6, 8),
                    Integer.parseInt(id.substring(8)), st.userByToken(r.userToken()));
            String t = (String) row.get("publishTime"); // the detail's time is dd/MM/yyyy HH:mm, as the app reads it
            row.put("publishTime", t.substring(8, 10) + "/" + t.substring(5, 7) + "/" + t.substring(0, 4) + t.substring(10, 16));
            return z(row);
        }, "finCalendar/detail");
        s.on(r -> {
            List<Object> areas = new ArrayList<>();
            for (String[] c : CALENDAR) areas.add(m("areaCode", c[0], "areaName", c[1], "isCheck", false));
            return z(areas);
        }, "finCalendar/areas");
        // A symbol's related items: today's events of the areas whose currency (last column) it names, and its analyses.
        s.on(r -> {
            String code = r.p("productCode"), day = AccountApi.time(System.currentTimeMillis()).substring(0, 10);
            List<Object> events = new ArrayList<>(), news = new ArrayList<>();
            for (int i = 0; i < CALENDAR.length; i++) if (code.contains(CALENDAR[i][6])) events.add(calendarRow(day, i, st.userByToken(r.userToken())));
            for (int n = ANALYSES.length * 3; n >= 1; n--) if (ANALYSES[n % ANALYSES.length].equals(code)) news.add(analysis(n));
            return z(m("finIndex", events, "productNews", news));
        }, "product/listRelatedItems");
        // Chart of an indicator: its values on the six days before the given one and that day's, if published.
        s.on(r -> {
            String id = r.p("dataId");
            if (id.length() < 9) return fail("00000002", "not found");
            List<Object> points = new ArrayList<>();
            long day = parseDay(id.substring(0, 4) + "-" + id.substring(4, 6) + "-" + id.substring(6, 8));
            for (int k = 6; k >= 0; k--) {
                Map<String, Object> row = calendarRow(AccountApi.time(day - k * 86_400_000L).substring(0, 10), Integer.parseInt(id.substring(8)), null);
                if (!"".equals(row.get("actualVal"))) points.add(m("actualVal", row.get("actualVal"), "pubTime", ((String) row.get("publishTime")).substring(5, 10)));
            }
            return z(points);
        }, "finCalendar/chartData");
        // Market analyses, newest first, 10 a page; createTime (the last one shown) is the cursor of the next page.
        s.on(r -> {
            String before = r.p("createTime", "9999");
            List<Object> list = new ArrayList<>();
            for (int n = ANALYSES.length * 3; n >= 1 && list.size() < 10; n--) {
                Map<String, Object> a = analysis(n);
                if (((String) a.get("createTime")).compareTo(before) < 0) list.add(a);
            }
            return z(list);
        }, "analyses/list");
        s.on(r -> fail("00000001", "no data"), "newsletter/list");

        // ---- notices and help centre
        s.on(r -> {
            String before = r.p("publishTime", "9999");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> n : st.notices) if (((String) n.get("publishTime")).compareTo(before) < 0 && list.size() < 10) list.add(n);
            return list.isEmpty() ? fail("00000001", "no data") : z(list);
        }, "announce/list");
        s.on(r -> z(st.notices.isEmpty() ? "0" : (String) st.notices.get(0).get("publishTime")), "announce/lastOnlineTime");
        // Help centre: the menu (cs01 questions, cs03 contact us, cs04 live support), the questions numbered 1.. in HELP order.
        s.on(r -> z(m("items", List.of(m("code", "cs01", "name", "FAQs"), m("code", "cs03", "name", "Contact Us"),
                m("code", "cs04", "name", "Customer Support (24/5)")), "extInfo", m("contactUsTime", "24/5"))), "consult/items/v2");
        s.on(r -> {
            List<Object> list = new ArrayList<>();
            for (String[] q : HELP) list.add(m("id", list.size() + 1, "quest", q[0], "isExt", false));
            return z(list);
        }, "consult/quests");
        s.on(r -> {
            int id = r.i("questId");
            return id < 1 || id > HELP.length || HELP[id - 1][1] == null ? fail("V10070", "Question not found") : z(m("quest", HELP[id - 1][0], "answer", HELP[id - 1][1]));
        }, "consult/answer");
        // Contact us: the help desk's phones and e-mail address, listed in that order in phonelist.
        s.on(r -> {
            List<String> all = new ArrayList<>(st.supportPhones);
            all.add(st.supportEmail);
            return z(List.of(m("email", st.supportEmail, "phones", String.join(", ", st.supportPhones), "phonelist", all)));
        }, "consult/contactus");
    }

    static final String[][] HELP = {{"How do I open a live account?", "Tap 'Open live account' and complete the five steps."},
            {"How long does the review take?", "Applications are reviewed within one working day."},
            {"How do I transfer between accounts?", "Wallet > Transfer, choose two accounts and the amount."},
            {"What is the minimum lot size?", "0.01 lots for every symbol."},
            {"Can I change my account type?", null}}; // no answer stored: consult/answer fails

    // ---- helpers

    private List<Map<String, Object>> couponsOf(String userId) {
        return coupons.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** The user's rebate account with this login, or null. */
    private State.Account rebate(State.User u, String login) {
        for (State.Account a : st.rebateAccounts(u)) if (String.valueOf(a.login).equals(login)) return a;
        return null;
    }

    private Map<String, Object> coupon(State.User u, String userCouponId) {
        for (Map<String, Object> c : couponsOf(u.id)) if (c.get("useTime") == null && c.get("userCouponId").toString().equals(userCouponId)) return c;
        return null;
    }

    private Map<String, Object> fund(State.Fund f) {
        String created = AccountApi.time(f.createTime);
        boolean done = !List.of("950", "970", "2001").contains(f.status);
        return m("id", String.valueOf(f.id), "orderId", String.valueOf(f.id), "orderNum", "F" + (100000 + f.id), "account", f.account,
                "transactionType", FUND_TYPES[Integer.parseInt(f.orderType)], "orderType", f.orderType, "currency", f.currency,
                "applyAmount", String.valueOf(f.amount), "actualAmount", String.valueOf(f.amount), "payAmount", String.valueOf(f.amount),
                "fee", "0", "feeCurrency", f.currency, "feeRate", "0", "payMethod", f.payMethod, "receipt", "", "remark", f.remark,
                "status", f.status, "statusMsg", statusMsg(f.status), "createTime", created, "updateTime", AccountApi.time(f.completeTime),
                "completeTime", done ? AccountApi.time(f.completeTime) : null, "mainChannelId", "",
                "fromAccount", f.account, "fromAccountCurrency", f.currency, "toAccount", f.toAccount, "toAccountCurrency", f.toCurrency,
                "transferAmount", String.valueOf(f.amount), "transferInAmount", String.valueOf(f.amountIn),
                "rate", f.amount == 0 ? "1" : String.valueOf(Math.round(f.amountIn / f.amount * 1e6) / 1e6));
    }

    private static String statusMsg(String status) {
        switch (status) {
            case "950": case "970": case "2001": return "Processing";
            case "3": return "Cancelled";
            default: return "Completed";
        }
    }

    private Map<String, Object> calendarRow(String day, int i, State.User u) {
        String[] c = CALENDAR[i];
        String id = day.replace("-", "") + i;
        long when = parseDay(day) + Long.parseLong(c[4]) * 3600_000L + 30 * 60_000L;
        boolean past = when < System.currentTimeMillis();
        // Figures derived from the date so that each day has its own values.
        int seed = Math.abs((day + c[2]).hashCode());
        String previous = String.valueOf((seed % 50) / 10.0), consensus = String.valueOf((seed % 47) / 10.0);
        return m("dataId", id, "id", id, "title", c[2], "country", c[1], "countryImg", "", "areaCode", c[0], "importance", c[3],
                "timeShow", c[4].length() == 1 ? "0" + c[4] + ":30" : c[4] + ":30", "publishTime", AccountApi.time(when),
                "previous", previous, "consensus", consensus, "actualVal", past ? String.valueOf((seed % 53) / 10.0) : "", "unit", c[5],
                "isRemind", past ? 2 : u != null && u.remindedEvents.contains(id) ? 1 : 0);
    }

    /** Analysis n (1 to 15), an hour after the one before. */
    private static Map<String, Object> analysis(int n) {
        String created = AccountApi.time(parseDay("2026-01-01") + n * 3_600_000L), product = ANALYSES[n % ANALYSES.length];
        return m("id", String.valueOf(n), "createTime", created, "title", product + " outlook " + n, "intro", "Levels to watch on " + product,
                "date", created.substring(0, 10), "time", created.substring(11, 16), "pubDate", created.substring(0, 10),
                "pubTime", created.substring(11, 16), "views", n * 7, "product", product, "relateItem", product);
    }

    private static long parseDay(String day) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.parse(day.substring(0, 10)).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    /** Two promotions that run from the start of this month to the end of next month. */
    private List<Map<String, Object>> promos() {
        long start = promoStart("1");
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(m("activityId", "1", "id", "1", "title", "Deposit bonus", "applyType", 1L, "banner", "", "smallBanner", "",
                "detailURL", "", "url", s.address() + "/crm-events/page?id=1", "startTime", AccountApi.time(start), "endTime", AccountApi.time(start + 60L * 86_400_000L), "status", "1"));
        list.add(m("activityId", "2", "id", "2", "title", "Trading contest", "applyType", 1L, "banner", "", "smallBanner", "",
                "detailURL", "", "url", s.address() + "/crm-events/page?id=2", "startTime", AccountApi.time(start), "endTime", AccountApi.time(start + 60L * 86_400_000L), "status", "1"));
        return list;
    }

    private static long promoStart(String id) {
        return parseDay(AccountApi.time(System.currentTimeMillis()).substring(0, 8) + "01");
    }

    /** A plain web page: the title, then a paragraph for each line. */
    private static byte[] html(String title, String... lines) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>");
        for (String line : lines) b.append("<p>").append(line).append("</p>");
        return b.append("</body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    private static List<Object> page(List<Object> list, StubServer.Req r) {
        int limit = r.i("limit") > 0 ? r.i("limit") : list.size(), page = Math.max(1, r.i("page"));
        int from = Math.min(list.size(), (page - 1) * limit);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + limit)));
    }

    private State.Account own(State.User u, String login) {
        try {
            State.Account a = st.accounts.get(Integer.parseInt(login.trim()));
            return a != null && a.userId.equals(u.id) && !a.demo ? a : null; // live or rebate account
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private State.User owner(int login) {
        State.Account a = st.accounts.get(login);
        return a == null ? null : st.users.get(a.userId);
    }

    private List<State.User> clients(State.User ib) {
        List<State.User> list = new ArrayList<>();
        for (State.User c : st.users.values()) if (ib.invitationCode.equalsIgnoreCase(c.referrer)) list.add(c);
        return list;
    }

    /** The referred users who are IBs themselves (sub-IBs) or not (retail clients). */
    private List<State.User> clients(State.User ib, boolean subIbs) {
        List<State.User> list = new ArrayList<>();
        for (State.User c : clients(ib)) if (c.ib == subIbs) list.add(c);
        return list;
    }

    private double earned(State.User ib) {
        double sum = 0;
        for (State.Rebate rb : st.rebates) if (rb.ibUserId.equals(ib.id)) sum += rb.amount;
        return State.round2(sum);
    }
}
