package com.pb.pulsegps.data.repository;

import com.pb.pulsegps.data.network.PulseGPSServices;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider is kept unresolved until first use.
 */
public final class SupportRepository_Factory implements Factory<SupportRepository> {
  private final Provider<PulseGPSServices> pulseGPSServicesProvider;

  public SupportRepository_Factory(Provider<PulseGPSServices> pulseGPSServicesProvider) {
    this.pulseGPSServicesProvider = pulseGPSServicesProvider;
  }

  /**
   * get() never reuses an earlier SupportRepository. It delegates to newInstance with whatever the
   * provider returns now.
   */
  @Override
  public SupportRepository get() {
    return newInstance(pulseGPSServicesProvider.get());
  }

  public static SupportRepository_Factory create(
      Provider<PulseGPSServices> pulseGPSServicesProvider) {
    return new SupportRepository_Factory(pulseGPSServicesProvider);
  }

  public static SupportRepository newInstance(PulseGPSServices pulseGPSServices) {
    return new SupportRepository(pulseGPSServices);
  }
}
