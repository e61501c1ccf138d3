/*
 * Lists the shareable symbols of one group and returns the tapped one to the hosting activity. The
 * group index and the already chosen English symbol name come from the arguments. initData copies
 * the entries of VFXSdkUtils.shareGoodList at that index whose enable is 1 or 2 into dataList, the
 * same list the adapter shows. A tap marks the row and finishes the activity with result 161 and
 * symbolEn and symbolCn extras.
 */
package cn.com.nortavo.page.market.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseFragment;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.market.adapter.SelectionProductsAdapter;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.view.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * <分享商品选择子fragment>
 */
public class SelectionProductSubFragment extends BaseFragment {

    RecyclerView recycler_Product;
    /**
     * Index into VFXSdkUtils.shareGoodList chosen by the host.
     */
    private int dealIndex;
    /**
     * Symbol already chosen; an empty string means none.
     */
    String symbolEn;
    private SelectionProductsAdapter selectionProductsAdapter;
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_product_list);
        initParam();
        initView(getMyContentView());
        initData();
        return getMyContentView();
    }

    private void initParam() {
        // The cast and unboxing require the index_deal argument to be present.
        dealIndex = (Integer) getArguments().get("index_deal");
        symbolEn = getArguments().getString("symbolEn");
    }

    private void initView(View view) {
        view.getRootView().setBackgroundColor(getResources().getColor(R.color.white));
        recycler_Product = view.findViewById(R.id.recycler_Product);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setScrollEnabled(false);
        recycler_Product.setLayoutManager(layoutManager);
        recycler_Product.setNestedScrollingEnabled(false);
        // The adapter shares dataList, so initData fills it in place and only needs to notify.
        selectionProductsAdapter = new SelectionProductsAdapter(getContext(), dataList, symbolEn);
        recycler_Product.setAdapter(selectionProductsAdapter);
        //监听
        selectionProductsAdapter.setOnItemClickLitener(new SelectionProductsAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, SelectionProductsAdapter.ItemHolder itemHolder) {
                // A tap on the row of the already chosen symbol whose mark is not showing is
                // ignored and returns no result.
                if (!"".equals(symbolEn)) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(position).getNameEn().equals(symbolEn) && itemHolder.img_ProductPic.getVisibility() != View.VISIBLE) {
                            itemHolder.img_ProductPic.setVisibility(View.GONE);
                            return;
                        }
                    }
                }

                itemHolder.img_ProductPic.setVisibility(View.VISIBLE);

                Intent intent = new Intent();
                intent.putExtra("symbolEn", dataList.get(position).getNameEn());
                intent.putExtra("symbolCn", dataList.get(position).getNameCn());
                // Result code 161 carries both names back to the caller before the activity
                // closes.
                getActivity().setResult(161, intent);
                getActivity().finish();
            }
        });
    }

    private void initData() {
        initData(dealIndex);
    }

    /**
     * Public so a host can switch groups; the list is cleared and notified first, so an
     * out-of-range index or empty group leaves an empty list.
     */
    public void initData(int index) {
        dataList.clear();
        selectionProductsAdapter.notifyDataSetChanged();
        if (VFXSdkUtils.shareGoodList.size() <= index) {
            return;
        }

        List<ShareGoodsBean.DataBean> goodList = VFXSdkUtils.shareGoodList.get(index).getSymbols();
        if (goodList != null && goodList.size() > 0) {
            //选择需要的商品
            for (int i = 0; i < goodList.size(); i++) {
                ShareGoodsBean.DataBean dataBean = goodList.get(i);
                // Entries with any other enable value are left out.
                if (dataBean.getEnable() == 2 || dataBean.getEnable() == 1) dataList.add(dataBean);
            }
        } else {
            selectionProductsAdapter.notifyDataSetChanged();
            return;
        }
        selectionProductsAdapter.notifyDataSetChanged();
    }
}
