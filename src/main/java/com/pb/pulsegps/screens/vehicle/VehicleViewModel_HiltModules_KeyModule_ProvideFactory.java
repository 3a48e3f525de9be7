package com.pb.pulsegps.screens.vehicle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehicleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so all callers share one instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, so null is never injected.
    return Preconditions.checkNotNullFromProvides(VehicleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final VehicleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
