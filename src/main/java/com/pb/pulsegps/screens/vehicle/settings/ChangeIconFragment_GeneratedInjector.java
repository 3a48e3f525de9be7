package com.pb.pulsegps.screens.vehicle.settings;

/**
 * Called by the dependency graph to fill the injected fields of the given fragment.
 */
public interface ChangeIconFragment_GeneratedInjector {
  void injectChangeIconFragment(ChangeIconFragment changeIconFragment);
}
