/*
 * A RecyclerView adapter that renders a chat history with customer service. Each row shows a
 * formatted timestamp line, then either the user's message on the right panel or a service message
 * on the left panel, chosen by the row's send role. The user's name and avatar come from local
 * preferences rather than from the message data. An optional click listener, if set before rows
 * are bound, reports row taps.
 */
package cn.com.nortavo.page.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.models.responsemodels.ResArtificialServiceHistoryModel;
import cn.com.nortavo.util.CommonUtil;
import cn.com.nortavo.util.SPUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ArtificialServiceAdapter extends RecyclerView.Adapter<ArtificialServiceAdapter.ViewHolder> {
    /**
     * Held by reference; the caller changes this list and notifies the adapter itself.
     */
    private List<ResArtificialServiceHistoryModel.DataBean.ObjBean> mList;
    private LayoutInflater layoutInflater;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Preferences under "UserUID" supply the nickname and avatar URL for user messages.
     */
    private SPUtils spUtils;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ViewHolder holder);

    }

    /**
     * Applies only to rows bound after this call, because the click handler is attached in
     * onBindViewHolder.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public ArtificialServiceAdapter(Context context, List<ResArtificialServiceHistoryModel.DataBean.ObjBean> mList) {
        this.mContext = context;
        this.mList = mList;
        layoutInflater = LayoutInflater.from(context);
        spUtils = SPUtils.getInstance("UserUID");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_artificial_service_message, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ResArtificialServiceHistoryModel.DataBean.ObjBean currentPosData = mList.get(position);

        // Only role "user" goes to the right panel; every other role, such as customer service,
        // uses the left one. Both panels are set each time because holders are reused.
        if (currentPosData.getSendRole().equals("user")) {// 用户发送的消息
            holder.leftPanel.setVisibility(View.GONE);
            holder.rightPanel.setVisibility(View.VISIBLE);
            // The send time is formatted with pattern yyyy.MM.dd HH:mm and framed by dashes.
            holder.systemMessage.setText("—  " + CommonUtil.getLongTime(currentPosData.getSendTime(), "yyyy.MM.dd HH:mm") + "  —");
            // Every user message shows the current stored nickname, not a name carried by the
            // message.
            holder.sender.setText(spUtils.getString("communityNickName"));

            holder.rightMessage.setText(currentPosData.getContent());

            // The default profile image shows while the avatar loads and whenever the load fails.
            RequestOptions myOptions = new RequestOptions().placeholder(R.drawable.ic_profile_image_default).error(R.drawable.ic_profile_image_default);
            Glide.with(mContext).load(spUtils.getString("communityPIC")).apply(myOptions).into(holder.rightAvatar);

        } else {// 客服消息
            holder.rightPanel.setVisibility(View.GONE);
            holder.leftPanel.setVisibility(View.VISIBLE);

            holder.systemMessage.setText("—  " + CommonUtil.getLongTime(currentPosData.getSendTime(), "yyyy.MM.dd HH:mm") + "  —");
            // Service rows use a fixed label; leftAvatar is not set here, so it keeps whatever the
            // layout gives it.
            holder.addressee.setText(mContext.getString(R.string.customer_service));

            holder.leftMessage.setText(currentPosData.getContent());

        }

        //如果设置了回调，则设置每个Item的点击事件
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured when the row was bound.
                    onItemClickListener.onItemClick(holder.itemView, position, holder);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return mList != null ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView systemMessage;

        RelativeLayout leftPanel;
        ImageView leftAvatar;
        TextView addressee;
        TextView leftMessage;

        RelativeLayout rightPanel;
        ImageView rightAvatar;
        TextView sender;
        TextView rightMessage;

        public ViewHolder(View itemView) {
            super(itemView);
            systemMessage = itemView.findViewById(R.id.systemMessage);

            leftPanel = itemView.findViewById(R.id.leftPanel);
            leftAvatar = itemView.findViewById(R.id.leftAvatar);
            addressee = itemView.findViewById(R.id.addressee);
            leftMessage = itemView.findViewById(R.id.leftMessage);

            rightPanel = itemView.findViewById(R.id.rightPanel);
            rightAvatar = itemView.findViewById(R.id.rightAvatar);
            sender = itemView.findViewById(R.id.sender);
            rightMessage = itemView.findViewById(R.id.rightMessage);
        }
    }

}
