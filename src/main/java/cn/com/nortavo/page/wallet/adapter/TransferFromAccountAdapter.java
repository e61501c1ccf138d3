/*
 * RecyclerView adapter listing the accounts a transfer can come from. Each row shows the account
 * number with a platform label, its equity and currency, and a radio button that is checked when
 * the account equals the selected id. setDataList swaps the list and redraws. changSelect only
 * records the new id, so the checked marks change on the next rebind.
 */
package cn.com.nortavo.page.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.page.wallet.bean.TransferAccountsBean;

import java.util.List;
import java.util.Objects;

public class TransferFromAccountAdapter extends RecyclerView.Adapter<TransferFromAccountAdapter.ViewHolder> {
    private Context mContext;
    private List<TransferAccountsBean> mList;

    private OnItemClickListener mOnItemClickListener;
    private String mSelectAccount;

    public TransferFromAccountAdapter(Context context, String selectedAccount, List<TransferAccountsBean> list) {
        mContext = context;
        mList = list;
        mSelectAccount = selectedAccount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_deposit_account, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Does not notify the adapter, so the caller must trigger a rebind, e.g. notifyDataSetChanged,
     * for the radio buttons to follow.
     */
    public void changSelect(String accountId){
        mSelectAccount = accountId;
    }

    public void setDataList(List<TransferAccountsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mList.size() <= position) {
            return;
        }

        TransferAccountsBean bean = mList.get(position);

        if (bean != null) {
            String platform;
            // Objects.equals lets a null platform through without failing. "1" maps to MT4, "2" to
            // MT5, and anything else, null included, uses the rebate string.
            if (Objects.equals(bean.getPlatform(),"1")) platform = "MT4";
            else if (Objects.equals(bean.getPlatform(),"2")) platform = "MT5";
            else platform = mContext.getString(R.string.rebate);

            // E.g. account "12345" on platform "2" shows "12345 (MT5)".
            holder.tvAccount.setText(bean.getAccount() + " (" + platform + ")");
            // Shows the balance label, then the equity and currency, e.g. "<label>: 100.5 (USD)".
            holder.tv_account_balance.setText(mContext.getString(R.string.balance) + ": " + bean.getEquity() + " (" + bean.getCurrency() + ")");

            // Matched on the account string, so a null selection leaves every row unchecked.
            if (bean.getAccount().equals(mSelectAccount)) {
                holder.iv_check.setChecked(true);
            } else {
                holder.iv_check.setChecked(false);
            }

            // The lambda keeps the position from bind time.
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(holder.itemView, position, holder));
            }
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

        TextView tvAccount;
        TextView tv_account_balance;
        View mViewLine;
        RadioButton iv_check;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAccount = itemView.findViewById(R.id.tv_account);
            tv_account_balance = itemView.findViewById(R.id.tv_account_balance);
            iv_check = itemView.findViewById(R.id.iv_check);
            mViewLine = itemView.findViewById(R.id.viewline);
        }


    }
}
