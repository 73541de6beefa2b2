// Stand-in for the line-chart library's LineData: the data sets of one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData {

    private final List<ILineDataSet> dataSets;
    private boolean drawValues = true;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    /** The data set at an index. */
    public ILineDataSet c(int index) {
        return dataSets.get(index);
    }

    /** How many data sets there are. */
    public int d() {
        return dataSets.size();
    }

    /** Refreshes after the entries changed; the stand-in keeps nothing derived from them. */
    public void q() {
    }

    /** Sets whether values are drawn. */
    public void r(boolean drawValues) {
        this.drawValues = drawValues;
    }
}
