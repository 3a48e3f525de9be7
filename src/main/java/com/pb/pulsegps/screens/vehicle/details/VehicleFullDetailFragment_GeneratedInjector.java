package com.pb.pulsegps.screens.vehicle.details;

/**
 * Called by the dependency graph to fill the injected fields of the given fragment.
 */
public interface VehicleFullDetailFragment_GeneratedInjector {
  void injectVehicleFullDetailFragment(VehicleFullDetailFragment vehicleFullDetailFragment);
}
