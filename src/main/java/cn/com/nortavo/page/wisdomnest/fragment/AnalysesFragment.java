/*
 * Shows a pull-to-refresh, load-more list of analysis items and opens a detail page for a tapped
 * item. One list, dataList, is given to both the AnalysesModel and the adapter, so the rows shown
 * are the same objects the model receives. refreshAdapter redraws those rows and closes the
 * refresh and load-more indicators. The fragment stays registered on the EventBus from view
 * creation until onDestroy.
 */
package cn.com.nortavo.page.wisdomnest.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseFragment;
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity;
import cn.com.nortavo.page.wisdomnest.adapter.AnalysesRecyclerAdapter;
import cn.com.nortavo.page.wisdomnest.bean.AnalysesListBean;
import cn.com.nortavo.page.wisdomnest.bean.AnalysesNetBean;
import cn.com.nortavo.page.wisdomnest.model.AnalysesModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnalysesFragment extends BaseFragment {

    private RecyclerView mRecyclerView;

    private AnalysesRecyclerAdapter adapter;

    private AnalysesModel model;

    private SmartRefreshLayout refreshLayout;

    private AnalysesNetBean netBean;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The content view must be set first because initView looks up its children. initView must
        // also run before initLitener, which attaches listeners to the adapter and refresh layout
        // that initView creates.
        setMyContentView(R.layout.fragment_news);

        initParam();

        initView();

        initData();

        initLitener();

        return getMyContentView();
    }

    private void initParam() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        netBean = new AnalysesNetBean();
        // dataList is a field initializer, so it already exists here even though it is declared at
        // the end of the class; the adapter in initView gets this same instance.
        model = new AnalysesModel(this, netBean, dataList);
    }

    private void initView() {

        refreshLayout = getMyContentView().findViewById(R.id.refreshlayout);
        mRecyclerView = getMyContentView().findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AnalysesRecyclerAdapter(getContext(), dataList);
        mRecyclerView.setAdapter(adapter);

    }

    private void initLitener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                model.refreshNewsList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                model.loadMoreNewsList();
            }
        });

        adapter.setOnItemClickLitener(new AnalysesRecyclerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, AnalysesRecyclerAdapter.ItemHolder holder) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",1);
                bundle.putString("id",dataList.get(position).getId());
                bundle.putString("relateProductData",dataList.get(position).getH5JsonArrayStr());
                showSkipActivity(DetailsPageActivity.class,bundle);

                // The view count is raised locally (for example 41 becomes 42), and only this row
                // is rebound, with the payload "vfx" handed to the adapter's bind.
                AnalysesListBean.DataBean.ObjBean bean = dataList.get(position);
                bean.setViews(bean.getViews()+1);
                adapter.notifyItemChanged(position,"vfx");


            }
        });
    }

    private void initData() {
        model.queryAnalysesList(false);
    }

    /**
     * Both indicators close after an 800 ms delay, and isBanLoadMore() is passed as the
     * no-more-data flag so the footer can show that the list is exhausted. isLoadSuccess is
     * unboxed here, so it must not be null.
     */
    public void refreshAdapter(Boolean isLoadSuccess) {
        adapter.notifyDataSetChanged(); //数据刷新并操作recyclerView刷新
        refreshLayout.finishRefresh(800); //刷新结束并隐藏等待动画
        refreshLayout.finishLoadMore(800,isLoadSuccess,netBean.isBanLoadMore());
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String vfxTag) { //更换账号或退出登录时回到列表顶部
        if ("switch_account_vfx".equals(vfxTag) || "logout_account_vfx".equals(vfxTag) ) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initParam, so the bus drops its reference to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is requested again on every resume, in addition to the first query made from
        // onCreateView.
        model.refreshNewsList();
    }

    List<AnalysesListBean.DataBean.ObjBean> dataList = new ArrayList<>();





}
