// Stand-in for the line-chart library's axis label formatter.
package com.github.mikephil.charting.formatter;

public interface IAxisValueFormatter {
    /**
     * The library's method also takes the AxisBase.
     */
    String getFormattedValue(float value);
}
