/*
 * Lists deposit payment methods, each with an icon, name and processing time; the selected method
 * also shows a check mark and its description lines. Binding reads the selection from each bean's
 * isClicked flag. Taps instead move the check mark directly on visible rows, using mCheckPosition
 * and the supplied RecyclerView, and fall back to notifyItemChanged for a row off screen. The list
 * is cut to three rows unless showAll is set.
 */
package cn.com.nortavo.page.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.bean.deposit.DepositPayTypesBean;
import cn.com.nortavo.view.TimeSelection.utils.TextUtil;

import com.bumptech.glide.Glide;

import java.util.List;

public class DepositPayTypeAdapter extends RecyclerView.Adapter<DepositPayTypeAdapter.ViewHolder> {
    private Context mContext;
    private List<DepositPayTypesBean.DataBean.ObjBean> mList;
    /**
     * Used to find a position's on-screen holder, so the check mark can move without rebinding.
     */
    private RecyclerView mRecyclerView;
    /**
     * Position currently showing the check mark; it stays -1 until a selected row is bound or a
     * row is tapped.
     */
    private int mCheckPosition = -1;
    private boolean showAll = false;
    public DepositPayTypeAdapter(Context context, List<DepositPayTypesBean.DataBean.ObjBean> list, RecyclerView recyclerView, Boolean showAll){
        this.mContext = context;
        this.mList = list;
        this.mRecyclerView = recyclerView;
        this.showAll = showAll;
    }
    @NonNull
    @Override
    public DepositPayTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_deposit_pay_type,parent,
                false);
        ViewHolder viewHolder = new DepositPayTypeAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DepositPayTypeAdapter.ViewHolder holder, int
            position) {

        DepositPayTypesBean.DataBean.ObjBean bean = mList.get(position);
        holder.tvPayTitle.setText(bean.getName());
        holder.tvDelayTime.setText(bean.getDepositAging());
        StringBuilder sb = new StringBuilder();
        // Joins the descriptions with newlines; the entry identical (==) to the list's last
        // element gets none, so ["a","b"] becomes "a\nb".
        for (String s : bean.getTypeDescs()) {
            if (s == bean.getTypeDescs().get(bean.getTypeDescs().size()-1)){
                sb.append(s);
            }else {
                sb.append(s+"\n");
            }
        }
        String string = sb.toString();
        holder.ivPayIcon.layout(0,0,0,0);
        Glide.with(mContext).load(bean.getIconUrl()).into(holder.ivPayIcon);
        // Binding derives the check mark and description from isClicked and records this row as
        // checked; when several rows are flagged, the last one bound wins.
        if (mList.get(position).isClicked()) {
            holder.iv_check.setVisibility(View.VISIBLE);
            if (TextUtil.isEmpty(string)){
                holder.tv_pay_desc.setVisibility(View.GONE);
            }else {
                holder.tv_pay_desc.setText(string);
                holder.tv_pay_desc.setVisibility(View.VISIBLE);
            }

            mCheckPosition = position;
        } else {
            holder.iv_check.setVisibility(View.GONE);
            holder.tv_pay_desc.setVisibility(View.GONE);
        }
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The caller's listener runs first; the check-mark move below follows on every
                    // tap.
                    mOnItemClickListener.onItemClick(holder.itemView,position,holder);
                    // Hides the old check mark, then shows the new one. If the previous row is off
                    // screen, notifyItemChanged rebinds it from its isClicked flag instead.
                    if (mCheckPosition != -1) {
                        DepositPayTypeAdapter.ViewHolder viewHolder = (DepositPayTypeAdapter.ViewHolder) mRecyclerView.findViewHolderForLayoutPosition(mCheckPosition);
                        if (viewHolder != null) {
                            viewHolder.iv_check.setVisibility(View.GONE);
                        }else {
                            //离开屏幕后
                            notifyItemChanged(mCheckPosition);
                        }
                        mCheckPosition = position;
                        DepositPayTypeAdapter.ViewHolder viewHolder1 = (DepositPayTypeAdapter.ViewHolder) mRecyclerView.findViewHolderForLayoutPosition(mCheckPosition);
                        if (viewHolder1 != null) {
                            viewHolder1.iv_check.setVisibility(View.VISIBLE);
                        }
                    }else {
                        // With nothing checked yet, only the tapped row gets a mark.
                        DepositPayTypeAdapter.ViewHolder viewHolder = (DepositPayTypeAdapter.ViewHolder) mRecyclerView.findViewHolderForLayoutPosition(position);
                        mCheckPosition = position;
                        if (viewHolder != null) {
                            viewHolder.iv_check.setVisibility(View.VISIBLE);
                        }
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Shows at most three rows unless showAll is set; for example, five methods show three
        // with showAll false and all five with showAll true.
        if (mList.size() <= 3 || showAll){
            return mList.size();
        }else {
            return 3;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPayTitle;
        public View llPayItem;
        TextView tvDelayTime;
        ImageView iv_check;
        ImageView ivPayIcon;
        TextView tv_pay_desc;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDelayTime = itemView.findViewById(R.id.tvDelayTime);
            tvPayTitle = itemView.findViewById(R.id.tv_pay_title);
            tv_pay_desc = itemView.findViewById(R.id.tv_pay_desc);
            ivPayIcon = itemView.findViewById(R.id.iv_pay_icon);
            llPayItem = itemView.findViewById(R.id.ll_pay_item);
            iv_check = itemView.findViewById(R.id.iv_check);
        }
    }

    /**
     * Swaps the list reference without notifying, so the caller must notify the adapter for the
     * change to show.
     */
    public void setData(List<DepositPayTypesBean.DataBean.ObjBean> list) {
        this.mList = list;
    }


    private OnItemClickListener mOnItemClickListener;

    /**
     * 自定义RecyclerView的点击事件
     */
    public interface OnItemClickListener {
        /**
         * Receives the tapped row's view, its bound position and its holder.
         */
        void onItemClick(View view, int position,DepositPayTypeAdapter.ViewHolder viewHolder);

    }

    /**
     * 设置监听事件
     */
    public void setOnItemClickListener(DepositPayTypeAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


}
