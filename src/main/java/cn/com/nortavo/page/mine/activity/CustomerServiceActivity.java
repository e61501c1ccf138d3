/*
 * Runs a customer-support screen. On create it registers with EventBus and fetches the consult
 * items, which fill the upper list through the help adapter. Each CustomerServiceEvent then
 * rebuilds the lower list with a new main adapter and, based on the event's code, does one of
 * these: fetches the questions, fetches an answer or the contact info, updates the help adapter's
 * type count, or opens ZenDesk online service. The same list fields are passed to both adapters;
 * each fetch refills one list and notifies the current main adapter. Registration in onCreate is
 * paired with unregister in onDestroy.
 */
package cn.com.nortavo.page.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.common.zenDesk.ZenDeskCustomerService;
import cn.com.nortavo.databinding.ActivityCustomerServiceBinding;
import cn.com.nortavo.models.eventbus.event.CustomerServiceEvent;
import cn.com.nortavo.models.responsemodels.CustomerServiceBean;
import cn.com.nortavo.models.responsemodels.CustomerServiceDetail;
import cn.com.nortavo.models.responsemodels.ResBaseBean;
import cn.com.nortavo.models.responsemodels.ResCustomerServiceAnswerModel;
import cn.com.nortavo.models.responsemodels.ResCustomerServiceContactusModel;
import cn.com.nortavo.models.responsemodels.ResCustomerServiceQuestsModel;
import cn.com.nortavo.page.mine.adapter.CustomerServiceHelpAdapter;
import cn.com.nortavo.page.mine.adapter.CustormerServiceMainAdapter;
import cn.com.nortavo.view.CustomLinearLayoutManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerServiceActivity extends BaseActivity {

    private ActivityCustomerServiceBinding binding;

    /**
     * Consult items from getConsultItems; appended on success and also handed to every main
     * adapter built in update.
     */
    private List<CustomerServiceDetail> mList = new ArrayList<>();
    private CustomerServiceHelpAdapter customerServiceHelpAdapter;

    private CustormerServiceMainAdapter customerServiceMainAdapter;

    private ResCustomerServiceQuestsModel resCustomerServiceQuestsModel;
    /**
     * Questions from getQuests; once it is non-empty, getQuests skips the request and reuses these
     * rows.
     */
    private List<ResCustomerServiceQuestsModel.DataBean.ObjBean> mListQuests = new ArrayList<>();

    private ResCustomerServiceAnswerModel resCustomerServiceAnswerModel;
    private ResCustomerServiceAnswerModel.DataBean.ObjBean mBeanAnswer =new ResCustomerServiceAnswerModel.DataBean.ObjBean();
    /**
     * Holds at most one answer, because getAnswer clears it before adding the latest one.
     */
    private List<ResCustomerServiceAnswerModel.DataBean.ObjBean> mListAnswer =new ArrayList<>();

    private ResCustomerServiceContactusModel resCustomerServiceContactusModel;
    /**
     * Contact entries from getContactus, cached the same way as mListQuests.
     */
    private List<ResCustomerServiceContactusModel.DataBean.ObjBean> mListContactus = new ArrayList<>();

    private ResBaseBean resBaseModel;

    /**
     * Contact-us time from the consult response's extInfo, passed only to the help adapter.
     */
    private String serviceTime;
    private String type="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =ActivityCustomerServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before any request so events posted while loading are delivered to update.
        EventBus.getDefault().register(this);
        initTitleLeft(getString(R.string.customer_support), R.drawable.ic_back);
        getConsultItems();
    }

    private void getConsultItems() {

        HashMap<String, String> params = new HashMap<>();
        params.put("userToken", spUtils.getString("token"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().consultItems(params), new BaseObserver<CustomerServiceBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CustomerServiceBean value) {
                if (value.getResultCode().equals("00000000")) {

                    // addAll appends rather than replaces; this is safe only because
                    // getConsultItems runs once, from onCreate.
                    mList.addAll(value.getData().getObj().getItems());
                    // The layout manager and adapter are attached only on success, so on a failed
                    // result the upper list stays without an adapter.
                    CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(CustomerServiceActivity.this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.recyclerCustomerService.setLayoutManager(linearLayoutManager);
                    binding.recyclerCustomerService.setNestedScrollingEnabled(false);

                    serviceTime = value.getData().getObj().getExtInfo().getContactUsTime();
                    customerServiceHelpAdapter = new CustomerServiceHelpAdapter(CustomerServiceActivity.this, mList,mListQuests,mListAnswer,mListContactus,serviceTime);
                    binding.recyclerCustomerService.setAdapter(customerServiceHelpAdapter);
                } else {
                    showMsgShort(value.getMsgInfo());
                }
            }

        });
    }

    //接收主页面adapter更新item
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(CustomerServiceEvent event) {


        // Every event creates a fresh layout manager and main adapter for the lower list, carrying
        // the event's type state, before any fetch for that event starts.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(CustomerServiceActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerBelow.setLayoutManager(linearLayoutManager);
        binding.recyclerBelow.setNestedScrollingEnabled(false);
        customerServiceMainAdapter = new CustormerServiceMainAdapter(this, mList, mListQuests,mListAnswer,mListContactus,event.getmTypeState());
        binding.recyclerBelow.setAdapter(customerServiceMainAdapter);

        // A total of 0 means getCount holds a category code; any other total means it holds a
        // question id, which is sent to getAnswer.
        if(event.getTotal()==0){
            binding.recyclerBelow.setVisibility(View.VISIBLE);
            // A code that matches none of the branches below leaves the lower list visible with no
            // fetch.
            if (event.getCount().equals("cs01")) {
                getQuests();
            } else if (event.getCount().equals("cs02")||event.getCount().equals("cs05")) {
                // Only "cs05" bumps the help adapter's type count; "cs02" only records the type.
                // The new count is one past the current item count; every row is then notified
                // with the payload so the shown rows pick up the new type state.
                if(!event.getCount().equals("cs02")){
                    customerServiceHelpAdapter.setmTypeCount(customerServiceHelpAdapter.getItemCount()+1);
                    customerServiceHelpAdapter.notifyItemRangeChanged(0, customerServiceHelpAdapter.getItemCount(),"sa");
                }
                type =event.getCount();
            } else if (event.getCount().equals("cs03")) {
                // Like cs01, this fetches once and afterwards relies on the cached list shown by
                // the new adapter.
                getContactus();
            }else if (event.getCount().equals("cs04")) {
                // For cs04 the lower list is hidden and the online service is opened instead of
                // showing inline content.
                binding.recyclerBelow.setVisibility(View.GONE);
                customerServicesSystem();
            }

        }else {
            getAnswer(event.getCount());
        }
    }

    private void customerServicesSystem(){
        ZenDeskCustomerService.getInstance().callOnLineCustomerService(this,true);
    }

    private void getQuests(){
        // Guard against repeat requests: the already-filled list is passed to the new adapter
        // created in update, so no fetch is needed.
        if(mListQuests.size()>0){
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userToken", spUtils.getString("token"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().consultQuests(params), new BaseObserver<ResCustomerServiceQuestsModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResCustomerServiceQuestsModel value) {
                if (value.getResultCode().equals("00000000")) {
                    // Clearing before addAll keeps a single copy even if two responses arrive.
                    mListQuests.clear();
                    mListQuests.addAll(value.getData().getObj());
                    // Notifies the adapter that update created most recently, because that is the
                    // one customerServiceMainAdapter refers to.
                    customerServiceMainAdapter.notifyDataSetChanged();
                } else {
                    showMsgShort(value.getMsgInfo());
                }
            }
        });
    }

    /**
     * Unlike questions and contact info, answers are not cached: every selected question id
     * triggers a new request.
     */
    private void getAnswer(String questId){
        HashMap<String, String> params = new HashMap<>();
        params.put("userToken", spUtils.getString("token"));
        params.put("questId",questId);
        HttpUtils.loadData(RetrofitHelper.getHttpService().consultAnswer(params), new BaseObserver<ResCustomerServiceAnswerModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResCustomerServiceAnswerModel value) {
                if (value.getResultCode().equals("00000000")) {
                    // Clear-then-add keeps exactly the latest answer in the list the adapter
                    // reads.
                    mListAnswer.clear();
                    mBeanAnswer = value.getData().getObj();
                    mListAnswer.add(mBeanAnswer);
                    customerServiceMainAdapter.notifyDataSetChanged();
                } else {
                    showMsgShort(value.getMsgInfo());
                }
            }
        });
    }


    private void getContactus(){
        if(mListContactus.size()>0){
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userToken", spUtils.getString("token"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().consultContactus(params), new BaseObserver<ResCustomerServiceContactusModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResCustomerServiceContactusModel value) {
                if (value.getResultCode().equals("00000000")) {
                    mListContactus.clear();
                    mListContactus.addAll(value.getData().getObj());
                    customerServiceMainAdapter.notifyDataSetChanged();
                } else {
                    showMsgShort(value.getMsgInfo());
                }
            }
        });
    }


    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        // The keyboard is hidden before finish so the input method does not stay open over the
        // previous screen.
        closeKeyboard();
        CustomerServiceActivity.this.finish();
    }

    @Override
    public void onBackPressed() {
        // super runs first, and by default it finishes the activity; the keyboard is then hidden
        // using the window that is still attached.
        super.onBackPressed();
        closeKeyboard();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreate so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    //CustomerServiceActivity关闭键盘
    private void closeKeyboard() {
        // peekDecorView returns null if the window's decor view has not been created yet, and then
        // there is no token to hide the keyboard from.
        View v = getWindow().peekDecorView();
        if (null != v) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

}
