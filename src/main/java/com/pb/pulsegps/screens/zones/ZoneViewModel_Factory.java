package com.pb.pulsegps.screens.zones;

import com.pb.pulsegps.data.repository.ZoneRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ZoneViewModel instances; the repository is taken from its provider when each instance is
 * made.
 */
public final class ZoneViewModel_Factory implements Factory<ZoneViewModel> {
  private final Provider<ZoneRepository> myRepositoryProvider;

  public ZoneViewModel_Factory(Provider<ZoneRepository> myRepositoryProvider) {
    this.myRepositoryProvider = myRepositoryProvider;
  }

  @Override
  public ZoneViewModel get() {
    // Every call builds a new view model; nothing is cached here.
    return newInstance(myRepositoryProvider.get());
  }

  public static ZoneViewModel_Factory create(Provider<ZoneRepository> myRepositoryProvider) {
    return new ZoneViewModel_Factory(myRepositoryProvider);
  }

  public static ZoneViewModel newInstance(ZoneRepository myRepository) {
    return new ZoneViewModel(myRepository);
  }
}
