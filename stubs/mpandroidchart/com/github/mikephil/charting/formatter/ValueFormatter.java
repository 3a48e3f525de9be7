// Replacement of MPAndroidChart (com.github.mikephil.charting.formatter.ValueFormatter) for this
// build: own code written from the callers (DrivingBehaviourFragment).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Turns chart values into label text. Subclasses override the method for their use.
 */
public abstract class ValueFormatter {

  public String getFormattedValue(float value) {
    return String.valueOf(value);
  }

  /**
   * The label of an axis at the given value.
   */
  public String getAxisLabel(float value, AxisBase axis) {
    return getFormattedValue(value);
  }
}
