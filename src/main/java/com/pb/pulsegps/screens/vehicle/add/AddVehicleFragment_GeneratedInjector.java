package com.pb.pulsegps.screens.vehicle.add;

public interface AddVehicleFragment_GeneratedInjector {
  /**
   * The Hilt component implements this to fill AddVehicleFragment's injected fields.
   */
  void injectAddVehicleFragment(AddVehicleFragment addVehicleFragment);
}
