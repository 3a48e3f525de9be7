package com.pb.pulsegps.data.repository;

import com.pb.pulsegps.data.network.PulseGPSServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationRepository_Factory implements Factory<RegistrationRepository> {
  private final Provider<PulseGPSServices> pulseGPSServicesProvider;

  public RegistrationRepository_Factory(Provider<PulseGPSServices> pulseGPSServicesProvider) {
    this.pulseGPSServicesProvider = pulseGPSServicesProvider;
  }

  /**
   * Returns a new RegistrationRepository per call. The provider is queried each time, so any
   * single shared service instance has to come from the provider's scope.
   */
  @Override
  public RegistrationRepository get() {
    return newInstance(pulseGPSServicesProvider.get());
  }

  public static RegistrationRepository_Factory create(
      Provider<PulseGPSServices> pulseGPSServicesProvider) {
    return new RegistrationRepository_Factory(pulseGPSServicesProvider);
  }

  public static RegistrationRepository newInstance(PulseGPSServices pulseGPSServices) {
    return new RegistrationRepository(pulseGPSServices);
  }
}
