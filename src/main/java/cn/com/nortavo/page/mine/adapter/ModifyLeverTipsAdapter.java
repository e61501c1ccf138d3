/*
 * Shows a list of ModifyLeverTipsBean entries in a RecyclerView, one row per entry, with the
 * entry's English name and its modify-lever text. onCreateViewHolder inflates
 * item_modify_lever_tips, ItemHolder looks up the two TextViews once, and onBindViewHolder fills
 * them from the list entry at the bound position. The click callback is attached during binding,
 * so setOnItemClickLitener must be called before rows are bound for them to react to taps.
 */
package cn.com.nortavo.page.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseViewHolder;
import cn.com.nortavo.page.mine.bean.ModifyLeverTipsBean;

import java.util.List;

/**
 * modify the lever tips
 */
public class ModifyLeverTipsAdapter extends RecyclerView.Adapter<ModifyLeverTipsAdapter.ItemHolder> {
    /**
     * Used only as the source of the LayoutInflater when each row view is created.
     */
    private Context mContext;
    private List<ModifyLeverTipsBean> mList;
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Initialize the data adapter
     *
     * @param mContext context
     * @param mList    data list
     */
    public ModifyLeverTipsAdapter(Context mContext, List<ModifyLeverTipsBean> mList) {
        this.mContext = mContext;
        // The caller's list is kept by reference, so later changes to it show up only after the
        // caller notifies the adapter.
        this.mList = mList;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, ItemHolder itemHolder);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_modify_lever_tips, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder holder, final int position) {
        final ModifyLeverTipsBean modifyLeverTipsBean = mList.get(position);
        holder.tv_NameEn.setText(modifyLeverTipsBean.getNameEn());
        holder.tv_ModifyLever.setText(modifyLeverTipsBean.getModifyLever());

        // With no listener set, rows get no click handler at all, so taps on them do nothing.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position, holder);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder never runs and mList.get is never
        // reached.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Public because the holder is handed to callers through OnItemClickLitener.onItemClick, which
     * lets them reach the row's TextViews directly.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_NameEn, tv_ModifyLever;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_NameEn = BaseViewHolder.get(itemView, R.id.tv_NameEn);
            tv_ModifyLever = BaseViewHolder.get(itemView, R.id.tv_ModifyLever);

        }
    }

}
