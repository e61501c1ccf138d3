/*
 * Computes trading figures from the live quotes in VFXSdkUtils.symbolList. Each public method
 * looks up its symbol with findSymbol and returns 0 when the symbol is not quoted, then parses the
 * lot count with lots. When a figure is in another currency, it is converted through
 * toAccountCurrency or doExchangeCalculate, which search for a quoted pair that links the two
 * currencies.
 */
package cn.com.nortavo.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

import cn.com.nortavo.page.common.bean.ShareGoodsBean;

/**
 * Trading formulas on the live quotes in VFXSdkUtils.symbolList: margin for a new order, profit
 * between two prices, and conversion of an amount into the account currency through a quoted
 * currency pair. bidask is "ask" for a buy (opens at the ask) and "bid" for a sell.
 */
public final class CalculationFormulaUtil {
    private CalculationFormulaUtil() {
    }

    /**
     * Converts an amount in currency `from` into `account` currency: multiplied by the bid of
     * FROM+ACCOUNT, or divided by the ask of ACCOUNT+FROM (symbol names tried with the suffix, then
     * without). When no such pair is quoted, origiProfit (the last server figure) is returned.
     */
    public static double doExchangeCalculate(String from, String account, String suffix, float bspFlag,
                                             double sampleResult, double origiProfit, boolean isForex) {
        if (from == null || account == null) return origiProfit;
        if (from.equals(account)) return sampleResult;
        // For example, from EUR to account USD: a EURUSD bid of 1.1 turns 100 into 110. If only
        // USDEUR is quoted, at ask 0.9, 100 / 0.9 gives 111.1111111111 (10 decimals, half-up). A
        // pair quoted at a zero price counts as absent.
        ShareGoodsBean.DataBean direct = findSymbol(from + account, suffix);
        if (direct != null && direct.getBid() > 0) {
            // Float.toString keeps the quote's shown decimals, while new BigDecimal(float) would
            // carry the float's full binary expansion.
            return BigDecimal.valueOf(sampleResult).multiply(new BigDecimal(Float.toString(direct.getBid()))).doubleValue();
        }
        ShareGoodsBean.DataBean inverse = findSymbol(account + from, suffix);
        if (inverse != null && inverse.getAsk() > 0) {
            // divide needs a scale and a rounding mode, because without them a non-terminating
            // quotient such as 1/3 throws ArithmeticException.
            return BigDecimal.valueOf(sampleResult)
                    .divide(new BigDecimal(Float.toString(inverse.getAsk())), 10, RoundingMode.HALF_UP).doubleValue();
        }
        return origiProfit;
    }

    /**
     * Margin a new order of `volume` lots needs, in the account currency: lots x contract size
     * (x price for non-FOREX symbols) divided by the symbol's margin percentage figure (the
     * leverage-like divisor shown as 100 / marginpercent %), converted from the margin currency.
     */
    public static float getReferenceMargin(String symbol, String volume, String bidask, String baseCurrency) {
        // With an empty suffix, findSymbol needs the exact name given here to be quoted.
        ShareGoodsBean.DataBean bean = findSymbol(symbol, "");
        if (bean == null) return 0f;
        double margin = lots(volume) * bean.getContractsize();
        // For example, 0.1 lots with contract size 100, ask 2000 and margin percentage 100 gives
        // 0.1 x 100 x 2000 / 100 = 200. A non-FOREX sell uses the bid instead. Unparseable volume
        // gives 0 lots, so the margin is 0.
        if (!"FOREX".equals(bean.getStopLossModel())) margin *= "bid".equals(bidask) ? bean.getBid() : bean.getAsk();
        // A zero or negative divisor is skipped, which leaves the full notional amount.
        if (bean.getMarginpercent() > 0) margin /= bean.getMarginpercent();
        String marginCurrency = bean.getMarginCurrency();
        if (marginCurrency == null || marginCurrency.equals(baseCurrency)) return (float) margin;
        // origiProfit is 0 here, so a margin currency with no linking pair gives 0 instead of an
        // unconverted amount.
        return (float) doExchangeCalculate(marginCurrency, baseCurrency, "", 1f, margin, 0d, "FOREX".equals(bean.getStopLossModel()));
    }

    /**
     * The spread cost of opening `volume` lots now, in the account currency, as a positive
     * amount: (ask - bid) x lots x contract size. It is what the new position would show as a
     * loss straight after opening.
     */
    public static float getFloatingPL(String symbol, String volume, String bidask) {
        ShareGoodsBean.DataBean bean = findSymbol(symbol, "");
        if (bean == null) return 0f;
        // For example, ask 1.10020 and bid 1.10000 with 1 lot and contract size 100000 give 0.0002
        // x 100000 = 20 before conversion.
        double cost = (new BigDecimal(Float.toString(bean.getAsk())).subtract(new BigDecimal(Float.toString(bean.getBid()))))
                .doubleValue() * lots(volume) * bean.getContractsize();
        return (float) toAccountCurrency(bean, cost);
    }

    /**
     * Profit of `volume` lots between openPrice and closePrice, in the account currency when
     * toAccountCurrency is true (else in the symbol's profit currency): (close - open) x lots x
     * contract size, negated for a sell. 0 when a price is not a number or the symbol is unknown.
     */
    public static float getFloatingPL(String symbol, String volume, String bidask, String openPrice,
                                      String closePrice, boolean toAccountCurrency) {
        ShareGoodsBean.DataBean bean = findSymbol(symbol, "");
        if (bean == null) return 0f;
        double diff;
        try {
            // trim and new BigDecimal throw NullPointerException or NumberFormatException on null
            // or malformed text. Both are RuntimeExceptions, so either gives 0.
            diff = new BigDecimal(closePrice.trim()).subtract(new BigDecimal(openPrice.trim())).doubleValue();
        } catch (RuntimeException e) {
            return 0f;
        }
        // For example, a buy of 0.5 lots with contract size 100000, open 1.1000 and close 1.1050
        // gives 0.005 x 0.5 x 100000 = 250. As a sell (bidask "bid"), the same move gives -250.
        double profit = diff * lots(volume) * bean.getContractsize() * ("bid".equals(bidask) ? -1 : 1);
        return (float) (toAccountCurrency ? toAccountCurrency(bean, profit) : profit);
    }

    /** As the position valuation in VFXSdkUtils: FOREX profit is in the quote currency. */
    private static double toAccountCurrency(ShareGoodsBean.DataBean bean, double amount) {
        String account = VFXSdkUtils.shareAccountBean.getAccountCurrency();
        String name = bean.getNameEn();
        boolean isForex = "FOREX".equals(bean.getStopLossModel());
        String from;
        String suffix = "";
        // A FOREX name is read as base (0-3), quote (3-6) and suffix, so EURUSD.m gives from USD
        // and suffix .m. These are the parts doExchangeCalculate combines into pair names.
        if (isForex && name != null && name.length() >= 6) {
            from = name.substring(3, 6);
            suffix = name.substring(6);
        } else {
            // Other symbols, and FOREX names shorter than six characters, take the currency from
            // the bean: the profit currency for MT5 accounts, otherwise the margin currency.
            from = VFXSdkUtils.isMt5User() ? bean.getProfitCurrency() : bean.getMarginCurrency();
        }
        if (account == null || from == null || from.equals(account)) return amount;
        // origiProfit is the amount itself here, so when no linking pair exists the unconverted
        // amount comes back.
        return doExchangeCalculate(from, account, suffix, 1f, amount, amount, isForex);
    }

    /**
     * Null or non-numeric text gives 0 lots, so every product that uses it becomes 0.
     */
    private static double lots(String volume) {
        try {
            return Double.parseDouble(volume.trim());
        } catch (RuntimeException e) {
            return 0d;
        }
    }

    /**
     * When a suffix is given, the bean named name+suffix is returned as soon as it is seen.
     * Otherwise, or when none matches, the last bean named exactly name is returned, or null. Null
     * beans and null names are skipped.
     */
    private static ShareGoodsBean.DataBean findSymbol(String name, String suffix) {
        if (name == null) return null;
        ShareGoodsBean.DataBean plain = null;
        for (ShareGoodsBean.DataBean bean : VFXSdkUtils.symbolList) {
            if (bean == null || bean.getNameEn() == null) continue;
            if (suffix != null && !suffix.isEmpty() && bean.getNameEn().equals(name + suffix)) return bean;
            if (bean.getNameEn().equals(name)) plain = bean;
        }
        return plain;
    }
}
