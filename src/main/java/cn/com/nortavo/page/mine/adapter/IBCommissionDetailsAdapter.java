/*
 * Binds each commission row of a caller-supplied list to an inflated view-binding item. The
 * adapter keeps the list reference, not a copy, so changes the caller makes show after a notify
 * call. The currency label is fixed at construction and appended to every row's commission.
 */
package cn.com.nortavo.page.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.databinding.ItemIbcommissiondetailsBinding;
import cn.com.nortavo.models.responsemodels.ResCommissionDetailsModel;

import java.util.List;

/**
 * Rows of one day's IB commission: account name and number, agent, traded volume (lots) and the
 * commission in the IB account's currency.
 */
public class IBCommissionDetailsAdapter extends RecyclerView.Adapter<IBCommissionDetailsAdapter.ItemHolder> {
    private final Context mContext;
    private final List<ResCommissionDetailsModel.DataBean.ObjBean.ResultListBean> mList;
    private final String mIbCurrency;

    public IBCommissionDetailsAdapter(Context context, List<ResCommissionDetailsModel.DataBean.ObjBean.ResultListBean> list,
                                      String ibCurrency) {
        mContext = context;
        mList = list;
        // A null currency becomes empty, so the commission reads as the value and a space rather
        // than ending in "null".
        mIbCurrency = ibCurrency == null ? "" : ibCurrency;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(ItemIbcommissiondetailsBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ResCommissionDetailsModel.DataBean.ObjBean.ResultListBean bean = mList.get(position);
        holder.binding.tvAccountName.setText(bean.getAccountName());
        // String.valueOf turns whatever the getter returns into text, and a null object becomes
        // "null".
        holder.binding.tvAccountNumber.setText(String.valueOf(bean.getAccountNumber()));
        holder.binding.tvAgentName.setText(bean.getAgentName());
        // Joins the volume, a space and the localized lot unit string. A null volume prints as
        // "null".
        holder.binding.tvVolume.setText(bean.getVolume() + " " + mContext.getString(R.string.lot_s));
        holder.binding.tvPipCommission.setText(bean.getPipCommission() + " " + mIbCurrency);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows. RecyclerView binds only positions below this count, so
        // onBindViewHolder never reads a null list.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Keeps the binding so each bind reaches the row's views without lookups.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final ItemIbcommissiondetailsBinding binding;

        ItemHolder(ItemIbcommissiondetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
