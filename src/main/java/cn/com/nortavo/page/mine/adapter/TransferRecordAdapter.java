/*
 * Shows transfer records in a RecyclerView: creation time, the source and target account values,
 * the amount with a dollar prefix, and a status text. The inflater is created once in the
 * constructor and used to inflate item_transfer_record for each holder, ItemHolder looks up its
 * five TextViews once, and onBindViewHolder copies the record's fields into them. A listener set
 * through setOnItemClickLitener before binding is called on row taps with the view, the position
 * and the holder itself.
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
import cn.com.nortavo.models.responsemodels.ResTransferRecordModel;

import java.util.List;

public class TransferRecordAdapter extends RecyclerView.Adapter<TransferRecordAdapter.ItemHolder> {
    private Context mContext;
    private List<ResTransferRecordModel.DataBean.ObjBean> mList;
    private OnItemClickLitener mOnItemClickLitener;
    private LayoutInflater layoutInflater;

    public TransferRecordAdapter(Context mContext, List<ResTransferRecordModel.DataBean.ObjBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        layoutInflater = LayoutInflater.from(mContext);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, ItemHolder itemHolder);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_transfer_record, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TransferRecordAdapter.ItemHolder holder, final int position) {
        final ResTransferRecordModel.DataBean.ObjBean objBean = mList.get(position);
        holder.tv_CreateTime.setText(objBean.getCreateTime());
        // Appending "" makes the value a String before setText, so an int value would never be
        // read as a string resource ID.
        holder.tv_FromMT4Account.setText(objBean.getFrommt4account() + "");
        holder.tv_ToMT4Account.setText(objBean.getTomt4account() + "");
        // The dollar sign is fixed text; an amount of 100 shows as "$100" whatever the account's
        // currency.
        holder.tv_Amount.setText("$" + objBean.getAmount());
//0: Processing 1: success 2: failure
        if (objBean.getStatus() ==1){
            holder.tv_Status.setText(mContext.getString(R.string.success));
        }else if (objBean.getStatus() ==2){
            holder.tv_Status.setText(mContext.getString(R.string.failure));
        }else if (objBean.getStatus() ==0){
            holder.tv_Status.setText(mContext.getString(R.string.Processing));
        }
        // Without a listener rows get no click handler, so the listener must be set before rows
        // are bound.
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
        // A null list reports zero rows, so mList.get is never reached.
        return mList != null ? mList.size() : 0;
    }


    /**
     * Public because the holder is passed out through OnItemClickLitener.onItemClick, giving the
     * listener direct access to the row's TextViews.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_CreateTime, tv_FromMT4Account, tv_ToMT4Account, tv_Amount, tv_Status;


        public ItemHolder(View itemView) {
            super(itemView);
            tv_CreateTime = BaseViewHolder.get(itemView, R.id.tv_CreateTime);
            tv_FromMT4Account = BaseViewHolder.get(itemView, R.id.tv_FromMT4Account);
            tv_ToMT4Account = BaseViewHolder.get(itemView, R.id.tv_ToMT4Account);
            tv_Amount = BaseViewHolder.get(itemView, R.id.tv_Amount);
            tv_Status = BaseViewHolder.get(itemView, R.id.tv_Status);
        }
    }

}
