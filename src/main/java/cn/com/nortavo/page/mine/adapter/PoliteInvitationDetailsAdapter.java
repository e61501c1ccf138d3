/*
 * Lists invitation details in a RecyclerView, one row per InviteDetailBean, with the user name and
 * a status text taken from the entry's item list. The LayoutInflater is built once in the
 * constructor and reused to inflate item_polite_invitation_details for each new holder, and
 * ItemHolder looks up its two TextViews once. A listener set through setOnItemClickLitener before
 * binding receives taps on the row with the position the row was bound at.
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
import cn.com.nortavo.models.responsemodels.ResPoliteInvitationDetailsModel;

import java.util.List;

public class PoliteInvitationDetailsAdapter extends RecyclerView.Adapter<PoliteInvitationDetailsAdapter.ItemHolder> {
    private Context mContext;
    private List<ResPoliteInvitationDetailsModel.DataBean.ObjBean.InviteDetailBean> mList;
    private OnItemClickLitener mOnItemClickLitener;
    private LayoutInflater layoutInflater;

    public PoliteInvitationDetailsAdapter(Context mContext, List<ResPoliteInvitationDetailsModel.DataBean.ObjBean.InviteDetailBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // Built once from the context so each onCreateViewHolder call reuses it instead of
        // creating a new inflater.
        layoutInflater = LayoutInflater.from(mContext);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_polite_invitation_details, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PoliteInvitationDetailsAdapter.ItemHolder holder, final int position) {
        final ResPoliteInvitationDetailsModel.DataBean.ObjBean.InviteDetailBean inviteDetailBean = mList.get(position);
        // The status is always written below, either from the items or as an empty string, so a
        // recycled row never keeps the status text of an earlier entry.
        holder.tv_UserNick.setText(inviteDetailBean.getUserName());
        // Only the first item's name is used as the status; with a null or empty item list the
        // status text is cleared.
        if (inviteDetailBean.getItems() != null && !inviteDetailBean.getItems().isEmpty()) {
            holder.tv_Status.setText(inviteDetailBean.getItems().get(0).getItemName());
        } else {
            holder.tv_Status.setText("");
        }

        // Without a listener the row gets no click handler, so it has to be set before the list is
        // bound.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so mList.get is never called.
        return mList != null ? mList.size() : 0;
    }


    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_UserNick, tv_Status;


        public ItemHolder(View itemView) {
            super(itemView);
            tv_UserNick = BaseViewHolder.get(itemView, R.id.tv_UserNick);
            tv_Status = BaseViewHolder.get(itemView, R.id.tv_Status);

        }

    }

}
