package com.pb.pulsegps.screens.vehicle.add;

public interface VehicleSuccessFullyAddedFragment_GeneratedInjector {
  /**
   * The Hilt component implements this to fill VehicleSuccessFullyAddedFragment's injected fields.
   */
  void injectVehicleSuccessFullyAddedFragment(
      VehicleSuccessFullyAddedFragment vehicleSuccessFullyAddedFragment);
}
