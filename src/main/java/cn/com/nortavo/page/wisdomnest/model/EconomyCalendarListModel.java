/*
 * Fetches the economic calendar for EconomyCalendarFragment and sets or cancels reminders on its
 * entries. finCalendarList builds a query from the filters held in netBean and shows a loading
 * dialog. On success it replaces finIndexList in place and asks the fragment to redraw; any other
 * code shows the server message. setUpRemind and cancelRemind post one entry id, and on success
 * tell the fragment the new reminder state for that row position: 1 when set, 0 when cancelled.
 */
package cn.com.nortavo.page.wisdomnest.model;

import android.text.TextUtils;

import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.models.responsemodels.BaseBean;
import cn.com.nortavo.page.wisdomnest.bean.EconomyCalendarListBean;
import cn.com.nortavo.page.wisdomnest.bean.EconomyCalendarListNetBean;
import cn.com.nortavo.page.wisdomnest.fragment.EconomyCalendarFragment;
import cn.com.nortavo.util.ToastUtils;
import cn.com.nortavo.view.MyLoadingView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EconomyCalendarListModel{
    private final EconomyCalendarFragment fragment;
    private final EconomyCalendarListNetBean netBean;
    private final List<EconomyCalendarListBean.DataBean.ObjBean.FinIndexsBean> finIndexList;

    public EconomyCalendarListModel(EconomyCalendarFragment fragment,EconomyCalendarListNetBean netBean,List<EconomyCalendarListBean.DataBean.ObjBean.FinIndexsBean> finIndexList){
        this.fragment = fragment;
        this.netBean = netBean;
        this.finIndexList = finIndexList;

    }

    /**
     * 获取财经日历list
     * @param userToken   用户登录认证
     */
    public void finCalendarList(String userToken) {
        // The dialog opened here is closed in both onNext and onError, so each way out of the
        // request has to keep that call or the dialog stays up.
        MyLoadingView.showProgressDialog(fragment.getContext());

        HashMap<String, String> map = new HashMap<>();
        // An empty query date is left out of the request rather than sent as an empty value.
        if (!TextUtils.isEmpty(netBean.getQueryDate())){
            map.put("queryDate", netBean.getQueryDate());
        }
        // The area code "nill" stands for no area filter and is omitted; any other value, null
        // included, goes into the map.
        if (!"nill".equals(netBean.getAreaCode())){
            map.put("areaCode", netBean.getAreaCode());
        }
        // importance and userToken are always sent, even when empty.
        map.put("importance", netBean.getImportance());
        map.put("userToken", userToken);

        HttpUtils.loadData(RetrofitHelper.getHttpService().getEconomyCalendarList(map), new BaseObserver<EconomyCalendarListBean>() {

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EconomyCalendarListBean resultData) {
                MyLoadingView.closeProgressDialog();
                if (resultData.getResultCode().equals("00000000")) {
                    List<EconomyCalendarListBean.DataBean.ObjBean.FinIndexsBean> finIndexs = resultData.getData().getObj().getFinIndexs();
                    // Each call replaces the whole list; there is no paging here.
                    finIndexList.clear();
                    finIndexList.addAll(finIndexs);
                    fragment.refreshAdapter();
                } else {
                    ToastUtils.showToast(resultData.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MyLoadingView.closeProgressDialog();
            }
        });

    }


    /**
     * 设置提醒
     * @param userToken
     * @param dataId
     */
    public void setUpRemind(String userToken, int dataId, int position) {
        // position is the row the result applies to; it is only handed back to
        // refreshCalendarState, so the rows must stay in the same order until the response
        // arrives.
        HashMap<String, String> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("dataId", String.valueOf(dataId));

        HttpUtils.loadData(RetrofitHelper.getHttpService().setUpRemind(map), new BaseObserver<BaseBean>() {

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean resultData) {
                if ("00000000".equals(resultData.getResultCode())) {
                    // The server message is shown whether or not the call succeeded; only success
                    // changes the row state.
                    ToastUtils.showToast(resultData.getMsgInfo());
                    fragment.refreshCalendarState(position,1);
                } else {
                    ToastUtils.showToast(resultData.getMsgInfo());
                }
            }
        });

    }



    /**
     * 取消提醒
     * @param userToken
     * @param dataId
     */
    public void cancelRemind(String userToken, int dataId, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("dataId", String.valueOf(dataId));

        HttpUtils.loadData(RetrofitHelper.getHttpService().cancelRemind(map), new BaseObserver<BaseBean>() {

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean resultData) {
                if ("00000000".equals(resultData.getResultCode())) {
                    ToastUtils.showToast(resultData.getMsgInfo());
                    fragment.refreshCalendarState(position,0);
                } else {
                    ToastUtils.showToast(resultData.getMsgInfo());
                }
            }
        });

    }

}
