package com.pb.pulsegps.screens.support;

public interface SupportFragment_GeneratedInjector {
  /**
   * The Hilt component implements this to fill SupportFragment's injected fields.
   */
  void injectSupportFragment(SupportFragment supportFragment);
}
