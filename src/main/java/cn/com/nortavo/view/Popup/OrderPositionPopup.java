/*
 * Shows one open trade order as a full-screen, focusable popup with a detail sheet and four action
 * buttons. The constructor inflates the layout, looks up every view and wires the clicks. Its own
 * initData call finds ordersBean still null and returns, so callers must call setData and then
 * initData to fill the fields. initData maps the order's command code to a buy or sell label and
 * icon, formats prices to the order's digits, colours the profit-related text and converts the
 * open time. Each action button forwards to the OnPopClickLitener set by setOnPopClickLitener and
 * then dismisses; the back button only dismisses.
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
import cn.com.nortavo.util.ParamUtils;
import cn.com.nortavo.util.SPUtils;
import cn.com.nortavo.util.VFXSdkUtils;

public class OrderPositionPopup extends PopupWindow {

    private View mView;
    private Context mContext;
    private ImageView iv_Back;
    private ImageView ll_LookMarket;
    private ImageView ll_SetStopLoss;
    private LinearLayout ll_OneMore,ll_CloseAPosition;
    private ImageView iv_Type;
    private TextView tv_CloseAPosition, tv_OneMore;
    private LinearLayout ll_popup;
    private LayoutInflater layoutInflater;
    private TextView tv_Ordernumber,tv_Volume,tv_Symbolname,tv_Symbol,tv_Openprice,tv_Closeprice;
    private TextView tv_Floatingincome,tv_Currency,tv_Stoplossprice,tv_Takeprofit,tv_Swap;
    private TextView tv_ServiceCharge,tv_OpenTime,tv_TradeType,tv_StoplossTitle,tv_SwapTitle;
    private TextView tv_TakeprofitTitle,tv_ServiceChargeTitle,tv_OrdernumberTitle;
    private SPUtils spUtils;

    /**
     * Null until setOnPopClickLitener is called; while it is null, taps on the four action buttons
     * do nothing and the popup stays open.
     */
    private OnPopClickLitener mOnPopClickLitener;
    /**
     * Order shown by initData; it is public and is also set through setData, which only stores it
     * and refreshes no view.
     */
    public TradeRecordsBean.ObjBean ordersBean;

    /**
     * Callbacks for the four action buttons; each one is called before the popup dismisses itself.
     */
    public interface OnPopClickLitener {
        void onCloseAPosition();
        void onCheckQuotation();
        void onSetStopLoss();
        void onPlaceAnOrder();
    }




    /**
     * Copies ordersBean into the views, and returns with every view untouched when no order is
     * set, so it only has an effect after setData.
     */
    public void initData(){
        if(null == ordersBean){
            return;
        }
        tv_Ordernumber.setText(String.valueOf(ordersBean.getOrder()));
        int cmd = ordersBean.getCmd();
        // Command codes 0, 2 and 4 show buy and 1, 3 and 5 show sell; any other code leaves the
        // label and icon as they were.
        switch (cmd){
            case 0:  //"方向：买入"
            case 2:
            case 4:
                tv_TradeType.setText(mContext.getString(R.string.buy));
                iv_Type.setImageResource(R.drawable.ic_buy_active);
                break;
            case 1://"方向：卖出",
            case 3:
            case 5:
                tv_TradeType.setText(mContext.getString(R.string.sell));
                iv_Type.setImageResource(R.drawable.ic_sell_active);
                break;
        }
        // For a volume of 0.1 the text is 0.1, a space, then the localized lot unit.
        tv_Volume.setText(ordersBean.getVolume()+" "+ mContext.getString(R.string.lot_s));
        tv_Symbol.setText(ordersBean.getSymbol());

        tv_Symbolname.setText(ordersBean.getNameCn());
        // The name is set but hidden, so only the symbol code is visible.
        tv_Symbolname.setVisibility(View.GONE);
        // Open and close prices both go through ParamUtils.format with the order's own digit
        // count.
        tv_Openprice.setText(ParamUtils.format(ordersBean.getOpenPrice(),ordersBean.getDigits(),false));
        tv_Closeprice.setText(ParamUtils.format(ordersBean.getClosePrice(),ordersBean.getDigits(),false));
        tv_Floatingincome.setText(CommonUtil.totalMoney(ordersBean.getProfit()));
        // The currency comes from the shared account bean, not from the order.
        tv_Currency.setText(VFXSdkUtils.shareAccountBean.getAccountCurrency());
        // Zero profit counts as a gain: a profit of 0 paints the close price, profit and currency
        // green, while -0.01 paints all three red.
        if(ordersBean.getProfit()>=0){
            tv_Closeprice.setTextColor(mContext.getResources().getColor(R.color.green_1fd187));
            tv_Floatingincome.setTextColor(mContext.getResources().getColor(R.color.green_1fd187));
            tv_Currency.setTextColor(mContext.getResources().getColor(R.color.green_1fd187));
        }else {
            tv_Closeprice.setTextColor(mContext.getResources().getColor(R.color.red_red));
            tv_Floatingincome.setTextColor(mContext.getResources().getColor(R.color.red_red));
            tv_Currency.setTextColor(mContext.getResources().getColor(R.color.red_red));
        }
        // A zero stop loss shows a literal 0 without going through the price formatter; any other
        // value is cast to float and formatted to the order's digits.
        if(ordersBean.getStopLoss()==0){
            tv_Stoplossprice.setText("0");
        }else {
            tv_Stoplossprice.setText(CommonUtil.getAskBidStr((float) ordersBean.getStopLoss(), ordersBean.getDigits()));
        }

        // Same zero rule as the stop loss above.
        if(ordersBean.getTakeProfit()==0){
            tv_Takeprofit.setText("0");
        }else {
            tv_Takeprofit.setText(CommonUtil.getAskBidStr((float) ordersBean.getTakeProfit(), ordersBean.getDigits()));
        }
        // Swap and commission are shown by plain string concatenation, with no digit formatting or
        // colour.
        tv_Swap.setText(""+ordersBean.getSwap());
        tv_ServiceCharge.setText(""+ordersBean.getCommission());
        // The open time is turned into a string and rendered with this pattern. The result is then
        // passed to getTimeReduceHour with the integer stored under "season" in the UserUID
        // preferences, keeping the same pattern.
        String openTime = CommonUtil.getStrTime(String.valueOf(ordersBean.getOpenTime()),"yyyy.MM.dd HH:mm:ss");
        tv_OpenTime.setText(CommonUtil.getTimeReduceHour(openTime,spUtils.getInt("season"),"yyyy.MM.dd HH:mm:ss"));

    }

    public OrderPositionPopup(Context context) {
        mContext = context;
        layoutInflater =  LayoutInflater.from(context);
        spUtils = SPUtils.getInstance("UserUID");
        // Inflated with a null root, so the layout's root layout params are not applied; the
        // MATCH_PARENT size set below governs the popup instead.
        mView = layoutInflater.inflate(R.layout.popup_orderposition_frombottom, null);
        iv_Back = (ImageView) mView.findViewById(R.id.iv_Back);
        ll_LookMarket = (ImageView) mView.findViewById(R.id.ll_LookMarket);
        ll_CloseAPosition = (LinearLayout) mView.findViewById(R.id.ll_CloseAPosition);
        ll_SetStopLoss = (ImageView) mView.findViewById(R.id.ll_SetStopLoss);
        ll_OneMore = (LinearLayout) mView.findViewById(R.id.ll_OneMore);
        iv_Type = (ImageView) mView.findViewById(R.id.ivType);
        tv_CloseAPosition = (TextView) mView.findViewById(R.id.tv_CloseAPosition);
        tv_OneMore = (TextView) mView.findViewById(R.id.tv_OneMore);
        ll_popup = (LinearLayout) mView.findViewById(R.id.ll_popup);

        tv_Ordernumber = (TextView) mView.findViewById(R.id.tv_Ordernumber);
        tv_Volume = (TextView) mView.findViewById(R.id.tv_Volume);
        tv_Symbolname = (TextView) mView.findViewById(R.id.tv_Symbolname);
        tv_Symbol = (TextView) mView.findViewById(R.id.tv_Symbol);
        tv_Openprice = (TextView) mView.findViewById(R.id.tv_Openprice);
        tv_Closeprice = (TextView) mView.findViewById(R.id.tv_Closeprice);
        tv_Floatingincome = (TextView) mView.findViewById(R.id.tv_Floatingincome);
        tv_Currency = (TextView) mView.findViewById(R.id.tv_Currency);
        tv_Stoplossprice = (TextView) mView.findViewById(R.id.tv_Stoplossprice);
        tv_Takeprofit = (TextView) mView.findViewById(R.id.tv_Takeprofit);
        tv_Swap = (TextView) mView.findViewById(R.id.tv_Swap);
        tv_ServiceCharge = (TextView) mView.findViewById(R.id.tv_ServiceCharge);
        tv_OpenTime = (TextView) mView.findViewById(R.id.tv_OpentTime);
        tv_TradeType = (TextView)mView.findViewById(R.id.tv_TradeType);
        tv_StoplossTitle = (TextView)mView.findViewById(R.id.tv_Stoploss_title);
        tv_SwapTitle = (TextView)mView.findViewById(R.id.tv_swap_title);
        tv_TakeprofitTitle = (TextView)mView.findViewById(R.id.tv_Takeprofit_title);
        tv_ServiceChargeTitle = (TextView)mView.findViewById(R.id.tv_ServiceCharge_title);
        tv_OrdernumberTitle = (TextView)mView.findViewById(R.id.tv_Ordernumber_title);

        // Back always dismisses, with or without a listener.
        iv_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderPositionPopup.this.dismiss();
            }
        });


        // This handler and the next three share one rule: with a listener set they call its method
        // and then dismiss; without one they do nothing.
        ll_LookMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPopClickLitener != null) {
                    mOnPopClickLitener.onCheckQuotation();
                    OrderPositionPopup.this.dismiss();
                }

            }
        });

        ll_CloseAPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPopClickLitener != null) {
                    mOnPopClickLitener.onCloseAPosition();
                    OrderPositionPopup.this.dismiss();
                }

            }
        });
        ll_SetStopLoss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPopClickLitener != null) {
                    mOnPopClickLitener.onSetStopLoss();
                    OrderPositionPopup.this.dismiss();
                }

            }
        });
        ll_OneMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPopClickLitener != null) {
                    mOnPopClickLitener.onPlaceAnOrder();
                    OrderPositionPopup.this.dismiss();
                }

            }
        });

        // ordersBean cannot have been set yet here, so this call returns early; the views are
        // filled only when initData is called again after setData.
        initData();
        this.setContentView(mView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Focusable so the popup receives key and touch input while it is shown.
        this.setFocusable(true);
    }

    /**
     * Stores the order only; initData must be called afterwards to show it.
     */
    public void setData(TradeRecordsBean.ObjBean ordersBean) {
       this.ordersBean = ordersBean;
    }
    public void setOnPopClickLitener(OnPopClickLitener onPopClickLitener) {
        this.mOnPopClickLitener = onPopClickLitener;
    }
}
