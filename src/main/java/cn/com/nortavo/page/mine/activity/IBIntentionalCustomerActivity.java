/*
 * Lists intentional customers and lets the user filter them by a search condition. onCreate loads
 * the list with an empty condition, and tapping the query image reruns the same request with the
 * trimmed text from the search field. Each request shows a loading dialog that is closed on
 * success or error. Each successful response builds a new list, layout manager and adapter, so new
 * results replace the old ones.
 */
package cn.com.nortavo.page.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.databinding.ActivityIbintentionalCustomerBinding;
import cn.com.nortavo.models.responsemodels.ResIBIntentioalCustomerModel;
import cn.com.nortavo.page.mine.adapter.IBIntentionalCustomerAdapter;
import cn.com.nortavo.view.CustomLinearLayoutManager;
import cn.com.nortavo.view.MyLoadingView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IBIntentionalCustomerActivity extends BaseActivity implements View.OnClickListener {

    private ActivityIbintentionalCustomerBinding binding;

    /**
     * Null until the first successful response; replaced by a new list on every success.
     */
    private List<ResIBIntentioalCustomerModel.DataBean.ObjBean> mList;
    private ResIBIntentioalCustomerModel resIBIntentioalCustomerModel;
    private IBIntentionalCustomerAdapter ibIntentionalCustomerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =ActivityIbintentionalCustomerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.customer_intent), R.drawable.ic_back);
        binding.imgQuery.setOnClickListener(this);
        // An empty condition is sent for the first load, before the user has typed anything.
        QueryIntentionalCustomer("");
    }

    //意向客户信息
    private void QueryIntentionalCustomer(String condition) {
        MyLoadingView.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", spUtils.getString("token"));
        params.put("pageNo", "1");
        // One page of up to 1000 rows is requested; there is no paging beyond it.
        params.put("pageSize", "1000");
        // The condition is sent as given, including when it is empty.
        params.put("condition", condition);
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryReturnVisit(params), new BaseObserver<ResIBIntentioalCustomerModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResIBIntentioalCustomerModel value) {
                MyLoadingView.closeProgressDialog();
                if (value.getResultCode().equals("00000000")) {
                    // A new list is created instead of clearing the old one, so earlier results
                    // are dropped along with the previous adapter.
                    mList = new ArrayList<ResIBIntentioalCustomerModel.DataBean.ObjBean>();
                    mList.addAll(value.getData().getObj());
                    CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(IBIntentionalCustomerActivity.this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.recyclerIntentionalCustomer.setLayoutManager(linearLayoutManager);
                    ibIntentionalCustomerAdapter = new IBIntentionalCustomerAdapter(IBIntentionalCustomerActivity.this, mList);
                    binding.recyclerIntentionalCustomer.setAdapter(ibIntentionalCustomerAdapter);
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
    public void onClick(View v) {
        // Only the query image is given this listener, so the single case covers every click that
        // reaches here.
        switch (v.getId()){
            case R.id.img_Query:
                // Trimming means a field holding only spaces sends an empty condition, the same as
                // the first load.
                QueryIntentionalCustomer(binding.etIntentionalQuery.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void leftBtnClick() {
        // Finishes directly without calling super.leftBtnClick().
        IBIntentionalCustomerActivity.this.finish();
    }
}
