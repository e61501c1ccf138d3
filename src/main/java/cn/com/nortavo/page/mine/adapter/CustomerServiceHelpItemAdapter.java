/*
 * Adapter for a nested list inside a customer-service card, working in one of two modes fixed at
 * construction by mType: mode 1 shows icon rows from mList with part of each label drawn in grey,
 * and mode 2 shows numbered questions from mListQuests that expand to reveal an answer. Expansion
 * is driven by each question's isExt flag and by mListAnswer. The caller owns and changes both,
 * then calls notifyDataSetChanged; this adapter only reads them. Row taps are forwarded to the
 * OnItemClickListener, which must be set before rows bind.
 */
package cn.com.nortavo.page.mine.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseViewHolder;
import cn.com.nortavo.models.responsemodels.CustomerServiceDetail;
import cn.com.nortavo.models.responsemodels.ResCustomerServiceAnswerModel;
import cn.com.nortavo.models.responsemodels.ResCustomerServiceQuestsModel;
import cn.com.nortavo.util.AttrResourceUtil;

import java.util.List;

public class CustomerServiceHelpItemAdapter extends RecyclerView.Adapter<CustomerServiceHelpItemAdapter.ViewHolder> {
    private LayoutInflater layoutInflater;
    private Context mContext;
    private List<CustomerServiceDetail> mList;
    private List<ResCustomerServiceQuestsModel.DataBean.ObjBean> mListQuests;
    private List<ResCustomerServiceAnswerModel.DataBean.ObjBean> mListAnswer;
    /**
     * Selects the mode: 1 reads mList and 2 reads mListQuests; any other value makes getItemCount
     * return 0, so nothing binds.
     */
    private int mType;
    /**
     * Substring of a mode-1 label to draw in grey; only its first occurrence is colored.
     */
    private String mServiceTime;
    /**
     * Mode-1 icons indexed by row position, so row 0 gets the first drawable, row 1 the second and
     * row 2 the third; mode-1 rows map one to one onto these three entries.
     */
    int[] myImageList = new int[]{R.drawable.ic_faq,
            R.drawable.ic_customer_support,
            R.drawable.ic_contact_us};

    /**
     * Mode-1 style constructor: it supplies the grey-highlight text but no answer list, so
     * mListAnswer stays null.
     */
    public CustomerServiceHelpItemAdapter(Context mContext, List<CustomerServiceDetail> mList, List<ResCustomerServiceQuestsModel.DataBean.ObjBean> mListQuests
    , int mType, String mServiceTime) {
        this.mContext = mContext;
        this.mList = mList;
        this.mListQuests = mListQuests;
        this.mType = mType;
        this.mServiceTime = mServiceTime;
        layoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Mode-2 style constructor: it supplies the answer list read for expanded questions but no
     * highlight text, so mServiceTime stays null.
     */
    public CustomerServiceHelpItemAdapter(Context mContext, List<CustomerServiceDetail> mList, List<ResCustomerServiceQuestsModel.DataBean.ObjBean> mListQuests
            , List<ResCustomerServiceAnswerModel.DataBean.ObjBean> mListAnswer, int mType) {
        this.mContext = mContext;
        this.mList = mList;
        this.mListQuests = mListQuests;
        this.mType = mType;
        this.mListAnswer = mListAnswer;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate =  layoutInflater.inflate(R.layout.item_customer_service_help_item, parent, false);
        CustomerServiceHelpItemAdapter.ViewHolder viewHolder = new CustomerServiceHelpItemAdapter.ViewHolder(inflate);
        return viewHolder;
    }

    private CustomerServiceHelpItemAdapter.OnItemClickListener onItemClickListener;

    /**
     * 设置监听事件
     */
    public void setOnItemClickListener(CustomerServiceHelpItemAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mType == 1){
            holder.iv_icon.setVisibility(View.VISIBLE);
            holder.iv_arrow.setVisibility(View.GONE);
            holder.iv_icon.setImageResource(myImageList[position]);
            holder.tv_ClassificationId.setVisibility(View.GONE);
            holder.tv_ClassificationName.setTextColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.textColorSecondary));


            // Spans the first occurrence of mServiceTime in the label; for a label "Service
            // 9:00-18:00" and mServiceTime "9:00-18:00", index is 8 and endIndex is 18, so only
            // those ten characters turn grey.
            if (mList.get(position).getName().contains(mServiceTime)){
                String orgText = mList.get(position).getName();
                int index = orgText.indexOf(mServiceTime);
                int endIndex = orgText.indexOf(mServiceTime) + mServiceTime.length();

                SpannableString spannableString = new SpannableString(orgText);
                //设置字体颜色
                spannableString.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.gray_aaaaaf)), index,endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_ClassificationName.setText(spannableString);
            }else {
                holder.tv_ClassificationName.setText(mList.get(position).getName());
            }

        }else if (mType == 2){
            // Display numbers start at 1, so position 0 is labeled "1.  ".
            int coutPosition = position + 1;
            holder.iv_icon.setVisibility(View.GONE);
            holder.iv_arrow.setVisibility(View.VISIBLE);
            holder.tv_ClassificationId.setVisibility(View.VISIBLE);
            holder.tv_ClassificationId.setText(coutPosition + ".  ");
            holder.tv_ClassificationName.setText(mListQuests.get(position).getQuest());
            // An expanded question shows the answer and the collapse arrow, with both texts in the
            // secondary color; a collapsed one hides the answer and uses the main color. Both
            // branches set every styled view because holders are reused across rows.
            if (mListQuests.get(position).getIsExt()){
                holder.tv_answer.setVisibility(View.VISIBLE);
                holder.iv_arrow.setImageResource(R.drawable.ic_view_less_dark_arrow_blue);
                holder.tv_ClassificationId.setTextColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.textColorSecondary));
                holder.tv_ClassificationName.setTextColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.textColorSecondary));

                // Always reads the first answer entry, so the caller keeps one answer in
                // mListAnswer: the one for the currently expanded question.
                holder.tv_answer.setText(mListAnswer.get(0).getAnswer());
            }else{
                holder.tv_answer.setVisibility(View.GONE);
                holder.iv_arrow.setImageResource(R.drawable.ic_view_more_arrow_black_white);
                holder.tv_ClassificationId.setTextColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.textColorMain));
                holder.tv_ClassificationName.setTextColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.textColorMain));

            }
        }


        // 对外提供点击事件
        if (onItemClickListener != null) {
            // The click listener is attached only when one was set before binding, and the
            // position it reports is the one captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(holder.itemView, position, holder);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Counts rows from the list that matches the mode; a null list yields zero rows.
        if (mType == 1){
            return mList != null ? mList.size() : 0;
        }else if (mType == 2) {
            return mListQuests != null ? mListQuests.size() : 0;
        }else{
            return 0;
        }
    }

    /**
     * 自定义RecyclerView的点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ViewHolder viewHolder);
    }


    /**
     * Caches the row's views; which of them are visible depends on the mode and is set in
     * onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon,iv_arrow;
        TextView tv_ClassificationId;
        TextView tv_ClassificationName;
        TextView tv_answer;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_icon = BaseViewHolder.get(itemView, R.id.iv_icon);
            iv_arrow = BaseViewHolder.get(itemView, R.id.iv_arrow);
            tv_ClassificationId = BaseViewHolder.get(itemView, R.id.tv_ClassificationId);
            tv_ClassificationName = BaseViewHolder.get(itemView, R.id.tv_ClassificationName);
            tv_answer = BaseViewHolder.get(itemView, R.id.tv_answer);
        }

    }
}
