package com.pb.pulsegps.data.repository;

import com.pb.pulsegps.data.network.PulseGPSServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleRepository_Factory implements Factory<VehicleRepository> {
  private final Provider<PulseGPSServices> pulseGPSServicesProvider;

  public VehicleRepository_Factory(Provider<PulseGPSServices> pulseGPSServicesProvider) {
    this.pulseGPSServicesProvider = pulseGPSServicesProvider;
  }

  /**
   * Creates another VehicleRepository on every call, fetching PulseGPSServices from the provider
   * each time.
   */
  @Override
  public VehicleRepository get() {
    return newInstance(pulseGPSServicesProvider.get());
  }

  /**
   * Equivalent to calling the constructor; this is the static entry point.
   */
  public static VehicleRepository_Factory create(
      Provider<PulseGPSServices> pulseGPSServicesProvider) {
    return new VehicleRepository_Factory(pulseGPSServicesProvider);
  }

  public static VehicleRepository newInstance(PulseGPSServices pulseGPSServices) {
    return new VehicleRepository(pulseGPSServices);
  }
}
