package com.pb.pulsegps.screens.vehicle.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddVehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddVehicleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so all callers share this one instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, so null is never injected.
    return Preconditions.checkNotNullFromProvides(AddVehicleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final AddVehicleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddVehicleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
