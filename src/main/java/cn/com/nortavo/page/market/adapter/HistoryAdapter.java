/*
 * Feeds a RecyclerView with one item_history row per OrderHistoryBean.ObjBean, where each row
 * holds two alternative blocks. onBindViewHolder picks the block from the cmd code. Codes 6 and 7
 * show the compact rl_Type2 block with order number, comment, amount and time. Every other code
 * shows the rl_Type1 trade block with direction, volume, symbol, prices, times, swap and
 * commission. Amounts are coloured by the sign of the profit and followed by the account currency
 * from VFXSdkUtils.shareAccountBean, and times are adjusted with the "season" value from the store
 * fetched in the constructor.
 */
package cn.com.nortavo.page.market.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ItemHolder> {
    private Context mContext;
    /**
     * Held by reference, so the caller's later changes are seen on later binds; null counts as
     * empty in getItemCount.
     */
    private List<OrderHistoryBean.ObjBean> mList;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Read for the "season" integer each time a time string is formatted during a bind.
     */
    private SPUtils spUtils;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * The store lookup happens once here, so binds only read from it.
     */
    public HistoryAdapter(Context mContext, List<OrderHistoryBean.ObjBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        spUtils = SPUtils.getInstance("UserUID");
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching; the parent only supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_history, parent, false);
        return new ItemHolder(view);
    }

    /*
     * cmd
     * 订单类型:
     * 0 - OP_BUY 买,1 - OP_SELL 卖,2 - OP_BUYLIMIT 买入限价,3 - OP_SELLLIMIT 卖出限价,
     * 4 - OP_BUYSTOP 买入止损,5 - OP_SELLSTOP 卖出止损,6 - OP_BALANCE 出入金  Balance
     * ,7 - OP_CREDIT . Credit
     * */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, @SuppressLint("RecyclerView") int position) {
        // Each branch sets the visibility of both rl_Type1 and rl_Type2, because a recycled holder
        // may last have shown the other kind of row. Setting only one would leave both blocks
        // visible or both hidden.
        OrderHistoryBean.ObjBean historyBean = mList.get(position);
        //        6 - OP_BALANCE 出入金  Balance,        7 - OP_CREDIT 信用  Credit
        if (historyBean.getCmd() == 6 || historyBean.getCmd() == 7) {
            holder.rl_Type1.setVisibility(View.GONE);
            holder.rl_Type2.setVisibility(View.VISIBLE);
            holder.tv_Ordernumber_Type2.setText("#" + historyBean.getOrder());
            holder.tv_Comment_Type2.setText(historyBean.getComment());

            //浮动盈亏，赋值的是这个订单的：利润────
            holder.tv_Floatingincome_Type2.setText(CommonUtil.totalMoney(historyBean.getProfit()) + " " + VFXSdkUtils.shareAccountBean.getAccountCurrency());
            // The amount above reads VFXSdkUtils.shareAccountBean directly, so that bean has to be
            // set before any bind. Zero profit counts as positive and is shown in blue; only a
            // negative value turns it red.
            if (historyBean.getProfit() >= 0) {
                holder.tv_Floatingincome_Type2.setTextColor(mContext.getColor(R.color.blue_0ca69c));
            } else {
                holder.tv_Floatingincome_Type2.setTextColor(mContext.getColor(R.color.red_red));
            }

            // Inside this block, cmd 6 is labelled "Balance" in blue_235392 and cmd 7 "Credit" in
            // red. These label colours are set separately from the amount colour above.
            if (historyBean.getCmd() == 6) {
                holder.ll_Direction2.setBackground(mContext.getDrawable(R.drawable.shape_bluee1edff_topleft_botleft_radiusx12));
                holder.tv_Direction2.setText("Balance");
                holder.tv_Direction2.setTextColor(mContext.getColor(R.color.blue_235392));
            } else {
                holder.ll_Direction2.setBackground(mContext.getDrawable(R.drawable.shape_redffe1e1_topleft_botleft_radiusx12));
                holder.tv_Direction2.setText("Credit");
                holder.tv_Direction2.setTextColor(mContext.getColor(R.color.red_red));
            }
            // Balance and credit rows show only the close time. It goes through the same pattern
            // and "season" adjustment as the trade rows' times.
            holder.tv_Time_Type2.setText(CommonUtil.getTimeReduceHour(CommonUtil.getStrTime(String.valueOf(historyBean.getCloseTime()), "yyyy.MM.dd HH:mm:ss"), spUtils.getInt("season"), "yyyy.MM.dd HH:mm:ss"));

        } else {
            holder.rl_Type2.setVisibility(View.GONE);
            holder.rl_Type1.setVisibility(View.VISIBLE);
            holder.tv_Ordernumber.setText("#" + historyBean.getOrder());
            // Codes 0, 2 and 4 share one blue "Buy" style, and codes 1, 3 and 5 share one red
            // "Sell" style; for example, cmd 4 shows "Buy". A code outside 0 to 5 matches no case
            // here, so the direction views keep their earlier content.
            switch (historyBean.getCmd()) {
                case 0:
                case 2:
                case 4:
                    //买
                    //        0 - OP_BUY 买,        1 - OP_SELL 卖,        2 - OP_BUYLIMIT 买入限价,        3 - OP_SELLLIMIT 卖出限价,        4 - OP_BUYSTOP 买入止损,        5 - OP_SELLSTOP 卖出止损,        6 - OP_BALANCE 出入金  Balance,        7 - OP_CREDIT 信用  Credit
                    holder.tv_Direction.setText("Buy");
                    holder.ll_Direction.setBackground(mContext.getDrawable(R.drawable.shape_bluedaf1f0_topleft_botleft_radiusx12));
                    holder.tv_Direction.setTextColor(mContext.getColor(R.color.blue_0ca69c));
                    break;
                case 1:
                case 3:
                case 5:
                    //卖
                    holder.ll_Direction.setBackground(mContext.getDrawable(R.drawable.shape_redffe1e1_topleft_botleft_radiusx12));
                    holder.tv_Direction.setText("Sell");
                    holder.tv_Direction.setTextColor(mContext.getColor(R.color.red_red));
                    break;
            }
            // Volume is concatenated exactly as the bean returns it, without the two-digit
            // formatting that GuadanAdapter applies.
            holder.tv_Volume.setText(historyBean.getVolume() + " " + mContext.getString(R.string.lot_s));
            holder.tv_Symbol.setText(historyBean.getSymbol());
            holder.tv_Symbolname.setText(historyBean.getNameCn());
            // tv_Symbolname is filled on the line above and then hidden on every bind.
            holder.tv_Symbolname.setVisibility(View.GONE);
            // Open price, close price, stop loss, take profit, swap and commission go straight to
            // setText with no digit formatting here.
            holder.tv_Openprice.setText(historyBean.getOpenPrice());
            holder.tv_Closeprice.setText(historyBean.getClosePrice());
            // The close price takes the same blue or red as the profit. Its colour therefore
            // follows the trade's result, not the direction of the price move.
            if (historyBean.getProfit() >= 0) {
                holder.tv_Floatingincome.setTextColor((mContext.getResources().getColor(R.color.blue_0ca69c)));
                holder.tv_Closeprice.setTextColor(mContext.getColor(R.color.blue_0ca69c));
            } else {
                holder.tv_Floatingincome.setTextColor((mContext.getResources().getColor(R.color.red_red)));
                holder.tv_Closeprice.setTextColor(mContext.getColor(R.color.red_red));
            }
            // Profit is cast to double, formatted by CommonUtil.totalMoney and followed by the
            // account currency, as in the balance branch.
            holder.tv_Floatingincome.setText(CommonUtil.totalMoney((double) (historyBean.getProfit())) + " " + VFXSdkUtils.shareAccountBean.getAccountCurrency());
            // Open and close times each become a "yyyy.MM.dd HH:mm:ss" string first. Each string
            // is then adjusted by getTimeReduceHour with the stored "season" integer, using the
            // same pattern.
            holder.tv_Opentime.setText(CommonUtil.getTimeReduceHour(CommonUtil.getStrTime(String.valueOf(historyBean.getOpenTime()), "yyyy.MM.dd HH:mm:ss"), spUtils.getInt("season"), "yyyy.MM.dd HH:mm:ss"));
            holder.tv_Closetime.setText(CommonUtil.getTimeReduceHour(CommonUtil.getStrTime(String.valueOf(historyBean.getCloseTime()), "yyyy.MM.dd HH:mm:ss"), spUtils.getInt("season"), "yyyy.MM.dd HH:mm:ss"));
            holder.tv_Stoplossprice.setText(historyBean.getStopLoss());
            holder.tv_Takeprofit.setText(historyBean.getTakeProfit());
            holder.tv_Swap.setText(historyBean.getSwap());
            holder.tv_ServiceCharge.setText(historyBean.getCommission());
        }
        // Runs after both kinds of row. When ll_x1 is not VISIBLE, tv_Floatingincome is
        // bottom-aligned with ll_Closetime, and the cast needs tv_Floatingincome's parent to be a
        // RelativeLayout. The rule is added to the view's existing params and nothing here removes
        // it, so it stays on that recycled view for later binds.
        if (holder.ll_x1.getVisibility() != View.VISIBLE) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tv_Floatingincome.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.ll_Closetime);
            holder.tv_Floatingincome.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind reads from it.
        return mList != null ? mList.size() : 0;
    }


    /**
     * Each view is looked up in a field initializer through BaseViewHolder.get with an id from
     * item_history, once per inflated row.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_Ordernumber = BaseViewHolder.get(itemView, R.id.tv_Ordernumber);
        TextView tv_Volume = BaseViewHolder.get(itemView, R.id.tv_Volume);
        TextView tv_Symbolname = BaseViewHolder.get(itemView, R.id.tv_Symbolname);
        TextView tv_Symbol = BaseViewHolder.get(itemView, R.id.tv_Symbol);
        TextView tv_Openprice = BaseViewHolder.get(itemView, R.id.tv_Openprice);
        TextView tv_Closeprice = BaseViewHolder.get(itemView, R.id.tv_Closeprice);
        TextView tv_Opentime = BaseViewHolder.get(itemView, R.id.tv_Opentime);
        TextView tv_Closetime = BaseViewHolder.get(itemView, R.id.tv_Closetime);
        TextView tv_Stoplossprice = BaseViewHolder.get(itemView, R.id.tv_Stoplossprice);
        TextView tv_Takeprofit = BaseViewHolder.get(itemView, R.id.tv_Takeprofit);
        TextView tv_Swap = BaseViewHolder.get(itemView, R.id.tv_Swap);
        TextView tv_ServiceCharge = BaseViewHolder.get(itemView, R.id.tv_ServiceCharge);
        TextView tv_Floatingincome = BaseViewHolder.get(itemView, R.id.tv_Floatingincome);
        RelativeLayout rl_Type1 = BaseViewHolder.get(itemView, R.id.rl_Type1);
        RelativeLayout rl_Type2 = BaseViewHolder.get(itemView, R.id.rl_Type2);
        TextView tv_Ordernumber_Type2 = BaseViewHolder.get(itemView, R.id.tv_Ordernumber_Type2);
        TextView tv_Comment_Type2 = BaseViewHolder.get(itemView, R.id.tv_Comment_Type2);
        TextView tv_Floatingincome_Type2 = BaseViewHolder.get(itemView, R.id.tv_Floatingincome_Type2);
        TextView tv_Direction2 = BaseViewHolder.get(itemView, R.id.tv_Direction2);
        TextView tv_Time_Type2 = BaseViewHolder.get(itemView, R.id.tv_Time_Type2);
        TextView tv_Direction = BaseViewHolder.get(itemView, R.id.tv_Direction);
        TextView tv_OpentimeTitle = BaseViewHolder.get(itemView, R.id.tv_Opentime_title);
        TextView tv_ClosetimeTitle = BaseViewHolder.get(itemView, R.id.tv_Closetime_title);
        TextView tv_StoplosspriceTitle = BaseViewHolder.get(itemView, R.id.tv_Stoplossprice_title);
        TextView tv_TakeprofitTitle = BaseViewHolder.get(itemView, R.id.tv_Takeprofit_title);
        TextView tv_SwapTitle = BaseViewHolder.get(itemView, R.id.tv_Swap_title);
        TextView tv_ServiceChargeTitle = BaseViewHolder.get(itemView, R.id.tv_ServiceCharge_title);
        View ll_x1 = BaseViewHolder.get(itemView, R.id.ll_x1);
        View ll_Ordernumber = BaseViewHolder.get(itemView, R.id.ll_Ordernumber);
        View ll_Opentime = BaseViewHolder.get(itemView, R.id.ll_Opentime);
        View ll_empty = BaseViewHolder.get(itemView, R.id.ll_Empty);
        LinearLayout ll_Direction = BaseViewHolder.get(itemView, R.id.ll_Direction);
        LinearLayout ll_Direction2 = BaseViewHolder.get(itemView, R.id.ll_Direction2);


        /**
         * Java runs the field initializers right after this super call returns, so itemView is
         * already set when they read it.
         */
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Carries only a row-tap callback, with the clicked view and its position.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
