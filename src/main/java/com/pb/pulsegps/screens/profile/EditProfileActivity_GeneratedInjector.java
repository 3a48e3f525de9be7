package com.pb.pulsegps.screens.profile;

public interface EditProfileActivity_GeneratedInjector {
  /**
   * The Hilt component implements this to fill EditProfileActivity's injected fields.
   */
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
