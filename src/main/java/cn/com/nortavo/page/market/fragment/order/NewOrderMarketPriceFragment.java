/*
 * Finds the chosen symbol's entry in VFXSdkUtils.symbolList by English name and keeps it in
 * dataBean. A self-reposting main-thread ticker then reruns updateData, which redraws bid, ask and
 * spread and recomputes the range strings priceStr, stopLimitStr, tpStr and slStr, plus margin and
 * TP/SL profit. The host activity calls onFinishClick, which reruns updateData so the bounds are
 * current, checks every field against those range strings, and only then lets newOrder build and
 * post the request. A successful reply opens CheckoutSuccessPopup. Closing it either runs the
 * prod/list then prod/upd watchlist chain or posts "product_added". EventBus strings link the
 * screen to the host and to the "newOrder" retry after a rebind.
 */
package cn.com.nortavo.page.market.fragment.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseFragment;
import cn.com.nortavo.common.greendao.dbUtils.JournalUtils;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.databinding.FragmentNeworderMarketpriceBinding;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.market.activity.NewOrderActivity;
import cn.com.nortavo.page.market.bean.EditProdListBean;
import cn.com.nortavo.page.market.bean.NewOrderBean;
import cn.com.nortavo.page.market.bean.UserProductBean;
import cn.com.nortavo.page.market.fragment.ViewChartFragment;
import cn.com.nortavo.util.CalculationFormulaUtil;
import cn.com.nortavo.util.CommonUtil;
import cn.com.nortavo.util.ParamUtils;
import cn.com.nortavo.util.ScreenUtils;
import cn.com.nortavo.util.SoftKeyboardStateHelper;
import cn.com.nortavo.util.ToastUtils;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.util.model.VFXMathUtils;
import cn.com.nortavo.view.MyLoadingView;
import cn.com.nortavo.view.Popup.CheckoutSuccessPopup;
import cn.com.nortavo.view.Popup.CommonBottomPopup;

import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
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
 * Form and submit of a new order in NewOrderActivity: buy (cmd 0) or sell (1) at market, or a pending
 * order (limit 2/3, stop 4/5, stop limit 6/7 for MT5 accounts), lots, optional take profit / stop loss,
 * live prices and margin refreshed every 333 ms. Submit calls trade/orders/open or trade/orders/pending.
 */
public class NewOrderMarketPriceFragment extends BaseFragment implements SoftKeyboardStateHelper.SoftKeyboardStateListener {

    /**
     * Set to null in onDestroyView. Network callbacks and posted runnables check it because they
     * can arrive after the view is gone.
     */
    private FragmentNeworderMarketpriceBinding binding;
    /**
     * Bound to the main looper so the ticker and every view update it triggers run on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after each run, so it keeps running until onDestroyView removes it. While
     * dataBean is null, updateData returns at once and the loop only idles.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            updateData();
            mHandler.postDelayed(this, 333);
        }
    };

    /**
     * Matched against nameEn in initSymbol. The empty default means no symbol is chosen, and then
     * no "not found" message is shown.
     */
    private String symbolEn = "";
    /**
     * Starting lots from the arguments; 0 or less falls back to the symbol's minvolume in
     * initSymbol.
     */
    private float volume;
    /**
     * When true, the takeProfit and stopLoss arguments preset the switches and fields in
     * initSymbol; otherwise those two values are ignored.
     */
    private boolean isCopy;
    private double takeProfit, stopLoss;
    /**
     * Points at the symbolList entry itself, not a copy, so each tick reads whatever bid, ask and
     * settings that entry holds at that moment.
     */
    private ShareGoodsBean.DataBean dataBean;
    /**
     * Decimals allowed in the lot field, taken from the lot step: a step of "0.01" gives 2, a step
     * of "1" gives 0.
     */
    private int handDigits = 2;

    private int buyOrSell = 1;          // 0 buy, 1 sell
    private boolean isPending = false;
    /**
     * Combined with buyOrSell by cmd(), so these two fields alone decide the order type that is
     * sent.
     */
    private int pendingKind = 0;        // 0 limit, 1 stop, 2 stop limit
    private boolean showChart = true;

    // Bounds of the current tick, as shown in the range labels.
    private String priceStr, stopLimitStr, tpStr, slStr;
    /**
     * Kept in a field so onDestroyView can dismiss it and the dismiss listener can read its
     * isCheck flag.
     */
    private CheckoutSuccessPopup checkoutSuccessPopup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNeworderMarketpriceBinding.inflate(inflater, container, false);
        spUtils = VFXSdkUtils.spUtils;
        // The guard is needed because EventBus throws if the same subscriber registers twice,
        // which could happen when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        new SoftKeyboardStateHelper(requireActivity()).addSoftKeyboardStateListener(this);
        binding.cbShowSubLine.setChecked(spUtils.getBoolean("isShowSubLine", true));
        initListener();
        // readArgs must run before initSymbol, which needs symbolEn, volume and the direction.
        if (getArguments() != null) readArgs(getArguments());
        initSymbol();
        // Starts the first tick on the next loop pass; initSymbol has already drawn one update
        // synchronously.
        mHandler.post(ticker);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this the ticker would repost forever and keep the fragment alive after its view
        // is gone.
        mHandler.removeCallbacks(ticker);
        // Pairs with the register call in onCreateView, so each view lifetime registers once and
        // unregisters once.
        EventBus.getDefault().unregister(this);
        if (checkoutSuccessPopup != null && checkoutSuccessPopup.isShowing()) checkoutSuccessPopup.dismiss();
        binding = null;
    }

    /**
     * Null when the fragment is detached or hosted by another activity; every caller checks it
     * before use.
     */
    private NewOrderActivity host() {
        return getActivity() instanceof NewOrderActivity ? (NewOrderActivity) getActivity() : null;
    }

    private void readArgs(Bundle bundle) {
        symbolEn = bundle.getString("symbolEn", "");
        volume = bundle.getFloat("volume", 0);
        // Any businessType other than 0 becomes sell: for example 0 gives 0, while 1 or 5 give 1.
        buyOrSell = bundle.getInt("businessType", 1) == 0 ? 0 : 1;
        isCopy = bundle.getBoolean("isCopy", false);
        takeProfit = bundle.getDouble("takeProfit", 0);
        stopLoss = bundle.getDouble("stopLoss", 0);
    }

    /** Called by NewOrderActivity after another symbol was chosen (same keys as the arguments). */
    public void updateProductData(Bundle bundle) {
        // Without a view only the fields change; the form is rebuilt only when binding exists.
        readArgs(bundle);
        if (binding != null) initSymbol();
    }

    /** Turns take profit and stop loss off and clears them (before a symbol change). */
    public void initSTSwitch() {
        if (binding == null) return;
        binding.switchTakeProfit.setOpened(false);
        binding.switchStopLoss.setOpened(false);
        // Closing both switches through setProfitLossVisibility also clears both fields and resets
        // both profit labels.
        setProfitLossVisibility();
    }

    private void initSymbol() {
        dataBean = null;
        // Linear search by exact English name; the first match wins, and dataBean stays null when
        // nothing matches.
        for (ShareGoodsBean.DataBean bean : VFXSdkUtils.symbolList) {
            if (bean.getNameEn().equals(symbolEn)) {
                dataBean = bean;
                break;
            }
        }
        // Runs before the null check so the direction buttons and type labels are right even when
        // no symbol was found.
        selectDirection(buyOrSell);
        if (dataBean == null) {
            if (!TextUtils.isEmpty(symbolEn)) showMsgShort(getString(R.string.product_not_found));
            return;
        }
        String step = stepVolume();
        // Counts the step's decimals: for "0.01", length 4 minus index 1 minus 1 gives 2; with no
        // dot it gives 0.
        handDigits = step.contains(".") ? step.length() - step.indexOf('.') - 1 : 0;
        binding.tvHandRange.setText("(" + dataBean.getMinvolume() + " " + "-" + dataBean.getMaxvolume() + " " + getString(R.string.lot_s) + ")");
        // Float.toString gives the short decimal form, for example "0.01", instead of the long
        // binary expansion new BigDecimal(float) would produce. lotStr then truncates it to
        // handDigits.
        binding.etHand.setText(lotStr(new BigDecimal(Float.toString(volume > 0 ? volume : dataBean.getMinvolume()))));
        binding.tvLeverage.setText(String.format(getString(R.string.leverages_format), (int) dataBean.getLeverage()));
        // Prices are cleared on every symbol change so the old symbol's values are never
        // submitted. The pending-type popups refill them from the new ranges.
        binding.etPrice.setText("");
        binding.etStopLimitPrice.setText("");
        // A copied order starts with the position's take profit / stop loss (0 = none).
        if (isCopy) {
            binding.switchTakeProfit.setOpened(takeProfit != 0);
            binding.switchStopLoss.setOpened(stopLoss != 0);
        }
        setProfitLossVisibility();
        if (isCopy && takeProfit != 0) binding.etTargetProfit.setText(CommonUtil.getAskBidStr((float) takeProfit, dataBean.getDigits()));
        if (isCopy && stopLoss != 0) binding.etStop.setText(CommonUtil.getAskBidStr((float) stopLoss, dataBean.getDigits()));
        // A new chart fragment replaces the previous one in the container, so each symbol change
        // gets a chart for that symbol only.
        ViewChartFragment chartFragment = new ViewChartFragment();
        Bundle chartBundle = new Bundle();
        chartBundle.putString("product_name_en", dataBean.getNameEn());
        chartBundle.putString("product_name_cn", dataBean.getNameCn());
        chartFragment.setArguments(chartBundle);
        getChildFragmentManager().beginTransaction().replace(binding.fragmentContainer.getId(), chartFragment).commit();
        refreshTypeViews();
        // Runs once right away so prices and ranges show before the first tick.
        updateData();
    }

    private String stepVolume() {
        String step = dataBean.getStepVolume();
        // Falls back to the minimum lot as a string, for example 0.01f gives "0.01", when the step
        // is missing or not numeric. This keeps the BigDecimal parsing in stepHand from failing.
        return TextUtils.isEmpty(step) || !CommonUtil.isValidNumber(step) ? String.valueOf(dataBean.getMinvolume()) : step;
    }

    private String lotStr(BigDecimal lots) {
        // RoundingMode.DOWN truncates rather than rounds: 0.129 with 2 digits gives "0.12".
        // toPlainString avoids exponent notation such as "1E+1".
        return lots.setScale(handDigits, RoundingMode.DOWN).toPlainString();
    }

    private void initListener() {
        // Tapping the bid price selects sell (1) and tapping the ask selects buy (0), which
        // matches the order sides used in updateData.
        binding.tvBidPrice.setOnClickListener(v -> selectDirection(1));
        binding.tvAskPrice.setOnClickListener(v -> selectDirection(0));
        binding.rlType.setOnClickListener(v -> showTypePopup());
        binding.rlPendingOrderType.setOnClickListener(v -> showPendingTypePopup());
        binding.imgPlusHand.setOnClickListener(v -> stepHand(1));
        binding.imgReduceHand.setOnClickListener(v -> stepHand(-1));
        binding.imgPlusPrice.setOnClickListener(v -> movePrice(binding.etPrice, 1));
        binding.imgReducePrice.setOnClickListener(v -> movePrice(binding.etPrice, -1));
        binding.imgStopLimitPricePlus.setOnClickListener(v -> movePrice(binding.etStopLimitPrice, 1));
        binding.imgStopLimitPriceReduce.setOnClickListener(v -> movePrice(binding.etStopLimitPrice, -1));
        // The plus and minus buttons of a closed take profit or stop loss do nothing, so a hidden
        // field never gets a value.
        binding.imgPlusTargetProfit.setOnClickListener(v -> { if (binding.switchTakeProfit.isOpened()) movePrice(binding.etTargetProfit, 1); });
        binding.imgReduceTargetProfit.setOnClickListener(v -> { if (binding.switchTakeProfit.isOpened()) movePrice(binding.etTargetProfit, -1); });
        binding.imgPlusStop.setOnClickListener(v -> { if (binding.switchStopLoss.isOpened()) movePrice(binding.etStop, 1); });
        binding.imgReduceStop.setOnClickListener(v -> { if (binding.switchStopLoss.isOpened()) movePrice(binding.etStop, -1); });
        // Copies the last bound updateData computed into the field, so the user can jump straight
        // to the edge of the allowed range.
        binding.tvPriceRange.setOnClickListener(v -> binding.etPrice.setText(priceStr));
        binding.tvStopLimitPriceRange.setOnClickListener(v -> binding.etStopLimitPrice.setText(stopLimitStr));
        binding.tvTargetProfitRange.setOnClickListener(v -> { if (binding.switchTakeProfit.isOpened()) binding.etTargetProfit.setText(tpStr); });
        binding.tvStopRange.setOnClickListener(v -> { if (binding.switchStopLoss.isOpened()) binding.etStop.setText(slStr); });
        // SwitchView flips itself in performClick before the listener runs.
        binding.switchTakeProfit.setOnClickListener(v -> {
            setProfitLossVisibility();
            if (binding.switchTakeProfit.isOpened()) binding.etTargetProfit.setText(tpStr);
        });
        binding.switchStopLoss.setOnClickListener(v -> {
            setProfitLossVisibility();
            if (binding.switchStopLoss.isOpened()) binding.etStop.setText(slStr);
        });
        binding.clLookMarket.setOnClickListener(v -> {
            showChart = !showChart;
            binding.ivLookMarket.setImageResource(showChart ? R.mipmap.eye_green : R.mipmap.eye_close_green);
            binding.fragmentContainer.setVisibility(showChart ? View.VISIBLE : View.GONE);
        });
        binding.cbShowSubLine.setOnCheckedChangeListener((buttonView, isChecked) -> spUtils.put("isShowSubLine", isChecked));
        binding.keyboradAttachButtonbarLayout.tvAddHand5.setOnClickListener(v -> addHand("5"));
        binding.keyboradAttachButtonbarLayout.tvAddHand05.setOnClickListener(v -> addHand("0.5"));
        binding.keyboradAttachButtonbarLayout.tvAddHand005.setOnClickListener(v -> addHand("0.05"));
        binding.keyboradAttachButtonbarLayout.tvAddPrice100.setOnClickListener(v -> addPricePoints(100));
        binding.keyboradAttachButtonbarLayout.tvAddPrice500.setOnClickListener(v -> addPricePoints(500));
        binding.keyboradAttachButtonbarLayout.tvAddPriceM100.setOnClickListener(v -> addPricePoints(-100));
        binding.keyboradAttachButtonbarLayout.tvAddPriceM500.setOnClickListener(v -> addPricePoints(-500));
        // Calls onSoftKeyboardClosed directly, so the helper bars hide and the finish button
        // returns even before the keyboard helper reports the close.
        View.OnClickListener done = v -> {
            onSoftKeyboardClosed();
            ScreenUtils.closeKeyboard(requireActivity());
        };
        binding.keyboradAttachButtonbarLayout.tvDoneAddHand.setOnClickListener(done);
        binding.keyboradAttachButtonbarLayout.tvDonePrice.setOnClickListener(done);
        // The lot field is trimmed to handDigits and the four price fields to the symbol's digits;
        // see DecimalsWatcher.
        binding.etHand.addTextChangedListener(new DecimalsWatcher(binding.etHand, true));
        for (EditText et : new EditText[]{binding.etPrice, binding.etStopLimitPrice, binding.etTargetProfit, binding.etStop}) {
            et.addTextChangedListener(new DecimalsWatcher(et, false));
        }
    }

    /**
     * Also tells the host to update its finish button, then rebuilds the type labels, because the
     * labels depend on the side.
     */
    private void selectDirection(int direction) {
        buyOrSell = direction;
        binding.tvAskPrice.setSelected(direction == 0);
        binding.tvBidPrice.setSelected(direction == 1);
        if (host() != null) host().updateFinishButton(direction);
        refreshTypeViews();
    }

    private String typeName(int cmd) {
        // The array is indexed by cmd, so it must keep the cmd order 0 to 7; an index outside it
        // throws ArrayIndexOutOfBoundsException.
        int[] names = {R.string.buy_by_market, R.string.sell_by_market, R.string.buy_limit, R.string.sell_limit,
                R.string.buy_stop, R.string.sell_stop, R.string.buy_stop_limit, R.string.sell_stop_limit};
        return getString(names[cmd]);
    }

    private int cmd() {
        // Pending kinds take pairs from 2 upward, with the side as the last bit. A sell stop is 2
        // + 1*2 + 1 = 5, a buy stop limit is 2 + 2*2 + 0 = 6, and a market buy is 0.
        return isPending ? 2 + pendingKind * 2 + buyOrSell : buyOrSell;
    }

    private void refreshTypeViews() {
        binding.tvType.setText(isPending ? getString(R.string.pending_order) : typeName(buyOrSell));
        // The pending label is set even while a market order is chosen, so it is already right
        // when the user switches to pending.
        binding.tvPendingOrderType.setText(typeName(2 + pendingKind * 2 + buyOrSell));
        int pending = isPending ? View.VISIBLE : View.GONE;
        binding.llPendingOrderType.setVisibility(pending);
        binding.llCommissionPrice.setVisibility(pending);
        // The stop limit price rows are shown only for pending kind 2.
        int stopLimit = isPending && pendingKind == 2 ? View.VISIBLE : View.GONE;
        binding.rlStopLimitPrice.setVisibility(stopLimit);
        binding.rlStopLimitPrice1.setVisibility(stopLimit);
    }

    private void showTypePopup() {
        // Position 0 is the market order for the current side and position 1 is pending; the
        // listener relies on this order.
        List<String> items = Arrays.asList(typeName(buyOrSell), getString(R.string.pending_order));
        showPopup(binding.tvTypeTitle, items, binding.tvType.getText().toString(), position -> {
            isPending = position == 1;
            // When pending is first chosen and the price is empty, the ranges are computed first
            // so priceStr holds the current bound to prefill.
            if (isPending && dataBean != null && TextUtils.isEmpty(binding.etPrice.getText())) {
                updateData();
                binding.etPrice.setText(priceStr);
            }
            refreshTypeViews();
        });
    }

    private void showPendingTypePopup() {
        // Stop limit orders exist on MT5 accounts only.
        int kinds = VFXSdkUtils.isMt5User() ? 3 : 2;
        List<String> items = new ArrayList<>();
        // List positions match pendingKind: for a sell this lists cmd 3, 5 and 7, and position 1
        // is the stop kind.
        for (int i = 0; i < kinds; i++) items.add(typeName(2 + i * 2 + buyOrSell));
        showPopup(binding.tvPendingOrderTypeTitle, items, binding.tvPendingOrderType.getText().toString(), position -> {
            pendingKind = position;
            refreshTypeViews();
            if (dataBean == null) return;
            // updateData runs twice. The first run computes priceStr for the new kind, which is
            // then typed in. The second run derives stopLimitStr and the TP/SL bounds from that
            // typed price, because pending orders use it as the reference.
            updateData();
            binding.etPrice.setText(priceStr);
            updateData();
            if (pendingKind == 2) binding.etStopLimitPrice.setText(stopLimitStr);
        });
    }

    private void showPopup(TextView title, List<String> items, String current, CommonBottomPopup.OnSelectListener listener) {
        CommonBottomPopup popup = new CommonBottomPopup(requireActivity());
        popup.setBottomListData(title.getText().toString(), 1, items, current);
        popup.setOnSelectListener(listener);
        popup.showAlpha();
        popup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    private void stepHand(int sign) {
        // Adds or subtracts one step, then clamps to max and then to min. With lots 0.01, a step
        // of 0.01 and a minimum of 0.01, minus gives 0, which is raised back to 0.01. Unreadable
        // text counts as 0.
        if (dataBean == null) return;
        BigDecimal step = new BigDecimal(stepVolume());
        BigDecimal lots = CommonUtil.isValidNumber(binding.etHand.getText()) ? new BigDecimal(binding.etHand.getText().toString()) : BigDecimal.ZERO;
        lots = sign > 0 ? lots.add(step) : lots.subtract(step);
        BigDecimal min = new BigDecimal(Float.toString(dataBean.getMinvolume()));
        BigDecimal max = new BigDecimal(Float.toString(dataBean.getMaxvolume()));
        if (lots.compareTo(max) > 0) lots = max;
        if (lots.compareTo(min) < 0) lots = min;
        binding.etHand.setText(lotStr(lots));
    }

    private void addHand(String add) {
        // Only acts while the lot field has focus. The sum is not clamped here; onFinishClick
        // checks it against the min and max.
        if (!binding.etHand.isFocused()) return;
        BigDecimal lots = CommonUtil.isValidNumber(binding.etHand.getText()) ? new BigDecimal(binding.etHand.getText().toString()) : BigDecimal.ZERO;
        // The sum is truncated by lotStr: with handDigits 1, 1.0 + 0.05 gives "1.0".
        binding.etHand.setText(lotStr(lots.add(new BigDecimal(add))));
        // Selecting all means the next typed digit replaces the value instead of appending to it.
        binding.etHand.selectAll();
    }

    /** Moves a price field by points of the symbol's last digit, never below 0. */
    private void movePrice(EditText et, int points) {
        if (dataBean == null) return;
        // One point is 10 to the power of minus digits: with 5 digits a point is 0.00001, so 100
        // points moves the price by 0.001.
        float point = 1f / (float) Math.pow(10, dataBean.getDigits());
        float value = Math.max(0f, num(et) + points * point);
        et.setText(CommonUtil.getAskBidStr(value, dataBean.getDigits()));
    }

    private void addPricePoints(int points) {
        // Only the focused field moves; if none of the four has focus, nothing happens.
        for (EditText et : new EditText[]{binding.etPrice, binding.etStopLimitPrice, binding.etTargetProfit, binding.etStop}) {
            if (et.isFocused()) {
                movePrice(et, points);
                et.selectAll();
            }
        }
    }

    /**
     * Blank or non-numeric text reads as 0, so empty price, TP and SL fields count as 0 in every
     * check and calculation.
     */
    private static float num(EditText et) {
        try {
            return Float.parseFloat(et.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** A closed switch hides and clears its field and shows "---" as the estimated profit. */
    private void setProfitLossVisibility() {
        boolean tp = binding.switchTakeProfit.isOpened(), sl = binding.switchStopLoss.isOpened();
        // Closed fields are emptied, so reopening starts from the bound that the switch listener
        // fills in rather than from a stale value.
        if (!tp) binding.etTargetProfit.getText().clear();
        if (!sl) binding.etStop.getText().clear();
        binding.etTargetProfit.setVisibility(tp ? View.VISIBLE : View.GONE);
        binding.llTPPlusMinusContainer.setVisibility(tp ? View.VISIBLE : View.GONE);
        binding.etStop.setVisibility(sl ? View.VISIBLE : View.GONE);
        binding.llSLPlusMinusContainer.setVisibility(sl ? View.VISIBLE : View.GONE);
        if (!tp) binding.tvTpProfit.setText("---");
        if (!sl) binding.tvSlProfit.setText("---");
    }

    /** Live prices, the allowed ranges (stopslevel away from the price), margin and TP/SL profit. */
    private void updateData() {
        // Returns early without a view or symbol; the ticker keeps calling it anyway.
        if (binding == null || dataBean == null) return;
        int digits = dataBean.getDigits();
        float bid = dataBean.getBid(), ask = dataBean.getAsk();
        binding.tvBidPrice.setText(CommonUtil.getAskBidStr(bid, digits));
        binding.tvAskPrice.setText(CommonUtil.getAskBidStr(ask, digits));
        binding.tvSpread.setText(ParamUtils.getSpread(ask, bid, digits));
        boolean buy = buyOrSell == 0;
        // stopslevel is in points: with 5 digits, a stopslevel of 30 is 0.0003 in price.
        float stopLevel = dataBean.getStopslevel() / (float) Math.pow(10, digits);
        // A market buy opens at the ask, and its TP/SL is measured from the bid it would close at;
        // for a sell both are the other way round.
        float openPrice = buy ? ask : bid;
        float ref = buy ? bid : ask;
        if (isPending) {
            // Limit: buy below the ask, sell above the bid; stop (and stop limit): the other way.
            boolean above = buy ? pendingKind != 0 : pendingKind == 0;
            float quote = buy ? ask : bid;
            // For example, a sell limit with bid 1.10000 and stop level 0.0003 gives priceStr
            // 1.10030, shown as ">=1.10030".
            priceStr = CommonUtil.getAskBidStr(above ? quote + stopLevel : quote - stopLevel, digits);
            binding.tvPriceRange.setText((above ? ">=" : "<=") + priceStr);
            // For pending orders the typed price, which is 0 while empty, becomes both the open
            // price and the TP/SL reference.
            openPrice = ref = num(binding.etPrice);
            if (pendingKind == 2) {
                // The stop limit bound is measured from the typed trigger price: a buy must be at
                // or below price minus the stop level. After that the stop limit price becomes the
                // reference.
                stopLimitStr = CommonUtil.getAskBidStr(buy ? ref - stopLevel : ref + stopLevel, digits);
                binding.tvStopLimitPriceRange.setText((buy ? "<=" : ">=") + stopLimitStr);
                openPrice = ref = num(binding.etStopLimitPrice);
            }
        }
        // The bounds are clamped at 0 so a small or empty reference never gives a negative range.
        tpStr = CommonUtil.getAskBidStr(Math.max(0f, buy ? ref + stopLevel : ref - stopLevel), digits);
        slStr = CommonUtil.getAskBidStr(Math.max(0f, buy ? ref - stopLevel : ref + stopLevel), digits);
        binding.tvTargetProfitRange.setText((buy ? ">=" : "<=") + tpStr);
        binding.tvStopRange.setText((buy ? "<=" : ">=") + slStr);

        // Unreadable lot text is treated as "0" for the margin and profit estimates.
        String lots = CommonUtil.isValidNumber(binding.etHand.getText()) ? binding.etHand.getText().toString() : "0";
        String bidask = buy ? "ask" : "bid";
        // A null currency leaves the unit blank instead of printing "null".
        String currency = VFXSdkUtils.shareAccountBean.getAccountCurrency();
        float referenceMargin = CalculationFormulaUtil.getReferenceMargin(symbolEn, lots, bidask, currency);
        binding.tvReferenceMargin.setText(CommonUtil.totalMoney((double) referenceMargin) + " " + (currency == null ? "" : currency));
        // Forecast ratio = (equity − floating P/L) / (margin used + reference margin), to 5
        // decimals. With equity 1000, P/L 0, margin used 100 and reference margin 100, it gives
        // 5.0, which is shown ×100 with a percent sign.
        float forecastRatio = VFXMathUtils.div(
                VFXMathUtils.sub((float) VFXSdkUtils.shareAccountBean.getEquity(), CalculationFormulaUtil.getFloatingPL(symbolEn, lots, bidask)),
                VFXMathUtils.add((float) VFXSdkUtils.shareAccountBean.getMarginUsed(), referenceMargin), 5);
        binding.tvPrepaidRatio.setText(CommonUtil.totalMoney(VFXMathUtils.mul(forecastRatio, 100)) + "%");

        // The open price is formatted to the symbol's digits before it is passed to the profit
        // estimate.
        String open = CommonUtil.getAskBidStr(openPrice, digits);
        showProfit(binding.tvTpProfit, binding.switchTakeProfit.isOpened(), lots, bidask, open, binding.etTargetProfit);
        showProfit(binding.tvSlProfit, binding.switchStopLoss.isOpened(), lots, bidask, open, binding.etStop);
    }

    private void showProfit(TextView view, boolean opened, String lots, String bidask, String open, EditText close) {
        // A closed switch shows "---" in the neutral colour; an open one is green above zero, red
        // below zero and neutral at exactly zero.
        if (!opened) {
            view.setText("---");
            view.setTextColor(requireContext().getColor(R.color.blue_031f45));
            return;
        }
        double profit = CalculationFormulaUtil.getFloatingPL(symbolEn, lots, bidask, open, close.getText().toString(), true);
        view.setText(CommonUtil.totalMoney(profit));
        view.setTextColor(requireContext().getColor(profit > 0 ? R.color.green_green : profit < 0 ? R.color.red_red : R.color.blue_031f45));
    }

    /** Called by NewOrderActivity's finish button: checks the form, then places the order. */
    public void onFinishClick() {
        if (binding == null) return;
        if (dataBean == null) {
            showMsgShort(getString(R.string.product_not_found));
            return;
        }
        // Recomputes the bound strings from the current quote first; the checks below parse
        // priceStr, stopLimitStr, tpStr and slStr, so stale bounds would judge the form wrongly.
        updateData();
        String hand = binding.etHand.getText().toString().trim();
        if (TextUtils.isEmpty(hand)) {
            showMsgShort(getString(R.string.pls_insert_lot_num));
            return;
        }
        // Unreadable lot text becomes 0 and is rejected by the range check, as is any value
        // outside min and max.
        float lots = CommonUtil.isValidNumber(hand) ? Float.parseFloat(hand) : 0f;
        if (lots <= 0 || lots < dataBean.getMinvolume() || lots > dataBean.getMaxvolume()) {
            showMsgShort(getString(R.string.lot_num_error));
            return;
        }
        boolean buy = buyOrSell == 0;
        if (isPending) {
            if (TextUtils.isEmpty(binding.etPrice.getText().toString().trim()) || num(binding.etPrice) <= 0) {
                showMsgShort(getString(R.string.open_price_invalid));
                return;
            }
            // priceStr was just set by the updateData above, because isPending and dataBean are
            // both known here.
            float price = num(binding.etPrice), bound = Float.parseFloat(priceStr);
            boolean above = buy ? pendingKind != 0 : pendingKind == 0;
            // The same rule as in updateData: a buy limit fails when the price is above the bound,
            // and a buy stop fails when it is below.
            if (above ? price < bound : price > bound) {
                showMsgShort(getString(R.string.commission_price_error));
                return;
            }
            if (pendingKind == 2) {
                float stopLimit = num(binding.etStopLimitPrice), slBound = Float.parseFloat(stopLimitStr);
                // The stop limit must be positive and on the bound's side: a buy fails above the
                // bound, a sell fails below it.
                if (stopLimit <= 0 || (buy ? stopLimit > slBound : stopLimit < slBound)) {
                    showMsgShort(getString(R.string.commission_price_error));
                    return;
                }
            }
        }
        // Closed switches have cleared fields that read as 0, but they are checked only when their
        // switch is open.
        float tp = num(binding.etTargetProfit), sl = num(binding.etStop);
        float tpBound = Float.parseFloat(tpStr), slBound = Float.parseFloat(slStr);
        // Take profit for a buy must be at or above tpBound, and for a sell at or below it; stop
        // loss uses the opposite direction.
        if (binding.switchTakeProfit.isOpened() && (buy ? tp < tpBound : tp > tpBound)) {
            showMsgShort(getString(R.string.take_profit_price_error));
            return;
        }
        if (binding.switchStopLoss.isOpened() && (buy ? sl > slBound : sl < slBound)) {
            showMsgShort(getString(R.string.stop_loss_price_error));
            return;
        }
        newOrder();
    }

    private static String orZero(EditText et, boolean opened) {
        String s = et.getText().toString().trim();
        // Sends "0" when the switch is closed or the field is empty, the same "none" value
        // initSymbol treats as no take profit or stop loss.
        return opened && !s.isEmpty() ? s : "0";
    }

    /** POST trade/orders/open (market) or trade/orders/pending, body {"data": "<json string>"}. */
    private void newOrder() {
        if (binding == null || dataBean == null) return;
        // Captured as finals so the reply callback reports the order that was sent, even if the
        // form changes while the request is running.
        final int cmd = cmd();
        final boolean pending = isPending;
        final String hand = binding.etHand.getText().toString().trim();
        final String price = binding.etPrice.getText().toString().trim();
        // Lots x100 (MT5 x10000), fraction dropped.
        String volumeStr = VFXMathUtils.mul(hand, VFXSdkUtils.isMt5User() ? "10000" : "100");
        // The fractional part is dropped without rounding, so a product of "1.5" is sent as "1".
        if (volumeStr.contains(".")) volumeStr = volumeStr.split("\\.")[0];
        JsonObject data = new JsonObject();
        data.addProperty("login", spUtils.getString("accountCd"));
        data.addProperty("serverId", VFXSdkUtils.getServerId());
        data.addProperty("token", spUtils.getString("mt4Token"));
        data.addProperty("symbol", symbolEn);
        data.addProperty("cmd", String.valueOf(cmd));
        data.addProperty("volume", volumeStr);
        if (pending) {
            data.addProperty("price", price);
            // Only stop limit orders (cmd 6 and 7) add slPrice, taken from the stop limit field.
            if (cmd >= 6) data.addProperty("slPrice", binding.etStopLimitPrice.getText().toString().trim());
        }
        data.addProperty("sl", orZero(binding.etStop, binding.switchStopLoss.isOpened()));
        data.addProperty("tp", orZero(binding.etTargetProfit, binding.switchTakeProfit.isOpened()));
        JsonObject json = new JsonObject();
        // The order fields are sent as one JSON string under "data", not as a nested object.
        json.addProperty("data", data.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // The dialog is closed in both onNext and onError, so every reply path closes it.
        MyLoadingView.showProgressDialog(requireActivity());
        HttpUtils.loadData(pending ? RetrofitHelper.getHttpServiceBaseTrading().pendingOrder(body)
                : RetrofitHelper.getHttpServiceBaseTrading().newOrder(body), new BaseObserver<NewOrderBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(NewOrderBean response) {
                MyLoadingView.closeProgressDialog();
                if (binding == null) return;
                int code = response.getCode();
                // These codes start a rebind tagged "newOrder"; the matching event later reruns
                // newOrder through onEvent with the rebuilt body.
                if (code == 1011 || code == 1012 || code == 1013 || code == 10100051) {
                    VFXSdkUtils.reBindMT4Account("newOrder");
                } else if (code == 200) {
                    if (pending) {
                        // Pending orders wait 1000 ms before asking for the pending list to
                        // refresh; market orders refresh the account and trade records at once.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> EventBus.getDefault().post("refresh_order_guadan"), 1000);
                    } else {
                        VFXSdkUtils.getAccountInfo();
                        VFXSdkUtils.tradeRecords();  // posts refresh_order_data
                    }
                    // The popup gets 2 for pending and 1 for market. The open price is passed only
                    // for pending orders, as null otherwise.
                    showSuccess(pending ? 2 : 1, response.getObj().getOrder(), cmd, hand, pending ? price : null);
                } else {
                    // The server's info text is used when present, otherwise a generic message.
                    showMsgShort(response.getInfo() != null ? response.getInfo() : getString(R.string.returnInfo));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MyLoadingView.closeProgressDialog();
                // No message is shown if the view is already gone.
                if (binding != null) showMsgShort(getString(R.string.returnInfo2));
            }
        });
        // Logs the request body under the order kind, whatever the reply turns out to be.
        JournalUtils.openTradeInstance().saveApiJournal(pending ? "pending order" : "open order", body);
    }

    /** Retry after VFXSdkUtils.reBindMT4Account("newOrder") got a fresh trading token. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String tag) {
        // Receives every String event posted on the bus; only "newOrder" triggers a resubmit, and
        // the other tags are ignored here.
        if ("newOrder".equals(tag)) newOrder();
    }

    private boolean isInWatchlist() {
        // The stored list is comma separated with a trailing comma; String.split drops the
        // trailing empty item, and the match must be exact.
        for (String code : spUtils.getString("optional_prod").split(",")) {
            if (code.equals(symbolEn)) return true;
        }
        return false;
    }

    /** The order popup; closing it finishes NewOrderActivity ("product_added"), after adding the symbol to the watchlist if ticked. */
    private void showSuccess(int success, String ticket, int cmd, String lots, String pendingPrice) {
        // Passes whether the symbol is already in the stored watchlist, along with the ticket, cmd
        // and lots of the placed order.
        checkoutSuccessPopup = new CheckoutSuccessPopup(requireActivity(), success, ticket, symbolEn, cmd, lots, isInWatchlist(), pendingPrice);
        checkoutSuccessPopup.setOnDismissListener(() -> {
            // If ticked, the watchlist chain runs and posts its own events at the end; otherwise
            // "product_added" is posted directly.
            if (checkoutSuccessPopup.isCheck) {
                addToWatchList();
            } else {
                EventBus.getDefault().post("product_added");
            }
        });
        checkoutSuccessPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /** prod/list, then prod/upd with the symbol appended (as the other order screens do). */
    private void addToWatchList() {
        HashMap<String, String> query = new HashMap<>();
        query.put("login", spUtils.getString("accountCd"));
        query.put("serverId", VFXSdkUtils.getServerId());
        query.put("type", "");
        HttpUtils.loadData(RetrofitHelper.getHttpService().userProdList(query), new BaseObserver<UserProductBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UserProductBean bean) {
                // Because && binds tighter than ||, this means: neither accepted code, or no data,
                // or no obj. Any of these shows the message and ends the chain.
                if (!"00000000".equals(bean.getResultCode()) && !"00000001".equals(bean.getResultCode())
                        || bean.getData() == null || bean.getData().getObj() == null) {
                    ToastUtils.showToast(bean.getMsgInfo());
                    EventBus.getDefault().post("product_added");
                    return;
                }
                StringBuilder symbols = new StringBuilder();
                for (UserProductBean.DataBean.ObjBean obj : bean.getData().getObj()) {
                    // Keeps every code except this symbol and then appends it, so the symbol
                    // appears once and last. For example "A,B," becomes "A,B,C,".
                    if (!obj.getProdCode().equals(symbolEn)) symbols.append(obj.getProdCode()).append(",");
                }
                symbols.append(symbolEn).append(",");
                updMyProduct(symbols.toString());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                EventBus.getDefault().post("product_added");
            }
        });
    }

    private void updMyProduct(String symbols) {
        HashMap<String, String> map = new HashMap<>();
        map.put("login", spUtils.getString("accountCd"));
        map.put("serverId", VFXSdkUtils.getServerId());
        map.put("token", spUtils.getString("mt4Token"));
        map.put("symbols", symbols);
        // Captures the current product so a symbol change during the request does not change which
        // product gets marked.
        final ShareGoodsBean.DataBean product = dataBean;
        HttpUtils.loadData(RetrofitHelper.getHttpService().updMyProduct(map), new BaseObserver<EditProdListBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(EditProdListBean bean) {
                if ("00000000".equals(bean.getResultCode())) {
                    // The isAdded check is needed because getString needs an attached context and
                    // this reply can arrive after the fragment has left.
                    if (isAdded()) ToastUtils.showToast(getString(R.string.add_to_watchliest_successful));
                    // Saving the new list lets isInWatchlist see the symbol from now on.
                    spUtils.put("optional_prod", symbols);
                    if (product != null) {
                        product.setIsAddOptional(true);
                        // On success the changed product and "change_prod_my_optional" are posted,
                        // but not "product_added"; that is posted only on failure.
                        EventBus.getDefault().post(product);
                    }
                    EventBus.getDefault().post("change_prod_my_optional");
                } else {
                    ToastUtils.showToast(bean.getMsgInfo());
                    EventBus.getDefault().post("product_added");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                EventBus.getDefault().post("product_added");
            }
        });
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
        // This fragment is the activity's first (market price) page.
        if (binding == null || host() == null || host().getCurrentTabPosition() != 0) return;
        // The lot buttons show while the lot field has focus; otherwise the price-point buttons
        // show.
        boolean hand = binding.etHand.isFocused();
        binding.keyboradAttachButtonbarLayout.llAddHandPoint.setVisibility(hand ? View.VISIBLE : View.GONE);
        binding.keyboradAttachButtonbarLayout.llAddPricePoint.setVisibility(hand ? View.GONE : View.VISIBLE);
        // Passes false while the keyboard is open and true when it closes, in
        // onSoftKeyboardClosed.
        host().hideFinishButton(false);
    }

    @Override
    public void onSoftKeyboardClosed() {
        // Unlike the open handler, this one does not check the tab, so both bars hide whichever
        // page is showing.
        if (binding == null || host() == null) return;
        binding.keyboradAttachButtonbarLayout.llAddHandPoint.setVisibility(View.GONE);
        binding.keyboradAttachButtonbarLayout.llAddPricePoint.setVisibility(View.GONE);
        host().hideFinishButton(true);
    }

    /** Keeps typed numbers to the symbol's decimals (lots: the step's decimals) and turns "." into "0.". */
    private class DecimalsWatcher implements TextWatcher {
        private final EditText et;
        private final boolean lots;

        DecimalsWatcher(EditText et, boolean lots) {
            this.et = et;
            this.lots = lots;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            if (text.startsWith(".")) {
                // ".5" becomes "0.5" and the cursor moves to the end; the decimal check then runs
                // on that second pass.
                et.setText("0" + text);
                et.setSelection(et.getText().length());
                return;
            }
            // Without a symbol, price fields get -1, which turns off trimming.
            int digits = lots ? handDigits : dataBean == null ? -1 : dataBean.getDigits();
            int dot = text.indexOf('.');
            if (digits >= 0 && dot >= 0 && text.length() - dot - 1 > digits) {
                // Cuts the extra decimals: with 2 digits "1.234" becomes "1.23", and with 0 digits
                // "3.7" becomes "3", dot included.
                et.setText(text.substring(0, digits == 0 ? dot : dot + digits + 1));
                et.setSelection(et.getText().length());
            }
        }
    }
}
