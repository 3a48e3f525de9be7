package com.pb.pulsegps.screens.support;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SupportViewModel_HiltModules {
  private SupportViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal KeyModule's string exactly. Renaming or moving SupportViewModel
     * needs both strings updated together.
     */
    @Binds
    @IntoMap
    @StringKey("com.pb.pulsegps.screens.support.SupportViewModel")
    public abstract ViewModel binds(SupportViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pb.pulsegps.screens.support.SupportViewModel";
    }
  }
}
