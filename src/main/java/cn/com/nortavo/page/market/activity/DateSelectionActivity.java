/*
 * Lets the user pick a from/to date range on a haibin CalendarView and returns it to the caller.
 * Each end of the range is kept in three forms: a "year.month.day time" string that is turned into
 * a timestamp on Finish, a yyyy-MM-dd string, and a dd/MM/yyyy display string. The text of
 * tvStartTime and tvEndTime decides whether Finish may return. A successful Finish sets result
 * code 161. If the screen closes with both fields empty, it posts "history_DateSelection" on the
 * default EventBus. CalendarSelector and CalendarAdapter support a month-list view, with an
 * entrance scroll animation for each month row.
 */
package cn.com.nortavo.page.market.activity;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.base.BaseViewHolder;
import cn.com.nortavo.databinding.ActivityDateSelectionBinding;
import cn.com.nortavo.util.CommonUtil;
import cn.com.nortavo.util.LanguageUtils;
import cn.com.nortavo.view.CustomLinearLayoutManager;
import cn.com.nortavo.view.DateSelection.library.CalendarSelector;
import cn.com.nortavo.view.DateSelection.library.FullDay;
import cn.com.nortavo.view.DateSelection.library.MonthView;
import cn.com.nortavo.view.DateSelection.library.SCDateUtils;
import cn.com.nortavo.view.DateSelection.library.SCMonth;
import cn.com.nortavo.view.DateSelection.library.SegmentSelectListener;

import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class DateSelectionActivity extends BaseActivity implements View.OnClickListener {
    private ActivityDateSelectionBinding binding;
    private CalendarSelector selector;

    private String fromTime = "", toTime = "";
    private String fromTimeStr = "", toTimeStr = "";
    private String fromTimeDisplay = "", toTimeDisplay = "";

    /**
     * These formatters use the app's chosen language locale, while monthSdf and yearSdf below use
     * the device default locale.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", LanguageUtils.getSetLanguageLocale());
    private SimpleDateFormat sdf2 = new SimpleDateFormat("MMMM yyyy", LanguageUtils.getSetLanguageLocale());
    private SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd", LanguageUtils.getSetLanguageLocale());

    private SimpleDateFormat sdf4 = new SimpleDateFormat("dd/MM/yyyy", LanguageUtils.getSetLanguageLocale());


    SimpleDateFormat monthSdf = new SimpleDateFormat("MMMM");
    SimpleDateFormat yearSdf = new SimpleDateFormat("yyyy");
    Calendar sampleMonth = Calendar.getInstance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDateSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleLeft(getString(R.string.select_date), R.drawable.ic_back);
        initView();
        initListener();

    }

    /**
     * Set in initView: minMonth is the 1-based month two months back, and maxMonth is the current
     * 0-based month (March gives 2).
     */
    int minMonth = 0;
    int maxMonth = 0;

    private void initView() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        layoutManager.setScrollEnabled(false);

        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        // Calendar.MONTH is 0-based, hence the +1; the list runs from this month one year ago
        // through this month.
        List<SCMonth> monthData = SCDateUtils.generateMonths(currentYear - 1, currentMonth + 1, currentYear, currentMonth + 1);

        selector = new CalendarSelector(monthData, 1);
        selector.setSegmentSelectListener(new SegmentSelectListener() {
            @Override
            public void onSegmentSelect(FullDay start, FullDay end) {
                Calendar calendarStart = Calendar.getInstance();
                Calendar calendarEnd = Calendar.getInstance();
                // FullDay months are 1-based, while java.util.Calendar expects them 0-based.
                calendarStart.set(start.getYear(), start.getMonth() - 1, start.getDay());
                calendarEnd.set(end.getYear(), end.getMonth() - 1, end.getDay());
                binding.tvStartTime.setText(sdf.format(calendarStart.getTime()));
                binding.tvEndTime.setText(sdf.format(calendarEnd.getTime()));

                // Times 00:00:00 and 23:59:59 make the range cover whole days. Month and day are
                // not zero-padded, so the 5th of March becomes "year.3.5 00:00:00".
                fromTime = start.getYear() + "." + start.getMonth() + "." + start.getDay() + " 00:00:00";
                toTime = end.getYear() + "." + end.getMonth() + "." + end.getDay() + " 23:59:59";

                fromTimeStr = sdf3.format(calendarStart.getTime());
                toTimeStr = sdf3.format(calendarEnd.getTime());
                fromTimeDisplay = sdf4.format(calendarStart.getTime());
                toTimeDisplay = sdf4.format(calendarEnd.getTime());
            }
        });
        Calendar date = Calendar.getInstance();
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DAY_OF_MONTH);
        Calendar minDate = Calendar.getInstance();
        // Calendar.add rolls the year as well: in January, two months back is November of the
        // previous year, so minYear is last year and minMonth is 11.
        minDate.add(Calendar.MONTH, -2);
        int minYear = minDate.get(Calendar.YEAR);
        minMonth = minDate.get(Calendar.MONTH) + 1;
        maxMonth = month - 1;
        // 可选范围：两个月前的1号至今天
        binding.calendarView1.setRange(minYear, minMonth, 1, year, month, day);
        binding.calendarView1.setDefaultMonthViewSelectDay();
        // Posting delays the scroll until the calendar has been laid out.
        binding.calendarView1.post(() -> {
            binding.calendarView1.scrollToCalendar(year, month, day); //默认直接跳到当前月日期
        });
    }

    private void initListener() {
        binding.tvFinish.setOnClickListener(this);
        binding.ivRight1.setOnClickListener(this);
        binding.ivLeft1.setOnClickListener(this);
        binding.tvCalendar.setOnClickListener(this);
        binding.calendarView1.setOnMonthChangeListener((year, month) -> {
            Calendar calendar = Calendar.getInstance();
            // The listener gives a 1-based month; day 1 is used only so that the month name and
            // year can be formatted.
            calendar.set(year, month - 1, 1);
            String monthName = monthSdf.format(calendar.getTime());
            String yearNumber = yearSdf.format(calendar.getTime());
            binding.tvCalendar.setText(monthName + " " + yearNumber);
        });
        binding.calendarView1.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }

            @Override
            public void onSelectOutOfRange(com.haibin.calendarview.Calendar calendar, boolean isOutOfMaxRange) {
            }

            @Override
            public void onCalendarRangeSelect(com.haibin.calendarview.Calendar calendar, boolean isEnd) {

                // isEnd is true for the tap that closes the range. Any other tap starts a new
                // range and clears every end-date field and the end text, so Finish again needs an
                // end date.
                if (isEnd) {
                    endDate = calendar;
                    toTime = endDate.getYear() + "." + endDate.getMonth() + "." + endDate.getDay() + " 23:59:59";

                    Calendar calendarEnd = Calendar.getInstance();
                    // Copying the picked day's millis into a java.util.Calendar lets the
                    // SimpleDateFormat instances format it.
                    calendarEnd.setTimeInMillis(endDate.getTimeInMillis());
                    toTimeStr = sdf3.format(calendarEnd.getTime());
                    toTimeDisplay = sdf4.format(calendarEnd.getTime());

                    Calendar calendarEnd2 = Calendar.getInstance();
                    calendarEnd2.set(Calendar.MONTH, calendar.getMonth() - 1);
                    // Zero-padded dd/MM/yyyy; day 5 of month 3 shows as "05/03/year".
                    binding.tvEndTime.setText(String.format("%s/%s/%s",String.format("%02d",endDate.getDay()),String.format("%02d",endDate.getMonth()),endDate.getYear()));
                } else {
                    startDate = calendar;
                    endDate = null;
                    toTime = "";
                    toTimeStr = "";
                    toTimeDisplay = "";
                    binding.tvEndTime.setText("");
                    fromTime = startDate.getYear() + "." + startDate.getMonth() + "." + startDate.getDay() + " 00:00:00";

                    Calendar calendarStart = Calendar.getInstance();
                    calendarStart.setTimeInMillis(startDate.getTimeInMillis());
                    fromTimeStr = sdf3.format(calendarStart.getTime());
                    fromTimeDisplay = sdf4.format(calendarStart.getTime());

                    Calendar calendarStart2 = Calendar.getInstance();
                    calendarStart2.set(Calendar.MONTH, calendar.getMonth() - 1);
                    binding.tvStartTime.setText(String.format("%s/%s/%s",String.format("%02d",startDate.getDay()),String.format("%02d",startDate.getMonth()),startDate.getYear()));
                }
            }
        });
    }

    /**
     * The last picked start and end days; endDate is reset to null whenever a new start is picked.
     */
    com.haibin.calendarview.Calendar startDate, endDate;

    /**
     * Binds one SCMonth per row: a month title plus a MonthView. On the first bind of each
     * position, it animates horizontal offsets and aligns the last row's decoration.
     */
    class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.ViewItemHolder> {
        List<SCMonth> months;

        public CalendarAdapter(List<SCMonth> months) {
            this.months = months;
        }

        /**
         * Positions whose entrance animation has already run, so rebinding a recycled row does not
         * replay it.
         */
        Set<Integer> animPositionSet = new HashSet<>();
        Calendar calendar = Calendar.getInstance();

        @Override
        public ViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apple_calendar, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewItemHolder holder, int position) {
            final int pos = position;
            SCMonth scMonth = months.get(pos);
            // The shared calendar keeps its own day of month; only the year and the 1-based
            // SCMonth month, less 1, change before the title is formatted as "MMMM yyyy".
            calendar.set(scMonth.getYear(), scMonth.getMonth() - 1, calendar.get(Calendar.DAY_OF_MONTH));
            holder.tvMonthTitle.setText(sdf2.format(calendar.getTime()));
            holder.monthView.setSCMonth(scMonth);

            // 这个view的宽度在onBindViewHolder的时候还没有绘制完成，导致拿到的宽度为0，需要延迟获取
            holder.monthView.post(new Runnable() {
                @Override
                public void run() {
                    // The first-day position is 1-based and is turned into a 0-based column.
                    // Example: dayWidth 100, title width 60 and first day in position 4 give a
                    // centering offset of 50-30=20, a month offset of -300 and a title offset of
                    // -320.
                    int firstDayPosInM = scMonth.getFirstdayOfWeekPosInMonth() - 1;
                    int tvTitleShouldScroll = holder.monthView.getDayWidth() / 2 - holder.tvMonthTitle.getWidth() / 2;

                    int monthSubScrollX = -(firstDayPosInM) * holder.monthView.getDayWidth();
                    // 标题相对于当前的偏移量
                    int titleSubScrollX = -(firstDayPosInM) * holder.monthView.getDayWidth() - tvTitleShouldScroll;

                    if (!animPositionSet.contains(pos)) {
                        animPositionSet.add(pos);
                        ValueAnimator titleScrollX = ValueAnimator.ofInt(0, titleSubScrollX);
                        titleScrollX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                Integer value = (int) animation.getAnimatedValue();
                            }
                        });

                        ValueAnimator monthScrollX = ValueAnimator.ofInt(0, monthSubScrollX);
                        monthScrollX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                Integer value = (int) animation.getAnimatedValue();
                            }
                        });

                        // Both offsets animate together over 500 ms with an accelerate-decelerate
                        // curve.
                        AnimatorSet animator = new AnimatorSet();
                        animator.play(titleScrollX).with(monthScrollX);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.setDuration(500);
                        animator.start();
                    }

                    final int lastRowDayCount = holder.monthView.getCurrentMonthLastRowDayCount();
                    final View horizontalDecor = holder.monthView.getLastHorizontalDecor();
                    if (horizontalDecor != null) {
                        // The decoration is shifted by the number of empty cells in the last row;
                        // a last row with 3 days shifts it by 4 day widths.
                        final int trScrollX = (7 - lastRowDayCount) * holder.monthView.getDayWidth();
                        horizontalDecor.scrollTo(trScrollX, 0);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null month list yields no rows.
            return months != null ? months.size() : 0;
        }

        class ViewItemHolder extends RecyclerView.ViewHolder {
            TextView tvMonthTitle;
            MonthView monthView;

            public ViewItemHolder(View itemView) {
                super(itemView);
                tvMonthTitle = (TextView) BaseViewHolder.get(itemView, R.id.tvMonthTitle);
                monthView = (MonthView) BaseViewHolder.get(itemView, R.id.ssMv);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left1: {
                binding.calendarView1.scrollToPre(true);
                break;
            }
            case R.id.iv_right1:
                binding.calendarView1.scrollToNext(true);
                break;
            case R.id.tv_Finish:
                // The gate is the visible text rather than the time strings; because starting a
                // new range clears tvEndTime, only a complete range passes.
                if (TextUtils.isEmpty(binding.tvStartTime.getText().toString())){
                    showMsgShort(getString(R.string.select_from_date));
                }else if (TextUtils.isEmpty(binding.tvEndTime.getText().toString())){
                    showMsgShort(getString(R.string.select_to_date));
                }else{
                    Intent intent = new Intent();
                    // The caller receives the timestamps and both string forms, and must check for
                    // result code 161.
                    intent.putExtra("fromTime", CommonUtil.getdateToStamp(fromTime));
                    intent.putExtra("toTime", CommonUtil.getdateToStamp(toTime));
                    intent.putExtra("fromTimeStr", fromTimeStr);
                    intent.putExtra("toTimeStr", toTimeStr);
                    intent.putExtra("fromTimeDisplay", fromTimeDisplay);
                    intent.putExtra("toTimeDisplay", toTimeDisplay);
                    setResult(161, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void leftBtnClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A Finish with both dates filled skips this post; leaving with nothing chosen, by back or
        // otherwise, triggers it.
        if (TextUtils.isEmpty(binding.tvStartTime.getText().toString()) && TextUtils.isEmpty(binding.tvEndTime.getText().toString())){
            EventBus.getDefault().post("history_DateSelection");
        }
    }
}
