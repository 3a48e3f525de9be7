package com.pb.pulsegps.screens.vehicle.add;

import com.pb.pulsegps.data.repository.AddVehicleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVehicleViewModel_Factory implements Factory<AddVehicleViewModel> {
  private final Provider<AddVehicleRepository> myRepositoryProvider;

  public AddVehicleViewModel_Factory(Provider<AddVehicleRepository> myRepositoryProvider) {
    this.myRepositoryProvider = myRepositoryProvider;
  }

  @Override
  public AddVehicleViewModel get() {
    // Each call builds a new AddVehicleViewModel. Whether the repository instance is shared
    // depends only on its provider's scope.
    return newInstance(myRepositoryProvider.get());
  }

  public static AddVehicleViewModel_Factory create(
      Provider<AddVehicleRepository> myRepositoryProvider) {
    return new AddVehicleViewModel_Factory(myRepositoryProvider);
  }

  /**
   * Static, so an AddVehicleViewModel can be built without a factory.
   */
  public static AddVehicleViewModel newInstance(AddVehicleRepository myRepository) {
    return new AddVehicleViewModel(myRepository);
  }
}
