/*
 * Shows each related symbol with its change rate in a small row. The list comes from the parent
 * row and is only read, never changed, here. The sign of the rate picks both the text format and
 * the color.
 */
package cn.com.nortavo.page.wisdomnest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.databinding.ItemRecyclerPerChangeBinding;
import cn.com.nortavo.page.wisdomnest.bean.AnalysesListBean;

import java.util.List;
import java.util.Locale;

/**
 * Symbols related to a news or analysis item with their percent change, green when up and red
 * when down.
 */
public class PerChangeAdapter extends RecyclerView.Adapter<PerChangeAdapter.ItemHolder> {
    private final Context mContext;
    private final List<AnalysesListBean.PerChangeData> mList;

    public PerChangeAdapter(Context context, List<AnalysesListBean.PerChangeData> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(ItemRecyclerPerChangeBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        AnalysesListBean.PerChangeData data = mList.get(position);
        float rate = data.getRate();
        holder.binding.tvPerChangeProduct.setText(data.getSymbolEn());
        // Only positive rates get an explicit plus, since negatives already carry their minus. For
        // example, 1.234 gives "+1.23%", -0.5 gives "-0.50%" and 0 gives "0.00%". The doubled %
        // prints a literal percent sign.
        holder.binding.tvPerChange.setText(String.format(Locale.ENGLISH, rate > 0 ? "+%.2f%%" : "%.2f%%", rate));
        // The color follows the raw float, not the rounded text, so 0.001 shows "+0.00%" in the up
        // color. Only exactly 0 takes the neutral color.
        holder.binding.tvPerChange.setTextColor(mContext.getColor(
                rate > 0 ? R.color.green_green : rate < 0 ? R.color.red_red : R.color.c93959a));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ItemRecyclerPerChangeBinding binding;

        ItemHolder(ItemRecyclerPerChangeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
