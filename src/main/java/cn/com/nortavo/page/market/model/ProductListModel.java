/*
 * Adds a product to, or removes it from, the signed-in user's watchlist from a product list
 * fragment. editProd sends a user with no stored "accountCd" to the landing screen. Otherwise it
 * picks "del" or "add" from the item's current flag and calls userProductList, which fetches the
 * server's current product codes into myProdDataList. updMyProduct then applies the change and
 * uploads the whole list as one comma-joined "symbols" string. On success the string is cached
 * under "optional_prod", the item's flag is flipped and two EventBus posts go out.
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
import cn.com.nortavo.page.market.fragment.SubProductListFragment;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.view.MyLoadingView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductListModel {
    private final SubProductListFragment fragment;
    /**
     * Holds the server's codes for the toggle in progress. It is created on the first successful
     * fetch and cleared, not replaced, on later ones, so updMyProduct must only run after a fetch
     * has filled it.
     */
    private List<String> myProdDataList;
    private final List<ShareGoodsBean.DataBean> dataList;

    public ProductListModel(SubProductListFragment fragment, List<ShareGoodsBean.DataBean> dataList) {
        this.fragment = fragment;
        this.dataList = dataList;
    }

    public void editProd(ShareGoodsBean.DataBean sop) {
        // A missing "accountCd" key is treated as not signed in, and no request is made.
        if (!fragment.spUtils.contains("accountCd")) {
            fragment.showSkipActivity(LandingActivity.class);
        } else {
            // An item already flagged as in the watchlist is removed; any other item is added.
            if (sop.isAddOptional()) {
                userProductList("del", sop);
            } else {
                userProductList("add", sop);
            }
        }
    }

    /**
     * Rebuilds the list from the server before every change, so the uploaded symbols start from
     * the server's list, not an older local one. The action string is passed through unchanged to
     * updMyProduct, and "type" is sent empty.
     */
    public void userProductList(String doing, ShareGoodsBean.DataBean sop) {
        HashMap<String, String> map = new HashMap<>();
        map.put("login", fragment.spUtils.getString("accountCd"));
        map.put("serverId", VFXSdkUtils.getServerId());
        map.put("type", "");
        HttpUtils.loadData(
                RetrofitHelper.getHttpService().userProdList(map),
                new BaseObserver<UserProductBean>() {
                    @Override
                    protected void onHandleSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserProductBean baseModel) {
                        MyLoadingView.closeProgressDialog();
                        // Both result codes count as success here. Any other code shows the
                        // server's message and stops, so no update request is sent.
                        if ("00000000".equals(baseModel.getResultCode()) ||
                                "00000001".equals(baseModel.getResultCode())) {
                            List<UserProductBean.DataBean.ObjBean> obj = baseModel.getData().getObj();
                            // A null list ends the flow silently: no update is sent and no message
                            // is shown.
                            if (obj == null) return;
                            if (myProdDataList != null) {
                                myProdDataList.clear();
                            } else {
                                myProdDataList = new ArrayList<>();
                            }
                            for (int i = 0; i < obj.size(); i++) {
                                myProdDataList.add(obj.get(i).getProdCode());
                            }
                            updMyProduct(doing, sop);
                        } else {
                            fragment.showMsgShort(baseModel.getMsgInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a failed fetch only the dialog is closed, and the watchlist is left
                        // untouched.
                        MyLoadingView.closeProgressDialog();
                    }

                }
        );
    }

    /**
     * Applies the action to myProdDataList before uploading. An add is skipped when the name is
     * already present, so it is never listed twice. Removing a name that is not in the list leaves
     * the list as it was.
     */
    private void updMyProduct(String doing, ShareGoodsBean.DataBean sop) {
        MyLoadingView.showProgressDialog(fragment.getContext());
        HashMap<String, String> map = new HashMap<>();
        map.put("login", fragment.spUtils.getString("accountCd"));
        map.put("serverId", VFXSdkUtils.getServerId());
        map.put("token", fragment.spUtils.getString("mt4Token"));
        if (doing.equals("add")) {
            if (!myProdDataList.contains(sop.getNameEn())) {
                myProdDataList.add(sop.getNameEn());
            }
        } else if (doing.equals("del")) {
            myProdDataList.remove(sop.getNameEn());
        }
        // Every entry gets a trailing comma. For example, ["A","B"] after adding "C" gives
        // "A,B,C,", and an empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < myProdDataList.size(); i++) {
            sb.append(myProdDataList.get(i)).append(",");
        }
        map.put("symbols", sb.toString());
        HttpUtils.loadData(
                RetrofitHelper.getHttpService().updMyProduct(map),
                new BaseObserver<EditProdListBean>() {
                    @Override
                    protected void onHandleSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EditProdListBean baseModel) {
                        // The response can arrive after the fragment has left its activity, so
                        // dialog, toasts and flag changes only happen while the activity exists
                        // and is not destroyed.
                        if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
                            MyLoadingView.closeProgressDialog(fragment.getActivity());
                            if ("00000000".equals(baseModel.getResultCode())) {
                                // Caches exactly the string that was uploaded.
                                fragment.spUtils.put("optional_prod", sb.toString());
                                if (doing.equals("add")) {
                                    fragment.showMsgShort(fragment.getString(R.string.add_to_watchliest_successful));
                                    sop.setIsAddOptional(true);
                                } else {
                                    fragment.showMsgShort(fragment.getString(R.string.del_watchliest_successful));
                                    sop.setIsAddOptional(false);
                                }
                            } else {
                                fragment.showMsgShort(baseModel.getMsgInfo());
                            }
                        }
                        // Sits outside the activity check, so other subscribers are told about a
                        // successful change even when this screen is gone. The plain string is
                        // posted first, then the changed item.
                        if ("00000000".equals(baseModel.getResultCode())) {
                            // 更新自选列表
                            EventBus.getDefault().post("change_prod_my_optional");
                            // 修改自选数据
                            EventBus.getDefault().post(sop);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Without this check, closing the dialog could touch a destroyed activity.
                        if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
                            MyLoadingView.closeProgressDialog(fragment.getActivity());
                        }
                    }

                }
        );
    }
}
