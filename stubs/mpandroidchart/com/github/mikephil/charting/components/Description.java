// Replacement of MPAndroidChart (com.github.mikephil.charting.components.Description) for this
// build: own code written from the callers (DrivingBehaviourFragment).
package com.github.mikephil.charting.components;

/**
 * The text drawn in a corner of the chart.
 */
public class Description extends ComponentBase {

  private String text = "Description Label";

  public void setText(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
