/*
 * Shows a list of trade records as rows with order number, buy or sell direction, volume, symbol,
 * open and close prices and profit in the account currency. The list comes from the constructor or
 * updateDataList. onCreateViewHolder inflates item_position, ItemHolder looks up its views once,
 * and onBindViewHolder fills them for each row. The currency text is read from the static
 * VFXSdkUtils.shareAccountBean, so that bean must be set before rows are bound. Taps on a row or
 * its delete view go to one OnItemClickListener, which only takes effect for rows bound after it
 * is registered.
 */
package cn.com.nortavo.page.market.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseViewHolder;
import cn.com.nortavo.page.market.bean.TradeRecordsBean;
import cn.com.nortavo.util.ParamUtils;
import cn.com.nortavo.util.VFXSdkUtils;

import java.util.List;

public class PositionRecyclerAdapter extends RecyclerView.Adapter<PositionRecyclerAdapter.ItemHolder> {
    private List<TradeRecordsBean.ObjBean> dataList;
    private Context mContext;
    private OnItemClickListener mOnItemClickLitener;

    /**
     * Swaps the backing list only; nothing is notified here, so rows already on screen keep their
     * old content until the caller notifies the adapter.
     */
    public void updateDataList(List<TradeRecordsBean.ObjBean> dataList){
        this.dataList = dataList;
    }

    public PositionRecyclerAdapter(Context context, List<TradeRecordsBean.ObjBean> list) {
        mContext = context;
        dataList = list;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_position, parent, false);

        ItemHolder itemHolder = new ItemHolder(inflate);

        return itemHolder;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // The position captured here is the one both click callbacks below report, not a position
        // looked up when the tap happens.
        int lastPosition = holder.getBindingAdapterPosition();
        TradeRecordsBean.ObjBean orderBean = dataList.get(lastPosition);
        holder.tv_Ordernumber.setText("#" + orderBean.getOrder());
        // cmd 0, 2 and 4 are shown as buy, and 1, 3 and 5 as sell; any other value leaves the
        // direction text, colour and background as this recycled holder last had them.
        switch (orderBean.getCmd()) {
            case 0:
            case 2:
            case 4:
                holder.tv_Direction.setText("Buy");
                holder.tv_Direction.setTextColor(mContext.getColor(R.color.blue_0ca69c));
                holder.ll_Direction.setBackground(mContext.getDrawable(R.drawable.shape_bluedaf1f0_topleft_botleft_radiusx12));
                break;
            case 1:
            case 3:
            case 5:
                holder.tv_Direction.setText("Sell");
                holder.tv_Direction.setTextColor(mContext.getColor(R.color.red_red));
                holder.ll_Direction.setBackground(mContext.getDrawable(R.drawable.shape_redffe1e1_topleft_botleft_radiusx12));
                break;
            default:
                break;
        }
        holder.tv_Volume.setText(orderBean.getVolume() + " " + mContext.getString(R.string.lot_s));
        holder.tv_Symbolname.setText(orderBean.getNameCn());
        // An empty symbol falls back to the name, so a record whose symbol is "" shows nameCn in
        // both fields.
        if(orderBean.getSymbol().isEmpty()){
            holder.tv_Symbol.setText(orderBean.getNameCn());
        }else {
            holder.tv_Symbol.setText(orderBean.getSymbol());
        }
        int digits = orderBean.getDigits();
        // Both prices use the record's own digit count, so each instrument keeps its own
        // precision.
        holder.tv_Openprice.setText(ParamUtils.format(orderBean.getOpenPrice(), digits, false));
        holder.tv_Closeprice.setText(ParamUtils.format(orderBean.getClosePrice(), digits, false));
        holder.tv_Floatingincome.setText(ParamUtils.formatCurrency(orderBean.getProfit(), false, VFXSdkUtils.shareAccountBean.getAccountCurrency()));
        holder.tv_currency.setText(VFXSdkUtils.shareAccountBean.getAccountCurrency());
        // Zero profit counts as a gain: profit, currency and close price all turn blue, and only a
        // negative profit turns them red.
        if (orderBean.getProfit() >= 0) {
            holder.tv_Floatingincome.setTextColor(mContext.getColor(R.color.blue_0ca69c));
            holder.tv_currency.setTextColor(mContext.getColor(R.color.blue_0ca69c));
            holder.tv_Closeprice.setTextColor(mContext.getColor(R.color.blue_0ca69c));
        } else {
            holder.tv_Floatingincome.setTextColor(mContext.getColor(R.color.red_red));
            holder.tv_currency.setTextColor(mContext.getColor(R.color.red_red));
            holder.tv_Closeprice.setTextColor(mContext.getColor(R.color.red_red));
        }

        // Listeners are attached only when one is registered at bind time.
        if (mOnItemClickLitener != null) {
            holder.img_Delete.setOnClickListener(v -> mOnItemClickLitener.onDeleteClick(holder.img_Delete, lastPosition));
        }
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(v -> mOnItemClickLitener.onItemClick(holder.itemView, lastPosition));
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Holds the row's views, found once per inflated layout through BaseViewHolder.get so that
     * binding does no lookups.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_Ordernumber;
        TextView tv_Direction;
        LinearLayout ll_Direction;
        TextView tv_Volume;
        TextView tv_Symbolname;
        TextView tv_Symbol;
        TextView tv_Openprice;
        TextView tv_Closeprice;
        TextView tv_Floatingincome;
        TextView tv_currency;
        TextView img_Delete;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            img_Delete = BaseViewHolder.get(itemView, R.id.img_Delete);
            tv_Ordernumber = BaseViewHolder.get(itemView, R.id.tv_Ordernumber);
            tv_Direction = BaseViewHolder.get(itemView, R.id.tv_Direction);
            ll_Direction = BaseViewHolder.get(itemView, R.id.ll_direction);
            tv_Volume = BaseViewHolder.get(itemView, R.id.tv_Volume);
            tv_Symbolname = BaseViewHolder.get(itemView, R.id.tv_Symbolname);
            tv_Symbol = BaseViewHolder.get(itemView, R.id.tv_Symbol);
            tv_Openprice = BaseViewHolder.get(itemView, R.id.tv_Openprice);
            tv_Closeprice = BaseViewHolder.get(itemView, R.id.tv_Closeprice);
            tv_Floatingincome = BaseViewHolder.get(itemView, R.id.tv_Floatingincome);
            tv_currency = BaseViewHolder.get(itemView, R.id.tv_currency);

        }
    }

    public interface OnItemClickListener {
        void onDeleteClick(View view, int position);

        void onItemClick(View view, int position);
    }

    /**
     * Membership is decided by List.contains, so it depends on ObjBean's equals.
     */
    public boolean checkIfItemAvailable(TradeRecordsBean.ObjBean objBean){
        if (dataList.contains(objBean)) {
            return true;
        }
        return false;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }
}
