// Replacement of MPAndroidChart (com.github.mikephil.charting.data.BarDataSet) for this build: own
// code written from the callers (DrivingBehaviourFragment).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * A labelled series of bars and how they are drawn.
 */
public class BarDataSet {

  private final List<BarEntry> mEntries;

  private int mColor = Color.rgb(140, 234, 255);

  private int mBarBorderColor = Color.BLACK;

  private boolean mDrawValues = true;

  public BarDataSet(List<BarEntry> yVals, String label) {
    // The label is dropped, unlike MPAndroidChart, which keeps it for getLabel() and the legend.
    mEntries = yVals == null ? new ArrayList<BarEntry>() : yVals;
  }

  public List<BarEntry> getValues() {
    return mEntries;
  }

  /**
   * Sets the one color of all bars.
   */
  public void setColor(int color) {
    mColor = color;
  }

  public int getColor() {
    return mColor;
  }

  /**
   * Sets the width of the bar borders in dp; this stand-in draws no borders.
   */
  public void setBarBorderWidth(float width) {
  }

  public void setBarBorderColor(int color) {
    mBarBorderColor = color;
  }

  public int getBarBorderColor() {
    return mBarBorderColor;
  }

  /**
   * Whether each bar's value is drawn above it.
   */
  public void setDrawValues(boolean enabled) {
    mDrawValues = enabled;
  }

  public boolean isDrawValuesEnabled() {
    return mDrawValues;
  }
}
