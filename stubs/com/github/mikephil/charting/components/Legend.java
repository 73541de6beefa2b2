// Stand-in for the line-chart library's Legend: its place and flag, kept as given; not drawn.
package com.github.mikephil.charting.components;

public class Legend {

    /**
     * One position only, and nothing here is drawn; the library draws the legend by default.
     */
    public enum LegendPosition { RIGHT_OF_CHART_INSIDE }

    private boolean h;
    private LegendPosition position;

    public void H(boolean h) {
        this.h = h;
    }

    public void setPosition(LegendPosition position) {
        this.position = position;
    }
}
