// Stand-in for the line-chart library's LineDataProvider: the chart a fill formatter is asked for.
package com.github.mikephil.charting.interfaces.dataprovider;

/**
 * No methods here; the library's has getLineData.
 */
public interface LineDataProvider {
}
