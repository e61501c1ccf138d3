/*
 * Shows the listed products in a vertical RecyclerView that does not scroll on its own, and opens
 * a product details screen when a row is tapped. On creation it registers on EventBus and copies
 * symbols whose enable value is 1 or 2 from VFXSdkUtils.symbolList into dataList. Each copied
 * symbol is marked as optional when its English name is an exact token of the comma-separated
 * "optional_prod" preference, and the adapter is then built over that same list. A heart tap hands
 * the bean to AllProductModel, which shares dataList, and a posted DataBean event redraws the rows
 * with a matching English name. initParam must run before initView because the click handlers read
 * fragmentfrom and model.
 */
package cn.com.nortavo.page.market.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseFragment;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.market.activity.ProductDetailsActivity;
import cn.com.nortavo.page.market.adapter.ProductListAdapter;
import cn.com.nortavo.page.market.model.AllProductModel;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.view.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有的产品行情列表
 */
public class AllProductListFragment extends BaseFragment {
    RecyclerView recycler_Product;
    /**
     * Taken from the "fragment_from" argument; when it equals "add", row taps do not open the
     * details screen, and the argument must be present because the click handler calls equals on
     * it.
     */
    String fragmentfrom;
    /**
     * One list instance is shared by the model and the adapter; initData clears and refills it in
     * place rather than replacing it, so both keep working on the same contents.
     */
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();
    private ProductListAdapter selectionProductsAdapter;
    private AllProductModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_product_list);
        initParam();
        initData();
        initView(getMyContentView());
        return getMyContentView();
    }

    private void initParam() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getArguments() must return a Bundle here, so the fragment has to be created with
        // arguments set.
        this.fragmentfrom = getArguments().getString("fragment_from");
        model = new AllProductModel(this, dataList);
    }

    private void initData() {
        // Cleared first so that a second call does not duplicate rows; an empty symbol list
        // returns early and leaves the list empty.
        dataList.clear();
        if (VFXSdkUtils.symbolList.size() == 0) return;
        List<ShareGoodsBean.DataBean> allsymbols = VFXSdkUtils.symbolList;
        for (int i = 0; i < allsymbols.size(); i++) {
            ShareGoodsBean.DataBean positionBean = allsymbols.get(i);
            // only symbols with enable 1 or 2 are listed
            if (positionBean.getEnable() == 2 || positionBean.getEnable() == 1) {
                dataList.add(positionBean);
                // The raw contains check is only a quick filter, and the split loop below confirms
                // an exact token. For example, with "EURUSD,XAUUSD" and the name "USD", contains
                // is true, but no token equals "USD", so setIsAddOptional(true) is not called.
                if (spUtils.getString("optional_prod").contains(positionBean.getNameEn())) {
                    String[] strs = spUtils.getString("optional_prod").split(",");
                    for (String str : strs) {
                        if (str.equals(positionBean.getNameEn())) {
                            positionBean.setIsAddOptional(true);
                        }
                    }
                } else {
                    positionBean.setIsAddOptional(false);
                }
            }
        }
    }


    /**
     * Redraws only the row at pos; it needs the adapter that initView creates, so it must not be
     * called before initView.
     */
    public void refreshResult(int pos) {
        selectionProductsAdapter.notifyItemChanged(pos);
    }

    private void initView(View contentView) {
        recycler_Product = contentView.findViewById(R.id.recycler_Product);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Scrolling and nested scrolling are both turned off, so the list itself does not scroll.
        linearLayoutManager.setScrollEnabled(false);
        recycler_Product.setLayoutManager(linearLayoutManager);
        recycler_Product.setNestedScrollingEnabled(false);
        selectionProductsAdapter = new ProductListAdapter(getActivity(), dataList);
        recycler_Product.setAdapter(selectionProductsAdapter);
        selectionProductsAdapter.setOnItemClickListener(new ProductListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ProductListAdapter.ItemHolder viewHolder) {
                if (!fragmentfrom.equals("add")) {
                    Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                    intent.putExtra("product_name_en", dataList.get(position).getNameEn());
                    intent.putExtra("product_name_cn", dataList.get(position).getNameCn());
                    intent.putExtra("isRankingTade", false);
                    startActivity(intent);
                }
            }

            @Override
            public void onHeartClick(View view, int position, ProductListAdapter.ItemHolder viewHolder) {
                // Nothing here redraws the row; that happens through refreshResult, for instance
                // from onRefresh when a matching DataBean event arrives.
                ShareGoodsBean.DataBean bean = dataList.get(position);
                model.editProd(bean);
            }
        });
    }

    //EventBus的观察者在所在方法上添加@Subscribe
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(ShareGoodsBean.DataBean messageEvent) {
        // Matches by English name rather than by object identity, so an event carrying a different
        // DataBean instance for the same product still refreshes its row, and every matching row
        // is refreshed, not just the first.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getNameEn().equals(messageEvent.getNameEn())) {
                refreshResult(i);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initParam, so the destroyed fragment stops receiving
        // DataBean events.
        EventBus.getDefault().unregister(this);
    }

}
