// Replacement of MPAndroidChart (com.github.mikephil.charting.charts.BarChart) for this build: own
// code written from the callers (DrivingBehaviourFragment, FragmentDrivingBehaviourBinding). A
// plain view that keeps the data and settings it is given; it draws no chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;

public class BarChart extends View {

  private BarData mData;

  private final XAxis mXAxis = new XAxis();

  private final YAxis mAxisLeft = new YAxis();

  private final YAxis mAxisRight = new YAxis();

  private final Legend mLegend = new Legend();

  private final Description mDescription = new Description();

  public BarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setData(BarData data) {
    mData = data;
  }

  public BarData getData() {
    return mData;
  }

  public XAxis getXAxis() {
    return mXAxis;
  }

  public YAxis getAxisLeft() {
    return mAxisLeft;
  }

  public YAxis getAxisRight() {
    return mAxisRight;
  }

  public Legend getLegend() {
    return mLegend;
  }

  public Description getDescription() {
    return mDescription;
  }

  /**
   * Whether the chart reacts to touch (zoom, drag, highlight); this stand-in has no gestures.
   */
  public void setTouchEnabled(boolean enabled) {
  }

  /**
   * Animates the bars growing along the y-axis; here the chart is redrawn at once.
   */
  public void animateY(int durationMillis) {
    invalidate();
  }
}
