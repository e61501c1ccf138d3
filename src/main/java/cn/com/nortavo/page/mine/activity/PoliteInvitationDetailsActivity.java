/*
 * Shows the friends the current user has invited, fetched once when the screen opens using the
 * stored user id. The layout manager and adapter are only created when the response succeeds with
 * a non-zero invite count. Otherwise the no-data image replaces the list.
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
import cn.com.nortavo.databinding.ActivityPoliteInvitationDetailsBinding;
import cn.com.nortavo.models.responsemodels.ResPoliteInvitationDetailsModel;
import cn.com.nortavo.page.mine.adapter.PoliteInvitationDetailsAdapter;
import cn.com.nortavo.view.CustomLinearLayoutManager;
import cn.com.nortavo.view.MyLoadingView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 邀请好友详情页面
 */
public class PoliteInvitationDetailsActivity extends BaseActivity {
    private ActivityPoliteInvitationDetailsBinding binding;
    private PoliteInvitationDetailsAdapter politeInvitationDetailsAdapter;
    private ResPoliteInvitationDetailsModel resPoliteInvitationDetailsModel;
    /**
     * Filled once with addAll from the single response and handed to the adapter created in the
     * same callback.
     */
    private List<ResPoliteInvitationDetailsModel.DataBean.ObjBean.InviteDetailBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        binding = ActivityPoliteInvitationDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.invitation_details), R.drawable.ic_back);//初始化标题
        queryDetails();//查询邀请好友详情接口
    }

    /**
     * 查询邀请好友详情接口
     */
    private void queryDetails() {
        MyLoadingView.showProgressDialog(this);
        HashMap<String, String> dataMap = new HashMap<>();
        // The request key is the logged-in user's stored id, sent as the inviter.
        dataMap.put("inviteUserId", spUtils.getString("userId"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().getPoliteInvitationDetails(dataMap), new BaseObserver<ResPoliteInvitationDetailsModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResPoliteInvitationDetailsModel bean) {
                MyLoadingView.closeProgressDialog();
                // Success needs both the "00000000" result code and a non-zero invite count. A
                // successful response with zero invites shows the no-data view, the same as a
                // failed one.
                if (bean.getResultCode().equals("00000000") && bean.getData().getObj().getInviteCount() != 0) {
                    mList.addAll(bean.getData().getObj().getInviteDetail());
                    CustomLinearLayoutManager LayoutManager = new CustomLinearLayoutManager(PoliteInvitationDetailsActivity.this);
                    // Scrolling is turned off on the layout manager, so the recycler does not
                    // scroll its own rows.
                    LayoutManager.setScrollEnabled(false);//禁止滚动
                    LayoutManager.setOrientation(RecyclerView.VERTICAL);
                    binding.recyclerInvitationDetails.setLayoutManager(LayoutManager);
                    politeInvitationDetailsAdapter = new PoliteInvitationDetailsAdapter(PoliteInvitationDetailsActivity.this, mList);
                    binding.recyclerInvitationDetails.setAdapter(politeInvitationDetailsAdapter);
                } else {
                    //无数据
                    binding.imgNoData.setVisibility(View.VISIBLE);
                    binding.recyclerInvitationDetails.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Throwable e) {
                // The base observer's error handling runs first. The progress dialog is then
                // closed, and neither the list nor the no-data image is changed.
                super.onError(e);
                MyLoadingView.closeProgressDialog();
            }
        });
    }

    @Override
    protected void leftBtnClick() {
        // Closes the screen without calling the base class's leftBtnClick.
        finish();
    }
}
