/*
 * Renders one customer-service card whose content depends on mTypeState. State 1 builds an FAQ
 * card that hosts a nested CustomerServiceHelpItemAdapter in mode 2. State 3 builds a contact card
 * listing up to two entries from the first contact's phone list. Tapping an FAQ question toggles
 * its isExt flag, collapses the question opened before it and calls getAnswer. getAnswer fetches
 * that question's answer over Retrofit, replaces the single entry of the shared mListAnswer list
 * and refreshes the nested adapter. The question and answer lists are the same objects the nested
 * adapter reads, so changes made here appear there.
 */
package cn.com.nortavo.page.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseViewHolder;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.models.responsemodels.CustomerServiceDetail;
import cn.com.nortavo.models.responsemodels.ResCustomerServiceAnswerModel;
import cn.com.nortavo.models.responsemodels.ResCustomerServiceContactusModel;
import cn.com.nortavo.models.responsemodels.ResCustomerServiceQuestsModel;
import cn.com.nortavo.util.AttrResourceUtil;
import cn.com.nortavo.util.SPUtils;
import cn.com.nortavo.util.ToastUtils;
import cn.com.nortavo.view.CustomLinearLayoutManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustormerServiceMainAdapter extends RecyclerView.Adapter<CustormerServiceMainAdapter.ViewHolder> {
    private LayoutInflater layoutInflater;
    private Context mContext;
    private List<CustomerServiceDetail> mList;
    private List<ResCustomerServiceQuestsModel.DataBean.ObjBean> mListQuests;
    private List<ResCustomerServiceContactusModel.DataBean.ObjBean> mListContactus;
    /**
     * Index of the question tapped last; it starts at 0 and is used to collapse that question when
     * a different one is tapped.
     */
    int num;

    /**
     * Card count; getItemCount returns this single row unless a contact card has no contacts.
     */
    private int mTypeCount = 1;

    /**
     * Nested adapter, rebuilt on every bind; getAnswer notifies whichever instance was built last.
     */
    private CustomerServiceHelpItemAdapter customerServiceHelpItemAdapter;
    private ResCustomerServiceAnswerModel resCustomerServiceAnswerModel; //数据模型
    private ResCustomerServiceAnswerModel.DataBean.ObjBean mBeanAnswer = new ResCustomerServiceAnswerModel.DataBean.ObjBean();
    /**
     * Replaced by the constructor argument, so it is the same list instance the nested adapter
     * reads; getAnswer keeps it at one entry.
     */
    private List<ResCustomerServiceAnswerModel.DataBean.ObjBean> mListAnswer = new ArrayList<>();


    private List<String> mListContactusPhoneList = new ArrayList<>();

    SPUtils spUtils;

    /**
     * 1 builds the FAQ card and 3 the contact card; the value is fixed at construction.
     */
    private int mTypeState = 0 ;


    /**
     * mListQuests must be non-null for state 1. For state 3 the card is shown once mListContactus
     * holds an entry (the activity notifies this adapter when the contacts arrive).
     */
    public CustormerServiceMainAdapter(Context mContext, List<CustomerServiceDetail> mList, List<ResCustomerServiceQuestsModel.DataBean.ObjBean> mListQuests
             ,List<ResCustomerServiceAnswerModel.DataBean.ObjBean> mListAnswer,List<ResCustomerServiceContactusModel.DataBean.ObjBean> mListContactus , int mTypeState) {
        this.mContext = mContext;
        this.mList = mList;
        this.mListQuests = mListQuests;
        this.mListAnswer = mListAnswer;
        this.mListContactus = mListContactus;
        this.mTypeState = mTypeState;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate =  layoutInflater.inflate(R.layout.item_customer_service_help, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View line;
        RecyclerView recycler_CustomerServiceHelp;

        TextView tv_Title;

        TextView tv_Content;
        TextView tv_ContentTwo;

        public ViewHolder(View itemView) {
            super(itemView);

            line = BaseViewHolder.get(itemView, R.id.line);
            recycler_CustomerServiceHelp = BaseViewHolder.get(itemView, R.id.recycler_CustomerServiceHelp);

            tv_Title = BaseViewHolder.get(itemView, R.id.tv_title);
            tv_Content = BaseViewHolder.get(itemView, R.id.tv_Content);
            tv_ContentTwo = BaseViewHolder.get(itemView, R.id.tv_ContentTwo);
        }

    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(mTypeState == 1){
            CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            linearLayoutManager.setScrollEnabled(false);

            holder.recycler_CustomerServiceHelp.setLayoutManager(linearLayoutManager);
            holder.recycler_CustomerServiceHelp.setNestedScrollingEnabled(false);
            // Every question starts collapsed each time the card binds, so a rebind closes any
            // open answer.
            for (int i = 0; i < mListQuests.size(); i++) {
                mListQuests.get(i).setIsExt(false);
            }
            // Passes mListQuests and mListAnswer by reference, so the click handler and getAnswer
            // below change what this nested adapter draws.
            customerServiceHelpItemAdapter = new CustomerServiceHelpItemAdapter(mContext,null, mListQuests , mListAnswer, 2);

            holder.line.setVisibility(View.VISIBLE);
            holder.tv_Title.setVisibility(View.VISIBLE);
            holder.tv_Title.setText(mContext.getString(R.string.faq));
            holder.recycler_CustomerServiceHelp.setAdapter(customerServiceHelpItemAdapter);
        }

        if(mTypeState == 3){
            CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.recycler_CustomerServiceHelp.setLayoutManager(linearLayoutManager);
            // The nested list is hidden in this state; the adapter is built so the listener set at
            // the end of this method has a target.
            customerServiceHelpItemAdapter = new CustomerServiceHelpItemAdapter(mContext,null, null, 0, "");

            holder.line.setVisibility(View.VISIBLE);

            // Only the first contact entry is used. With two or more numbers, the first two fill
            // tv_Content and tv_ContentTwo; with one, only tv_Content shows.
            mListContactusPhoneList = mListContactus.get(0).getPhonelist();
            holder.tv_Title.setText(mContext.getString(R.string.contact_us));

            holder.tv_Content.setTextColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.textColorSecondary));
            if(mListContactusPhoneList.size() > 1){
                holder.tv_ContentTwo.setVisibility(View.VISIBLE);

                holder.tv_ContentTwo.setTextColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.textColorSecondary));

                holder.tv_Content.setText(mListContactusPhoneList.get(0));
                holder.tv_ContentTwo.setText(mListContactusPhoneList.get(1));
            }else{
                holder.tv_ContentTwo.setVisibility(View.GONE);

                holder.tv_Content.setText(mListContactusPhoneList.get(0));
            }


            holder.recycler_CustomerServiceHelp.setVisibility(View.GONE);

            holder.tv_Title.setVisibility(View.VISIBLE);
            holder.tv_Content.setVisibility(View.VISIBLE);

        }

        // Text containing "@" opens a share chooser with that text as the e-mail recipient; any
        // other text does nothing on tap.
        holder.tv_Content.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (holder.tv_Content.getText().toString().contains("@")){
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{holder.tv_Content.getText().toString()});
                    mContext.startActivity(Intent.createChooser(intent, ""));
                }

            }
        });

        // Same rule as the first contact line, applied to the second line's text.
        holder.tv_ContentTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (holder.tv_ContentTwo.getText().toString().contains("@")){
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{holder.tv_ContentTwo.getText().toString()});
                    mContext.startActivity(Intent.createChooser(intent, ""));
                }

            }
        });


        // Tap flow, for example with question 2 open and question 4 tapped: question 2 is
        // collapsed, question 4 is toggled open, num becomes 4 and the answer for question 4's id
        // is fetched. Tapping question 4 again toggles it closed but still fetches its answer
        // again.
        customerServiceHelpItemAdapter.setOnItemClickListener(new CustomerServiceHelpItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int number, CustomerServiceHelpItemAdapter.ViewHolder holder) {
                if (num != number){
                    mListQuests.get(num).setIsExt(false);
                }
                if (mListQuests.get(number).getIsExt()){
                    mListQuests.get(number).setIsExt(false);
                }else{
                    mListQuests.get(number).setIsExt(true);
                }
                num = number;
                CustormerServiceMainAdapter.this.number.add(num);
                getAnswer(String.valueOf(mListQuests.get(number).getId()));

            }
        });


    }

    @Override
    public int getItemViewType(int position) {
        // All rows share the default view type, so one layout serves both states.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A contact card is left out while mListContactus is empty, so onBindViewHolder never
        // reads a first contact that is not there yet.
        return mTypeState == 3 && mListContactus.isEmpty() ? 0 : mTypeCount;
    }

    private List<Integer> number = new ArrayList<>();

    /**
     * 常见问题
     */
    private void getAnswer(String questid){
        // Reads the login token from the "UserUID" preference store and sends it with the question
        // id.
        spUtils = SPUtils.getInstance("UserUID");
        HashMap<String, String> map = new HashMap<>();

        String onMAToken = spUtils.getString("token");

        map.put("userToken", onMAToken);
        map.put("questId", questid);

        HttpUtils.loadData(RetrofitHelper.getHttpService().consultAnswer(map), new BaseObserver<ResCustomerServiceAnswerModel>() {
            @Override
            public void onNext(ResCustomerServiceAnswerModel resCustomerServiceAnswerModel) {
                // Only a matching result code updates the answer; otherwise the server message is
                // shown as a toast and the list keeps its previous answer.
                if (resCustomerServiceAnswerModel.getResultCode().equals("00000000")) {

                    // Clearing before adding keeps exactly one answer, which is the entry the
                    // nested adapter reads at index 0.
                    mListAnswer.clear();

                    mBeanAnswer = resCustomerServiceAnswerModel.getData().getObj();
                    mListAnswer.add(mBeanAnswer);
                    // The click handler does not notify the nested adapter, so the toggled isExt
                    // flags and the new answer become visible here.
                    customerServiceHelpItemAdapter.notifyDataSetChanged();
                }else {
                    ToastUtils.showToast(resCustomerServiceAnswerModel.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }


            @Override
            protected void onHandleSubscribe(Disposable disposable) {

            }

        });
    }


}
