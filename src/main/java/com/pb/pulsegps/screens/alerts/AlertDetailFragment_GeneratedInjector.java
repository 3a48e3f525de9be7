package com.pb.pulsegps.screens.alerts;

/**
 * Hilt implements this to fill the injected fields of AlertDetailFragment.
 */
public interface AlertDetailFragment_GeneratedInjector {
  void injectAlertDetailFragment(AlertDetailFragment alertDetailFragment);
}
