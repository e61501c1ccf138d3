/*
 * Shows a pull-to-refresh, load-more list of news items and opens a titled detail page for a
 * tapped item. One dataList instance is given to both the NewsModel and the adapter, and
 * refreshAdapter redraws it and closes the indicators. A tap also passes the item's id to
 * model.addRecord instead of changing a count locally.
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
import cn.com.nortavo.page.wisdomnest.adapter.NewsRecyclerAdapter;
import cn.com.nortavo.page.wisdomnest.bean.NewsListBean;
import cn.com.nortavo.page.wisdomnest.bean.NewsNetBean;
import cn.com.nortavo.page.wisdomnest.model.NewsModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsFragment extends BaseFragment {

    private RecyclerView mRecyclerView;

    private NewsRecyclerAdapter adapter;

    private NewsModel model;

    private SmartRefreshLayout refreshLayout;

    private NewsNetBean netBean;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setting the view first lets initView find its children. initView must run before
        // initLitener, which attaches listeners to the adapter and refresh layout created there.
        setMyContentView(R.layout.fragment_news);

        initParam();

        initView();

        initData();

        initLitener();

        return getMyContentView();
    }

    private void initParam() {
        // Like AnalysesFragment, this registration is guarded, so a second onCreateView on
        // the same instance before onDestroy does not register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        netBean = new NewsNetBean();
        // dataList is initialized with the instance, so it exists here although declared further
        // down; the adapter in initView receives the same list.
        model = new NewsModel(this, netBean, dataList);
    }

    private void initView() {

        refreshLayout = getMyContentView().findViewById(R.id.refreshlayout);
        mRecyclerView = getMyContentView().findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NewsRecyclerAdapter(getContext(), dataList);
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

        adapter.setOnItemClickLitener(new NewsRecyclerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, NewsRecyclerAdapter.ItemHolder holder) {
                Bundle bundle = new Bundle();
                // Unlike the analyses list, this sends type 6 and a title string along with the id
                // and product data.
                bundle.putInt("type",6);
                bundle.putString("title",getString(R.string.wisdom_tab_string_3));
                bundle.putString("id",dataList.get(position).getId());
                bundle.putString("relateProductData",dataList.get(position).getH5JsonArrayStr());
                showSkipActivity(DetailsPageActivity.class,bundle);

                // The record goes through the model with the item's id. Then only this row is
                // rebound with the payload "vfx"; no field of the item is changed here.
                model.addRecord(dataList.get(position).getId());

                adapter.notifyItemChanged(position,"vfx");

            }
        });
    }

    private void initData() {
        model.queryNewsList(false);
    }

    /**
     * Both indicators close after 800 ms, and isBanLoadMore() becomes the footer's no-more-data
     * flag. isLoadSuccess is unboxed, so a null value fails here.
     */
    public void refreshAdapter(Boolean isLoadSuccess) {
        adapter.notifyDataSetChanged(); //数据刷新并操作recyclerView刷新
        refreshLayout.finishRefresh(800); //刷新结束并隐藏等待动画
        refreshLayout.finishLoadMore(800,isLoadSuccess,netBean.isBanLoadMore());
    }

    /**
     * Called on the main thread for every String posted to the default bus; any other tag is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String vfxTag) { //更换账号或退出登录时回到列表顶部
        if ("switch_account_vfx".equals(vfxTag) || "logout_account_vfx".equals(vfxTag) ) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    List<NewsListBean.DataBean.ObjBean> dataList = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initParam. Unlike the analyses list, this fragment does not
        // re-request the list on resume.
        EventBus.getDefault().unregister(this);
    }

}
