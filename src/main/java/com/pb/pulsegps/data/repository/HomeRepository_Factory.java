package com.pb.pulsegps.data.repository;

import com.pb.pulsegps.data.network.PulseGPSServices;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds a provider, not a service, so the lookup is deferred until get().
 */
public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<PulseGPSServices> pulseGPSServicesProvider;

  public HomeRepository_Factory(Provider<PulseGPSServices> pulseGPSServicesProvider) {
    this.pulseGPSServicesProvider = pulseGPSServicesProvider;
  }

  /**
   * No caching here: each get() constructs another HomeRepository and asks the provider for
   * PulseGPSServices again.
   */
  @Override
  public HomeRepository get() {
    return newInstance(pulseGPSServicesProvider.get());
  }

  public static HomeRepository_Factory create(
      Provider<PulseGPSServices> pulseGPSServicesProvider) {
    return new HomeRepository_Factory(pulseGPSServicesProvider);
  }

  public static HomeRepository newInstance(PulseGPSServices pulseGPSServices) {
    return new HomeRepository(pulseGPSServices);
  }
}
