/*
 * Binds a list of coupon beans to coupon rows and styles each row by its numeric coupon type:
 * codes 3, 4 and 5 each get their own label, and every other code gets the discount layout with a
 * minus sign. The discount row whose user coupon id equals the one passed in shows a check mark,
 * and the deposit flag hides the use button on discount rows. Every row scales its amount text by
 * length, colours its days-left label by urgency, and shows a bottom spacer only on the last row.
 * Click handlers are attached during binding, so the listener must be set before rows are bound or
 * rebound to take effect.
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

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Stored as passed, not copied, so the caller's later changes appear once the adapter is
     * notified.
     */
    private List<CouponListBean.DataBean.ObjBean> mList;

    private OnItemClickListener mOnItemClickListener;
    /**
     * Compared with equals against each discount row's user coupon id to decide which row shows
     * the check mark.
     */
    private Long mCurrentSelectUserCouponId;
    /**
     * When true, discount rows hide the use button; types 3, 4 and 5 keep it visible either way.
     */
    private boolean mIsFromDeposit;

    public CouponListAdapter(Context pContext,
                             List<CouponListBean.DataBean.ObjBean> pList,
                             Long mCurrentSelectUserCouponId,
                             boolean mIsFromDeposit) {
        this.mContext = pContext;
        this.mList = pList;
        this.mCurrentSelectUserCouponId = mCurrentSelectUserCouponId;
        this.mIsFromDeposit = mIsFromDeposit;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve against it, but attachToRoot is
        // false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CouponListBean.DataBean.ObjBean bean = mList.get(position);

        holder.iv_coupon_select_check.setVisibility(View.GONE);
        // Any code other than 3, 4 or 5, including 1, falls into the discount branch below.
        if (bean.getCouponType() == 3) {
            holder.tv_coupon.setText(mContext.getResources().getString(R.string.cash_voucher));
            holder.tv_use.setVisibility(View.VISIBLE);
            holder.tv_minus.setVisibility(View.GONE);
        } else if (bean.getCouponType() == 4) {
            holder.tv_coupon.setText(mContext.getResources().getString(R.string.credit_coupon));
            holder.tv_use.setVisibility(View.VISIBLE);
            holder.tv_minus.setVisibility(View.GONE);
        } else if (bean.getCouponType() == 5) {
            holder.tv_coupon.setText(mContext.getResources().getString(R.string.trade_loss_coupon));
            holder.tv_use.setVisibility(View.VISIBLE);
            holder.tv_minus.setVisibility(View.GONE);
        } else {
            // The check mark is hidden above for every row; only the discount branch can show it
            // again.
            // getUserCouponId must not be null here, or this throws.
            if (mList.get(position).getUserCouponId().equals(mCurrentSelectUserCouponId)) {
                holder.iv_coupon_select_check.setVisibility(View.VISIBLE);
            } else {
                holder.iv_coupon_select_check.setVisibility(View.GONE);
            }

            holder.tv_coupon.setText(mContext.getResources().getString(R.string.discount_coupon));
            // Every visibility is set in both directions so a recycled holder never keeps the
            // state of its previous row.
            if (mIsFromDeposit) {
                holder.tv_use.setVisibility(View.GONE);
            } else {
                holder.tv_use.setVisibility(View.VISIBLE);
            }
            holder.tv_minus.setVisibility(View.VISIBLE);
        }

        holder.tv_money.setText(bean.getAmountDes());
        // getAmountDes must be non-null. Lengths over 7 get 15dp, 5 to 7 get 20dp, and 4 or less
        // get 22dp, so "1,000.00" (8) is 15dp, "12.50" (5) is 20dp and "50" is 22dp.
        if (bean.getAmountDes().length() > 7) {
            holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
        } else if (bean.getAmountDes().length() > 4) {
            holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f);
        } else {
            holder.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22.0f);
        }

        // More than 3 days left is grey; 3 or fewer, including 0 or a negative value, is red, so 4
        // is grey and 3 is red.
        if (bean.getRemainDays() > 3) {
            holder.tv_expire_day.setTextColor(mContext.getColor(R.color.gray_aaaaaf));
        } else {
            holder.tv_expire_day.setTextColor(mContext.getColor(R.color.red_red));
        }
        // days_left is a format string that receives the remaining day count as its argument.
        holder.tv_expire_day.setText(mContext.getString(R.string.days_left, bean.getRemainDays()));

        holder.tv_coupon_title.setText(bean.getCouponTitle());

        // Only the last row shows the spacer, for example position 4 of 5; every other row hides
        // it so a recycled holder does not carry it into the middle of the list.
        if (mList.size() != 0 && position == mList.size() - 1) {
            holder.endBottom.setVisibility(View.VISIBLE);
        } else {
            holder.endBottom.setVisibility(View.GONE);
        }

        // With no listener set, this bind attaches no click handlers at all.
        if (mOnItemClickListener != null) {
            // Only type 1 rows get a row click. Other types clear it, so a holder recycled
            // from a type 1 row does not keep that click.
            if (bean.getCouponType() == 1) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position captured when the row was bound, not one looked up
                        // at click time.
                        mOnItemClickListener.onItemClick(holder.itemView, position, holder);
                    }
                });
            } else {
                holder.itemView.setOnClickListener(null);
            }

            // Dispatch is by type code: 1 goes to its own callback, 3 and 4 share one, 5 has its
            // own, and any other code does nothing. Each passes the row's localized type label
            // from tv_coupon, not the number.
            holder.tv_use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (bean.getCouponType()) {
                        case 1:
                            mOnItemClickListener.onUseType1BtnClick(position, holder.tv_coupon.getText().toString());
                            break;
                        case 3:
                        case 4:
                            mOnItemClickListener.onUseType3BtnClick(position, holder.tv_coupon.getText().toString());
                            break;
                        case 5:
                            mOnItemClickListener.onUseType5BtnClick(position, holder.tv_coupon.getText().toString());
                            break;
                    }
                }
            });

            holder.tv_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail button is wired the same way for every coupon type.
                    mOnItemClickListener.onDetailBtnClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows rather than throwing.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Looks each child view up once when the holder is created, so binding reuses the references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_coupon_select_check;
        TextView tv_minus, tv_money, tv_expire_day, tv_coupon_title, tv_expire_date;
        TextView tv_detail, tv_coupon, tv_use;
        LinearLayout ll_coupon_item;
        View endBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_minus = itemView.findViewById(R.id.tv_minus);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_expire_day = itemView.findViewById(R.id.tv_expire_day);
            tv_coupon_title = itemView.findViewById(R.id.tv_coupon_title);
            tv_detail = itemView.findViewById(R.id.tv_detail);
            tv_coupon = itemView.findViewById(R.id.tv_coupon);
            tv_use = itemView.findViewById(R.id.tv_use);
            ll_coupon_item = itemView.findViewById(R.id.ll_coupon_item);
            iv_coupon_select_check = itemView.findViewById(R.id.iv_coupon_select_check);
            endBottom = itemView.findViewById(R.id.endBottom);
        }
    }

    /**
     * Not applied to rows that are already bound until they are bound again.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Listener interface
     */
    public interface OnItemClickListener {
        /**
         * Fired only for rows of type 1.
         */
        void onItemClick(View view, int position, ViewHolder viewHolder);
        /**
         * Despite the parameter name, couponType receives the row's label text, here the discount
         * label.
         */
        void onUseType1BtnClick(int position, String couponType);
        /**
         * Called for both type 3 and type 4 rows.
         */
        void onUseType3BtnClick(int position, String couponType);
        void onUseType5BtnClick(int position, String couponType);
        void onDetailBtnClick(int position);
    }
}
