package com.pb.pulsegps.screens.auth;

/**
 * Hilt implements this to fill the injected fields of RegisterActivity.
 */
public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
