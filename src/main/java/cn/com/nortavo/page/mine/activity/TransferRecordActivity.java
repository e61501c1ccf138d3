/*
 * Loads the user's transfer records and opens a detail screen for a tapped one. The request asks
 * for page 1 with a page size of 10, and no later page is requested. The list, layout manager,
 * adapter and click listener are all built inside the success callback, which requires result code
 * "V00000". A tapped record is passed as a Serializable extra under "TransferRecord", the key
 * TransferRecordDetailsActivity reads.
 */
package cn.com.nortavo.page.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.databinding.ActivityTransferRecordBinding;
import cn.com.nortavo.models.responsemodels.ResTransferRecordModel;
import cn.com.nortavo.page.mine.adapter.TransferRecordAdapter;
import cn.com.nortavo.view.CustomLinearLayoutManager;
import cn.com.nortavo.view.MyLoadingView;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 划转记录Activity
 */
public class TransferRecordActivity extends BaseActivity {
    private ActivityTransferRecordBinding binding;
    private ResTransferRecordModel resTransferRecordModel;
    /**
     * Null until the first successful response creates it, so it is only read from within that
     * callback or the click listener registered there.
     */
    private List<ResTransferRecordModel.DataBean.ObjBean> mList;
    private TransferRecordAdapter transferRecordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        binding = ActivityTransferRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initTitleLeft(getString(R.string.transfer_record), R.drawable.ic_back);//初始化标题
        QueryTransferRecord();//查询转账记录
    }

    /**
     * 查询转账记录
     */
    private void QueryTransferRecord() {
        MyLoadingView.showProgressDialog(this);
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("token", spUtils.getString("token"));
        dataMap.put("pageNo", "1");//页码
        dataMap.put("pageSize", "10");//页面容量
        dataMap.put("loginUserId", spUtils.getString("userId"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryTransferAccountsRecord(dataMap), new BaseObserver<ResTransferRecordModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResTransferRecordModel bean) {
                MyLoadingView.closeProgressDialog();
                if (bean.getResultCode().equals("V00000")) {
                    //请求成功
                    mList = new ArrayList<>();
                    mList.addAll(bean.getData().getObj());
                    CustomLinearLayoutManager LayoutManager = new CustomLinearLayoutManager(TransferRecordActivity.this);
                    LayoutManager.setOrientation(RecyclerView.VERTICAL);
                    binding.recyclerTransferRecord.setLayoutManager(LayoutManager);
                    transferRecordAdapter = new TransferRecordAdapter(TransferRecordActivity.this, mList);
                    binding.recyclerTransferRecord.setAdapter(transferRecordAdapter);
                    transferRecordAdapter.setOnItemClickLitener(new TransferRecordAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position, TransferRecordAdapter.ItemHolder holder) {
                            Bundle bundle = new Bundle();
                            // The cast requires the record bean to implement Serializable; if it
                            // does not, the cast throws a ClassCastException.
                            bundle.putSerializable("TransferRecord",(Serializable) mList.get(position));
                            showSkipActivity(TransferRecordDetailsActivity.class,bundle);
                        }
                    });

                } else {
                    //请求失败
                    showMsgShort(bean.getMsgInfo());
                }

            }

            @Override
            public void onError(Throwable e) {
                // Lets the base observer handle the error, then closes the progress dialog. The
                // list stays as it was.
                super.onError(e);
                MyLoadingView.closeProgressDialog();
            }
        });
    }
    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        finish();
    }
}
