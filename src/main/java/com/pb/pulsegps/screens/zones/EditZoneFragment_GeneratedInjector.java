package com.pb.pulsegps.screens.zones;

/**
 * Called by the dependency graph to fill the injected fields of the given fragment.
 */
public interface EditZoneFragment_GeneratedInjector {
  void injectEditZoneFragment(EditZoneFragment editZoneFragment);
}
