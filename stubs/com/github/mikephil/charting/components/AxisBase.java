// Stand-in for the line-chart library's axis base: the range and on/off switch of an axis.
package com.github.mikephil.charting.components;

public class AxisBase {

    private float minimum;
    private float maximum;
    private boolean enabled = true;

    /** Sets the minimum. */
    public void D(float minimum) {
        this.minimum = minimum;
    }

    /** Sets the maximum. */
    public void C(float maximum) {
        this.maximum = maximum;
    }

    /** The minimum. */
    public float l() {
        return minimum;
    }

    /** The maximum. */
    public float k() {
        return maximum;
    }

    /** Turns the axis on or off. */
    public void g(boolean enabled) {
        this.enabled = enabled;
    }
}
