package com.pb.pulsegps.data.repository;

import com.pb.pulsegps.data.network.PulseGPSServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertRepository_Factory implements Factory<AlertRepository> {
  private final Provider<PulseGPSServices> pulseGPSServicesProvider;

  public AlertRepository_Factory(Provider<PulseGPSServices> pulseGPSServicesProvider) {
    this.pulseGPSServicesProvider = pulseGPSServicesProvider;
  }

  /**
   * Builds a fresh AlertRepository on each call. Whether PulseGPSServices is shared between them
   * depends on the provider's own scoping.
   */
  @Override
  public AlertRepository get() {
    return newInstance(pulseGPSServicesProvider.get());
  }

  public static AlertRepository_Factory create(
      Provider<PulseGPSServices> pulseGPSServicesProvider) {
    return new AlertRepository_Factory(pulseGPSServicesProvider);
  }

  /**
   * Skips the provider; the caller passes the service directly.
   */
  public static AlertRepository newInstance(PulseGPSServices pulseGPSServices) {
    return new AlertRepository(pulseGPSServices);
  }
}
