/*
 * Adds or removes a product in the signed-in user's watchlist from the all-products list fragment.
 * With no stored accountCd, editProd opens the login screen. Otherwise userProductList loads the
 * server's watchlist codes into myProdDataList and then calls updMyProduct, which edits that list
 * and uploads all of it. A successful upload refreshes the local cache and the clicked bean's
 * flag, and EventBus posts announce the change; no list row is redrawn here.
 */
package cn.com.nortavo.page.market.model;

import cn.com.nortavo.R;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.landing.LandingActivity;
import cn.com.nortavo.page.market.bean.EditProdListBean;
import cn.com.nortavo.page.market.bean.UserProductBean;
import cn.com.nortavo.page.market.fragment.AllProductListFragment;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.view.MyLoadingView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllProductModel {
    private final AllProductListFragment fragment;
    /**
     * Rebuilt from each watchlist reply before updMyProduct edits it, so edits start from the
     * server's copy.
     */
    private List<String> myProdDataList;
    private final List<ShareGoodsBean.DataBean> dataList;

    public AllProductModel(AllProductListFragment fragment, List<ShareGoodsBean.DataBean> dataList) {
        this.fragment = fragment;
        this.dataList = dataList;
    }

    /**
     * 编辑自选产品
     *
     * @param clickedData
     */
    public void editProd(final ShareGoodsBean.DataBean clickedData) {
        if (!fragment.spUtils.contains("accountCd")) {
            fragment.showSkipActivity(LandingActivity.class);
        } else {
            //如果产品已经在自选，则删除
            if (clickedData.isAddOptional()) {
                userProductList("del", clickedData);
            }
            //如果产品不在自选，则添加
            else {
                userProductList("add", clickedData);
            }
        }
    }

    /**
     * 查询用户所有自选产品
     *
     * @param doing
     * @param clickedData
     */
    public void userProductList(final String doing, final ShareGoodsBean.DataBean clickedData) {
        HashMap<String, String> map = new HashMap<>();
        map.put("login", fragment.spUtils.getString("accountCd"));
        map.put("serverId", VFXSdkUtils.getServerId());
        map.put("type", "");
        // Sends the account from accountCd, the SDK server id and an empty "type".
        HttpUtils.loadData(RetrofitHelper.getHttpService().userProdList(map), new BaseObserver<UserProductBean>() {


            @Override
            public void onNext(UserProductBean bean) {
                MyLoadingView.closeProgressDialog();
                // Either code is accepted. Anything else shows the server message and ends the
                // flow before any update.
                if (!"00000000".equals(bean.getResultCode()) && !"00000001".equals(bean.getResultCode())) {
                    fragment.showMsgShort(bean.getMsgInfo());
                    return;
                }
                List<UserProductBean.DataBean.ObjBean> obj = bean.getData().getObj();
                // A null list stops here, and no update request is sent.
                if (obj == null) return;
                if (myProdDataList != null) {
                    myProdDataList.clear();
                } else
                    myProdDataList = new ArrayList<>();
                for (int i = 0; i < obj.size(); i++) {
                    myProdDataList.add(obj.get(i).getProdCode());
                }
                // Chained only after the cache has been refilled from the server reply.
                updMyProduct(doing, clickedData);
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
    private void updMyProduct(final String doing, final ShareGoodsBean.DataBean clickedData) {
        // The dialog uses the fragment's context and is opened after the query reply has already
        // closed any earlier dialog.
        MyLoadingView.showProgressDialog(fragment.getContext());
        HashMap<String, String> map = new HashMap<>();
        map.put("login", fragment.spUtils.getString("accountCd"));
        map.put("serverId", VFXSdkUtils.getServerId());
        map.put("token", fragment.spUtils.getString("mt4Token"));
        // A duplicate add leaves the list unchanged. Removing a name that is not present changes
        // nothing, but the list is still uploaded.
        if (doing.equals("add")) {
            if (!myProdDataList.contains(clickedData.getNameEn())) {
                myProdDataList.add(clickedData.getNameEn());
            }
        } else if (doing.equals("del")) {
            myProdDataList.remove(clickedData.getNameEn());
        }

        // Joins the names with a comma after each one, e.g. [A, B] gives "A,B,". An empty list
        // yields an empty string.
        StringBuilder prodList = new StringBuilder();
        for (int i = 0; i < myProdDataList.size(); i++) {
            prodList.append(myProdDataList.get(i)).append(",");
        }
        map.put("symbols", prodList.toString());

        HttpUtils.loadData(RetrofitHelper.getHttpService().updMyProduct(map), new BaseObserver<EditProdListBean>() {


            @Override
            public void onNext(EditProdListBean bean) {
                // getActivity() returns null once the fragment is detached. Both checks guard the
                // dialog and messages, while the success events below are posted regardless.
                if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
                    MyLoadingView.closeProgressDialog(fragment.getActivity());
                    if (!"00000000".equals(bean.getResultCode())) {
                        fragment.showMsgShort(bean.getMsgInfo());
                        return;
                    }
                    // The exact string uploaded becomes the local watchlist cache.
                    fragment.spUtils.put("optional_prod", prodList.toString());//刷新本地缓存
                    if (doing.equals("add")) {
                        fragment.showMsgShort(fragment.getString(R.string.add_to_watchliest_successful));
                        clickedData.setIsAddOptional(true);
                    } else {
                        fragment.showMsgShort(fragment.getString(R.string.del_watchliest_successful));
                        clickedData.setIsAddOptional(false);
                    }
                }
                if ("00000000".equals(bean.getResultCode())) {
                    // A string event followed by the bean itself, so subscribers can listen for
                    // either.
                    EventBus.getDefault().post("change_prod_my_optional");
                    EventBus.getDefault().post(clickedData);
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Closes the dialog only while the host activity exists and is alive;
                // super.onError always runs first.
                if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
                    MyLoadingView.closeProgressDialog(fragment.getActivity());
                }
            }

            @Override
            protected void onHandleSubscribe(Disposable disposable) {
            }
        });

    }
}
