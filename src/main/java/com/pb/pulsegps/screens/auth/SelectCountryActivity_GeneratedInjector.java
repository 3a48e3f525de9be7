package com.pb.pulsegps.screens.auth;

/**
 * Hilt implements this to fill the injected fields of SelectCountryActivity.
 */
public interface SelectCountryActivity_GeneratedInjector {
  void injectSelectCountryActivity(SelectCountryActivity selectCountryActivity);
}
