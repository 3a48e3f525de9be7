package com.pb.pulsegps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/**
 * Stateless. create() always returns the one shared instance held in InstanceHolder.
 */
public final class NetworkModule_GetInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return getInterceptor();
  }

  public static NetworkModule_GetInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor getInterceptor() {
    // Throws instead of injecting if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_GetInterceptorFactory INSTANCE = new NetworkModule_GetInterceptorFactory();
  }
}
