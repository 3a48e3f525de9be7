// Replacement of MPAndroidChart (com.github.mikephil.charting.components.Legend) for this build:
// own code written from the callers (DrivingBehaviourFragment).
package com.github.mikephil.charting.components;

/**
 * Where the legend of the chart's data sets is placed.
 */
public class Legend extends ComponentBase {

  /**
   * One constant per enum here; MPAndroidChart also has CENTER and RIGHT, TOP and CENTER, and
   * VERTICAL.
   */
  public enum LegendHorizontalAlignment {
    LEFT
  }

  public enum LegendVerticalAlignment {
    BOTTOM
  }

  public enum LegendOrientation {
    HORIZONTAL
  }

  private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;

  private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;

  private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;

  public LegendHorizontalAlignment getHorizontalAlignment() {
    return mHorizontalAlignment;
  }

  public void setHorizontalAlignment(LegendHorizontalAlignment value) {
    mHorizontalAlignment = value;
  }

  public LegendVerticalAlignment getVerticalAlignment() {
    return mVerticalAlignment;
  }

  public void setVerticalAlignment(LegendVerticalAlignment value) {
    mVerticalAlignment = value;
  }

  public LegendOrientation getOrientation() {
    return mOrientation;
  }

  public void setOrientation(LegendOrientation value) {
    mOrientation = value;
  }
}
