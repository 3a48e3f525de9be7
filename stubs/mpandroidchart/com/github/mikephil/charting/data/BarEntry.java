// Replacement of MPAndroidChart (com.github.mikephil.charting.data.BarEntry) for this build: own
// code written from the callers (DrivingBehaviourFragment).
package com.github.mikephil.charting.data;

/**
 * One bar: its position on the x-axis and its value.
 */
public class BarEntry {

  private final float x;

  private final float y;

  public BarEntry(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }
}
