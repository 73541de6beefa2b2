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

    public ILineDataSet getDataSetByIndex(int index) {
        // Throws on an index out of range, where the library returns null.
        return dataSets.get(index);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /** Refreshes after the entries changed; the stand-in keeps nothing derived from them. */
    public void notifyDataChanged() {
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }
}
