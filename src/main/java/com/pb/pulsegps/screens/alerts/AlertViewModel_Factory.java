package com.pb.pulsegps.screens.alerts;

import com.pb.pulsegps.data.repository.AlertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new AlertViewModel. The repository is fetched from its provider each time.
 */
public final class AlertViewModel_Factory implements Factory<AlertViewModel> {
  private final Provider<AlertRepository> myRepositoryProvider;

  public AlertViewModel_Factory(Provider<AlertRepository> myRepositoryProvider) {
    this.myRepositoryProvider = myRepositoryProvider;
  }

  @Override
  public AlertViewModel get() {
    return newInstance(myRepositoryProvider.get());
  }

  public static AlertViewModel_Factory create(Provider<AlertRepository> myRepositoryProvider) {
    return new AlertViewModel_Factory(myRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository already in hand, without going through a
   * provider.
   */
  public static AlertViewModel newInstance(AlertRepository myRepository) {
    return new AlertViewModel(myRepository);
  }
}
