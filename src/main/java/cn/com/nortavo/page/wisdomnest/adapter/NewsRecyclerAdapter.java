/*
 * Binds each news entry to a row and keeps, only in memory, the set of ids the user tapped. A full
 * bind fills the time and text, builds a nested horizontal list of symbol changes, then colors the
 * text by whether the entry's id is in that set. A bind with any payload only recolors. A tap
 * records the id and then calls the listener, so the new color appears once the caller notifies
 * that item with a payload.
 */
package cn.com.nortavo.page.wisdomnest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.databinding.ItemRecyclerNewsShortBinding;
import cn.com.nortavo.page.wisdomnest.bean.NewsListBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Time line of short news: time, text and the related symbols' percent changes. A tapped item is
 * marked read (grey text); the fragment then rebinds it with the "vfx" payload.
 */
public class NewsRecyclerAdapter extends RecyclerView.Adapter<NewsRecyclerAdapter.ItemHolder> {
    private final Context mContext;
    private final List<NewsListBean.DataBean.ObjBean> mList;
    /**
     * Holds the ids tapped during this adapter's life. The set isn't saved anywhere, so a new
     * adapter starts with every item unread.
     */
    private final Set<String> readIds = new HashSet<>();
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, ItemHolder holder);
    }

    public NewsRecyclerAdapter(Context context, List<NewsListBean.DataBean.ObjBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        mOnItemClickLitener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(ItemRecyclerNewsShortBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Any non-empty payload, whatever its value, takes the short path. That path only recolors
        // the text and leaves the nested list and click listener as they were last bound.
        if (!payloads.isEmpty()) {
            markRead(holder, position);
            return;
        }
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        NewsListBean.DataBean.ObjBean bean = mList.get(position);
        holder.binding.tvDate.setText(String.valueOf(bean.getCreateTime()));
        holder.binding.tvContent.setText(bean.getContent());
        // Hides the divider on the last row only; with 5 items, only position 4. INVISIBLE keeps
        // the view's space, so the last row keeps the same layout as the others.
        holder.binding.tvLine.setVisibility(position == mList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        // A new layout manager and PerChangeAdapter are made on every full bind. A recycled holder
        // may still show the previous item's symbols until this runs.
        holder.binding.recyclerviewImg.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        holder.binding.recyclerviewImg.setAdapter(new PerChangeAdapter(mContext, bean.getPerChangeData()));
        markRead(holder, position);
        holder.itemView.setOnClickListener(v -> {
            // Reads the position at tap time rather than the bound one, because items may have
            // moved since binding. NO_POSITION means the holder has no current adapter position,
            // so the tap is ignored.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // The id is added before the listener runs, so a listener that refreshes the item
            // already sees it as read.
            readIds.add(mList.get(pos).getId());
            if (mOnItemClickLitener != null) mOnItemClickLitener.onItemClick(holder.itemView, pos, holder);
        });
    }

    private void markRead(ItemHolder holder, int position) {
        holder.binding.tvContent.setTextColor(mContext.getColor(
                readIds.contains(mList.get(position).getId()) ? R.color.c93959a : R.color.blue_031f45));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        final ItemRecyclerNewsShortBinding binding;

        ItemHolder(ItemRecyclerNewsShortBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
