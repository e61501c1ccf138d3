/*
 * Shows a date picker screen and returns the chosen day to the caller as a "dd/MM/yyyy" string.
 * onCreate inflates the layout, then initView builds a CalendarSelector over a short range of
 * months, and initListener wires the finish button and the calendarView1 selection listener. Both
 * selection callbacks write the same shared selectDate field, so whichever fired last wins. The
 * finish click sends that value back under "selectDate" with result code 161 and closes the
 * screen.
 */
package cn.com.nortavo.page.market.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.databinding.ActivityDateSelectionBinding;
import cn.com.nortavo.util.LanguageUtils;
import cn.com.nortavo.view.CustomLinearLayoutManager;
import cn.com.nortavo.view.DateSelection.library.CalendarSelector;
import cn.com.nortavo.view.DateSelection.library.FullDay;
import cn.com.nortavo.view.DateSelection.library.SCDateUtils;
import cn.com.nortavo.view.DateSelection.library.SCMonth;
import cn.com.nortavo.view.DateSelection.library.SingleSelectListener;

import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期选择页面
 */
public class DateSingleSelectionActivity extends BaseActivity implements View.OnClickListener {


    private ActivityDateSelectionBinding binding;  //视图绑定工具类


    /**
     * Starts empty, so finishing before any day is picked returns "" to the caller.
     */
    private String selectDate = "";  //更改日期和选择日期 请求的日期时间

    /**
     * Same pattern that onCalendarSelect builds by hand, so both selection paths give the caller
     * one format.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", LanguageUtils.getSetLanguageLocale());
    private SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM yyyy", LanguageUtils.getSetLanguageLocale());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDateSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.select_date), R.drawable.ic_back);

        initView();
        initListener();
    }


    private CalendarSelector selector;

    private CustomLinearLayoutManager cdLayoutManager;

    private void initView() {
        cdLayoutManager = new CustomLinearLayoutManager(DateSingleSelectionActivity.this);
        cdLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Scrolling is turned off on this manager; nothing in this class attaches it to a list.
        cdLayoutManager.setScrollEnabled(false);

        //设置日历开始时间和结束时间
        Calendar calendar = Calendar.getInstance();
        int startYear = calendar.get(Calendar.YEAR);
        int startMonth = calendar.get(Calendar.MONTH);
        int endYear = calendar.get(Calendar.YEAR);
        int endMonth = calendar.get(Calendar.MONTH);

        // Month indexes come from Calendar.MONTH, which is 0-based, and are widened by one on each
        // side; in March (MONTH 2) this passes 1 as the start month and 3 as the end month for the
        // current year.
        List<SCMonth> dateList = SCDateUtils.generateMonths(startYear, startMonth-1, endYear, endMonth+1);
        //设置日历原有数据，初始化
        selector = new CalendarSelector(dateList, 2);

        //单选回调
        selector.setSingleSelectListener(new SingleSelectListener() {
            @Override
            public void onSingleSelect(FullDay singleSelectDay) {

                Calendar calendar = Calendar.getInstance();
                // FullDay months are taken as 1-based here, so 1 is subtracted to fit Calendar's
                // 0-based month field.
                calendar.set(singleSelectDay.getYear(), singleSelectDay.getMonth() - 1, singleSelectDay.getDay());
                Date date = calendar.getTime();
                selectDate = sdf.format(date);
            }
        });
    }




    @Override
    protected void leftBtnClick() {
        finish();
    }


    /**
     * 初始化监听器。
     */
    private void initListener() {
        binding.tvFinish.setOnClickListener(this);
        binding.calendarView1.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // The padded day and month strings are stored in selectDate as day/month/year.
                String day = String.valueOf(calendar.getDay());
                String year = String.valueOf(calendar.getYear());
                String month = String.valueOf(calendar.getMonth());
                // Example: day 7 and month 4 become "07" and "04", giving "07/04/" followed by the
                // year, which matches the sdf pattern.
                if (month.length() < 2){
                    month = "0" + month;
                }
                if (day.length() < 2){
                    day = "0" + day;
                }
                selectDate = day + "/" + month + "/" + year;

            }
        });
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_Finish:   //完成
                intent = new Intent();
                intent.putExtra("selectDate", selectDate);
                // 161 is the same value as NewOrderActivity.REQUEST_CODE_SELECT; the result is
                // sent whether or not a day was ever selected.
                setResult(161, intent);
                finish();
                break;
        }
    }


    // 活动销毁回调
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
