package com.pb.pulsegps.data.repository;

import com.pb.pulsegps.data.network.PulseGPSServices;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores the provider only; PulseGPSServices is first requested when get() is called.
 */
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<PulseGPSServices> pulseGPSServicesProvider;

  public ProfileRepository_Factory(Provider<PulseGPSServices> pulseGPSServicesProvider) {
    this.pulseGPSServicesProvider = pulseGPSServicesProvider;
  }

  /**
   * Returns a new ProfileRepository every time.
   */
  @Override
  public ProfileRepository get() {
    return newInstance(pulseGPSServicesProvider.get());
  }

  public static ProfileRepository_Factory create(
      Provider<PulseGPSServices> pulseGPSServicesProvider) {
    return new ProfileRepository_Factory(pulseGPSServicesProvider);
  }

  public static ProfileRepository newInstance(PulseGPSServices pulseGPSServices) {
    return new ProfileRepository(pulseGPSServices);
  }
}
