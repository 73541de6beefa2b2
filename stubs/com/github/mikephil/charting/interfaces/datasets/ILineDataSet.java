// Stand-in for the line-chart library's ILineDataSet: the type of a line data set.
package com.github.mikephil.charting.interfaces.datasets;

/**
 * Empty here; the library's declares the set's entry and style getters.
 */
public interface ILineDataSet {
}
