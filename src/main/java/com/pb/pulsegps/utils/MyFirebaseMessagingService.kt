/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications and keeps a
 * capped unread counter. onNewToken stores each new registration token through SessionManager, so
 * SessionManager.init must have run first. onMessageReceived reads four string fields from the
 * data payload and passes them to sendNotification. sendNotification parses the body as JSON,
 * builds an AlertDetailActivity intent only for type "1", creates the channel on Android O and
 * later, and posts the notification. Any exception on that path is caught and logged, so a bad
 * payload yields no notification.
 */
package com.pb.pulsegps.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.pb.pulsegps.R
import com.pb.pulsegps.models.alert.Alert
import com.pb.pulsegps.screens.alerts.AlertDetailActivity
import java.util.Random
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        // The token goes under the key fcm_token in the permanent file, which clearAllData leaves
        // alone.
        SessionManager.setPermanentPreferences("fcm_token", token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // A missing key gives null, and toString turns it into the text "null" rather than
            // failing. A message without a title therefore shows null as its title.
            val title = remoteMessage.data["title"].toString()
            val message = remoteMessage.data["message"].toString()
            val type = remoteMessage.data["type"].toString()
            val body = remoteMessage.data["body"].toString()
            sendNotification(this, title, message, type, body)
            // The counter only rises after a notification was posted. If anything above throws,
            // such as an unparseable body, nothing is shown or counted, and the error is logged.
            SessionManager.updateNotiCounter(true)
        } catch (e: Exception) {
            Log.e("Push Error", "${e.message}")
        }
    }

    private fun sendNotification(context: Context, title: String, message: String, type: String, body: String) {
        // nextInt(8999) returns 0 to 8998, so ids fall between 1000 and 9998. The same id is also
        // used as the PendingIntent request code.
        val notificationId = Random().nextInt(8999) + 1000
        val CHANNEL_ID = getString(R.string.FCMChannel)

        // The body is parsed for every type, not only type 1. A body that is not a JSON object
        // throws here, and the whole message is dropped.
        val jsonObject = JSONObject(body)

        val intent: Intent?
        when (type) {
            "1" -> {
                // Each getString throws JSONException when its key is absent. A type 1 body must
                // therefore carry lat, lng, deviceName, alert, time, speed and alertKey.
                val alert = Alert(
                    jsonObject.getString("lat"),
                    jsonObject.getString("lng"),
                    false,
                    jsonObject.getString("deviceName"),
                    jsonObject.getString("alert"),
                    jsonObject.getString("time"),
                    0,
                    jsonObject.getString("speed"),
                    "",
                    jsonObject.getString("alertKey")
                )
                intent = Intent(this, AlertDetailActivity::class.java)
                intent.putExtra("alertData", Gson().toJson(alert))
            }

            else -> {
                intent = null
            }
        }

        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val alarmSound =
            Uri.parse("android.resource://" + context.packageName + "/raw/notification_sound")
        // Sound, vibration and priority set on the builder govern only devices below Android O.
        // From O on, the channel's settings take their place.
        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID).apply {
            setContentTitle(title)
            setContentText(message)
            setStyle(NotificationCompat.BigTextStyle().bigText(message))
            setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources, R.drawable.ic_notify_large
                )
            )
            setSmallIcon(R.drawable.ic_notify_small)
            setAutoCancel(true)
            setSound(alarmSound)
            setWhen(System.currentTimeMillis())
            setPriority(NotificationCompat.PRIORITY_MAX)
            setVibrate(longArrayOf(0L, 1000L, 500L, 1000L))
        }
        if (intent != null) {
            val pendingIntent: PendingIntent = run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Android S and later require an explicit mutability flag. A distinct request
                    // code keeps FLAG_UPDATE_CURRENT from overwriting the extras of another
                    // notification's pending intent.
                    PendingIntent.getActivity(
                        this,
                        notificationId,
                        intent,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                                or PendingIntent.FLAG_MUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT
                                or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            }
            notificationBuilder.setContentIntent(pendingIntent)
        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists only updates its name. The sound, lights
            // and vibration below take effect the first time only, while the name follows the
            // latest title.
            val channel = NotificationChannel(
                CHANNEL_ID, title, NotificationManager.IMPORTANCE_HIGH
            )
            val attributesBuilder = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            channel.setSound(alarmSound, attributesBuilder.build())
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.vibrationPattern = longArrayOf(0L, 1000L, 500L, 1000L)
            channel.enableVibration(true)
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(notificationId, notificationBuilder.build())
    }

}
