// Replacement of MPAndroidChart (com.github.mikephil.charting.components.XAxis) for this build:
// own code written from the callers (DrivingBehaviourFragment).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

  private XAxisPosition mPosition = XAxisPosition.TOP;

  /**
   * Where the labels of the x-axis are drawn.
   */
  public enum XAxisPosition {
    /**
     * MPAndroidChart also has BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE.
     */
    TOP, BOTTOM
  }

  public XAxisPosition getPosition() {
    return mPosition;
  }

  public void setPosition(XAxisPosition pos) {
    mPosition = pos;
  }
}
