// Replacement of MPAndroidChart (com.github.mikephil.charting.components.ComponentBase) for this
// build: own code written from the callers (DrivingBehaviourFragment).
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;

/**
 * The settings that axes, legend and description share.
 */
public abstract class ComponentBase {

  protected boolean mEnabled = true;

  /**
   * In pixels.
   */
  protected float mTextSize = dpToPixel(10f);

  protected int mTextColor = Color.BLACK;

  public boolean isEnabled() {
    return mEnabled;
  }

  public void setEnabled(boolean enabled) {
    mEnabled = enabled;
  }

  /**
   * Returns the text size in pixels.
   */
  public float getTextSize() {
    return mTextSize;
  }

  /**
   * Sets the text size in dp, kept between 6 and 24.
   */
  public void setTextSize(float size) {
    if (size > 24f) {
      size = 24f;
    }
    if (size < 6f) {
      size = 6f;
    }
    mTextSize = dpToPixel(size);
  }

  public int getTextColor() {
    return mTextColor;
  }

  public void setTextColor(int color) {
    mTextColor = color;
  }

  private static float dpToPixel(float dp) {
    return dp * Resources.getSystem().getDisplayMetrics().density;
  }
}
