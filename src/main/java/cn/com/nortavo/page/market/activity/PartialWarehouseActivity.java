/*
 * Runs the screen for closing part or all of one open trade order. On create it finds the order
 * passed in the intent within VFXSdkUtils.shareOrderList, fills the views from it, puts a chart
 * fragment in place and starts a handler loop that refreshes the price label and the close profit
 * every 333 ms. The lot amount in etHand is kept in range by a text watcher and changed by the
 * plus, minus and keyboard shortcut buttons. Submitting checks the amount against the order's
 * minimum and full volume, then posts a JSON body to closePosition. A successful reply shows a
 * popup, posts EventBus events and finishes the screen after one second. The EventBus registration
 * in onCreate is paired with the unregister in onDestroy, and a "getPartialWarehouse" string event
 * sends the request again.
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

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.common.greendao.dbUtils.JournalUtils;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.databinding.ActivityPartialWarehouseBinding;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.market.bean.DealBaseBean;
import cn.com.nortavo.page.market.bean.TradeRecordsBean;
import cn.com.nortavo.page.market.fragment.ViewChartFragment;
import cn.com.nortavo.util.ButtonUtils;
import cn.com.nortavo.util.CommonUtil;
import cn.com.nortavo.util.LogUtils;
import cn.com.nortavo.util.ScreenUtils;
import cn.com.nortavo.util.SoftKeyboardStateHelper;
import cn.com.nortavo.util.ToastUtils;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.util.model.VFXMathUtils;
import cn.com.nortavo.view.MyLoadingView;
import cn.com.nortavo.view.Popup.DeleteShareSuccessPopup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens to its own clicks and to keyboard open and close events, so one onClick switch serves
 * every button and the keyboard shortcut bar is shown or hidden from the two keyboard callbacks.
 */
public class PartialWarehouseActivity extends BaseActivity implements
        SoftKeyboardStateHelper.SoftKeyboardStateListener, View.OnClickListener {

    /**
     * Each instance holds its own set, which is cleared when the activity is destroyed.
     */
    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    private static String DEBUGTAG = "DEBUGLOG";
    /**
     * Drives the refresh loop: message 99 calls updateData and queues itself again, until
     * onDestroy removes it.
     */
    private MyHandler mHandler = new MyHandler(this);
    private String TAG = "PartialWarehouseActivity";
    /**
     * Number of decimals in the order's volume string, used as the rounding scale for the
     * closed-volume ratio; stays 2 when the volume has no decimal point.
     */
    private int floatLength = 2;
    /**
     * The two start times are reset to 0 in onNext after each response; the end times are set only
     * on the success and error-code paths.
     */
    public long eventApiStartTime = 0;
    public long eventApiEndTime = 0;
    public long eventShowStartTime = 0;
    public long eventShowEndTime = 0;
    /**
     * The order from VFXSdkUtils.shareOrderList whose order id matches the intent's
     * "selectedOrder"; while it is null nothing is set up and updateData does nothing.
     */
    private TradeRecordsBean.ObjBean ordersBean;
    private SoftKeyboardStateHelper softKeyboardStateHelper;
    private String stepVolume = "0.01";
    /**
     * Most decimals the lot field accepts, taken from the minimum volume: a minimum of 0.01 gives
     * 2, and a minimum of 1 (printed as "1.0") gives 1.
     */
    private int handDigits = 2;
    /**
     * Lot amount used for the close profit figure, set to the minimum volume at start and re-read
     * from etHand on each refresh.
     */
    private float current_hand;
    private Boolean showChart = true;

    private ActivityPartialWarehouseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window resize when the keyboard opens, so the layout is laid out again above
        // it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        binding = ActivityPartialWarehouseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Needed for onRefresh to receive String events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        initTitleLeft(getString(R.string.partial_close_out), R.drawable.ic_back);
        View customView = binding.titleBar.getRoot().findViewById(R.id.titleBar);
        customView.setBackgroundColor(getColor(R.color.white));
        // Restores the checkbox from the "isShowSubLine" preference, default true; the listener
        // set in initListener writes later changes back.
        binding.cbShowSubLine.setChecked(spUtils.getBoolean("isShowSubLine", true));
        initAllData();
    }

    /**
     * Keeps the lot text in a valid form as it is typed. Each setText here fires onTextChanged
     * again with the new text, so every rule is checked once more on the corrected value.
     */
    private void initMoneyTextWatcher() {
        binding.etHand.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除.后面超过允许位数的数据
                if (s.toString().contains(".")) {
                    // Cuts extra decimals: with handDigits 2, "0.123" has 3 digits after the
                    // point, so it becomes subSequence(0, 1 + 2 + 1) = "0.12" and the cursor moves
                    // to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > handDigits) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + handDigits + 1);
                        binding.etHand.setText(s);
                        binding.etHand.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor placed after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    binding.etHand.setText(s);
                    binding.etHand.setSelection(2);
                }
                // A leading zero not followed by a point is cut back to "0", so "05" becomes "0";
                // the return skips the volume cap for that pass.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.etHand.setText(s.subSequence(0, 1));
                        binding.etHand.setSelection(1);
                        return;
                    }
                }
                // Caps the amount at the order's full volume: with volume "1.5", typing 2 replaces
                // the text with "1.5".
                if (CommonUtil.isValidNumber(s)) {
                    float largeHand = Float.parseFloat(ordersBean.getVolume());
                    String inputHand = s.toString();
                    float num = Float.parseFloat(inputHand);
                    if (num > largeHand) {
                        binding.etHand.setText(String.valueOf(largeHand));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sets up nothing when the shared order list is empty, the intent has no extras or no order id
     * matches. initData runs before the text watcher is added, so its prefill of the minimum
     * volume does not pass through the watcher.
     */
    private void initAllData() {
        if (VFXSdkUtils.shareOrderList.size() == 0) {
            return;
        }
        Bundle getIntentData = getIntent().getExtras();
        if (getIntentData != null) {
            TradeRecordsBean.ObjBean baseOrdersBean =
                    (TradeRecordsBean.ObjBean) getIntentData.getSerializable("selectedOrder");
            // The order's symbol must be in VFXSdkUtils.symbolList; otherwise a toast is shown and
            // finish is called.
            if(!checkProductExist(baseOrdersBean.getSymbol())){
                ToastUtils.showToast(getString(R.string.product_not_found));
                finish();
            }
            // The loop variable shadows the field, so the match is stored through this.ordersBean
            // and the loop stops at the first equal order id.
            for (TradeRecordsBean.ObjBean ordersBean : VFXSdkUtils.shareOrderList) {
                if (baseOrdersBean.getOrder().equals(ordersBean.getOrder())) {
                    this.ordersBean = ordersBean;
                    break;
                }
            }
            if (ordersBean != null) {
                initData();
                initChartView();
                initListener();
                // Starts the refresh loop: updateData runs at once for message 99 and then about
                // every 333 ms.
                mHandler.sendEmptyMessage(99);
                initMoneyTextWatcher();
            }
        }
    }

    /**
     * Scans VFXSdkUtils.symbolList and compares each English name with the symbol; it returns true
     * at the first match, and false when the list is empty or nothing matches.
     */
    private boolean checkProductExist( String sysbol ) {
        boolean hasValues = false;
        for (ShareGoodsBean.DataBean dataBean : VFXSdkUtils.symbolList) {
            if(dataBean.getNameEn().equals(sysbol)){
               return hasValues = true;
            }
        }
        return hasValues;
    }

    /**
     * Passes the order's English and Chinese product names to a new ViewChartFragment, swaps it
     * into the container and shows the container, which matches showChart's starting value of
     * true.
     */
    private void initChartView() {
        ViewChartFragment fragment = new ViewChartFragment();
        Bundle args = new Bundle();
        args.putString("product_name_en",ordersBean.getSymbol());
        args.putString("product_name_cn",ordersBean.getNameCn());
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(com.zendesk.sdk.R.id.fragment_container, fragment)
                .commit();
        binding.fragmentContainer.setVisibility(View.VISIBLE);
    }

    private void initData() {
        binding.tvSymbolName.setText(ordersBean.getSymbol());
        binding.tvSymbolNameCN.setVisibility(View.GONE);
        binding.tvOrderNumber.setText("#" + ordersBean.getOrder());
        // Commands 0, 2 and 4 get the buy label with a green background, and 1, 3 and 5 the sell
        // label with a red one, both showing the close price at the order's digits; any other
        // value leaves the label as it is.
        switch (ordersBean.getCmd()) {
            case 0:
            case 2:
            case 4:
                binding.tvMarketPrice.setBackgroundResource(R.drawable.shape_greengreen_r8);
                binding.tvMarketPrice.setText(getString(R.string.buy) + "\n" +
                        CommonUtil.getAskBidStr((float) ordersBean.getClosePrice(), ordersBean.getDigits()));
                break;
            case 1:
            case 3:
            case 5:
                binding.tvMarketPrice.setBackgroundResource(R.drawable.shape_redred_r8);
                binding.tvMarketPrice.setText(getString(R.string.sell) + "\n" +
                        CommonUtil.getAskBidStr((float) ordersBean.getClosePrice(), ordersBean.getDigits()));
                break;
        }
        // The step is the minimum volume as text, for example "0.01", whose two decimals become
        // handDigits.
        this.stepVolume = String.valueOf(ordersBean.getMinvolume());
        if (stepVolume.contains(".")) {
            String[] arr = stepVolume.split("\\.");
            handDigits = arr[1].length();
        }
        // Shows the allowed range as "(min -volume lots)", the same bounds
        // checkBeforePartialWarehouse enforces.
        binding.tvHandRange.setText("(" + ordersBean.getMinvolume() + " " + "-" + ordersBean.getVolume() + " " + getString(R.string.lot_s) + ")");
        binding.etHand.setText(String.valueOf(ordersBean.getMinvolume()));
        binding.etHand.setSelection(binding.etHand.getText().toString().length());
        current_hand = ordersBean.getMinvolume();

        binding.tvTargetProfit.setText(ordersBean.getTakeProfit() + "");
        binding.tvStop.setText(ordersBean.getStopLoss() + "");
        // For a volume of "0.35", floatLength becomes 2.
        if (ordersBean.getVolume().contains(".")) {
            String handString = ordersBean.getVolume();
            String[] hand_array = handString.split("\\.");
            floatLength = hand_array[1].length();
        }
        // 平倉盈虧
        double closeProfit = VFXMathUtils.mul(VFXMathUtils.div(current_hand , Float.parseFloat(ordersBean.getVolume()) , floatLength) ,
                (float) ordersBean.getProfit());
        // The close profit is the order's profit scaled by the share being closed, with the ratio
        // rounded to floatLength decimals: closing 0.01 of 0.05 with a profit of 20 gives 0.2 × 20
        // = 4.
        binding.tvCloseProfit.setText(CommonUtil.totalMoney(closeProfit) + " " +
                VFXSdkUtils.shareAccountBean.getAccountCurrency());
        // The colour follows the sign of the whole order's profit; zero gets the neutral colour.
        if (ordersBean.getProfit() > 0) {
            binding.tvCloseProfit.setTextColor(getColor(R.color.green_green));
        } else if (ordersBean.getProfit() < 0) {
            binding.tvCloseProfit.setTextColor(getColor(R.color.red_red));
        } else {
            binding.tvCloseProfit.setTextColor(getColor(R.color.blue_031f45));
        }

        //盈虧
        binding.tvProfitLoss.setText(CommonUtil.totalMoney(ordersBean.getProfit()) + " " +
                VFXSdkUtils.shareAccountBean.getAccountCurrency());
        if (ordersBean.getProfit() > 0) {
            binding.tvProfitLoss.setTextColor(getColor(R.color.green_green));
        } else if (ordersBean.getProfit() < 0) {
            binding.tvProfitLoss.setTextColor(getColor(R.color.red_red));
        } else {
            binding.tvProfitLoss.setTextColor(getColor(R.color.blue_031f45));
        }
    }

    /**
     * The keyboard helper reports open and close events back to this activity through
     * onSoftKeyboardOpened and onSoftKeyboardClosed.
     */
    private void initListener() {
        softKeyboardStateHelper = new SoftKeyboardStateHelper(this);
        softKeyboardStateHelper.addSoftKeyboardStateListener(this);
        binding.imgReduceHand.setOnClickListener(this);
        binding.imgPlusHand.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
        binding.tvFinish2.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvAddHand5.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvAddHand05.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvAddHand005.setOnClickListener(this);
        binding.keyboradAttachButtonbarLayout.tvDoneAddHand.setOnClickListener(this);
        binding.clLookMarket.setOnClickListener(this);
        // Saves each change of the checkbox under the same "isShowSubLine" key that onCreate
        // reads.
        binding.cbShowSubLine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    spUtils.put("isShowSubLine", true);
                } else {
                    spUtils.put("isShowSubLine", false);
                }
            }
        });
    }

    /**
     * Shows a message and sends nothing when the field is empty or the amount is outside [minimum
     * volume, full volume]; otherwise it records the start time and sends the close request.
     */
    private void checkBeforePartialWarehouse() {
        // 校驗下单手数
        if (TextUtils.isEmpty(binding.etHand.getText().toString())) {
            showMsgShort(getString(R.string.pls_insert_lot_num));
        } else {
            float inputHand = Float.valueOf(binding.etHand.getText().toString());
            if (inputHand < ordersBean.getMinvolume() || inputHand > Float.parseFloat(ordersBean.getVolume())) {
                showMsgShort(getString(R.string.lot_num_error));
            } else {
                eventApiStartTime = System.currentTimeMillis();
                getPartialWarehouse();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // An empty field counts as 0 for the plus, minus and shortcut buttons.
        float inputHand = 0;
        if (!TextUtils.isEmpty(binding.etHand.getText().toString())) {
            inputHand = Float.parseFloat(binding.etHand.getText().toString());
        }
        switch (view.getId()) {
            case R.id.tv_finish2:
            case R.id.tv_finish:
                // Both finish buttons use the tv_finish id as the double-click key, so a tap on
                // one also blocks a quick tap on the other.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_finish)) {
                    checkBeforePartialWarehouse();
                }
                break;
            // Adds one minimum step and caps the total at the full volume: with a step of 0.01 and
            // a volume of 0.04, 0.04 + 0.01 is held at 0.04.
            case R.id.img_PlusHand: //加手數
                float temp_hand = Float.parseFloat(ordersBean.getVolume());
                float plusHand = inputHand + ordersBean.getMinvolume();
                if (plusHand > temp_hand) {//大於最大手數
                    plusHand = temp_hand;
                }
                binding.etHand.setText(CommonUtil.totalMoney(plusHand));
                break;
            // Subtracts one step only when the result is not negative; the result can fall below
            // the minimum, and submitting then shows the range error.
            case R.id.img_ReduceHand://減去手數
                float reduceHand = inputHand - ordersBean.getMinvolume();
                if (reduceHand >= 0) {
                    binding.etHand.setText(CommonUtil.totalMoney(reduceHand));
                }
                break;
            // Hides the shortcut bar and shows the finish button itself, then closes the keyboard.
            case R.id.tv_done_add_hand:
                onSoftKeyboardClosed();
                ScreenUtils.closeKeyboard(this);
                break;
            // The shortcut buttons add 5, 0.5 or 0.05 lots; the text watcher then caps the result
            // at the full volume.
            case R.id.tv_add_hand_5:
                setHandEditTextValueChange(inputHand, 5f);
                break;
            case R.id.tv_add_hand_05:
                setHandEditTextValueChange(inputHand, 0.5f);
                break;
            case R.id.tv_add_hand_005:
                setHandEditTextValueChange(inputHand, 0.05f);
                break;
            // Toggles the chart container and the eye icon together, keeping showChart in step
            // with what is visible.
            case R.id.clLookMarket:
                if(showChart) {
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
     * Changes the value only while the lot field has focus, and selects all of the text so the
     * next digit typed replaces it.
     */
    private void setHandEditTextValueChange(float inputHand, float addHand) {
        if (binding.etHand.isFocused()) {
            String str = CommonUtil.totalMoney(inputHand + addHand);
            binding.etHand.setText(str);
            binding.etHand.selectAll();
        }
    }

    /**
     * The shortcut bar is shown only when the keyboard opened for the lot field; the finish button
     * is hidden while the keyboard is open.
     */
    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        if (binding.etHand.isFocused()) {
            binding.keyboradAttachButtonbarLayout.llAddHandPoint.setVisibility(View.VISIBLE);
        } else {
            binding.keyboradAttachButtonbarLayout.llAddHandPoint.setVisibility(View.GONE);
        }
        binding.tvFinish.setVisibility(View.GONE);
    }

    @Override
    public void onSoftKeyboardClosed() {
        binding.keyboradAttachButtonbarLayout.llAddHandPoint.setVisibility(View.GONE);
        binding.tvFinish.setVisibility(View.VISIBLE);
    }

    /**
     * Held in a field so the delayed finish and the img_Delete click can dismiss the popup later.
     */
    DeleteShareSuccessPopup deleteShareSuccessPopup;
    /**
     * Handles only the img_Delete click, which dismisses the popup when one exists.
     */
    private View.OnClickListener itemClickDeteleShare = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle data = new Bundle();
            switch (v.getId()) {
                case R.id.img_Delete:
                    if (deleteShareSuccessPopup != null) deleteShareSuccessPopup.dismiss();
                    break;
            }
        }
    };

    /**
     * Sends the close request for the amount in etHand. The progress dialog opened here is closed
     * in onNext or onError, and the request's Disposable is kept in mCompositeSubscription so
     * onDestroy can drop it.
     */
    private void getPartialWarehouse() {
        try {
            LogUtils.d(DEBUGTAG, "/trade/orders/close getPartiaWarehouse() 部分平倉");
            MyLoadingView.showProgressDialog(PartialWarehouseActivity.this);
            String inputHand;
            // The lot text is multiplied as a decimal string, by 10000 for MT5 users and by 100
            // otherwise, so "0.25" is sent as 2500 or 25.
            if (VFXSdkUtils.isMt5User()) {
                inputHand = VFXMathUtils.mul(binding.etHand.getText().toString().trim(), "10000");
            } else {
                inputHand = VFXMathUtils.mul(binding.etHand.getText().toString().trim(), "100");
            }
            // Only the whole part is kept: a product of 25.5 would be sent as 25.
            if (inputHand.contains(".")) {
                String[] arr = inputHand.split("\\.");
                inputHand = arr[0];
            }
            Gson gson = new Gson();
            Map<Object, Object> param = new HashMap<>();
            param.put("login", spUtils.getString("accountCd"));
            param.put("serverId", VFXSdkUtils.getServerId());
            param.put("order", ordersBean.getOrder());
            param.put("volume", inputHand);
            param.put("maxOffset", "999999999");
            param.put("symbol", ordersBean.getSymbol());
            param.put("cmd", String.valueOf(ordersBean.getCmd()));
            // The price sent is the order's close price formatted to its digits, the same text
            // initData shows.
            param.put("price", CommonUtil.getAskBidStr((float) ordersBean.getClosePrice(), ordersBean.getDigits()));
            param.put("token", spUtils.getString("mt4Token"));
            // The body is {"data": "<params as a JSON string>"}: the parameter map is serialized
            // into a string and stored as one property.
            JsonObject json = new JsonObject();
            json.addProperty("data", gson.toJson(param));
            // 日誌中不輸出 token
            Map<Object, Object> logParam = new HashMap<>(param);
            // The copy lets the token be removed for the log line while param, already serialized,
            // stays unchanged.
            logParam.remove("token");
            LogUtils.d(DEBUGTAG, "/trade/orders/close getPartiaWarehouse() 部分平倉 data: " + gson.toJson(logParam));
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(json));

            HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().closePosition(body), new BaseObserver<DealBaseBean>() {
                // Falls back to the local returnInfo text when the server gives no info; onError
                // shows this default.
                String returnInfo = getResources().getString(R.string.returnInfo);
                String error_msg;

                @Override
                protected void onHandleSubscribe(Disposable d) {
                    // Tracking the Disposable lets onDestroy's clear stop a reply from reaching a
                    // destroyed screen.
                    mCompositeSubscription.add(d);
                }

                @Override
                public void onNext(DealBaseBean result) {
                    LogUtils.d(DEBUGTAG, "/trade/orders/close 部分平倉 result: " + result.getCode());
                    LogUtils.d(DEBUGTAG, "/trade/orders/close 部分平倉 info: " + result.getInfo());
                    MyLoadingView.closeProgressDialog(PartialWarehouseActivity.this);
                    if (result.getInfo() != null) {
                        returnInfo = result.getInfo();
                    }
                    // These four codes call reBindMT4Account with "getPartialWarehouse", the same
                    // string onRefresh listens for to send this request again.
                    if (result.getCode() == 1011 || result.getCode() == 1012 ||
                            result.getCode() == 1013 || result.getCode() == 10100051) {
                        VFXSdkUtils.reBindMT4Account("getPartialWarehouse");
                    } else if (result.getCode() == 200) {
                        eventApiEndTime = System.currentTimeMillis();
                        eventShowStartTime = System.currentTimeMillis();
                        EventBus.getDefault().post("show_pop_partial_warehouse");
                        eventShowEndTime = System.currentTimeMillis();
                        VFXSdkUtils.getAccountInfo();
                        VFXSdkUtils.tradeRecords();
                    } else {
                        eventApiEndTime = System.currentTimeMillis();
                        showMsgShort(returnInfo);
                        error_msg = returnInfo;
                    }

                    // The popup and the delayed finish follow a successful close only.
                    if (result.getCode() == 200) {
                    // The entered text is compared with the volume string as text, so the
                    // full-close message is used only when they match exactly; "0.50" against
                    // "0.5" takes the partial branch.
                    String partial_close = binding.etHand.getText().toString().trim() + " " + getString(R.string.lot_s);
                    String partial_close_success = getString(R.string.partial_closed_success);
                    if (binding.etHand.getText().toString().trim().equals(ordersBean.getVolume())) {
                        partial_close = getString(R.string.order_closed_successful);
                        deleteShareSuccessPopup = new DeleteShareSuccessPopup(getActivity(), itemClickDeteleShare, partial_close, false, "");
                    } else {
                        deleteShareSuccessPopup = new DeleteShareSuccessPopup(getActivity(), itemClickDeteleShare, partial_close, true, partial_close_success);
                    }
                    // The popup is centred over the ll_Partial view of this activity.
                    deleteShareSuccessPopup.showAtLocation((View) getActivity().findViewById(R.id.ll_Partial), Gravity.CENTER, 0, 0);
                    // After 1000 ms the popup is dismissed, "close_order_detail" is posted and the
                    // screen finishes; if the field is null by then, nothing happens.
                    new Handler().postDelayed(() -> {
                        if(deleteShareSuccessPopup != null) {
                            deleteShareSuccessPopup.dismiss();
                            EventBus.getDefault().post("close_order_detail");
                            finish();
                        }
                }, 1000);
                    }
                    // Runs after every response, whatever its code.
                    eventApiStartTime = 0;
                    eventShowStartTime = 0;
                }

                // A network or parse failure shows returnInfo, which still holds the default text
                // because onNext did not run.
                @Override
                public void onError(Throwable e) {
                    LogUtils.i(TAG, "部分平仓失敗: " + e);
                    LogUtils.d(DEBUGTAG, "/trade/orders/close 部分平仓失敗 Fail: " + e);
                    showMsgShort(returnInfo);
                    MyLoadingView.closeProgressDialog(PartialWarehouseActivity.this);
                }
            });
            // The request body is journaled once the call has been started, before any reply
            // arrives.
            JournalUtils.closeTradeInstance().saveApiJournal("close", body);
        } catch (Exception ex) {
            LogUtils.i(TAG, "部分平仓錯誤: " + ex);
            LogUtils.d(DEBUGTAG, "/trade/orders/close 部分平仓 Error: " + ex);
            ex.printStackTrace();
        }
    }

    @Override
    protected void leftBtnClick() {
        finish();
    }

    /**
     * Runs on each tick of the refresh loop. Buy commands show the ask and sell commands the bid;
     * a price type of 1 turns the background green, 2 red, and 0 keeps the current one. The close
     * profit is then worked out again from the current field text.
     */
    private void updateData() {
        if (ordersBean == null) return;
        float direction;
        switch (ordersBean.getCmd()) {
            case 0:
            case 2:
            case 4:
                direction = 1;
                break;
            default:
                direction = -1;
                break;
        }
        if (direction == 1) {
            binding.tvMarketPrice.setText(getString(R.string.buy) + "\n" + CommonUtil.getAskBidStr(ordersBean.getAsk(), ordersBean.getDigits()));
            switch (ordersBean.getAskType()) {
                case 0:
                    break;
                case 1:
                    binding.tvMarketPrice.setText(getString(R.string.buy) + "\n" + CommonUtil.getAskBidStr(ordersBean.getAsk(), ordersBean.getDigits()));
                    binding.tvMarketPrice.setBackgroundResource(R.drawable.shape_greengreen_r8);
                    break;
                case 2:
                    binding.tvMarketPrice.setText(getString(R.string.buy) + "\n" + CommonUtil.getAskBidStr(ordersBean.getAsk(), ordersBean.getDigits()));
                    binding.tvMarketPrice.setBackgroundResource(R.drawable.shape_redred_r8);
                    break;
            }
        } else {
            binding.tvMarketPrice.setText(getString(R.string.sell) + "\n" + CommonUtil.getAskBidStr(ordersBean.getBid(), ordersBean.getDigits()));
            switch (ordersBean.getBidType()) {
                case 0:
                    break;
                case 1:
                    binding.tvMarketPrice.setText(getString(R.string.sell) + "\n" + CommonUtil.getAskBidStr(ordersBean.getBid(), ordersBean.getDigits()));
                    binding.tvMarketPrice.setBackgroundResource(R.drawable.shape_greengreen_r8);
                    break;
                case 2:
                    binding.tvMarketPrice.setText(getString(R.string.sell) + "\n" + CommonUtil.getAskBidStr(ordersBean.getBid(), ordersBean.getDigits()));
                    binding.tvMarketPrice.setBackgroundResource(R.drawable.shape_redred_r8);
                    break;
            }
        }
        binding.tvProfitLoss.setText(CommonUtil.totalMoney(ordersBean.getProfit()) + " " +
                VFXSdkUtils.shareAccountBean.getAccountCurrency());
        // An empty field counts as 0, which gives a close profit of 0.
        current_hand = Float.parseFloat(binding.etHand.getText().toString().trim().equals("")? "0" : binding.etHand.getText().toString().trim());
        // 盈虧比例
        float tradeNum = Float.parseFloat(ordersBean.getVolume());
        // With 0.02 lots typed, a volume of 0.05 and a profit of -30, the ratio is 0.4 and the
        // close profit is 0.4 × -30 = -12.
        double ffffff = VFXMathUtils.div(current_hand , tradeNum , floatLength);
         double profitAndLoss = VFXMathUtils.mul(ffffff , (float) ordersBean.getProfit());
        binding.tvCloseProfit.setText(CommonUtil.totalMoney((profitAndLoss)) + " " +
                VFXSdkUtils.shareAccountBean.getAccountCurrency());
    }

    /**
     * Runs on the main thread and ignores every String event but "getPartialWarehouse".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
        public void onRefresh(String event) {
        if("getPartialWarehouse".equals(event)){
            getPartialWarehouse();
        }
    }

    /**
     * Holds the activity through a WeakReference, so a queued message does nothing once the
     * activity has been collected.
     */
    private static class MyHandler extends Handler {
        WeakReference<BaseActivity> weakReference;

        MyHandler(BaseActivity baseActivity) {
            weakReference = new WeakReference<BaseActivity>(baseActivity);
        }

        @Override
        public void handleMessage(Message message) {
            PartialWarehouseActivity partialWarehouseActivity = (PartialWarehouseActivity) weakReference.get();
            if (partialWarehouseActivity == null) return;
            switch (message.what) {
                case 99:
                    partialWarehouseActivity.updateData();
                    // Queues the next tick 333 ms later, so the loop runs until onDestroy removes
                    // message 99.
                    partialWarehouseActivity.mHandler.sendEmptyMessageDelayed(99, 333);
                    break;
            }
        }
    }

    /**
     * Stops the refresh loop, drops pending requests, then unregisters from EventBus, undoing what
     * onCreate and initAllData started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(99);
        mCompositeSubscription.clear();
        EventBus.getDefault().unregister(this);
    }
}
