package com.pb.pulsegps.data.repository;

import com.pb.pulsegps.data.network.PulseGPSServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<PulseGPSServices> pulseGPSServicesProvider;

  public LoginRepository_Factory(Provider<PulseGPSServices> pulseGPSServicesProvider) {
    this.pulseGPSServicesProvider = pulseGPSServicesProvider;
  }

  /**
   * Each call resolves PulseGPSServices through the provider and constructs a new LoginRepository.
   * Nothing is cached in this factory.
   */
  @Override
  public LoginRepository get() {
    return newInstance(pulseGPSServicesProvider.get());
  }

  public static LoginRepository_Factory create(
      Provider<PulseGPSServices> pulseGPSServicesProvider) {
    return new LoginRepository_Factory(pulseGPSServicesProvider);
  }

  /**
   * Usable without a provider when a service instance is already at hand.
   */
  public static LoginRepository newInstance(PulseGPSServices pulseGPSServices) {
    return new LoginRepository(pulseGPSServices);
  }
}
