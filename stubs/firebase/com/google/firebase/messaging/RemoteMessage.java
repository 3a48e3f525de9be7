// Replacement of Firebase Cloud Messaging (com.google.firebase.messaging.RemoteMessage) for this
// build: own code written from the callers (MyFirebaseMessagingService).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A push message, made from the extras of the intent that delivered it.
 */
public final class RemoteMessage {

  private final Bundle bundle;

  private Map<String, String> data;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle;
  }

  /**
   * The message's data payload: the string extras, less the keys the push service itself uses
   * ("from", "message_type", "collapse_key" and those starting with "google." or "gcm.").
   */
  public synchronized Map<String, String> getData() {
    if (data == null) {
      Map<String, String> map = new HashMap<String, String>();
      for (String key : bundle.keySet()) {
        Object value = bundle.get(key);
        if (value instanceof String
            && !key.startsWith("google.")
            && !key.startsWith("gcm.")
            && !key.equals("from")
            && !key.equals("message_type")
            && !key.equals("collapse_key")) {
          map.put(key, (String) value);
        }
      }
      data = Collections.unmodifiableMap(map);
    }
    return data;
  }
}
