// Replacement of MPAndroidChart (com.github.mikephil.charting.data.BarData) for this build: own
// code written from the callers (DrivingBehaviourFragment).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data sets that a bar chart shows.
 */
public class BarData {

  private final List<BarDataSet> mDataSets;

  public BarData(BarDataSet... dataSets) {
    mDataSets = new ArrayList<BarDataSet>(Arrays.asList(dataSets));
  }

  public BarDataSet getDataSetByIndex(int index) {
    if (index < 0 || index >= mDataSets.size()) {
      return null;
    }
    return mDataSets.get(index);
  }
}
