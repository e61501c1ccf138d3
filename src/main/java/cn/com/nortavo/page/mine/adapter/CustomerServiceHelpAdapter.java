/*
 * Shows the customer service help screen as a number of outer rows, one by default, each of which
 * can host a nested, non-scrolling vertical list run by a CustomerServiceHelpItemAdapter. While
 * mTypeState is 0, each bind builds a new inner adapter over the category list and titles the row.
 * Taps in the inner list become CustomerServiceEvent posts on the default EventBus, carrying a
 * category code or question id, the outer position and a state number that is also stored in
 * mTypeState. Once that state is non-zero, binds stop creating inner adapters, so only a row
 * already holding the latest inner adapter gets its tap handler refreshed.
 */
package cn.com.nortavo.page.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseViewHolder;
import cn.com.nortavo.models.eventbus.event.CustomerServiceEvent;
import cn.com.nortavo.models.responsemodels.CustomerServiceDetail;
import cn.com.nortavo.models.responsemodels.ResCustomerServiceAnswerModel;
import cn.com.nortavo.models.responsemodels.ResCustomerServiceContactusModel;
import cn.com.nortavo.models.responsemodels.ResCustomerServiceQuestsModel;
import cn.com.nortavo.view.CustomLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomerServiceHelpAdapter extends RecyclerView.Adapter<CustomerServiceHelpAdapter.ViewHolder> {
    /**
     * Holds the most recently created inner adapter; the click handler and the adapter check in
     * onBindViewHolder both compare against it.
     */
    private CustomerServiceHelpItemAdapter customerServiceHelpItemAdapter;

    private Context mContext;
    private LayoutInflater layoutInflater;

    /**
     * Category entries whose codes decide the posted state when a tap lands in outer row 0.
     */
    private List<CustomerServiceDetail> mList;
    /**
     * Question entries whose ids are posted when a tap lands in any outer row other than 0.
     */
    private List<ResCustomerServiceQuestsModel.DataBean.ObjBean> mListQuests;
    private List<ResCustomerServiceAnswerModel.DataBean.ObjBean> mListAnswer;
    private List<ResCustomerServiceContactusModel.DataBean.ObjBean> mListContactus;

    /**
     * The number of outer rows that getItemCount reports.
     */
    private int mTypeCount = 1;
    /**
     * 0 before any tap. A tap in row 0 sets 1 for cs01, 3 for cs03 and 4 for cs05, and leaves it
     * unchanged for any other code; a tap in any other row sets 2.
     */
    private int mTypeState = 0;

    private String mServiceTime;

    public CustomerServiceHelpAdapter(Context pContext,
                                      List<CustomerServiceDetail> pList,
                                      List<ResCustomerServiceQuestsModel.DataBean.ObjBean> pListQuests,
                                      List<ResCustomerServiceAnswerModel.DataBean.ObjBean> pListAnswer,
                                      List<ResCustomerServiceContactusModel.DataBean.ObjBean> pListContactus,
                                      String pServiceTime) {
        this.mContext = pContext;
        this.mList = pList;

        this.mListQuests = pListQuests;
        this.mListAnswer = pListAnswer;
        this.mListContactus = pListContactus;
        this.mServiceTime = pServiceTime;

        // Created once from the constructor's context and reused for every row.
        this.layoutInflater = LayoutInflater.from(pContext);
    }

    public void setmTypeCount(int pType) {
        // Changes only the count; RecyclerView sees it once the caller notifies the adapter.
        this.mTypeCount = pType;
    }

    public int getmTypeCount() {
        return this.mTypeCount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup pParent, int pViewType) {
        View view = layoutInflater.inflate(R.layout.item_customer_service_help, pParent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each bind in the initial state replaces the inner adapter and layout manager, so earlier
        // inner adapters are no longer referenced by customerServiceHelpItemAdapter.
        if (mTypeState == 0) {
            CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(mContext);
            customLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            customLinearLayoutManager.setScrollEnabled(false);

            holder.recycler_CustomerServiceHelp.setLayoutManager(customLinearLayoutManager);
            // Nested scrolling is turned off so the inner list does not take part in the parent's
            // nested scrolling.
            holder.recycler_CustomerServiceHelp.setNestedScrollingEnabled(false);

            // Built over mList, so when the tap is in row 0, pIndex in the click handler indexes
            // mList.
            customerServiceHelpItemAdapter = new CustomerServiceHelpItemAdapter(mContext, mList, null, 1, mServiceTime);

            holder.tv_Title.setVisibility(View.VISIBLE);
            holder.tv_Title.setText(mContext.getString(R.string.how_can_we_help));

            holder.recycler_CustomerServiceHelp.setAdapter(customerServiceHelpItemAdapter);
        }

        // A holder whose inner list has a different adapter, or none, returns here without a click
        // listener.
        if (holder.recycler_CustomerServiceHelp.getAdapter() != customerServiceHelpItemAdapter) {
            return;
        }

        // Set again on every bind of the row showing the shared inner adapter, replacing any earlier listener.
        customerServiceHelpItemAdapter.setOnItemClickListener(new CustomerServiceHelpItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View pView, int pIndex, CustomerServiceHelpItemAdapter.ViewHolder pViewHolder) {
                // position is the outer row from this bind. In row 0, pIndex selects a category
                // code; in any other row it selects a question from mListQuests.
                if (position == 0) {
                    // getCode must be non-null because equals is called on it.
                    if (mList.get(pIndex).getCode().equals("cs01")) {
                        mTypeState = 1;

                        // Only this branch and the question branch catch exceptions thrown while
                        // posting; the cs03 branch and the fallback branch let them propagate.
                        try {
                            EventBus.getDefault().post(
                                    new CustomerServiceEvent(mList.get(pIndex).getCode(), position, mTypeState));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (mList.get(pIndex).getCode().equals("cs03")) {
                        mTypeState = 3;
                        EventBus.getDefault().post(
                                new CustomerServiceEvent(mList.get(pIndex).getCode(), position, mTypeState));
                    } else {
                        // For example, cs05 sets the state to 4, while any other code posts
                        // whatever state is already stored, which is 0 on a first tap.
                        if (mList.get(pIndex).getCode().equals("cs05")) {
                            mTypeState = 4;
                        }

                        EventBus.getDefault().post(
                                new CustomerServiceEvent(mList.get(pIndex).getCode(), position, mTypeState));
                    }
                } else {
                    mTypeState = 2;

                    try {
                        // The question id is turned into a string by concatenation.
                        EventBus.getDefault().post(
                                new CustomerServiceEvent(mListQuests.get(pIndex).getId() + "", position, mTypeState));
                        // The refresh sits inside the same try block, so it is skipped if the
                        // lookup or the post throws.
                        customerServiceHelpItemAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes only from setmTypeCount and is independent of every list's size.
        return mTypeCount;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View line;
        TextView tv_Title;
        TextView tv_Content;
        TextView tv_ContentTwo;
        RecyclerView recycler_CustomerServiceHelp;

        public ViewHolder(View view) {
            super(view);

            line = BaseViewHolder.get(view, R.id.line);
            // Views are looked up once through BaseViewHolder.get and reused on every bind.
            recycler_CustomerServiceHelp = (RecyclerView) BaseViewHolder.get(view, R.id.recycler_CustomerServiceHelp);
            tv_Title = (TextView) BaseViewHolder.get(view, R.id.tv_title);
            tv_Content = (TextView) BaseViewHolder.get(view, R.id.tv_Content);
            tv_ContentTwo = (TextView) BaseViewHolder.get(view, R.id.tv_ContentTwo);
        }
    }
}
