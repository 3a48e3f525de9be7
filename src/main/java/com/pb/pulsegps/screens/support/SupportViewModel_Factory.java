package com.pb.pulsegps.screens.support;

import com.pb.pulsegps.data.repository.SupportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<SupportRepository> myRepositoryProvider;

  public SupportViewModel_Factory(Provider<SupportRepository> myRepositoryProvider) {
    this.myRepositoryProvider = myRepositoryProvider;
  }

  @Override
  public SupportViewModel get() {
    // Each call builds a new SupportViewModel. Whether the repository instance is shared depends
    // only on its provider's scope.
    return newInstance(myRepositoryProvider.get());
  }

  public static SupportViewModel_Factory create(
      Provider<SupportRepository> myRepositoryProvider) {
    return new SupportViewModel_Factory(myRepositoryProvider);
  }

  /**
   * Static, so a SupportViewModel can be built without a factory.
   */
  public static SupportViewModel newInstance(SupportRepository myRepository) {
    return new SupportViewModel(myRepository);
  }
}
