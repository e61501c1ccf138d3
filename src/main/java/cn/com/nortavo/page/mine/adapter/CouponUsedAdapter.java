/*
 * Binds used coupons to the same row layout as the active coupon list, styling each row by type
 * code: 3, 4 and 5 get their own labels, and any other code gets the discount label with a minus
 * sign. The check mark and the use button are hidden on every row, and the expiry slot shows the
 * coupon's use time instead of a days-left count. Amount text is scaled by length and a bottom
 * spacer appears only on the last row. Clicks go to an OnItemClickListener, which must be set
 * before rows are bound.
 */
package cn.com.nortavo.page.mine.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.bean.coupon.CouponListBean;

import java.util.List;

public class CouponUsedAdapter extends RecyclerView.Adapter<CouponUsedAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference, not copied.
     */
    private List<CouponListBean.DataBean.ObjBean> mList;

    private OnItemClickListener mOnItemClickListener;

    public CouponUsedAdapter(Context pContext, List<CouponListBean.DataBean.ObjBean> pList) {
        this.mContext = pContext;
        this.mList = pList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CouponListBean.DataBean.ObjBean bean = mList.get(position);

        // Both views are hidden for every row and no branch below shows them again, so used
        // coupons never display a selection or a use button.
        holder.iv_coupon_select_check.setVisibility(View.GONE);
        holder.tv_use.setVisibility(View.GONE);

        // Only the label and the minus sign vary by type; an unknown code is treated as a
        // discount.
        if (bean.getCouponType() == 3) {
            holder.tv_coupon.setText(mContext.getResources().getString(R.string.cash_voucher));
            holder.tv_minus.setVisibility(View.GONE);
        } else if (bean.getCouponType() == 4) {
            holder.tv_coupon.setText(mContext.getResources().getString(R.string.credit_coupon));
            holder.tv_minus.setVisibility(View.GONE);
        } else if (bean.getCouponType() == 5) {
            holder.tv_coupon.setText(mContext.getResources().getString(R.string.trade_loss_coupon));
            holder.tv_minus.setVisibility(View.GONE);
        } else {
            holder.tv_coupon.setText(mContext.getResources().getString(R.string.discount_coupon));
            holder.tv_minus.setVisibility(View.VISIBLE);
        }

        holder.tv_money.setText(bean.getAmountDes());
        // Uses the same thresholds as the active list, with getAmountDes required to be non-null:
        // "100.00" (length 6) gets 20dp, "9.9" gets 22dp, and anything over 7 characters gets
        // 15dp.
        if (bean.getAmountDes().length() > 7) {
            holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
        } else if (bean.getAmountDes().length() > 4) {
            holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f);
        } else {
            holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22.0f);
        }

        // The use time is shown as given, and the text colour is left as the layout sets it
        // because this adapter never colours the label.
        holder.tv_expire_day.setText(bean.getUseTime());

        holder.tv_coupon_title.setText(bean.getCouponTitle());

        // The spacer appears only below the final row, and is hidden on every other row for
        // recycled holders.
        if (mList.size() != 0 && position == mList.size() - 1) {
            holder.endBottom.setVisibility(View.VISIBLE);
        } else {
            holder.endBottom.setVisibility(View.GONE);
        }

        // If no listener has been set, this bind attaches no handlers.
        if (mOnItemClickListener != null) {
            // Only type 1 rows get a row click, and it is cleared when the holder is rebound to
            // another type.
            if (bean.getCouponType() == 1) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(holder.itemView, position, holder);
                    }
                });
            } else {
                holder.itemView.setOnClickListener(null);
            }

            holder.tv_use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the active list, this callback gets only the position and does no
                    // dispatch by type.
                    mOnItemClickListener.onUseBtnClick(position);
                }
            });

            holder.tv_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onDetailBtnClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty list instead of an exception.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_coupon_select_check;
        TextView tv_minus, tv_money, tv_expire_day, tv_coupon_title, tv_expire_date;
        TextView tv_detail, tv_coupon, tv_use;
        LinearLayout ll_coupon_item;
        View endBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_coupon = itemView.findViewById(R.id.tv_coupon);
            tv_minus = itemView.findViewById(R.id.tv_minus);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_expire_day = itemView.findViewById(R.id.tv_expire_day);
            tv_coupon_title = itemView.findViewById(R.id.tv_coupon_title);
            tv_detail = itemView.findViewById(R.id.tv_detail);
            tv_use = itemView.findViewById(R.id.tv_use);
            ll_coupon_item = itemView.findViewById(R.id.ll_coupon_item);
            iv_coupon_select_check = itemView.findViewById(R.id.iv_coupon_select_check);
            endBottom = itemView.findViewById(R.id.endBottom);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    /**
     * Listener interface
     */
    public interface OnItemClickListener {
        /**
         * Fired only for rows whose coupon type is 1, using the position from the time of binding.
         */
        void onItemClick(View view, int position, ViewHolder viewHolder);

        void onUseBtnClick(int position);

        void onDetailBtnClick(int position);
    }
}
