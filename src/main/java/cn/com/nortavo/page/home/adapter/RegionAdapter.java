/*
 * Shows area entries in a RecyclerView, one row per entry with its area name and a tick that is
 * visible only when the entry is checked. The adapter keeps the caller's list reference, so row
 * count and content follow that list whenever the RecyclerView rebinds. A click listener
 * registered through the setter gets the position of the tapped row.
 */
package cn.com.nortavo.page.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseViewHolder;
import cn.com.nortavo.page.home.bean.CalendarAreasBean;
import cn.com.nortavo.util.SPUtils;

import java.util.List;

/**
 * 属地
 */
public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.ItemHolder> {

    /**
     * The caller's list itself; getItemCount reads its size each time it is asked, with no copy
     * taken.
     */
    private final List<CalendarAreasBean.DataBean.ObjBean> starList;
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;
    public SPUtils spUtils;


    public RegionAdapter(Context mContext, List<CalendarAreasBean.DataBean.ObjBean> starList) {
        this.mContext = mContext;
        this.starList = starList;
    }

    /**
     * Only rows bound after this call get a click handler, because onBindViewHolder attaches one
     * only while a listener is set.
     */
    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_screenimportance, viewGroup, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder itemHolder, final int position) {
        // An out-of-range position skips the text and tick update, so a recycled holder keeps what
        // it showed before.
        if (starList.size() > 0 && starList.size() > position) {
            CalendarAreasBean.DataBean.ObjBean obj = starList.get(position);
            itemHolder.tv_Importance.setText(obj.getAreaName());
            // INVISIBLE keeps the tick's space in the layout, so the name stays in place whether
            // or not the entry is checked.
            itemHolder.iv_tick.setVisibility(obj.isCheck() ? View.VISIBLE : View.INVISIBLE);
        }
        if (mOnItemClickLitener != null) {
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the row was bound, not the holder's
                    // position at click time.
                    mOnItemClickLitener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to read it.
        return starList != null ? starList.size() : 0;

    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public TextView tv_Importance;
        public ImageView iv_tick;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tv_Importance = BaseViewHolder.get(itemView, R.id.tv_Importance);
            iv_tick = BaseViewHolder.get(itemView, R.id.iv_tick);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }

}
