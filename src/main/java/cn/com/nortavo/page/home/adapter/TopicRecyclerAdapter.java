/*
 * Binds event entries to cards, each showing an image loaded with Glide and the event name as
 * title. The same default banner stands in while an image loads and when loading fails. A click
 * listener set through setOnItemClickListener gets the row's layout position when the row is
 * tapped. The list is read directly in getItemCount and onBindViewHolder, so it must be non-null.
 */
package cn.com.nortavo.page.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.bean.EventDataBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

//主赛事
public class TopicRecyclerAdapter extends RecyclerView.Adapter<TopicRecyclerAdapter.TopicViewHolder> {
    private final Context context;
    private final List<EventDataBean.DataBean.ObjBean> dataList;
    private OnItemClickListener onItemClickListener;

    public TopicRecyclerAdapter(Context context, List<EventDataBean.DataBean.ObjBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself; the parent is
        // passed only so the layout params resolve.
        View item  = LayoutInflater.from(context).inflate(R.layout.item_recycler_promo_event, parent, false);
        return new TopicViewHolder(item);
    }

    @Override
    public void onBindViewHolder(final TopicViewHolder holder, int position) {
        // The list is dereferenced with no range or null check, unlike a guarded bind.
        EventDataBean.DataBean.ObjBean obj = dataList.get(position);
        //图片加载
        RequestOptions optionsMain = new RequestOptions()
                .placeholder(R.mipmap.default_banner)
                .error(R.mipmap.default_banner);
        Glide.with(context).load(obj.getImgUrl()).apply(optionsMain).into(holder.mImageView);
        // The result is discarded; a null long-term value is skipped.
        if (obj.getLongTerm() != null) obj.getLongTerm().intValue();
        holder.tvTitle.setText(obj.getEventsName());

        // The handler is attached only if a listener exists at bind time; setting one later
        // affects only rows bound afterwards.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {//使用Holder的itemView
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time, so a row that moved since binding
                    // reports where it now sits rather than where it was bound.
                    int layoutPosition = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(layoutPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the list given to the constructor was null, since there is no null check here.
        return dataList.size();
    }

    //自定义Item点击接口OnItemClickListener
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    //自定义setOnItemClickListener方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class TopicViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        CardView mCardView;
        TextView tvTitle;
        TextView tv_activity_period;
        TopicViewHolder( View v) {
            super(v);
            mImageView = v.findViewById(R.id.mImageView);
            mCardView = v.findViewById(R.id.cardView);
            tvTitle = v.findViewById(R.id.tv_title);
        }
    }
}
