// Replacement of MPAndroidChart (com.github.mikephil.charting.components.AxisBase) for this
// build: own code written from the callers (DrivingBehaviourFragment).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * The settings both axes share.
 */
public abstract class AxisBase extends ComponentBase {

  protected ValueFormatter mAxisValueFormatter;

  /**
   * Sets the formatter of the axis labels.
   */
  public void setValueFormatter(ValueFormatter f) {
    mAxisValueFormatter = f;
  }

  public ValueFormatter getValueFormatter() {
    return mAxisValueFormatter;
  }

  /**
   * Whether a grid line is drawn at each label; this stand-in draws none.
   */
  public void setDrawGridLines(boolean enabled) {
  }
}
