// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a small working
// replacement of the parts the weight-detail screen uses; the legend; this stand-in keeps its form but draws no legend.
package com.github.mikephil.charting.components;

/**
 * It is never drawn here; the library draws the legend by default.
 */
public class Legend extends ComponentBase {

    public enum LegendForm { DEFAULT, LINE }

    private LegendForm form = LegendForm.DEFAULT;

    public void setForm(LegendForm form) { this.form = form; }

    public LegendForm getForm() { return form; }
}
