package com.pb.pulsegps.screens.vehicle.history;

/**
 * Called by the dependency graph to fill the injected fields of the given fragment.
 */
public interface HistoryDetailFragment_GeneratedInjector {
  void injectHistoryDetailFragment(HistoryDetailFragment historyDetailFragment);
}
