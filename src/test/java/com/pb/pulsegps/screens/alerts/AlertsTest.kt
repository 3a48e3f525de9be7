/*
 * Checks the alerts feature through the running app. startWithVehicles reports an ignition-on and
 * then an ignition-off for each vehicle, which gives the backend two alerts per vehicle. The tests
 * open the list from home and from a vehicle summary, search it and open an alert's detail with
 * its map marker. push and the FCM token intent pass intents straight to
 * MyFirebaseMessagingService. The tests then read the posted notifications, the unread badge and
 * noti_counter to check which pushes are shown, counted or dropped.
 */
package com.pb.pulsegps.screens.alerts

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessagingService
import com.pb.pulsegps.AppRun
import com.pb.pulsegps.R
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.utils.MyFirebaseMessagingService
import com.pb.pulsegps.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.maps.MapStandIn

/** Alerts raised from what the vehicles report: the list, the detail and push messages. */
@RunWith(RobolectricTestRunner::class)
class AlertsTest : AppRun() {

    private val hour = 3_600_000L
    /**
     * Five hours back, so every report these tests make is in the past.
     */
    private val start = System.currentTimeMillis() - 5 * hour

    /** Signs in; each vehicle drives for an hour, which raises "Ignition on" and "Ignition off". */
    private fun startWithVehicles(vararg names: String): HomeActivity {
        val user = signIn()
        names.forEachIndexed { i, name ->
            addVehicle(user, "86200$i", name, 12.97, 77.59 + i, 0.0, true, start + i * hour)
            // An hour later the same vehicle stops at a point slightly moved. For two vehicles
            // that gives on/off at start and start+1h, then start+1h and start+2h. Newest first,
            // this is the order asserted below.
            backend.report("86200$i", 12.98, 77.60 + i, 0.0, false, start + i * hour + hour)
        }
        return startFromLauncher() as HomeActivity
    }

    /** The rows the list shows, scrolled through: "vehicle: alert". */
    private fun assertAlerts(list: RecyclerView, vararg expected: String) {
        // The holder is null for a row that is not bound, so the lambda gives null until the row
        // is on screen.
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)?.itemView
            ?.let { text(it.findViewById(R.id.txtName)) + ": " + text(it.findViewById(R.id.txtType)) }
        // Waits for both the count and the first row, because the adapter can hold the new items
        // before row 0 is bound to them.
        waitUntil("the alerts ${expected.toList()}") { list.adapter?.itemCount == expected.size && row(0) == expected[0] }
        assertEquals(expected.toList(), expected.indices.map { i ->
            list.scrollToPosition(i)
            waitUntil("alert $i") { row(i) != null }
            row(i)
        })
    }

    private fun push(vararg data: Pair<String, String>) {
        val intent = Intent(FirebaseMessagingService.ACTION_RECEIVE)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        // Delivers the intent to the service as the platform would, then idles once so the
        // service's work on the main looper has run.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
        waitUntil { true }
    }

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun alertsListShowsTheRaisedAlertsSearchesThemAndClearsTheUnreadCount() {
        val home = startWithVehicles("Truck 7", "Van 2")
        val badge = home.findViewById<TextView>(R.id.txtAlertCount)
        // Raises the unread count so the badge shows. Opening the alerts must then set
        // noti_counter to 0 and hide the badge.
        SessionManager.updateNotiCounter(true)
        waitUntil("the badge") { badge.visibility == View.VISIBLE }

        click(home.findViewById(R.id.linearAlerts))
        val list = home.findViewById<RecyclerView>(R.id.recyclerAlertList)
        assertAlerts(list, "Van 2: Ignition off", "Van 2: Ignition on", "Truck 7: Ignition off", "Truck 7: Ignition on")
        assertEquals(0, SessionManager.getIntPreference("noti_counter"))
        assertEquals(View.GONE, badge.visibility)

        // "truck" matches the vehicle name despite its case. "OFF" below matches the alert type,
        // across both vehicles.
        type(home.findViewById(R.id.edtSearch), "truck")
        assertAlerts(list, "Truck 7: Ignition off", "Truck 7: Ignition on")
        type(home.findViewById(R.id.edtSearch), "OFF")
        assertAlerts(list, "Van 2: Ignition off", "Truck 7: Ignition off")
    }

    @Test
    fun alertsFromAVehicleSummaryAreThatVehiclesOnly() {
        val home = startWithVehicles("Truck 7", "Van 2")
        click(home.findViewById(R.id.linearVehicle))
        val vehicles = home.findViewById<RecyclerView>(R.id.recyclerVehicleList)
        waitUntil("the vehicles") { vehicles.childCount == 2 }
        // single fails unless exactly one of the two rows is the van, so a duplicated row is
        // caught.
        val van = (0..1).map { vehicles.getChildAt(it) }.single { text(it.findViewById(R.id.txtName)) == "Van 2" }
        click(van.findViewById(R.id.linearParent))
        val tracking = home.supportFragmentManager.findFragmentByTag("home_tracking") as HomeTrackingFragment
        // The alert button in the van's summary sheet opens a list holding only that vehicle's
        // alerts.
        click(tracking.childFragmentManager.findFragmentByTag("vehicle_detail")!!.requireView().findViewById(R.id.relativeAlert))

        assertAlerts(home.findViewById(R.id.recyclerAlertList), "Van 2: Ignition off", "Van 2: Ignition on")
    }

    @Test
    fun alertDetailShowsTheAlertAndItsPlace() {
        val home = startWithVehicles("Truck 7")
        click(home.findViewById(R.id.linearAlerts))
        val list = home.findViewById<RecyclerView>(R.id.recyclerAlertList)
        assertAlerts(list, "Truck 7: Ignition off", "Truck 7: Ignition on")
        click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.linearParent))

        val detail = home.supportFragmentManager.findFragmentByTag("alert_detail")!!
        val map = MapStandIn.mapOf(detail.childFragmentManager.findFragmentById(R.id.gmap)!!)!!
        waitUntil("the alert's marker") { map.markers().isNotEmpty() }
        val view = detail.requireView()
        assertEquals("Ignition off", text(view.findViewById(R.id.txtType)))
        assertEquals("Truck 7", text(view.findViewById(R.id.txtName)))
        assertEquals("0 kph", text(view.findViewById(R.id.txtSpeed)))
        // Uses the default time zone and locale and is upper-cased to match how the screen prints
        // AM/PM. An ignition-off time of 14:05 would read "02:05 PM" followed by day-month-year.
        assertEquals(java.text.SimpleDateFormat("hh:mm a dd-MM-yyyy").format(start + hour).uppercase(),
            text(view.findViewById(R.id.txtDate)))
        assertEquals(12.98, map.markers().single().position.latitude, 1e-6)
        // The camera is centred on the alert's own longitude, the ignition-off point.
        assertEquals(77.60, map.cameraTarget().longitude, 1e-6)
    }

    @Test
    fun pushMessageNotifiesCountsAndItsTapOpensTheAlert() {
        val home = startHome()
        val badge = home.findViewById<TextView>(R.id.txtAlertCount)
        // The new-token intent must store the token in the permanent preferences.
        val token = Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-2")
        Robolectric.buildService(MyFirebaseMessagingService::class.java, token).create().startCommand(0, 1)
        assertEquals("token-2", SessionManager.getPermanentPreference("fcm_token"))

        push("title" to "Truck 7", "message" to "Overspeed 92 km/h", "type" to "1", "body" to
            """{"lat":"12.97","lng":"77.59","deviceName":"Truck 7","alert":"Overspeed 92 km/h",
               "time":"2026-03-05T14:30:00","speed":"92","alertKey":"OverSpeed"}""")
        val notification = notifications.single()
        assertEquals("Truck 7", notification.extras.getString("android.title"))
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel(notification.channelId)
        // The channel's sound URI has to open and give at least one byte, so the notification's
        // sound resource exists.
        app.contentResolver.openInputStream(channel.sound)!!.use { assertTrue(it.read() >= 0) }
        assertEquals("1", text(badge))
        assertEquals(View.VISIBLE, badge.visibility)

        // savedIntent is the intent inside the notification's PendingIntent, so this is the screen
        // a tap would open.
        val alert = launch(AlertDetailActivity::class.java, shadowOf(notification.contentIntent).savedIntent)
        waitUntil("the alert") { text(alert.findViewById(R.id.txtType)) == "Overspeed 92 km/h" }
        assertEquals("92 kph", text(alert.findViewById(R.id.txtSpeed)))
        // The body's time has no zone and is shown as written: 14:30 becomes 02:30 PM, with the
        // day before the month.
        assertEquals("02:30 PM 05-03-2026", text(alert.findViewById(R.id.txtDate)))
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    fun pushMessagesOfOtherTypesOpenNothingAndUnreadableOnesAreDropped() {
        startHome()
        push("title" to "Notice", "message" to "Service due", "type" to "2", "body" to "{}")
        // A type other than 1 still posts a notification and is counted, but it has no tap action.
        assertNull(notifications.single().contentIntent)
        assertEquals(1, SessionManager.getIntPreference("noti_counter"))

        // A body that is not JSON, and one without the alert's fields, are both dropped: no
        // notification and no count.
        push("title" to "Truck 7", "message" to "Ignition on", "type" to "1", "body" to "not json")
        push("title" to "Truck 7", "message" to "Ignition on", "type" to "1", "body" to """{"lat":"12.97"}""")
        assertEquals(1, notifications.size)
        assertEquals(1, SessionManager.getIntPreference("noti_counter"))
    }
}
