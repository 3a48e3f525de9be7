package com.pb.pulsegps.screens.vehicle.settings;

/**
 * Called by the dependency graph to fill the injected fields of the given fragment.
 */
public interface VehicleNotificationFragment_GeneratedInjector {
  void injectVehicleNotificationFragment(VehicleNotificationFragment vehicleNotificationFragment);
}
