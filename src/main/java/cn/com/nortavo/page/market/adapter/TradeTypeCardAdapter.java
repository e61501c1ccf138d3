/*
 * Shows trade-direction cards: two market cards, buy and sell, when tabPage is 0, and otherwise
 * four pending-order cards. The selected card is the position equal to mTradeTypePos[0]; it gets
 * the clicked background, white title and clicked icon, while the others get the unclicked set.
 * Styling arrays hold two entries, buy then sell, and are indexed by position % 2, which matches
 * the order of the pending titles. Taps go to one OnItemClickListener with the tapped position;
 * changing the selection means writing mTradeTypePos[0] and rebinding.
 */
package cn.com.nortavo.page.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;

public class TradeTypeCardAdapter extends RecyclerView.Adapter<TradeTypeCardAdapter.TradeTypeCardViewHolder> {

    private final Context mContext;
    /**
     * The array reference is stored, not copied, so a value the caller writes into element 0
     * selects that card on the next bind.
     */
    private int[] mTradeTypePos;
    /**
     * Each two-entry styling array here is indexed with buy at 0 and sell at 1.
     */
    private int[] mTradeTypeUnClickBg = {R.mipmap.order_card_unclick, R.mipmap.order_card_unclick};
    private int[] mTradeTypeClickBg = {R.mipmap.order_card_buy_click, R.mipmap.order_card_sell_click};
    private int[] mTradeTypeTitle1 = {R.string.buy_by_market, R.string.sell_by_market};
    private int[] mPendingTypeTitle1 = {
            R.string.trade_direction_title_buy_limit,
            R.string.trade_direction_title_sell_limit,
            R.string.trade_direction_title_buy_stop,
            R.string.trade_direction_title_sell_stop
    };
    private int[] mTradeTypeTitleUnClickColor = {R.color.blue_darkNavyBlue, R.color.blue_primary};
    private int[] mTradeTypeTitleClickColor = {R.color.white, R.color.white};
    private int[] mTradeTypeUnClickIcon = {R.mipmap.card_buy_unclick_icon, R.mipmap.card_sell_unclick_icon};
    private int[] mTradeTypeClickIcon = {R.mipmap.card_buy_click_icon, R.mipmap.card_sell_click_icon};
    private int tabPage;

    private OnItemClickListener mOnItemClickListener;

    public TradeTypeCardAdapter(Context mContext, int[] mTradeTypePos, int tabPage) {
        this.mContext = mContext;
        this.mTradeTypePos = mTradeTypePos;
        this.tabPage = tabPage;
    }

    @Override
    public TradeTypeCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_trade_type_card, parent, false);
        TradeTypeCardViewHolder cardViewHolder = new TradeTypeCardViewHolder(view);
        return cardViewHolder;
    }

    @Override
    public void onBindViewHolder(TradeTypeCardViewHolder holder, int position) {
        // Any non-zero tabPage selects the pending title set.
        if (tabPage == 0) {
            holder.tvTradeDirectTitle1.setText(mTradeTypeTitle1[position]);
        } else {
            holder.tvTradeDirectTitle1.setText(mPendingTypeTitle1[position]);
        }

        // Even positions take buy styling and odd ones take sell. Example: position 3, sell stop,
        // gives curPos 1 and the sell background and icon, while position 2, buy stop, gives 0.
        int curPos = position % 2;
        // At most one card matches; a stored value outside the item range leaves every card
        // unselected.
        if (mTradeTypePos[0] == position) {
            holder.llTradeTypeCard.setBackgroundResource(mTradeTypeClickBg[curPos]);
            holder.tvTradeDirectTitle1.setTextColor(mContext.getResources().getColor(mTradeTypeTitleClickColor[curPos]));
            holder.ivTradeTypeIcon.setImageResource(mTradeTypeClickIcon[curPos]);
        } else {
            holder.llTradeTypeCard.setBackgroundResource(mTradeTypeUnClickBg[curPos]);
            holder.tvTradeDirectTitle1.setTextColor(mContext.getResources().getColor(mTradeTypeTitleUnClickColor[curPos]));
            holder.ivTradeTypeIcon.setImageResource(mTradeTypeUnClickIcon[curPos]);
        }
        if (mOnItemClickListener != null) {
            // The listener is set on the card layout, but the view it reports is the holder's item
            // view.
            holder.llTradeTypeCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the chosen title set, giving 2 cards for the market tab and 4
        // otherwise.
        return tabPage == 0 ? mTradeTypeTitle1.length: mPendingTypeTitle1.length;
    }

    public void updateCardView(int i) {
        int curPos = i % 2;
    }

    class TradeTypeCardViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llTradeTypeCard;
        TextView tvTradeDirectTitle1;
        ImageView ivTradeTypeIcon;

        TradeTypeCardViewHolder(View view) {
            super(view);
            llTradeTypeCard = view.findViewById(R.id.ll_trade_type_card);
            tvTradeDirectTitle1 = view.findViewById(R.id.tv_trade_direct_title1);
            ivTradeTypeIcon = view.findViewById(R.id.iv_trade_type_icon);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
