/*
 * Shows one coupon whose details arrive as intent extras, loads the user's welfare accounts from
 * the server, lets the user pick an account in a popup, and submits a withdrawal of the coupon to
 * that account. onCreate first fills the coupon card and starts the account fetch, then sets the
 * coupon markers from the card text that was just filled. The fetched accounts in mList, the
 * account text in tvMT4Account and currentAccountCurrency are shared by the fetch callback, the
 * popup handler and the submit request. A successful withdrawal posts a string event on the
 * default EventBus and closes the screen.
 */
package cn.com.nortavo.page.mine.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.databinding.ActivityWithdrawCouponBinding;
import cn.com.nortavo.page.common.bean.BasicBean;
import cn.com.nortavo.page.common.bean.NoviceWelfareAccountBean;
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity;
import cn.com.nortavo.util.AttrResourceUtil;
import cn.com.nortavo.util.ButtonUtils;
import cn.com.nortavo.util.LogUtils;
import cn.com.nortavo.util.ScreenUtils;
import cn.com.nortavo.view.MyLoadingView;
import cn.com.nortavo.view.Popup.TransferAccountsPopup;
import cn.com.nortavo.view.TimeSelection.utils.TextUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WithdrawCouponActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View binding inflated in onCreate; every view access below goes through it.
     */
    private ActivityWithdrawCouponBinding binding;

    /**
     * Kept after initParam because withdrawCoupon reads the "money" extra from it later.
     */
    private Bundle bundle;

    /**
     * Opened in DetailsPageActivity when the detail button is tapped.
     */
    private String detailUrl;
    /**
     * Both coupon ids come from the extras and are sent unchanged with the withdrawal request.
     */
    private String couponId;
    private String userCouponId;

    //增值金账号
    private List<NoviceWelfareAccountBean.DataBean.ObjBean.ListAccountBean> mList = new ArrayList<>();
    //当前账户的货币类型
    private String currentAccountCurrency;
    /*增值金账号弹窗*/
    private TransferAccountsPopup transferAccountsPopup;
    /**
     * Account ids shown as text in the popup; rebuilt from mList each time the popup opens.
     */
    private List<String> dataList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pan mode moves the window up to keep a focused input visible, rather than resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        binding = ActivityWithdrawCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initParam must run before initData, because initData compares the coupon label that
        // initParam sets from the extras.
        initParam();
        initView();
        initData();
        initListener();
    }

    private void initParam() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            binding.itemCouponList.tvMoney.setText(bundle.getString("moneyDesc"));
            // Longer amounts get smaller text: "1000.00" (7 chars) falls through to 20dip,
            // "10000.00" (8) gets 15dip, "500" (3) gets 22dip.
            if (binding.itemCouponList.tvMoney.length() > 7) {
                binding.itemCouponList.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            } else if (binding.itemCouponList.tvMoney.length() > 4) {
                binding.itemCouponList.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            } else {
                binding.itemCouponList.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            }
            binding.itemCouponList.tvExpireDay.setText(bundle.getString("expire_day"));
            binding.itemCouponList.tvCoupon.setText(bundle.getString("coupon_head"));
            binding.itemCouponList.tvCouponTitle.setText(bundle.getString("coupon_title"));
            binding.itemCouponList.tvExpireDate.setText(bundle.getString("expire_date"));
            detailUrl = bundle.getString("detail_url");
            couponId = bundle.getString("couponId");
            userCouponId = bundle.getString("userCouponId");
        }
        // The account fetch starts even when no extras were passed.
        getWelfareAccount();
    }

    private void initView() {
        initTitleLefImgtOrRightTxt(getString(R.string.coupon_management), R.drawable.ic_back, "");

        //获取设置背景色，兼容换肤
        binding.titleLayout.titleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(this, R.attr.bgColorFour));
    }

    private void initData() {
        // The coupon kind is read back from the displayed label, so the "coupon_head" extra must
        // equal the discount_coupon string exactly to show the minus marker instead of the use
        // marker.
        if (binding.itemCouponList.tvCoupon.getText().toString().equals(getResources().getString(R.string.discount_coupon))) {
            binding.itemCouponList.tvMinus.setVisibility(View.VISIBLE);
            binding.itemCouponList.tvUse.setVisibility(View.GONE);
        } else {
            binding.itemCouponList.tvUse.setVisibility(View.VISIBLE);
            binding.itemCouponList.tvMinus.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        binding.titleLayout.ivLeft.setOnClickListener(this);
        binding.itemCouponList.tvDetail.setOnClickListener(this);
        binding.tvMT4Account.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
    }

    /*获取增值金账号*/
    private void getWelfareAccount() {
        // The dialog is closed in onNext or onError, whichever ends the request.
        MyLoadingView.showProgressDialog(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", spUtils.getString("userId"));
        Observable<NoviceWelfareAccountBean> call = RetrofitHelper.getHttpService().queryWelfareAccount(map);
        HttpUtils.getData(call, new Observer<NoviceWelfareAccountBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NoviceWelfareAccountBean bean) {
                MyLoadingView.closeProgressDialog();
                // Only result code "V00000" counts as success here; any other code is logged and
                // the account list stays as it was.
                if (bean.getResultCode().equals("V00000")) {
                    // Only type 1 replaces the account list; other types leave mList and the
                    // account label untouched.
                    if (bean.getData().getObj().getType() == 1) {
                        mList.clear();
                        mList.addAll(bean.getData().getObj().getListAccount());
                        // 设置默认显示账户
                        for (int i = 0; i < mList.size(); i++) {
                            if (String.valueOf(mList.get(i).getAccountId()).equals(spUtils.getString("accountCd"))) {
                                binding.tvMT4Account.setText(String.valueOf(mList.get(i).getAccountId()));
                                currentAccountCurrency = mList.get(i).getCurrencyType();
                                break;
                            }
                        }
                        // With no match the label is still empty, so the first account is used:
                        // stored "123" with accounts 456 and 789 shows "456".
                        if (TextUtil.isEmpty(binding.tvMT4Account.getText().toString())) {
                            binding.tvMT4Account.setText(String.valueOf(mList.get(0).getAccountId()));
                            currentAccountCurrency = mList.get(0).getCurrencyType();
                        }
                    }
                } else {
                    LogUtils.d("okhttp--", "获取活动用户账号失败" + bean.getResultCode());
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

    public void refreshAdapter() {

    }

    /*提现优惠券事件*/
    private void withdrawCoupon() {
        // The account sent is whatever tvMT4Account currently shows, and the currency is the one
        // recorded when that account was last chosen.
        MyLoadingView.showProgressDialog(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", spUtils.getString("token"));
        map.put("login", binding.tvMT4Account.getText().toString());
        // Bundle.getInt returns 0 when the "money" extra is absent.
        map.put("money", bundle.getInt("money"));
        map.put("currency", currentAccountCurrency);
        map.put("couponId", couponId);
        map.put("userCouponId", userCouponId);
        Observable<BasicBean> call = RetrofitHelper.getHttpService().withdrawCoupon(map);
        HttpUtils.getData(call, new Observer<BasicBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BasicBean bean) {
                MyLoadingView.closeProgressDialog();
                // Success for this call is "00000000", not the "V00000" used by the account query;
                // the server message is shown in either case.
                if (bean.getResultCode().equals("00000000")) {
                    showMsgShort(bean.getMsgInfo());
                    // Any EventBus subscriber for String events gets this tag before the screen
                    // closes.
                    EventBus.getDefault().post("withdraw_coupon_success");
                    finish();
                } else {
                    showMsgShort(bean.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only closes the dialog; no message is shown.
                MyLoadingView.closeProgressDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        //点击监听
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_detail:
                // Taps on the detail button that come in quick succession are ignored.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_detail)) {
                    // This local bundle shadows the field, so the coupon extras are not passed on;
                    // the page gets type 3, an empty title and the detail URL.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    bundle.putString("title", "");
                    bundle.putString("url", detailUrl);
                    showSkipActivity(DetailsPageActivity.class, bundle);
                }
                break;
            case R.id.tv_MT4Account:
                //MT4账号选择
                ScreenUtils.closeKeyboard(this);
                // Choices are rebuilt from the latest mList, and the current label is passed so
                // the popup can start on it.
                dataList.clear();
                for (int i = 0; i < mList.size(); i++) {
                    dataList.add(String.valueOf(mList.get(i).getAccountId()));
                }
                transferAccountsPopup = new TransferAccountsPopup(this, dataList, binding.tvMT4Account.getText().toString(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Any click in the popup dismisses it, but only tv_finish applies the
                        // chosen account.
                        transferAccountsPopup.dismiss();
                        if (view.getId() == R.id.tv_finish) {
                            binding.tvMT4Account.setText(transferAccountsPopup.getmTpye());
                            // MT4账号切换，更新当前的MT4账号货币类型
                            for (int i = 0; i < mList.size(); i++) {
                                // The currency follows the new account; if no id matches, the
                                // previous currency is kept.
                                if (String.valueOf(mList.get(i).getAccountId()).equals(transferAccountsPopup.getmTpye())) {
                                    currentAccountCurrency = mList.get(i).getCurrencyType();
                                    break;
                                }
                            }
                        }
                    }
                });
                // The popup is anchored to the bottom of ll_Current, centred horizontally.
                transferAccountsPopup.showAtLocation((View) findViewById(R.id.ll_Current), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_submit:
                withdrawCoupon();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs the base class handling for the title's left button, then closes the screen.
     */
    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        finish();
    }

}
