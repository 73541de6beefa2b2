// Stand-in for the line-chart library's YAxis: its range and style flags, kept as given.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /**
     * Only LEFT here; the library also has RIGHT.
     */
    public enum AxisDependency { LEFT }

    private boolean drawAxisLine = true;
    private boolean drawZeroLine;
    private boolean drawGridLines = true;

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }
}
