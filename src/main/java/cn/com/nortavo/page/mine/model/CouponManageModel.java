/*
 * Loads the user's coupon list and performs quick redemption over HTTP for the coupon screen,
 * writing results into a list it shares with the activity. getCouponList builds its request from
 * the activity's stored token, account id and currency, fills the shared list, then calls the
 * activity back to redraw the adapter and to report success or failure. A type 3 load chains a
 * second, non-refresh load of type 1, so both sets end up in the same list. fastRedeem sends an
 * exchange code and, on success, reloads the list from scratch through getCouponList.
 */
package cn.com.nortavo.page.mine.model;

import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.page.common.bean.BasicBean;
import cn.com.nortavo.page.mine.activity.CouponManageActivity;
import cn.com.nortavo.page.mine.bean.coupon.CouponListBean;
import cn.com.nortavo.util.ToastUtils;
import cn.com.nortavo.view.MyLoadingView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class CouponManageModel {
    private final CouponManageActivity activity;
    /**
     * Owned by the caller and changed only in place (clear, addAll), so any holder of the same
     * reference, such as the activity's adapter, sees every update.
     */
    private final List<CouponListBean.DataBean.ObjBean> dataList;

    public CouponManageModel(CouponManageActivity activity, List<CouponListBean.DataBean.ObjBean> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    /**
     * isRefresh both shows the progress dialog and clears the list once the reply arrives. Trace
     * for getCouponList(3, true): dialog shown; on success the list is cleared, a type 1 request
     * starts, and the type 3 items are appended. When the type 1 reply arrives nothing is cleared,
     * the dialog closes, success is reported and the type 1 items are appended.
     */
    public void getCouponList(int couponType, boolean isRefresh) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", activity.spUtils.getString("token"));
        map.put("mt4AccountId", activity.spUtils.getString("accountCd"));
        map.put("currency", activity.spUtils.getString("account_currency"));
        map.put("couponType", couponType);

        if (isRefresh) MyLoadingView.showProgressDialog(activity);

        HttpUtils.getData(
                RetrofitHelper.getHttpService().couponList(map),
                new Observer<CouponListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CouponListBean bean) {
                        if (bean.getResultCode().equals("00000000")) {
                            // Only the refresh request clears, and it does so before its own items
                            // are added, so the chained type 1 reply appends and never wipes the
                            // type 3 items.
                            if (isRefresh) dataList.clear();
                            // type 3 is followed by a second request for type 1
                            if (couponType == 3) getCouponList(1, false);
                            else {
                                // The dialog is closed and success reported only by the last
                                // request of a chain, so a type 3 load keeps the dialog open until
                                // the type 1 reply.
                                MyLoadingView.closeProgressDialog();
                                activity.refreshDataSucceed();
                            }
                            List<CouponListBean.DataBean.ObjBean> obj = bean.getData().getObj();
                            dataList.addAll(obj);
                            activity.refreshAdapter();
                        } else {
                            // A failing result code from either request closes the dialog and
                            // reports failure. Items that an earlier request in the chain already
                            // appended stay in the list.
                            MyLoadingView.closeProgressDialog();
                            activity.refreshDataFail();
                            ToastUtils.showToast(bean.getMsgInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLoadingView.closeProgressDialog();
                        activity.refreshDataFail();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void fastRedeem(boolean isFromDeposit, String exchangeCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", activity.spUtils.getString("userId"));
        map.put("exchangeCode", exchangeCode);

        MyLoadingView.showProgressDialog(activity);
        HttpUtils.getData(
                RetrofitHelper.getHttpService().fastExchange(map),
                new Observer<BasicBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BasicBean bean) {
                        // Closed before the reload, which shows the dialog again because it passes
                        // isRefresh true.
                        MyLoadingView.closeProgressDialog();
                        ToastUtils.showToast(bean.getMsgInfo());

                        if (bean.getResultCode().equals("00000000")) {
                            // Coming from deposit reloads only type 1; otherwise a type 3 load
                            // runs, which chains type 1 as well.
                            getCouponList(isFromDeposit ? 1 : 3, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLoadingView.closeProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
