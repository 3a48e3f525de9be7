// Replacement of MPAndroidChart (com.github.mikephil.charting.components.YAxis) for this build:
// own code written from the callers (DrivingBehaviourFragment).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

  /**
   * Where the labels of a y-axis are drawn relative to the chart.
   */
  public enum YAxisLabelPosition {
    /**
     * MPAndroidChart also has INSIDE_CHART.
     */
    OUTSIDE_CHART
  }

  /**
   * Where the labels are drawn; this stand-in draws none.
   */
  public void setPosition(YAxisLabelPosition pos) {
  }
}
