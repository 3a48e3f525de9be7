package com.pb.pulsegps.screens.zones;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers ZoneViewModel under its fully qualified class name. The string in KeyModule must equal
 * the StringKey in BindsModule, so renaming or moving the class means changing both.
 */
public final class ZoneViewModel_HiltModules {
  private ZoneViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly.
      return "com.pb.pulsegps.screens.zones.ZoneViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Puts ZoneViewModel into the map of view models, keyed by class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.pb.pulsegps.screens.zones.ZoneViewModel")
    public abstract ViewModel binds(ZoneViewModel vm);
  }
}
