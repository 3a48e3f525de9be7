package com.pb.pulsegps.di;

import com.pb.pulsegps.data.network.PulseGPSServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() builds the service from whatever Retrofit the provider yields. Nothing is cached
 * here.
 */
public final class NetworkModule_ProvideApiServiceFactory implements Factory<PulseGPSServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PulseGPSServices get() {
    return provideApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static PulseGPSServices provideApiService(Retrofit retrofit) {
    // Throws instead of injecting if the module returns a null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(retrofit));
  }
}
