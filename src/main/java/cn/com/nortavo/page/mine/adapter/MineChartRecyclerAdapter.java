/*
 * Binds each MineChartsBean in the caller's list to a chart row and forwards arrow taps to one
 * listener. The adapter only reports taps. Moving a row to another week and refreshing it is up to
 * the listener.
 */
package cn.com.nortavo.page.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.databinding.ItemRecyclerMineChartBinding;
import cn.com.nortavo.view.MineChartsBean;

import java.util.List;

/**
 * One weekly chart per row, with arrows to step a week back (left) or forward (right). The left
 * arrow hides once the chart reaches its oldest week (maxIndex, if one is set), the right one on the current
 * week (weekIndex 0).
 */
public class MineChartRecyclerAdapter extends RecyclerView.Adapter<MineChartRecyclerAdapter.ItemHolder> {
    private final Context mContext;
    private final List<MineChartsBean> mList;
    /**
     * Optional, and while it is null, arrow taps do nothing.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onLeftItemClick(int dataPos);

        void onRightItemClick(int dataPos);
    }

    public MineChartRecyclerAdapter(Context context, List<MineChartsBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(ItemRecyclerMineChartBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        MineChartsBean bean = mList.get(position);
        holder.binding.besselchart.setData(bean);
        // A maxIndex below zero means there is no oldest-week limit. For example, weekIndex 3 with
        // maxIndex 3 hides the left arrow, while weekIndex 2 shows it.
        holder.binding.ivLeft.setVisibility(bean.getMaxIndex() < 0 || bean.getWeekIndex() < bean.getMaxIndex() ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE rather than GONE keeps the arrow's space, so the chart keeps its place when an
        // arrow hides.
        holder.binding.ivRight.setVisibility(bean.getWeekIndex() > 0 ? View.VISIBLE : View.INVISIBLE);
        // Listeners are set again on every bind. The position is read at tap time rather than
        // captured, so a recycled or moved holder reports its current row. While an update is
        // pending, RecyclerView.NO_POSITION is passed on as is.
        holder.binding.ivLeft.setOnClickListener(v -> {
            if (mListener != null) mListener.onLeftItemClick(holder.getAdapterPosition());
        });
        holder.binding.ivRight.setOnClickListener(v -> {
            if (mListener != null) mListener.onRightItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ItemRecyclerMineChartBinding binding;

        ItemHolder(ItemRecyclerMineChartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
