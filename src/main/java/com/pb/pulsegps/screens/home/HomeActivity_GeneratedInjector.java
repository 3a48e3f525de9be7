package com.pb.pulsegps.screens.home;

/**
 * The Hilt component implements this to fill HomeActivity's injected fields.
 */
public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
