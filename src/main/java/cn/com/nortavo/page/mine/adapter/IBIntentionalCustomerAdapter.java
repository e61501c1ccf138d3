/*
 * Maps each lead record in a caller-owned list onto one inflated row and copies four text fields
 * into it. The adapter keeps the list reference, so edits to the list show after the caller
 * notifies the adapter.
 */
package cn.com.nortavo.page.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.databinding.ItemIbintentionalCustomerBinding;
import cn.com.nortavo.models.responsemodels.ResIBIntentioalCustomerModel;

import java.util.List;

/**
 * Rows of the IB's prospective customers (leads): name, contact, date and trading account.
 */
public class IBIntentionalCustomerAdapter extends RecyclerView.Adapter<IBIntentionalCustomerAdapter.ItemHolder> {
    private final Context mContext;
    /**
     * Same list object the caller passed in. It may be null, and getItemCount then reports no
     * rows.
     */
    private final List<ResIBIntentioalCustomerModel.DataBean.ObjBean> mList;

    public IBIntentionalCustomerAdapter(Context context, List<ResIBIntentioalCustomerModel.DataBean.ObjBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(ItemIbintentionalCustomerBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ResIBIntentioalCustomerModel.DataBean.ObjBean bean = mList.get(position);
        // Each value goes to setText exactly as the getter returns it, with no formatting and no
        // default.
        holder.binding.tvCustomerName.setText(bean.getCustomerName());
        holder.binding.tvCustomerContactInfo.setText(bean.getCustomerContactInfo());
        holder.binding.tvCustomerDate.setText(bean.getCustomerDate());
        holder.binding.tvCustomerMT4User.setText(bean.getCustomerMT4User());
    }

    @Override
    public int getItemCount() {
        // RecyclerView binds only positions below this count, so a null list is never read in
        // onBindViewHolder.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds the generated binding, so onBindViewHolder sets the four texts directly.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final ItemIbintentionalCustomerBinding binding;

        ItemHolder(ItemIbintentionalCustomerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
