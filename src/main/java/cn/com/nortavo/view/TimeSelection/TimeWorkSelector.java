/*
 * Builds a bottom dialog date picker whose wheels always stay inside a fixed start-to-end range.
 * One Calendar, selected, holds the choice: show() seeds it from a date string, and each wheel's
 * select listener writes one field into it. After every change, refresh() clamps it to the range
 * and rebuilds all five wheels so each lists only values still reachable. Select formats selected
 * by the current mode and hands it, with the latest id, to the handler.
 */
package cn.com.nortavo.view.TimeSelection;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.com.nortavo.databinding.DialogSelectorBinding;
import cn.com.nortavo.view.TimeSelection.view.PickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog with year / month / day (and in YMDHM mode hour / minute) wheels limited to the
 * range given in the constructor. Select hands the chosen date ("yyyy-MM-dd", or
 * "yyyy-MM-dd HH:mm") and the id passed to show() to the result handler.
 */
public class TimeWorkSelector {
    public enum MODE { YMD, YMDHM }

    public interface ResultHandler {
        void handle(String time, int id);
    }

    private final Dialog dialog;
    private final DialogSelectorBinding binding;
    /**
     * These are the range ends. refresh treats them as inclusive and compares selected against
     * them after every change.
     */
    private final Calendar startCal = Calendar.getInstance();
    private final Calendar endCal = Calendar.getInstance();
    /**
     * This is the only selection state. The wheels hold no value of their own; they are rebuilt
     * from this Calendar after each change.
     */
    private final Calendar selected = Calendar.getInstance();
    private ResultHandler handler;
    private MODE mode = MODE.YMD;
    private int id;

    /**
     * @param startDate first selectable moment, "yyyy-MM-dd HH:mm:ss"
     * @param endDate   last selectable moment, "yyyy-MM-dd HH:mm:ss"
     * @param id        id reported to the handler until show(id, date) gives another
     */
    public TimeWorkSelector(Context context, String startDate, String endDate, int id) {
        this.id = id;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            startCal.setTime(f.parse(startDate));
            endCal.setTime(f.parse(endDate));
        } catch (ParseException | NullPointerException e) {
            // A null or unparsable string lands here. startCal is then moved 100 years back from
            // whatever it held, and endCal keeps its value, so when neither string parses the
            // range runs from a century ago to now.
            startCal.add(Calendar.YEAR, -100);
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogSelectorBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The layout's work wheel is never used by this selector.
        binding.workPv.setVisibility(View.GONE);
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvSelect.setOnClickListener(v -> {
            String pattern = mode == MODE.YMD ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm";
            // The handler gets this.id as it is at tap time, so the id passed to the latest show()
            // wins over the constructor's.
            if (handler != null) handler.handle(new SimpleDateFormat(pattern, Locale.ENGLISH).format(selected.getTime()), this.id);
            dialog.dismiss();
        });
        binding.yearPv.setOnSelectListener(t -> setKeepingDay(Calendar.YEAR, Integer.parseInt(t)));
        // The wheel shows 01 to 12 while Calendar.MONTH is zero-based, hence the minus one.
        binding.monthPv.setOnSelectListener(t -> setKeepingDay(Calendar.MONTH, Integer.parseInt(t) - 1));
        // Day, hour and minute set their field directly. The day wheel only offers days that exist
        // in the current month, so no roll-over happens.
        binding.dayPv.setOnSelectListener(t -> { selected.set(Calendar.DAY_OF_MONTH, Integer.parseInt(t)); refresh(); });
        binding.hourPv.setOnSelectListener(t -> { selected.set(Calendar.HOUR_OF_DAY, Integer.parseInt(t)); refresh(); });
        binding.minutePv.setOnSelectListener(t -> { selected.set(Calendar.MINUTE, Integer.parseInt(t)); refresh(); });
    }

    public void setResultHander(ResultHandler handler) {
        this.handler = handler;
    }

    public void setIsLoop(boolean isLoop) {
        for (PickerView pv : new PickerView[]{binding.yearPv, binding.monthPv, binding.dayPv, binding.hourPv, binding.minutePv}) {
            pv.setIsLoop(isLoop);
        }
    }

    public void setMode(MODE mode) {
        this.mode = mode;
        // In YMD mode refresh still refills the hour and minute wheels. They are only hidden and
        // left out of the result pattern.
        int v = mode == MODE.YMD ? View.GONE : View.VISIBLE;
        binding.hourPv.setVisibility(v);
        binding.minutePv.setVisibility(v);
        binding.hourText.setVisibility(v);
        binding.minuteText.setVisibility(v);
    }

    /**
     * Opens the dialog on date ("yyyy-MM-dd", kept inside the range); id comes back to the handler.
     */
    public void show(int id, String date) {
        this.id = id;
        try {
            // Parsing yyyy-MM-dd gives midnight. On a day equal to the start date, refresh
            // therefore lifts the time to startCal's hour and minute.
            selected.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date));
        } catch (ParseException | NullPointerException e) {
            // A null or unparsable date opens the dialog on the range's last moment.
            selected.setTime(endCal.getTime());
        }
        // This must run before dialog.show() so the wheels already hold the clamped selection when
        // they appear.
        refresh();
        dialog.show();
    }

    /** Changes year or month, keeping the day where the new month has it (31 -> 30 etc.). */
    private void setKeepingDay(int field, int value) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        // The day goes to 1 first so that setting the new year or month cannot roll over; from Jan
        // 31, choosing February would otherwise land in early March. The old day is then restored,
        // capped by the new month's length, so 31 becomes 28 or 29.
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(field, value);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        refresh();
    }

    /** Clamps the selection into the range and rebuilds every wheel from it. */
    private void refresh() {
        // Clamping comes first so every wheel below is built from an in-range value.
        if (selected.before(startCal)) selected.setTime(startCal.getTime());
        if (selected.after(endCal)) selected.setTime(endCal.getTime());
        int y = selected.get(Calendar.YEAR), m = selected.get(Calendar.MONTH) + 1;
        int d = selected.get(Calendar.DAY_OF_MONTH), h = selected.get(Calendar.HOUR_OF_DAY);
        // These flags chain. A month bound applies only in the start or end year, a day bound only
        // in that year's bound month, and so on down to minutes.
        boolean firstY = y == startCal.get(Calendar.YEAR), lastY = y == endCal.get(Calendar.YEAR);
        boolean firstM = firstY && m == startCal.get(Calendar.MONTH) + 1, lastM = lastY && m == endCal.get(Calendar.MONTH) + 1;
        boolean firstD = firstM && d == startCal.get(Calendar.DAY_OF_MONTH), lastD = lastM && d == endCal.get(Calendar.DAY_OF_MONTH);
        boolean firstH = firstD && h == startCal.get(Calendar.HOUR_OF_DAY), lastH = lastD && h == endCal.get(Calendar.HOUR_OF_DAY);
        fill(binding.yearPv, startCal.get(Calendar.YEAR), endCal.get(Calendar.YEAR), y);
        // Example with a range from 2020-03-15 08:30 to 2024-06-10 17:45: in 2020 the months run
        // 03 to 12, in 2024 they run 01 to 06, and in other years 01 to 12.
        fill(binding.monthPv, firstY ? startCal.get(Calendar.MONTH) + 1 : 1, lastY ? endCal.get(Calendar.MONTH) + 1 : 12, m);
        // The day maximum comes from selected's own month length rather than a fixed 31, except in
        // the end month.
        fill(binding.dayPv, firstM ? startCal.get(Calendar.DAY_OF_MONTH) : 1,
                lastM ? endCal.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH), d);
        fill(binding.hourPv, firstD ? startCal.get(Calendar.HOUR_OF_DAY) : 0, lastD ? endCal.get(Calendar.HOUR_OF_DAY) : 23, h);
        fill(binding.minutePv, firstH ? startCal.get(Calendar.MINUTE) : 0, lastH ? endCal.get(Calendar.MINUTE) : 59,
                selected.get(Calendar.MINUTE));
    }

    /**
     * Lists from..to inclusive as two-digit strings, so the listeners can read them back with
     * Integer.parseInt.
     */
    private static void fill(PickerView pv, int from, int to, int value) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(String.format(Locale.ENGLISH, "%02d", i));
        pv.setData(list);
        // The index is value minus from, clamped to the list. With from 3 and value 5 it selects
        // index 2, "05"; an empty list (from above to) still gets index 0.
        pv.setSelected(Math.max(0, Math.min(value - from, list.size() - 1)));
    }
}
