/*
 * RecyclerView adapter that renders fund flow records, one row each. A row shows the action, the
 * status, the signed amount with the account currency and the time, plus an icon chosen by action
 * code and an optional date header. The currency is read once, when the adapter is built, from the
 * shared account bean. The adapter keeps the list reference it was given, so changes made to that
 * list show up after the usual notify calls. A click listener reaches only the rows bound after
 * setOnItemClickListener has been called.
 */
package cn.com.nortavo.page.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.models.responsemodels.ResFundManageModel;
import cn.com.nortavo.util.VFXSdkUtils;

import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder> {
    private Context mContext;
    private List<ResFundManageModel.DataBean.ObjBean.FundFlowsBean> mList;
    private OnItemClickListener mOnItemClickListener;
    private String mCurrency;

    public TransactionHistoryAdapter(Context context, List<ResFundManageModel.DataBean.ObjBean.FundFlowsBean> list) {
        mContext = context;
        mList = list;
        // Captured once, so a later change of account currency is not shown until a new adapter is
        // created.
        mCurrency = VFXSdkUtils.shareAccountBean.getAccountCurrency();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_transaction_history, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Guards positions past the end of the list. The holder is then left showing whatever it
        // was last bound to, and the same happens for a null entry below.
        if (mList.size() <= position) {
            return;
        }

        ResFundManageModel.DataBean.ObjBean.FundFlowsBean bean = mList.get(position);
        if (bean == null) {
            return;
        }

        // getShowTile is a Boolean with three states: null and false both hide the header, and
        // only true shows it, filled with the record's creation date.
        if (bean.getShowTile() == null) {
            holder.suspension_bar.setVisibility(View.GONE);
        } else {
            if (bean.getShowTile()) {
                holder.suspension_bar.setVisibility(View.VISIBLE);
                holder.tvTitleTime.setText(bean.getCreateDate());
            } else {
                holder.suspension_bar.setVisibility(View.GONE);
            }
        }

        holder.tv_Action.setText(bean.getAction());
        holder.tv_status.setText(bean.getStatus());
        // Plain concatenation, e.g. flag "+", amount 100 and currency "USD" give "+ 100 USD".
        holder.tv_Amount.setText(bean.getAmountflag() + " " + bean.getAmount() + " " + mCurrency);

        // The detail arrow shows only for action codes "00" and "01". For any other code it is
        // INVISIBLE rather than GONE, so the row layout keeps the arrow's space.
        if (!bean.getActionCode().equals("00") && !bean.getActionCode().equals("01")) {
            holder.iv_right.setVisibility(View.INVISIBLE);
        } else {
            holder.iv_right.setVisibility(View.VISIBLE);
        }

        // Any code other than "00" and "10", including "01", gets the withdraw image.
        if (bean.getActionCode().equals("00"))//deposit
        {
            holder.iv_Icon.setBackgroundResource(R.mipmap.deposit);
        } else if (bean.getActionCode().equals("10"))//transfer
        {
            holder.iv_Icon.setBackgroundResource(R.mipmap.transfer);
        } else {
            holder.iv_Icon.setBackgroundResource(R.mipmap.withdraw);
        }

        holder.tvTime.setText(bean.getCreateTimeStr());

        // The position handed to the listener is the one captured when this row was bound.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position, holder);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ViewHolder holder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTime;        //fundflow的创建时间
        TextView tvTitleTime;   //类似 DATE 这下面的时间
        TextView tv_status;
        TextView tv_Amount;
        TextView tv_Action;
        ImageView iv_Icon;
        ImageView iv_right;
        ConstraintLayout suspension_bar;

        public ViewHolder(View itemView) {
            super(itemView);

            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_Amount = (TextView) itemView.findViewById(R.id.tv_amount);
            tv_Action = (TextView) itemView.findViewById(R.id.tv_pay_title);
            iv_Icon = (ImageView) itemView.findViewById(R.id.iv_type_icon);
            iv_right = (ImageView) itemView.findViewById(R.id.iv_detail);
            suspension_bar = itemView.findViewById(R.id.suspension_bar);
            tvTitleTime = itemView.findViewById(R.id.tv_header_time);
        }
    }
}
