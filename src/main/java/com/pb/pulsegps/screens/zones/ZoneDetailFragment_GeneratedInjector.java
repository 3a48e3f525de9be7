package com.pb.pulsegps.screens.zones;

/**
 * Called by the dependency graph to fill the injected fields of the given fragment.
 */
public interface ZoneDetailFragment_GeneratedInjector {
  void injectZoneDetailFragment(ZoneDetailFragment zoneDetailFragment);
}
