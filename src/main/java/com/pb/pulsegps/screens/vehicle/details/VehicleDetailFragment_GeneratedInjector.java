package com.pb.pulsegps.screens.vehicle.details;

/**
 * Called by the dependency graph to fill the injected fields of the given fragment.
 */
public interface VehicleDetailFragment_GeneratedInjector {
  void injectVehicleDetailFragment(VehicleDetailFragment vehicleDetailFragment);
}
