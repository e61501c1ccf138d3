/*
 * Toggles a product in or out of the signed-in user's watchlist from the add-symbol screen. With
 * no stored accountCd, editProd opens the login screen. Otherwise userProductList fetches the
 * server's watchlist codes into myProdDataList, and only after an accepted reply does updMyProduct
 * edit that list and upload all of it. On success it updates the local cache, the bean's flag and
 * the result row, and two EventBus posts announce the change.
 */
package cn.com.nortavo.page.market.model;

import cn.com.nortavo.R;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.landing.LandingActivity;
import cn.com.nortavo.page.market.activity.AddSymbolActivity;
import cn.com.nortavo.page.market.bean.EditProdListBean;
import cn.com.nortavo.page.market.bean.UserProductBean;
import cn.com.nortavo.util.ToastUtils;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.view.MyLoadingView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddSymbolActivityModel {
    private final AddSymbolActivity fragment;
    /**
     * Product codes from the last server reply. It is rebuilt in userProductList before
     * updMyProduct changes it, so each edit starts from the server's copy.
     */
    private List<String> myProdDataList;
    public AddSymbolActivityModel(AddSymbolActivity fragment) {
        this.fragment = fragment;
    }

    /**
     * 编辑自选产品
     *
     * @param data
     */
    public void editProd(final ShareGoodsBean.DataBean data, int searchResultsPos) {
        if (!fragment.spUtils.contains("accountCd")) {
            fragment.showSkipActivity(LandingActivity.class);
        } else {
            //如果产品已经在自选，则删除
            if (data.isAddOptional()) {
                userProductList("del", data, searchResultsPos);
            }
            //如果产品不在自选，则添加
            else {
                userProductList("add", data, searchResultsPos);
            }
        }
    }

    /**
     * 查询用户所有自选产品
     *
     * @param doing
     * @param sop
     */
    public void userProductList(final String doing, final ShareGoodsBean.DataBean sop, final int searchResultsPos) {
        // Requests the full watchlist for the stored account, with "type" sent as an empty string.
        HashMap<String, String> map = new HashMap<>();
        map.put("login", fragment.spUtils.getString("accountCd"));
        map.put("serverId", VFXSdkUtils.getServerId());
        map.put("type", "");
        HttpUtils.loadData(RetrofitHelper.getHttpService().userProdList(map), new BaseObserver<UserProductBean>() {


            @Override
            public void onNext(UserProductBean bean) {
                MyLoadingView.closeProgressDialog();
                // Both codes count as success. Any other code shows the server message and stops
                // before an update is sent.
                if (!"00000000".equals(bean.getResultCode()) && !"00000001".equals(bean.getResultCode())) {
                    fragment.showMsgShort(bean.getMsgInfo());
                    return;
                }
                List<UserProductBean.DataBean.ObjBean> obj = bean.getData().getObj();
                // A null list ends the flow silently, so no update request goes out.
                if (obj == null) return;
                if (myProdDataList != null) {
                    myProdDataList.clear();
                } else
                    myProdDataList = new ArrayList<>();
                for (int i = 0; i < obj.size(); i++) {
                    myProdDataList.add(obj.get(i).getProdCode());
                }
                // This runs only after the cache has been rebuilt, so the add or remove works on
                // current data.
                updMyProduct(doing, sop, searchResultsPos);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MyLoadingView.closeProgressDialog();
            }

            @Override
            protected void onHandleSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * 更新自选产品
     *
     */
    private void updMyProduct(final String doing, ShareGoodsBean.DataBean sop, final int searchResultsPos) {
        MyLoadingView.showProgressDialog(fragment);
        HashMap<String, String> map = new HashMap<>();
        map.put("login", fragment.spUtils.getString("accountCd"));
        map.put("serverId", VFXSdkUtils.getServerId());
        map.put("token", fragment.spUtils.getString("mt4Token"));
        // Adding skips a name that is already present, so a repeated add does not duplicate it.
        // Removing deletes the first match and does nothing if the name is absent.
        if (doing.equals("add")) {
            if (!myProdDataList.contains(sop.getNameEn())) {
                myProdDataList.add(sop.getNameEn());
            }
        } else if (doing.equals("del")) {
            myProdDataList.remove(sop.getNameEn());
        }

        // Each name gets a trailing comma, e.g. [A, B] becomes "A,B,". An empty list sends an
        // empty string.
        StringBuilder prodList = new StringBuilder();
        for (int i = 0; i < myProdDataList.size(); i++) {
            prodList.append(myProdDataList.get(i)).append(",");
        }
        map.put("symbols", prodList.toString());

        HttpUtils.loadData(RetrofitHelper.getHttpService().updMyProduct(map), new BaseObserver<EditProdListBean>() {


            @Override
            public void onNext(EditProdListBean bean) {
                // UI work is skipped once the activity is destroyed, but the EventBus posts below
                // still run on success.
                if (!fragment.isDestroyed()) {
                    MyLoadingView.closeProgressDialog(fragment);
                    if (!"00000000".equals(bean.getResultCode())) {
                        ToastUtils.showToast(bean.getMsgInfo());
                        return;
                    }
                    // The same joined string that was sent to the server is saved as the local
                    // watchlist cache.
                    fragment.spUtils.put("optional_prod", prodList.toString());//刷新本地缓存
                    if (doing.equals("add")) {
                        ToastUtils.showToast(fragment.getString(R.string.add_to_watchliest_successful));
                        sop.setIsAddOptional(true);
                    } else {
                        ToastUtils.showToast(fragment.getString(R.string.del_watchliest_successful));
                        sop.setIsAddOptional(false);
                    }
                    // Redraws only the search result at the position passed in from editProd.
                    fragment.refreshResult(searchResultsPos);
                }
                if ("00000000".equals(bean.getResultCode())) {
                    // Posts a string event and then the changed bean itself, so subscribers can
                    // react to either one.
                    EventBus.getDefault().post("change_prod_my_optional");
                    EventBus.getDefault().post(sop);
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Closes the dialog only while the activity is alive; super.onError runs first in
                // either case.
                if (!fragment.isDestroyed()) {
                    MyLoadingView.closeProgressDialog(fragment);
                }
            }

            @Override
            protected void onHandleSubscribe(Disposable disposable) {
            }
        });

    }
}
