/*
 * Builds a full-screen, focusable popup that confirms a trade action. The constructor does all the
 * work: it inflates the layout, fills the labels from its arguments, logs an analytics event and
 * then sets up the window, so the popup can be shown right after construction. The success code
 * picks one of four branches, and the type code inside each branch picks the trade-state and
 * direction labels. The analytics event reads those two labels back from the views, so it has to
 * run after the branches. Checkbox changes are copied into the public isCheck flag for callers to
 * read.
 */
package cn.com.nortavo.view.Popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.nortavo.R;
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil;
import cn.com.nortavo.util.VFXSdkUtils;

import java.util.HashMap;

public class CheckoutSuccessPopup extends PopupWindow {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private View mView;
    private TextView tv_SwitchSuccess;
    private TextView tv_SymbolTitle;
    private TextView tv_Number;
    private TextView tv_SymbolEn;
    private TextView tv_SymbolState;
    private TextView tv_Direction;
    private TextView tv_Volume;
    private TextView tv_Price;
    private TextView tv_Back;
    private LinearLayout ll_order_info3_5;
    private CheckBox cb_isWishlist;
    private LinearLayout ll_orderInfo6;
    private View line1;

    /**
     * Starts false and changes only through the checkbox listener below, so it follows user
     * toggles rather than the box's initial state.
     */
    public boolean isCheck = false;


    /**
     * For success codes 1 and 4 the type codes 0 and 1 are recognised, and for codes 2 and 3 the
     * type codes 2 to 7 are. A success or type value outside these leaves the matching views with
     * whatever text the layout defines. pendingPrice is used only when success is 2.
     */
    public CheckoutSuccessPopup(Context context, int success, String positionNumber, String symbolEn, int type, String lot, boolean isAddWishlist, String pendingPrice){
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        mView = layoutInflater.inflate(R.layout.popup_checkout_success_fromcenter, null);
        tv_SwitchSuccess = (TextView)mView.findViewById(R.id.tv_SwitchSuccess);
        tv_SymbolTitle = (TextView)mView.findViewById(R.id.tv_SymbolTitle);
        tv_Number = (TextView)mView.findViewById(R.id.tv_Number);
        tv_SymbolEn = (TextView)mView.findViewById(R.id.tv_SymbolEn);
        tv_SymbolState = (TextView)mView.findViewById(R.id.tv_SymbolState);
        tv_Direction = (TextView)mView.findViewById(R.id.tv_Direction);
        tv_Volume = (TextView)mView.findViewById(R.id.tv_Volume);
        tv_Price = (TextView)mView.findViewById(R.id.tv_Price);
        tv_Back = (TextView)mView.findViewById(R.id.tv_Back);
        cb_isWishlist = (CheckBox) mView.findViewById(R.id.cb_isWishlist);
        ll_orderInfo6 = (LinearLayout) mView.findViewById(R.id.ll_order_info6);
        line1 = mView.findViewById(R.id.line1);
        ll_order_info3_5 = (LinearLayout) mView.findViewById(R.id.ll_order_info3_5);
        cb_isWishlist.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
            }
        });
        // When isAddWishlist is true the ll_order_info6 row is hidden; otherwise it keeps its
        // layout visibility.
        if(isAddWishlist){
            ll_orderInfo6.setVisibility(View.GONE);
        }
        // Back only dismisses the popup; nothing here passes isCheck on, so callers must read it
        // from this instance.
        tv_Back.setOnClickListener(v -> dismiss());
        // Code 1 shows the open headline. Type 0 shows the buy labels, type 1 the sell labels, and
        // any other type leaves both labels as inflated.
        if(success == 1){
           
            tv_SwitchSuccess.setText(mContext.getString(R.string.order_open_successful));
            // positionNumber is concatenated as-is, so a null value would display as "#null".
            tv_Number.setText("#"+positionNumber);
            tv_SymbolEn.setText(symbolEn);


            if(type==0){
                
                tv_SymbolState.setText(mContext.getString(R.string.buy_by_market));
                tv_Direction.setText(mContext.getString(R.string.buy));
            }else if(type==1){
                
                tv_SymbolState.setText(mContext.getString(R.string.sell_by_market));
                tv_Direction.setText(mContext.getString(R.string.sell));
            }
            tv_Volume.setText(lot);
        }else if(success == 2) {
            tv_SwitchSuccess.setText(mContext.getString(R.string.pending_successfully));
            tv_Number.setText("#" + positionNumber);
            // Only this pending branch makes the ll_order_info3_5 block visible and fills the
            // price; the other branches leave that block at its layout visibility.
            ll_order_info3_5.setVisibility(View.VISIBLE);
            tv_SymbolEn.setText(symbolEn);


            // Pending type codes go in pairs: 2/3 limit, 4/5 stop, 6/7 stop-limit, with even codes
            // buy and odd codes sell. For example, type 5 shows the sell_stop state and the sell
            // direction.
            if (type == 3) {
                tv_SymbolState.setText(mContext.getString(R.string.sell_limit));
                tv_Direction.setText(mContext.getString(R.string.sell));
            } else if (type == 5) {
                tv_SymbolState.setText(mContext.getString(R.string.sell_stop));
                tv_Direction.setText(mContext.getString(R.string.sell));
            } else if (type == 2) {
                tv_SymbolState.setText(mContext.getString(R.string.buy_limit));
                tv_Direction.setText(mContext.getString(R.string.buy));
            } else if (type == 4) {
                tv_SymbolState.setText(mContext.getString(R.string.buy_stop));
                tv_Direction.setText(mContext.getString(R.string.buy));
            } else if (type == 6) {
                tv_SymbolState.setText(mContext.getString(R.string.buy_stop_limit));
                tv_Direction.setText(mContext.getString(R.string.buy));
            } else if(type == 7){
                tv_SymbolState.setText(mContext.getString(R.string.sell_stop_limit));
                tv_Direction.setText(mContext.getString(R.string.sell));
            }
            tv_Volume.setText(lot);
            tv_Price.setText(pendingPrice);


        }else if(success == 3) {
            // Code 3 uses the same type mapping with the modified headline, but it neither reveals
            // the price block nor sets the price.
            tv_SwitchSuccess.setText(mContext.getString(R.string.order_modified_successful));
            tv_Number.setText("#" + positionNumber);
            tv_SymbolEn.setText(symbolEn);
            if (type == 3) {
                tv_SymbolState.setText(mContext.getString(R.string.sell_limit));
                tv_Direction.setText(mContext.getString(R.string.sell));
            } else if (type == 5) {
                tv_SymbolState.setText(mContext.getString(R.string.sell_stop));
                tv_Direction.setText(mContext.getString(R.string.sell));
            }else if (type == 2) {
                tv_SymbolState.setText(mContext.getString(R.string.buy_limit));
                tv_Direction.setText(mContext.getString(R.string.buy));
            } else if (type == 4) {
                tv_SymbolState.setText(mContext.getString(R.string.buy_stop));
                tv_Direction.setText(mContext.getString(R.string.buy));
            }  else if (type == 6) {
                tv_SymbolState.setText(mContext.getString(R.string.buy_stop_limit));
                tv_Direction.setText(mContext.getString(R.string.buy));
            } else if(type == 7){
                tv_SymbolState.setText(mContext.getString(R.string.sell_stop_limit));
                tv_Direction.setText(mContext.getString(R.string.sell));
            }
            tv_Volume.setText(lot);
        }else if(success == 4) {
            // Code 4 shows the modified headline with the market type mapping used by code 1.
            tv_SwitchSuccess.setText(mContext.getString(R.string.order_modified_successful));
            tv_Number.setText("#" + positionNumber);
            tv_SymbolEn.setText(symbolEn);
            if (type == 0) {
                tv_SymbolState.setText(mContext.getString(R.string.buy_by_market));
                tv_Direction.setText(mContext.getString(R.string.buy));
            } else if (type == 1) {
                tv_SymbolState.setText(mContext.getString(R.string.sell_by_market));
                tv_Direction.setText(mContext.getString(R.string.sell));
            }
            tv_Volume.setText(lot);
        }

        //获取apps Flyer Demo/live
        AppsFlyerEventUtil.getInstance().logEvent("trade_success_pop_up", new HashMap<String, String>() {{
            // The event map is an anonymous HashMap subclass filled in its instance initializer;
            // symbolEn and lot are effectively-final constructor parameters captured by it.
            put("Instrument_name", symbolEn);
            // Account_type is "Live" when the stored mt4State string is "2" or "4", and "Demo" for
            // any other value. Because equals is called on the literal, a null lookup also counts
            // as Demo.
            put("Account_type", "2".equals(VFXSdkUtils.spUtils.getString("mt4State"))||
                    "4".equals(VFXSdkUtils.spUtils.getString("mt4State")) ? "Live" : "Demo");
            put("Volume", lot);
            // Direction and Trade_type are the localized label texts just set, so the logged
            // values follow the device language. For an unmatched type they are whatever text the
            // layout supplied.
            put("Direction", tv_Direction.getText().toString());
            put("Trade_type", tv_SymbolState.getText().toString());
        }});

        // Window setup comes last: it fills the screen in both dimensions, is focusable so it
        // takes key input, uses the fade animation style and sets a ColorDrawable background.
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimaFade);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));

    }

}
