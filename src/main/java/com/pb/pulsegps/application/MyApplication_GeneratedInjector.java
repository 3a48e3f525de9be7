package com.pb.pulsegps.application;

/**
 * SingletonC implements this, so the root component can inject fields into MyApplication.
 */
public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
