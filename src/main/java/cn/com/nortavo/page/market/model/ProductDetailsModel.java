/*
 * Adds the product shown by ProductDetailsActivity to the user's server-side watchlist or removes
 * it. editProd picks the action from the product's current flag, and userProductList fetches the
 * current list into myProdDataList. updMyProduct then edits that list and sends it back as one
 * comma-joined string. On success the new string is cached under "optional_prod", the product
 * flags flip, and EventBus notifies listeners.
 */
package cn.com.nortavo.page.market.model;

import cn.com.nortavo.R;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.landing.LandingActivity;
import cn.com.nortavo.page.market.activity.ProductDetailsActivity;
import cn.com.nortavo.page.market.bean.EditProdListBean;
import cn.com.nortavo.page.market.bean.ProductDetailsNetBean;
import cn.com.nortavo.page.market.bean.UserProductBean;
import cn.com.nortavo.util.SPUtils;
import cn.com.nortavo.util.ToastUtils;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.view.MyLoadingView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailsModel {

    /**
     * Must be assigned before a watchlist update succeeds, since the success branch sets its
     * optional flag and posts it on EventBus.
     */
    public ShareGoodsBean.DataBean ShareGoodsDataBean; //分享商品信息
    /**
     * Rebuilt from the server reply in userProductList before each update, so local edits start
     * from the latest server list.
     */
    private List<String> myProdDataList;
    public static SPUtils spUtils = SPUtils.getInstance("UserUID");

    public ProductDetailsModel(ProductDetailsActivity activity, ProductDetailsNetBean bean) {
        this.activity = activity;
        this.netBean = bean;
    }

    private ProductDetailsActivity activity;
    private ProductDetailsNetBean netBean;

    /**
     * Both "00000000" and "00000001" count as success. Any other code shows the message and stops,
     * and a null product list also stops before any update is sent.
     */
    public void userProductList(final String doing, final ProductDetailsNetBean netBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("login", activity.spUtils.getString("accountCd"));
        map.put("serverId", VFXSdkUtils.getServerId());
        map.put("type", "");
        HttpUtils.loadData(RetrofitHelper.getHttpService().userProdList(map), new BaseObserver<UserProductBean>() {

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserProductBean result) {
                MyLoadingView.closeProgressDialog();

                switch (String.valueOf(result.getResultCode())) {
                    case "00000000": {//success
                        break;
                    }
                    case "00000001": {//success
                        break;
                    }
                    default: {
                        ToastUtils.showToast((result.getMsgInfo()));
                        return;
                    }
                }

                List<UserProductBean.DataBean.ObjBean> list = result.getData().getObj();

                if (null == list)
                    return;

                // Clearing the reused list keeps codes from an earlier reply out of this update.
                if (myProdDataList != null) {
                    myProdDataList.clear();
                } else {
                    myProdDataList = new ArrayList<>();
                }
                for (int i = 0; i < list.size(); i++) {
                    myProdDataList.add(list.get(i).getProdCode());
                }

                updMyProduct(doing, netBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                MyLoadingView.closeProgressDialog();
            }
        });
    }

    /**
     * Only "add" and "del" change the list; any other action resends it unchanged.
     */
    private void updMyProduct(final String doing, ProductDetailsNetBean sop) {
        MyLoadingView.showProgressDialog(activity);
        HashMap<String, String> map = new HashMap<>();
        map.put("login", activity.spUtils.getString("accountCd"));
        map.put("serverId", VFXSdkUtils.getServerId());
        map.put("token", activity.spUtils.getString("mt4Token"));

        // 添加自选
        if (doing.equals("add")) {
            // The contains check keeps a symbol from being added twice, and the remove below drops
            // only its first occurrence.
            if (!myProdDataList.contains(sop.getNameEn())) {
                myProdDataList.add(sop.getNameEn());
            }
        }else
        // 删除自选
            if(doing.equals("del")) {
                myProdDataList.remove(sop.getNameEn());
        }

        // Every entry is followed by a comma, so ["A", "B"] becomes "A,B," including the trailing
        // separator.
        StringBuilder myOptional = new StringBuilder();
        for (int i = 0; i < myProdDataList.size(); i++) {
            myOptional.append(myProdDataList.get(i)).append(",");
        }
        map.put("symbols", myOptional.toString());

        HttpUtils.loadData(RetrofitHelper.getHttpService().updMyProduct(map), new BaseObserver<EditProdListBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(EditProdListBean editProdListBean) {

                // Returns when the activity is gone, so neither the dialog nor the views are
                // touched after destruction.
                if (activity.isDestroyed()) { // 避免闪退
                    return;
                }

                MyLoadingView.closeProgressDialog(activity);

                // On success, the product and share-bean flags follow the action, the joined
                // string is cached under "optional_prod", and initEditProdBg is called. Two events
                // are then posted: a fixed string and the share bean itself.
                switch (String.valueOf(editProdListBean.getResultCode())) {
                    case "00000000":
                            if (doing.equals("add")) {
                                ToastUtils.showToast(activity.getString(R.string.add_to_watchliest_successful));
                                sop.setAddOptional(true);
                                ShareGoodsDataBean.setIsAddOptional(true);
                            } else {
                                ToastUtils.showToast(activity.getString(R.string.del_watchliest_successful));
                                sop.setAddOptional(false);
                                ShareGoodsDataBean.setIsAddOptional(false);
                            }
                            activity.spUtils.put("optional_prod",myOptional.toString());
                            activity.initEditProdBg();
                            EventBus.getDefault().post("change_prod_my_optional");
                            EventBus.getDefault().post(ShareGoodsDataBean);
                        break;
                        default:
                            ToastUtils.showToast(editProdListBean.getMsgInfo());
                        break;
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (activity.isDestroyed()) { // 避免闪退
                    return;
                }

                MyLoadingView.closeProgressDialog(activity);
            }
        });
    }

    /**
     * Without a stored accountCd, the user is sent to LandingActivity and no request is made.
     * Otherwise a product already in the watchlist is removed and any other product is added.
     */
    public void editProd() {
        if (!activity.spUtils.contains("accountCd")) {
            activity.showSkipActivity(LandingActivity.class);
            return;
        }
        // true = 已加入自選,false = 未加入自選
        if (netBean.isAddOptional()) {
            userProductList("del", netBean);
        } else {
            userProductList("add", netBean);
        }
    }
}
