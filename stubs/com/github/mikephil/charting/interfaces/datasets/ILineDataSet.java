// Stand-in for MPAndroidChart: a data set of a line chart.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
