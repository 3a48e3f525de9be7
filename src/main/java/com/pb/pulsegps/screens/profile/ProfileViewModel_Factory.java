package com.pb.pulsegps.screens.profile;

import com.pb.pulsegps.data.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepository> myRepositoryProvider;

  public ProfileViewModel_Factory(Provider<ProfileRepository> myRepositoryProvider) {
    this.myRepositoryProvider = myRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call builds a new ProfileViewModel. Whether the repository instance is shared depends
    // only on its provider's scope.
    return newInstance(myRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ProfileRepository> myRepositoryProvider) {
    return new ProfileViewModel_Factory(myRepositoryProvider);
  }

  /**
   * Static, so a ProfileViewModel can be built without a factory.
   */
  public static ProfileViewModel newInstance(ProfileRepository myRepository) {
    return new ProfileViewModel(myRepository);
  }
}
