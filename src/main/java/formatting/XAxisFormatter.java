/*
 * Turns an x value into its label text; the int cast drops any fraction first, so x 2.7 labels as
 * "3", the same as x 2.
 */
package formatting;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Labels the chart's x axis. The chart has one point per year with x running from 0, so the label
 * for x is the year number x + 1.
 */
public class XAxisFormatter implements IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return Integer.toString((int) value + 1);
    }
}
