package com.pb.pulsegps.screens.home;

import com.pb.pulsegps.data.repository.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> myRepositoryProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> myRepositoryProvider) {
    this.myRepositoryProvider = myRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call builds a new HomeViewModel. Whether the repository is shared depends only on its
    // provider's scope.
    return newInstance(myRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> myRepositoryProvider) {
    return new HomeViewModel_Factory(myRepositoryProvider);
  }

  /**
   * Static, so a ViewModel can be built without a factory.
   */
  public static HomeViewModel newInstance(HomeRepository myRepository) {
    return new HomeViewModel(myRepository);
  }
}
