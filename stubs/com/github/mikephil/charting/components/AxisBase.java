// Stand-in for the line-chart library's axis base: the range and on/off switch of an axis.
package com.github.mikephil.charting.components;

public class AxisBase {

    /**
     * Minimum and maximum stay 0 until set, where the library derives them from the data.
     */
    private float minimum;
    private float maximum;
    private boolean enabled = true;

    public void setAxisMinimum(float minimum) {
        this.minimum = minimum;
    }

    public void setAxisMaximum(float maximum) {
        this.maximum = maximum;
    }

    public float getAxisMinimum() {
        return minimum;
    }

    public float getAxisMaximum() {
        return maximum;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
