package com.pb.pulsegps.screens.vehicle.settings;

/**
 * Called by the dependency graph to fill the injected fields of the given activity.
 */
public interface ContactsActivity_GeneratedInjector {
  void injectContactsActivity(ContactsActivity contactsActivity);
}
