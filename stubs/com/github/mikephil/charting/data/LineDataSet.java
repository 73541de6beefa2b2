// Stand-in for the line-chart library's LineDataSet: a labelled list of entries, its colour and
// the style values it is given, kept as given.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {

    private List<Entry> entries;
    private final String label;
    private int color;
    private YAxis.AxisDependency axisDependency;
    private IFillFormatter fillFormatter;
    private boolean k0, e0, j0;
    private float h0, i0;
    private int f0, g0, d0;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    /** Replaces the entries. */
    public void b0(List<Entry> entries) {
        this.entries = entries;
    }

    public int getColor() {
        return color;
    }

    /** Sets the colour. */
    public void Y(int color) {
        this.color = color;
    }

    public void setAxisDependency(YAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public void setFillFormatter(IFillFormatter fillFormatter) {
        this.fillFormatter = fillFormatter;
    }

    public void k0(boolean k0) {
        this.k0 = k0;
    }

    public void e0(boolean e0) {
        this.e0 = e0;
    }

    public void j0(boolean j0) {
        this.j0 = j0;
    }

    public void h0(float h0) {
        this.h0 = h0;
    }

    public void i0(float i0) {
        this.i0 = i0;
    }

    public void f0(int f0) {
        this.f0 = f0;
    }

    public void g0(int g0) {
        this.g0 = g0;
    }

    public void d0(int d0) {
        this.d0 = d0;
    }
}
