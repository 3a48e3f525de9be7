package com.pb.pulsegps.screens.alerts;

/**
 * Hilt implements this to fill the injected fields of AlertDetailActivity.
 */
public interface AlertDetailActivity_GeneratedInjector {
  void injectAlertDetailActivity(AlertDetailActivity alertDetailActivity);
}
