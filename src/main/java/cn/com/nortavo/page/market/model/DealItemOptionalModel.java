/*
 * Builds the watchlist quote list for a fragment. It fills a list of product codes, either from
 * the server for a logged-in account or from five fixed codes otherwise. Each code is then matched
 * against the symbol groups in VFXSdkUtils.shareGoodList to fill the display list. The matched
 * names are stored comma-joined under "optional_prod" in the fragment's preferences, and the
 * fragment is told to refresh. Both lists are mutated in place, so the fragment sees every change
 * through the same references. The other methods gate navigation on login and mt4State, sort the
 * display list by rose, and open the order screen for a row.
 */
package cn.com.nortavo.page.market.model;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.nortavo.common.Constants;
import cn.com.nortavo.common.SwitchAccountDialog;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.nortavo.page.landing.LandingActivity;
import cn.com.nortavo.page.market.activity.AddSymbolActivity;
import cn.com.nortavo.page.market.activity.ManageWatchlistActivity;
import cn.com.nortavo.page.market.activity.NewOrderActivity;
import cn.com.nortavo.page.market.bean.DealItemOptionalNetBean;
import cn.com.nortavo.page.market.bean.OptionalIntentBean;
import cn.com.nortavo.page.market.bean.UserProductBean;
import cn.com.nortavo.page.market.fragment.deal.DealItemOptionalFragment;
import cn.com.nortavo.util.VFXSdkUtils;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * "自选"业务模板类
 */
public class DealItemOptionalModel {

    /**
     * Supplies spUtils, context, startActivity, showSkipActivity and refreshAdapter, so every
     * method here depends on it.
     */
    private DealItemOptionalFragment fragment;

    /**
     * setAllRefresh(true) is called before each refreshAdapter call that follows a data change.
     */
    private DealItemOptionalNetBean netBean;

    /*我的产品 list*/
    private List<UserProductBean.DataBean.ObjBean> myProdList;

    /*用于列表展示，商品报价列表*/
    private List<ShareGoodsBean.DataBean> dataList;

    /**
     * The lists are kept as given, not replaced, so the adapter reading the same instances sees
     * each clear, add and sort.
     */
    public DealItemOptionalModel(DealItemOptionalFragment fragment, DealItemOptionalNetBean netBean, List<UserProductBean.DataBean.ObjBean> myProdList, List<ShareGoodsBean.DataBean> dataList) {
        this.fragment = fragment;
        this.netBean = netBean;
        this.myProdList = myProdList;
        this.dataList = dataList;
    }

    /*
    初始化“我的产品”集合
     */
    public void initMyProdList(String type) {
        // Clearing both lists first lets the size check in onNext treat any non-empty reply as new
        // data, and empties the display until the reply arrives.
        myProdList.clear();
        dataList.clear();

        // The same test, accountCd present and mt4State not "4", chooses the matching rule in
        // initDataList.
        if (fragment.spUtils.contains("accountCd") && !"4".equals(fragment.spUtils.getString("mt4State"))) {
            /*
            获取我的产品
             */
            HashMap<String, String> map = new HashMap<>();
            map.put("login", fragment.spUtils.getString("accountCd"));
            map.put("serverId", VFXSdkUtils.getServerId());
            // initDataList passes "rematch" here when a stored code has no match in the global
            // groups.
            map.put("type", type);
            HttpUtils.loadData(RetrofitHelper.getHttpService().userProdList(map), new BaseObserver<UserProductBean>() {

                @Override
                protected void onHandleSubscribe(Disposable d) {
                }

                @Override
                public void onNext(UserProductBean bean) {
                    /*获取商品成功*/
                    netBean.setAllRefresh(true);
                    // Only these two result codes fill the list; any other code just refreshes
                    // with the emptied lists.
                    if ("00000000".equals(bean.getResultCode()) || "00000001".equals(bean.getResultCode())) {
                        List<UserProductBean.DataBean.ObjBean> objBeans = bean.getData().getObj();
                        // Items are added only when the server returns more than myProdList
                        // already holds; since the list was just cleared, any non-empty reply
                        // counts. An empty or null obj only refreshes the adapter for the empty
                        // list.
                        if (objBeans != null && myProdList.size() < objBeans.size()) {
                            /*将获取的商品列表放入我的产品集合中*/
                            myProdList.addAll(objBeans);
                            /*初始化展示列表集合数据源，获取报价数据*/
                            initDataList();
                        } else {
                            fragment.refreshAdapter();
                        }
                    } else {
                        fragment.refreshAdapter();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    // On failure the adapter is still refreshed, so the screen shows the emptied
                    // list instead of stale rows.
                    super.onError(throwable);
                    netBean.setAllRefresh(true);
                    fragment.refreshAdapter();
                }
            });
        } else {
            // Visitors and mt4State "4" accounts get these five codes, matched later by substring
            // rather than exact name.
            myProdList.add(new UserProductBean.DataBean.ObjBean("XAUUSD"));
            myProdList.add(new UserProductBean.DataBean.ObjBean("EURUSD"));
            myProdList.add(new UserProductBean.DataBean.ObjBean("USDJPY"));
            myProdList.add(new UserProductBean.DataBean.ObjBean("CHINA50"));
            myProdList.add(new UserProductBean.DataBean.ObjBean("USOUSD"));

            initDataList();
        }
    }

    /*
    初始化展示列表集合数据源，获取报价数据
     */
    private void initDataList() {
        StringBuilder builder = new StringBuilder();

        // With no products the preference is written as "," rather than an empty string, and no
        // matching is attempted.
        if (myProdList.size() == 0) {
            netBean.setAllRefresh(true);
            /*列表展示数据变动，刷新列表*/
            fragment.refreshAdapter();
            builder.append(",");
            fragment.spUtils.put("optional_prod", builder.toString());
            return;
        }

        // Each product is looked up in turn, so dataList keeps the order of myProdList, apart from
        // skipped codes.
        for (int i = 0; i < myProdList.size(); i++) {
            UserProductBean.DataBean.ObjBean objBean = myProdList.get(i);

            if (fragment.spUtils.contains("accountCd") && !"4".equals(fragment.spUtils.getString("mt4State"))) {
                Boolean isNeedAgain = true;
                // isNeedAgain stops the group loop at the first exact match, so a name present in
                // several groups is added once.
                for (int j = 0; j < VFXSdkUtils.shareGoodList.size() && isNeedAgain; j++) {
                    List<ShareGoodsBean.DataBean> dataBeans = VFXSdkUtils.shareGoodList.get(j).getSymbols();
                    if (dataBeans != null && dataBeans.size() > 0) {
                        for (int k = 0; k < dataBeans.size(); k++) {
                            ShareGoodsBean.DataBean dataBean = dataBeans.get(k);
                            /*如果从全局商品列表中，获取到了对应的商品*/
                            if (dataBean.getNameEn().equals(objBean.getProdCode())) {
                                isNeedAgain = false;
                                // The group loop stops once a match is found, so the same name in
                                // several groups is added only once. This size cap keeps
                                // dataList from growing past myProdList.
                                if (dataList.size() < myProdList.size()) {
                                    /*获取到了对应商品，将其数据放入到展示列表数据源中，便于刷新UI*/
                                    dataList.add(dataBean);
                                    builder.append(dataBean.getNameEn());
                                    builder.append(",");
                                    break;
                                }
                            }
                        }
                    }
                }
                // If any code matched nothing while global groups exist, the whole load restarts.
                // Example: codes [A, B] with only A found; A is added, then
                // initMyProdList("rematch") clears both lists and asks the server again. The
                // return skips the preference write and refresh below. If shareGoodList is empty,
                // nothing is added and the empty list is stored.
                if (isNeedAgain && VFXSdkUtils.shareGoodList.size() != 0) {
                    /*
                    遍历结束后，如果商品列表数据非空，那么重新重新获取我的自选
                     */
                    initMyProdList("rematch");
                    return;
                }
            } else {
                for (int j = 0; j < VFXSdkUtils.shareGoodList.size(); j++) {
                    List<ShareGoodsBean.DataBean> dataBeans = VFXSdkUtils.shareGoodList.get(j).getSymbols();
                    if (dataBeans != null && dataBeans.size() > 0) {
                        for (int k = 0; k < dataBeans.size(); k++) {
                            ShareGoodsBean.DataBean dataBean = dataBeans.get(k);
                            // Here a symbol matches when its name contains the code and enable is
                            // 1 or 2. The break only leaves the symbol loop, so the next group is
                            // still searched. A code found in two groups is added twice and takes
                            // two of the myProdList.size() slots, which can crowd out later codes.
                            if (dataBean.getNameEn().contains(objBean.getProdCode()) &&
                                    (dataBean.getEnable() == 1 || dataBean.getEnable() == 2)) {
                                if (dataList.size() < myProdList.size()) {
                                    dataList.add(dataBean);
                                    builder.append(dataBean.getNameEn());
                                    builder.append(",");
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        /*
        存储 sp 格式为 ：“商品名称A,商品名称B,商品名称C...”
         */
        fragment.spUtils.put("optional_prod", builder.toString());

        /*展示列表数据变动，刷新列表*/
        netBean.setAllRefresh(true);
        // The refresh comes after the preference write, so both reflect the same finished match.
        fragment.refreshAdapter();
    }

    /**
     * 跳转到添加商品页面
     */
    public void startAddSymbolActivity() {
        // Without accountCd the user is sent to the landing page instead.
        if (!fragment.spUtils.contains("accountCd")) {
            fragment.showSkipActivity(LandingActivity.class);
            return;
        }

        // For mt4State "4" a dialog is shown, and its cancel callback opens account management.
        // ibOrdinaryType is 2 when user_type is "V10016" and 1 otherwise, with isFrom set to 2.
        if ("4".equals(fragment.spUtils.getString("mt4State"))) {
            new SwitchAccountDialog(fragment.getContext()).setButtonListener(new SwitchAccountDialog.ButtonListener() {
                @Override
                public void onCancelButtonListener() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ibOrdinaryType", TextUtils.equals(fragment.spUtils.getString("user_type"), "V10016") ? 2 : 1);
                    bundle.putInt("isFrom", 2);
                    bundle.putString("userId", fragment.spUtils.getString("userId"));
                    fragment.startActivity(new Intent(fragment.getContext(), AccountManagerActivity.class).putExtras(bundle));
                }
            }).show();
        } else {
            fragment.showSkipActivity(AddSymbolActivity.class);
        }
    }

    /**
     * 跳转到我的自选管理页面
     */
    public void startManageOptionalActivity() {
        // Same login and mt4State gate as startAddSymbolActivity, leading to the watchlist
        // management screen.
        if (!fragment.spUtils.contains("accountCd")) {
            fragment.showSkipActivity(LandingActivity.class);
            return;
        }

        if ("4".equals(fragment.spUtils.getString("mt4State"))) {
            new SwitchAccountDialog(fragment.getContext()).setButtonListener(new SwitchAccountDialog.ButtonListener() {
                @Override
                public void onCancelButtonListener() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ibOrdinaryType", TextUtils.equals(fragment.spUtils.getString("user_type"), "V10016") ? 2 : 1);
                    bundle.putInt("isFrom", 2);
                    bundle.putString("userId", fragment.spUtils.getString("userId"));
                    fragment.startActivity(new Intent(fragment.getContext(), AccountManagerActivity.class).putExtras(bundle));
                }
            }).show();
        } else {
            fragment.showSkipActivity(ManageWatchlistActivity.class);
        }
    }

    /**
     * Sorts dataList in place by rose. ROSE_MODE 1 gives descending order, 2 gives ascending, and
     * any other value keeps the current order but still refreshes. The sort does not rewrite
     * "optional_prod", so the stored order stays as matched.
     */
    public void switchRoseMode() {
        if (Constants.ROSE_MODE == 1) {
            Collections.sort(dataList, new Comparator<ShareGoodsBean.DataBean>() {
                @Override
                public int compare(ShareGoodsBean.DataBean o1, ShareGoodsBean.DataBean o2) {
                    // Returning 1 when o1 is smaller puts larger values first. Example: roses 1.2
                    // and -0.5 give the order 1.2, -0.5.
                    if (o1.getRose() < o2.getRose()) {
                        return 1;
                    } else if (o1.getRose() == o2.getRose()) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
        } else if (Constants.ROSE_MODE == 2) {
            Collections.sort(dataList, new Comparator<ShareGoodsBean.DataBean>() {
                @Override
                public int compare(ShareGoodsBean.DataBean o1, ShareGoodsBean.DataBean o2) {
                    // This comparator is the mirror of the one above, so -0.5 sorts before 1.2.
                    if (o1.getRose() > o2.getRose()) {
                        return 1;
                    } else if (o1.getRose() == o2.getRose()) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });
        }

        /*展示列表数据变动，刷新列表*/
        netBean.setAllRefresh(true);
        // The adapter must be refreshed because the rows were reordered in place.
        fragment.refreshAdapter();
    }

    /**
     * 跳转到下单页面
     */
    public void startNewOrderActivity(int position, int tradeDir) {
        // Same login and mt4State gate as the other navigation methods, then the order screen
        // opens.
        if (!fragment.spUtils.contains("accountCd")) {
            fragment.showSkipActivity(LandingActivity.class);
            return;
        }

        if ("4".equals(fragment.spUtils.getString("mt4State"))) {
            new SwitchAccountDialog(fragment.getContext()).setButtonListener(new SwitchAccountDialog.ButtonListener() {
                @Override
                public void onCancelButtonListener() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ibOrdinaryType", TextUtils.equals(fragment.spUtils.getString("user_type"), "V10016") ? 2 : 1);
                    bundle.putInt("isFrom", 2);
                    bundle.putString("userId", fragment.spUtils.getString("userId"));
                    fragment.startActivity(new Intent(fragment.getContext(), AccountManagerActivity.class).putExtras(bundle));
                }
            }).show();
        } else {
            /*使用选择条目的商品信息，跳转到下单页面*/
            Intent intent = new Intent(fragment.getContext(), NewOrderActivity.class);
            // position indexes dataList as currently ordered, so after a rose sort it refers to
            // the sorted row. It must lie within dataList's current size. The third and fifth
            // constructor arguments are fixed at 0 and false, and only tradeDir varies per call.
            intent.putExtra("prod_param_optional", new OptionalIntentBean(dataList.get(position).getNameCn(), dataList.get(position).getNameEn(), 0, tradeDir, false));
            fragment.startActivity(intent);
        }
    }
}
