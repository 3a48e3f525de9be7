package com.pb.pulsegps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Each get() pulls an interceptor from its provider and asks the module for a client. Any reuse
 * depends on the provider's own scoping.
 */
public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> interceptorProvider;

  public NetworkModule_ProvideHttpClientFactory(Provider<Interceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(interceptorProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(
      Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(interceptorProvider);
  }

  public static OkHttpClient provideHttpClient(Interceptor interceptor) {
    // Throws instead of injecting if the module returns a null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpClient(interceptor));
  }
}
