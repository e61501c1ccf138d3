/*
 * Stand-in for the broker's server (the quote feed and price history of its trading servers):
 * in-memory symbols whose prices follow a random walk, one step per tick, with 1-minute bars
 * kept from that walk (older history generated at start by walking backwards at hourly steps).
 */
package cn.com.nortavo.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class Market {

    /** One tradable symbol with its current quote and its bars (key = bar start, epoch seconds). */
    public static class Sym {
        final String name, nameCn, group, model, marginCcy, profitCcy;
        final int digits, contractSize;
        final double spread, sigma;
        double mid, bid, ask, dayOpen, high, low;
        long dayStart, lastTime;
        final TreeMap<Long, double[]> minute = new TreeMap<>(); // {open, high, low, close, ticks}
        final TreeMap<Long, double[]> hour = new TreeMap<>();   // history older than the minute bars

        Sym(String name, String nameCn, String group, String model, String marginCcy, String profitCcy,
            int digits, int contractSize, double price, double spread, double sigma) {
            this.name = name; this.nameCn = nameCn; this.group = group; this.model = model;
            this.marginCcy = marginCcy; this.profitCcy = profitCcy; this.digits = digits;
            this.contractSize = contractSize; this.mid = price; this.spread = spread; this.sigma = sigma;
        }

        double round(double v) {
            double f = Math.pow(10, digits);
            return Math.round(v * f) / f;
        }
    }

    static final int MINUTE_DAYS = 3, HOUR_DAYS = 400;
    final Map<String, Sym> symbols = new LinkedHashMap<>();
    private final Random random;

    Market(long seed) {
        random = new Random(seed);
        add(new Sym("EURUSD", "欧元美元", "Forex", "FOREX", "EUR", "USD", 5, 100000, 1.08500, 0.00012, 0.00001));
        add(new Sym("GBPUSD", "英镑美元", "Forex", "FOREX", "GBP", "USD", 5, 100000, 1.26500, 0.00015, 0.000012));
        add(new Sym("AUDUSD", "澳元美元", "Forex", "FOREX", "AUD", "USD", 5, 100000, 0.65500, 0.00014, 0.000012));
        add(new Sym("USDJPY", "美元日元", "Forex", "FOREX", "USD", "JPY", 3, 100000, 149.500, 0.015, 0.00001));
        add(new Sym("XAUUSD", "现货黄金", "Metals", "CFD", "USD", "USD", 2, 100, 2030.00, 0.30, 0.000015));
        add(new Sym("XAGUSD", "现货白银", "Metals", "CFD", "USD", "USD", 3, 5000, 23.000, 0.025, 0.00002));
        add(new Sym("USOUSD", "美国原油", "Energy", "CFD", "USD", "USD", 2, 1000, 75.00, 0.04, 0.00002));
        add(new Sym("CHINA50", "富时中国A50", "Indices", "CFD", "USD", "USD", 1, 1, 12500.0, 8.0, 0.000015));
        add(new Sym("US30", "道琼斯指数", "Indices", "CFD", "USD", "USD", 1, 1, 37500.0, 3.0, 0.000012));
        long now = System.currentTimeMillis();
        for (Sym s : symbols.values()) seedHistory(s, now);
    }

    private void add(Sym s) {
        symbols.put(s.name, s);
    }

    /** Walks backwards from the start price: minute bars for MINUTE_DAYS, hourly bars before that. */
    private void seedHistory(Sym s, long nowMs) {
        long nowSec = nowMs / 1000;
        long minuteStart = nowSec - nowSec % 60;
        double close = s.mid;
        double stepM = s.sigma * Math.sqrt(120); // 120 ticks of 500 ms per minute
        for (long t = minuteStart - 60; t > minuteStart - MINUTE_DAYS * 86400L; t -= 60) {
            close = bar(s, s.minute, t, close, stepM);
        }
        long firstMinute = s.minute.firstKey();
        long hourEnd = firstMinute - firstMinute % 3600;
        double stepH = stepM * Math.sqrt(60);
        for (long t = hourEnd - 3600; t > hourEnd - HOUR_DAYS * 86400L; t -= 3600) {
            close = bar(s, s.hour, t, close, stepH);
        }
        s.bid = s.round(s.mid - s.spread / 2);
        s.ask = s.round(s.mid + s.spread / 2);
        s.lastTime = nowSec;
        startDay(s, nowSec);
        s.minute.put(minuteStart, new double[]{s.bid, s.bid, s.bid, s.bid, 1});
    }

    /** Makes the bar that ends at price `close`; returns its open, the close of the bar before. */
    private double bar(Sym s, TreeMap<Long, double[]> bars, long t, double close, double step) {
        double open = s.round(close / (1 + random.nextGaussian() * step));
        double hi = s.round(Math.max(open, close) * (1 + Math.abs(random.nextGaussian()) * step / 3));
        double lo = s.round(Math.min(open, close) * (1 - Math.abs(random.nextGaussian()) * step / 3));
        bars.put(t, new double[]{open, hi, lo, s.round(close), 1});
        return open;
    }

    /** The day's open, high and low come from the bars since 00:00 UTC. */
    private void startDay(Sym s, long nowSec) {
        s.dayStart = nowSec - nowSec % 86400;
        Map.Entry<Long, double[]> first = s.minute.ceilingEntry(s.dayStart);
        s.dayOpen = first == null ? s.bid : first.getValue()[0];
        s.high = Math.max(s.bid, s.dayOpen);
        s.low = Math.min(s.bid, s.dayOpen);
        for (double[] b : s.minute.tailMap(s.dayStart).values()) {
            s.high = Math.max(s.high, b[1]);
            s.low = Math.min(s.low, b[2]);
        }
    }

    /** One random-walk step for every symbol; the bid goes into the current minute bar. */
    void tick(long nowMs) {
        long nowSec = nowMs / 1000;
        for (Sym s : symbols.values()) {
            s.mid = s.mid * (1 + random.nextGaussian() * s.sigma);
            s.bid = s.round(s.mid - s.spread / 2);
            s.ask = s.round(s.mid + s.spread / 2);
            s.lastTime = nowSec;
            if (nowSec - s.dayStart >= 86400) startDay(s, nowSec);
            s.high = Math.max(s.high, s.bid);
            s.low = Math.min(s.low, s.bid);
            long m = nowSec - nowSec % 60;
            double[] b = s.minute.get(m);
            if (b == null) {
                s.minute.put(m, new double[]{s.bid, s.bid, s.bid, s.bid, 1});
            } else {
                b[1] = Math.max(b[1], s.bid);
                b[2] = Math.min(b[2], s.bid);
                b[3] = s.bid;
                b[4]++;
            }
        }
    }

    /** Bars of `period` minutes with start time in [from, to] (epoch seconds), the last `size` of them. */
    List<double[]> kline(Sym s, int period, long from, long to, int size) {
        long len = period * 60L;
        TreeMap<Long, double[]> out = new TreeMap<>();
        long firstMinute = s.minute.firstKey();
        if (len >= 3600 && from - len <= Math.min(to, firstMinute - 1)) merge(out, s.hour.subMap(from - len, true, Math.min(to, firstMinute - 1), true), len);
        if (Math.max(from - len, firstMinute) <= to) merge(out, s.minute.subMap(Math.max(from - len, firstMinute), true, to, true), len);
        List<double[]> list = new ArrayList<>();
        for (Map.Entry<Long, double[]> e : out.entrySet()) {
            if (e.getKey() + len <= from) continue;
            double[] b = e.getValue();
            list.add(new double[]{e.getKey(), b[0], b[1], b[2], b[3], b[4]});
        }
        return size > 0 && list.size() > size ? list.subList(list.size() - size, list.size()) : list;
    }

    private static void merge(TreeMap<Long, double[]> out, Map<Long, double[]> bars, long len) {
        for (Map.Entry<Long, double[]> e : bars.entrySet()) {
            long k = e.getKey() - Math.floorMod(e.getKey(), len);
            double[] b = e.getValue(), o = out.get(k);
            if (o == null) {
                out.put(k, b.clone());
            } else {
                o[1] = Math.max(o[1], b[1]);
                o[2] = Math.min(o[2], b[2]);
                o[3] = b[3];
                o[4] += b[4];
            }
        }
    }

    /** Value of one unit of `ccy` in USD, from the current quotes. */
    double usdRate(String ccy) {
        if ("USD".equals(ccy)) return 1;
        Sym direct = symbols.get(ccy + "USD");
        if (direct != null) return direct.bid;
        Sym inverse = symbols.get("USD" + ccy);
        if (inverse != null) return 1 / inverse.bid;
        throw new IllegalArgumentException("no rate for " + ccy);
    }

    /** Converts an amount from one currency to another at the current quotes. */
    double convert(double amount, String fromCcy, String toCcy) {
        return fromCcy.equals(toCcy) ? amount : amount * usdRate(fromCcy) / usdRate(toCcy);
    }
}
