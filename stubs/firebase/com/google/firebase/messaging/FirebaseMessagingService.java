// Replacement of Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessagingService)
// for this build: own code written from the callers (MyFirebaseMessagingService). A plain
// stand-in for the push service: pushes arrive as intents that start the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Receives push messages and new registration tokens. A message is delivered by starting the
 * service with ACTION_RECEIVE and the message's data as string extras; a new token with
 * ACTION_NEW_TOKEN and the token in the "token" extra.
 */
public class FirebaseMessagingService extends Service {

  public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

  public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

  /**
   * Handles the delivery on the main thread, then stops the service unless a later start is
   * pending.
   */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      if (ACTION_RECEIVE.equals(intent.getAction())) {
        Bundle extras = intent.getExtras();
        // The library calls onMessageReceived and onNewToken on a background thread; in this stub
        // both run inside onStartCommand, on the main thread.
        onMessageReceived(new RemoteMessage(extras == null ? new Bundle() : extras));
      } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
        onNewToken(intent.getStringExtra("token"));
      }
    }
    stopSelfResult(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public void onMessageReceived(RemoteMessage message) {
  }

  public void onNewToken(String token) {
  }
}
