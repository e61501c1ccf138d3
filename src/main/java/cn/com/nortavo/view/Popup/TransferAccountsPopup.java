/*
 * Shows a PickerView over the given accounts and keeps the latest picked string in mTpye, which
 * the caller reads. mTpye is set from selected before any touch, so reading it without scrolling
 * returns the starting account. Both buttons share one listener and nothing here dismisses the
 * popup.
 */
package cn.com.nortavo.view.Popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.com.nortavo.R;
import cn.com.nortavo.databinding.PopupTransferaccountsFrombottomBinding;

import java.util.List;

/**
 * Bottom picker popup for choosing one trading account from a list, starting at the current one; the
 * choice is read through getmTpye. Cancel and finish both go to the caller's listener.
 */
public class TransferAccountsPopup extends PopupWindow {

    private String mTpye;

    public TransferAccountsPopup(Activity context, List<String> mList, String selected, View.OnClickListener mOnClickListener) {
        super();
        PopupTransferaccountsFrombottomBinding binding = PopupTransferaccountsFrombottomBinding.inflate(context.getLayoutInflater());
        // indexOf returns -1 when selected is absent, so the picker starts at the first account.
        // For example, selected missing from [A, B] gives index 0 and mTpye A.
        int index = Math.max(mList.indexOf(selected), 0);
        // An empty list falls back to the selected string itself.
        mTpye = mList.isEmpty() ? selected : mList.get(index);
        binding.mPickerView.setData(mList);
        binding.mPickerView.setSelected(index);
        // Updated on every release of the wheel, so the value can change until the caller reads
        // it.
        binding.mPickerView.setOnSelectListener(text -> mTpye = text);
        binding.tvCancel.setOnClickListener(mOnClickListener);
        binding.tvFinish.setOnClickListener(mOnClickListener);

        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimaFade);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
    }

    public String getmTpye() {
        return mTpye;
    }
}
