package com.pb.pulsegps.screens.auth;

import com.pb.pulsegps.data.repository.RegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new RegistrationViewModel. The repository is fetched from its provider on
 * each call.
 */
public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public RegistrationViewModel_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public RegistrationViewModel get() {
    return newInstance(registrationRepositoryProvider.get());
  }

  public static RegistrationViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new RegistrationViewModel_Factory(registrationRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository already in hand, without going through a
   * provider.
   */
  public static RegistrationViewModel newInstance(
      RegistrationRepository registrationRepository) {
    return new RegistrationViewModel(registrationRepository);
  }
}
