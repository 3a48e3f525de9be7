package com.pb.pulsegps.screens.vehicle.behaviour;

/**
 * Called by the dependency graph to fill the injected fields of the given fragment.
 */
public interface DrivingBehaviourFragment_GeneratedInjector {
  void injectDrivingBehaviourFragment(DrivingBehaviourFragment drivingBehaviourFragment);
}
