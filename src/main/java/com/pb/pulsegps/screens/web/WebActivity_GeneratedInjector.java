package com.pb.pulsegps.screens.web;

/**
 * Called by the dependency graph to fill the injected fields of the given activity.
 */
public interface WebActivity_GeneratedInjector {
  void injectWebActivity(WebActivity webActivity);
}
