/*
 * Builds and refreshes weekly chart data for the account screen. It serves either three charts
 * (daily equity, floating profit, daily volume) or two IB charts (active/silent accounts, daily
 * commission), chosen by the "mt4State" preference. initChartParam first clears and refills the
 * shared dataList with empty chart entries and computes each chart's seven-day window. The query
 * methods then send each entry's queryFrom/queryTo to the server and, on a success code, rebuild
 * one point per window date before asking the activity to refresh its adapter. The netBean carries
 * which chart is active and which arrow was pressed, and the private date lists written by the
 * date-parameter methods are read back by the reply handlers, so a window must be set before its
 * reply arrives.
 */
package cn.com.nortavo.page.mine.model;

import cn.com.nortavo.R;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.page.mine.activity.ChartsActivity;
import cn.com.nortavo.page.mine.bean.MineFragmentNetBean;
import cn.com.nortavo.page.mine.bean.MyChartBean;
import cn.com.nortavo.page.mine.bean.MyIbChartBean;
import cn.com.nortavo.util.DateUtils;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.view.MineChartsBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ChartsModel {
    private static String DEBUGTAG = "DEBUGLOG";
    /**
     * Activity that owns the loading dialog, the string resources used for chart titles and the
     * adapter refreshed after each successful reply.
     */
    private final ChartsActivity mActivity;
    /**
     * Shared state read here. getCurrentChart selects which chart's window or week index changes:
     * 0 means every chart of the account kind, 1 to 3 the MT4 charts and 4 and 5 the IB charts.
     * getLeftRightSwitch tells the reply handlers which way to move the week index: 0 left, 1
     * right, any other value no move.
     */
    private final MineFragmentNetBean netBean;
    /**
     * Chart entries kept by reference and modified in place. MT4 mode uses positions 0 to 2 and IB
     * mode positions 0 and 1, and both the request parameters and the reply handlers index them
     * directly.
     */
    private final List<MineChartsBean> dataList;
    /**
     * Optional per-chart values passed to setMaxIndex; when non-empty, position i goes to chart i,
     * so it must hold at least as many elements as charts created.
     */
    private final ArrayList<Integer> maxIndex;
    /**
     * MT4账户 参数
     */
    private List<String> worthQueryDateList = new ArrayList<>();
    /**
     * These MT4 lists, like the one above, each hold seven full date strings, oldest first,
     * written by initMyChartDateParam. The reply handler walks them in order to build the x axis
     * and compares each one against the server's dates.
     */
    private List<String> floatQueryDateList = new ArrayList<>();
    private List<String> tradeQueryDateList = new ArrayList<>();
    /**
     * IB账户 参数
     */
    private List<String> customerQueryDateList = new ArrayList<>();
    /**
     * IB counterparts of the lists above, written by initIbAccountChartDateParam and read by the
     * IB reply handler in the same way.
     */
    private List<String> commQueryDateList = new ArrayList<>();

    /**
     * Stores the given references without copying, so later clear, add and set calls on dataList
     * are seen by every other holder of that list.
     */
    public ChartsModel(ChartsActivity ctx, MineFragmentNetBean netBean, List<MineChartsBean> dataList, ArrayList<Integer> maxIndex) {
        super();
        this.mActivity = ctx;
        this.netBean = netBean;
        this.dataList = dataList;
        this.maxIndex = maxIndex;
    }

    /**
     * 查询图表数据
     */
    public void queryMyChart(Boolean isRLBtnClick) {
        // isRLBtnClick is unboxed here, so it must not be null; when true (arrow navigation) no
        // loading dialog is shown, and onNext does not hide one either.
        if (!isRLBtnClick) {
            mActivity.showLoadingDialog();
        }
        HashMap<String, String> map = new HashMap<>();
        // The account id from shared preferences is always sent; the three date ranges are added
        // only when all three MT4 entries exist, otherwise the request carries the account id
        // alone.
        map.put("mt4AccountId", VFXSdkUtils.spUtils.getString("accountCd"));
        if (dataList.size() >= 3) {
            MineChartsBean worthChartsBean = dataList.get(0);
            map.put("worthQueryFrom", worthChartsBean.getQueryFrom());
            map.put("worthQueryTo", worthChartsBean.getQueryTo());
            MineChartsBean floatChartsBean = dataList.get(1);
            map.put("floatQueryFrom", floatChartsBean.getQueryFrom());
            map.put("floatQueryTo", floatChartsBean.getQueryTo());
            MineChartsBean tradeChartsBean = dataList.get(2);
            map.put("tradeQueryFrom", tradeChartsBean.getQueryFrom());
            map.put("tradeQueryTo", tradeChartsBean.getQueryTo());
        }
        //调用公共方法发起请求
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryMyChart(map), new BaseObserver<MyChartBean>() {
            @Override
            public void onNext(MyChartBean mineUserDetailBean) {
                if (!isRLBtnClick) {
                    mActivity.hideLoadingDialog();
                }
                // Any other result code leaves the charts and week indexes untouched and skips the
                // adapter refresh; the dialog has already been hidden just above.
                if ("00000000".equals(mineUserDetailBean.getResultCode())) {
                    //成功
                    //根据真实数据显示表格
                    int currentChart = netBean.getCurrentChart();
                    // The active chart's week index moves only after a successful reply: left adds
                    // one and right subtracts one, so a value of 2 means two weeks back. With
                    // currentChart 0 or leftRightSwitch -1 no index changes.
                    if (currentChart == 1) {
                        int leftRightSwitch = netBean.getLeftRightSwitch();
                        if (leftRightSwitch == 0) {
                            //点击左箭头：显示上周
                            int index = dataList.get(0).getWeekIndex();
                            dataList.get(0).setWeekIndex(index + 1);
                        } else if (leftRightSwitch == 1) {
                            //点击右箭头：显示后一周
                            int index = dataList.get(0).getWeekIndex();
                            dataList.get(0).setWeekIndex(index - 1);
                        }

                    } else if (currentChart == 2) {
                        int leftRightSwitch = netBean.getLeftRightSwitch();
                        if (leftRightSwitch == 0) {
                            //点击左箭头：显示上周
                            int index = dataList.get(1).getWeekIndex();
                            dataList.get(1).setWeekIndex(index + 1);
                        } else if (leftRightSwitch == 1) {
                            //点击右箭头：显示后一周
                            int index = dataList.get(1).getWeekIndex();
                            dataList.get(1).setWeekIndex(index - 1);
                        }
                    } else if (currentChart == 3) {
                        int leftRightSwitch = netBean.getLeftRightSwitch();
                        if (leftRightSwitch == 0) {
                            //点击左箭头：显示上周
                            int index = dataList.get(2).getWeekIndex();
                            dataList.get(2).setWeekIndex(index + 1);
                        } else if (leftRightSwitch == 1) {
                            //点击右箭头：显示后一周
                            int index = dataList.get(2).getWeekIndex();
                            dataList.get(2).setWeekIndex(index - 1);
                        }
                    }
                    // From here on positions 0, 1 and 2 of dataList are read without a size check,
                    // and getData().getObj() is used unchecked, so a success reply must carry an
                    // obj and the three MT4 entries must exist.
                    MyChartBean.DataBean.ObjBean data = mineUserDetailBean.getData().getObj();
                    //每日净值
                    MineChartsBean worthChartBean = dataList.get(0);
                    // With no equity list in the reply the chart still gets one zero point per
                    // window date, so the x axis keeps its labels.
                    if (data.getNetWorth() == null) {
                        List<MineChartsBean.DataBean> node = new ArrayList<>();
                        // The bound uses the non-short-circuit & on two plain comparisons, so it
                        // still yields at most seven points, and fewer when the date list is
                        // shorter, for instance empty if no window was set.
                        for (int i = 0; i < 7 & i < worthQueryDateList.size(); i++) {
                            MineChartsBean.DataBean worthBean = new MineChartsBean.DataBean();
                            String replace = worthQueryDateList.get(i);
                            // The label drops the first five characters of the stored date, so
                            // every stored date must be at least five characters long.
                            replace = replace.substring(5, replace.length());

                            worthBean.setDateStr(replace);
                            worthBean.setPoint(0);
                            node.add(worthBean);
                        }
                        worthChartBean.setDatas(node);
                    } else {
                        List<MyChartBean.DataBean.ObjBean.NetWorthBean> worthBeans = data.getNetWorth();
                        List<MineChartsBean.DataBean> node = new ArrayList<>();
                        for (int i = 0; i < 7 & i < worthQueryDateList.size(); i++) {
                            MineChartsBean.DataBean worthBean = new MineChartsBean.DataBean();
                            String replace = worthQueryDateList.get(i);
                            // The untrimmed date stays in replace because the reply's clearing
                            // dates are compared against the full string, while only the trimmed
                            // copy becomes the label.
                            String temp = replace;
                            temp = temp.substring(5, temp.length());
                            worthBean.setDateStr(temp);
                            // Linear search of the reply for the same date, where the first match
                            // wins. A window date with no matching entry never has setPoint
                            // called, so it keeps the new DataBean's initial point rather than an
                            // explicit zero.
                            for (int j = 0; j < worthBeans.size(); j++) {
                                MyChartBean.DataBean.ObjBean.NetWorthBean worthBeanX = worthBeans.get(j);
                                if (worthBeanX.getClearingDate().equals(replace)) {
                                    worthBean.setPoint(worthBeanX.getNetWorth());
                                    break;
                                }
                            }
                            node.add(worthBean);
                        }
                        // Replaces the entry's whole point list, so points from the previously
                        // shown week are dropped rather than merged.
                        worthChartBean.setDatas(node);
                    }
                    //浮动收益
                    MineChartsBean floatChartBean = dataList.get(1);
                    // Floating profit follows the same rules as equity, using floatQueryDateList
                    // and the reply's clearing dates.
                    if (data.getFloatProfit() == null) {
                        List<MineChartsBean.DataBean> node = new ArrayList<>();
                        for (int i = 0; i < 7 & i < floatQueryDateList.size(); i++) {
                            MineChartsBean.DataBean worthBean = new MineChartsBean.DataBean();
                            String replace = floatQueryDateList.get(i);
                            replace = replace.substring(5, replace.length());
                            worthBean.setDateStr(replace);
                            worthBean.setPoint(0);
                            node.add(worthBean);
                        }
                        floatChartBean.setDatas(node);
                    } else {
                        List<MyChartBean.DataBean.ObjBean.FloatProfitBean> floatProfitBean = data.getFloatProfit();
                        List<MineChartsBean.DataBean> node = new ArrayList<>();
                        for (int i = 0; i < 7 & i < floatQueryDateList.size(); i++) {
                            MineChartsBean.DataBean worthBean = new MineChartsBean.DataBean();
                            String replace = floatQueryDateList.get(i);
                            String temp = replace;
                            temp = temp.substring(5, temp.length());
                            worthBean.setDateStr(temp);
                            for (int j = 0; j < floatProfitBean.size(); j++) {
                                MyChartBean.DataBean.ObjBean.FloatProfitBean floatProfitBeanX = floatProfitBean.get(j);
                                if (floatProfitBeanX.getClearingDate().equals(replace)) {
                                    worthBean.setPoint(floatProfitBeanX.getFloatProfit());
                                    break;
                                }
                            }
                            node.add(worthBean);
                        }
                        floatChartBean.setDatas(node);
                    }
                    //日交易量
                    MineChartsBean tradeChartBean = dataList.get(2);
                    // Daily volume differs in matching on the reply's create time instead of a
                    // clearing date and using the count as the point.
                    if (data.getTradeCount() == null) {
                        List<MineChartsBean.DataBean> node = new ArrayList<>();
                        for (int i = 0; i < 7 & i < tradeQueryDateList.size(); i++) {
                            MineChartsBean.DataBean worthBean = new MineChartsBean.DataBean();
                            String replace = tradeQueryDateList.get(i);
                            replace = replace.substring(5, replace.length());
                            worthBean.setDateStr(replace);
                            worthBean.setPoint(0);
                            node.add(worthBean);
                        }
                        tradeChartBean.setDatas(node);
                    } else {
                        List<MyChartBean.DataBean.ObjBean.TradeCountBean> tradeCountBean = data.getTradeCount();
                        List<MineChartsBean.DataBean> node = new ArrayList<>();
                        for (int i = 0; i < 7 & i < tradeQueryDateList.size(); i++) {
                            MineChartsBean.DataBean worthBean = new MineChartsBean.DataBean();
                            String replace = tradeQueryDateList.get(i);
                            String temp = replace;
                            temp = temp.substring(5, temp.length());
                            worthBean.setDateStr(temp);
                            for (int j = 0; j < tradeCountBean.size(); j++) {
                                MyChartBean.DataBean.ObjBean.TradeCountBean tradeCountBeanX = tradeCountBean.get(j);
                                if (tradeCountBeanX.getCreateTime().equals(replace)) {
                                    worthBean.setPoint(tradeCountBeanX.getCount());
                                    break;
                                }
                            }
                            node.add(worthBean);
                        }
                        tradeChartBean.setDatas(node);
                    }
                    // Called once after all three charts are rebuilt, so the adapter never sees a
                    // half-updated set.
                    mActivity.refreshAdapter();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The failure path hides the dialog even for arrow clicks, where none was shown,
                // and leaves dataList and the week indexes unchanged.
                super.onError(e);
                //失败
                mActivity.hideLoadingDialog();
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
            }
        });
    }


    /**
     * 获取图表数据
     */
    public void initChartData() {
        // Resetting the switch to -1 makes the next reply leave every week index where it is.
        netBean.setLeftRightSwitch(-1);
        String mt4State = VFXSdkUtils.spUtils.getString("mt4State");
        Boolean isRLBtnClick = false;
        // "4" selects the IB request and "2" the MT4 request; any other value sends nothing. The
        // false flag makes the request show and hide the loading dialog.
        if ("4".equals(mt4State)) {
            //IB
            queryIbAccountChart(isRLBtnClick);
        } else if ("2".equals(mt4State)) {
            //MT4
            queryMyChart(isRLBtnClick);
        }
    }

    /**
     * 查询IB账户图表数据
     */
    public void queryIbAccountChart(Boolean isRLBtnClick) {
        if (!isRLBtnClick) {
            mActivity.showLoadingDialog();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("mt4AccountId", VFXSdkUtils.spUtils.getString("accountCd"));
        // IB requests also send userId. The two date ranges come from entries 0 and 1 and are
        // added only when both exist.
        map.put("userId", VFXSdkUtils.spUtils.getString("userId"));
        if (dataList.size() >= 2) {
            MineChartsBean customerChartsBean = dataList.get(0);
            map.put("customerQueryFrom", customerChartsBean.getQueryFrom());
            map.put("customerQueryTo", customerChartsBean.getQueryTo());
            MineChartsBean floatChartsBean = dataList.get(1);
            map.put("commQueryFrom", floatChartsBean.getQueryFrom());
            map.put("commQueryTo", floatChartsBean.getQueryTo());
        }
        //调用公共方法发起请求
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryIbAccountChart(map), new BaseObserver<MyIbChartBean>() {
            @Override
            public void onNext(MyIbChartBean userDetailBean) {
                if (!isRLBtnClick) {
                    mActivity.hideLoadingDialog();
                }
                if ("00000000".equals(userDetailBean.getResultCode())) {
                    //成功
                    //根据真实数据显示表格
                    int currentChart = netBean.getCurrentChart();
                    // Chart numbers 4 and 5 map to dataList positions 0 and 1, with the same left
                    // and right arithmetic as the MT4 charts.
                    if (currentChart == 4) {
                        int leftRightSwitch = netBean.getLeftRightSwitch();
                        if (leftRightSwitch == 0) {
                            //点击左箭头：显示上周
                            int index = dataList.get(0).getWeekIndex();
                            dataList.get(0).setWeekIndex(index + 1);
                        } else if (leftRightSwitch == 1) {
                            //点击右箭头：显示后一周
                            int index = dataList.get(0).getWeekIndex();
                            dataList.get(0).setWeekIndex(index - 1);
                        }

                    } else if (currentChart == 5) {
                        int leftRightSwitch = netBean.getLeftRightSwitch();
                        if (leftRightSwitch == 0) {
                            //点击左箭头：显示上周
                            int index = dataList.get(1).getWeekIndex();
                            dataList.get(1).setWeekIndex(index + 1);
                        } else if (leftRightSwitch == 1) {
                            //点击右箭头：显示后一周
                            int index = dataList.get(1).getWeekIndex();
                            dataList.get(1).setWeekIndex(index - 1);
                        }
                    }
                    // As in the MT4 handler, obj and positions 0 and 1 of dataList are used
                    // without checks.
                    MyIbChartBean.DataBean.ObjBean data = userDetailBean.getData().getObj();
                    //活跃/沉默用户
                    MineChartsBean customerChartBean = dataList.get(0);
                    // With no active-customer list each window date gets a zero point; point1 is
                    // not set in this branch.
                    if (data.getActiveCustomer() == null) {
                        List<MineChartsBean.DataBean> node = new ArrayList<>();
                        for (int i = 0; i < 7 & i < customerQueryDateList.size(); i++) {
                            MineChartsBean.DataBean customerBean = new MineChartsBean.DataBean();
                            String replace = customerQueryDateList.get(i);
                            replace = replace.substring(5, replace.length());
                            customerBean.setDateStr(replace);
                            customerBean.setPoint(0);
                            node.add(customerBean);
                        }
                        customerChartBean.setDatas(node);
                    } else {
                        List<MyIbChartBean.DataBean.ObjBean.ActiveCustomerBean> customerBeans = data.getActiveCustomer();
                        List<MineChartsBean.DataBean> node = new ArrayList<>();
                        for (int i = 0; i < 7 & i < customerQueryDateList.size(); i++) {
                            MineChartsBean.DataBean customerBean = new MineChartsBean.DataBean();
                            String replace = customerQueryDateList.get(i);
                            String temp = replace;
                            temp = temp.substring(5, temp.length());
                            customerBean.setDateStr(temp);
                            for (int j = 0; j < customerBeans.size(); j++) {
                                MyIbChartBean.DataBean.ObjBean.ActiveCustomerBean customerBeanX = customerBeans.get(j);
                                // Matched by business time. A matching day sets two values, active
                                // users in point and silent users in point1, so this chart carries
                                // two series per date.
                                if (customerBeanX.getBusinessTime().equals(replace)) {
                                    customerBean.setPoint(customerBeanX.getActiveUserCount());
                                    customerBean.setPoint1(customerBeanX.getSilentUserCount());
                                    break;
                                }
                            }
                            node.add(customerBean);
                        }
                        customerChartBean.setDatas(node);
                        // Writes back the same object read from position 0, so the list keeps the
                        // same element.
                        dataList.set(0, customerChartBean);
                    }
                    //每日佣金
                    MineChartsBean filedChartBean = dataList.get(1);
                    // Commission follows the same pattern, matching on the reply's date field and
                    // using the pip commission as the point.
                    if (data.getUserCommission() == null) {
                        List<MineChartsBean.DataBean> node = new ArrayList<>();
                        for (int i = 0; i < 7 & i < commQueryDateList.size(); i++) {
                            MineChartsBean.DataBean worthBean = new MineChartsBean.DataBean();
                            String replace = commQueryDateList.get(i);
                            replace = replace.substring(5, replace.length());
                            worthBean.setDateStr(replace);
                            worthBean.setPoint(0);
                            node.add(worthBean);
                        }
                        filedChartBean.setDatas(node);
                    } else {
                        List<MyIbChartBean.DataBean.ObjBean.UserCommissionBean> worthBeans = data.getUserCommission();
                        List<MineChartsBean.DataBean> node = new ArrayList<>();
                        for (int i = 0; i < 7 & i < commQueryDateList.size(); i++) {
                            MineChartsBean.DataBean worthBean = new MineChartsBean.DataBean();
                            String replace = commQueryDateList.get(i);
                            String temp = replace;
                            temp = temp.substring(5, temp.length());
                            worthBean.setDateStr(temp);
                            for (int j = 0; j < worthBeans.size(); j++) {
                                MyIbChartBean.DataBean.ObjBean.UserCommissionBean worthBeanX = worthBeans.get(j);
                                if (worthBeanX.getDate().equals(replace)) {
                                    worthBean.setPoint(worthBeanX.getPipCommission());
                                    break;
                                }
                            }
                            node.add(worthBean);
                        }
                        filedChartBean.setDatas(node);
                        dataList.set(1, filedChartBean);
                    }
                    // Refreshes only after both IB charts are rebuilt.
                    mActivity.refreshAdapter();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Hides the dialog regardless of isRLBtnClick and keeps the previous chart data.
                super.onError(e);
                //失败
                mActivity.hideLoadingDialog();
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {
            }
        });

    }

    /**
     * 请求此方法前提必须已经知道是 哪个tab
     * 已定义图表名称；
     * 已定义对应的 参数列表；
     * 已定义最近一周的日期
     */
    public void initChartParam() {
        // Clearing first means each call rebuilds the entries from scratch, dropping earlier
        // points, week indexes and query windows.
        dataList.clear();
        String mt4State = VFXSdkUtils.spUtils.getString("mt4State");
        // "3" leaves dataList empty and "2" builds the three MT4 charts. Every other value,
        // including an empty string, builds the IB charts, whereas initChartData queries IB only
        // for "4".
        if ("3".equals(mt4State)) {
            //来自分享：
        } else if ("2".equals(mt4State)) {
            //查看MT4对应标题
            MineChartsBean worthbean = new MineChartsBean();
            worthbean.setTitle(mActivity.getString(R.string.daily_equity));
            // Sort indexes 1 to 3 here and 4 and 5 below are the same numbers that netBean's
            // currentChart uses to pick a chart.
            worthbean.setSortIndex(1);
            List<MineChartsBean.DataBean> list = new ArrayList<>();
            worthbean.setDatas(list);
            dataList.add(worthbean);
            // maxIndex is applied position by position, so when non-empty it needs at least three
            // values in this branch and two in the IB branch.
            if (maxIndex != null && maxIndex.size() != 0) {
                //如果有最大值，要设置
                dataList.get(0).setMaxIndex(maxIndex.get(0));
            }

            MineChartsBean floatbean = new MineChartsBean();
            floatbean.setTitle(mActivity.getString(R.string.floating_profit));
            floatbean.setSortIndex(2);
            List<MineChartsBean.DataBean> list1 = new ArrayList<>();
            floatbean.setDatas(list1);
            dataList.add(floatbean);
            if (maxIndex != null && maxIndex.size() != 0) {
                //如果有最大值，要设置
                dataList.get(1).setMaxIndex(maxIndex.get(1));
            }

            MineChartsBean tradebean = new MineChartsBean();
            tradebean.setTitle(mActivity.getString(R.string.daily_vol));
            tradebean.setSortIndex(3);
            List<MineChartsBean.DataBean> list2 = new ArrayList<>();
            tradebean.setDatas(list2);
            dataList.add(tradebean);
            if (maxIndex != null && maxIndex.size() != 0) {
                //如果有最大值，要设置
                dataList.get(2).setMaxIndex(maxIndex.get(2));
            }
            //给每个dataBeans 配置初始数据
            initMyChartDateParam(0);
        } else {
            //IB账号对应图表
            MineChartsBean activeSilentAccountbean = new MineChartsBean();
            activeSilentAccountbean.setTitle(mActivity.getString(R.string.active_silence_account));
            activeSilentAccountbean.setSortIndex(4);
            List<MineChartsBean.DataBean> ibactiveSilentAccountlist = new ArrayList<>();
            activeSilentAccountbean.setDatas(ibactiveSilentAccountlist);
            dataList.add(activeSilentAccountbean);
            if (maxIndex != null && maxIndex.size() != 0) {
                //如果有最大值，要设置
                dataList.get(0).setMaxIndex(maxIndex.get(0));
            }

            MineChartsBean commissionBean = new MineChartsBean();
            commissionBean.setTitle(mActivity.getString(R.string.daily_comission));
            commissionBean.setSortIndex(5);
            List<MineChartsBean.DataBean> ibcommissionlist = new ArrayList<>();
            commissionBean.setDatas(ibcommissionlist);
            dataList.add(commissionBean);
            if (maxIndex != null && maxIndex.size() != 0) {
                //如果有最大值，要设置
                dataList.get(1).setMaxIndex(maxIndex.get(1));
            }
            // Week index 0 sets each IB chart to the most recent window, the same start the MT4
            // branch gets through initMyChartDateParam(0).
            initIbAccountChartDateParam(0);
        }
    }

    /**
     * MT4账户 设置图表参数（初始化参数，查询参数）
     */
    public void initMyChartDateParam(int index) {
        // currentChart 0 recomputes all three windows, while 1 to 3 recompute only that chart and
        // leave the other date lists and query ranges as they were.
        if (netBean.getCurrentChart() == 1 || netBean.getCurrentChart() == 0) {
            //图表1->每日净值（时间参数）
            //本周的第一天是 7 * (index + 1) 天前
            dataList.get(0).setQueryFrom(DateUtils.getBeforeDate(7 * (index + 1) * (-1)));
            //本周的最后一天是 7 * index + 1 天前
            dataList.get(0).setQueryTo(DateUtils.getBeforeDate((7 * index + 1) * (-1)));//前一天。
            // Worked example for index 1: offsets 8 through 14 are generated and negated before
            // DateUtils.getBeforeDate. Reversing then orders the list from the offset-14 date to
            // the offset-8 date, matching queryFrom (-14) and queryTo (-8), so the x axis runs
            // oldest to newest.
            worthQueryDateList.clear();
            for (int i = 0; i < 7; i++) {
                worthQueryDateList.add(DateUtils.getBeforeDate((7 * index + i + 1) * (-1)));
            }
            //给x轴设定和网络保持一致的时间 日期，方便查询
            Collections.reverse(worthQueryDateList);
        }
        // Same formula as chart 1, so charts recomputed together under currentChart 0 share one
        // week.
        if (netBean.getCurrentChart() == 2 || netBean.getCurrentChart() == 0) {
            //图表2->浮动收益（时间参数）
            dataList.get(1).setQueryFrom(DateUtils.getBeforeDate(7 * (index + 1) * (-1)));
            dataList.get(1).setQueryTo(DateUtils.getBeforeDate((7 * index + 1) * (-1)));
            floatQueryDateList.clear();
            for (int i = 0; i < 7; i++) {
                floatQueryDateList.add(DateUtils.getBeforeDate((7 * index + i + 1) * (-1)));
            }
            //给x轴设定和网络保持一致的时间 日期，方便查询
            Collections.reverse(floatQueryDateList);
        }
        // The daily-volume window likewise moves alone for chart 3 or with the others for 0.
        if (netBean.getCurrentChart() == 3 || netBean.getCurrentChart() == 0) {
            //图表3->日交易量（时间参数）
            dataList.get(2).setQueryFrom(DateUtils.getBeforeDate(7 * (index + 1) * (-1)));
            dataList.get(2).setQueryTo(DateUtils.getBeforeDate((7 * index + 1) * (-1)));
            tradeQueryDateList.clear();
            for (int i = 0; i < 7; i++) {
                tradeQueryDateList.add(DateUtils.getBeforeDate((7 * index + i + 1) * (-1)));
            }
            //给x轴设定和网络保持一致的时间 日期，方便查询
            Collections.reverse(tradeQueryDateList);
        }
    }

    /**
     * IB账户 设置图表参数（初始化参数，查询参数）
     */
    public void initIbAccountChartDateParam(int index) {
        // Same week arithmetic as initMyChartDateParam, applied to IB charts 4 and 5 at positions
        // 0 and 1; with index 0 the offsets run from 7 down to 1.
        if (netBean.getCurrentChart() == 4 || netBean.getCurrentChart() == 0) {
            //图表1->活跃用户和沉默用户（时间参数）
            //本周的第一天是 7 * (index + 1) 天前
            dataList.get(0).setQueryFrom(DateUtils.getBeforeDate(7 * (index + 1) * (-1)));
            //本周的最后一天是 7 * index + 1 天前
            dataList.get(0).setQueryTo(DateUtils.getBeforeDate((7 * index + 1) * (-1)));//前一天。
            // Clearing before refilling keeps exactly seven dates per call, and the reversed order
            // is what the reply handler uses for the x axis.
            customerQueryDateList.clear();
            for (int i = 0; i < 7; i++) {
                customerQueryDateList.add(DateUtils.getBeforeDate((7 * index + i + 1) * (-1)));
            }
            //给x轴设定和网络保持一致的时间 日期，方便查询
            Collections.reverse(customerQueryDateList);
        }
        // Chart 5 moves only the commission window, while 0 moves it together with the customer
        // window.
        if (netBean.getCurrentChart() == 5 || netBean.getCurrentChart() == 0) {
            //图表2->每日佣金（时间参数）
            dataList.get(1).setQueryFrom(DateUtils.getBeforeDate(7 * (index + 1) * (-1)));
            dataList.get(1).setQueryTo(DateUtils.getBeforeDate((7 * index + 1) * (-1)));
            commQueryDateList.clear();
            for (int i = 0; i < 7; i++) {
                commQueryDateList.add(DateUtils.getBeforeDate((7 * index + i + 1) * (-1)));
            }
            //给x轴设定和网络保持一致的时间 日期，方便查询
            Collections.reverse(commQueryDateList);
        }
    }
}
