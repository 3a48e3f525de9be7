// Replacement of Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging) for
// this build: own code written from the callers (LoginActivity, RegisterActivity). A plain
// stand-in for the push service's registration.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

  private static FirebaseMessaging sInstance;

  private String token;

  private FirebaseMessaging() {
  }

  public static synchronized FirebaseMessaging getInstance() {
    if (sInstance == null) {
      sInstance = new FirebaseMessaging();
    }
    return sInstance;
  }

  /**
   * The registration token of this app. It is made on the first call, a random UUID, and kept
   * for the life of the process.
   */
  public synchronized Task<String> getToken() {
    if (token == null) {
      token = UUID.randomUUID().toString();
    }
    // The task is already complete; the library's completes only once the push service has
    // answered.
    return Tasks.forResult(token);
  }
}
