/*
 * Lists the user's coupons in a pull-to-refresh RecyclerView and offers a redeem-code box, a rules
 * dialog and a link to the history screen. It works in two modes chosen by the "deposit_coupon"
 * bundle. In deposit mode it asks for list type 1, and tapping a type-1 coupon returns its details
 * to the caller. Otherwise it asks for type 3, and coupons open withdrawal or order-loss screens.
 * The list is reloaded on pull-to-refresh, on a "withdraw_coupon_success" String posted on
 * EventBus, and on return from OrderLossListActivity. EventBus registration is made in initParam
 * and released in onDestroy.
 */
package cn.com.nortavo.page.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.common.view.WrapContentLinearLayoutManager;
import cn.com.nortavo.common.view.dialog.VFXDialog;
import cn.com.nortavo.databinding.ActivityCouponManageBinding;
import cn.com.nortavo.page.mine.adapter.CouponListAdapter;
import cn.com.nortavo.page.mine.bean.coupon.CouponListBean;
import cn.com.nortavo.page.mine.model.CouponManageModel;
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity;
import cn.com.nortavo.util.AttrResourceUtil;
import cn.com.nortavo.util.ButtonUtils;
import cn.com.nortavo.util.DateUtils;
import cn.com.nortavo.util.DynamicTimeFormat;
import cn.com.nortavo.util.ToastUtils;
import cn.com.nortavo.view.TimeSelection.utils.TextUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponManageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for OrderLossListActivity. onActivityResult matches it to reload the list.
     */
    public static final int COUPON_LIST_REFRESH = 161;

    private ActivityCouponManageBinding binding;
    List<CouponListBean.DataBean.ObjBean> dataList = new ArrayList<>();
    private CouponManageModel model;

    ClassicsHeader refreshLayout_header;
    RecyclerView mRecyclerView;
    private CouponListAdapter adapter;
    private Boolean isFromDeposit = false;
    private Long mUserCouponId;
    private Bundle bundle;
    private static VFXDialog couponRuleDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = ActivityCouponManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initParam();
        initView();
        initData();
        initListener();
    }

    private void initParam() {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The model and the adapter are handed the same dataList instance, so both work on one
        // list.
        model = new CouponManageModel(this, dataList);
        // If the bundle is absent, isFromDeposit stays false and mUserCouponId stays null. The
        // adapter then receives that null.
        bundle = getIntent().getBundleExtra("deposit_coupon");
        if (bundle != null) {
            isFromDeposit = bundle.getBoolean("isFromDeposit");
            mUserCouponId = bundle.getLong("userCouponId");
        }
    }

    private void initView() {
        initTitleLeft(getString(R.string.coupon_management), R.drawable.ic_back);
        binding.titleLayout.titleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(this, R.attr.bgColorFour));

        refreshLayout_header = findViewById(R.id.refreshLayout_header);
        // The refresh header shows the last update time inside the update_time text, with the time
        // formatted into the %s slot.
        refreshLayout_header.setTimeFormat(new DynamicTimeFormat(context, context.getString(R.string.update_time) + " %s"));

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is built from values set in initParam, so initParam must run first.
        // initListener also needs this adapter to exist before it attaches the item click
        // listener.
        adapter = new CouponListAdapter(this, dataList, mUserCouponId, isFromDeposit);
        mRecyclerView.setAdapter(adapter);
    }

    private void initData() {
        // The list type is 1 in deposit mode and 3 otherwise. The same call is repeated for every
        // reload path below.
        model.getCouponList(isFromDeposit ? 1 : 3, true);
    }

    private void initListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                model.getCouponList(isFromDeposit ? 1 : 3, true);
            }
        });
        adapter.setOnItemClickListener(new CouponListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CouponListAdapter.ViewHolder holder) {

                if (isFromDeposit) {
                }

            }

            @Override
            public void onDetailBtnClick(int position) {

                // The details page opens only when the coupon has a non-empty info URL. It opens
                // with type 3 and the "details" title.
                if (!TextUtil.isEmpty(dataList.get(position).getInfoUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    bundle.putString("title", getResources().getString(R.string.details_u));
                    bundle.putString("url", dataList.get(position).getInfoUrl());
                    showSkipActivity(DetailsPageActivity.class, bundle);
                }
            }

            @Override
            public void onUseType1BtnClick(int position, String couponHead) {

                // Outside deposit mode, a tap on a type-1 coupon does nothing.
                if (isFromDeposit) {
                    Intent intent = new Intent();
                    intent.putExtra("select_coupon_title", dataList.get(position).getCouponTitle());
                    intent.putExtra("select_coupon_id", dataList.get(position).getCouponId());
                    intent.putExtra("select_user_coupon_id", dataList.get(position).getUserCouponId());
                    intent.putExtra("money", dataList.get(position).getAmount());
                    // limit_min_deposit is sent only when present. Integer.parseInt throws
                    // NumberFormatException if the text is not a whole number, for example
                    // "100.5".
                    if (!TextUtil.isEmpty(dataList.get(position).getLimitMinDeposit())) {
                        intent.putExtra("limit_min_deposit", Integer.parseInt(dataList.get(position).getLimitMinDeposit()));
                    }

                    // RESULT_OK with the chosen coupon's title, IDs and amount goes back to
                    // whichever screen started this one for a result.
                    CouponManageActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onUseType3BtnClick(int position, String couponHead) {

                Bundle bundle = new Bundle();
                bundle.putInt("money", dataList.get(position).getAmount());
                bundle.putString("moneyDesc", dataList.get(position).getAmountDes());
                // expire_day is the days_left string with the remaining days filled in.
                // expire_date joins start and end as "start-end".
                bundle.putString("expire_day", getString(R.string.days_left, dataList.get(position).getRemainDays()));
                bundle.putString("expire_date", dataList.get(position).getStime() + "-" + dataList.get(position).getEtime());
                bundle.putString("coupon_title", dataList.get(position).getCouponTitle());
                bundle.putString("detail_url", dataList.get(position).getInfoUrl());
                // The IDs are passed as strings by concatenating them with "".
                bundle.putString("couponId", dataList.get(position).getCouponId() + "");
                bundle.putString("userCouponId", dataList.get(position).getUserCouponId() + "");
                bundle.putString("coupon_head", couponHead);
                showSkipActivity(WithdrawCouponActivity.class, bundle);
            }

            @Override
            public void onUseType5BtnClick(int position, String couponHead) {

                Bundle bundle = new Bundle();
                bundle.putInt("money", dataList.get(position).getAmount());
                bundle.putString("moneyDesc", dataList.get(position).getAmountDes());
                bundle.putString("expire_day", getString(R.string.days_left, dataList.get(position).getRemainDays()));
                bundle.putString("expire_date", dataList.get(position).getStime() + "-" + dataList.get(position).getEtime());
                bundle.putString("coupon_title", dataList.get(position).getCouponTitle());
                bundle.putString("detail_url", dataList.get(position).getInfoUrl());
                bundle.putString("couponId", dataList.get(position).getCouponId() + "");
                bundle.putString("userCouponId", dataList.get(position).getUserCouponId() + "");
                bundle.putLong("stime_stamp", DateUtils.getDateToStamp(dataList.get(position).getStime()));
                bundle.putLong("etime_stamp", DateUtils.getDateToStamp(dataList.get(position).getEtime()));
                bundle.putString("coupon_head", couponHead);
                // The end time stamp is divided by 1000 and compared with
                // DateUtils.getCurrentTime(). For example, an end stamp of 5,000,000 gives 5,000,
                // and a current time of 5,001 blocks the action. In that case the user sees a
                // toast asking for a refresh and no screen opens.
                long stamp = DateUtils.getDateToStamp(dataList.get(position).getEtime()) / 1000;
                if (DateUtils.getCurrentTime() > stamp) {
                    ToastUtils.showToast(getString(R.string.expired_please_refresh));
                    return;
                }
                showSkipActivityForResult(OrderLossListActivity.class, bundle, COUPON_LIST_REFRESH);
            }


        });
        binding.tvRedeemBtn.setOnClickListener(this);
        binding.redeemRule.setOnClickListener(this);
        binding.llCouponHistoryBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int i = v.getId();
        if (i == R.id.ll_coupon_history_btn) {
            showSkipActivity(CouponHistoryActivity.class);
        } else if (i == R.id.tv_redeem_btn) {
            // isFastDoubleClick, keyed by the button id, drops rapid repeat taps. An empty redeem
            // code is ignored.
            if (!ButtonUtils.isFastDoubleClick(R.id.tv_redeem_btn) && !TextUtil.isEmpty(binding.etRedeemCode.getText().toString())) {
                model.fastRedeem(isFromDeposit, binding.etRedeemCode.getText().toString());
            }
        } else if (i == R.id.redeem_rule) {
            // Each tap builds a new dialog, stored in the static field. It shows the rule text
            // left-aligned at 0.9 width with a single button.
            couponRuleDialog = new VFXDialog(this);
            couponRuleDialog.setMsg(getResources().getString(R.string.coupon_rule_msg))
                    .setSingleButton()
                    .setMsgGravity(Gravity.LEFT)
                    .setWidthScale(0.9)
                    .setButtonListener(new VFXDialog.ConfirmButtonListener() {
                        @Override
                        public void onConfirmButtonListener() {

                        }
                    })
                    .show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initParam, so this destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        finish();
    }

    public void refreshAdapter() {

        // With items, the adapter is notified and the list shown. With an empty list, the list is
        // hidden and the empty view is shown without notifying the adapter.
        if (dataList.size() > 0) {
            adapter.notifyDataSetChanged();
            mRecyclerView.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    public void refreshDataSucceed() {

        // Ends the refresh animation as successful after a 500 ms delay.
        binding.refreshLayout.finishRefresh(500);
    }

    public void refreshDataFail() {


        // Ends the refresh immediately and marks it as failed.
        binding.refreshLayout.finishRefresh(false);
    }


    /**
     * The MAIN thread mode delivers events on the UI thread. Every String posted on the default
     * bus reaches this method, but only "withdraw_coupon_success" triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String event) {
        if ("withdraw_coupon_success".equals(event)) {
            // 再重新获取列表
            model.getCouponList(isFromDeposit ? 1 : 3, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads on any result code, including a cancelled return from
        // OrderLossListActivity.
        if (requestCode == COUPON_LIST_REFRESH) {
            model.getCouponList(isFromDeposit ? 1 : 3, true);
        }
    }

}
