/*
 * Adds a search result to, or removes it from, the user's watchlist and redraws that result row.
 * editProd picks "del" or "add" from the item's flag. userProductList reloads the server's product
 * codes into myProdDataList, then updMyProduct applies the change and uploads the full list as
 * comma-joined "symbols". A successful upload caches the string under "optional_prod", flips the
 * item's flag, refreshes the row at searchResultsPos and posts two EventBus events. Messages go
 * through ToastUtils, and the activity is held in a field named fragment.
 */
package cn.com.nortavo.page.market.model;

import cn.com.nortavo.R;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.market.activity.SearchActivity;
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

/**
 * 商品-搜索
 */
public class SearchActivityModel {
    private final SearchActivity fragment;
    /**
     * Created up front and cleared on each successful fetch, so it only ever holds the latest
     * server list plus the pending change.
     */
    private List<String> myProdDataList = new ArrayList<>();

    public SearchActivityModel(SearchActivity fragment) {
        this.fragment = fragment;
    }

    /**
     * Makes no sign-in check before requesting. searchResultsPos is carried through both requests,
     * so the row that was tapped is the one redrawn.
     */
    public void editProd(ShareGoodsBean.DataBean sop, int searchResultsPos) {
        if (sop.isAddOptional()) {
            userProductList("del", sop, searchResultsPos);
        } else {
            userProductList("add", sop, searchResultsPos);
        }
    }

    public void userProductList(String doing, ShareGoodsBean.DataBean sop, int searchResultsPos) {
        HashMap<String, String> map = new HashMap<>();
        map.put("login", fragment.spUtils.getString("accountCd"));
        map.put("serverId", VFXSdkUtils.getServerId());
        // The request reads "accountCd" and sends it as "login".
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
                        // Either code is treated as success. Any other code shows the server's
                        // message, and no update is sent.
                        if ("00000000".equals(baseModel.getResultCode()) ||
                                "00000001".equals(baseModel.getResultCode())) {
                            List<UserProductBean.DataBean.ObjBean> obj = baseModel.getData().getObj();
                            // A null list stops here: the spinner has already been closed, and
                            // nothing else happens.
                            if (obj == null) return;
                            if (myProdDataList != null) {
                                myProdDataList.clear();
                            }
                            for (int i = 0; i < obj.size(); i++) {
                                myProdDataList.add(obj.get(i).getProdCode());
                            }
                            updMyProduct(doing, sop, searchResultsPos);
                        } else {
                            ToastUtils.showToast(baseModel.getMsgInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A fetch error only closes the dialog.
                        MyLoadingView.closeProgressDialog();
                    }
                }
        );
    }

    /**
     * Shows the progress dialog on the activity itself, then edits the shared list. Adding skips a
     * name that is already present, and removing an absent name changes nothing.
     */
    private void updMyProduct(String doing, ShareGoodsBean.DataBean sop, int searchResultsPos) {
        MyLoadingView.showProgressDialog(fragment);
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
        // Joins with a trailing comma. For example, ["X","Y"] becomes "X,Y,", and removing the
        // last entry uploads an empty string.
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
                        // Only touches the activity's UI while it is not destroyed, since the
                        // reply can arrive after the screen has closed.
                        if (!fragment.isDestroyed()) {
                            MyLoadingView.closeProgressDialog(fragment);
                            if ("00000000".equals(baseModel.getResultCode())) {
                                fragment.spUtils.put("optional_prod", sb.toString());
                                if (doing.equals("add")) {
                                    ToastUtils.showToast(fragment.getString(R.string.add_to_watchliest_successful));
                                    sop.setIsAddOptional(true);
                                } else {
                                    ToastUtils.showToast(fragment.getString(R.string.del_watchliest_successful));
                                    sop.setIsAddOptional(false);
                                }
                                // Redraws only the tapped result after its flag has changed, so
                                // the row shows the new watchlist state.
                                fragment.refreshResult(searchResultsPos);
                            } else {
                                ToastUtils.showToast(baseModel.getMsgInfo());
                            }
                        }
                        // Posted even when the activity is destroyed, so other screens still learn
                        // about a successful change: first the refresh string, then the changed
                        // item.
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
                        // The same destroyed check applies before the dialog is closed on error.
                        if (!fragment.isDestroyed()) {
                            MyLoadingView.closeProgressDialog(fragment);
                        }
                    }

                }
        );
    }
}
