/*
 * Lists the products in the shared VFXSdkUtils.symbolList whose enable flag is 1 or 2, in a
 * vertical RecyclerView whose own scrolling is disabled. Tapping a row hands that product's
 * symbolEn and symbolCn back to the hosting activity with result code 0xa1, then finishes the
 * activity. The symbol passed in the "symbolEn" argument goes to the adapter and controls when a
 * tap is ignored.
 */
package cn.com.nortavo.page.market.fragment;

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
 * @Description: 下单-筛选所有产品界面
 */
public class SelectionProductAllFragment extends BaseFragment {

    private SelectionProductsAdapter selectionProductsAdapter;

    /**
     * Filled once by initData before the adapter is built. The adapter receives this same list
     * object.
     */
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();
    RecyclerView recycler_Product;

    String symbolEn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_product_list);
        // A missing key yields null. The click handler treats that like a set symbol that matches
        // no row, so every tap returns a result.
        symbolEn = getArguments().getString("symbolEn");
        initData();
        initView(getMyContentView());
        return getMyContentView();
    }

    // 获取数据
    private void initData() {
        // With an empty shared list, dataList stays empty and the list shows no rows.
        if (VFXSdkUtils.symbolList.size() == 0) {
            return;
        }

        List<ShareGoodsBean.DataBean> dataBeans = VFXSdkUtils.symbolList;

        for (int i = 0; i < dataBeans.size(); i++){
            ShareGoodsBean.DataBean dataBean = dataBeans.get(i);
            // Only entries whose enable value is 1 or 2 are shown. Every other value is skipped.
            if (dataBean.getEnable() == 2 || dataBean.getEnable() == 1) {
                dataList.add(dataBean);
            }
        }

    }

    // 初始化控件
    private void initView(View contentView) {
        contentView.getRootView().setBackgroundColor(getResources().getColor(R.color.white));
        recycler_Product = contentView.findViewById(R.id.recycler_Product);
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(getContext());
        customLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Scrolling is switched off in the layout manager, and nested scrolling is switched off on
        // the view as well.
        customLinearLayoutManager.setScrollEnabled(false);
        recycler_Product.setLayoutManager(customLinearLayoutManager);
        recycler_Product.setNestedScrollingEnabled(false);

        selectionProductsAdapter = new SelectionProductsAdapter(getContext(), dataList, symbolEn);
        recycler_Product.setAdapter(selectionProductsAdapter);

        selectionProductsAdapter.setOnItemClickLitener(new SelectionProductsAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, SelectionProductsAdapter.ItemHolder holder) {
                // When a current symbol is set and the tapped row is that symbol with its marker
                // image not visible, the image stays hidden and the handler returns without
                // setting a result. The check does not depend on the loop index, so every pass
                // repeats the same test.
                if (!"".equals(symbolEn)) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(position).getNameEn().equals(symbolEn)
                                && holder.img_ProductPic.getVisibility() != View.VISIBLE) {
                            holder.img_ProductPic.setVisibility(View.GONE);
                            return;
                        }
                    }
                }
                // In every other case, the row's marker is shown before the result is returned.
                holder.img_ProductPic.setVisibility(View.VISIBLE);

                Intent intent = new Intent();
                //返回对应币种的缩写
                intent.putExtra("symbolEn", dataList.get(position).getNameEn());
                //返回对应币种的中文名字
                intent.putExtra("symbolCn", dataList.get(position).getNameCn());
                //设置返回结果
                getActivity().setResult(0xa1, intent);
                //结束该Acitivity
                getActivity().finish();
            }
        });
    }



}
