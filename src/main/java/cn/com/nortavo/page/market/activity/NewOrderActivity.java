/*
 * Hosts the new-order or copy-order screen for one trading symbol and lets the market-price
 * fragment do the order work. onCreate reads the optional OptionalIntentBean and the isCopy flag,
 * then initData picks the symbol from the enabled entries of VFXSdkUtils.symbolList, and only
 * after that does initView pass the symbol, volume, business type and copy values to
 * NewOrderMarketPriceFragment. Tapping the symbol opens SelectionProductsActivity for a result,
 * and the returned symbol is pushed into the same fragment through updateProductData. The finish
 * button forwards to the fragment's onFinishClick. String events arriving over EventBus close the
 * screen, and the subscription lasts from onCreate to onDestroy.
 */
package cn.com.nortavo.page.market.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil;
import cn.com.nortavo.databinding.ActivityNewOrderBinding;
import cn.com.nortavo.page.common.adapter.MsgFragmentPagerAdapter;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.market.bean.OptionalIntentBean;
import cn.com.nortavo.page.market.fragment.order.NewOrderMarketPriceFragment;
import cn.com.nortavo.util.ButtonUtils;
import cn.com.nortavo.util.ScreenUtils;
import cn.com.nortavo.util.VFXSdkUtils;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增订单
 */
public class NewOrderActivity extends BaseActivity implements View.OnClickListener {


    private ActivityNewOrderBinding binding;  //视图绑定工具类

    private List<Fragment> listFrag = new ArrayList<>(); //子视图 列表

    /**
     * Created once with the activity and reused: initView attaches it, and later symbol changes
     * update it in place instead of replacing it.
     */
    NewOrderMarketPriceFragment newOrderMarketPriceFragment = new NewOrderMarketPriceFragment(); //市价 子视图

    private String symbolCn = "";   //产品代码 中文
    private String symbolEn = "";  // 产品代码 英文
    private String lastTime = ""; //最新报价时间

    private int businessType = 1; // 业务类型
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();  //产品分类列表数据
    private OptionalIntentBean optionalIntentBean;   //(界面跳转时携带数据)





    /**
     * Request code for the product picker; SelectionProductsActivity also uses it as its result
     * code.
     */
    public static final int REQUEST_CODE_SELECT = 161; //产品选择成功后跳转回来标识

    private MsgFragmentPagerAdapter msgFragmentPagerAdapter; // Viewpager适配器

    private TextView tabTitle1;
    private TextView tabBadge1;
    private TextView tabTitle2;
    private TextView tabBadge2;

    private int badge1_old_visible_state = View.INVISIBLE;
    private int badge2_old_visible_state = View.INVISIBLE;
    private int currentTabPos = 0;


    private Boolean isCopy = false; //是否跟单


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String str) {  // EventBus接口回调  onSubScribe的方法需与发布类型一致
        // Only these two event strings close the screen; any other string posted on the bus is
        // ignored here.
        switch (str) {
            case "product_added":  //添加市价成功
            case "change_prod_my_optional":  // 修改成功 返回我的自选
                finish();
                break;

        }
    }

    /**
     * 活动销毁通知
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus does not keep delivering to a
        // finished activity.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        binding.titleBar.getRoot().findViewById(R.id.titleBar).setBackgroundColor(getColor(R.color.white));

        Bundle bundle = getIntent().getExtras();
        // Any extras at all take the "opened from elsewhere" path (type 1); only a launch with no
        // extras falls back to the first enabled symbol.
        if (null != bundle) {
            optionalIntentBean = (OptionalIntentBean) bundle.getSerializable("prod_param_optional");
            isCopy = bundle.getBoolean("isCopy", false);
            initData(1);
        } else { //进入市场初始化数据
            initData(0);
        }

        // In copy mode the symbol arrow is hidden, and initListener also skips the symbol click
        // handlers, so the product cannot be changed.
        if (isCopy){
            initTitle(getString(R.string.copy_order));
            binding.ivSymbol.setVisibility(View.GONE);
        }else {
            initTitle(getString(R.string.new_order_btn));
        }

        EventBus.getDefault().register(this); // 订阅接口
        // Must come after initData, because initView copies symbolEn, lastTime and businessType
        // into the fragment arguments.
        initView();
        initListener();


    }

    /**
     * 初始化 Intent 携带的数据 值
     */
    private void initData(int type) {
        // With no loaded symbols the method returns before setting the symbol label, so symbolEn
        // and lastTime stay "" and the fragment receives empty values.
        if (VFXSdkUtils.symbolList.size() == 0) return;  // 如果集合长度为长没有数据
        List<ShareGoodsBean.DataBean> gysqDataList = VFXSdkUtils.symbolList;
        //保留 非关闭状态的数据
        for (int i = 0; i < gysqDataList.size(); i++) {
            ShareGoodsBean.DataBean dataBean = gysqDataList.get(i);
            // Only entries with enable 1 or 2 are kept; entries with any other value are dropped
            // from dataList.
            if (dataBean.getEnable() == 2 || dataBean.getEnable() == 1) {
                dataList.add(gysqDataList.get(i));
            }
        }

        if (type == 0) { //进入市场地址赋值
            // This takes the first enabled symbol. If every symbol is filtered out, the method
            // returns as it does when no symbols are loaded.
            if (dataList.isEmpty()) return;
            symbolCn = dataList.get(0).getNameCn();
            symbolEn = dataList.get(0).getNameEn();
            lastTime = String.valueOf(dataList.get(0).getLastTime());
        } else {   //其他地方进入的 数据重新赋值
            //循环查找 产品数据
            for (int i = 0; i < dataList.size(); i++) {
                // Matched by English name only; if no enabled symbol matches, the symbol fields
                // stay "" but businessType is still taken from the bean.
                if (dataList.get(i).getNameEn().equals(optionalIntentBean.getNameEn())) {
                    symbolCn = dataList.get(i).getNameCn();
                    symbolEn = dataList.get(i).getNameEn();
                    lastTime = dataList.get(i).getLastTime().toString();
                    break; //跳出循环
                }
            }
            businessType = optionalIntentBean.getType();  //获取业务类型
        }

        binding.tvSymbolName.setText(symbolEn);
        binding.tvSymbolNameCN.setVisibility(View.GONE);  //暂时不在这个位置显示中文
    }


    /**
     * 初始化
     */
    private void initView() {
        Bundle bundle = new Bundle();
        bundle.putString("symbolEn", symbolEn);
        bundle.putString("lastTime", lastTime);
        // Without a bean (launch with no extras) the fragment gets volume 0 and isRankingTade
        // false as defaults.
        if (optionalIntentBean != null) {
            bundle.putFloat("volume", optionalIntentBean.getVolume());
            bundle.putBoolean("isRankingTade", optionalIntentBean.getIsRankingTade());
        } else {
            bundle.putBoolean("isRankingTade", false);
            bundle.putFloat("volume", 0);
        }
        bundle.putInt("businessType", businessType);
        bundle.putBoolean("isCopy",isCopy);

        // Take-profit and stop-loss are only passed along in copy mode; a normal new order leaves
        // these keys out of the arguments.
        if (isCopy){
            bundle.putDouble("takeProfit", optionalIntentBean.getTakeProfit());
            bundle.putDouble("stopLoss", optionalIntentBean.getStopLoss());
        }

        newOrderMarketPriceFragment.setArguments(bundle);
        // The fragment replaces whatever is in fragment_container2, so this screen shows one order
        // fragment at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container2, newOrderMarketPriceFragment).commit();


    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * 0 turns the button into a green Buy button and 1 into a red Sell button; any other value
     * leaves its text and background as they are.
     */
    public void updateFinishButton(int buyOrSell) {
        switch (buyOrSell) {
            case 0: //买
                binding.tvFinish.setText(getString(R.string.buy));
                binding.tvFinish.setBackgroundResource(R.drawable.shape_greengreen_r8);
                break;
            case 1: // 卖
                binding.tvFinish.setText(getString(R.string.sell));
                binding.tvFinish.setBackgroundResource(R.drawable.shape_redred_r8);
                break;
        }
    }


    private void initListener() {

        //跟单时禁止切换产品
        if (!isCopy){
            binding.llSwitchSymbol.setOnClickListener(this);
            binding.llSymbol.setOnClickListener(this);
            binding.ivSymbol.setOnClickListener(this);
        }
        binding.titleBar.ivLeft.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_symbol:
            case R.id.ll_symbol:
            case R.id.ll_SwitchSymbol: // 切换产品
                // Each guarded id is checked in turn, so a fast repeat tap on any of the three
                // symbol views stops the picker from opening twice.
                if (ButtonUtils.isFastDoubleClick(R.id.ll_symbol) || ButtonUtils.isFastDoubleClick(R.id.iv_symbol) || ButtonUtils.isFastDoubleClick(R.id.ll_SwitchSymbol))
                    return;
                bundle.putString("symbolEn", symbolEn);
                // Only the current English symbol is sent, so the picker can mark it; the choice
                // comes back through onActivityResult.
                showSkipActivityForResult(SelectionProductsActivity.class, bundle, REQUEST_CODE_SELECT);

                break;
            case R.id.tv_Finish: // 产品交易
                if (ButtonUtils.isFastDoubleClick(R.id.tv_Finish)) return;

                // Placing the order is left entirely to the fragment; this activity only debounces
                // the tap.
                newOrderMarketPriceFragment.onFinishClick();


                break;
            case R.id.iv_left:  //返回  取消
                // The map is an anonymous HashMap subclass filled in its initializer block.
                // Account_type is "Live" when the stored mt4State is "2" or "4", and "Demo" for
                // any other value, including a missing one.
                AppsFlyerEventUtil.getInstance().logEvent("trade_back_button_click", new HashMap<String, String>() {{
                    put("Instrument_name", symbolEn);
                    put("Account_type", (!"2".equals(spUtils.getString("mt4State")) && !"4".equals(spUtils.getString("mt4State"))) ? "Demo" : "Live");
                }});

                ScreenUtils.closeKeyboard(this);
                leftBtnClick();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode is matched here; resultCode is not checked, and a result with no Intent
        // is ignored.
        if (data != null) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case REQUEST_CODE_SELECT:  //从选品页面返回，加载数据

                    symbolCn = bundle.getString("symbolCn");
                    symbolEn = bundle.getString("symbolEn");

                    binding.tvSymbolName.setText(symbolEn);
                    binding.tvSymbolNameCN.setVisibility(View.GONE);  //暂时不在这个位置显示中文


                    // The fragment is reset before the new arguments are given to it.
                    newOrderMarketPriceFragment.initSTSwitch();

                    // Built like the initView arguments but without lastTime, so the fragment gets
                    // only the new English name, the bean values, the business type and the copy
                    // fields.
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("symbolEn", symbolEn);
                    if (optionalIntentBean != null) {
                        bundle1.putFloat("volume", optionalIntentBean.getVolume());
                        bundle1.putBoolean("isRankingTade", optionalIntentBean.getIsRankingTade());
                    } else {
                        bundle1.putBoolean("isRankingTade", false);
                        bundle1.putFloat("volume", 0);

                    }
                    bundle1.putInt("businessType", businessType);
                    bundle1.putBoolean("isCopy",isCopy);

                    if (isCopy){
                        bundle1.putDouble("takeProfit", optionalIntentBean.getTakeProfit());
                        bundle1.putDouble("stopLoss", optionalIntentBean.getStopLoss());
                    }

                    newOrderMarketPriceFragment.updateProductData(bundle1); //刷新数据
                    break;
            }
        }
    }


    /**
     * Reaches TabLayout's private "slidingTabIndicator" field by reflection and gives every tab
     * view width 0 and weight 1, so the tabs share the strip equally, with dp margins turned into
     * pixels. Example: 10 dp on a density-2 screen gives 20 px; fractional pixels are cut off by
     * the int cast. System display metrics are used, not the activity's own resources.
     */
    public void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout layout = null;
        try {
            layout = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }


    @Override
    protected void leftBtnClick() {
        finish();
    }


    /**
     * true shows the finish button and false removes it from the layout with GONE.
     */
    public void hideFinishButton(boolean isTest_acc){
        if (isTest_acc) {
            binding.tvFinish.setVisibility(View.VISIBLE);
        }else{
            binding.tvFinish.setVisibility(View.GONE);
        }
    }


    public int getCurrentTabPosition(){
         return currentTabPos;
    }
}
