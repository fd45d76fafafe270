// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a small working
// replacement of the parts the weight-detail screen uses; the description text in the chart's corner (empty by default, so nothing is drawn).
package com.github.mikephil.charting.components;

/**
 * It has no text and is never drawn here; the library draws a default description label.
 */
public class Description extends ComponentBase {
}
