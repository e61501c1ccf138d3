/*
 * Inflates the pay-details row layout but reports a fixed count of zero. As a result, RecyclerView
 * never creates or binds a row here.
 */
package cn.com.nortavo.page.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.databinding.ItemIbentrypaydetailsBinding;

/**
 * Adapter of the IB deposit/withdrawal details screen. The screen passes it no records (its item
 * layout has no data fields), so the list has no rows.
 */
public class IBEntryPayDetailsAdapter extends RecyclerView.Adapter<IBEntryPayDetailsAdapter.ItemHolder> {
    private final Context mContext;

    public IBEntryPayDetailsAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(ItemIbentrypaydetailsBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /**
     * Binds nothing, because no row is ever requested while getItemCount returns zero.
     */
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Keeps no binding field, since the empty onBindViewHolder never touches the row's views.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        ItemHolder(ItemIbentrypaydetailsBinding binding) {
            super(binding.getRoot());
        }
    }
}
