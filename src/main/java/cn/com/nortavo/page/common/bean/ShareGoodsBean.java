/*
 * Carries one named group of tradable symbols for display: setGroupName labels the group and
 * setSymbols holds its DataBean entries. Each DataBean pairs live quote state with trading
 * settings. The quote state is bid and ask, their direction codes, the change, the spread, the
 * day's high and low, trend points and refresh flags. The trading settings are volume limits,
 * digits, margin and swap values, and per-day trade times in TradetimeBean. No method computes
 * anything: callers write values through setters or public fields and read them back, so every
 * rule about the values lives in the code that fills them. Lists are stored and returned as the
 * same objects, so later changes made through a caller's reference show through.
 */
package cn.com.nortavo.page.common.bean;

import java.util.List;

public class ShareGoodsBean {

    private String groupName;
    /**
     * Null until setSymbols is called; getSymbols hands back that same list object, not a copy.
     */
    private List<DataBean> symbols;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<DataBean> getSymbols() {
        return symbols;
    }

    public void setSymbols(List<DataBean> symbols) {
        this.symbols = symbols;
    }

    /**
     * One symbol's quote and contract settings. Only the English and Chinese names are set at
     * construction. Every number starts at zero or the initializer shown, strings and lists start
     * null, and marketClose starts true.
     */
    public static class DataBean {
        public DataBean(String nameEn, String nameCn) {
            this.nameEn = nameEn;
            this.nameCn = nameCn;
        }

        /**
         * Public fields that are also reachable through getters; setOriginalAsk and setOriginalBid
         * write only these two fields, never ask or bid, despite their parameter names.
         */
        public float originalAsk = 0;
        public float originalBid = 0;
        private String img_url;
        /**
         * Held as a primitive long starting at 0; the accessors further down box it on read and
         * unbox it on write.
         */
        private long lastTime = 0;
        private float bid = 0;  //买入价
        private float ask = 0;  //卖出价
        /**
         * Both direction codes start at 0, so a symbol that has had no update yet reads as
         * unchanged.
         */
        private int bidType = 0;  //买入涨跌： 0 不变 1 上涨 2 下跌
        private int askType = 0;   //卖出涨跌： 0 不变 1 上涨 2 下跌
        private float rose = 0;   //涨跌数
        private int roseType = 0; //涨跌： 0 持平 1 上涨 2 下跌
        private float pips = 0;   //点差
        /**
         * The refresh flags change only through their setters, so a flag set to true stays true
         * until a caller sets it back to false.
         */
        private boolean refresh = false;   //刷新报价显示
        private boolean optionalRefresh = false;   //自选刷新报价显示
        private boolean isAddOptional = false;   //是否自选
        /**
         * Public and starting true, so a freshly built symbol counts as closed until this is set
         * false, either directly or through setMarketClose.
         */
        public boolean marketClose = true;   //市场是否封盘

        /*供前端绘制折现图取值*/
        private List<Float> trendPoints;

        /**
         * The accessor name differs from the field img_url that it reads and writes.
         */
        public String getImageUrl() {
            return img_url;
        }

        public void setImageUrl(String img_url) {
            this.img_url = img_url;
        }
        public boolean isRefresh() {
            return refresh;
        }

        public void setRefresh(boolean refresh) {
            this.refresh = refresh;
        }

        public boolean isOptionalRefresh() {
            return optionalRefresh;
        }

        public void setOptionalRefresh(boolean optionalRefresh) {
            this.optionalRefresh = optionalRefresh;
        }

        public boolean isAddOptional() {
            return isAddOptional;
        }

        public void setIsAddOptional(boolean addOptional) {
            isAddOptional = addOptional;
        }

        /**
         * Returns the public field, which callers may also write directly without going through
         * setMarketClose.
         */
        public boolean getMarketClose() {
            return marketClose;
        }

        public void setMarketClose(boolean marketClose) {
            this.marketClose = marketClose;
        }

        public float getMarginpercent() {
            return marginpercent;
        }

        public void setMarginpercent(float marginpercent) {
            this.marginpercent = marginpercent;
        }

        public float getOriginalAsk() {
            return originalAsk;
        }

        public void setOriginalAsk(float ask) {
            this.originalAsk = ask;
        }

        public float getOriginalBid() {
            return originalBid;
        }

        public void setOriginalBid(float bid) {
            this.originalBid = bid;
        }
        public float getLeverage() {
            return leverage;
        }

        public void setLeverage(float leverage) {
            this.leverage = leverage;
        }


        public float getStopslevel() {
            return stopslevel;
        }

        public void setStopslevel(float stoplevel) {
            this.stopslevel = stoplevel;
        }

        /**
         * Contract settings with no initializer; each reads 0 until its setter is called, and Java
         * allows them to sit below the accessors that use them.
         */
        private float stopslevel;
        private float marginpercent;
        private float leverage;
        private int contractsize;

        public int getContractsize() {
            return contractsize;
        }

        public void setContractsize(int contractsize) {
            this.contractsize = contractsize;
        }

        public float getRose() {
            return rose;
        }

        public void setRose(float rose) {
            this.rose = rose;
        }

        public int getRoseType() {
            return roseType;
        }

        public void setRoseType(int roseType) {
            this.roseType = roseType;
        }

        public float getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(float maxPrice) {
            this.maxPrice = maxPrice;
        }

        public float getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(float minPrice) {
            this.minPrice = minPrice;
        }

        /**
         * Both start at 0 until set, so a reading of 0 cannot be told apart from a value that was
         * never filled in.
         */
        private float maxPrice;  //今天最高价
        private float minPrice;  //今天最低价

        public String getNameEn() {
            return nameEn;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }
        public String getTickSize() {
            return tickSize;
        }

        public void setTickSize(String tickSize) {
            this.tickSize = tickSize;
        }

        public String getTickValue() {
            return tickValue;
        }

        public void setTickValue(String tickValue) {
            this.tickValue = tickValue;
        }

        /**
         * Tick size and tick value are kept as strings, so callers must parse them before any
         * arithmetic.
         */
        private String tickSize;    //产品浮动点位基础值
        private String tickValue;   //产品浮动点位值

        public String getNameCn() {
            return nameCn;
        }

        public void setNameCn(String nameCn) {
            this.nameCn = nameCn;
        }

        private String nameCn;     //前端显示名称取CN
        private String nameEn;     //前端显示名称取EN
        /**
         * Reads 0 until setEnable is called; this class gives no meaning to its values.
         */
        private int enable;

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public float getBid() {
            return bid;
        }

        public void setBid(float bid) {
            this.bid = bid;
        }

        public float getAsk() {
            return ask;
        }

        public void setAsk(float ask) {
            this.ask = ask;
        }

        public int getBidType() {
            return bidType;
        }

        public void setBidType(int bidType) {
            this.bidType = bidType;
        }

        public int getAskType() {
            return askType;
        }

        public void setAskType(int askType) {
            this.askType = askType;
        }

        public float getOpen() {
            return open;
        }

        public void setOpen(float open) {
            this.open = open;
        }

        public float getMaxvolume() {
            return maxvolume;
        }

        public void setMaxvolume(float maxvolume) {
            this.maxvolume = maxvolume;
        }

        public float getMinvolume() {
            return minvolume;
        }

        public void setMinvolume(float minvolume) {
            this.minvolume = minvolume;
        }

        /**
         * Reads and writes stepvolume, which is a string, while the other volume limits are
         * floats.
         */
        public String getStepVolume() {
            return stepvolume;
        }

        public void setStepVolume(String stepvolume) {
            this.stepvolume = stepvolume;
        }

        public int getDigits() {
            return digits;
        }

        public void setDigits(int digits) {
            this.digits = digits;
        }

        public float getPips() {
            return pips;
        }

        public void setPips(float pips) {
            this.pips = pips;
        }

        public String getMarginCurrency() {
            return marginCurrency;
        }

        public void setMarginCurrency(String marginCurrency) {
            this.marginCurrency = marginCurrency;
        }

        public String getProfitCurrency() {
            return profitCurrency;
        }

        public void setProfitCurrency(String profitCurrency) {
            this.profitCurrency = profitCurrency;
        }

        public String getMarginModel() {
            return marginModel;
        }

        public void setMarginModel(String marginModel) {
            this.marginModel = marginModel;
        }

        public String getStopLossModel() {
            return stopLossModel;
        }

        public void setStopLossModel(String stopLossModel) {
            this.stopLossModel = stopLossModel;
        }

        public float getMarginInit() {
            return marginInit;
        }

        public void setMarginInit(float marginInit) {
            this.marginInit = marginInit;
        }

        public String getGtc() {
            return gtc;
        }

        public void setGtc(String gtc) {
            this.gtc = gtc;
        }

        public String getSwapbuy() {
            return swapbuy;
        }

        public void setSwapbuy(String swapbuy) {
            this.swapbuy = swapbuy;
        }

        public String getSwapsell() {
            return swapsell;
        }

        public void setSwapsell(String swapsell) {
            this.swapsell = swapsell;
        }

        public double getMarginlock() {
            return marginlock;
        }

        public void setMarginlock(double marginlock) {
            this.marginlock = marginlock;
        }

        public String getSwap() {
            return swap;
        }

        public void setSwap(String swap) {
            this.swap = swap;
        }

        public String getSwapmodel() {
            return swapmodel;
        }

        public void setSwapmodel(String swapmodel) {
            this.swapmodel = swapmodel;
        }

        /**
         * Null until set; each entry is one TradetimeBean with a day label and that day's time
         * strings.
         */
        public List<TradetimeBean> getTradetime() {
            return tradetime;
        }

        public void setTradetime(List<TradetimeBean> tradetime) {
            this.tradetime = tradetime;
        }

        /**
         * open, the volume limits and digits have no initializer and read 0 until set.
         */
        private float open;        //开仓价格
        //最大成交量
        private float maxvolume;
        //最小成交量
        private float minvolume;
        //最小成交量步长
        private String stepvolume;
        //报价精度
        private int digits;

        private String currency;
        private String marginCurrency;     //	保证金使用的货币
        private String profitCurrency;        //货币对的盈利计算单位

        private String marginModel;   //保证金的类型SCHEME_CFD, SCHEME_FOREX

        private String stopLossModel;  //止损结算模式 SCHEME_CONTRACT_MODEL
        //建仓保证金
        private float marginInit;

        private String gtc;

        private String swapbuy;
        //被锁定的保证金数量
        private double marginlock;

        private String swap;
        private String swapsell;
        private String swapmodel;
        /**
         * Returns the long boxed as a Long, so the result is never null. setLastTime unboxes its
         * argument, so passing null throws NullPointerException.
         */
        public Long getLastTime() {
            return lastTime;
        }

        public void setLastTime(Long lastTime) {
            this.lastTime = lastTime;
        }
        private List<TradetimeBean> tradetime;


        /**
         * Null until set; the getter returns the same list, so code drawing from it sees later
         * changes made through that reference.
         */
        public List<Float> getTrendPoints() {
            return trendPoints;
        }

        public void setTrendPoints(List<Float> trendPoints) {
            this.trendPoints = trendPoints;
        }

        /**
         * One entry of the tradetime list: a day label in enDay and that day's time strings in
         * timeList. Both are null until set, and nothing here checks their format.
         */
        public static class TradetimeBean {

            private String enDay;
            private List<String> timeList;

            public String getEnDay() {
                return enDay;
            }

            public void setEnDay(String enDay) {
                this.enDay = enDay;
            }

            public List<String> getTimeList() {
                return timeList;
            }

            public void setTimeList(List<String> timeList) {
                this.timeList = timeList;
            }
        }


    }
}
