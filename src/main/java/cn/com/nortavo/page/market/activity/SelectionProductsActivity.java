/*
 * Lets the user pick a trading symbol, either from category tabs or by typing in a search box, and
 * returns it to the calling order screen. onCreate only sets things up when extras are present; it
 * then builds the fragments, the search popup, the enabled-symbol list and the tabs, in that
 * order. The tabs are one "All" page followed by one page for each group in
 * VFXSdkUtils.shareGoodList, and each group page gets its index under "index_deal". Each change in
 * the search box refills searchResults, a list shared with SearchProductAdapter, and then a
 * Handler message switches between the result view and the no-result view. Tapping a result sends
 * its English and Chinese names back with result code NewOrderActivity.REQUEST_CODE_SELECT.
 */
package cn.com.nortavo.page.market.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.databinding.ActivitySelectionProductsBinding;
import cn.com.nortavo.page.common.adapter.MsgFragmentPagerAdapter;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.market.adapter.SearchProductAdapter;
import cn.com.nortavo.page.market.fragment.SelectionProductAllFragment;
import cn.com.nortavo.page.market.fragment.order.SelectionProductSubFragment;
import cn.com.nortavo.util.ScreenUtils;
import cn.com.nortavo.util.VFXSdkUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectionProductsActivity extends BaseActivity {

    private ActivitySelectionProductsBinding binding;
    MsgFragmentPagerAdapter basePagerAdapter; //Viewpager适配器
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();  //产品列表
    private List<ShareGoodsBean.DataBean> searchResults = new ArrayList<>();  //搜索产品结果


    private SearchProductAdapter searchHintAdapter; // 搜索提示 适配器

    private String symbolEn = "";

    private List<Fragment> fragmentList = new ArrayList<>();  // Viewpager可侧滑标签页
    Bundle bundle; // Viewpager侧滑标签传递的值
    /**
     * Number of group pages, set from shareGoodList in initParam and reused in initView so the tab
     * count matches the fragment count.
     */
    private int mTotalPages; //总的分页数。

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectionProductsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.search), R.drawable.ic_back);

        binding.titleBar.getRoot().findViewById(R.id.title_bar).setBackgroundColor(getColor(R.color.white));

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            symbolEn = bundle.getString("symbolEn");
            initParam();
            initPop();
            initData();
            initView();
        }
    }

    private void initParam() {
        fragmentList.clear(); //重置fragment列表
        mTotalPages = VFXSdkUtils.shareGoodList.size();
        SelectionProductAllFragment selectionProductAllFragment = new SelectionProductAllFragment();
        //添加默认的所有的
        bundle = new Bundle();
        bundle.putString("symbolEn", symbolEn);
        selectionProductAllFragment.setArguments(bundle);
        // Page 0 is always the "All" fragment, so group i lives at pager index i + 1, which is the
        // same offset the tabs use in initView.
        fragmentList.add(selectionProductAllFragment);

        for (int i = 0; i < mTotalPages; i++) {
            SelectionProductSubFragment productSubFragment = new SelectionProductSubFragment();
            bundle = new Bundle();
            bundle.putInt("index_deal", i);
            bundle.putString("symbolEn", symbolEn);
            productSubFragment.setArguments(bundle); //添加对应位置的数据
            fragmentList.add(productSubFragment);
        }
    }


    private void initData() {
        if (VFXSdkUtils.symbolList.size() == 0) return;  // 如果集合长度为长没有数据
        List<ShareGoodsBean.DataBean> gysqDataList = VFXSdkUtils.symbolList;

        //保留 非关闭状态的数据
        for (int i = 0; i < gysqDataList.size(); i++) {
            ShareGoodsBean.DataBean dataBean = gysqDataList.get(i);
            if (dataBean.getEnable() == 2 || dataBean.getEnable() == 1) {
                dataList.add(gysqDataList.get(i));
            }
        }
    }

    private void initView() {

        basePagerAdapter = new MsgFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewpager.setAdapter(basePagerAdapter); //设置Viewpager适配器
        // The limit equals the page count, so every tab's fragment stays alive while the user
        // swipes.
        binding.viewpager.setOffscreenPageLimit(fragmentList.size());

        binding.mTabLayout.setupWithViewPager(binding.viewpager);
        // Tabs created automatically by setupWithViewPager are cleared and rebuilt by hand, so the
        // "All" tab comes first and the localized group names follow in the same order as
        // fragmentList.
        binding.mTabLayout.removeAllTabs();
        //添加默认的 所有
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(getString(R.string.all)));

        for (int i = 0; i < mTotalPages; i++) {
            binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(getTabName(i)));
        }
    }


    private String getTabName(int i) {
        String defText = "";
        String groupName = VFXSdkUtils.shareGoodList.get(i).getGroupName();
        // Known English group names map to localized strings; for example "Metals" gives
        // R.string.metal, while an unlisted group such as "Energy" keeps its raw name.
        switch (groupName) {
            default:  //显示字母原本名称
                defText = VFXSdkUtils.shareGoodList.get(i).getGroupName();
                break;
            case "Crypto":
                defText = getString(R.string.crypto);
                break;
            case "Commodities":
                defText = getString(R.string.commodities);
                break;
            case "Indices":
                defText = getString(R.string.index);
                break;
            case "Forex":
                defText = getString(R.string.foreign_exchange);
                break;
            case "Share CFDs":
                defText = getString(R.string.stock);
                break;
            case "Metals":
                defText = getString(R.string.metal);
                break;
            case "Bond":
                defText = getString(R.string.bond);
                break;
        }
        return defText;
    }



    private void initPop() {
        //RecycleView的布局类型是垂直方向
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.popupSearchHint.recyclerViewSearchHint.setLayoutManager(linearLayoutManager);
        binding.popupSearchHint.llNoResult.setBackgroundColor(getColor(R.color.white));
        binding.popupSearchHint.linearResult.setBackgroundColor(getColor(R.color.white));



        binding.tvCancel.setOnClickListener(v -> {
            // Clearing the text fires afterTextChanged with an empty string, which brings the
            // category pages back.
            binding.editText.setText(null);//点击取消清空 edit
            binding.tvCancel.setVisibility(View.GONE);
            ScreenUtils.closeKeyboard(this);
        });

        //当搜索框中输入的数据改变之后 数据
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.editText.getText().toString().length() == 0) { //没有输入分类列表数据
                    binding.layoutresultmain.setVisibility(View.GONE);
                    binding.layoutmain.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.GONE);
                } else {//有数据则进行查询数据
                    // The list is emptied before each search because search only appends; without
                    // this, the hits for earlier text would pile up.
                    if (searchResults.size() != 0)
                        searchResults.clear(); //将用户上一次输入的内容全部清空
                    binding.layoutmain.setVisibility(View.GONE);
                    binding.layoutresultmain.setVisibility(View.VISIBLE);
                    binding.popupSearchHint.llNoResult.setVisibility(View.GONE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    //进行查询数据
                    search(binding.editText.getText().toString());
                    // searchResults is the same list object the adapter was built with, so a
                    // refresh is enough to show the new hits.
                    searchHintAdapter.notifyDataSetChanged();
                }

            }
        });

        // Created here with the still-empty searchResults; the list is filled later in place and
        // never swapped for a new one.
        searchHintAdapter = new SearchProductAdapter(searchResults, symbolEn);
        binding.popupSearchHint.recyclerViewSearchHint.setAdapter(searchHintAdapter);
        searchHintAdapter.setOnItemClickListener(new SearchProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 搜索界面点击的条目，直接跳转回
                binding.editText.setText("");
                binding.layoutresultmain.setVisibility(View.GONE);
                binding.layoutmain.setVisibility(View.VISIBLE);
                ScreenUtils.closeKeyboard(SelectionProductsActivity.this);
                skipClick(searchResults.get(position));
            }
        });


    }


    //返回开仓界面
    private void skipClick(ShareGoodsBean.DataBean searchBean) {

        Intent getIntent = new Intent();

        getIntent.putExtra("symbolEn", searchBean.getNameEn());
        getIntent.putExtra("symbolCn", searchBean.getNameCn());
        // The result code matches NewOrderActivity's request code, and the extra keys match those
        // it reads back.
        setResult(NewOrderActivity.REQUEST_CODE_SELECT, getIntent);

        finish();
    }


    /**
     * 搜索产品名称
     */
    private void search(String name) {
        // Matching is a case-insensitive substring test on the English name; for example "usd"
        // matches "EURUSD". The enable test repeats the filter already applied in initData.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getEnable() == 2 || dataList.get(i).getEnable() == 1) {
                // 输入内容去对比List中的英文
                if (dataList.get(i).getNameEn().toLowerCase().contains(name.toLowerCase())) {
                    searchResults.add(dataList.get(i));
                }
            }
        }

        if (searchResults.size() != 0) {
            // Messages are queued and handled later on the thread that created the handler, so the
            // view switch happens after afterTextChanged returns.
            handler.sendEmptyMessage(0); //有搜索结果
        } else {
            handler.sendEmptyMessage(1); //没有找到

        }
    }


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity. what
     * 0 shows the result list and what 1 shows the no-result view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: //搜索有结果显示
                    binding.popupSearchHint.llNoResult.setVisibility(View.GONE);
                    binding.popupSearchHint.linearResult.setVisibility(View.VISIBLE);
                    break;
                case 1: //搜索结果
                    binding.popupSearchHint.llNoResult.setVisibility(View.VISIBLE);
                    binding.popupSearchHint.linearResult.setVisibility(View.GONE);
                    break;
            }

        }
    };


    @Override
    protected void leftBtnClick() {
        finish();
    }
}
