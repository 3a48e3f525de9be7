package com.pb.pulsegps.screens.vehicle;

import com.pb.pulsegps.data.repository.VehicleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleViewModel_Factory implements Factory<VehicleViewModel> {
  private final Provider<VehicleRepository> myRepositoryProvider;

  public VehicleViewModel_Factory(Provider<VehicleRepository> myRepositoryProvider) {
    this.myRepositoryProvider = myRepositoryProvider;
  }

  @Override
  public VehicleViewModel get() {
    // Each call builds a new VehicleViewModel. Whether the repository instance is shared depends
    // only on its provider's scope.
    return newInstance(myRepositoryProvider.get());
  }

  public static VehicleViewModel_Factory create(
      Provider<VehicleRepository> myRepositoryProvider) {
    return new VehicleViewModel_Factory(myRepositoryProvider);
  }

  /**
   * Static, so a VehicleViewModel can be built without a factory.
   */
  public static VehicleViewModel newInstance(VehicleRepository myRepository) {
    return new VehicleViewModel(myRepository);
  }
}
