// Replacement of MPAndroidChart (com.github.mikephil.charting.components.ComponentBase) for this
// build: own code written from the callers (DrivingBehaviourFragment).
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * The settings that axes, legend and description share.
 */
public abstract class ComponentBase {

  protected boolean mEnabled = true;

  /**
   * In dp.
   */
  protected float mTextSize = 10f;

  protected int mTextColor = Color.BLACK;

  public boolean isEnabled() {
    return mEnabled;
  }

  public void setEnabled(boolean enabled) {
    mEnabled = enabled;
  }

  public float getTextSize() {
    return mTextSize;
  }

  /**
   * Sets the text size in dp.
   */
  public void setTextSize(float size) {
    mTextSize = size;
  }

  public int getTextColor() {
    return mTextColor;
  }

  public void setTextColor(int color) {
    mTextColor = color;
  }
}
