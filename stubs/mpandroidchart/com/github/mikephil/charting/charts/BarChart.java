// Replacement of MPAndroidChart (com.github.mikephil.charting.charts.BarChart) for this build: own
// code written from the callers (DrivingBehaviourFragment, FragmentDrivingBehaviourBinding). A
// plain view that draws the first data set's bars, their values and the x-axis labels under them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;
import java.util.Locale;

public class BarChart extends View {

  private BarData mData;

  private final XAxis mXAxis = new XAxis();

  private final YAxis mAxisLeft = new YAxis();

  private final YAxis mAxisRight = new YAxis();

  /**
   * The legend and description are held only for the callers' settings; onDraw never draws them,
   * whereas MPAndroidChart draws both by default.
   */
  private final Legend mLegend = new Legend();

  private final Description mDescription = new Description();

  private final Paint mBarPaint = new Paint();

  private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public BarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    mTextPaint.setTextAlign(Paint.Align.CENTER);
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

  /**
   * One bar per entry in entry order, its height scaled to the largest value, on a baseline with a
   * line of text room above (values) and below (x-axis labels).
   */
  @Override
  protected void onDraw(Canvas canvas) {
    BarDataSet set = mData == null ? null : mData.getDataSetByIndex(0);
    if (set == null || set.getValues().isEmpty()) {
      return;
    }
    List<BarEntry> entries = set.getValues();
    mTextPaint.setTextSize(mXAxis.getTextSize() * getResources().getDisplayMetrics().density);
    float top = mTextPaint.getFontSpacing();
    float bottom = getHeight() - top;
    float max = 0f;
    for (BarEntry e : entries) {
      max = Math.max(max, e.getY());
    }
    mBarPaint.setColor(set.getColor());
    canvas.drawLine(0f, bottom, getWidth(), bottom, mBarPaint);
    float slot = (float) getWidth() / entries.size();
    for (int i = 0; i < entries.size(); i++) {
      BarEntry e = entries.get(i);
      float center = slot * (i + 0.5f);
      float barTop = max > 0f ? bottom - (bottom - top) * e.getY() / max : bottom;
      canvas.drawRect(center - slot * 0.35f, barTop, center + slot * 0.35f, bottom, mBarPaint);
      if (set.isDrawValuesEnabled()) {
        mTextPaint.setColor(Color.BLACK);
        canvas.drawText(String.format(Locale.US, "%.1f", e.getY()), center, barTop - mTextPaint.descent(), mTextPaint);
      }
      if (mXAxis.isEnabled() && mXAxis.getValueFormatter() != null) {
        mTextPaint.setColor(mXAxis.getTextColor());
        // Drawn under the baseline whatever XAxis.getPosition() says, whereas MPAndroidChart puts
        // the labels where the position says.
        canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(e.getX(), mXAxis), center,
            bottom - mTextPaint.ascent(), mTextPaint);
      }
    }
  }
}
