package com.pb.pulsegps.data.repository;

import com.pb.pulsegps.data.network.PulseGPSServices;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AddVehicleRepository. It holds only the provider, so PulseGPSServices is
 * resolved when get() runs, not at construction.
 */
public final class AddVehicleRepository_Factory implements Factory<AddVehicleRepository> {
  private final Provider<PulseGPSServices> pulseGPSServicesProvider;

  public AddVehicleRepository_Factory(Provider<PulseGPSServices> pulseGPSServicesProvider) {
    this.pulseGPSServicesProvider = pulseGPSServicesProvider;
  }

  /**
   * Every call yields a new repository instance.
   */
  @Override
  public AddVehicleRepository get() {
    return newInstance(pulseGPSServicesProvider.get());
  }

  public static AddVehicleRepository_Factory create(
      Provider<PulseGPSServices> pulseGPSServicesProvider) {
    return new AddVehicleRepository_Factory(pulseGPSServicesProvider);
  }

  public static AddVehicleRepository newInstance(PulseGPSServices pulseGPSServices) {
    return new AddVehicleRepository(pulseGPSServices);
  }
}
