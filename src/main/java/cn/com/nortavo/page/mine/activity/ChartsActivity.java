/*
 * Shows statistic charts as rows of a RecyclerView, with ChartsModel filling the shared dataList
 * and netBean. The onCreate order matters. initParam builds the model from the "maxIndex" extra,
 * and initView creates the adapter over the same dataList. initData asks the model to load, and
 * initListener wires the per-row left and right arrows. Each arrow moves that row's week index by
 * one and re-queries: for mt4State "2", rows 0 to 2 map to charts 1 to 3 through queryMyChart, and
 * for "4", rows 0 and 1 map to charts 4 and 5 through queryIbAccountChart.
 */
package cn.com.nortavo.page.mine.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.databinding.ActivityChartsBinding;
import cn.com.nortavo.page.mine.adapter.MineChartRecyclerAdapter;
import cn.com.nortavo.page.mine.bean.MineFragmentNetBean;
import cn.com.nortavo.page.mine.model.ChartsModel;
import cn.com.nortavo.util.AttrResourceUtil;
import cn.com.nortavo.view.MineChartsBean;
import cn.com.nortavo.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChartsActivity extends BaseActivity {
    private ActivityChartsBinding binding;
    MyRecyclerView myRecyclerView;
    private Bundle bundle;
    private MineChartRecyclerAdapter adapter;
    private ChartsModel model;
    /**
     * The same list object goes to both the model and the adapter, so entries the model changes in
     * it show up after refreshAdapter.
     */
    private List<MineChartsBean> dataList = new ArrayList<>();
    /**
     * Passed into the model. The click handlers write the selected chart number and arrow
     * direction into it before each query.
     */
    private MineFragmentNetBean netBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChartsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.statistic_chart), R.drawable.ic_back);
        AttrResourceUtil instance = AttrResourceUtil.getInstance();
        binding.titleLayout.titleBar.setBackgroundColor(instance.getColor(this, R.attr.bgColorFour));
        initParam();
        initView();
        initData();
        initListener();
    }

    private void initParam() {
        netBean = new MineFragmentNetBean();
        bundle = getIntent().getExtras();
        // Read as a raw list and handed to the model unchecked.
        ArrayList maxIndex = (ArrayList) bundle.getSerializable("maxIndex");
        model = new ChartsModel(this, netBean, dataList, maxIndex);
        // Must run before initView and initData, because both rely on the model built here.
        model.initChartParam();
    }

    private void initView() {
        myRecyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        myRecyclerView.setLayoutManager(linearLayoutManager);
        myRecyclerView.setNestedScrollingEnabled(false);//控制recyclerView的滚动惯性
        adapter = new MineChartRecyclerAdapter(this, dataList);
        myRecyclerView.setAdapter(adapter);
    }

    private void initData() {
        model.initChartData();
    }

    private void initListener() {
        adapter.setOnItemClickListener(new MineChartRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onLeftItemClick(int dataPos) {
                // Ignores arrow taps until data has loaded, since the handlers index into
                // dataList.
                if (dataList.size() == 0) {
                    return;
                }
                // 0 marks a left tap; the right handler sets 1.
                netBean.setLeftRightSwitch(0);
                String mt4State = spUtils.getString("mt4State");
                // Only states "2" and "4" react to a tap; any other state ignores it.
                if ("2".equals(mt4State)) {
                    switch (dataPos) {
                        case 0:
                            netBean.setCurrentChart(1);
                            // A left tap asks for the next index. For example, row 0 at week index
                            // 3 requests 4, and the query runs with true.
                            model.initMyChartDateParam(dataList.get(0).getWeekIndex() + 1);
                            model.queryMyChart(true);
                            break;
                        case 1:
                            netBean.setCurrentChart(2);
                            model.initMyChartDateParam(dataList.get(1).getWeekIndex() + 1);
                            model.queryMyChart(true);
                            break;
                        case 2:
                            netBean.setCurrentChart(3);
                            model.initMyChartDateParam(dataList.get(2).getWeekIndex() + 1);
                            model.queryMyChart(true);
                            break;
                    }
                } else if ("4".equals(mt4State)) {
                    // In state "4" only two rows respond, so a tap on row 2 does nothing.
                    switch (dataPos) {
                        case 0:
                            netBean.setCurrentChart(4);
                            model.initIbAccountChartDateParam(dataList.get(0).getWeekIndex() + 1);
                            model.queryIbAccountChart(true);
                            break;
                        case 1:
                            netBean.setCurrentChart(5);
                            model.initIbAccountChartDateParam(dataList.get(1).getWeekIndex() + 1);
                            model.queryIbAccountChart(true);
                            break;
                    }
                }
            }

            @Override
            public void onRightItemClick(int dataPos) {
                if (dataList.size() == 0) {
                    return;
                }
                // 1 marks a right tap, written before the chart number so both are set when the
                // query runs.
                netBean.setLeftRightSwitch(1);
                String mt4State = spUtils.getString("mt4State");
                if ("2".equals(mt4State)) {
                    switch (dataPos) {
                        case 0:
                            netBean.setCurrentChart(1);
                            // A right tap asks for the previous index. For example, row 0 at week
                            // index 3 requests 2.
                            model.initMyChartDateParam(dataList.get(0).getWeekIndex() - 1);
                            model.queryMyChart(true);
                            break;
                        case 1:
                            netBean.setCurrentChart(2);
                            model.initMyChartDateParam(dataList.get(1).getWeekIndex() - 1);
                            model.queryMyChart(true);
                            break;
                        case 2:
                            netBean.setCurrentChart(3);
                            model.initMyChartDateParam(dataList.get(2).getWeekIndex() - 1);
                            model.queryMyChart(true);
                            break;
                    }
                } else if ("4".equals(mt4State)) {
                    switch (dataPos) {
                        case 0:
                            netBean.setCurrentChart(4);
                            model.initIbAccountChartDateParam(dataList.get(0).getWeekIndex() - 1);
                            model.queryIbAccountChart(true);
                            break;
                        case 1:
                            netBean.setCurrentChart(5);
                            model.initIbAccountChartDateParam(dataList.get(1).getWeekIndex() - 1);
                            model.queryIbAccountChart(true);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Redraws every row from dataList. Because the model shares that list, this is how newly
     * loaded chart data reaches the screen.
     */
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();
        // Back simply closes the screen, and no result is returned.
        finish();
    }
}
