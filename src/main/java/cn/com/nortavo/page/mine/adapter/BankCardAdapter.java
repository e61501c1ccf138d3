/*
 * A RecyclerView adapter listing bound bank cards, each with bank name, a card-type label and the
 * first and last four digits of the number. The type string given to the constructor decides
 * whether each row shows an unbind button. Two optional listeners report taps on a whole row and
 * on the unbind button; both are attached during binding, so they must be set before rows are
 * bound.
 */
package cn.com.nortavo.page.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseViewHolder;
import cn.com.nortavo.models.responsemodels.ResBankCardmanageModel;

import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.ViewHolder> {

    private Context mContext;

    private List<ResBankCardmanageModel.DataBean.ObjBean> mList;

    private OnItemClickListener onItemClickListener;
    private OnUnBindClickListener onUnBindClickListener;

    /**
     * Screen mode string; "outGold" and "intoGold" hide the unbind button, any other value shows
     * it.
     */
    private String mType;

    public BankCardAdapter(Context context, List<ResBankCardmanageModel.DataBean.ObjBean> list, String type) {
        this.mContext = context;
        this.mList = list;
        this.mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bank_card_list, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnUnBindClickListener(OnUnBindClickListener onUnBindClickListener) {
        this.onUnBindClickListener = onUnBindClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ResBankCardmanageModel.DataBean.ObjBean currentPosData = mList.get(position);
        // Visibility is set in both branches because holders are recycled between rows.
        if (mType.equals("outGold") || mType.equals("intoGold")) {
            holder.tv_UnBind.setVisibility(View.GONE);
        } else {
            holder.tv_UnBind.setVisibility(View.VISIBLE);
        }
        holder.tv_BankName.setText(currentPosData.getBankName());
        // Type codes map to labels: "00" credit card, "01" debit card, "03" semi-credit card; any
        // other code sets no text.
        if (currentPosData.getCardType().equals("00")) {
            holder.tv_CardType.setText("贷记卡");
        } else if (currentPosData.getCardType().equals("01")) {
            holder.tv_CardType.setText("借记卡");
        } else if (currentPosData.getCardType().equals("03")) {
            holder.tv_CardType.setText("准贷记卡");
        }

        // Only the ends of the number are shown: "1234567812345678" gives "1234" in front and
        // "5678" after.
        holder.tv_CardNumberFront.setText(currentPosData.getCardNum().substring(0, 4));
        holder.tv_CardNumberAfter.setText(currentPosData.getCardNum().substring(currentPosData.getCardNum().length() - 4));

        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, position, holder);
                }
            });
        }

        // The unbind callback receives the button itself as the view, not the row.
        if (onUnBindClickListener != null) {
            holder.tv_UnBind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUnBindClickListener.onUnBindClick(holder.tv_UnBind, position, holder);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_BankName, tv_CardType, tv_UnBind, tv_CardNumberFront, tv_CardNumberAfter;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_BankName = BaseViewHolder.get(itemView, R.id.tv_BankName);
            tv_CardType = BaseViewHolder.get(itemView, R.id.tv_CardType);
            tv_UnBind = BaseViewHolder.get(itemView, R.id.tv_UnBind);
            tv_CardNumberFront = BaseViewHolder.get(itemView, R.id.tv_CardNumberFront);
            tv_CardNumberAfter = BaseViewHolder.get(itemView, R.id.tv_CardNumberAfter);
        }
    }

    /**
     * Row tap callback, given the row view, its bound position and the holder.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ViewHolder holder);
    }

    /**
     * Unbind tap callback, with the same arguments as a row tap.
     */
    public interface OnUnBindClickListener {
        void onUnBindClick(View view, int position, ViewHolder holder);
    }
}
