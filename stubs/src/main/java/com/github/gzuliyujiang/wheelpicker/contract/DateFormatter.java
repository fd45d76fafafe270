// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker, not served here): a
// small working replacement of what the date dialogs use; how the year, month and day wheels label their items.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
