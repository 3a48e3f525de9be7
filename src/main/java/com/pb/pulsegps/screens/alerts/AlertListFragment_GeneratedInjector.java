package com.pb.pulsegps.screens.alerts;

/**
 * Hilt implements this to fill the injected fields of AlertListFragment.
 */
public interface AlertListFragment_GeneratedInjector {
  void injectAlertListFragment(AlertListFragment alertListFragment);
}
