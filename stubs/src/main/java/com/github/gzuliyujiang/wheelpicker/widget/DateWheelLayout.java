// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker, not served here): a
// small working replacement of what the date dialogs use; three linked wheels (year, month, day), built on the platform NumberPicker. Month and day follow
// the year and month within the range; they go back to their first value (with resetWhenLinkage) only when the user
// moves a wheel before them, a value set by code stays. Kept as settings only (NumberPicker has no such options):
// date mode (year-month-day is the only one), visible item count, indicator color, unselected
// text color and size, bold selected text.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.function.IntFunction;

public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateFormatter formatter;
    private DateEntity start;
    private DateEntity end;
    private boolean resetWhenLinkage = true;
    private int dateMode;
    private int visibleItemCount = 5;
    private int indicatorColor;
    private int textColor;
    private float textSize;
    private boolean selectedTextBold;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> link(resetWhenLinkage, resetWhenLinkage));
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> link(false, resetWhenLinkage));
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 10, 1, 1), DateEntity.target(today.getYear() + 10, 12, 31));
        setDefaultValue(today);
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setDateMode(int dateMode) { this.dateMode = dateMode; }

    public void setDateFormatter(DateFormatter formatter) {
        this.formatter = formatter;
        bounds(yearWheel, start.getYear(), end.getYear(), this::yearLabel, false);
        link(false, false);
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        start = startValue;
        end = endValue;
        bounds(yearWheel, start.getYear(), end.getYear(), this::yearLabel, false);
        link(false, false);
    }

    public void setDefaultValue(DateEntity value) {
        yearWheel.setValue(value.getYear());
        link(false, false);
        monthWheel.setValue(value.getMonth());
        link(false, false);
        dayWheel.setValue(value.getDay());
    }

    public int getSelectedYear() { return yearWheel.getValue(); }

    public int getSelectedMonth() { return monthWheel.getValue(); }

    public int getSelectedDay() { return dayWheel.getValue(); }

    public void setResetWhenLinkage(boolean reset) { resetWhenLinkage = reset; }

    /**
     * Unlike the library, where the indicator has its own on/off flag and keeps its size,
     * disabling here sets the divider height to 0, so a later enable brings back only a 1 px
     * divider, not the earlier setIndicatorSize value.
     */
    public void setIndicatorEnabled(boolean enabled) {
        for (NumberPicker wheel : wheels()) wheel.setSelectionDividerHeight(enabled ? Math.max(1, wheel.getSelectionDividerHeight()) : 0);
    }

    public void setIndicatorSize(float size) {
        for (NumberPicker wheel : wheels()) wheel.setSelectionDividerHeight(Math.round(size));
    }

    public void setAtmosphericEnabled(boolean enabled) {
        for (NumberPicker wheel : wheels()) wheel.setVerticalFadingEdgeEnabled(enabled);
    }

    /**
     * NumberPicker has one text color for all its items, so this also colors the unselected items,
     * where the library colors only the selected one.
     */
    public void setSelectedTextColor(int color) {
        for (NumberPicker wheel : wheels()) wheel.setTextColor(color);
    }

    /**
     * This also sets the size of every item, not just the selected one as in the library.
     */
    public void setSelectedTextSize(float size) {
        for (NumberPicker wheel : wheels()) wheel.setTextSize(size);
    }

    public void setVisibleItemCount(int count) { visibleItemCount = count; }

    public void setIndicatorColor(int color) { indicatorColor = color; }

    public void setTextColor(int color) { textColor = color; }

    public void setTextSize(float size) { textSize = size; }

    public void setSelectedTextBold(boolean bold) { selectedTextBold = bold; }

    private NumberPicker[] wheels() {
        return new NumberPicker[]{yearWheel, monthWheel, dayWheel};
    }

    /** Fits the month and day wheels to the selected year and month; a reset wheel goes to its first value. */
    private void link(boolean resetMonth, boolean resetDay) {
        int year = yearWheel.getValue();
        int monthMin = year == start.getYear() ? start.getMonth() : 1;
        int monthMax = year == end.getYear() ? end.getMonth() : 12;
        bounds(monthWheel, monthMin, monthMax, this::monthLabel, resetMonth);
        int month = monthWheel.getValue();
        int dayMin = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int dayMax = year == end.getYear() && month == end.getMonth() ? end.getDay()
                : new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        bounds(dayWheel, dayMin, dayMax, this::dayLabel, resetDay);
    }

    private void bounds(NumberPicker wheel, int min, int max, IntFunction<String> label, boolean reset) {
        int value = wheel.getValue();
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        String[] labels = new String[max - min + 1];
        for (int i = 0; i < labels.length; i++) labels[i] = label.apply(min + i);
        wheel.setDisplayedValues(labels);
        wheel.setValue(reset ? min : Math.max(min, Math.min(max, value)));
    }

    private String yearLabel(int year) {
        return formatter == null ? String.valueOf(year) : formatter.formatYear(year);
    }

    private String monthLabel(int month) {
        return formatter == null ? String.valueOf(month) : formatter.formatMonth(month);
    }

    private String dayLabel(int day) {
        return formatter == null ? String.valueOf(day) : formatter.formatDay(day);
    }
}
