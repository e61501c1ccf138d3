/*
 * Shows the commission detail rows for one IB account on one date. onCreate reads the date,
 * account id and currency from the intent extras; only when extras exist does it set the title and
 * request the details. The request shows a loading dialog that is closed on either success or
 * error. On success the rows are shown through an adapter that also receives the currency.
 */
package cn.com.nortavo.page.mine.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.databinding.ActivityIbcommissionDetailsBinding;
import cn.com.nortavo.models.responsemodels.ResCommissionDetailsModel;
import cn.com.nortavo.page.mine.adapter.IBCommissionDetailsAdapter;
import cn.com.nortavo.view.CustomLinearLayoutManager;
import cn.com.nortavo.view.MyLoadingView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IBCommissionDetailsActivity extends BaseActivity {

    private ActivityIbcommissionDetailsBinding binding;
    private String dateStr = "";
    /**
     * Sent to the server as mt4AccountId.
     */
    private String mIbAccountId;
    /**
     * Not sent in the request; only passed to the adapter for display.
     */
    private String mIbCurrency;
    private List<ResCommissionDetailsModel.DataBean.ObjBean.ResultListBean> mList = new ArrayList<>();
    private ResCommissionDetailsModel resCommissionDetailsModel;
    private IBCommissionDetailsAdapter ibCommissionDetailsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =ActivityIbcommissionDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            dateStr = bundle.getString("date");
            mIbAccountId = bundle.getString("ibAccountId");
            mIbCurrency = bundle.getString("ibCurrency");

            initTitleLeft(getString(R.string.commission_detail), R.drawable.ic_back);
            getCommissionDetails();
        }
        // Runs even without extras, in which case the default empty date is shown and no request
        // is made.
        binding.tvDate.setText(dateStr);
    }

    //佣金详情
    private void getCommissionDetails() {
        // The dialog is closed both in onNext and in onError, so it does not stay up whichever way
        // the request ends.
        MyLoadingView.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", spUtils.getString("token"));
        // The same date is used for queryFrom and queryTo, which limits the query to that single
        // day.
        params.put("queryFrom", dateStr);
        params.put("queryTo", dateStr);
        // A single first page of up to 1000 rows is requested; no further pages are loaded.
        params.put("pageNo", "1");
        params.put("pageSize", "1000");
        params.put("mt4AccountId", mIbAccountId);
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryCommissionDetails(params), new BaseObserver<ResCommissionDetailsModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResCommissionDetailsModel value) {

                MyLoadingView.closeProgressDialog();
                if (value.getResultCode().equals("00000000")) {
                    // Appends to mList; getCommissionDetails runs once per activity, so the rows
                    // are not duplicated.
                    mList.addAll(value.getData().getObj().getResultList());
                    CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(IBCommissionDetailsActivity.this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.recyclerCommissionDetails.setLayoutManager(linearLayoutManager);
                    // The adapter is attached only on success; on an error code the list stays
                    // empty and the server message is shown.
                    ibCommissionDetailsAdapter = new IBCommissionDetailsAdapter(IBCommissionDetailsActivity.this, mList,mIbCurrency);
                    binding.recyclerCommissionDetails.setAdapter(ibCommissionDetailsAdapter);
                } else {
                    showMsgShort(value.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MyLoadingView.closeProgressDialog();
            }
        });
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        IBCommissionDetailsActivity.this.finish();
    }
}
