package com.pb.pulsegps.screens.auth;

import com.pb.pulsegps.data.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new OtpVerifyViewModel. The repository is fetched from its provider each
 * time.
 */
public final class OtpVerifyViewModel_Factory implements Factory<OtpVerifyViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public OtpVerifyViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public OtpVerifyViewModel get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static OtpVerifyViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new OtpVerifyViewModel_Factory(loginRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository already in hand, without going through a
   * provider.
   */
  public static OtpVerifyViewModel newInstance(LoginRepository loginRepository) {
    return new OtpVerifyViewModel(loginRepository);
  }
}
