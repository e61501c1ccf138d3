/*
 * A RecyclerView adapter for expired coupons: each row is drawn greyed out and dimmed, with its
 * use and minus markers and selection check hidden. The label comes from the numeric coupon type,
 * the amount text shrinks as it gets longer, and only the last row shows a bottom spacer. The
 * single callback fires when a row's detail button is tapped, if a listener was set before
 * binding.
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

public class CouponExpiredAdapter extends RecyclerView.Adapter<CouponExpiredAdapter.ViewHolder> {

    private Context mContext;

    private List<CouponListBean.DataBean.ObjBean> mList;

    private OnItemClickListener mOnItemClickListener;

    public CouponExpiredAdapter(Context context, List<CouponListBean.DataBean.ObjBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CouponListBean.DataBean.ObjBean currentPosData = mList.get(position);
        // Expired rows offer no action, so both markers are hidden and the whole item is drawn at
        // 40% opacity.
        holder.tv_use.setVisibility(View.GONE);
        holder.tv_minus.setVisibility(View.GONE);
        holder.ll_coupon_item.setAlpha(0.4f);

        // Types 3, 4 and 5 map to cash voucher, credit coupon and trade-loss coupon; every other
        // type shows as a discount coupon.
        if (currentPosData.getCouponType() == 3) {
            holder.tv_coupon.setText(mContext.getResources().getString(R.string.cash_voucher));
        } else if (currentPosData.getCouponType() == 4) {
            holder.tv_coupon.setText(mContext.getResources().getString(R.string.credit_coupon));
        } else if (currentPosData.getCouponType() == 5) {
            holder.tv_coupon.setText(mContext.getResources().getString(R.string.trade_loss_coupon));
        } else {
            holder.tv_coupon.setText(mContext.getResources().getString(R.string.discount_coupon));
        }

        holder.iv_coupon_select_check.setVisibility(View.GONE);
        // Context.getColor(int) needs API level 23 or higher.
        holder.tv_money.setTextColor(mContext.getColor(R.color.gray_aaaaaf));
        holder.tv_coupon.setTextColor(mContext.getColor(R.color.gray_aaaaaf));
        holder.tv_money.setText(currentPosData.getAmountDes());
        // Same thresholds as the withdrawal screen: "50" gets 22dip, "12.5%" (5 chars) 20dip,
        // "1000.00USD" (10 chars) 15dip.
        if (currentPosData.getAmountDes().length() > 7) {
            holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        } else if (currentPosData.getAmountDes().length() > 4) {
            holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        } else {
            holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
        }
        holder.tv_coupon_title.setText(currentPosData.getCouponTitle());
        holder.tv_expire_day.setText(currentPosData.getEtime());

        // Only the final row shows the spacer: with 3 coupons, position 2 shows it and positions 0
        // and 1 hide it.
        if (mList.size() != 0 && position == mList.size() - 1) {
            //最后一个，应该显示间隔条
            holder.endBottom.setVisibility(View.VISIBLE);
        } else {
            holder.endBottom.setVisibility(View.GONE);
        }

        //如果回调不为空，则设置点击事件
        if (mOnItemClickListener != null) {
            //为详情按钮设置监听器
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
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_coupon, tv_minus, tv_money, tv_expire_day, tv_coupon_title, tv_detail, tv_use, tv_expire_date;
        LinearLayout ll_coupon_item;
        public ImageView iv_coupon_select_check;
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

    /**
     * Receives the position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onDetailBtnClick(int postion);
    }

    /**
     * Must be set before rows are bound, since the detail button handler is attached during
     * binding.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
