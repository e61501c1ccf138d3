/*
 * Shows a product list in which the row whose English name equals symbolEn is highlighted with a
 * visible picture and blue text. Each ItemHolder records the default text colours and picture
 * visibility of its layout when it is created. Every bind restores those defaults before deciding
 * on the highlight. The click callback gets the row view, the bound position and the holder, so
 * the receiver can change that row's views directly.
 */
package cn.com.nortavo.page.market.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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

public class SelectionProductsAdapter extends RecyclerView.Adapter<SelectionProductsAdapter.ItemHolder> {
    private List<ShareGoodsBean.DataBean> mList;
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * An empty string turns highlighting off, so every row stays at its layout defaults.
     */
    private String symbolEn;

    public SelectionProductsAdapter(Context context, List<ShareGoodsBean.DataBean> list, String symbolEn) {
        mContext = context;
        mList = list;
        this.symbolEn = symbolEn;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_selectionproducts, parent, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ShareGoodsBean.DataBean bean = mList.get(position);
        holder.tv_ProductSymbol.setText(bean.getNameEn());
        holder.img_ProductPic.setVisibility(holder.defaultPicVisibility);
        holder.tv_ProductSymbol.setTextColor(holder.defaultTextColors);
        if (!"".equals(symbolEn)) {
            // A recycled row is first restored to its layout defaults above, then highlighted
            // here only when it matches the current symbol.
            if (bean.getNameEn().equals(symbolEn)) {
                holder.img_ProductPic.setVisibility(View.VISIBLE);
                holder.tv_ProductSymbol.setTextColor(mContext.getColor(R.color.blue_0ca69c));
            }
        }
        // The listener is attached only if registered at bind time, and it reports the position
        // from this bind together with the holder.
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
        // A null list yields zero rows.
        return mList != null ? mList.size() : 0;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, SelectionProductsAdapter.ItemHolder holder);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_ProductSymbol;
        public ImageView img_ProductPic;
        /**
         * Both defaults are read from the freshly inflated layout before any bind changes them, so
         * restoring them returns the row to its inflated look.
         */
        private ColorStateList defaultTextColors;
        private int defaultPicVisibility;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            img_ProductPic = BaseViewHolder.get(itemView, R.id.img_ProductPic);
            tv_ProductSymbol = BaseViewHolder.get(itemView, R.id.tv_ProductSymbol);
            defaultTextColors = tv_ProductSymbol.getTextColors();
            defaultPicVisibility = img_ProductPic.getVisibility();

        }
    }
}
