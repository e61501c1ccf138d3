/*
 * Edits an existing pending order. The order arrives as a serialized extra and is matched by
 * symbol against the shared VFXSdkUtils.symbolList, which fills the price, take-profit and
 * stop-loss fields. A self-reposting Handler message then reruns calculateAllData every 333 ms to
 * refresh the live price, the allowed bounds, margin, prepaid ratio and estimated profit.
 * Take-profit and stop-loss text comes from LiveData observers until the user touches those
 * fields; after that the observers are detached so typed values survive the refresh. Submitting
 * runs checkBeforeGaiDan against the bounds from the last refresh, then getGaiDan sends the modify
 * request; after success a popup can lead to userProductList and then updMyProduct to toggle the
 * watchlist.
 */
package cn.com.nortavo.page.market.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.common.greendao.dbUtils.JournalUtils;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.databinding.ActivityGaiDanBinding;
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
import cn.com.nortavo.view.Popup.DeleteShareSuccessPopup;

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

/**
 * One onClick routes every clickable view through a switch on its id. The keyboard listener swaps
 * the bottom finish button for the quick-adjust bar while the soft keyboard is open. State is kept
 * in fields that onCreate, the refresh loop and the click handlers all share, so the order in
 * which they run matters.
 */
public class GaiDanActivity extends BaseActivity implements SoftKeyboardStateHelper.SoftKeyboardStateListener, View.OnClickListener {
    private SoftKeyboardStateHelper softKeyboardStateHelper;
    /**
     * Declared static, so every instance of this activity shares one CompositeDisposable for as
     * long as the class stays loaded.
     */
    static private CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    private ActivityGaiDanBinding binding;

    /**
     * Live quote entry for the order's symbol, taken from the shared symbol list. Its ask, bid,
     * digits and stopslevel feed every calculation, so it must be set before the refresh loop
     * starts.
     */
    private ShareGoodsBean.DataBean dataBean;
    /**
     * The order being edited, read from the "orderItemBean" extra. It supplies the symbol, order
     * number, volume, open price, and existing take-profit and stop-loss values.
     */
    private TradeRecordsBean.ObjBean orderItemBean;
    /**
     * Built in initAllData with only the English and Chinese names plus the watchlist flag. It is
     * what the success popup and the watchlist calls read and update.
     */
    ProductDetailsNetBean netBean;
    /**
     * Order command copied from orderItemBean in initData. Values 2 to 7 are the pending types
     * named in the switch comments; they choose the bound formulas, the validation branch and
     * whether the stop-limit row is shown.
     */
    private int Cmd;
    private CheckoutSuccessPopup checkoutSuccessPopup;
    private static String DEBUGTAG = "DEBUGLOG";

    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();
    /**
     * Entrust-price bound from the last calculateAllData run, read by checkBeforeGaiDan. It stays
     * 0 until the first refresh, as do the three bounds below.
     */
    private float entrustRange = 0;
    /**
     * Bound for the stop-limit price, used only by commands 6 and 7. It is derived from the
     * entered entrust price, not from the live quote.
     */
    private float slPriceRange = 0;
    private float targetProfitRange = 0;
    private float stopRange = 0;
    /**
     * "ask" for buy types and "bid" for sell types, passed to the margin and floating P/L
     * formulas. It stays empty until a command 2–7 branch has run once.
     */
    private String bidaskStr = "";
    /**
     * Drives the 333 ms refresh loop. It is created during field initialization, which places it
     * on the thread that builds the activity, the main thread.
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * -1 means the digit count is not known yet, and dealDigitsFormat does nothing while it holds.
     * initAllData sets it from the matched symbol before any watcher is attached.
     */
    private int mDigits = -1;
    private DeleteShareSuccessPopup deleteShareSuccessPopup;
    private String TAG = "GaiDanActivity";
    /**
     * Formatted entrust bound text shown in tvEntrustmentPriceRange. Tapping that label copies
     * this exact string into the field; it is null until calculateAllData has run.
     */
    private String entrustStr=null;
    private String slPriceStr=null;
    private Boolean showChart=true;
    /**
     * The four LiveData holders carry the take-profit and stop-loss values pushed into the inputs
     * and the estimated bounds. setValue needs the main thread, which holds here because both
     * callers, the click path and the main-thread Handler, run on it.
     */
    private MutableLiveData<String> takeProfitValueStr = new MutableLiveData<>();
    private MutableLiveData<String> stopLossValueStr = new MutableLiveData<>();
    private MutableLiveData<String> takeProfitValueEstimation = new MutableLiveData<>();
    private MutableLiveData<String> stopLossValueEstimation = new MutableLiveData<>();


    /**
     * Each of the four getters falls back to the not_setting string while its LiveData has never
     * been set. For example, opening the take-profit switch before any refresh has run shows that
     * placeholder in the field.
     */
    private String getTakeProfitValueStr() {
        if (takeProfitValueStr.getValue() == null) {
            return getString(R.string.not_setting);
        }
        return takeProfitValueStr.getValue();
    }

    private void setTakeProfitValue(String value) {
        takeProfitValueStr.setValue(value);
    }

    private String getStopLossValueStr() {
        if (stopLossValueStr.getValue() == null) {
            return getString(R.string.not_setting);
        }
        return stopLossValueStr.getValue();
    }

    private void setStopLossValueStr(String value) {
        stopLossValueStr.setValue(value);
    }

    private String getTakeProfitValueEstimation() {
        if (takeProfitValueEstimation.getValue() == null) {
            return getString(R.string.not_setting);
        }
        return takeProfitValueEstimation.getValue();
    }

    private void setTakeProfitValueEstimation(String value) {
        takeProfitValueEstimation.setValue(value);
    }

    private String getStopLossValueEstimation() {
        if (stopLossValueEstimation.getValue() == null) {
            return getString(R.string.not_setting);
        }
        return stopLossValueEstimation.getValue();
    }

    private void setStopLossValueEstimation(String value) {
        stopLossValueEstimation.setValue(value);
    }
    /**
     * Product codes of the user's watchlist. userProductList rebuilds it from the server and
     * updMyProduct edits and uploads it, so it is only meaningful after the first call has
     * succeeded.
     */
    private List<String> myProdDataList;
    /**
     * When true, each refresh copies the fresh take-profit estimate into takeProfitValueStr. It
     * starts true only if the order has no take-profit, and becomes true when the switch is
     * tapped; the stop-loss flag below works the same way.
     */
    private boolean isCheckChangeProfit = false;
    private boolean isCheckChangeStopLoss = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the binding must exist before initAllData writes views, and
        // initDealDigitsFormatText runs last. Because of that, the setText calls made while
        // filling the fields initially do not pass through dealDigitsFormat.
        super.onCreate(savedInstanceState);
        //根据软键盘弹出位置调整输入控件的位置
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = ActivityGaiDanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration is paired with the unregister in onDestroy and enables the string events
        // handled by onRefresh.
        EventBus.getDefault().register(this);
        initTitleLeft(getString(R.string.change_order), R.drawable.ic_back);
        binding.titleBar.getRoot().findViewById(R.id.title_bar).setBackgroundColor(getColor(R.color.white));
        softKeyboardStateHelper = new SoftKeyboardStateHelper(this);
        softKeyboardStateHelper.addSoftKeyboardStateListener(this);
        // Restores the sub-line checkbox from the "isShowSubLine" preference, defaulting to
        // checked; the listener in initListener writes changes back.
        binding.cbShowSubLine.setChecked(spUtils.getBoolean("isShowSubLine",true));
        initAllData();
        initListener();
        initDealDigitsFormatText();
    }

    //判断是否加入自选
    private void initParam() {
        // "optional_prod" is a comma-joined list of codes. The contains test is only a substring
        // match, so the loop over split entries confirms an exact entry. If the substring matches
        // but no entry equals the name (for example the stored text is "EURUSD," and the name is
        // "USD"), the flag is left as it was.
        if (spUtils.contains("optional_prod")) {
            if (spUtils.getString("optional_prod").contains(netBean.getNameEn())){
                String str = spUtils.getString("optional_prod");
                String[] optional = str.split(",");
                for (int i = 0; i < optional.length; i ++){
                    if (optional[i].equals(netBean.getNameEn())){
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

    private void initChartView() {
        // The chart fragment gets the symbol's English and Chinese names as arguments and replaces
        // whatever is in fragment_container. The container is then shown, matching the initial
        // true value of showChart.
        ViewChartFragment chartFragment = new ViewChartFragment();
        Bundle chartFragmentBundle = new Bundle();
        chartFragmentBundle.putString("product_name_en", dataBean.getNameEn());
        chartFragmentBundle.putString("product_name_cn", dataBean.getNameCn());
        chartFragment.setArguments(chartFragmentBundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, chartFragment).commit();
        binding.fragmentContainer.setVisibility(View.VISIBLE);
    }

    private void initAllData() {
        // With an empty symbol list nothing is initialized and no refresh loop starts. onRefresh
        // calls this again on "refresh_data_goods" while dataList is still empty.
        if (VFXSdkUtils.symbolList.size() == 0) return;

        // Plain assignment, so dataList and VFXSdkUtils.symbolList are the same list object;
        // setIsAddOptional below changes the shared entry that other screens see.
        dataList = VFXSdkUtils.symbolList;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderItemBean = (TradeRecordsBean.ObjBean) extras.getSerializable("orderItemBean");

            boolean isFind = false;
            // Linear search for the first entry whose English name equals the order's symbol. On a
            // match it builds netBean, marks the entry as a watchlist item if listed, and records
            // the digits.
            for (int i = 0; i < dataList.size(); i++) {
                if (orderItemBean.getSymbol().equals(dataList.get(i).getNameEn())) {
                    netBean = new ProductDetailsNetBean();
                    netBean.setNameEn(orderItemBean.getSymbol());
                    netBean.setNameCn(orderItemBean.getNameCn());
                    // The substring check is a quick filter; the split loop below sets the flag
                    // only on an exact code match.
                    if (spUtils.getString("optional_prod").contains(dataList.get(i).getNameEn())) {
                        String str = spUtils.getString("optional_prod");
                        List<String> optionalProductList = new ArrayList<>();
                        if (str != null && !str.isEmpty()) {
                            optionalProductList = Arrays.asList(str.split(","));
                        }
                        for (String code : optionalProductList) {
                            if (code.equals(dataList.get(i).getNameEn())) {
                                dataList.get(i).setIsAddOptional(true);
                            }
                        }
                    }
                    dataBean = dataList.get(i);
                    mDigits = dataBean.getDigits();
                    isFind = true;
                    break;
                }

            }
            // On a match the steps run in order: fill views, set the watchlist flag, attach the
            // chart, then send message 99 to start the repeating refresh. Without a match the user
            // gets a toast and the screen closes.
            if (isFind) {
                initData();
                initParam();//增加了是否加入自选的参数判断
                initChartView();
                mHandler.sendEmptyMessage(99);
            } else {
                ToastUtils.showToast(getString(R.string.product_not_found));
                finish();
            }
        }
    }

    private void initData() {
        binding.tvSymbolName.setText(orderItemBean.getSymbol());
        // Shows the order number prefixed with "#", for example order 12345 becomes "#12345".
        binding.tvOrderNumber.setText("#" + orderItemBean.getOrder());
        // The open price is cast to float and formatted with the order's own digits. The cursor is
        // then moved to the end of the text so typing appends.
        binding.etEntrustmentPrice.setText(CommonUtil.getAskBidStr((float) orderItemBean.getOpenPrice(), orderItemBean.getDigits()));
        binding.etStopLimitPrice.setText(CommonUtil.getAskBidStr(orderItemBean.getStopLimitPrice(), orderItemBean.getDigits()));
        binding.etEntrustmentPrice.setSelection(binding.etEntrustmentPrice.getText().toString().length());
        // Sets the order-type label and an initial market-price text from the order's close price.
        // Commands 0 and 1 have no case, so the label keeps its layout text; calculateAllData
        // later replaces the price text with the live ask or bid.
        Cmd = orderItemBean.getCmd();
        switch (Cmd) {
            case 2://买入限价单
                binding.tvType.setText(getString(R.string.trade_direction_title_buy_limit));
                binding.tvMarketPrice.setText(getString(R.string.buy) + "\n" + CommonUtil.getAskBidStr((float) orderItemBean.getClosePrice(), dataBean.getDigits()));
                break;
            case 3://卖出限价单
                binding.tvType.setText(getString(R.string.trade_direction_title_sell_limit));
                binding.tvMarketPrice.setText(getString(R.string.sell) + "\n" + CommonUtil.getAskBidStr((float) orderItemBean.getClosePrice(), dataBean.getDigits()));
                break;
            case 4://买入止损单
                binding.tvType.setText(getString(R.string.trade_direction_title_buy_stop));
                binding.tvMarketPrice.setText(getString(R.string.buy) + "\n" + CommonUtil.getAskBidStr((float) orderItemBean.getClosePrice(), dataBean.getDigits()));
                break;
            case 5://卖出止损单
                binding.tvType.setText(getString(R.string.trade_direction_title_sell_stop));
                binding.tvMarketPrice.setText(getString(R.string.sell) + "\n" + CommonUtil.getAskBidStr((float) orderItemBean.getClosePrice(), dataBean.getDigits()));
                break;
            case 6://买入止损限价单
                binding.tvType.setText(getString(R.string.buy_stop_limit));
                binding.tvMarketPrice.setText(getString(R.string.buy) + "\n" + CommonUtil.getAskBidStr((float) orderItemBean.getClosePrice(), dataBean.getDigits()));
                break;
            case 7://卖出止损限价单
                binding.tvType.setText(getString(R.string.sell_stop_limit));
                binding.tvMarketPrice.setText(getString(R.string.sell) + "\n" + CommonUtil.getAskBidStr((float) orderItemBean.getClosePrice(), dataBean.getDigits()));
                break;
        }
        // Volume is shown as received and is not editable here; getGaiDan sends this same value
        // after scaling.
        binding.tvHand.setText(orderItemBean.getVolume());

        // A non-zero take-profit opens the switch, seeds the LiveData with the formatted value and
        // shows the rows. setProfitLossVisibility attaches the observer and writes the value into
        // the field. With no take-profit, the flag makes each refresh store the estimate, though
        // nothing shows in the field until the switch opens and an observer is attached.
        if (orderItemBean.getTakeProfit() != 0) {
            binding.switchTakeProfit.setOpened(true);
            setTakeProfitValue(CommonUtil.getAskBidStr((float) orderItemBean.getTakeProfit(), dataBean.getDigits()));
            binding.etTargetProfit.setHint(getString(R.string.not_setting));
            binding.llStopLoss.setVisibility(View.VISIBLE);
            binding.llTpProfit.setVisibility(View.VISIBLE);
            setProfitLossVisibility(0,false);
        } else {
            isCheckChangeProfit = true;
        }

        // Mirror of the take-profit block for the stop-loss side, using index 1 of
        // setProfitLossVisibility.
        if (orderItemBean.getStopLoss() != 0) {
            binding.switchStopLoss.setOpened(true);
            setStopLossValueStr(CommonUtil.getAskBidStr((float) orderItemBean.getStopLoss(), dataBean.getDigits()));
            binding.etStop.setHint(getString(R.string.not_setting));
            binding.llStopLoss.setVisibility(View.VISIBLE);
            binding.rlSlProfit.setVisibility(View.VISIBLE);
            setProfitLossVisibility(1,false);
        } else {
            isCheckChangeStopLoss = true;
        }
    }

    private void initListener() {
        // The filter holds no state, so one instance serves both the take-profit and stop-loss
        // fields.
        InputFilter inputMoneyFilter = new MoneyInputFilter();
        binding.etTargetProfit.setFilters(new InputFilter[]{inputMoneyFilter});
        binding.etStop.setFilters(new InputFilter[]{inputMoneyFilter});
        // Saves the checkbox state under "isShowSubLine" so the next visit to this screen restores
        // it.
        binding.cbShowSubLine.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked) spUtils.put("isShowSubLine",true);
            else spUtils.put("isShowSubLine",false);
        });
        binding.tvEntrustmentPriceRange.setOnClickListener(this); //委托价快捷点击
        binding.tvStopLimitPriceRange.setOnClickListener(this);//止损限价快捷点击
        binding.tvTargetProfitRange.setOnClickListener(this); //止盈快捷点击
        binding.tvStopRange.setOnClickListener(this); //止损快捷点击
        binding.switchTakeProfit.setOnClickListener(this); //开启止盈设置
        binding.switchStopLoss.setOnClickListener(this); //开启止损设置
        binding.imgReduceEntrustmentPrice.setOnClickListener(this); //委托价减少
        binding.imgPlusEntrustmentPrice.setOnClickListener(this); //委托价增加
        binding.imgReduceTargetProfit.setOnClickListener(this); //止盈减少
        binding.imgPlusTargetProfit.setOnClickListener(this); //止盈增加
        binding.imgReduceStop.setOnClickListener(this); //止损减少
        binding.imgPlusStop.setOnClickListener(this); //止损增加
        binding.keyboradAttachButtonbarLayout.tvAddPriceM500.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvAddPriceM100.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvAddPrice500.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvAddPrice100.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvAddHand5.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvAddHand05.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvAddHand005.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvDonePrice.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
        binding.tvFinish2.setOnClickListener(this);
        binding.imgStopLimitPriceReduce.setOnClickListener(this); //止损限价减少
        binding.imgStopLimitPricePlus.setOnClickListener(this); //止损限价增加
        binding.clLookMarket.setOnClickListener(this); //看盘面
        binding.etTargetProfit.setOnClickListener(this); //输入框
        // Gaining focus detaches the take-profit observer so the 333 ms refresh stops overwriting
        // what the user types. It is attached again only by a later setProfitLossVisibility call,
        // such as a switch tap.
        binding.etTargetProfit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) takeProfitValueStr.removeObservers(GaiDanActivity.this);
        });
        binding.etStop.setOnClickListener(this); //输入框
        binding.etStop.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) stopLossValueStr.removeObservers(GaiDanActivity.this);
        });
    }

    //TODO 计算基本数据
    @SuppressLint("SetTextI18n")
    private void calculateAllData() {
        // Called every 333 ms from MyHandler. Each run redraws the live ask or bid, recomputes the
        // entrust, stop-limit, take-profit and stop-loss bounds for the current Cmd, writes the
        // estimates into LiveData, and updates reference margin, prepaid ratio and estimated
        // profit. checkBeforeGaiDan reads the bound fields it leaves behind.
        if (orderItemBean == null) {
            return;
        }
        //ask
        switch (orderItemBean.getCmd()) {
            // Buy types always show the ask and sell types (and the default) the bid. AskType or
            // bidType 1 sets a green background, 2 a red one, and 0 leaves the current background.
            case 0://买入
            case 2://买入限价单
            case 4://买入止损单
            case 6://买入止损限价单
                //无论什么状态,买入都用ask卖出都用bid
                binding.tvMarketPrice.setText(getString(R.string.buy) + "\n" + CommonUtil.getAskBidStr(dataBean.getAsk(), dataBean.getDigits()));
                switch (dataBean.getAskType()) {
                    case 0:
                        break;
                    case 1:
                        binding.tvMarketPrice.setBackgroundResource(R.drawable.shape_greengreen_r8);
                        break;
                    case 2:
                        binding.tvMarketPrice.setBackgroundResource(R.drawable.shape_redred_r8);
                        break;
                }
                break;
            case 1://卖出
            case 3://卖出限价单
            case 5://卖出止损单
            case 7://卖出止损限价单
            default:
                binding.tvMarketPrice.setText(getString(R.string.sell) + "\n" + CommonUtil.getAskBidStr(dataBean.getBid(), dataBean.getDigits()));
                switch (dataBean.getBidType()) {
                    case 0:
                        break;
                    case 1:
                        binding.tvMarketPrice.setBackgroundResource(R.drawable.shape_greengreen_r8);
                        break;
                    case 2:
                        binding.tvMarketPrice.setBackgroundResource(R.drawable.shape_redred_r8);
                        break;
                }
                break;
        }
        //委托价
        float currentPrice = binding.etEntrustmentPrice.getText().toString().isEmpty() ? 0 : Float.parseFloat(binding.etEntrustmentPrice.getText().toString());
        // Stays 0 unless the command is 6 or 7 and the stop-limit field has text; the stop-limit
        // row is shown only for those two commands.
        float stopLimitPrice = 0;
        if (Cmd == 6 || Cmd == 7) {
            binding.rlStopLimitPrice.setVisibility(View.VISIBLE);
            if (!binding.etStopLimitPrice.getText().toString().isEmpty()) {
                stopLimitPrice = Float.parseFloat(binding.etStopLimitPrice.getText().toString());
            }
        } else {
            binding.rlStopLimitPrice.setVisibility(View.GONE);
        }

        //委托价范围
        float stopLevel = dataBean.getStopslevel() / (float) Math.pow(10, dataBean.getDigits());//最小止损距离
        // stopLevel converts stopslevel from points to price: stopslevel 30 with 5 digits gives 30
        // / 100000 = 0.0003. For a buy limit with ask 1.10000 the entrust bound is 1.09970, shown
        // as "<=1.09970". If the entered price is 1.09500, the take-profit estimate is 1.09530 and
        // the stop-loss estimate is 1.09470.
        switch (Cmd) {
            case 2://买入限价单
                entrustStr = CommonUtil.getAskBidStr(dataBean.getAsk() - stopLevel, dataBean.getDigits());
                entrustRange = Float.parseFloat(entrustStr);
                binding.tvEntrustmentPriceRange.setText("<=" + entrustStr);
                // tp and sl are declared inside this case but share the switch block's scope, so
                // the later cases assign to the same variables.
                float tp = currentPrice+stopLevel;//止盈
                float sl = currentPrice-stopLevel;//止损
                setTakeProfitValueEstimation(CommonUtil.getAskBidStr(tp, dataBean.getDigits()));
                setStopLossValueEstimation(CommonUtil.getAskBidStr(sl, dataBean.getDigits()));
                // While the flag is set, the estimate also replaces the take-profit value. An
                // attached observer then pushes it into etTargetProfit on every refresh.
                if (isCheckChangeProfit) {
                    setTakeProfitValue(CommonUtil.getAskBidStr(tp, dataBean.getDigits()));
                }
                if (isCheckChangeStopLoss) {
                    setStopLossValueStr(CommonUtil.getAskBidStr(sl, dataBean.getDigits()));
                }
                // The bound used by checkBeforeGaiDan is the estimation shown in
                // tvTargetProfitRange.
                targetProfitRange = Float.parseFloat(getTakeProfitValueEstimation());
                binding.tvTargetProfitRange.setText(">=" + getTakeProfitValueEstimation());
                stopRange = Float.parseFloat(getStopLossValueEstimation());
                binding.tvStopRange.setText("<=" + getStopLossValueEstimation());
                bidaskStr = "ask";
                break;
            case 3://卖出限价单
                // Sell limit: the entrust price must be at least bid plus stopLevel. Take-profit
                // lies below and stop-loss above the entered price, so the bound directions flip
                // compared with case 2.
                entrustStr = CommonUtil.getAskBidStr(dataBean.getBid() + stopLevel, dataBean.getDigits());
                entrustRange = Float.parseFloat(entrustStr);
                binding.tvEntrustmentPriceRange.setText(">=" + entrustStr);
                tp = currentPrice-stopLevel;//止盈
                sl = currentPrice+stopLevel;//止损
                setTakeProfitValueEstimation(CommonUtil.getAskBidStr(tp, dataBean.getDigits()));
                setStopLossValueEstimation(CommonUtil.getAskBidStr(sl, dataBean.getDigits()));
                if (isCheckChangeProfit) {
                    setTakeProfitValue(CommonUtil.getAskBidStr(tp, dataBean.getDigits()));
                }
                if (isCheckChangeStopLoss) {
                    setStopLossValueStr(CommonUtil.getAskBidStr(sl, dataBean.getDigits()));
                }
                targetProfitRange = Float.parseFloat(getTakeProfitValueEstimation());
                binding.tvTargetProfitRange.setText("<=" + getTakeProfitValueEstimation());
                stopRange = Float.parseFloat(getStopLossValueEstimation());
                binding.tvStopRange.setText(">=" + getStopLossValueEstimation());
                bidaskStr = "bid";
                break;
            case 4://买入止损单
                // Buy stop: the entrust bound is ask plus stopLevel with ">=", and take-profit and
                // stop-loss sit above and below the entered price as in case 2.
                entrustStr = CommonUtil.getAskBidStr(dataBean.getAsk() + stopLevel, dataBean.getDigits());
                entrustRange = Float.parseFloat(entrustStr);
                binding.tvEntrustmentPriceRange.setText(">=" + entrustStr);
                tp = currentPrice+stopLevel;//止盈
                sl = currentPrice-stopLevel;//止损
                setTakeProfitValueEstimation(CommonUtil.getAskBidStr(tp, dataBean.getDigits()));
                setStopLossValueEstimation(CommonUtil.getAskBidStr(sl, dataBean.getDigits()));
                if (isCheckChangeProfit) {
                    setTakeProfitValue(CommonUtil.getAskBidStr(tp, dataBean.getDigits()));
                }
                if (isCheckChangeStopLoss) {
                    setStopLossValueStr(CommonUtil.getAskBidStr(sl, dataBean.getDigits()));
                }
                targetProfitRange = Float.parseFloat(getTakeProfitValueEstimation());
                binding.tvTargetProfitRange.setText(">=" + getTakeProfitValueEstimation());
                stopRange = Float.parseFloat(getStopLossValueEstimation());
                binding.tvStopRange.setText("<=" + getStopLossValueEstimation());
                bidaskStr = "ask";
                break;
            case 5://卖出止损单
                // Sell stop: the entrust bound is bid minus stopLevel with "<=", and take-profit
                // and stop-loss are placed as in case 3.
                entrustStr = CommonUtil.getAskBidStr(dataBean.getBid() - stopLevel, dataBean.getDigits());
                entrustRange = Float.parseFloat(entrustStr);
                binding.tvEntrustmentPriceRange.setText("<=" + entrustStr);
                tp = currentPrice-stopLevel;//止盈
                sl = currentPrice+stopLevel;//止损
                setTakeProfitValueEstimation(CommonUtil.getAskBidStr(tp, dataBean.getDigits()));
                setStopLossValueEstimation(CommonUtil.getAskBidStr(sl, dataBean.getDigits()));
                if (isCheckChangeProfit) {
                    setTakeProfitValue(CommonUtil.getAskBidStr(tp, dataBean.getDigits()));
                }
                if (isCheckChangeStopLoss) {
                    setStopLossValueStr(CommonUtil.getAskBidStr(sl, dataBean.getDigits()));
                }
                targetProfitRange = Float.parseFloat(getTakeProfitValueEstimation());
                binding.tvTargetProfitRange.setText("<=" + getTakeProfitValueEstimation());
                stopRange = Float.parseFloat(getStopLossValueEstimation());
                binding.tvStopRange.setText(">=" + getStopLossValueEstimation());
                bidaskStr = "bid";
                break;
            // Buy stop-limit: the stop-limit price must be at most the entered entrust price minus
            // stopLevel. The take-profit and stop-loss estimates are measured from the stop-limit
            // price rather than the entrust price; for example, stop-limit 1.09000 with stopLevel
            // 0.0003 gives 1.09030 and 1.08970.
            case 6://买入止损限价单
                entrustStr = CommonUtil.getAskBidStr(dataBean.getAsk() + stopLevel, dataBean.getDigits());
                entrustRange = Float.parseFloat(entrustStr);
                binding.tvEntrustmentPriceRange.setText(">=" + entrustStr);
                slPriceStr = CommonUtil.getAskBidStr(currentPrice-stopLevel, dataBean.getDigits());
                slPriceRange = Float.parseFloat(slPriceStr);
                binding.tvStopLimitPriceRange.setText("<=" + slPriceStr);
                tp = stopLimitPrice+stopLevel;//止盈
                sl = stopLimitPrice-stopLevel;//止损
                setTakeProfitValueEstimation(CommonUtil.getAskBidStr(tp, dataBean.getDigits()));
                setStopLossValueEstimation(CommonUtil.getAskBidStr(sl, dataBean.getDigits()));
                if (isCheckChangeProfit) {
                    setTakeProfitValue(CommonUtil.getAskBidStr(tp, dataBean.getDigits()));
                }
                if (isCheckChangeStopLoss) {
                    setStopLossValueStr(CommonUtil.getAskBidStr(sl, dataBean.getDigits()));
                }
                targetProfitRange = Float.parseFloat(getTakeProfitValueEstimation());
                binding.tvTargetProfitRange.setText(">=" + getTakeProfitValueEstimation());
                stopRange = Float.parseFloat(getStopLossValueEstimation());
                binding.tvStopRange.setText("<=" + getStopLossValueEstimation());
                bidaskStr = "ask";
                break;
            // Sell stop-limit mirrors case 6: the stop-limit bound is entrust plus stopLevel with
            // ">=", the take-profit estimate lies below the stop-limit price and the stop-loss
            // estimate above it.
            case 7://卖出止损限价单
                entrustStr = CommonUtil.getAskBidStr(dataBean.getBid() - stopLevel, dataBean.getDigits());
                entrustRange = Float.parseFloat(entrustStr);
                binding.tvEntrustmentPriceRange.setText("<=" + entrustStr);
                slPriceStr = CommonUtil.getAskBidStr(currentPrice+stopLevel, dataBean.getDigits());
                slPriceRange = Float.parseFloat(slPriceStr);
                binding.tvStopLimitPriceRange.setText(">=" + slPriceStr);
                tp = stopLimitPrice-stopLevel;//止盈
                sl = stopLimitPrice+stopLevel;//止损
                setTakeProfitValueEstimation(CommonUtil.getAskBidStr(tp, dataBean.getDigits()));
                setStopLossValueEstimation(CommonUtil.getAskBidStr(sl, dataBean.getDigits()));
                if (isCheckChangeProfit) {
                    setTakeProfitValue(CommonUtil.getAskBidStr(tp, dataBean.getDigits()));
                }
                if (isCheckChangeStopLoss) {
                    setStopLossValueStr(CommonUtil.getAskBidStr(sl, dataBean.getDigits()));
                }
                targetProfitRange = Float.parseFloat(getTakeProfitValueEstimation());
                binding.tvTargetProfitRange.setText("<=" + getTakeProfitValueEstimation());
                stopRange = Float.parseFloat(getStopLossValueEstimation());
                binding.tvStopRange.setText(">=" + getStopLossValueEstimation());
                bidaskStr = "bid";
                break;
        }

        //参考保证金
        String baseCurrency = VFXSdkUtils.shareAccountBean.getAccountCurrency();//基础货币

        //保证金计算
        float referenceMargin = CalculationFormulaUtil.getReferenceMargin(orderItemBean.getSymbol(), orderItemBean.getVolume(),bidaskStr,baseCurrency);
        binding.tvReferenceMargin.setText(CommonUtil.totalMoney((double) referenceMargin) + " " + VFXSdkUtils.shareAccountBean.getAccountCurrency());

        float equity = (float) VFXSdkUtils.shareAccountBean.getEquity();
        //TODO 加了参考保证金
        float marginUsed = (float) VFXSdkUtils.shareAccountBean.getMarginUsed();
        //预付比
        float forecastRatio = VFXMathUtils.div(
                VFXMathUtils.sub(
                        equity,
                        CalculationFormulaUtil.getFloatingPL(orderItemBean.getSymbol(), orderItemBean.getVolume(),bidaskStr)),
                VFXMathUtils.add(marginUsed, referenceMargin), 5);
        // Prepaid ratio = (equity − floating P/L) / (marginUsed + referenceMargin), kept to 5
        // decimals and shown times 100. For example, equity 1000, P/L 0, margin used 150 and
        // reference margin 50 give 1000 / 200 = 5, displayed as 500 with "%".
        binding.tvPrepaidRatio.setText(CommonUtil.totalMoney(VFXMathUtils.mul(forecastRatio, 100)) + "%");

        //计算止盈止损盈亏
        String calcPrice;
        // The profit estimates are measured from the stop-limit price for commands 6 and 7 and
        // from the entrust price otherwise. An empty field counts as "0".
        if (Cmd == 6 || Cmd == 7){
            calcPrice = binding.etStopLimitPrice.getText().toString().equals("") ? "0" : binding.etStopLimitPrice.getText().toString();
        } else {
            calcPrice = binding.etEntrustmentPrice.getText().toString().equals("") ? "0" : binding.etEntrustmentPrice.getText().toString();
        }
        // Only visible fields are computed. A field holding just "." makes the method return at
        // once, which also skips the stop-loss update on that tick.
        if (binding.etTargetProfit.getVisibility() ==  View.VISIBLE){
            if (binding.etTargetProfit.getText().toString().equals("."))return;
            double profitTP =0;
            profitTP = CalculationFormulaUtil.getFloatingPL(binding.tvSymbolName.getText().toString(),orderItemBean.getVolume(),bidaskStr,calcPrice,binding.etTargetProfit.getText().toString(),true);
            setTPSLProfit(0,profitTP);
            // Green for a positive estimate and red for a negative one, but only while the switch
            // is open. A zero result or a closed switch uses the dark blue colour.
            if(profitTP > 0 && binding.switchTakeProfit.isOpened()){
                binding.tvTpProfit.setTextColor(getColor(R.color.green_green));
            }else if(profitTP < 0 && binding.switchTakeProfit.isOpened()){
                binding.tvTpProfit.setTextColor(getColor(R.color.red_red));
            }else {
                binding.tvTpProfit.setTextColor(getColor(R.color.blue_031f45));
            }
        }
        if (binding.etStop.getVisibility() ==  View.VISIBLE){
            if (binding.etStop.getText().toString().equals("."))return;
            double profitSL =0;
            profitSL = CalculationFormulaUtil.getFloatingPL(binding.tvSymbolName.getText().toString(),orderItemBean.getVolume(),bidaskStr,calcPrice,binding.etStop.getText().toString(),true);
            // The text set here is replaced by "---" in setTPSLProfit when the stop-loss switch is
            // closed.
            binding.tvSlProfit.setText(String.valueOf(CommonUtil.totalMoney(profitSL)));
            setTPSLProfit(1,profitSL);
            if(profitSL > 0 && binding.switchStopLoss.isOpened()){
                binding.tvSlProfit.setTextColor(getColor(R.color.green_green));
            }else if(profitSL < 0 && binding.switchStopLoss.isOpened()){
                binding.tvSlProfit.setTextColor(getColor(R.color.red_red));
            }else {
                binding.tvSlProfit.setTextColor(getColor(R.color.blue_031f45));
            }
        }
    }

    /**
     * Type 0 writes the take-profit label and type 1 the stop-loss label. A closed switch shows
     * "---" instead of the formatted amount.
     */
    private void setTPSLProfit(int type, double profit){
        switch (type){
            case 0 :
                if (binding.switchTakeProfit.isOpened()){
                    binding.tvTpProfit.setText(String.valueOf(CommonUtil.totalMoney(profit)));
                } else {
                    binding.tvTpProfit.setText("---");
                }
                break;
            case 1 :
                if (binding.switchStopLoss.isOpened()){
                    binding.tvSlProfit.setText(String.valueOf(CommonUtil.totalMoney(profit)));
                } else {
                    binding.tvSlProfit.setText("---");
                }
                break;
        }
    }

    /**
     * Validates the form against the bounds from the most recent refresh and calls getGaiDan only
     * when every check passes. The first failing check shows its message and returns. Empty
     * take-profit or stop-loss fields count as 0 but are checked only while their switch is open.
     * A Cmd outside 2–7 matches no case, so the tap does nothing.
     */
    private void checkBeforeGaiDan(){
        //委托价
        if (TextUtils.isEmpty(binding.etEntrustmentPrice.getText().toString())){
            showMsgShort(getString(R.string.open_price_invalid));
            return;
        }

        float entrustPrice = Float.parseFloat(binding.etEntrustmentPrice.getText().toString());
        //止损限价
        float stopPrice = 0;
        // The stop-limit price is required only for commands 6 and 7; for other types it stays 0
        // and is not checked.
        if (Cmd == 6 || Cmd == 7){
            if (TextUtils.isEmpty(binding.etStopLimitPrice.getText().toString())){
                showMsgShort(getString(R.string.commission_price_error));
                return;
            }
            stopPrice = Float.parseFloat(binding.etStopLimitPrice.getText().toString());
        }

        //止损
        float stopLoss = 0;
        if (!TextUtils.isEmpty(binding.etStop.getText().toString())){
            stopLoss = Float.parseFloat(binding.etStop.getText().toString());
        }
        //止盈
        float takeProfit = 0;
        if (!TextUtils.isEmpty(binding.etTargetProfit.getText().toString())){
            takeProfit = Float.parseFloat(binding.etTargetProfit.getText().toString());
        }

        //判断数据合法性
        switch (Cmd) {
            // Buy types (2, 4, 6) need take-profit at or above targetProfitRange and stop-loss at
            // or below stopRange; sell types (3, 5, 7) reverse both. The else-if means at most one
            // of the take-profit and stop-loss errors is shown per tap.
            case 2://买入限价单
                // A buy limit's price may not exceed the bound: with entrustRange 1.09970, an
                // entered 1.10000 is rejected and 1.09900 passes.
                if (entrustPrice > entrustRange){
                    showMsgShort(getString(R.string.commission_price_error));
                    return;
                }
                if (binding.switchTakeProfit.isOpened() && takeProfit < targetProfitRange){
                    showMsgShort(getString(R.string.take_profit_price_error));
                    return;
                } else if (binding.switchStopLoss.isOpened() && stopLoss > stopRange){
                    showMsgShort(getString(R.string.stop_loss_price_error));
                    return;
                }
                getGaiDan();
                break;
            case 3://卖出限价单
                if (entrustPrice < entrustRange){
                    showMsgShort(getString(R.string.commission_price_error));
                    return;
                }
                if (binding.switchTakeProfit.isOpened() && takeProfit > targetProfitRange){
                    showMsgShort(getString(R.string.take_profit_price_error));
                    return;
                } else if (binding.switchStopLoss.isOpened() && stopLoss < stopRange){
                    showMsgShort(getString(R.string.stop_loss_price_error));
                    return;
                }
                getGaiDan();
                break;
            case 4://买入止损单
                if (entrustPrice < entrustRange){
                    showMsgShort(getString(R.string.commission_price_error));
                    return;
                }
                if (binding.switchTakeProfit.isOpened() && takeProfit < targetProfitRange){
                    showMsgShort(getString(R.string.take_profit_price_error));
                    return;
                } else if (binding.switchStopLoss.isOpened() && stopLoss > stopRange){
                    showMsgShort(getString(R.string.stop_loss_price_error));
                    return;
                }
                getGaiDan();
                break;
            case 5://卖出止损单
                if (entrustPrice > entrustRange){
                    showMsgShort(getString(R.string.commission_price_error));
                    return;
                }
                if (binding.switchTakeProfit.isOpened() && takeProfit > targetProfitRange){
                    showMsgShort(getString(R.string.take_profit_price_error));
                    return;
                } else if (binding.switchStopLoss.isOpened() && stopLoss < stopRange){
                    showMsgShort(getString(R.string.stop_loss_price_error));
                    return;
                }
                getGaiDan();
                break;
            case 6://买入止损限价单
                if (entrustPrice < entrustRange){
                    showMsgShort(getString(R.string.commission_price_error));
                    return;
                }
                // For a buy stop-limit, the stop-limit price must not exceed slPriceRange, which
                // follows the entered entrust price minus stopLevel.
                if (stopPrice > slPriceRange){
                    showMsgShort(getString(R.string.commission_price_error));
                    return;
                }
                if (binding.switchTakeProfit.isOpened() && takeProfit < targetProfitRange){
                    showMsgShort(getString(R.string.take_profit_price_error));
                    return;
                } else if (binding.switchStopLoss.isOpened() && stopLoss > stopRange){
                    showMsgShort(getString(R.string.stop_loss_price_error));
                    return;
                }
                getGaiDan();
                break;
            case 7://卖出止损限价单
                if (entrustPrice > entrustRange){
                    showMsgShort(getString(R.string.commission_price_error));
                    return;
                }
                if (stopPrice < slPriceRange){
                    showMsgShort(getString(R.string.commission_price_error));
                    return;
                }
                if (binding.switchTakeProfit.isOpened() && takeProfit > targetProfitRange){
                    showMsgShort(getString(R.string.take_profit_price_error));
                    return;
                } else if (binding.switchStopLoss.isOpened() && stopLoss < stopRange){
                    showMsgShort(getString(R.string.stop_loss_price_error));
                    return;
                }
                getGaiDan();
                break;
        }
    }

    /**
     * Only the entrust and stop-limit watchers reshape text, using the symbol's digits. The
     * take-profit and stop-loss watchers just read the text into a local, because those fields
     * rely on MoneyInputFilter instead.
     */
    private void initDealDigitsFormatText() {
        binding.etEntrustmentPrice.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // dealDigitsFormat may call setText on this same field, which fires this watcher
                // again. The nested call stops because the rewritten text already passes each
                // check.
                dealDigitsFormat(s, binding.etEntrustmentPrice, mDigits);
                String str2 = binding.etEntrustmentPrice.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String numText = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        binding.etStopLimitPrice.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dealDigitsFormat(s, binding.etStopLimitPrice, mDigits);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String numText = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        binding.etTargetProfit.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                String numText = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        });

        binding.etStop.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                String numText = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        });

    }

    /**
     * Cleans a price typed into editTarget: cuts at a second dot ("1.2." becomes "1.2"), truncates
     * excess decimals, turns a lone "." into "0.", and reduces a leading zero followed by a digit
     * to "0". Each rewrite goes through setText and then moves the cursor.
     */
    private void dealDigitsFormat(CharSequence s, EditText editTarget, int digits) {
        if (digits == -1) return;
        if (s.toString().contains(".")) {
            int firstPointIndex = s.toString().indexOf(".");
            int pointLastIndex = s.toString().indexOf(".", firstPointIndex + 1);
            if (pointLastIndex != -1) {
                // A text with two dots that starts with "." is prefixed with "0" instead of being
                // cut, with the cursor placed after "0.".
                if (firstPointIndex != 0) {
                    editTarget.setText(s.subSequence(0, pointLastIndex));
                    editTarget.setSelection(pointLastIndex);

                    return;
                } else {
                    s = "0" + s;
                    editTarget.setText(s);
                    editTarget.setSelection(2);
                }
            }
            //截取超出精度的小数位
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1);
                int tempSelectionStart = editTarget.getSelectionStart();
                editTarget.setText(s);
                editTarget.setSelection(s.length() < tempSelectionStart ? s.length() : tempSelectionStart);
            }
        }
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editTarget.setText(s);
            editTarget.setSelection(2);
        }
        // "05" becomes "0" with the cursor at 1, while "0.5" is kept because its second character
        // is the dot.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editTarget.setText(s.subSequence(0, 1));
                editTarget.setSelection(1);
            }
        }
    }

    /**
     * Filters keystrokes in the take-profit and stop-loss fields. Returning "" rejects the insert,
     * another string replaces it, and null accepts it unchanged.
     */
    public class MoneyInputFilter implements InputFilter {

        public MoneyInputFilter() {
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Any insert containing a dot is rejected while the field already has one, which keeps
            // the value to a single dot.
            if (source.toString().indexOf(".") >= 0 && dest.toString().indexOf(".") >= 0){
                return "";
            }
            // A dot typed into an empty field becomes "0.". Typing a non-zero digit after a lone
            // "0" inserts a dot first, so typing "5" after "0" gives "0.5". Deleting from a field
            // that holds only "." puts "0" in its place.
            if (source.toString().equals(".") && dest.toString().isEmpty() ){
                return "0.";
            } else if (source.toString().equals(".") && dstart == 0 && dest.toString().equals("0")){
                return "0.";
            } else if (dest.toString().equals("0") &&  !source.toString().equals("0") && !source.toString().equals(".") && !source.toString().isEmpty()){
                return "." + source;
            } else if ((source.toString().isEmpty()) && dest.toString().equals(".")){
                return "0";
            } else {
                return null;
            }
        }
    }

    /**
     * Type 0 handles the take-profit row and type 1 the stop-loss row. Each call adds another
     * observer bound to this activity's lifecycle, and all of them are removed together by
     * removeObservers. A closed switch clears and hides the input and shows a grey "---". An open
     * switch shows the input filled from LiveData, or the not_setting text when no value has been
     * stored.
     */
    private void setProfitLossVisibility(int type, boolean focus){
        switch (type){
            case 0 :
                takeProfitValueStr.observe(this, s -> binding.etTargetProfit.setText(s));
                if (!binding.switchTakeProfit.isOpened()) {
                    binding.etTargetProfit.getText().clear();
                    binding.etTargetProfit.setVisibility(View.GONE);
                    binding.llTpPlusMinusContainer.setVisibility(View.GONE);
                    binding.tvTpProfit.setText("---");
                    binding.tvTpProfit.setTextColor(getColor(R.color.gray_93959a));
                } else {
                    binding.etTargetProfit.setVisibility(View.VISIBLE);
                    binding.etTargetProfit.setText(getTakeProfitValueStr());
                    binding.llTpPlusMinusContainer.setVisibility(View.VISIBLE);
                }
                break;
            case 1 :
                stopLossValueStr.observe(this, s -> binding.etStop.setText(s));
                if (!binding.switchStopLoss.isOpened()) {
                    binding.etStop.getText().clear();
                    binding.etStop.setVisibility(View.GONE);
                    binding.llSLPlusMinusContainer.setVisibility(View.GONE);
                    binding.tvSlProfit.setText("---");
                    binding.tvSlProfit.setTextColor(getColor(R.color.gray_93959a));
                } else {
                    // The focus argument matters only for the stop-loss row, where it makes the
                    // field focusable and requests focus; the take-profit case ignores it.
                    if (focus){
                        binding.etStop.setOnClickListener(this);
                        binding.etStop.setFocusable(true);
                        binding.etStop.setFocusableInTouchMode(true);
                        binding.etStop.requestFocus();
                    }
                    binding.etStop.setVisibility(View.VISIBLE);
                    binding.etStop.setOnClickListener(this);
                    binding.etStop.setText(getStopLossValueStr());
                    binding.llSLPlusMinusContainer.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * The four fields are parsed up front, with empty text as 0: entrustPrice and stopLimitPrice
     * from their own fields, increase from the stop-loss field and stop from the take-profit
     * field. priceChg is one tick, 1 / 10^digits, so 5 digits gives 0.00001.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View v) {
        float entrustPrice = (binding.etEntrustmentPrice.getText().toString().isEmpty() ? 0 : Float.parseFloat(binding.etEntrustmentPrice.getText().toString()));
        float stopLimitPrice = (binding.etStopLimitPrice.getText().toString().isEmpty() ? 0 : Float.parseFloat(binding.etStopLimitPrice.getText().toString()));
        float increase = (binding.etStop.getText().toString().isEmpty() ? 0 : Float.parseFloat(binding.etStop.getText().toString()));
        float stop = (binding.etTargetProfit.getText().toString().isEmpty() ? 0 : Float.parseFloat(binding.etTargetProfit.getText().toString()));
        float priceChg = (float) 1 / (float) (Math.pow(10, dataBean.getDigits()));
        switch (v.getId()) {
            case R.id.tv_finish2:
            case R.id.tv_finish:
                //TODO 下单
                //防止用户暴力点击
                if (ButtonUtils.isFastDoubleClick(R.id.tv_finish)) {
                    break;
                } else {
                    checkBeforeGaiDan();
                    break;
                }
            // Copies the last computed bound text straight into the field, so one tap fills in the
            // limit value.
            case R.id.tv_EntrustmentPriceRange://委托价范围
                binding.etEntrustmentPrice.setText(entrustStr);
                break;
            case R.id.tv_stop_limit_priceRange://止损限价范围
                binding.etStopLimitPrice.setText(slPriceStr);
                break;
            // Copies the current take-profit value, or the not_setting text if none has been
            // stored, and only while the switch is open.
            case R.id.tv_TargetProfitRange://止盈范围
                if (binding.switchTakeProfit.isOpened()){
                    binding.etTargetProfit.setText(getTakeProfitValueStr());
                }
                break;
            case R.id.tv_StopRange://止损范围
                if (binding.switchStopLoss.isOpened()){
                    binding.etStop.setText(getStopLossValueStr());
                }
                break;
            // Setting the flag first makes the next refresh load a fresh estimate into LiveData;
            // setProfitLossVisibility then reads the switch's current opened state and shows or
            // hides the row.
            case R.id.switch_TakeProfit:
                isCheckChangeProfit = true;
                setProfitLossVisibility(0,true);
                break;
            case R.id.switch_StopLoss:
                isCheckChangeStopLoss = true;
                setProfitLossVisibility(1,true);
                break;
            // A step down is skipped when it would go below zero. For example, 0.000005 minus a
            // 0.00001 tick is ignored, while the step-up buttons have no upper limit.
            case R.id.img_ReduceEntrustmentPrice://委托价减少
                if (entrustPrice - priceChg < 0) {
                    break;
                } else {
                    entrustPrice -= priceChg;
                    binding.etEntrustmentPrice.setText(CommonUtil.getAskBidStr(entrustPrice, dataBean.getDigits()));
                    break;
                }
            case R.id.img_PlusEntrustmentPrice://委托价增加
                entrustPrice += priceChg;
                binding.etEntrustmentPrice.setText(CommonUtil.getAskBidStr(entrustPrice, dataBean.getDigits()));
                break;
            case R.id.img_stop_limit_priceReduce://止损限价减少
                if (stopLimitPrice - priceChg < 0) {
                    break;
                } else {
                    stopLimitPrice -= priceChg;
                    binding.etStopLimitPrice.setText(CommonUtil.getAskBidStr(stopLimitPrice, dataBean.getDigits()));
                    break;
                }
            case R.id.img_stop_limit_pricePlus://止损限价增加
                stopLimitPrice += priceChg;
                binding.etStopLimitPrice.setText(CommonUtil.getAskBidStr(stopLimitPrice, dataBean.getDigits()));
                break;
            // Tapping the take-profit field detaches its observer so the refresh stops overwriting
            // it, and moves the cursor to the end of the text.
            case R.id.et_TargetProfit:
                takeProfitValueStr.removeObservers(GaiDanActivity.this);
                binding.etTargetProfit.setSelection(binding.etTargetProfit.getText().length());
                break;
            // The take-profit and stop-loss step buttons work only while their switch is open.
            // They detach the observer before writing, so the new value is not replaced by the
            // next refresh.
            case R.id.img_ReduceTargetProfit://止盈减少
                if (binding.switchTakeProfit.isOpened()) {
                    takeProfitValueStr.removeObservers(GaiDanActivity.this);
                    if (stop - priceChg < 0) {
                        break;
                    } else {
                        stop -= priceChg;
                        binding.etTargetProfit.setText(CommonUtil.getAskBidStr(stop, dataBean.getDigits()));
                        break;
                    }
                }
                break;
            case R.id.img_PlusTargetProfit://止盈增加
                if (binding.switchTakeProfit.isOpened()) {
                    takeProfitValueStr.removeObservers(GaiDanActivity.this);
                    stop += priceChg;
                    binding.etTargetProfit.setText(CommonUtil.getAskBidStr(stop, dataBean.getDigits()));
                    break;
                }
                break;
            case R.id.et_Stop:
                stopLossValueStr.removeObservers(GaiDanActivity.this);
                binding.etStop.setSelection(binding.etStop.getText().length());
                break;
            case R.id.img_ReduceStop://止损减少
                if (binding.switchStopLoss.isOpened()) {
                    stopLossValueStr.removeObservers(GaiDanActivity.this);
                    if (increase - priceChg < 0) {
                        break;
                    } else {
                        increase -= priceChg;
                        binding.etStop.setText(CommonUtil.getAskBidStr(increase, dataBean.getDigits()));
                        break;
                    }
                }
                break;
            case R.id.img_PlusStop://止损增加
                if (binding.switchStopLoss.isOpened()) {
                    stopLossValueStr.removeObservers(GaiDanActivity.this);
                    increase += priceChg;
                    binding.etStop.setText(CommonUtil.getAskBidStr(increase, dataBean.getDigits()));
                    break;
                }
                break;
            // The keyboard-bar buttons move whichever field has focus by a multiple of the tick,
            // checked in the order entrust, take-profit, stop-loss, stop-limit. With 5 digits,
            // +500 adds 0.005. A negative result is written as zero, and the text is selected so
            // the next keystroke replaces it.
            case R.id.tv_add_price_500:
                if (binding.etEntrustmentPrice.isFocused()) {
                    entrustPrice += 500 * priceChg;
                    if (entrustPrice >= 0) {
                        binding.etEntrustmentPrice.setText(CommonUtil.getAskBidStr(entrustPrice, dataBean.getDigits()));
                    } else {
                        binding.etEntrustmentPrice.setText(CommonUtil.getAskBidStr(0, dataBean.getDigits()));
                    }
                    binding.etEntrustmentPrice.selectAll();
                } else if (binding.etTargetProfit.isFocused()) {
                    takeProfitValueStr.removeObservers(GaiDanActivity.this);
                    stop += 500 * priceChg;
                    if (stop >= 0) {
                        binding.etTargetProfit.setText(CommonUtil.getAskBidStr(stop, dataBean.getDigits()));
                    } else {
                        binding.etTargetProfit.setText(CommonUtil.getAskBidStr(0, dataBean.getDigits()));
                    }
                    binding.etTargetProfit.selectAll();
                } else if (binding.etStop.isFocused()) {
                    stopLossValueStr.removeObservers(GaiDanActivity.this);
                    increase += 500 * priceChg;
                    if (increase >= 0) {
                        binding.etStop.setText(CommonUtil.getAskBidStr(increase, dataBean.getDigits()));
                    } else {
                        binding.etStop.setText(CommonUtil.getAskBidStr(0, dataBean.getDigits()));
                    }
                    binding.etStop.selectAll();
                } else if (binding.etStopLimitPrice.isFocused()) {//止损限价
                    stopLimitPrice += 500 * priceChg;
                    if (stopLimitPrice >= 0) {
                        binding.etStopLimitPrice.setText(CommonUtil.getAskBidStr(stopLimitPrice, dataBean.getDigits()));
                    } else {
                        binding.etStopLimitPrice.setText(CommonUtil.getAskBidStr(0, dataBean.getDigits()));
                    }
                    binding.etStopLimitPrice.selectAll();
                }
                break;
            case R.id.tv_add_price_100:
                if (binding.etEntrustmentPrice.isFocused()) {
                    entrustPrice += 100 * priceChg;
                    if (entrustPrice >= 0) {
                        binding.etEntrustmentPrice.setText(CommonUtil.getAskBidStr(entrustPrice, dataBean.getDigits()));
                    } else {
                        binding.etEntrustmentPrice.setText(CommonUtil.getAskBidStr(0, dataBean.getDigits()));
                    }
                    binding.etEntrustmentPrice.selectAll();
                } else if (binding.etTargetProfit.isFocused()) {
                    takeProfitValueStr.removeObservers(GaiDanActivity.this);
                    stop += 100 * priceChg;
                    if (stop >= 0) {
                        binding.etTargetProfit.setText(CommonUtil.getAskBidStr(stop, dataBean.getDigits()));
                    } else {
                        binding.etTargetProfit.setText(CommonUtil.getAskBidStr(0, dataBean.getDigits()));
                    }
                    binding.etTargetProfit.selectAll();
                } else if (binding.etStop.isFocused()) {
                    stopLossValueStr.removeObservers(GaiDanActivity.this);
                    increase += 100 * priceChg;
                    if (increase >= 0) {
                        binding.etStop.setText(CommonUtil.getAskBidStr(increase, dataBean.getDigits()));
                    } else {
                        binding.etStop.setText(CommonUtil.getAskBidStr(0, dataBean.getDigits()));
                    }
                    binding.etStop.selectAll();
                } else if (binding.etStopLimitPrice.isFocused()) {//止损限价
                    stopLimitPrice += 100 * priceChg;
                    if (stopLimitPrice >= 0) {
                        binding.etStopLimitPrice.setText(CommonUtil.getAskBidStr(stopLimitPrice, dataBean.getDigits()));
                    } else {
                        binding.etStopLimitPrice.setText(CommonUtil.getAskBidStr(0, dataBean.getDigits()));
                    }
                    binding.etStopLimitPrice.selectAll();
                }
                break;
            // Same flow as the +100 and +500 buttons with a negative multiplier. For example, -100
            // ticks from 0.00050 at 5 digits would give -0.0005 and is written as zero instead.
            case R.id.tv_add_price_m100:
                if (binding.etEntrustmentPrice.isFocused()) {
                    entrustPrice += (-100) * priceChg;
                    if (entrustPrice >= 0) {
                        binding.etEntrustmentPrice.setText(CommonUtil.getAskBidStr(entrustPrice, dataBean.getDigits()));
                    } else {
                        binding.etEntrustmentPrice.setText(CommonUtil.getAskBidStr(0, dataBean.getDigits()));
                    }
                    binding.etEntrustmentPrice.selectAll();
                } else if (binding.etTargetProfit.isFocused()) {
                    takeProfitValueStr.removeObservers(GaiDanActivity.this);
                    stop += (-100) * priceChg;
                    if (stop >= 0) {
                        binding.etTargetProfit.setText(CommonUtil.getAskBidStr(stop, dataBean.getDigits()));
                    } else {
                        binding.etTargetProfit.setText(CommonUtil.getAskBidStr(0, dataBean.getDigits()));
                    }
                    binding.etTargetProfit.selectAll();
                } else if (binding.etStop.isFocused()) {
                    stopLossValueStr.removeObservers(GaiDanActivity.this);
                    increase += (-100) * priceChg;
                    if (increase >= 0) {
                        binding.etStop.setText(CommonUtil.getAskBidStr(increase, dataBean.getDigits()));
                    } else {
                        binding.etStop.setText(CommonUtil.getAskBidStr(0, dataBean.getDigits()));
                    }
                    binding.etStop.selectAll();
                } else if (binding.etStopLimitPrice.isFocused()) {//止损限价
                    stopLimitPrice += (-100) * priceChg;
                    if (stopLimitPrice >= 0) {
                        binding.etStopLimitPrice.setText(CommonUtil.getAskBidStr(stopLimitPrice, dataBean.getDigits()));
                    } else {
                        binding.etStopLimitPrice.setText(CommonUtil.getAskBidStr(0, dataBean.getDigits()));
                    }
                    binding.etStopLimitPrice.selectAll();
                }
                break;
            case R.id.tv_add_price_m500:
                if (binding.etEntrustmentPrice.isFocused()) {
                    entrustPrice += (-500) * priceChg;
                    if (entrustPrice >= 0) {
                        binding.etEntrustmentPrice.setText(CommonUtil.getAskBidStr(entrustPrice, dataBean.getDigits()));
                    } else {
                        binding.etEntrustmentPrice.setText(CommonUtil.getAskBidStr(0, dataBean.getDigits()));
                    }
                    binding.etEntrustmentPrice.selectAll();
                } else if (binding.etTargetProfit.isFocused()) {
                    takeProfitValueStr.removeObservers(GaiDanActivity.this);
                    stop += (-500) * priceChg;
                    if (stop >= 0) {
                        binding.etTargetProfit.setText(CommonUtil.getAskBidStr(stop, dataBean.getDigits()));
                    } else {
                        binding.etTargetProfit.setText(CommonUtil.getAskBidStr(0, dataBean.getDigits()));
                    }
                    binding.etTargetProfit.selectAll();
                } else if (binding.etStop.isFocused()) {
                    stopLossValueStr.removeObservers(GaiDanActivity.this);
                    increase += (-500) * priceChg;
                    if (increase >= 0) {
                        binding.etStop.setText(CommonUtil.getAskBidStr(increase, dataBean.getDigits()));
                    } else {
                        binding.etStop.setText(CommonUtil.getAskBidStr(0, dataBean.getDigits()));
                    }
                    binding.etStop.selectAll();
                } else if (binding.etStopLimitPrice.isFocused()) {//止损限价
                    stopLimitPrice += (-500) * priceChg;
                    if (stopLimitPrice >= 0) {
                        binding.etStopLimitPrice.setText(CommonUtil.getAskBidStr(stopLimitPrice, dataBean.getDigits()));
                    } else {
                        binding.etStopLimitPrice.setText(CommonUtil.getAskBidStr(0, dataBean.getDigits()));
                    }
                    binding.etStopLimitPrice.selectAll();
                }
                break;
            // Toggles the chart container and its eye icon, with showChart recording the current
            // state.
            case R.id.cl_look_market://显示/隐藏图表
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
            // Hides the quick-adjust bar and restores the finish button directly, then closes the
            // keyboard.
            case R.id.tv_done_price:
                onSoftKeyboardClosed();
                ScreenUtils.closeKeyboard(GaiDanActivity.this);
                break;
        }
    }

    //TODO 监听键盘
    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
        // While the keyboard is open the quick-adjust bar replaces the bottom finish button;
        // onSoftKeyboardClosed reverses this.
        binding.keyboradAttachButtonbarLayout.llAddPricePoint.setVisibility(View.VISIBLE);
        binding.tvFinish.setVisibility(View.GONE);
    }

    @Override
    public void onSoftKeyboardClosed() {
        binding.keyboradAttachButtonbarLayout.llAddPricePoint.setVisibility(View.GONE);
        binding.tvFinish.setVisibility(View.VISIBLE);
    }
    //改單
    @SuppressLint("CheckResult")
    private void getGaiDan() {
        // Builds and sends the modify request from the current field values. The progress dialog
        // is closed in onNext, onError or the catch block, depending on which one runs. The
        // request is logged to the journal right after dispatch, whatever the server later
        // returns.
        try {
            //添加对话框显示
            MyLoadingView.showProgressDialog(GaiDanActivity.this);
            String changeVolume;
            // The lot volume is scaled by 10000 for MT5 accounts and 100 otherwise, then anything
            // after the dot is dropped. For example, "0.015" times 100 gives "1.5", which is sent
            // as "1".
            if (VFXSdkUtils.isMt5User()){
                changeVolume = VFXMathUtils.mul(orderItemBean.getVolume(), "10000");
            } else {
                changeVolume = VFXMathUtils.mul(orderItemBean.getVolume(), "100");
            }
            if (changeVolume.contains(".")) {
                changeVolume = changeVolume.split("\\.")[0];
            }
            LogUtils.d(DEBUGTAG, "getGaiDan 改單");
            // The order fields are serialized to a string and nested under the parent's "data"
            // property, so the body carries JSON inside a JSON string. Take-profit and stop-loss
            // are "0" when their switch is closed or the field is blank. slPrice is sent as typed
            // for every order type.
            JsonObject mRequestData = new JsonObject();
            mRequestData.addProperty("token", spUtils.getString("mt4Token"));
            mRequestData.addProperty("login", spUtils.getString("accountCd"));
            mRequestData.addProperty("cmd", String.valueOf(orderItemBean.getCmd()));
            mRequestData.addProperty("symbol", orderItemBean.getSymbol());
            mRequestData.addProperty("price", binding.etEntrustmentPrice.getText().toString());
            mRequestData.addProperty("order", orderItemBean.getOrder());
            mRequestData.addProperty("volume", changeVolume);//TODO 底层费模型api接法是除100
            if (binding.switchStopLoss.isOpened()) {
                mRequestData.addProperty("sl", "".equals(binding.etStop.getText().toString().trim())?"0":binding.etStop.getText().toString().trim());
            } else {
                mRequestData.addProperty("sl", "0");
            }
            if (binding.switchTakeProfit.isOpened()) {
                mRequestData.addProperty("tp", "".equals(binding.etTargetProfit.getText().toString().trim())?"0":binding.etTargetProfit.getText().toString().trim());
            } else {
                mRequestData.addProperty("tp", "0");
            }
            mRequestData.addProperty("serverId", VFXSdkUtils.getServerId());
            mRequestData.addProperty("slPrice", binding.etStopLimitPrice.getText().toString());

            JsonObject mRequestDataParent = new JsonObject();
            mRequestDataParent.addProperty("data", mRequestData.toString());
            //日志中不输出token
            JsonObject mRequestDataLog = mRequestData.deepCopy();
            mRequestDataLog.remove("token");
            LogUtils.d(DEBUGTAG, "改單 data: " + mRequestDataLog.toString());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), mRequestDataParent.toString());
            HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().modifyOrder(requestBody), new BaseObserver<DealBaseBean>() {
                @Override
                protected void onHandleSubscribe(Disposable d) {

                }

                @Override
                public void onNext(DealBaseBean response) {
                    MyLoadingView.closeProgressDialog(GaiDanActivity.this);
                    String returnInfo = getResources().getString(R.string.returnInfo);
                    LogUtils.d(DEBUGTAG, "市價下單 result: " + response.getCode());
                    LogUtils.d(DEBUGTAG, "市價下單 info: " + response.getInfo());
                    if (response.getInfo() != null) {
                        returnInfo = response.getInfo();
                    }
                    // The listed response codes lead to reBindMT4Account with the tag "getGaiDan",
                    // the same string onRefresh answers by calling getGaiDan again. Any code other
                    // than those and 200 shows the server's info text, or the generic returnInfo
                    // string when the info is null.
                    if (response.getCode() == 1011 || response.getCode() == 1012 || response.getCode() == 1013 || response.getCode() == 10100051) {
                        //刷新token
                        VFXSdkUtils.reBindMT4Account("getGaiDan");
                    } else if (response.getCode() == 200) {
                        //下單/改單成功彈窗
                        findViewById(R.id.ll_gaidan).post(new Runnable() {
                            @Override
                            public void run() {
                                checkoutSuccessPopup = new CheckoutSuccessPopup(GaiDanActivity.this, 3, String.valueOf(orderItemBean.getOrder()), orderItemBean.getSymbol(), orderItemBean.getCmd(), orderItemBean.getVolume(), netBean.isAddOptional(),null);
                                checkoutSuccessPopup.showAtLocation((View) findViewById(R.id.ll_gaidan), Gravity.CENTER, 0, 0);
                                checkoutSuccessPopup.setOnDismissListener(() -> {
                                    if (checkoutSuccessPopup.isCheck) {
                                        addToWatchList();
                                    }else {
                                        EventBus.getDefault().post("product_added");
                                        finish();
                                    }
                                });
                            }
                        });
                        // The order-list refresh event goes out one second later, whether or not
                        // the popup is still open.
                        new Handler().postDelayed(()-> EventBus.getDefault().post("refresh_order_guadan"),1000);
                    } else {
                        showMsgShort(returnInfo);
                    }


                }

                @Override
                public void onError(Throwable e) {
                    // A transport failure closes the dialog and shows the generic returnInfo2
                    // text; the exception goes only to the debug log.
                    MyLoadingView.closeProgressDialog(GaiDanActivity.this);
                    String returnInfo = getResources().getString(R.string.returnInfo2);
                    showMsgShort(returnInfo);
                    Log.i("okhttp--", "改单失败");
                    LogUtils.d(DEBUGTAG, "改單 Fail: " + e.toString());
                }

            });
            JournalUtils.pnlInstance().saveApiJournal("modify", requestBody);
        } catch (Exception e) {
            MyLoadingView.closeProgressDialog(GaiDanActivity.this);
            LogUtils.d(DEBUGTAG, "改單 Error: " + e);
            e.printStackTrace();
        }
    }

    @Override
    protected void leftBtnClick() {
        finish();
    }

    /**
     * Toggles the watchlist: a product already marked is removed and any other is added. Without
     * an "accountCd" preference the user is sent to LandingActivity instead.
     */
    private void addToWatchList() {
        MyLoadingView.showProgressDialog(GaiDanActivity.this);
        if (!spUtils.contains("accountCd")) {
            showSkipActivity(LandingActivity.class); //登录界面
        } else {
            if (netBean.isAddOptional()) { //是自选
                userProductList("del", netBean);
            } else {
                userProductList("add", netBean);
            }
        }
    }

    /**
     * Fetches the server's current watchlist before any edit, so updMyProduct changes the latest
     * list rather than a stale copy. The netBean parameter hides the field of the same name inside
     * this method.
     */
    public void userProductList(String doing, ProductDetailsNetBean netBean) {
        HashMap<String, String> quest = new HashMap<>();
        quest.put("login", spUtils.getString("accountCd"));
        quest.put("serverId", VFXSdkUtils.getServerId());
        quest.put("type", "");
        //拉取我的产品
        HttpUtils.loadData(RetrofitHelper.getHttpService().userProdList(quest), new BaseObserver<UserProductBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) { }

            @Override
            public void onNext(UserProductBean bean) {
                MyLoadingView.closeProgressDialog();
                // Either of the two accepted result codes rebuilds myProdDataList from the
                // returned product codes. A null product list stops here, after the dialog has
                // already been closed.
                if ("00000001".equals(bean.getResultCode()) || "00000000".equals(bean.getResultCode())) {
                    List<UserProductBean.DataBean.ObjBean> obj = bean.getData().getObj();
                    if (obj == null) return;
                    if (myProdDataList != null) myProdDataList.clear();
                    else myProdDataList = new ArrayList<>();
                    for (int i = 0; i < obj.size(); i++) myProdDataList.add(obj.get(i).getProdCode());
                    updMyProduct(doing, netBean);
                } else {
                    ToastUtils.showToast(bean.getMsgInfo());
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
     * Edits the fetched list and uploads it as the full comma-joined "symbols" value, each code
     * followed by a comma. "add" skips codes already present, and "del" removes the first matching
     * entry.
     */
    private void updMyProduct(String doing, ProductDetailsNetBean product) {
        MyLoadingView.showProgressDialog(GaiDanActivity.this);
        HashMap<String, String> map = new HashMap<>();
        map.put("login", spUtils.getString("accountCd"));
        map.put("serverId", VFXSdkUtils.getServerId());
        map.put("token", spUtils.getString("mt4Token"));
        if (doing.equals("add")) {
            if (!myProdDataList.contains(product.getNameEn())) {
                myProdDataList.add(product.getNameEn());
            }
        } else if (doing.equals("del")) {
            myProdDataList.remove(product.getNameEn());
        }
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < myProdDataList.size(); i++) {
            list.append(myProdDataList.get(i)).append(",");
        }
        map.put("symbols", list.toString());
        HttpUtils.loadData(RetrofitHelper.getHttpService().updMyProduct(map),
                new BaseObserver<EditProdListBean>() {
                    @Override
                    protected void onHandleSubscribe(Disposable d) { }

                    @Override
                    public void onNext(EditProdListBean netBean) {
                        // A response that arrives after the activity is destroyed is dropped
                        // before touching the dialog or views.
                        if (GaiDanActivity.this.getActivity().isDestroyed()) return;
                        MyLoadingView.closeProgressDialog();
                        // On success the watchlist flag is updated on both the product bean and
                        // the shared dataBean, the joined list is saved, two events notify other
                        // screens, and the activity closes.
                        if ("00000000".equals(netBean.getResultCode())) {
                            if (doing.equals("add")) {
                                ToastUtils.showToast(getString(R.string.add_to_watchliest_successful));
                                product.setAddOptional(true);
                                dataBean.setIsAddOptional(true);
                            } else {
                                ToastUtils.showToast(getString(R.string.del_watchliest_successful));
                                product.setAddOptional(false);
                                dataBean.setIsAddOptional(false);
                            }
                            // Stored as sent, e.g. "EURUSD,GBPUSD,".
                            spUtils.put("optional_prod", list.toString());
                            EventBus.getDefault().post(dataBean);//刷新界面数据
                            EventBus.getDefault().post("change_prod_my_optional");
                            finish();
                        } else {
                            ToastUtils.showToast(netBean.getMsgInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (GaiDanActivity.this.getActivity().isDestroyed()) return;
                        MyLoadingView.closeProgressDialog();
                    }
                });
    }

    /**
     * Entry point for the refresh loop; it only delegates to calculateAllData.
     */
    private void updateData() {
        calculateAllData();
    }

    /**
     * Runs on the main thread. "refresh_data_goods" re-runs initialization only while dataList is
     * still empty and "accountCd" is non-empty; "getGaiDan" resends the modify request with the
     * current field values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String code) {
        if (dataList.size() == 0) {
            if ("refresh_data_goods".equals(code)) {
                if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) initAllData();
            }
        }
        if ("getGaiDan".equals(code)) {
            getGaiDan();
        }
    }

    /**
     * Holding the activity through a WeakReference means queued messages do not keep it strongly
     * reachable. Once the reference is cleared, handleMessage returns without rescheduling.
     */
    private static class MyHandler extends Handler {
        WeakReference<BaseActivity> weakReference;

        MyHandler(BaseActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            GaiDanActivity activity = (GaiDanActivity) weakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // Message 99 refreshes the screen and queues itself 333 ms later, about three
                // updates a second, until onDestroy removes pending 99 messages.
                case 99:
                    activity.updateData();
                    activity.mHandler.sendEmptyMessageDelayed(99, 333);
                    break;
            }

        }
    }

    @Override
    public void onDestroy() {
        // Teardown unregisters from EventBus, stops the refresh loop, and dismisses a
        // still-visible success popup so it does not outlive the activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mHandler.removeMessages(99);
        if (checkoutSuccessPopup != null && checkoutSuccessPopup.isShowing()) {
            checkoutSuccessPopup.dismiss();
            checkoutSuccessPopup = null;
        }
    }

}
