// Stand-in for the line-chart library's LineChart, which no registry here serves: a plain renderer
// that keeps the data, axes and legend it is given and draws each data set as a line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Extends View and draws only the data lines and x labels. The library's LineChart is a ViewGroup
 * that also draws the legend, grid, axis lines, circles, fills, values and description; here their
 * settings are stored but never drawn.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private int gridBackgroundColor;
    private boolean drawGridBackground;
    private String description;
    private boolean pinchZoom;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(3f);
        paint.setTextSize(28f);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Drops the data. */
    public void clear() {
        data = null;
        invalidate();
    }

    /** Redraws after the data sets changed. */
    public void notifyDataSetChanged() {
        // Only redraws; the library's notifyDataSetChanged also recomputes the axis ranges, legend
        // and offsets from the data.
        invalidate();
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Where an x value stands across the plot, the x axis's min..max spread over its width. */
    private float left(float x) {
        return (x - xAxis.getAxisMinimum()) / Math.max(xAxis.getAxisMaximum() - xAxis.getAxisMinimum(), 1f) * (getWidth() - paint.getTextSize());
    }

    /** Where a y value stands down the plot, the left axis's min..max spread over its height. */
    private float top(float y) {
        float plotHeight = getHeight() - 2 * paint.getTextSize();
        return plotHeight - (y - axisLeft.getAxisMinimum()) / Math.max(axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum(), 1f) * plotHeight;
    }

    /** Each data set as a line over the x axis's and the left axis's min..max, x labels below. */
    @Override
    protected void onDraw(Canvas canvas) {
        if (drawGridBackground) {
            canvas.drawColor(gridBackgroundColor);
        }
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = (LineDataSet) data.getDataSetByIndex(i);
            paint.setColor(set.getColor());
            Entry previous = null;
            for (Entry e : set.getEntries()) {
                if (previous != null) {
                    canvas.drawLine(left(previous.getX()), top(previous.getY()), left(e.getX()), top(e.getY()), paint);
                }
                previous = e;
            }
        }
        if (xAxis.getValueFormatter() != null) {
            paint.setColor(0xFF212121);
            for (float x = xAxis.getAxisMinimum(); x <= xAxis.getAxisMaximum(); x++) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), left(x), getHeight(), paint);
            }
        }
    }
}
