// Stand-in for the line-chart library's YAxis: its range and style flags, kept as given.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT }

    private boolean e;
    private boolean u;
    private boolean f;

    public void E(boolean e) {
        this.e = e;
    }

    public void U(boolean u) {
        this.u = u;
    }

    public void F(boolean f) {
        this.f = f;
    }
}
