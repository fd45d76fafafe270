// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a small working
// replacement of the parts the weight-detail screen uses; what every chart component has.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float textSize = 10f;
    protected int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    public float getTextSize() { return textSize; }

    public int getTextColor() { return textColor; }
}
