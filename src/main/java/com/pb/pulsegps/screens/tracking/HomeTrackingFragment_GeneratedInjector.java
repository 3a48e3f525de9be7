package com.pb.pulsegps.screens.tracking;

public interface HomeTrackingFragment_GeneratedInjector {
  /**
   * The Hilt component implements this to fill HomeTrackingFragment's injected fields.
   */
  void injectHomeTrackingFragment(HomeTrackingFragment homeTrackingFragment);
}
