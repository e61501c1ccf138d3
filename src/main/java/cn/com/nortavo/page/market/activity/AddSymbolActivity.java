/*
 * Builds a screen for adding symbols: a tab strip and pager with one "all" list plus one list per
 * group in VFXSdkUtils.shareGoodList, and a search box that filters VFXSdkUtils.symbolList by
 * English name. initParam must run before initView, because initView reads fragmentList,
 * mTotalPages and model. Typing swaps the pager area (layoutmain) for the result area
 * (layoutresultmain), and clearing the box swaps them back. A heart tap on a result goes to
 * AddSymbolActivityModel.editProd, and refreshResult lets a caller redraw one row.
 */
package cn.com.nortavo.page.market.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.databinding.ActivitySearchBinding;
import cn.com.nortavo.page.common.adapter.MsgFragmentPagerAdapter;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.market.adapter.SearchHintAdapter;
import cn.com.nortavo.page.market.fragment.AllProductListFragment;
import cn.com.nortavo.page.market.fragment.SubProductListFragment;
import cn.com.nortavo.page.market.model.AddSymbolActivityModel;
import cn.com.nortavo.util.ScreenUtils;
import cn.com.nortavo.util.VFXSdkUtils;

import java.util.ArrayList;
import java.util.List;

public class AddSymbolActivity extends BaseActivity {
    private ActivitySearchBinding binding;
    /**
     * The same list instance is handed to SearchHintAdapter in initView, so each search clears and
     * refills it in place and then notifies the adapter.
     */
    private List<ShareGoodsBean.DataBean> searchResults = new ArrayList<>();//搜索
    private SearchHintAdapter searchHintAdapter;

    private List<ShareGoodsBean.DataBean> dataList;

    private List<Fragment> fragmentList = new ArrayList<>();
    MsgFragmentPagerAdapter basePagerAdapter;
    /**
     * Number of groups in VFXSdkUtils.shareGoodList; there is always one more fragment and tab
     * than this, for the "all" page.
     */
    private int mTotalPages;
    Bundle bundle;

    AddSymbolActivityModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(binding.getRoot());
        initParam();
        initTitleLeft(getString(R.string.add_symbol), R.drawable.ic_back);
        initView();
    }
    private void initParam() {
        fragmentList.clear();
        // Example: 3 groups give 4 fragments, the "all" list plus sub-lists whose index_deal
        // values are 0, 1 and 2. Each fragment gets a fresh Bundle, so the reused field never
        // shares arguments between fragments.
        mTotalPages = VFXSdkUtils.shareGoodList.size();
        AllProductListFragment allProductListFragment = new AllProductListFragment();
        bundle = new Bundle();
        bundle.putString("fragment_from", "add");
        allProductListFragment.setArguments(bundle);
        fragmentList.add(allProductListFragment);

        for (int i = 0; i < mTotalPages; i++) {
            SubProductListFragment subProductListFragment = new SubProductListFragment();
            bundle = new Bundle();
            bundle.putInt("index_deal", i);
            bundle.putString("fragment_from", "add");
            subProductListFragment.setArguments(bundle);
            fragmentList.add(subProductListFragment);
        }
        model = new AddSymbolActivityModel(this);
        // Holds a reference to the shared list rather than a snapshot, so each keystroke's search
        // sees the list's current contents.
        dataList = VFXSdkUtils.symbolList;
    }
    private void initView() {
        basePagerAdapter = new MsgFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewpager.setAdapter(basePagerAdapter);
        // A limit equal to the page count keeps every group page alive while the user switches
        // tabs.
        binding.viewpager.setOffscreenPageLimit(fragmentList.size());
        binding.layoutSearchHistory.setVisibility(View.GONE);

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text hides both result states and restores the pager.
                if (binding.editText.getText().toString().length() == 0) {
                    binding.popupSearchHint.linearResult.setVisibility(View.GONE);
                    binding.popupSearchHint.llNoResult.setVisibility(View.GONE);
                    binding.layoutresultmain.setVisibility(View.GONE);
                    binding.layoutmain.setVisibility(View.VISIBLE);
                } else {
                    // search only appends, so old matches must be removed before it runs.
                    if (searchResults.size() != 0) {
                        searchResults.clear();
                    }
                    binding.layoutmain.setVisibility(View.GONE);
                    binding.layoutresultmain.setVisibility(View.VISIBLE);
                    binding.popupSearchHint.llNoResult.setVisibility(View.GONE);
                    search(binding.editText.getText().toString());
                    searchHintAdapter.notifyDataSetChanged();
                }
            }
        });


        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.popupSearchHint.recyclerViewSearchHint.setLayoutManager(mLinearLayoutManager);
        searchHintAdapter = new SearchHintAdapter(this, searchResults);
        binding.popupSearchHint.recyclerViewSearchHint.setAdapter(searchHintAdapter);
        searchHintAdapter.setOnItemClickListener(new SearchHintAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onHeartClick(View view, int position) {
                // position indexes searchResults directly, so the rows must stay in the order
                // search added them.
                ShareGoodsBean.DataBean data = searchResults.get(position);
                model.editProd(data, position);
            }
        });


        binding.tablayout.setupWithViewPager(binding.viewpager);
        showViewPager();
    }
    public void showViewPager() {
        // Tab 0 is "All" and tab i+1 is group i, which matches the order of fragmentList built in
        // initParam.
        binding.tablayout.removeAllTabs();
        binding.tablayout.addTab(binding.tablayout.newTab().setText(getString(R.string.all)));
        binding.tablayout.getTabAt(0).setCustomView(R.layout.product_tab);
        for (int i = 0; i < mTotalPages; i++) {
            binding.tablayout.addTab(binding.tablayout.newTab().setText(getTabName(i)));
            binding.tablayout.getTabAt(i + 1).setCustomView(R.layout.product_tab);
        }

        TextView tv_title_all = binding.tablayout.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_title);
        tv_title_all.setText(getString(R.string.all));
        for (int i = 0; i < mTotalPages; i++) {
            TextView tv_title = binding.tablayout.getTabAt(i + 1).getCustomView().findViewById(R.id.tv_tab_title);
            tv_title.setText(getTabName(i));
        }
    }
    private String getTabName(int position) {
        String name = "";
        // Known English group names map to localized strings, for example "Metals" to
        // R.string.metal; any other name is shown as it is.
        switch (VFXSdkUtils.shareGoodList.get(position).getGroupName()) {
            case "Forex":
                name = getString(R.string.foreign_exchange);
                break;
            case "Commodities":
                name = getString(R.string.commodities);
                break;
            case "Share CFDs":
                name = getString(R.string.stock);
                break;
            case "Indices":
                name = getString(R.string.index);
                break;
            case "Metals":
                name = getString(R.string.metal);
                break;
            case "Bond":
                name = getString(R.string.bond);
                break;
            case "Crypto":
                name = getString(R.string.crypto);
                break;
            default:
                name = VFXSdkUtils.shareGoodList.get(position).getGroupName();
                break;
        }
        return name;
    }
    private void search(String keyword) {
        //赛选事件数据
        for (int i = 0; i < dataList.size(); i++) {
            // A symbol matches when enable is 1 or 2 and its English name contains the keyword,
            // ignoring case; for example "usd" matches "EURUSD".
            if ((dataList.get(i).getEnable() == 2 || dataList.get(i).getEnable() == 1) && dataList.get(i).getNameEn().toLowerCase().contains(keyword.toLowerCase())) {
                searchResults.add(dataList.get(i));
            }
        }

        if (searchResults.size() == 0) {
            binding.popupSearchHint.llNoResult.setVisibility(View.VISIBLE);
            binding.popupSearchHint.linearResult.setVisibility(View.GONE);
        } else {
            binding.popupSearchHint.llNoResult.setVisibility(View.GONE);
            binding.popupSearchHint.linearResult.setVisibility(View.VISIBLE);
        }
    }
    public void refreshResult(int position){
        // The "refreshHeartImg" payload lets the adapter rebind only the heart icon of that row
        // instead of the whole item.
        searchHintAdapter.notifyItemChanged(position, "refreshHeartImg");
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        ScreenUtils.closeKeyboard(this);
        finish();
    }

    /**
     * Re-runs initView, then opens ProductDetailsActivity with both names and isRankingTade set to
     * false.
     */
    void skipClick(ShareGoodsBean.DataBean mData) {
        initView();
        Intent intent = new Intent(this, ProductDetailsActivity.class);
        intent.putExtra("product_name_en", mData.getNameEn());
        intent.putExtra("product_name_cn", mData.getNameCn());
        intent.putExtra("isRankingTade", false);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
