package com.pb.pulsegps.screens.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtpVerifyViewModel_HiltModules {
  private OtpVerifyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string from KeyModule.provide(). Hilt uses it to find this ViewModel
     * in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.pb.pulsegps.screens.auth.OtpVerifyViewModel")
    public abstract ViewModel binds(OtpVerifyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey above and the class's full name. Renaming the class without
      // updating both breaks lookup.
      return "com.pb.pulsegps.screens.auth.OtpVerifyViewModel";
    }
  }
}
