package com.pb.pulsegps.screens.vehicle;

public interface VehicleListFragment_GeneratedInjector {
  /**
   * The Hilt component implements this to fill VehicleListFragment's injected fields.
   */
  void injectVehicleListFragment(VehicleListFragment vehicleListFragment);
}
