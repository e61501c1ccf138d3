/*
 * Lists hot-search instruments, each row showing the English name and, only under the Chinese
 * locale, the Chinese name as well. The list is passed in the constructor and is not replaced
 * afterwards. A single OnItemClickLitener, if it is set before rows are bound, receives each tap
 * together with the position of that row.
 */
package cn.com.nortavo.page.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.util.LanguageUtils;

import java.util.List;
import java.util.Locale;

public class SearchHotAdapter extends RecyclerView.Adapter<SearchHotAdapter.ItemHolder> {
    private List<ShareGoodsBean.DataBean> mList;
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;

    public SearchHotAdapter(Context context, List<ShareGoodsBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_search_hot, parent, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {

        // Both texts are set on every bind, so a recycled row never keeps another item's names.
        holder.hotName.setText(mList.get(position).getNameEn());
        holder.hotCode.setText(mList.get(position).getNameCn());

        // The listener is attached only if registered at bind time, and the position it receives
        // is the one from this bind.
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
        // A null list yields zero rows.
        return mList != null ? mList.size() : 0;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView hotName;
        TextView hotCode;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            hotName = itemView.findViewById(R.id.tv_hot_name);
            hotCode = itemView.findViewById(R.id.tv_hot_code);

            // Visibility is fixed once when the holder is created, by comparing with Locale.CHINA,
            // so a language change only reaches holders inflated after it.
            if(LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)){
                hotCode.setVisibility(View.VISIBLE);
            }else{
                hotCode.setVisibility(View.GONE);
            }
        }
    }
}
