package com.pb.pulsegps.screens.zones;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the ZoneViewModel key string, shared as one instance.
 */
public final class ZoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ZoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first use, so the single instance is made lazily and
    // thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(ZoneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ZoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
