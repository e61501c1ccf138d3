/*
 * Stand-in for the broker's server: the in-memory state of its user back office and trading
 * servers (users, verification codes, trading accounts, orders, fund records). Every method is
 * called under the lock of this object.
 */
package cn.com.nortavo.stub;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

public class State {

    public static class User {
        String id, phoneCode = "", tel = "", country = "", email = "", password, token, nick = "", pic = "";
        String invitationCode, referrer = "", residence = "", fundPassword, ibGroupName = "Default";
        boolean fundCodeChecked;     // a code sent for the fund password was checked
        int step = 1;               // next open-account page: 1 First, 4 Fourth, 3 Third, 2 Second, 5 done
        long submittedAt;           // when the live application was sent for review (0 = not sent)
        boolean ib;
        final Map<String, String> settings = new HashMap<>(Map.of("us0001", "en", "us0002", "1", "us0003", "2", "us0005", "1"));
        final Map<String, Object> application = new LinkedHashMap<>();
        final List<Map<String, Object>> poi = new ArrayList<>(), poa = new ArrayList<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        final List<String> remindedEvents = new ArrayList<>();
        final List<String> watchlist = new ArrayList<>(DEFAULT_WATCHLIST);
    }

    public static class Account {
        int login, leverage = 100, platform = 1, accountType = 1;
        String userId, serverId, currency = "USD", nickName = "", mt4Token = "";
        boolean demo, readOnly;
        double balance, credit;
        long created;
    }

    public static class Order {
        int ticket, login, cmd;
        String symbol, comment = "";
        double lots, openPrice, sl, tp, closePrice, profit, swap, commission, stopLimitPrice;
        long openTime, closeTime;
        String status; // PENDING, OPEN, CLOSED, CANCELLED
    }

    public static class Fund {
        int id;
        String account, orderType, currency, status, remark = "", payMethod = "", toAccount = "", toCurrency = "";
        double amount, amountIn;
        long createTime, completeTime;
    }

    /** IB rebate earned from a referred user's closed trade. */
    public static class Rebate {
        int id, ticket, login;
        String ibUserId;
        double lots, amount, balanceAfter;
        long time;
    }

    /** One order change for the quote socket: record type 0 closed, 1 position, 2 new pending, 3 pending changed. */
    public static class Change {
        final int login, type;
        final String orderKey;
        Change(int login, int type, String orderKey) { this.login = login; this.type = type; this.orderKey = orderKey; }
    }

    static final String DEMO_SERVER = "1", LIVE_SERVER = "2";
    static final long REVIEW_MILLIS = 10_000;
    static final String DEFAULT_AVATAR = "upload/avatar.jpg";  // every new user's picture, served as the uploads are
    static final List<String> DEFAULT_WATCHLIST = Arrays.asList("XAUUSD", "EURUSD", "USDJPY", "CHINA50", "USOUSD");

    final Market market;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<Fund> funds = new ArrayList<>();
    final List<Rebate> rebates = new ArrayList<>();
    final Map<String, List<String>> promoAccounts = new HashMap<>();  // userId:activityId -> accounts joined
    final List<Map<String, Object>> notices = new ArrayList<>();      // announcements, newest first
    final Map<String, String> codes = new HashMap<>();        // phone number or e-mail -> last code sent
    final Map<String, Boolean> verified = new HashMap<>();    // phone number -> code checked, registration allowed
    final List<Change> changes = new ArrayList<>();
    final Random random = new Random();
    boolean securityCheck;                                      // code requests need a passed captcha (V10060)
    String maintenance = "";                                    // non-empty: app shows the maintenance page
    final Map<String, Map<String, Object>> images = new HashMap<>(); // img/query by imgType (0 splash, 1 event)
    final Map<String, byte[]> uploads = new HashMap<>();        // stored files by path
    String supportEmail = "support@example.invalid";           // consult/contactus: the help desk's address and phones
    final List<String> supportPhones = new ArrayList<>(List.of("+44 0000 000000"));
    String latestVersion = "1.0.0", latestVersionUrl = "", latestVersionNotes = "";
    int latestForceFlag = 2;
    private int nextUser = 10001, nextLogin = 80001, nextTicket = 500001, nextFund = 1, nextChange = 1;

    State(long seed) {
        market = new Market(seed);
        uploads.put(DEFAULT_AVATAR, avatar());
    }

    /** The default avatar: a plain grey 64 x 64 JPEG. */
    private static byte[] avatar() {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) img.setRGB(i % 64, i / 64, 0x9aa0a6);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---- users and codes

    String newCode(String key) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key, code);
        return code;
    }

    boolean checkCode(String key, String code) {
        return code != null && code.equals(codes.get(key));
    }

    User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users.values()) if (token.equals(u.token)) return u;
        return null;
    }

    User userByPhone(String phoneCode, String tel) {
        for (User u : users.values()) if (tel != null && tel.equals(u.tel) && (phoneCode == null || phoneCode.equals(u.phoneCode))) return u;
        return null;
    }

    User userByEmail(String email) {
        for (User u : users.values()) if (email != null && !email.isEmpty() && email.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    User newUser(String phoneCode, String tel, String country, String email, String password, String referrer) {
        User u = new User();
        u.id = String.valueOf(nextUser++);
        u.phoneCode = phoneCode; u.tel = tel; u.country = country; u.email = email; u.password = password;
        u.referrer = referrer == null ? "" : referrer;
        u.invitationCode = "N" + u.id;
        u.residence = country;
        u.pic = DEFAULT_AVATAR;
        u.token = newToken();
        users.put(u.id, u);
        newAccount(u, true, "USD", 100, 10000);
        return u;
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    Account newAccount(User u, boolean demo, String currency, int leverage, double balance) {
        Account a = new Account();
        a.login = nextLogin++;
        a.userId = u.id; a.demo = demo; a.currency = currency; a.leverage = leverage; a.balance = balance;
        a.serverId = demo ? DEMO_SERVER : LIVE_SERVER;
        a.created = System.currentTimeMillis();
        accounts.put(a.login, a);
        return a;
    }

    Account demoOf(User u) {
        for (Account a : accounts.values()) if (a.demo && a.userId.equals(u.id)) return a;
        return null;
    }

    List<Account> liveOf(User u) {
        List<Account> list = new ArrayList<>();
        for (Account a : accounts.values()) if (!a.demo && a.accountType != 3 && a.userId.equals(u.id)) list.add(a);
        return list;
    }

    /** The IB's first rebate account (account type 3), or null for users who are not IBs. */
    Account rebateOf(User u) {
        List<Account> list = rebateAccounts(u);
        return list.isEmpty() ? null : list.get(0);
    }

    List<Account> rebateAccounts(User u) {
        List<Account> list = new ArrayList<>();
        for (Account a : accounts.values()) if (a.accountType == 3 && a.userId.equals(u.id)) list.add(a);
        return list;
    }

    /** A live application under review is approved once REVIEW_MILLIS have passed: a live account is opened. */
    void review(User u) {
        if (u.submittedAt == 0 || System.currentTimeMillis() - u.submittedAt < REVIEW_MILLIS) return;
        u.submittedAt = 0;
        String ccy = String.valueOf(u.application.getOrDefault("accountCoinType", "USD"));
        newAccount(u, false, ccy.isEmpty() ? "USD" : ccy, 100, 0);
    }

    boolean underReview(User u) {
        review(u);
        return u.submittedAt != 0;
    }

    void message(User u, String category, String title, String content) {
        long now = System.currentTimeMillis();
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("id", String.valueOf(u.messages.size() + 1));
        msg.put("cateName", category);
        msg.put("createTime", AccountApi.time(now));
        msg.put("firstTile", title);
        msg.put("secondTitles", new ArrayList<String>());
        msg.put("content", content);
        msg.put("isRead", 0);
        msg.put("jumpValue", null);
        msg.put("time", now);
        u.messages.add(msg);
    }

    // ---- trading

    List<Order> ordersOf(int login, String status) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) if (o.login == login && o.status.equals(status)) list.add(o);
        return list;
    }

    static boolean isBuy(int cmd) {
        return cmd == 0 || cmd == 2 || cmd == 4 || cmd == 6;
    }

    /** Profit of an open position at the current quote, in the account's currency. */
    double profit(Order o, Account a) {
        Market.Sym s = market.symbols.get(o.symbol);
        double close = isBuy(o.cmd) ? s.bid : s.ask;
        double inQuote = (close - o.openPrice) * o.lots * s.contractSize * (isBuy(o.cmd) ? 1 : -1);
        return round2(market.convert(inQuote, s.profitCcy, a.currency));
    }

    double margin(Order o, Account a) {
        Market.Sym s = market.symbols.get(o.symbol);
        double units = o.lots * s.contractSize;
        double m = "FOREX".equals(s.model) ? market.convert(units, s.marginCcy, a.currency)
                : market.convert(units * o.openPrice, s.profitCcy, a.currency);
        return round2(m / a.leverage);
    }

    double floating(Account a) {
        double p = 0;
        for (Order o : ordersOf(a.login, "OPEN")) p += profit(o, a) + o.swap + o.commission;
        return round2(p);
    }

    double marginUsed(Account a) {
        double m = 0;
        for (Order o : ordersOf(a.login, "OPEN")) m += margin(o, a);
        return round2(m);
    }

    double equity(Account a) {
        return round2(a.balance + a.credit + floating(a));
    }

    Order open(Account a, String symbol, int cmd, double lots, double price, double sl, double tp, String comment) {
        Market.Sym s = market.symbols.get(symbol);
        Order o = new Order();
        o.ticket = nextTicket++;
        o.login = a.login; o.symbol = symbol; o.cmd = cmd; o.lots = lots; o.sl = sl; o.tp = tp;
        o.comment = comment == null ? "" : comment;
        o.openTime = System.currentTimeMillis();
        if (cmd <= 1) {
            o.openPrice = cmd == 0 ? s.ask : s.bid;
            o.status = "OPEN";
        } else {
            o.openPrice = s.round(price);
            o.status = "PENDING";
        }
        orders.put(o.ticket, o);
        change(a.login, cmd <= 1 ? 1 : 2, o.ticket);
        return o;
    }

    /** Closes `lots` of a position at the current quote; a partial close leaves the rest open under the same ticket. */
    Order close(Account a, Order o, double lots) {
        Market.Sym s = market.symbols.get(o.symbol);
        Order closed = o;
        if (lots > 0 && lots < o.lots - 1e-9) {
            closed = new Order();
            closed.ticket = nextTicket++;
            closed.login = o.login; closed.symbol = o.symbol; closed.cmd = o.cmd; closed.openPrice = o.openPrice;
            closed.openTime = o.openTime; closed.sl = o.sl; closed.tp = o.tp;
            closed.comment = "partial close #" + o.ticket;
            closed.lots = lots;
            o.lots = round2(o.lots - lots);
            orders.put(closed.ticket, closed);
        }
        closed.closePrice = isBuy(closed.cmd) ? s.bid : s.ask;
        closed.profit = profit(closed, a);
        closed.closeTime = System.currentTimeMillis();
        closed.status = "CLOSED";
        a.balance = round2(a.balance + closed.profit + closed.swap + closed.commission);
        rebate(a, closed);
        change(a.login, 0, closed.ticket);
        if (closed != o) change(a.login, 1, o.ticket);
        return closed;
    }

    /** A live trade closed by a referred user earns the referring IB REBATE_PER_LOT per lot on the rebate account. */
    private void rebate(Account a, Order o) {
        User owner = users.get(a.userId);
        if (a.demo || owner == null || owner.referrer.isEmpty()) return;
        for (User ib : users.values()) {
            Account ra = rebateOf(ib);
            if (!ib.ib || ra == null || !ib.invitationCode.equalsIgnoreCase(owner.referrer)) continue;
            Rebate r = new Rebate();
            r.id = rebates.size() + 1; r.ticket = o.ticket; r.login = a.login; r.ibUserId = ib.id; r.lots = o.lots;
            r.amount = round2(market.convert(o.lots * FundsApi.REBATE_PER_LOT, "USD", ra.currency));
            ra.balance = round2(ra.balance + r.amount);
            r.balanceAfter = ra.balance; r.time = System.currentTimeMillis();
            rebates.add(r);
        }
    }

    void cancel(Account a, Order o) {
        o.status = "CANCELLED";
        o.closeTime = System.currentTimeMillis();
        change(a.login, 3, o.ticket);
    }

    /** After each tick: pending orders that the price reached are filled, positions that hit SL or TP are closed. */
    void afterTick() {
        for (Order o : new ArrayList<>(orders.values())) {
            Account a = accounts.get(o.login);
            Market.Sym s = market.symbols.get(o.symbol);
            if ("PENDING".equals(o.status)) {
                boolean hit = o.cmd == 2 ? s.ask <= o.openPrice : o.cmd == 3 ? s.bid >= o.openPrice
                        : o.cmd == 4 ? s.ask >= o.openPrice : o.cmd == 5 && s.bid <= o.openPrice;
                if (hit) {
                    o.cmd = isBuy(o.cmd) ? 0 : 1;
                    o.openPrice = o.cmd == 0 ? s.ask : s.bid;
                    o.openTime = System.currentTimeMillis();
                    o.status = "OPEN";
                    change(a.login, 3, o.ticket);
                    change(a.login, 1, o.ticket);
                }
            } else if ("OPEN".equals(o.status)) {
                double p = isBuy(o.cmd) ? s.bid : s.ask;
                boolean slHit = o.sl > 0 && (isBuy(o.cmd) ? p <= o.sl : p >= o.sl);
                boolean tpHit = o.tp > 0 && (isBuy(o.cmd) ? p >= o.tp : p <= o.tp);
                if (slHit || tpHit) {
                    o.comment = slHit ? "[sl]" : "[tp]";
                    close(a, o, o.lots);
                }
            }
        }
    }

    private void change(int login, int type, int ticket) {
        changes.add(new Change(login, type, ticket + "-" + nextChange++));
    }

    List<Change> takeChanges() {
        List<Change> list = new ArrayList<>(changes);
        changes.clear();
        return list;
    }

    // ---- funds

    Fund fund(Account a, String orderType, double amount, String status, String remark) {
        Fund f = new Fund();
        f.id = nextFund++;
        f.account = String.valueOf(a.login); f.orderType = orderType; f.amount = round2(amount);
        f.currency = a.currency; f.status = status; f.remark = remark == null ? "" : remark;
        f.createTime = f.completeTime = System.currentTimeMillis();
        funds.add(f);
        return f;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
