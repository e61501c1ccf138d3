/*
 * Lets the user edit the take-profit and stop-loss prices of one open order and submit them to the
 * trading service. onCreate inflates the layout, registers with EventBus and calls initAllData,
 * which finds the order in VFXSdkUtils.shareOrderList, attaches a chart fragment, fills the views
 * and wires listeners, then starts MyHandler's message-99 loop. The loop calls updateData about
 * every 333 ms. Each call recomputes the allowed price bounds from the cached order's bid/ask and
 * stops level, keeps them in targetProfitRange/stopRange and the two LiveData strings, and
 * refreshes the projected profit text. Pressing finish checks the inputs against those bounds and
 * posts modifyOrder; on success a popup either closes the screen or toggles the symbol in the
 * watch list through userProductList and then updMyProduct.
 */
package cn.com.nortavo.page.market.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.common.greendao.dbUtils.JournalUtils;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.databinding.ActivitySetStopLossBinding;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.landing.LandingActivity;
import cn.com.nortavo.page.market.bean.DealBaseBean;
import cn.com.nortavo.page.market.bean.EditProdListBean;
import cn.com.nortavo.page.market.bean.ProductDetailsNetBean;
import cn.com.nortavo.page.market.bean.TradeRecordsBean;
import cn.com.nortavo.page.market.bean.UserProductBean;
import cn.com.nortavo.page.market.fragment.ViewChartFragment;
import cn.com.nortavo.util.ButtonUtils;
import cn.com.nortavo.util.CalculationFormulaUtil;
import cn.com.nortavo.util.CommonUtil;
import cn.com.nortavo.util.LogUtils;
import cn.com.nortavo.util.ScreenUtils;
import cn.com.nortavo.util.SoftKeyboardStateHelper;
import cn.com.nortavo.util.ToastUtils;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.util.model.VFXMathUtils;
import cn.com.nortavo.view.MyLoadingView;
import cn.com.nortavo.view.Popup.CheckoutSuccessPopup;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *设置止盈止损页面
 *
 */
public class SetStopLossActivity extends BaseActivity implements SoftKeyboardStateHelper.SoftKeyboardStateListener, View.OnClickListener {

    /**
     * The element of VFXSdkUtils.shareOrderList whose order number matches the intent's order, not
     * the deserialized intent object itself, so updateData reads that list entry's bid/ask on
     * every tick.
     */
    private TradeRecordsBean.ObjBean ordersBean;
    private SoftKeyboardStateHelper softKeyboardStateHelper;
    private static CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    private ActivitySetStopLossBinding binding;
    /**
     * Take-profit bound: the minimum allowed price for buy-side orders and the maximum for
     * sell-side ones. initData writes it, each updateData tick rewrites it, and
     * checkBeforeSetStopLoss compares against it.
     */
    private float targetProfitRange = 0;
    /**
     * Stop-loss bound: the maximum allowed price for buy-side orders and the minimum for sell-side
     * ones. It is kept in step with targetProfitRange by the same methods.
     */
    private float stopRange = 0;
    /**
     * "ask" for cmd 0/2/4 and "bid" for cmd 1/3/5, as set in initData. It is passed to
     * CalculationFormulaUtil.getFloatingPL and stays null for any other cmd.
     */
    private String bidaskStr;
    /**
     * Held in a field so onDestroy can dismiss it if it is still showing.
     */
    private CheckoutSuccessPopup checkoutSuccessPopup;
    /**
     * Built in initData from the order's names and watch-list flag, refined by initParam, and
     * passed to the watch-list add/delete calls.
     */
    ProductDetailsNetBean netBean;
    /**
     * The symbolList entry matched in checkProductExist. Its watch-list flag is updated after a
     * successful watch-list change, and it is then posted on EventBus.
     */
    private ShareGoodsBean.DataBean shareGoodsDataBean;
    /**
     * Watch-list product codes as the server returned them in userProductList. updMyProduct then
     * edits the list and sends it back.
     */
    private List<String> myProdDataList;

    /**
     * 定时刷新页面报价数据
     */
    private MyHandler mHandler = new MyHandler(this);

    private String TAG = "SetStopLossActivity";
    /**
     * Mirrors whether fragment_container is visible; it starts true because initChartView shows
     * the container.
     */
    private Boolean showChart = true;

    /**
     * Latest take-profit bound as display text, set on each updateData tick and used to prefill
     * the take-profit field.
     */
    private MutableLiveData<String> takeProfitValueStr = new MutableLiveData<>();

    /**
     * Until the first updateData tick stores a value, this returns the localized not_setting text
     * instead of a price.
     */
    private String getTakeProfitValueStr() {
        if (takeProfitValueStr.getValue() == null) return getString(R.string.not_setting);
        return takeProfitValueStr.getValue();
    }

    /**
     * LiveData.setValue must run on the main thread. Its callers are in updateData, which runs
     * from MyHandler, and that handler is created during activity construction on the main thread.
     */
    private void setTakeProfitValue(String value) {
        takeProfitValueStr.setValue(value);
    }

    /**
     * Latest stop-loss bound as display text, filled and read the same way as takeProfitValueStr.
     */
    private MutableLiveData<String> stopLossValueStr = new MutableLiveData<>();

    /**
     * Same fallback as getTakeProfitValueStr: the not_setting text until the first tick.
     */
    private String getStopLossValueStr() {
        if (stopLossValueStr.getValue() == null) return getString(R.string.not_setting);
        return stopLossValueStr.getValue();
    }

    private void setStopLossValueStr(String value) {
        stopLossValueStr.setValue(value);
    }

    /**
     * Screen setup. initAllData runs last because it needs the inflated binding and may finish the
     * activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the quick-price bar
        // attached above the keyboard stays on screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = ActivitySetStopLossBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //注册事件
        EventBus.getDefault().register(this);

        initTitleLeft(getString(R.string.edit), R.drawable.ic_back);
        // Restores the sub-chart checkbox from the isShowSubLine preference, checked by default.
        binding.cbShowSubLine.setChecked(spUtils.getBoolean("isShowSubLine", true));

        initAllData();
    }

    /**
     * Sets netBean's watch-list flag from the comma-separated "optional_prod" preference. It must
     * run after initData, which creates netBean.
     */
    private void initParam() {
        //给已经添加到自选的添加标志
        if (spUtils.contains("optional_prod")) {
            // The substring test is only a pre-filter and the exact token loop decides. For
            // example, pref "EURUSD,XAUUSD," with name "USD" passes the substring test but matches
            // no token, so the flag keeps the value initData copied from shareGoodsDataBean.
            if (spUtils.getString("optional_prod").contains(netBean.getNameEn())) {
                String[] split = spUtils.getString("optional_prod").split(",");
                for (int i = 0; i < split.length; i++) {
                    if (split[i].equals(netBean.getNameEn())) {
                        netBean.setAddOptional(true);
                    }
                }
            } else {
                netBean.setAddOptional(false);
            }
        } else {
            netBean.setAddOptional(false);
        }


    }

    /**
     * Embeds the chart for the order's symbol by replacing whatever fragment_container holds. It
     * reads ordersBean, so it must not run before the order is matched.
     */
    private void initChartView() {
        ViewChartFragment fragment = new ViewChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_name_en", ordersBean.getSymbol());
        bundle.putString("product_name_cn", ordersBean.getNameCn());
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment).commit();
        binding.fragmentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 根据传入的订单初始化页面
     */
    private void initAllData() {
        // With no cached orders nothing is initialised and the refresh loop never starts, so the
        // screen stays unpopulated.
        if (VFXSdkUtils.shareOrderList.size() == 0) {
            return;
        }
        // The intent carries a serialized order under "selectedOrder"; only its symbol and order
        // number are used before matching against the cached list.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            TradeRecordsBean.ObjBean objBean = (TradeRecordsBean.ObjBean) extras.getSerializable("selectedOrder");
            //这里为了防止出现保存的商品被删除的情况
            if (!checkProductExist(objBean.getSymbol())) {
                ToastUtils.showToast(getString(R.string.product_not_found));
                finish();
                return;
            }
            // Matches by order number and keeps the last match. If nothing matches, ordersBean
            // stays null and the setup below is skipped.
            for (TradeRecordsBean.ObjBean bean : VFXSdkUtils.shareOrderList) {
                if (objBean.getOrder().equals(bean.getOrder())) {
                    ordersBean = bean;
                }
            }
            // The chart is attached only when a cached order matched, since it reads symbol
            // from ordersBean.
            if (ordersBean != null) {
                // Order matters: initData creates netBean before initParam reads it. The text
                // watchers are added after initData fills the fields, so those prefilled prices
                // are not passed through dealDigitsFormat.
                initChartView();
                initData();
                initParam();
                initListener();
                initDealDigitsFormatText();
                // An immediate message 99 runs the first updateData; handleMessage then
                // reschedules itself.
                mHandler.sendEmptyMessage(99);
            }

        }
    }

    /**
     * Returns true when VFXSdkUtils.symbolList has an entry whose English name equals the symbol
     * exactly. On a match it also stores that entry in shareGoodsDataBean and marks it as watched
     * if the name appears in the "optional_prod" preference.
     */
    private boolean checkProductExist(String symbol) {
        for (ShareGoodsBean.DataBean bean : VFXSdkUtils.symbolList) {
            if (bean.getNameEn().equals(symbol)) {
                // Cheap substring pre-check; the exact comparison happens on the split tokens
                // below.
                if (spUtils.getString("optional_prod").contains(bean.getNameEn())) {
                    List<String> myProdDataList = new ArrayList<>();
                    String myProd = spUtils.getString("optional_prod");
                    // String.split drops trailing empty strings, so "EURUSD,XAUUSD," yields
                    // ["EURUSD", "XAUUSD"] with no empty token.
                    if (myProd != null && !myProd.isEmpty()) myProdDataList = Arrays.asList(myProd.split(","));
                    for (String s : myProdDataList) {
                        if (s.equals(bean.getNameEn())) {
                            bean.setIsAddOptional(true);
                        }
                    }
                }
                shareGoodsDataBean = bean;
                return true;
            }
        }
        return false;
    }

    /**
     * Fills the static header (symbol, order number, lots) and the direction-coloured price box.
     * It computes the first price bounds and opens the switches for any take-profit or stop-loss
     * the order already has.
     */
    private void initData() {
        binding.tvSymbolName.setText(ordersBean.getSymbol());
        binding.tvSymbolNameCN.setVisibility(View.GONE);
        netBean = new ProductDetailsNetBean();
        netBean.setNameEn(ordersBean.getSymbol());
        netBean.setNameCn(ordersBean.getNameCn());
        netBean.setAddOptional(shareGoodsDataBean.isAddOptional());
        //订单号
        binding.tvOrderNumber.setText("#" + ordersBean.getOrder());
        //type==0 做多 反之做空
        int type = ordersBean.getCmd();
        // cmd 0, 2 and 4 get the green "buy" box showing the close price; 1, 3 and 5 get the red
        // "sell" box; any other cmd leaves the box and bidaskStr unset.
        if (type == 0
                || type == 2
                || type == 4) {
            binding.tvMarketPrice.setBackgroundResource(R.drawable.shape_greengreen_r8);
            binding.tvMarketPrice.setText(getString(R.string.buy)
                    + "\n" + CommonUtil
                    .getAskBidStr((float) ordersBean
                            .getClosePrice(), ordersBean
                            .getDigits()));
            bidaskStr = "ask";

        } else if (type == 1
                || type == 3
                || type == 5) {
            binding.tvMarketPrice.setBackgroundResource(R.drawable.shape_redred_r8);
            binding.tvMarketPrice.setText(getString(R.string.sell)
                    + "\n" + CommonUtil
                    .getAskBidStr((float) ordersBean
                            .getClosePrice(), ordersBean
                            .getDigits()));
            bidaskStr = "bid";
        }
        //规格  1.00手
        binding.tvHand.setText(ordersBean.getVolume() + " " + getString(R.string.lot_s));
        //stopslevel：限制水平
        float sl_level = ordersBean.getStopslevel() / (float) Math.pow(10, ordersBean.getDigits());
        //卖单
        if (type == 1) {
            // The stops level is in points and becomes a price distance by dividing by 10^digits:
            // 30 points at 5 digits is 0.0003. Here only cmd 1 takes the sell branch; every other
            // cmd gets the bid-based bounds until the first updateData tick recomputes them. Sell
            // example: ask 1.10250 gives take-profit <= 1.10220 and stop-loss >= 1.10280. Each
            // bound is parsed back from the same formatted string the label shows.
            float dest = ordersBean.getAsk() - sl_level;
            targetProfitRange = Float.valueOf(CommonUtil.getAskBidStr(dest, ordersBean.getDigits()));
            binding.tvTargetProfitRange.setText("<=" +
                    CommonUtil.getAskBidStr(dest, ordersBean.getDigits()));
            float data = ordersBean.getAsk() + sl_level;
            stopRange = Float.valueOf(CommonUtil.getAskBidStr(data, ordersBean.getDigits()));
            binding.tvStopRange.setText(">=" +
                    CommonUtil.getAskBidStr(data, ordersBean.getDigits()));
        } else {
            // Buy-side example: bid 1.10200 with 0.0003 gives take-profit >= 1.10230 and stop-loss
            // <= 1.10170.
            float dest = ordersBean.getBid() + sl_level;
            targetProfitRange = Float.valueOf(CommonUtil.getAskBidStr(dest, ordersBean.getDigits()));
            binding.tvTargetProfitRange.setText(">=" +
                    CommonUtil.getAskBidStr(dest, ordersBean.getDigits()));
            float data = ordersBean.getBid() - sl_level;
            stopRange = Float.valueOf(CommonUtil.getAskBidStr(data, ordersBean.getDigits()));
            binding.tvStopRange.setText("<=" +
                    CommonUtil.getAskBidStr(data, ordersBean.getDigits()));
        }


        //止盈
        if (ordersBean.getTakeProfit() != 0) {
            // A non-zero take-profit on the order means one is already set, so the switch opens
            // and the profit row is shown.
            binding.switchTakeProfit.setOpened(true);
            binding.etTargetProfit.setEnabled(true);
            // setProfitLossVisibility prefills the field with the current bound text, so the next
            // line must come after it to replace that text with the order's real take-profit.
            setProfitLossVisibility(0);
            binding.etTargetProfit.setText(CommonUtil.getAskBidStr((float) ordersBean.getTakeProfit(), ordersBean.getDigits()));
            binding.etTargetProfit.setHint(getString(R.string.not_setting));
            binding.llStopLoss.setVisibility(View.VISIBLE);
            binding.llTpProfit.setVisibility(View.VISIBLE);
        }
        //止损
        if (ordersBean.getStopLoss() != 0) {
            // Same as the take-profit block: opening the switch prefills the field, and the
            // following setText restores the order's existing stop-loss.
            binding.switchStopLoss.setOpened(true);
            binding.etStop.setEnabled(true);
            setProfitLossVisibility(1);
            binding.etStop.setText(CommonUtil.getAskBidStr((float) ordersBean.getStopLoss(), ordersBean.getDigits()));
            binding.etStop.setHint(getString(R.string.not_setting));
            binding.llStopLoss.setVisibility(View.VISIBLE);
            binding.llSlProfit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Syncs one price row with its switch: 0 is take-profit, 1 is stop-loss. A closed switch hides
     * the stepper and field, clears the text and shows "---" in the neutral colour. An open switch
     * shows them and prefills the latest bound.
     */
    private void setProfitLossVisibility(int type) {
        switch (type) {
            case 0:
                if (!binding.switchTakeProfit.isOpened()) {
                    binding.llTpPlusMinusContainer.setVisibility(View.GONE);
                    binding.etTargetProfit.setVisibility(View.GONE);
                    binding.etTargetProfit.getText().clear();
                    binding.tvTpProfit.setText("---");
                    binding.tvTpProfit.setTextColor(getColor(R.color.blue_031f45));
                } else {
                    // Before the first updateData tick this writes the not_setting text rather
                    // than a number.
                    binding.etTargetProfit.setText(getTakeProfitValueStr());
                    binding.llTpPlusMinusContainer.setVisibility(View.VISIBLE);
                    binding.etTargetProfit.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (!binding.switchStopLoss.isOpened()) {
                    binding.etStop.getText().clear();
                    binding.llSLPlusMinusContainer.setVisibility(View.GONE);
                    binding.etStop.setVisibility(View.GONE);
                    binding.tvSlProfit.setText("---");
                    binding.tvSlProfit.setTextColor(getColor(R.color.blue_031f45));
                } else {
                    binding.etStop.setText(getStopLossValueStr());
                    binding.llSLPlusMinusContainer.setVisibility(View.VISIBLE);
                    binding.etStop.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Every button is routed to onClick. The keyboard helper drives onSoftKeyboardOpened and
     * onSoftKeyboardClosed, which swap the finish button for the quick-price bar.
     */
    private void initListener() {
        softKeyboardStateHelper = new SoftKeyboardStateHelper(this);
        softKeyboardStateHelper.addSoftKeyboardStateListener(this);
        binding.tvTargetProfitRange.setOnClickListener(this);
        binding.tvStopRange.setOnClickListener(this);
        binding.switchTakeProfit.setOnClickListener(this);
        binding.switchStopLoss.setOnClickListener(this);
        binding.imgReduceTargetProfit.setOnClickListener(this);
        binding.imgPlusTargetProfit.setOnClickListener(this);
        binding.imgReduceStop.setOnClickListener(this);
        binding.imgPlusStop.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
        binding.tvFinish2.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvAddPriceM500.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvAddPriceM100.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvAddPrice500.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvAddPrice100.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvDonePrice.setOnClickListener(this);
        binding.clLookMarket.setOnClickListener(this);

        // Handles focus arriving while the keyboard is already open; when focus comes first,
        // onSoftKeyboardOpened shows the bar instead.
        binding.etTargetProfit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && softKeyboardStateHelper.isSoftKeyboardOpened()) {
                    binding.keyboradAttachButtonbarLayout.llAddPricePoint.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.etStop.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && softKeyboardStateHelper.isSoftKeyboardOpened()) {
                    binding.keyboradAttachButtonbarLayout.llAddPricePoint.setVisibility(View.VISIBLE);
                }
            }
        });

        //切换显示副图
        binding.cbShowSubLine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

    }

    /**
     * 校验设置
     */
    private void checkBeforeSetStopLoss() {
        // Empty fields count as 0. Only the first failing rule is reported, and a closed switch
        // skips its rule.
        float stopText = TextUtils.isEmpty(binding.etStop.getText().toString())
                ? 0 : Float.valueOf(binding.etStop.getText().toString());
        float profitText = TextUtils.isEmpty(binding.etTargetProfit.getText().toString())
                ? 0 : Float.valueOf(binding.etTargetProfit.getText().toString());
        //卖单
        if (ordersBean.getCmd() == 1 || ordersBean.getCmd() == 3 || ordersBean.getCmd() == 5) {
            // Sell-side rules: take-profit must not exceed targetProfitRange and stop-loss must
            // not fall below stopRange. With ask 1.10250 and bounds 1.10220/1.10280, take-profit
            // 1.10230 is rejected.
            if (binding.switchTakeProfit.isOpened() && profitText > targetProfitRange) {
                showMsgShort(getString(R.string.take_profit_price_error));
            } else if (binding.switchStopLoss.isOpened() && stopText < stopRange) {
                showMsgShort(getString(R.string.stop_loss_price_error));
            } else {
                getSetStopLoss();
            }
        } else {
            // Buy-side rules are the mirror image. With bounds 1.10230/1.10170, take-profit
            // 1.10220 or stop-loss 1.10180 is rejected; 1.10230 and 1.10170 themselves pass.
            if (binding.switchTakeProfit.isOpened() && profitText < targetProfitRange) {
                showMsgShort(getString(R.string.take_profit_price_error));
            } else if (binding.switchStopLoss.isOpened() && stopText > stopRange) {
                showMsgShort(getString(R.string.stop_loss_price_error));
            } else {
                getSetStopLoss();
            }
        }
    }


    /**
     * 设置EditView输入小数位数限制，请在其他事件（例如点击按钮）之前先设置小数位数...
     */
    private void initDealDigitsFormatText() {
        binding.etTargetProfit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dealDigitsFormat(s, binding.etTargetProfit, ordersBean.getDigits());
                String stopLoss = binding.etTargetProfit.getText().toString();
                if (!TextUtils.isEmpty(stopLoss)) {
                    boolean isShowSubChart = binding.cbShowSubLine.isChecked();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editable = s.toString();
            }
        });
        binding.etStop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dealDigitsFormat(s, binding.etStop, ordersBean.getDigits());
                String stopLoss = binding.etStop.getText().toString();
                if (!TextUtils.isEmpty(stopLoss)) {
                    boolean isShowSubChart = binding.cbShowSubLine.isChecked();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editable = s.toString();
            }
        });
    }

    /**
     * Normalises typed price text in place. Every setText here fires onTextChanged again, so a
     * correction is re-checked on the new text. A second dot truncates at that dot ("1.2.3"
     * becomes "1.2"). Decimals beyond digits are cut: at 5 digits "1.234567" becomes "1.23456". A
     * lone "." becomes "0." and a leading zero not followed by a dot is reduced to "0".
     */
    private void dealDigitsFormat(CharSequence s, EditText editText, int digits) {
        if (digits == -1) return;//没有获取到精度值先不处理
        if (s.toString().contains(".")) {
            int posDot = s.toString().indexOf(".");
            int index = s.toString().indexOf(".", posDot + 1);//因为这样又会调用onTextChanged和afterTextChanged
            if (index != -1) {
                if (posDot != 0) {
                    editText.setText(s.subSequence(0, index));
                    editText.setSelection(index);
                    return;
                } else {
                    // Text starting with a dot gets a "0" prefix before the second-dot check runs
                    // again on re-entry: ".5." becomes "0.5." and then "0.5".
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }
            }
            // Counts the characters after the first dot. The cursor is clamped so it cannot sit
            // past the shortened text.
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {//digits大于零肯定不会等于-1
                s = s.toString().subSequence(0, s.toString()
                        .indexOf(".") + digits + 1);
                int selectionStart = editText.getSelectionStart();
                editText.setText(s);
                editText.setSelection(s.length() < selectionStart ? s.length() : selectionStart);
            }
        }
        //判断第一个字符是否为小数点.
        if (s.toString().trim().substring(0).equals(".")) {
            // Matches only when the whole text is "."; it becomes "0." with the cursor after the
            // dot.
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        //判断第一个字符为零,第二个不为小数点的情况
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            // "05" becomes "0", while "0.5" is left alone. Anything typed after a leading zero
            // without a dot is discarded.
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    /**
     * Both field values are parsed before the switch because the stepper and keyboard-bar cases
     * need them. rvalue is one price tick: at 5 digits it is 1/10^5 = 0.00001.
     */
    @Override
    public void onClick(View v) {
        float stopValue = TextUtils.isEmpty(binding.etStop.getText().toString()) ?
                0 : Float.valueOf(binding.etStop.getText().toString());
        float profitValue = TextUtils.isEmpty(binding.etTargetProfit.getText().toString()) ?
                0 : Float.valueOf(binding.etTargetProfit.getText().toString());
        //币种精度运算
        float rvalue = (float) 1 / (float) Math.pow(10, ordersBean.getDigits());

        switch (v.getId()) {
            case R.id.switch_TakeProfit:
                setProfitLossVisibility(0);
                break;
            case R.id.switch_StopLoss:
                setProfitLossVisibility(1);
                break;
            // Both finish buttons share the debounce key of tv_finish, so a quick tap on one then
            // the other counts as a double click.
            case R.id.tv_finish2:
            case R.id.tv_finish:
                //设置止盈止损
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_finish)) {
                    checkBeforeSetStopLoss();
                }
                break;
            // Steps add or subtract one tick and are ignored while the switch is closed. 1.10230
            // plus 0.00001 shows as 1.10231.
            case R.id.img_PlusTargetProfit:
                //加止盈
                if (binding.switchTakeProfit.isOpened()) {
                    binding.etTargetProfit.setText(CommonUtil.getAskBidStr(profitValue + rvalue, ordersBean.getDigits()));
                }
                break;
            case R.id.img_PlusStop:
                //加止损
                if (binding.switchStopLoss.isOpened()) {
                    binding.etStop.setText(CommonUtil.getAskBidStr(stopValue + rvalue, ordersBean.getDigits()));
                }
                break;
            case R.id.img_ReduceTargetProfit:
                //减止盈
                if (binding.switchTakeProfit.isOpened()) {
                    // A step that would go below zero is ignored rather than clamped.
                    if (profitValue - rvalue >= 0) {
                        binding.etTargetProfit.setText(CommonUtil.getAskBidStr(profitValue - rvalue, ordersBean.getDigits()));
                    }
                }
                break;
            case R.id.img_ReduceStop:
                //减止损
                if (binding.switchStopLoss.isOpened()) {
                    if (stopValue - rvalue >= 0) {
                        binding.etStop.setText(CommonUtil.getAskBidStr(stopValue - rvalue, ordersBean.getDigits()));
                    }
                }
                break;
            // Tapping a range label copies that bound into its field, so the user can start from
            // the nearest allowed price.
            case R.id.tv_TargetProfitRange:
                if (binding.switchTakeProfit.isOpened()) {
                    binding.etTargetProfit.setText(getTakeProfitValueStr());
                }
                break;
            case R.id.tv_StopRange:
                if (binding.switchStopLoss.isOpened()) {
                    binding.etStop.setText(getStopLossValueStr());
                }
                break;
            //键盘点击事件
            case R.id.tv_add_price_m500:
            // Keyboard-bar buttons move the focused price by 100 or 500 ticks up or down.
            case R.id.tv_add_price_m100:
            case R.id.tv_add_price_500:
            case R.id.tv_add_price_100:
                setPriceEditTextValueChange(profitValue, stopValue, rvalue, v.getId());
                break;
            // Hides the bar and restores the finish button directly, so this works even if the
            // keyboard helper reports no close.
            case R.id.tv_done_price:
                onSoftKeyboardClosed();
                ScreenUtils.closeKeyboard(SetStopLossActivity.this);
                break;
            // Only toggles visibility; the chart fragment stays attached while hidden.
            case R.id.cl_look_market:
                if (showChart) {
                    showChart = false;
                    binding.ivLookMarket.setImageResource(R.mipmap.eye_close_green);
                    binding.fragmentContainer.setVisibility(View.GONE);
                } else {
                    showChart = true;
                    binding.ivLookMarket.setImageResource(R.mipmap.eye_green);
                    binding.fragmentContainer.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Applies a multiple of 100 ticks to whichever price field has focus; if neither has focus
     * nothing changes. At 5 digits tv_add_price_m500 gives -5 * 100 * 0.00001 = -0.005, so 1.10230
     * becomes 1.09730.
     */
    private void setPriceEditTextValueChange(float profitValue, float stopValue, float rvalue, int v) {
        if (binding.etTargetProfit.isFocused()) {
            int i = 1;
            switch (v) {
                case R.id.tv_add_price_m500:
                    i = -5;
                    break;
                case R.id.tv_add_price_m100:
                    i = -1;
                    break;
                case R.id.tv_add_price_500:
                    i = 5;
                    break;
                case R.id.tv_add_price_100:
                    i = 1;
                    break;
            }
            // Results below zero are clamped to 0. selectAll means the next typed digit replaces
            // the stepped value.
            float data = profitValue + i * 100 * rvalue;
            if (data >= 0) {
                binding.etTargetProfit
                        .setText(CommonUtil.getAskBidStr(data, ordersBean.getDigits()));
            } else {
                binding.etTargetProfit
                        .setText(CommonUtil.getAskBidStr(0, ordersBean.getDigits()));
            }
            // Selecting all keeps focus in this field, so repeated bar taps keep adjusting the
            // same price.
            binding.etTargetProfit.selectAll();
        } else if (binding.etStop.isFocused()) {
            int i = 1;
            switch (v) {
                case R.id.tv_add_price_m500:
                    i = -5;
                    break;
                case R.id.tv_add_price_m100:
                    i = -1;
                    break;
                case R.id.tv_add_price_500:
                    i = 5;
                    break;
                case R.id.tv_add_price_100:
                    i = 1;
                    break;
            }
            float data = stopValue + i * 100 * rvalue;
            if (data >= 0) {
                binding.etStop
                        .setText(CommonUtil
                                .getAskBidStr(data, ordersBean.getDigits()));
            } else {
                binding.etStop
                        .setText(CommonUtil.getAskBidStr(0, ordersBean.getDigits()));
            }
            binding.etStop.selectAll();
        }
    }


    /**
     * The quick-price bar appears only if a price field has focus. The main finish button is
     * hidden while the keyboard is up and comes back in onSoftKeyboardClosed.
     */
    @Override
    public void onSoftKeyboardOpened(int keyboardSize) {
        if (binding.etTargetProfit.isFocused() || binding.etStop.isFocused()) {
            binding.keyboradAttachButtonbarLayout.llAddPricePoint.setVisibility(View.VISIBLE);
        } else {
            binding.keyboradAttachButtonbarLayout.llAddPricePoint.setVisibility(View.GONE);
        }
        // tvFinish2 is not touched here, so it stays as the layout sets it.
        binding.tvFinish.setVisibility(View.GONE);
    }

    @Override
    public void onSoftKeyboardClosed() {
        binding.keyboradAttachButtonbarLayout.llAddPricePoint.setVisibility(View.GONE);
        binding.tvFinish.setVisibility(View.VISIBLE);
    }

    /**
     * 设置止盈止损
     */
    private void getSetStopLoss() {
        // Sends the modify-order request with the current switch and field state. It is called
        // after validation passes and again from onRefresh after an account rebind.
        try {
            MyLoadingView.showProgressDialog(this);
            // Lots are sent scaled by 100, or by 10000 for MT5 users, so 1.5 lots becomes 150 or
            // 15000.
            String volumeStr = "100";
            if (VFXSdkUtils.isMt5User()) volumeStr = "10000";
            String str = VFXMathUtils.mul(ordersBean.getVolume(), volumeStr);
            // Any fraction is cut off at the dot, so "150.00" is sent as "150".
            if (str.contains(".")) {
                str = str.split("\\.")[0];
            }
            JsonObject dataJson = new JsonObject();
            dataJson.addProperty("token", spUtils.getString("mt4Token"));
            dataJson.addProperty("login", spUtils.getString("accountCd"));
            dataJson.addProperty("cmd", String.valueOf(ordersBean.getCmd()));//type交易类型OP_BUY 0买 OP_SELL 1 卖
            dataJson.addProperty("symbol", ordersBean.getSymbol());//品种名
            dataJson.addProperty("price", String.valueOf(ordersBean.getOpenPrice()));
            dataJson.addProperty("order", ordersBean.getOrder());//订单号
            dataJson.addProperty("volume", str);//手数

            // A closed switch or an empty field sends "0" for that price.
            if (binding.switchStopLoss.isOpened()) {
                //sl  止损
                dataJson.addProperty("sl", !"".equals(binding.etStop.getText().toString().trim()) ?
                        binding.etStop.getText().toString().trim() : "0");
            } else {
                dataJson.addProperty("sl", "0");
            }
            if (binding.switchTakeProfit.isOpened()) {
                //tp  止盈
                dataJson.addProperty("tp", !"".equals(binding.etTargetProfit.getText().toString().trim()) ?
                        binding.etTargetProfit.getText().toString().trim() : "0");
            } else {
                dataJson.addProperty("tp", "0");
            }
            dataJson.addProperty("serverId", VFXSdkUtils.getServerId());
            // The request body is {"data":"<inner json as text>"}: the inner object is serialized
            // to a string, not nested as an object.
            JsonObject sendObj = new JsonObject();
            sendObj.addProperty("data", dataJson.toString());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), sendObj.toString());
            // The journal call after this statement records the same request body once the call is
            // issued, before any response arrives.
            HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().modifyOrder(requestBody), new BaseObserver<DealBaseBean>() {
                @Override
                protected void onHandleSubscribe(Disposable d) {
                }

                @Override
                public void onNext(DealBaseBean respone) {
                    MyLoadingView.closeProgressDialog(SetStopLossActivity.this);
                    String msg = getResources().getString(R.string.returnInfo);
                    if (respone.getInfo() != null) {
                        msg = respone.getInfo();
                    }
                    // These four codes call reBindMT4Account with the tag "getSetStopLoss";
                    // onRefresh calls this method again when that exact string arrives on
                    // EventBus.
                    if ((respone.getCode() == 1011)
                            || (respone.getCode() == 1012)
                            || (respone.getCode() == 1013)
                            || (respone.getCode() == 10100051)) {
                        VFXSdkUtils.reBindMT4Account("getSetStopLoss");
                    } else if (respone.getCode() == 200) {
                        // The popup is posted onto the root layout's queue and built after the
                        // current UI work completes.
                        findViewById(R.id.ll_SetStopLoss).post(new Runnable() {
                            @Override
                            public void run() {
                                checkoutSuccessPopup = new CheckoutSuccessPopup(SetStopLossActivity.this, 4, String.valueOf(ordersBean.getOrder()), ordersBean.getSymbol(), ordersBean.getCmd(), ordersBean.getVolume(), netBean.isAddOptional(), null);
                                checkoutSuccessPopup.showAtLocation((View) findViewById(R.id.ll_SetStopLoss), Gravity.CENTER, 0, 0);
                                // When the popup's option is checked, the watch-list toggle runs
                                // and that flow closes the screen on success; otherwise the
                                // order-detail screen is told to close and this one finishes.
                                checkoutSuccessPopup.setOnDismissListener(() -> {
                                    if (checkoutSuccessPopup.isCheck) {
                                        addToWatchList();
                                    } else {
                                        EventBus.getDefault().post("product_added");
                                        EventBus.getDefault().post("close_order_detail");
                                        finish();
                                    }
                                });
                            }
                        });
                    } else {
                        showMsgShort(respone.getInfo());
                    }
                }

                // Network failures only close the dialog and show a generic message; the switches
                // and fields keep their values for a retry.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    MyLoadingView.closeProgressDialog(SetStopLossActivity.this);
                    String msg = getResources().getString(R.string.returnInfo2);
                    showMsgShort(msg);
                    LogUtils.i("okhttp--", "设置止盈止损失败");
                }

            });
            //记录下单日志
            JournalUtils.pnlInstance().saveApiJournal("modify", requestBody);
        } catch (Exception e) {
            // Any exception while building or sending the request is logged and the loading dialog
            // is closed.
            LogUtils.i(TAG, "exception: " + e);
            MyLoadingView.closeProgressDialog(this);
            e.printStackTrace();
        }
    }

    /**
     * Toggles the symbol in the watch list: delete if already watched, otherwise add. Without a
     * stored account it opens LandingActivity instead.
     */
    private void addToWatchList() {
        MyLoadingView.showProgressDialog(this);
        if (!spUtils.contains("accountCd")) {
            showSkipActivity(LandingActivity.class);
            return;
        }
        // The flag comes from initParam or checkProductExist and reflects the "optional_prod"
        // preference.
        if (netBean.isAddOptional()) {
            userProductList("del", netBean);
        } else {
            userProductList("add", netBean);
        }
    }

    /**
     * Fetches the server's current watch list so updMyProduct can send the full edited list. The
     * response is accepted only with result code "00000000" or "00000001"; a null obj list stops
     * without updating.
     */
    public void userProductList(final String doing, ProductDetailsNetBean netBean) {

        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("login", spUtils.getString("accountCd"));
        paramMap.put("serverId", VFXSdkUtils.getServerId());
        paramMap.put("type", "");
        // "type" is sent empty and login/serverId identify the account.
        HttpUtils.loadData(RetrofitHelper.getHttpService().userProdList(paramMap), new BaseObserver<UserProductBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UserProductBean data) {
                MyLoadingView.closeProgressDialog();
                // The loading dialog is closed first, so it is gone on every path out of this
                // callback.
                if ("00000000".equals(data.getResultCode()) ||
                        "00000001".equals(data.getResultCode())) {
                    List<UserProductBean.DataBean.ObjBean> dataBeanList = data.getData().getObj();
                    if (dataBeanList == null) {
                        return;
                    }
                    // The list is refilled in place from the server's codes, so stale entries from
                    // an earlier call do not survive.
                    if (myProdDataList != null) {
                        myProdDataList.clear();
                    } else {
                        myProdDataList = new ArrayList<>();
                    }
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        myProdDataList.add(dataBeanList.get(i).getProdCode());
                    }
                    updMyProduct(doing, netBean);
                } else {
                    ToastUtils.showToast(data.getMsgInfo());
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
     * 修改自选产品
     *
     * @param doing
     * @param sop
     */
    private void updMyProduct(final String doing, ProductDetailsNetBean sop) {
        // Edits myProdDataList and sends the whole list back joined with a trailing comma:
        // ["EURUSD","XAUUSD"] becomes "EURUSD,XAUUSD,".
        MyLoadingView.showProgressDialog(this);
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("login", spUtils.getString("accountCd"));
        paramMap.put("serverId", VFXSdkUtils.getServerId());
        paramMap.put("token", spUtils.getString("mt4Token"));

        // "add" skips a name already present, so no duplicate is sent. "del" removes the first
        // equal entry, and does nothing if the name is absent.
        if (doing.equals("add")) {
            if (!myProdDataList.contains(sop.getNameEn())) {
                myProdDataList.add(sop.getNameEn());
            }
        } else if (doing.equals("del")) {
            myProdDataList.remove(sop.getNameEn());
        }
        // Built outside the callback so the success branch can store the exact string that was
        // sent.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < myProdDataList.size(); i++) {
            stringBuilder.append(myProdDataList.get(i)).append(",");
        }
        paramMap.put("symbols", stringBuilder.toString());
        HttpUtils.loadData(RetrofitHelper.getHttpService().updMyProduct(paramMap), new BaseObserver<EditProdListBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(EditProdListBean data) {
                // The response may arrive after the activity is destroyed; UI and state updates
                // happen only while it is alive.
                if (!getActivity().isDestroyed()) {
                    MyLoadingView.closeProgressDialog();
                    if ("00000000".equals(data.getResultCode())) {
                        if (doing.equals("add")) {
                            ToastUtils.showToast(getString(R.string.add_to_watchliest_successful));
                            sop.setAddOptional(true);
                            shareGoodsDataBean.setIsAddOptional(true);
                        } else {
                            ToastUtils.showToast(getString(R.string.del_watchliest_successful));
                            sop.setAddOptional(false);
                            shareGoodsDataBean.setIsAddOptional(false);
                        }
                        // Stored as sent ("A,B,"), the form checkProductExist splits on ",".
                        spUtils.put("optional_prod", stringBuilder.toString());
                        // Broadcasts the changed symbol and the watch-list change, then closes the
                        // order detail and this screen.
                        EventBus.getDefault().post(shareGoodsDataBean);
                        EventBus.getDefault().post("change_prod_my_optional");
                        //关闭详情页面
                        EventBus.getDefault().post("close_order_detail");
                        finish();
                    } else {
                        ToastUtils.showToast(data.getMsgInfo());
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!getActivity().isDestroyed()) {

                    MyLoadingView.closeProgressDialog();
                }
            }

        });
    }


    /**
     * The title-bar back button just finishes, discarding unsaved edits.
     */
    @Override
    protected void leftBtnClick() {
        finish();
    }

    /**
     * 更新页面的数据
     */
    private void updateData() {
        // A message can arrive before the order is matched; without ordersBean there is nothing to
        // refresh.
        if (ordersBean == null) {
            return;
        }
        //订单type
        float buyOrSell = 1;
        //type==0 做多 反之做空
        int type = ordersBean.getCmd();
        // Unlike initData, cmd 6 also counts as buy side here, and every other value counts as
        // sell side.
        if (type == 0
                || type == 2
                || type == 4
                || type == 6) {
            buyOrSell = 1;
        } else {
            buyOrSell = -1;
        }
        if (buyOrSell == 1) {
            // askType/bidType choose the box colour: 1 is green, 2 is red, and any other value
            // leaves the box as it was.
            switch (ordersBean.getAskType()) {
                case 1:
                    binding.tvMarketPrice.setText(getString(R.string.buy)
                            + "\n" + CommonUtil
                            .getAskBidStr(ordersBean.getAsk(), ordersBean
                                    .getDigits()));
                    binding.tvMarketPrice.setBackgroundResource(R.drawable.shape_greengreen_r8);
                    break;
                case 2:
                    binding.tvMarketPrice.setText(getString(R.string.buy)
                            + "\n" + CommonUtil
                            .getAskBidStr(ordersBean.getAsk(), ordersBean
                                    .getDigits()));
                    binding.tvMarketPrice.setBackgroundResource(R.drawable.shape_redred_r8);
                    break;
            }
        } else {
            switch (ordersBean.getBidType()) {
                case 1:
                    binding.tvMarketPrice.setText(getString(R.string.sell)
                            + "\n" + CommonUtil
                            .getAskBidStr(ordersBean.getBid(), ordersBean
                                    .getDigits()));
                    binding.tvMarketPrice.setBackgroundResource(R.drawable.shape_greengreen_r8);
                    break;
                case 2:
                    binding.tvMarketPrice.setText(getString(R.string
                            .sell)
                            + "\n" + CommonUtil
                            .getAskBidStr(ordersBean.getBid(), ordersBean
                                    .getDigits()));
                    binding.tvMarketPrice.setBackgroundResource(R.drawable.shape_redred_r8);
                    break;
            }
        }

        //stopslevel：限制水平
        float sl_level = ordersBean.getStopslevel() / (float) Math.pow(10, ordersBean.getDigits());
        // Sell side derives bounds from ask and buy side from bid, with the same arithmetic as
        // initData. The text is also stored in the LiveData so the range labels and switches can
        // prefill it.
        if (buyOrSell != 1) {
            float dest = ordersBean.getAsk() - sl_level;
            setTakeProfitValue(CommonUtil.getAskBidStr(dest, ordersBean.getDigits()));
            targetProfitRange = Float.valueOf(getTakeProfitValueStr());
            binding.tvTargetProfitRange.setText("<=" + CommonUtil.getAskBidStr(dest, ordersBean.getDigits()));
            float data = ordersBean.getAsk() + sl_level;
            setStopLossValueStr((CommonUtil.getAskBidStr(data, ordersBean.getDigits())));
            stopRange = Float.valueOf(getStopLossValueStr());
            binding.tvStopRange.setText(">=" +
                    CommonUtil.getAskBidStr(data, ordersBean.getDigits()));
        } else {
            float dest = ordersBean.getBid() + sl_level;
            setTakeProfitValue(CommonUtil.getAskBidStr(dest, ordersBean.getDigits()));
            targetProfitRange = Float.valueOf(getTakeProfitValueStr());
            binding.tvTargetProfitRange.setText(">=" + CommonUtil.getAskBidStr(dest, ordersBean.getDigits()));
            float data = ordersBean.getBid() - sl_level;
            setStopLossValueStr((CommonUtil.getAskBidStr(data, ordersBean.getDigits())));
            stopRange = Float.valueOf(getStopLossValueStr());
            binding.tvStopRange.setText("<=" +
                    CommonUtil.getAskBidStr(data, ordersBean.getDigits()));
        }
        // A projection is computed only for rows that are visible. Within this class initData
        // makes them visible only for an order that already has that price set.
        double tpFloatingPL, slFloatingPL;

        //动态更新tp对应Profit Rate数值
        if (binding.llTpProfit.getVisibility() == View.VISIBLE) {
            // Projected profit if the order closed at the typed take-profit, from symbol, lots,
            // side, open price and that price.
            tpFloatingPL = CalculationFormulaUtil.getFloatingPL(binding.tvSymbolName.getText().toString(),
                    ordersBean.getVolume(), bidaskStr,
                    String.valueOf(ordersBean.getOpenPrice()), binding.etTargetProfit.getText().toString(), true);
            setTPSLProfit(0, tpFloatingPL);
            // Green for a projected gain, red for a loss, and neutral for zero or when the switch
            // is closed.
            if (tpFloatingPL > 0 && binding.switchTakeProfit.isOpened()) {
                binding.tvTpProfit.setTextColor(getColor(R.color.green_green));
            } else if (tpFloatingPL < 0 && binding.switchTakeProfit.isOpened()) {
                binding.tvTpProfit.setTextColor(getColor(R.color.red_red));
            } else {
                binding.tvTpProfit.setTextColor(getColor(R.color.blue_031f45));
            }
        }

        //动态更新sl对应Profit Rate数值
        if (binding.llSlProfit.getVisibility() == View.VISIBLE) {
            slFloatingPL = CalculationFormulaUtil.getFloatingPL(binding.tvSymbolName.getText().toString(),
                    ordersBean.getVolume(), bidaskStr,
                    String.valueOf(ordersBean.getOpenPrice()), binding.etStop.getText().toString(), true);
            setTPSLProfit(1, slFloatingPL);
            if (slFloatingPL > 0 && binding.switchStopLoss.isOpened()) {
                binding.tvSlProfit.setTextColor(getColor(R.color.green_green));
            } else if (slFloatingPL < 0 && binding.switchStopLoss.isOpened()) {
                binding.tvSlProfit.setTextColor(getColor(R.color.red_red));
            } else {
                binding.tvSlProfit.setTextColor(getColor(R.color.blue_031f45));
            }
        }

    }

    /**
     * Writes the formatted projection for row 0 (take-profit) or 1 (stop-loss), or "---" when that
     * switch is closed.
     */
    private void setTPSLProfit(int state, double value) {

        switch (state) {
            case 0: //tp
                if (binding.switchTakeProfit.isOpened()) {
                    binding.tvTpProfit.setText(String.valueOf(CommonUtil.totalMoney(value)));
                } else {
                    binding.tvTpProfit.setText("---");
                }
                break;
            case 1: //sl
                if (binding.switchStopLoss.isOpened()) {
                    binding.tvSlProfit.setText(String.valueOf(CommonUtil.totalMoney(value)));
                } else {
                    binding.tvSlProfit.setText("---");
                }
                break;
        }
    }

    /**
     * 刷新事件
     *
     * @param eventText
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String eventText) {
        // Any other string posted on EventBus is ignored. This runs on the main thread because it
        // touches views and the loading dialog.
        if ("getSetStopLoss".equals(eventText)) {
            getSetStopLoss();
        }
    }

    /**
     * Unregisters from EventBus and removes the pending message 99, which stops the refresh chain.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消注册事件
        EventBus.getDefault().unregister(this);
        //removeMessages用于清除消息队列,避免了内存泄漏
        mHandler.removeMessages(99);
        // Dismissing the popup here keeps it from outliving the activity window.
        if (checkoutSuccessPopup != null && checkoutSuccessPopup.isShowing()) {
            checkoutSuccessPopup.dismiss();
            checkoutSuccessPopup = null;
        }
    }

    /**
     * 对页面数据的更新
     */
    private static class MyHandler extends Handler {
        /**
         * Holding the activity only weakly keeps a queued message from pinning a destroyed
         * activity. The cast in handleMessage expects the reference to be this activity type.
         */
        WeakReference<BaseActivity> weakReference;

        MyHandler(BaseActivity baseActivity) {
            weakReference = new WeakReference<>(baseActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has been collected, the message is dropped and the chain ends
            // because nothing reschedules it.
            SetStopLossActivity activity = (SetStopLossActivity) weakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 99:
                    activity.updateData();
                    // Refreshes about three times a second. It reschedules after each update until
                    // onDestroy removes message 99.
                    activity.mHandler.sendEmptyMessageDelayed(99, 333);
                    break;
            }
        }
    }
}
