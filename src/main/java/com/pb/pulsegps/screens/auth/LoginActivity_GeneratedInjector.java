package com.pb.pulsegps.screens.auth;

/**
 * Hilt implements this to fill the injected fields of LoginActivity.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
