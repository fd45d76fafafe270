// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a small working
// replacement of the parts the weight-detail screen uses; a vertical axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
