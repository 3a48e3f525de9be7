// Replacement of MPAndroidChart (com.github.mikephil.charting.formatter.IndexAxisValueFormatter)
// for this build: own code written from the callers (DrivingBehaviourFragment).
package com.github.mikephil.charting.formatter;

import java.util.Collection;

/**
 * Labels the whole-number axis values 0, 1, 2... with the given texts in order.
 */
public class IndexAxisValueFormatter extends ValueFormatter {

  private String[] mValues = new String[] {};

  public IndexAxisValueFormatter(Collection<String> values) {
    if (values != null) {
      mValues = values.toArray(new String[values.size()]);
    }
  }

  /**
   * The text at the index the value stands for, or "" for a value that is not a whole number or
   * is out of range.
   */
  @Override
  public String getFormattedValue(float value) {
    int index = Math.round(value);
    if (index < 0 || index >= mValues.length || index != (int) value) {
      return "";
    }
    return mValues[index];
  }
}
