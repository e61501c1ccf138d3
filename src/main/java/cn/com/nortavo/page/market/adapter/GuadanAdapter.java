/*
 * Feeds a RecyclerView with one item_guadan row per TradeRecordsBean.ObjBean in the caller's list.
 * onCreateViewHolder inflates the row, and ItemHolder looks up its views once. onBindViewHolder
 * then maps the record's cmd code to a type label, a Buy or Sell tag and a blue or red colour
 * scheme, and fills in the order number, volume, symbol, prices and open time. Prices go through
 * CommonUtil.getAskBidStr with the record's own digit count. The open time is adjusted using the
 * "season" value read from the store fetched in the constructor, and taps reach an optional
 * OnItemClickLitener that is checked at bind time.
 */
package cn.com.nortavo.page.market.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseViewHolder;
import cn.com.nortavo.page.market.bean.TradeRecordsBean;
import cn.com.nortavo.util.CommonUtil;
import cn.com.nortavo.util.ParamUtils;
import cn.com.nortavo.util.SPUtils;

import java.util.List;

public class GuadanAdapter extends RecyclerView.Adapter<GuadanAdapter.ItemHolder> {
    /**
     * Used for inflation and for string, colour and drawable lookups; held for the adapter's whole
     * lifetime.
     */
    private Context mContext;
    /**
     * This is the caller's list itself, not a copy, so changes the caller makes to it are read by
     * later getItemCount and bind calls. It may be null, which gives an empty list.
     */
    private List<TradeRecordsBean.ObjBean> mList;
    /**
     * Optional; while it is null, binds attach no click listeners to rows.
     */
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Store handle for the "UserUID" name, read on every bind for the integer under "season".
     */
    private SPUtils spUtils;

    /**
     * Only rows bound after this call get listeners, because onBindViewHolder checks the field at
     * bind time. Rows already on screen keep whatever listeners they had before.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * The store instance is fetched once here, so each bind only reads "season" from it.
     */
    public GuadanAdapter(Context mContext, List<TradeRecordsBean.ObjBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        spUtils =SPUtils.getInstance("UserUID");
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params be resolved against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_guadan, parent, false);
        return new ItemHolder(view);
    }

    /*
    * cmd 订单类型:  取值参见ENUM_ORDER_TYPE定义:
        0 - OP_BUY 买,1 - OP_SELL 卖,2 - OP_BUYLIMIT 买入限价,
        3 - OP_SELLLIMIT 卖出限价,4 - OP_BUYSTOP 买入止损,
        5 - OP_SELLSTOP 卖出止损,6 - OP_BUY_STOP_LIMIT 买入条件单,
        7 - OP_SELL_STOP_LIMIT 卖出条件单
    * */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, @SuppressLint("RecyclerView") int position) {
        // Each cmd branch below sets the same things: the tv_TradeType text, the tv_Direction
        // text, one text colour for both, and the backgrounds of ll_Direction and tv_TradeType.
        // Even codes get the blue shapes and colour, and odd codes get the red ones; for example,
        // cmd 3 gives the sell_limit string, "Sell" and red_red. A cmd outside 0 to 7 matches no
        // case, so these views keep what was set on them before.
        TradeRecordsBean.ObjBean myYuCeBean = mList.get(position);
        switch (myYuCeBean.getCmd()) {
            case 0:
                //0 - OP_BUY 买
                holder.tv_TradeType.setText(mContext.getString(R.string.buy));
                holder.tv_Direction.setText("Buy");
                holder.tv_Direction.setTextColor(mContext.getColor(R.color.blue_0ca69c));
                holder.tv_TradeType.setTextColor(mContext.getColor(R.color.blue_0ca69c));
                holder.ll_Direction.setBackground(mContext.getDrawable(R.drawable.shape_bluedaf1f0_topleft_botleft_radiusx12));
                holder.tv_TradeType.setBackground(mContext.getDrawable(R.drawable.shape_bluedaf1f0_topleft_botleft_radiusx4));
                break;
            case 1:
                //1 - OP_SELL 卖
                holder.tv_TradeType.setText(mContext.getString(R.string.sell));
                holder.tv_Direction.setText("Sell");
                holder.tv_Direction.setTextColor(mContext.getColor(R.color.red_red));
                holder.tv_TradeType.setTextColor(mContext.getColor(R.color.red_red));
                holder.ll_Direction.setBackground(mContext.getDrawable(R.drawable.shape_redffe1e1_topleft_botleft_radiusx12));
                holder.tv_TradeType.setBackground(mContext.getDrawable(R.drawable.shape_redffe1e1_topleft_botleft_radiusx4));
                break;
            case 2:
                // 2 - OP_BUYLIMIT 买入限价
                holder.tv_TradeType.setText(mContext.getString(R.string.buy_limit));
                holder.tv_Direction.setText("Buy");
                holder.tv_Direction.setTextColor(mContext.getColor(R.color.blue_0ca69c));
                holder.tv_TradeType.setTextColor(mContext.getColor(R.color.blue_0ca69c));
                holder.ll_Direction.setBackground(mContext.getDrawable(R.drawable.shape_bluedaf1f0_topleft_botleft_radiusx12));
                holder.tv_TradeType.setBackground(mContext.getDrawable(R.drawable.shape_bluedaf1f0_topleft_botleft_radiusx4));
                break;
            case 3:
                //3 - OP_SELLLIMIT 卖出限价,
                holder.tv_TradeType.setText(mContext.getString(R.string.sell_limit));
                holder.tv_Direction.setText("Sell");
                holder.tv_Direction.setTextColor(mContext.getColor(R.color.red_red));
                holder.tv_TradeType.setTextColor(mContext.getColor(R.color.red_red));
                holder.ll_Direction.setBackground(mContext.getDrawable(R.drawable.shape_redffe1e1_topleft_botleft_radiusx12));
                holder.tv_TradeType.setBackground(mContext.getDrawable(R.drawable.shape_redffe1e1_topleft_botleft_radiusx4));
                break;
            case 4:
                // 4 - OP_BUYSTOP 买入止损,
                holder.tv_TradeType.setText(mContext.getString(R.string.buy_stop));
                holder.tv_Direction.setText("Buy");
                holder.tv_Direction.setTextColor(mContext.getColor(R.color.blue_0ca69c));
                holder.tv_TradeType.setTextColor(mContext.getColor(R.color.blue_0ca69c));
                holder.ll_Direction.setBackground(mContext.getDrawable(R.drawable.shape_bluedaf1f0_topleft_botleft_radiusx12));
                holder.tv_TradeType.setBackground(mContext.getDrawable(R.drawable.shape_bluedaf1f0_topleft_botleft_radiusx4));
                break;
            case 5:
                //5 - OP_SELLSTOP 卖出止损
                holder.tv_TradeType.setText(mContext.getString(R.string.sell_stop));
                holder.tv_Direction.setText("Sell");
                holder.tv_Direction.setTextColor(mContext.getColor(R.color.red_red));
                holder.tv_TradeType.setTextColor(mContext.getColor(R.color.red_red));
                holder.ll_Direction.setBackground(mContext.getDrawable(R.drawable.shape_redffe1e1_topleft_botleft_radiusx12));
                holder.tv_TradeType.setBackground(mContext.getDrawable(R.drawable.shape_redffe1e1_topleft_botleft_radiusx4));
                break;
            case 6:
                //6 - OP_BUY_STOP_LIMIT 买入条件单
                holder.tv_TradeType.setText(mContext.getString(R.string.buy_stop_limit));
                holder.tv_Direction.setText("Buy");
                holder.tv_Direction.setTextColor(mContext.getColor(R.color.blue_0ca69c));
                holder.tv_TradeType.setTextColor(mContext.getColor(R.color.blue_0ca69c));
                holder.ll_Direction.setBackground(mContext.getDrawable(R.drawable.shape_bluedaf1f0_topleft_botleft_radiusx12));
                holder.tv_TradeType.setBackground(mContext.getDrawable(R.drawable.shape_bluedaf1f0_topleft_botleft_radiusx4));
                break;
            case 7:
                //7 - OP_SELL_STOP_LIMIT 卖出条件单
                holder.tv_TradeType.setText(mContext.getString(R.string.sell_stop_limit));
                holder.tv_Direction.setText("Sell");
                holder.tv_Direction.setTextColor(mContext.getColor(R.color.red_red));
                holder.tv_TradeType.setTextColor(mContext.getColor(R.color.red_red));
                holder.ll_Direction.setBackground(mContext.getDrawable(R.drawable.shape_redffe1e1_topleft_botleft_radiusx12));
                holder.tv_TradeType.setBackground(mContext.getDrawable(R.drawable.shape_redffe1e1_topleft_botleft_radiusx4));
                break;
        }
        // The order id gets a leading '#'; for example, order 1234 shows "#1234".
        holder.tv_Ordernumber.setText("#" + myYuCeBean.getOrder());
        // Volume goes through ParamUtils.format with 2 as the digit argument, followed by a space
        // and the localized lot unit string.
        holder.tv_Volume.setText(ParamUtils.format(myYuCeBean.getVolume(), 2, false) + " " + mContext.getString(R.string.lot_s));
        holder.tv_Symbolname.setText(myYuCeBean.getNameCn());
        holder.tv_Symbol.setText(myYuCeBean.getSymbol());
        // Stop loss, take profit and open price are each narrowed to float and formatted with the
        // record's own getDigits() value, so all three prices on a row use the same precision.
        holder.tv_stoplimitPrice.setText(CommonUtil.getAskBidStr((float) myYuCeBean.getStopLoss(), myYuCeBean.getDigits()));
        holder.tv_takeprofitPrice.setText(CommonUtil.getAskBidStr((float) myYuCeBean.getTakeProfit(), myYuCeBean.getDigits()));
        // tv_Symbolname is filled above but hidden on every bind, so showing the name only needs
        // this visibility changed.
        holder.tv_Symbolname.setVisibility(View.GONE);
        holder.tv_GuadanPrice.setText(CommonUtil.getAskBidStr((float) myYuCeBean.getOpenPrice(), myYuCeBean.getDigits()));
//      下单时间，如果是限价单是下单时间，如果是市价单是订单执行成功时间
        String myDateTime=CommonUtil.getStrTime(String.valueOf(myYuCeBean.getOpenTime()),"yyyy.MM.dd HH:mm:ss");
        // The open time is first made into a "yyyy.MM.dd HH:mm:ss" string. That string is then
        // handed to getTimeReduceHour with the stored "season" integer and the same pattern, so
        // the input and output formats match.
        holder.tv_Opentime.setText(CommonUtil.getTimeReduceHour(myDateTime, spUtils.getInt("season"), "yyyy.MM.dd HH:mm:ss"));
        // Listeners are attached only when a callback exists at bind time. Each lambda captures
        // the position passed to this bind. The delete callback also receives the holder, so the
        // caller can reach the row's views.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(v -> mOnItemClickLitener.onItemClick(holder.itemView, position));
            holder.img_Delete.setOnClickListener(v -> mOnItemClickLitener.onDeleteClick(holder.img_Delete, position, holder));
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked to read from it.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Caches a row's views once per inflated row, so binds do not repeat the lookups. Every view
     * is resolved through BaseViewHolder.get using ids from item_guadan.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        TextView img_Delete,tv_Ordernumber, tv_Direction, tv_Symbolname, tv_Symbol, tv_TradeType,
                 tv_Volume, tv_stoplimitPrice, tv_GuadanPriceTitle,
                 tv_takeprofitPrice, tv_GuadanPrice, tv_Opentime, tv_OrdernumberTitle;

        LinearLayout  ll_Direction;
        ImageView ivType;
        LinearLayout layoutStopLimitPrice;
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            img_Delete = BaseViewHolder.get(itemView, R.id.img_Delete);
            tv_OrdernumberTitle= BaseViewHolder.get(itemView, R.id.tv_Ordernumber_title);
            tv_Ordernumber = BaseViewHolder.get(itemView, R.id.tv_Ordernumber);
            ivType = BaseViewHolder.get(itemView, R.id.ivType);
            tv_Direction = BaseViewHolder.get(itemView, R.id.tv_Direction);
            tv_TradeType = BaseViewHolder.get(itemView, R.id.tv_TradeType);
            tv_Volume = BaseViewHolder.get(itemView, R.id.tv_Volume);
            tv_Symbolname = BaseViewHolder.get(itemView, R.id.tv_Symbolname);
            tv_Symbol = BaseViewHolder.get(itemView, R.id.tv_Symbol);
            tv_GuadanPriceTitle = BaseViewHolder.get(itemView, R.id.tv_GuadanPrice_title);
            tv_stoplimitPrice = BaseViewHolder.get(itemView, R.id.tv_stoplimitPrice);
            tv_takeprofitPrice = BaseViewHolder.get(itemView, R.id.tv_takeprofitPrice);
            tv_GuadanPrice = BaseViewHolder.get(itemView, R.id.tv_GuadanPrice);
            tv_Opentime = BaseViewHolder.get(itemView, R.id.tv_Opentime);
            layoutStopLimitPrice = BaseViewHolder.get(itemView, R.id.layoutStopLimitPrice);
            // The direction container is looked up by the lowercase id ll_direction.
            ll_Direction = BaseViewHolder.get(itemView, R.id.ll_direction);
        }
    }

    /**
     * Callbacks for row taps and delete taps. Both receive the position captured at bind time;
     * onDeleteClick also receives the tapped view and the row's holder.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onDeleteClick(View view, int position, ItemHolder holder);
    }
}
