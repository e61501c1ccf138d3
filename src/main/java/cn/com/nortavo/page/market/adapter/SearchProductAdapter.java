/*
 * Shows search results as rows of instrument names, and marks the row whose English name equals
 * symbolEn with a visible picture and blue text. Results come from the constructor and can be
 * swapped through refreshList, which redraws every row. No Context is passed in. It is taken from
 * the parent in the first onCreateViewHolder call, which always runs before any bind uses it.
 */
package cn.com.nortavo.page.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseViewHolder;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;

import java.util.List;

public class SearchProductAdapter extends RecyclerView.Adapter<SearchProductAdapter.ViewHolder> {
    private Context mContext;
    private List<ShareGoodsBean.DataBean> results;
    private OnItemClickListener onItemClickListener;
    private String symbolEn;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public SearchProductAdapter(List<ShareGoodsBean.DataBean> results, String symbolEn) {
        this.results = results;
        this.symbolEn = symbolEn;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row is rebound.
     */
    public void refreshList(List<ShareGoodsBean.DataBean> getAccountBeans) {
        this.results = getAccountBeans;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The Context is captured once from the parent and then reused for inflating and for
        // colours.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selectionproducts, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShareGoodsBean.DataBean bean = results.get(position);
        if(bean.getNameCn() !=null && !bean.getNameCn().equals("")){
            holder.code.setText(bean.getNameCn());
        }else{
            holder.code.setText(bean.getNameEn());
        }

        holder.code.setText(bean.getNameEn());

        // With an empty symbolEn this block is skipped, leaving picture and colour as the holder
        // had them. Example: with symbolEn "ABC", the row named "ABC" shows its picture in
        // blue_0ca69c and every other row hides it and uses blue_031f45.
        if (!"".equals(symbolEn)) {
            if (bean.getNameEn().equals(symbolEn)) {
                holder.img_ProductPic.setVisibility(View.VISIBLE);
                holder.code.setTextColor(mContext.getColor(R.color.blue_0ca69c));
            } else {
                holder.img_ProductPic.setVisibility(View.GONE);
                holder.code.setTextColor(mContext.getColor(R.color.blue_031f45));
            }
        }
        // The listener is called without a null check, so setOnItemClickListener must be called
        // before any row is tapped.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.itemView, position));
    }

    @Override
    public int getItemCount() {
        // results must not be null here, unlike the other adapters, which return zero for a null
        // list.
        return results.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView code;
        public ImageView img_ProductPic;

        public ViewHolder(View view) {
            super(view);
            code = view.findViewById(R.id.tv_ProductSymbol);
            img_ProductPic = BaseViewHolder.get(itemView, R.id.img_ProductPic);
        }
    }
}
