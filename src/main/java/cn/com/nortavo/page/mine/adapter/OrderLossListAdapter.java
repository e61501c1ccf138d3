/*
 * Shows closed trade history entries as rows: order number, a buy or sell label and icon chosen
 * from the command code, volume with a lots suffix, symbol, open and close prices, profit with the
 * account currency, and close time. Profit, currency and close price are colored together by the
 * sign of the profit. The close time is formatted from the raw value and then passed with an hour
 * offset read from the "UserUID" preferences store. A listener set through setOnItemClickListener
 * before binding receives taps on the row or on tv_selete, and each tap first records its position
 * in mPosition.
 */
package cn.com.nortavo.page.mine.adapter;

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
import cn.com.nortavo.base.BaseViewHolder;
import cn.com.nortavo.page.market.bean.OrderHistoryBean;
import cn.com.nortavo.util.CommonUtil;
import cn.com.nortavo.util.SPUtils;
import cn.com.nortavo.util.VFXSdkUtils;

import java.util.List;

/**
 * Loss order adapter
 */
public class OrderLossListAdapter extends RecyclerView.Adapter<OrderLossListAdapter.ItemHolder> {
    private Context mContext;
    private List<OrderHistoryBean.ObjBean> mList;
    /**
     * Opened once in the constructor and read on every bind for the "season" value used when
     * adjusting the close time.
     */
    private SPUtils spUtils;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Stays -1 until a row or its tv_selete is tapped, then holds the position of the most recent
     * tap.
     */
    private int mPosition = -1;

    /**
     * Initialize the data adapter
     *
     * @param mContext
     * @param mList
     */
    public OrderLossListAdapter(Context mContext, List<OrderHistoryBean.ObjBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        spUtils = SPUtils.getInstance("UserUID");
    }

    @NonNull
    @Override
    public OrderLossListAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_loss_history, parent, false);
        return new OrderLossListAdapter.ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderLossListAdapter.ItemHolder holder, int position) {
        final OrderHistoryBean.ObjBean objBean = mList.get(position);
        holder.tv_Ordernumber.setText(objBean.getOrderNo() + "");
        // Cases fall through in groups: 0, 2 and 4 show the buy label and icon, and 1, 3 and 5
        // show the sell ones; for example cmd 4 ends up with R.string.buy and ic_buy_active.
        // Values outside 0 to 5 match no case, so this bind sets neither label nor icon.
        switch (objBean.getCmd()) {
            case 0:
                //购买
            case 2:
            case 4:
                holder.tv_TradeType.setText(mContext.getString(R.string.buy));
                holder.ivType.setImageResource(R.drawable.ic_buy_active);
                break;
            case 1:
                //销售
            case 3:
            case 5:
                holder.tv_TradeType.setText(mContext.getString(R.string.sell));
                holder.ivType.setImageResource(R.drawable.ic_sell_active);
                break;
        }
        holder.tv_Volume.setText(objBean.getVolume() + " " + mContext.getString(R.string.lot_s));
        holder.tv_Symbol.setText(objBean.getSymbol());
        holder.tv_Symbolname.setText(objBean.getNameCn());
        // The name text is set but the view is hidden, so only tv_Symbol is visible in the row.
        holder.tv_Symbolname.setVisibility(View.GONE);
        holder.tv_Openprice.setText(objBean.getOpenPrice());
        holder.tv_Closeprice.setText(objBean.getClosePrice());
        // Zero counts with gains: a profit of 0 is shown in green and -1.5 in red, and the same
        // color goes to the profit, its currency and the close price.
        if (objBean.getProfit()>= 0) {
            holder.tv_Floatingincome.setTextColor(mContext.getResources().getColor(R.color.green_1fd187));
            holder.tv_currency.setTextColor((mContext.getResources().getColor(R.color.green_1fd187)));
            holder.tv_Closeprice.setTextColor((mContext.getResources().getColor(R.color.green_1fd187)));
        } else {
            holder.tv_Floatingincome.setTextColor(mContext.getResources().getColor(R.color.red_red));
            holder.tv_currency.setTextColor((mContext.getResources().getColor(R.color.red_red)));
            holder.tv_Closeprice.setTextColor((mContext.getResources().getColor(R.color.red_red)));
        }
        // The color above is decided from the raw profit number, while the shown text comes from
        // CommonUtil.totalMoney.
        holder.tv_Floatingincome.setText(CommonUtil.totalMoney(objBean.getProfit()));
        // The currency comes from the shared account held statically by VFXSdkUtils, so every row
        // shows the same value, and that account must be set before any row is bound.
        holder.tv_currency.setText(VFXSdkUtils.shareAccountBean.getAccountCurrency());
        // The same pattern is given to both calls so that getTimeReduceHour can read the string
        // produced by getStrTime, together with the "season" integer from the preferences store.
        String closeTime = CommonUtil.getStrTime(String.valueOf(objBean.getCloseTime()),"yyyy.MM.dd HH:mm:ss");
        holder.tv_Closetime.setText(CommonUtil.getTimeReduceHour(closeTime, spUtils.getInt("season"), "yyyy.MM.dd HH:mm:ss"));
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPosition = position;
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
            // Uses the same callback as the row but passes tv_selete as the view, which lets the
            // listener tell a tap on this view from a tap on the whole row.
            holder.tv_selete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPosition = position;
                    mOnItemClickListener.onItemClick(holder.tv_selete, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding never reaches mList.get.
        return mList != null ? mList.size() : 0;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_Ordernumber, tv_TradeType, tv_Volume, tv_Symbolname, tv_Symbol, tv_Openprice, tv_Closeprice,
                tv_Closetime, tv_Floatingincome, tv_currency, tv_selete;
        ImageView ivType;

        View ll_Ordernumber;
        RelativeLayout rl_Type1;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_selete = BaseViewHolder.get(itemView, R.id.tv_selete);
            tv_Ordernumber = BaseViewHolder.get(itemView, R.id.tv_Ordernumber);
            tv_TradeType = BaseViewHolder.get(itemView, R.id.tv_TradeType);
            ivType = BaseViewHolder.get(itemView, R.id.ivType);
            tv_Volume = BaseViewHolder.get(itemView, R.id.tv_Volume);
            tv_Symbolname = BaseViewHolder.get(itemView, R.id.tv_Symbolname);
            tv_Symbol = BaseViewHolder.get(itemView, R.id.tv_Symbol);
            tv_Openprice = BaseViewHolder.get(itemView, R.id.tv_Openprice);
            tv_Closeprice = BaseViewHolder.get(itemView, R.id.tv_Closeprice);
            tv_Closetime = BaseViewHolder.get(itemView, R.id.tv_Closetime);
            tv_Floatingincome = BaseViewHolder.get(itemView, R.id.tv_Floatingincome);
            rl_Type1 = BaseViewHolder.get(itemView, R.id.rl_Type1);
            tv_currency = BaseViewHolder.get(itemView, R.id.tv_currency);
            ll_Ordernumber = BaseViewHolder.get(itemView, R.id.ll_order_number);

        }
    }
}
