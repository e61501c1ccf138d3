/*
 * Stand-in for the broker's server, trading side (trade/* calls, body {"data":"<json string>"},
 * reply {code, info, obj}) plus the market lists it feeds: products, hot list, watchlist, K-line
 * history. Orders open at the current quote, profit follows the quote, closing settles the balance.
 */
package cn.com.nortavo.stub;

import static cn.com.nortavo.stub.StubServer.fail;
import static cn.com.nortavo.stub.StubServer.m;
import static cn.com.nortavo.stub.StubServer.t;
import static cn.com.nortavo.stub.StubServer.tfail;
import static cn.com.nortavo.stub.StubServer.z;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class TradeApi {

    static final int BAD_TOKEN = 1011, NO_ACCOUNT = 10100027, LOGGED_OUT = 10100054, BAD_ORDER = 10500100,
            NO_MONEY = 10500134, BAD_PRICE = 10500135, BAD_VOLUME = 10500136;
    static final String[] DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    private final StubServer s;
    private final State st;

    TradeApi(StubServer s) {
        this.s = s;
        this.st = s.state;
    }

    /** The account of the call, or the error reply: login must exist and token must be its current trading token. */
    private Object auth(StubServer.Req r) {
        State.Account a = account(r.p("login"));
        if (a == null) return tfail(NO_ACCOUNT, "Trading account not found");
        if (!a.mt4Token.equals(r.p("token")) || a.mt4Token.isEmpty()) return tfail(BAD_TOKEN, "Trading session expired");
        return a;
    }

    void register() {
        s.on(r -> {
            State.User u = st.userByToken(r.p("token"));
            if (u == null) return tfail(LOGGED_OUT, "Login expired, please log in again");
            State.Account a = account(r.p("login"));
            if (a == null || !a.userId.equals(u.id)) return tfail(NO_ACCOUNT, "Trading account not found");
            a.mt4Token = st.newToken();
            return t(m("token", a.mt4Token));
        }, "trade/account/login");
        s.on(r -> {
            Object a = auth(r);
            return a instanceof State.Account ? t(accountInfo((State.Account) a)) : a;
        }, "trade/account/info");
        s.on(r -> t(m("season", 0)), "trade/season/get");
        s.on(r -> t(null), "trade/check/internet");
        s.on(r -> z(null), "checkConnect");

        // ---- products and quotes
        s.on(r -> {
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (Market.Sym sym : st.market.symbols.values()) groups.computeIfAbsent(sym.group, k -> new ArrayList<>()).add(product(sym));
            List<Object> obj = new ArrayList<>();
            groups.forEach((g, list) -> obj.add(m("groupname", g, "symbolList", list)));
            return t(obj);
        }, "trade/product/list");
        s.on(r -> {
            Map<String, Object> names = new LinkedHashMap<>();
            for (Market.Sym sym : st.market.symbols.values()) names.put(sym.name, sym.nameCn);
            return t(names);
        }, "trade/product/multilingual");
        s.on(r -> {
            Map<String, Object> trend = new LinkedHashMap<>();
            JsonElement wanted = r.json.get("symbols");
            for (Market.Sym sym : st.market.symbols.values()) {
                if (wanted != null && wanted.isJsonArray() && !wanted.toString().contains("\"" + sym.name + "\"")) continue;
                long now = System.currentTimeMillis() / 1000;
                List<Float> points = new ArrayList<>();
                for (double[] b : st.market.kline(sym, 60, now - 24 * 3600, now, 24)) points.add((float) b[4]);
                trend.put(sym.name, points);
            }
            return t(trend);
        }, "trade/product/trend");
        s.on(r -> {
            // The two symbols of each group that moved most today, most first.
            Map<String, List<String>> hot = new LinkedHashMap<>();
            List<Market.Sym> all = new ArrayList<>(st.market.symbols.values());
            all.sort(Comparator.comparingDouble(x -> -Math.abs(x.bid - x.dayOpen) / x.dayOpen));
            for (Market.Sym sym : all) {
                List<String> list = hot.computeIfAbsent(sym.group, k -> new ArrayList<>());
                if (list.size() < 2) list.add(sym.name);
            }
            return z(hot);
        }, "product/hot");
        s.on(r -> {
            Market.Sym sym = st.market.symbols.get(r.p("symbol"));
            if (sym == null) return tfail(BAD_ORDER, "Unknown symbol");
            int period = Math.max(1, r.i("period"));
            long now = System.currentTimeMillis() / 1000;
            long to = r.p("to").isEmpty() ? now : Long.parseLong(r.p("to"));
            long from = r.p("from").isEmpty() ? 0 : Long.parseLong(r.p("from"));
            int size = r.i("size");
            if (from == 0 && size == 0) size = 500;
            List<Object> list = new ArrayList<>();
            for (double[] b : st.market.kline(sym, period, from, to, size)) {
                list.add(m("timestamp", String.valueOf((long) b[0]), "open", b[1], "high", b[2], "low", b[3], "close", b[4],
                        "volume", String.valueOf((long) b[5])));
            }
            return t(m("data", m("symbol", sym.name, "period", period, "digits", sym.digits, "list", list)));
        }, "trade/order/historyMarkets");

        // ---- watchlist (kept per user, found from the account's login or the login token; a new user starts with the default five)
        s.on(r -> {
            State.User u = watcher(r);
            if (u == null) return fail("00000001", "no data");
            List<Object> list = new ArrayList<>();
            for (String code : u.watchlist) {
                Market.Sym sym = st.market.symbols.get(code);
                list.add(m("prodCode", code, "nameCn", sym == null ? "" : sym.nameCn));
            }
            return list.isEmpty() ? fail("00000001", "no data") : z(list);
        }, "prod/list");
        s.on(r -> {
            State.User u = watcher(r);
            if (u == null) return fail("00000002", "Trading account not found");
            List<String> next = new ArrayList<>();
            for (String code : r.p("symbols").replaceAll("[\\[\\]\\s]", "").split(",")) {
                if (code.isEmpty()) continue;
                if (!st.market.symbols.containsKey(code)) return fail("00000003", "Unknown symbol " + code);
                if (!next.contains(code)) next.add(code);
            }
            u.watchlist.clear();
            u.watchlist.addAll(next);
            return z(null);
        }, "prod/upd");
        s.on(r -> {
            State.User u = watcher(r);
            String code = r.p("prodCode");
            if (u == null) return fail("00000002", "Trading account not found");
            if (!st.market.symbols.containsKey(code)) return fail("00000003", "Unknown symbol " + code);
            if (!u.watchlist.contains(code)) u.watchlist.add(code);
            return z(null);
        }, "prod/add");
        s.on(r -> {
            State.User u = watcher(r);
            if (u == null) return fail("00000002", "Trading account not found");
            u.watchlist.remove(r.p("prodCode"));
            return z(null);
        }, "prod/del");

        // ---- orders
        s.on(r -> open(r, false), "trade/orders/open");
        s.on(r -> open(r, true), "trade/orders/pending");
        s.on(r -> {
            Object x = auth(r);
            if (!(x instanceof State.Account)) return x;
            State.Account a = (State.Account) x;
            State.Order o = order(a, r.p("order"), "OPEN");
            if (o == null) return tfail(BAD_ORDER, "Order not found");
            double lots = volume(r.p("volume"));
            if (lots <= 0 || lots > o.lots + 1e-9) return tfail(BAD_VOLUME, "Invalid volume");
            return t(history(st.close(a, o, lots)));
        }, "trade/orders/close");
        s.on(r -> {
            Object x = auth(r);
            if (!(x instanceof State.Account)) return x;
            State.Account a = (State.Account) x;
            List<Object> closed = new ArrayList<>();
            if (r.json.has("orders")) {
                for (JsonElement e : r.json.getAsJsonArray("orders")) {
                    JsonObject item = e.getAsJsonObject();
                    State.Order o = order(a, item.get("order").getAsString(), "OPEN");
                    if (o == null) continue;
                    double lots = item.has("volume") ? volume(item.get("volume").getAsString()) : o.lots;
                    closed.add(history(st.close(a, o, Math.min(lots <= 0 ? o.lots : lots, o.lots))));
                }
            }
            return closed.isEmpty() ? tfail(BAD_ORDER, "Order not found") : t(closed);
        }, "trade/orders/batchClose");
        s.on(r -> {
            Object x = auth(r);
            if (!(x instanceof State.Account)) return x;
            State.Account a = (State.Account) x;
            JsonObject one = r.json.getAsJsonObject("order"), other = r.json.getAsJsonObject("orderby");
            State.Order o1 = one == null ? null : order(a, one.get("order").getAsString(), "OPEN");
            State.Order o2 = other == null ? null : order(a, other.get("order").getAsString(), "OPEN");
            if (o1 == null || o2 == null || o1 == o2 || !o1.symbol.equals(o2.symbol) || State.isBuy(o1.cmd) == State.isBuy(o2.cmd)) {
                return tfail(BAD_ORDER, "These orders cannot close each other");
            }
            double lots = Math.min(o1.lots, o2.lots);
            st.close(a, o1, lots);
            st.close(a, o2, lots);
            return t(null);
        }, "trade/orders/hedgeClose");
        s.on(r -> {
            Object x = auth(r);
            if (!(x instanceof State.Account)) return x;
            State.Account a = (State.Account) x;
            State.Order o = order(a, r.p("order"), null);
            if (o == null || !(o.status.equals("OPEN") || o.status.equals("PENDING"))) return tfail(BAD_ORDER, "Order not found");
            Market.Sym sym = st.market.symbols.get(o.symbol);
            double price = o.status.equals("PENDING") && !r.p("price").isEmpty() ? sym.round(r.d("price")) : o.openPrice;
            if (o.status.equals("PENDING")) {
                String bad = pendingPriceError(sym, o.cmd, price);
                if (bad != null) return tfail(BAD_PRICE, bad);
            }
            double sl = r.d("sl"), tp = r.d("tp");
            String bad = stopsError(sym, o.cmd, o.status.equals("PENDING") ? price : State.isBuy(o.cmd) ? sym.bid : sym.ask, sl, tp);
            if (bad != null) return tfail(BAD_PRICE, bad);
            o.openPrice = price; o.sl = sl; o.tp = tp;
            if (!r.p("slPrice").isEmpty()) o.stopLimitPrice = r.d("slPrice");
            st.changes.add(new State.Change(a.login, o.status.equals("PENDING") ? 3 : 1, o.ticket + "-update-" + System.nanoTime()));
            return t(position(o, a));
        }, "trade/orders/update");
        s.on(r -> {
            Object x = auth(r);
            if (!(x instanceof State.Account)) return x;
            State.Account a = (State.Account) x;
            State.Order o = order(a, r.p("order"), "PENDING");
            if (o == null) return tfail(BAD_ORDER, "Order not found");
            st.cancel(a, o);
            return t(null);
        }, "trade/orders/cancel");
        s.on(r -> {
            Object x = auth(r);
            if (!(x instanceof State.Account)) return x;
            State.Account a = (State.Account) x;
            String status = "0".equals(r.p("type")) ? "PENDING" : "OPEN";
            return t(positions(a, status));
        }, "trade/order/position/list", "trade/orders/positionData");
        s.on(r -> {
            Object x = auth(r);
            return x instanceof State.Account ? t(positions((State.Account) x, "PENDING")) : x;
        }, "trade/order/pending/list");
        s.on(r -> {
            Object x = auth(r);
            if (!(x instanceof State.Account)) return x;
            State.Account a = (State.Account) x;
            long from = AccountApi.parseLong(r.p("from"), 0), to = AccountApi.parseLong(r.p("to"), Long.MAX_VALUE);
            boolean lossOnly = r.path.endsWith("v2");
            List<Object> list = new ArrayList<>();
            for (State.Order o : st.orders.values()) {
                if (o.login != a.login || !o.status.equals("CLOSED") || o.closeTime < from || o.closeTime > to) continue;
                if (lossOnly && o.profit >= 0) continue;
                list.add(history(o));
            }
            return t(list);
        }, "trade/orders/list", "trade/orders/list/v2");
    }

    private State.User watcher(StubServer.Req r) {
        State.Account a = account(r.p("login"));
        return a != null ? st.users.get(a.userId) : st.userByToken(r.userToken());
    }

    private Object open(StubServer.Req r, boolean pending) {
        Object x = auth(r);
        if (!(x instanceof State.Account)) return x;
        State.Account a = (State.Account) x;
        if (a.readOnly) return tfail(BAD_ORDER, "This account is read-only");
        Market.Sym sym = st.market.symbols.get(r.p("symbol"));
        if (sym == null) return tfail(BAD_ORDER, "Unknown symbol");
        int cmd = r.i("cmd");
        if (pending ? cmd < 2 || cmd > 5 : cmd > 1) return tfail(BAD_ORDER, "Invalid order type");
        double lots = volume(r.p("volume"));
        if (lots < 0.01 - 1e-9 || lots > 100 + 1e-9) return tfail(BAD_VOLUME, "Invalid volume");
        double price = pending ? sym.round(r.d("price")) : State.isBuy(cmd) ? sym.ask : sym.bid;
        if (pending) {
            String bad = pendingPriceError(sym, cmd, price);
            if (bad != null) return tfail(BAD_PRICE, bad);
        }
        double sl = r.d("sl"), tp = r.d("tp");
        String bad = stopsError(sym, cmd, pending ? price : State.isBuy(cmd) ? sym.bid : sym.ask, sl, tp);
        if (bad != null) return tfail(BAD_PRICE, bad);
        State.Order probe = new State.Order();
        probe.symbol = sym.name; probe.lots = lots; probe.openPrice = price; probe.cmd = cmd;
        if (!pending && st.equity(a) - st.marginUsed(a) < st.margin(probe, a)) return tfail(NO_MONEY, "Not enough money");
        State.Order o = st.open(a, sym.name, cmd, lots, price, sl, tp, r.p("comment"));
        return t(position(o, a));
    }

    /** Buy limit below the ask, sell limit above the bid, buy stop above the ask, sell stop below the bid. */
    private static String pendingPriceError(Market.Sym sym, int cmd, double price) {
        if (price <= 0) return "Invalid price";
        boolean ok = cmd == 2 ? price < sym.ask : cmd == 3 ? price > sym.bid : cmd == 4 ? price > sym.ask : price < sym.bid;
        return ok ? null : "Invalid price";
    }

    /** Stop loss below and take profit above the reference price for buys, the other way for sells; 0 = none. */
    private static String stopsError(Market.Sym sym, int cmd, double ref, double sl, double tp) {
        boolean buy = State.isBuy(cmd);
        if (sl > 0 && (buy ? sl >= ref : sl <= ref)) return "Invalid stop loss";
        if (tp > 0 && (buy ? tp <= ref : tp >= ref)) return "Invalid take profit";
        return null;
    }

    /** Request volumes are lots x 100 (MT4 accounts). */
    private static double volume(String v) {
        try { return Double.parseDouble(v) / 100.0; } catch (NumberFormatException e) { return 0; }
    }

    private State.Order order(State.Account a, String ticket, String status) {
        try {
            State.Order o = st.orders.get(Integer.parseInt(ticket.trim()));
            return o != null && o.login == a.login && (status == null || status.equals(o.status)) ? o : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private List<Object> positions(State.Account a, String status) {
        List<Object> list = new ArrayList<>();
        for (State.Order o : st.ordersOf(a.login, status)) list.add(position(o, a));
        return list;
    }

    private Map<String, Object> position(State.Order o, State.Account a) {
        Market.Sym sym = st.market.symbols.get(o.symbol);
        boolean open = o.status.equals("OPEN");
        return m("order", String.valueOf(o.ticket), "login", a.login, "symbol", o.symbol, "cmd", o.cmd, "volume", lots(o.lots),
                "openPrice", o.openPrice, "closePrice", State.isBuy(o.cmd) ? sym.bid : sym.ask,
                "profit", open ? st.profit(o, a) : 0.0, "stopLoss", o.sl, "takeProfit", o.tp, "swap", o.swap,
                "commission", o.commission, "commissionagent", 0.0, "openTime", o.openTime, "comment", o.comment,
                "margin", open ? st.margin(o, a) : 0.0, "stopLimitPrice", o.stopLimitPrice, "digits", sym.digits);
    }

    private static Map<String, Object> history(State.Order o) {
        return m("order", String.valueOf(o.ticket), "orderNo", o.ticket, "symbol", o.symbol, "cmd", o.cmd, "volume", lots(o.lots),
                "openPrice", String.valueOf(o.openPrice), "closePrice", String.valueOf(o.closePrice), "swap", String.valueOf(o.swap),
                "commission", String.valueOf(o.commission), "profit", o.profit, "stopLoss", o.sl, "takeProfit", o.tp,
                "openTime", o.openTime, "closeTime", o.closeTime, "comment", o.comment);
    }

    private static String lots(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    Map<String, Object> accountInfo(State.Account a) {
        double equity = st.equity(a), used = st.marginUsed(a);
        return m("login", a.login, "name", a.nickName, "balance", a.balance, "credit", a.credit, "equity", equity,
                "profit", st.floating(a), "margin", used, "marginused", used, "marginavailable", State.round2(equity - used),
                "marginLevel", used == 0 ? 0.0 : State.round2(equity / used * 100), "currency", a.currency,
                "leverage", a.leverage, "status", a.readOnly ? "1" : "0");
    }

    private static Map<String, Object> product(Market.Sym s) {
        List<Object> days = new ArrayList<>();
        for (String d : DAYS) days.add(m("enDay", d, "timeList", List.of("00:00-23:59")));
        boolean forex = "FOREX".equals(s.model);
        return m("symbol", s.name, "leverage", 100, "pips", 0, "stopslevel", 0, "enable", 2,
                "maxprice", s.high, "minprice", s.low, "digits", s.digits, "maxvolume", 100, "minvolume", 0.01,
                "stepvolume", "0.01", "open", s.dayOpen, "contractsize", s.contractSize, "margin_currency", s.marginCcy,
                "profit_currency", s.profitCcy, "marginpercent", 100, "marginmodel", forex ? "SCHEME_FOREX" : "SCHEME_CFD",
                "stoplossmodel", s.model, "margininit", 0, "bid", s.bid, "ask", s.ask, "gtc", "1", "swapmodel", "0",
                "swapbuy", "0", "swapsell", "0", "marginlock", 0, "swap", "0", "tradetime", days);
    }

    private State.Account account(String login) {
        try { return st.accounts.get(Integer.parseInt(login.trim())); } catch (NumberFormatException e) { return null; }
    }
}
