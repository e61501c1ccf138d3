/*
 * Nests the candles as obj, then data, then list. Each ListBean holds a timestamp string, open,
 * high, low and close as floats, a volume string, and two fields filled locally. Every candle
 * field except volume has a setter, so code can rewrite a candle in place and fill mt4TimeMills
 * and originalAsk. The timestamp is in seconds while mt4TimeMills is in milliseconds, so
 * converting between them needs a factor of 1000.
 */
package cn.com.nortavo.page.market.bean;

import cn.com.nortavo.models.responsemodels.BaseTradeBean;
import java.util.List;

/** Reply of trade/order/historyMarkets: obj.data.list is the candles (timestamp in seconds); mt4TimeMills and originalAsk are filled locally. */
public class KChartBean extends BaseTradeBean {
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                /**
                 * timestamp is a string of seconds. To fill mt4TimeMills it must be parsed and
                 * multiplied by 1000, e.g. "120" becomes 120000. A null or non-numeric string
                 * fails at the parse.
                 */
                private String timestamp;
                /**
                 * The four prices are floats, so they keep only about 7 significant digits.
                 */
                private float open;
                private float high;
                private float low;
                private float close;
                /**
                 * volume is a string with no setter, so it stays exactly as received.
                 */
                private String volume;
                /**
                 * mt4TimeMills is a long because millisecond values exceed the int range. It reads
                 * 0 until setMt4TimeMills is called.
                 */
                private long mt4TimeMills;
                /**
                 * originalAsk reads 0 until setOriginalAsk is called, so a 0 cannot be told apart
                 * from a value never set.
                 */
                private float originalAsk;

                public String getTimestamp() {
                    return timestamp;
                }

                public void setTimestamp(String timestamp) {
                    this.timestamp = timestamp;
                }

                public float getOpen() {
                    return open;
                }

                public void setOpen(float open) {
                    this.open = open;
                }

                public float getHigh() {
                    return high;
                }

                public void setHigh(float high) {
                    this.high = high;
                }

                public float getLow() {
                    return low;
                }

                public void setLow(float low) {
                    this.low = low;
                }

                public float getClose() {
                    return close;
                }

                public void setClose(float close) {
                    this.close = close;
                }

                public String getVolume() {
                    return volume;
                }

                public long getMt4TimeMills() {
                    return mt4TimeMills;
                }

                public void setMt4TimeMills(long mt4TimeMills) {
                    this.mt4TimeMills = mt4TimeMills;
                }

                public float getOriginalAsk() {
                    return originalAsk;
                }

                public void setOriginalAsk(float originalAsk) {
                    this.originalAsk = originalAsk;
                }
            }
        }
    }
}
