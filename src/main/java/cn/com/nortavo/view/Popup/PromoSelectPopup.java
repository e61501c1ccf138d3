/*
 * Lets the user pick a trade account and accept an agreement before confirming a promotion.
 * setData fills mListData with grouped account names and resets the form. Tapping the account
 * field opens a PromoSelectAccountPopupWindow drop-down over that list, and the chosen entry is
 * written back into the field. Confirm checks that an account is chosen and the checkbox is
 * ticked, then passes the account text to OnPopClickListener and dismisses; cancel notifies the
 * listener and dismisses.
 */
package cn.com.nortavo.view.Popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.nortavo.R;
import cn.com.nortavo.page.discover.bean.TradeAccountsBean;
import cn.com.nortavo.util.ButtonUtils;
import cn.com.nortavo.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PromoSelectPopup extends PopupWindow {
    private View mView;
    private Context mContext;
    private TextView tv_Cancel;
    private TextView tv_Confirm;
    private TextView tvEmptyWarning;
    private LayoutInflater layoutInflater;
    private TextView tvSelectAccountTitle;
    private TextView tvSelectAccount;
    /**
     * Agreement checkbox; confirm only proceeds when it is checked. It is public, so callers can
     * read or change it.
     */
    public CheckBox cb_Or;


    private OnPopClickListener mOnPopClickListener;
    /**
     * Entries for the drop-down, rebuilt by each setData call; group headers and placeholder text
     * sit in the same list as account names.
     */
    private List<String> mListData = new ArrayList<>();

    public interface OnPopClickListener {
        void onConfirmButtonListener(String account);
        void onCancelButtonListener();
    }



    public PromoSelectPopup(Context context) {
        mContext = context;

        layoutInflater =  LayoutInflater.from(context);
        mView = layoutInflater.inflate(R.layout.popup_promo_select_account, null);
        cb_Or = (CheckBox) mView.findViewById(R.id.cb_agreement);
        tv_Cancel =  mView.findViewById(R.id.tv_Cancel);
        tv_Confirm =  mView.findViewById(R.id.tv_Confirm);
        tvEmptyWarning =  mView.findViewById(R.id.tvEmptyWarning);
        tvSelectAccountTitle =  mView.findViewById(R.id.tvSelectAccountTitle);
        tvSelectAccount =  mView.findViewById(R.id.tvSelectAccount);
        tvSelectAccountTitle.setText("* "+mContext.getString(R.string.choose_account));
        tvEmptyWarning.setVisibility(View.GONE);
        cb_Or.setChecked(false);

        if(!ButtonUtils.isFastDoubleClick(R.id.tv_Confirm)){
            tv_Confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, confirm does nothing. Otherwise an empty field shows
                    // the warning and stops, and a filled field with the box unchecked shows a
                    // toast and keeps the popup open. Only when both conditions are met is the
                    // field text passed on and the popup dismissed.
                    if (mOnPopClickListener != null) {
                        if(tvSelectAccount.getText().length() == 0){
                            tvEmptyWarning.setVisibility(View.VISIBLE);
                            return;
                        }
                        if(cb_Or.isChecked()){
                            mOnPopClickListener.onConfirmButtonListener(tvSelectAccount.getText().toString());
                            PromoSelectPopup.this.dismiss();
                        }else{
                            ToastUtils.showToast(mContext.getString(R.string.not_agree_yet));
                        }

                    }
                }
            });
        }

        if(!ButtonUtils.isFastDoubleClick(R.id.tv_Cancel)){
            tv_Cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel likewise needs a listener; without one the popup stays open.
                    if (mOnPopClickListener != null) {
                        mOnPopClickListener.onCancelButtonListener();
                        PromoSelectPopup.this.dismiss();
                    }
                }
            });
        }
        tvSelectAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAccountPop(0,mListData,tvSelectAccount);
            }
        });
        this.setContentView(mView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setFocusable(true);

        this.setAnimationStyle(R.style.PopupAnimaFade);

        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
    }


    public void setOnPopClickListener(OnPopClickListener onPopClickListener){
        this.mOnPopClickListener = onPopClickListener;
    }

    /**
     * Resets the field, warning and checkbox, then rebuilds the list as a header plus names for
     * each non-empty group. Example: new [A, B] and old [C] give [available, A, B, attended, C].
     * New [A] and old [] give [available, A], and both empty give only the no-available-account
     * entry.
     */
    public void setData(TradeAccountsBean.Data.Obj accountsObj) {
        tvSelectAccount.setText("");
        tvEmptyWarning.setVisibility(View.GONE);
        cb_Or.setChecked(false);
        mListData.clear();
        if (!accountsObj.getNewAccounts().isEmpty()) {

            mListData.add(mContext.getString(R.string.available));
            mListData.addAll(accountsObj.getNewAccounts());
        }
        if (!accountsObj.getOldAccounts().isEmpty()) {
            mListData.add(mContext.getString(R.string.attended));
            mListData.addAll(accountsObj.getOldAccounts());
        }else if (mListData.isEmpty()){
            mListData.add(mContext.getString(R.string.no_available_account));
        }
    }

    /**
     * Builds a new drop-down on every tap, passing the list together with the field's current
     * text, and anchors it below the field.
     */
    void showAccountPop(int positions, List<String> listData, TextView textView ) {
        // A null list opens nothing.
        if(listData ==null){
            return;
        }
        PromoSelectAccountPopupWindow popView = new PromoSelectAccountPopupWindow(
                mContext,
                listData
                , textView.getText().toString());
        popView.showAsDropDown(textView);
        // A selection writes the text into the field, hides the empty-field warning and closes the
        // drop-down, while this popup stays open.
        popView.setOnSelectListener(new PromoSelectAccountPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(String result,int pos) {
                tvSelectAccount.setText(result);
                tvEmptyWarning.setVisibility(View.GONE);
                popView.dismiss();
            }
        });
    }

}
