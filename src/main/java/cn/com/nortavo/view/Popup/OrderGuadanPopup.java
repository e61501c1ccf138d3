/*
 * Shows a bottom sheet describing one pending order from a TradeRecordsBean.ObjBean and offers
 * actions on it. The constructor fills every view from the bean once, choosing the order-type icon
 * and label from cmd. Prices are formatted with the bean's digit count through CommonUtil. The
 * action rows forward clicks to the caller's listener, while the back icon dismisses the popup
 * directly. Nothing is refreshed after construction, so a changed order needs a new popup.
 */
package cn.com.nortavo.view.Popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.nortavo.R;
import cn.com.nortavo.page.market.bean.TradeRecordsBean;
import cn.com.nortavo.util.CommonUtil;
import cn.com.nortavo.util.SPUtils;

public class OrderGuadanPopup extends PopupWindow{

	private Context mContext;
	private TradeRecordsBean.ObjBean ordersBean;
	private LayoutInflater layoutInflater;
    private View mView;
    private ImageView iv_Back;
    private LinearLayout ll_LookMarket;
    private LinearLayout ll_DeleteGuadan;
    private LinearLayout ll_ChangeASingle;
	private ImageView iv_Type;
	private TextView tv_LookMarket;
    private TextView tv_DeleteGuadan;
    private TextView tv_ChangeASingle;
    private TextView tv_Ordernumber;
	private LinearLayout ll_popup;
	private TextView tv_Volume;
	private TextView tv_Symbolname;
	private TextView tv_Symbol;
	private TextView tv_GuadanPrice;
	private TextView tv_Opentime;
	private TextView tv_Stoplossprice;
	private TextView tv_Takeprofit;
	private TextView tv_TradeType;
	private TextView tv_GuadanPriceTitle;
	private TextView tv_StoplosspriceTitle;
	private TextView tv_TakeprofitTitle;
	private TextView tv_OrdernumberTitle;
	private LinearLayout layoutStopLimitPrice;
	private TextView tv_stoplimitPrice;
	private LinearLayout ll_depthMarket;
	
	public OrderGuadanPopup(Context context, View.OnClickListener mOnClickListener, TradeRecordsBean.ObjBean ordersBean) {
		super();
        mContext = context;
		this.ordersBean = ordersBean;
        //获取LayoutInflater对象
        layoutInflater = LayoutInflater.from(context);
		// Read here for the "season" int used below when formatting the open time.
		SPUtils spUtils_UserUID = SPUtils.getInstance("UserUID");
        mView = layoutInflater.inflate(R.layout.popup_orderguadan_frombottom, null);

        iv_Back = mView.findViewById(R.id.iv_Back);
		ll_LookMarket = mView.findViewById(R.id.ll_LookMarket);
        ll_DeleteGuadan = mView.findViewById(R.id.ll_DeleteGuadan);
        ll_ChangeASingle = mView.findViewById(R.id.ll_ChangeASingle);
		iv_Type = mView.findViewById(R.id.ivType);
		tv_LookMarket = mView.findViewById(R.id.tv_LookMarket);
        tv_DeleteGuadan = mView.findViewById(R.id.tv_DeleteGuadan);
        tv_ChangeASingle = mView.findViewById(R.id.tv_ChangeASingle);
        tv_Ordernumber = mView.findViewById(R.id.tv_Ordernumber);
		ll_popup = mView.findViewById(R.id.ll_popup);
		tv_Volume = mView.findViewById(R.id.tv_volume);
		tv_Symbolname = mView.findViewById(R.id.tv_Symbolname);
		tv_Symbol = mView.findViewById(R.id.tv_symbol);
		tv_GuadanPrice = mView.findViewById(R.id.tv_GuadanPrice);
		tv_Opentime = mView.findViewById(R.id.tv_Opentime);
		tv_Stoplossprice = mView.findViewById(R.id.tv_Stoplossprice);
		tv_Takeprofit = mView.findViewById(R.id.tv_Takeprofit);
		tv_TradeType = mView.findViewById(R.id.tv_tradetype);
		tv_GuadanPriceTitle = mView.findViewById(R.id.tv_GuadanPrice_title);
		tv_StoplosspriceTitle = mView.findViewById(R.id.tv_Stoplossprice_title);
		tv_TakeprofitTitle = mView.findViewById(R.id.tv_Takeprofit_title);
		tv_OrdernumberTitle = mView.findViewById(R.id.tv_Ordernumber_title);
		layoutStopLimitPrice = mView.findViewById(R.id.layoutStopLimitPrice);
		tv_stoplimitPrice = mView.findViewById(R.id.tv_stoplimitPrice);
		ll_depthMarket = mView.findViewById(R.id.ll_depthMarket);

        // One listener serves all four rows, so it must tell them apart by view id.
        ll_LookMarket.setOnClickListener(mOnClickListener);
        ll_DeleteGuadan.setOnClickListener(mOnClickListener);
        ll_ChangeASingle.setOnClickListener(mOnClickListener);
		ll_depthMarket.setOnClickListener(mOnClickListener);
        iv_Back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// The depth-market row is wired above but hidden, so it sends no clicks while it stays
		// GONE.
		ll_depthMarket.setVisibility(View.GONE);

		// A null bean throws here, before any field is filled.
		int cmd = this.ordersBean.getCmd();
		// The stop-limit price row is shown only for cmd 6 and 7, which are also the only cases
		// that fill tv_stoplimitPrice.
		layoutStopLimitPrice.setVisibility((cmd == 6 || cmd == 7) ? View.VISIBLE : View.GONE);
		// Each cmd from 2 to 7 picks a buy or sell icon and a matching label. Any other value
		// leaves the icon and label as the layout defines them. For example, cmd 4 shows
		// ic_buy_stop_active with the buy_stop string.
		switch (cmd){
			case 2:
				iv_Type.setImageResource(R.drawable.ic_buy_active);
				tv_TradeType.setText(mContext.getString(R.string.buy_limit));
				break;
			case 3:
				iv_Type.setImageResource(R.drawable.ic_sell_active);
				tv_TradeType.setText(mContext.getString(R.string.sell_limit));
				break;
			case 4:
				iv_Type.setImageResource(R.drawable.ic_buy_stop_active);
				tv_TradeType.setText(mContext.getString(R.string.buy_stop));
				break;
			case 5:
				iv_Type.setImageResource(R.drawable.ic_sell_stop_active);
				tv_TradeType.setText(mContext.getString(R.string.sell_stop));
				break;
			case 6:
				iv_Type.setImageResource(R.drawable.ic_buy_active);
				tv_TradeType.setText(mContext.getString(R.string.buy_stop_limit));
				tv_stoplimitPrice.setText(CommonUtil.getAskBidStr(ordersBean.getStopLimitPrice(), ordersBean.getDigits()));
				break;
			case 7:
				iv_Type.setImageResource(R.drawable.ic_sell_active);
				tv_TradeType.setText(mContext.getString(R.string.sell_stop_limit));
				tv_stoplimitPrice.setText(CommonUtil.getAskBidStr(ordersBean.getStopLimitPrice(), ordersBean.getDigits()));
				break;
		}
		tv_Ordernumber.setText(this.ordersBean.getOrder());
		// Volume is shown with a space and the localized lot unit appended.
		tv_Volume.setText(this.ordersBean.getVolume() + " " + mContext.getString(R.string.lot_s));
		tv_Symbolname.setText(this.ordersBean.getNameCn());
		tv_Symbol.setText(this.ordersBean.getSymbol());
		// The localized name is set and then hidden, so only the symbol shows.
		tv_Symbolname.setVisibility(View.GONE);
		tv_GuadanPrice.setText(CommonUtil.getAskBidStr((float) this.ordersBean.getOpenPrice(), this.ordersBean.getDigits()));
		// The raw open time is first formatted as yyyy.MM.dd HH:mm:ss. It is then passed, with the
		// int stored under "season", to getTimeReduceHour, which returns the same pattern.
		tv_Opentime.setText(CommonUtil.getTimeReduceHour(CommonUtil.getStrTime(String.valueOf(this.ordersBean.getOpenTime()), "yyyy.MM.dd HH:mm:ss"), spUtils_UserUID.getInt("season"), "yyyy.MM.dd HH:mm:ss"));
		// A zero stop loss is shown as a plain "0" instead of going through the digit formatter;
		// take profit below follows the same rule.
		if (this.ordersBean.getStopLoss() == 0){
			tv_Stoplossprice.setText("0");
		}else {
			tv_Stoplossprice.setText(CommonUtil.getAskBidStr((float) this.ordersBean.getStopLoss(), this.ordersBean.getDigits()));
		}
		if (this.ordersBean.getTakeProfit() == 0){
			tv_Takeprofit.setText("0");
		}else {
			tv_Takeprofit.setText(CommonUtil.getAskBidStr((float) this.ordersBean.getTakeProfit(), this.ordersBean.getDigits()));
		}

        setContentView(mView);
        //设置弹出窗体的宽 
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT); 
        //设置弹出窗体的高 
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT); 
        //设置弹出窗体可点击
        setFocusable(true);
    }

}
