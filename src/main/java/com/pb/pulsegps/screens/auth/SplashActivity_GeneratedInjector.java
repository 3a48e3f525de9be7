package com.pb.pulsegps.screens.auth;

/**
 * Hilt implements this to fill the injected fields of SplashActivity.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
