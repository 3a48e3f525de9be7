package com.pb.pulsegps.screens.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key string for OtpVerifyViewModel. It has no dependencies, so one shared instance
 * serves every caller.
 */
public final class OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key provider returns null.
    return Preconditions.checkNotNullFromProvides(OtpVerifyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
