/*
 * Shows the user's coupon history as two swipeable pages, used coupons first and expired coupons
 * second, in a ViewPager driven by two tab buttons. Tapping a tab moves the pager and restyles
 * both tabs. Swiping restyles them through the page-change listener. Both paths depend on the
 * fragment order set in initParam, where index 0 is used and index 1 is expired. onCreate must
 * resolve the theme colour and fill the fragment list before initView builds the pager adapter.
 */
package cn.com.nortavo.page.mine.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.common.view.dialog.VFXDialog;
import cn.com.nortavo.databinding.ActivityCouponHistoryBinding;
import cn.com.nortavo.page.mine.bean.coupon.CouponListBean;
import cn.com.nortavo.page.mine.fragment.CouponExpiredFragment;
import cn.com.nortavo.page.mine.fragment.CouponUsedFragment;
import cn.com.nortavo.page.wisdomnest.adapter.MyViewPagerAdapter;
import cn.com.nortavo.util.AttrResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponHistoryActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCouponHistoryBinding binding;
    List<CouponListBean.DataBean.ObjBean> dataList = new ArrayList<>();
    private Boolean isFromDeposit = false;
    private Long mUserCouponId;
    private Bundle bundle;
    private static VFXDialog couponRuleDialog;
    TypedValue bgColor;
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = ActivityCouponHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bgColor = new TypedValue();
        // With resolveRefs true, bgColor.resourceId holds the colour resource behind the theme
        // attribute, which initView passes to getColor. This must run before initView.
        getTheme().resolveAttribute(R.attr.bgColorFour, bgColor, true);
        initParam();
        initView();
        initData();
        initListener();
    }

    private void initParam() {
        // A missing extra leaves the defaults in place. Bundle.getBoolean and getLong fall back to
        // false and 0 when a key is absent.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            isFromDeposit = bundle.getBoolean("isFromDeposit");
            mUserCouponId = bundle.getLong("userCouponId");
        }
        
        // 初始化Fragment列表
        CouponUsedFragment couponUsedFragment = new CouponUsedFragment();
        // Adding order fixes page indices: used is page 0 and expired is page 1. onPageSelected
        // and onClick hard-code these indices.
        fragmentList.add(couponUsedFragment);
        
        CouponExpiredFragment couponExpiredFragment = new CouponExpiredFragment();
        fragmentList.add(couponExpiredFragment);
    }

    private void initView() {
        initTitleLeft(getString(R.string.coupon_history), R.drawable.ic_back);
        binding.titleLayout.titleBar.setBackgroundColor(getColor(bgColor.resourceId));
        // The adapter receives fragmentList, so initParam must already have filled it. With an
        // empty list the pager would show no pages.
        binding.viewpager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), fragmentList));
        
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Only index 0 highlights the used tab. Any other index, here only 1, highlights
                // the expired tab. Each branch swaps the active and inactive colour and drawable
                // pair between the two buttons.
                if (i == 0) {
                    binding.tvUsedBtn.setTextColor(AttrResourceUtil.getInstance().getColor(context, R.attr.textColorSecondary));
                    binding.tvUsedBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_click_radius25);

                    binding.tvExpiredBtn.setTextColor(getColor(R.color.gray_aaaaaf));
                    binding.tvExpiredBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25);
                } else {
                    binding.tvUsedBtn.setTextColor(getColor(R.color.gray_aaaaaf));
                    binding.tvUsedBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25);

                    binding.tvExpiredBtn.setTextColor(AttrResourceUtil.getInstance().getColor(context, R.attr.textColorSecondary));
                    binding.tvExpiredBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_click_radius25);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void initData() {
    }

    private void initListener() {
        binding.tvUsedBtn.setOnClickListener(this);
        binding.tvExpiredBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The explicit restyle after setCurrentItem matches what onPageSelected applies when the
        // page really changes. When the tapped tab is already current, the listener does not fire,
        // so this code still sets the styles.
        int i = v.getId();
        if (i == R.id.tv_expired_btn) {
            binding.viewpager.setCurrentItem(1);

            binding.tvUsedBtn.setTextColor(getColor(R.color.gray_aaaaaf));
            binding.tvUsedBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25);

            binding.tvExpiredBtn.setTextColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorSecondary));
            binding.tvExpiredBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_click_radius25);

        } else if (i == R.id.tv_used_btn) {
            binding.viewpager.setCurrentItem(0);
            binding.tvUsedBtn.setTextColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorSecondary));
            binding.tvUsedBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_click_radius25);

            binding.tvExpiredBtn.setTextColor(getColor(R.color.gray_aaaaaf));
            binding.tvExpiredBtn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        // The title bar's back button closes this screen after the base class handles the click.
        finish();
    }

}
