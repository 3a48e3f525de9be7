package com.pb.pulsegps.data.repository;

import com.pb.pulsegps.data.network.PulseGPSServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZoneRepository_Factory implements Factory<ZoneRepository> {
  private final Provider<PulseGPSServices> pulseGPSServicesProvider;

  public ZoneRepository_Factory(Provider<PulseGPSServices> pulseGPSServicesProvider) {
    this.pulseGPSServicesProvider = pulseGPSServicesProvider;
  }

  /**
   * No instance is cached: each get() builds a new ZoneRepository from the provider's current
   * PulseGPSServices.
   */
  @Override
  public ZoneRepository get() {
    return newInstance(pulseGPSServicesProvider.get());
  }

  public static ZoneRepository_Factory create(
      Provider<PulseGPSServices> pulseGPSServicesProvider) {
    return new ZoneRepository_Factory(pulseGPSServicesProvider);
  }

  /**
   * Direct construction path that takes the service itself rather than a provider.
   */
  public static ZoneRepository newInstance(PulseGPSServices pulseGPSServices) {
    return new ZoneRepository(pulseGPSServices);
  }
}
