/*
 * Tests the vehicle summary sheet on the home screen from end to end. Each test signs in, adds one
 * truck through the backend, starts home from the launcher and taps the truck's only map marker,
 * then checks what the sheet shows and what it sends. The helpers share two pieces of state, home
 * and deviceId, so addTruck must run before onServer, and openSummary before sheet, shown or
 * engineIcon. Expected values are read back from the server with onServer and compared with the
 * screen, so they follow whatever the backend holds.
 */
package com.pb.pulsegps.screens.vehicle.details

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.karumi.dexter.Dexter
import com.pb.pulsegps.AppRun
import com.pb.pulsegps.R
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.utils.LocationProviderLiveData
import com.pb.pulsegps.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import stub.maps.MapStandIn
import java.text.SimpleDateFormat

/** A tall screen, so the full data sheet shows every row. */
@Config(qualifiers = "h1280dp")
@RunWith(RobolectricTestRunner::class)
class VehicleDetailTest : AppRun() {

    private lateinit var home: HomeActivity
    /**
     * Zero until addTruck stores the id that addVehicle returns; onServer sends it as the
     * deviceId.
     */
    private var deviceId = 0
    /**
     * A whole minute five minutes ago: the milliseconds are cut to whole minutes, five are taken
     * off, and the result is multiplied back. For example, 1,000,123,456 ms gives 16,668 minutes,
     * then 16,663, then 999,780,000 ms. With no seconds part, the minute-precision texts that the
     * tests format from it can match the screen.
     */
    private val reportedAt = (System.currentTimeMillis() / 60_000 - 5) * 60_000

    /**
     * The newest child fragment of the home_tracking fragment is the sheet on top; the cast fails
     * if home holds no fragment with that tag.
     */
    private fun sheet(): Fragment = (home.supportFragmentManager.findFragmentByTag("home_tracking") as HomeTrackingFragment)
        .childFragmentManager.fragments.last()

    /**
     * Reads the text of the view with this id in whichever sheet is on top at the moment, so it
     * follows the sheet as it changes.
     */
    private fun shown(id: Int) = text(sheet().requireView().findViewById<TextView>(id))

    private fun string(id: Int) = app.getString(id)

    /** [owner]'s truck, moving at 40 km/h. */
    private fun addTruck(owner: String = signIn()) {
        deviceId = addVehicle(owner, "111", "Truck", 12.97, 77.59, 40.0, true, reportedAt)
    }

    /** Home started from the launcher; the only vehicle's summary opened by a tap on its marker. */
    private fun openSummary(): View {
        home = startFromLauncher() as HomeActivity
        // The marker appears only after the vehicles load, so the click waits until there is
        // exactly one.
        waitUntil("the marker") { MapStandIn.lastMap()?.markers()?.size == 1 }
        MapStandIn.lastMap()!!.clickMarker(MapStandIn.lastMap()!!.markers()[0])
        // The sheet is on top as soon as it is added, but its status text fills only once the
        // details arrive, so both are awaited.
        waitUntil("the summary") { sheet() is VehicleDetailFragment && shown(R.id.vehicle_status).isNotEmpty() }
        return sheet().requireView()
    }

    private fun onServer(endpoint: String): JsonObject =
        ask(endpoint, """{"userid":"${session("user_id")}","deviceId":"$deviceId"}""")

    /**
     * Null when no dialog was shown or the latest one is closed, so the text of a dismissed dialog
     * is never returned.
     */
    private fun dialogMessage(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.txtMessage)?.let { text(it) }

    private fun okDialog() = click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk))

    private fun locations() = shadowOf(app.getSystemService(LocationManager::class.java))

    /**
     * The resource id the engine icon's drawable was built from, which tells the red icon from the
     * green one.
     */
    private fun engineIcon(summary: View) =
        shadowOf(summary.findViewById<ImageView>(R.id.engine_cut_icon).drawable).createdFromResId

    @Test
    fun summaryShowsTheVehiclesStateAndFollowsItsReports() {
        addTruck()
        openSummary()
        assertEquals("Truck", shown(R.id.txt_device_name))
        assertEquals(string(R.string.moving), shown(R.id.vehicle_status))
        assertEquals("40 " + string(R.string.kph), shown(R.id.vehicle_speed) + " " + shown(R.id.txtUnit))
        assertEquals(string(R.string.not_available), shown(R.id.txt_address))
        // The screen joins the date and the 12-hour time with a space; the AM/PM part is compared
        // in upper case.
        assertEquals(string(R.string.last_location) + SimpleDateFormat("dd MMM yyyy").format(reportedAt) + " "
                + SimpleDateFormat("hh:mm a").format(reportedAt).uppercase(), shown(R.id.last_location_time))

        // A new report at speed 0 with ignition off; 15 seconds of clock let the summary's next
        // refresh pick it up.
        backend.report("111", 12.97, 77.59, 0.0, false, System.currentTimeMillis())
        passTime(15_000)
        waitUntil("the parked state") { shown(R.id.vehicle_status) == string(R.string.parked) }
        assertEquals("0", shown(R.id.vehicle_speed))
    }

    @Test
    fun shareSendsTheServersTextToTheShareSheet() {
        addTruck()
        // The summary is left for the driving statistics and come back to, which builds its views again.
        click(openSummary().findViewById(R.id.relativeValue))
        click(home.findViewById(R.id.imgArrow))
        waitUntil("the summary again") { sheet() is VehicleDetailFragment && shown(R.id.vehicle_status).isNotEmpty() }
        click(sheet().requireView().findViewById(R.id.relativeShare))
        // The chooser starts only after the share text comes back from the server, hence the wait.
        waitUntil("the share sheet") { shadowOf(home).peekNextStartedActivity() != null }
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent, whose text must be exactly the text the server gives
        // for shareDeviceCurrentLocation.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(onServer("shareDeviceCurrentLocation")["text"].asString, send.getStringExtra(Intent.EXTRA_TEXT))
        // The rebuilt views must not start a second share.
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    @Test
    fun summaryClosedAtOnceLeavesTheMapAsItWas() {
        addTruck()
        openSummary()
        click(home.findViewById(R.id.imgArrow))
        passTime(1000)
        // Closed straight after opening, the summary leaves only one child fragment under
        // home_tracking.
        assertEquals(1, (home.supportFragmentManager.findFragmentByTag("home_tracking") as HomeTrackingFragment)
            .childFragmentManager.fragments.size)
    }

    @Test
    fun engineCutAndRestoreAreConfirmedAndSent() {
        addTruck()
        val summary = openSummary()
        // The name is changed on the server without the screen knowing; the summary shows it only
        // after it fetches the details again after the commands.
        backend.call("changeDeviceName", """{"userid":"${session("user_id")}","deviceId":"$deviceId","name":"Tipper"}""")
        // Each entry holds the prompt, the sent message, the expected fuelCut flag and the icon
        // that follows. Cut runs before restore, because restore undoes the cut.
        for ((ask, sent, cut, icon) in listOf(
            listOf(R.string.cut_power, R.string.cut_power_command_sent, true, R.drawable.engine_cut_red_icon),
            listOf(R.string.restore_power, R.string.restore_power_command_sent, false, R.drawable.engine_cut_green_icon))) {
            click(summary.findViewById(R.id.relativeEngineCut))
            // The first tap only asks for confirmation; nothing is sent until OK is pressed.
            assertEquals(string(ask as Int), dialogMessage())
            okDialog()
            waitUntil("the command sent") { dialogMessage() == string(sent as Int) }
            // The server flag is checked while the sent message is still showing, before the icon
            // changes.
            assertEquals(cut, onServer("getDeviceDetails")["details"].asJsonObject["fuelCut"].asBoolean)
            okDialog()
            waitUntil("the engine icon") { engineIcon(summary) == icon }
        }
        waitUntil("the details fetched again") { shown(R.id.txt_device_name) == "Tipper" }
    }

    @Test
    fun navigationOpensDirectionsFromThePhoneToTheVehicle() {
        // Dexter and the location provider are one per process: drop those an earlier test's application
        // left (with a request of home's that no user answered there). Here every permission was granted before.
        ReflectionHelpers.setStaticField(Dexter::class.java, "instance", null)
        ReflectionHelpers.setStaticField(LocationProviderLiveData::class.java, "instance", null)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // GPS must be on, or navigation stops at the turn_on_gps toast, as the last test shows.
        locations().setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        addTruck()
        click(openSummary().findViewById(R.id.relativeNavigation))
        // The phone's fix arrives after the tap, so the directions are built from this location
        // once it comes in.
        locations().simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.9; longitude = 77.6 })
        waitUntil("the directions") { shadowOf(home).peekNextStartedActivity() != null }

        val directions = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, directions.action)
        assertEquals("com.google.android.apps.maps", directions.`package`)
        // The origin keeps the fix as given, while the destination is the truck's position printed
        // with six decimals.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=12.9,77.6&destination=12.970000,77.590000",
            directions.dataString)
    }

    @Test
    fun fullDataSheetShowsEveryRowFromTheServer() {
        addTruck()
        click(openSummary().findViewById(R.id.ll_details))
        val details = onServer("getDeviceDetails")["details"].asJsonObject
        // The rows in screen order. The sixth row has empty text beside the vehicle-type image.
        // The truck's report supplies the status, time, date and speed, then the longitude before
        // the latitude, then the not_available address.
        val expected = listOf(details["name"].asString, string(R.string.car), details["imei"].asString,
            details["expirationDate"].asString, details["sim"].asString, "", string(R.string.moving),
            SimpleDateFormat("hh:mm a").format(reportedAt).uppercase(), SimpleDateFormat("dd MMM yyyy").format(reportedAt),
            "40 " + string(R.string.kph), "77.590000", "12.970000", string(R.string.not_available),
            details["driverInfo"].asString, details["vehicleInfo"].asString, details["installationInfo"].asString)
        lateinit var rows: List<View>
        // Each check lets 20 ms pass so the list can lay out more rows; rows keeps the last
        // attempt for the image check below.
        waitUntil("the filled rows") {
            passTime(20)
            rows = (sheet() as? VehicleFullDetailFragment)?.requireView()?.findViewById<RecyclerView>(R.id.recyclerDetailsList)
                ?.children?.toList().orEmpty()
            rows.map { text(it.findViewById(R.id.txtValue)) } == expected
        }
        // Row index 5 carries the car_active image for the moving truck.
        assertEquals(R.mipmap.car_active, shadowOf(rows[5].findViewById<ImageView>(R.id.imgVehicle).drawable).createdFromResId)

        // Built again after the support page, with the vehicle removed meanwhile, the sheet shows the refusal once.
        onServer("DeleteDevice")
        // After the deletion, the rebuilt sheet's details request is refused, and oneMessage
        // expects that refusal to show a single time.
        assertEquals("Device not found", oneMessage { throughSupport(home) })
    }

    @Test
    fun speedsShowInMilesWhenChosen() {
        // The preference is set before home starts, so the first summary already uses miles.
        SessionManager.setBoolPreferences("measure_unit_miles", true)
        addTruck()
        val summary = openSummary()
        // 40 km/h is shown as 25.0 mph.
        assertEquals("25.0 " + string(R.string.mph), shown(R.id.vehicle_speed) + " " + shown(R.id.txtUnit))
        click(summary.findViewById(R.id.ll_details))
        waitUntil("the speed row in miles") {
            passTime(20)
            (sheet() as? VehicleFullDetailFragment)?.requireView()?.findViewById<RecyclerView>(R.id.recyclerDetailsList)
                ?.children?.map { text(it.findViewById(R.id.txtValue)) }?.contains("25.0 " + string(R.string.mph)) == true
        }
    }

    @Test
    fun actionsTheVehicleOrPhoneCantDoShowTheirMessages() {
        // The owner signs in first; the later signIn without arguments is the session that home
        // starts with.
        val owner = signIn("9000000001", "Ravi", "Kumar")
        signIn()
        addTruck(owner)
        // Shared with allowFuelCut false, so the engine-cut tap answers with
        // cut_power_not_available instead of asking for confirmation.
        backend.call("shareDevice", """{"userid":"$owner","deviceId":"$deviceId","user":[{"mobileNo":"9876543210","allowFuelCut":false}]}""")
        val summary = openSummary()
        click(summary.findViewById(R.id.relativeEngineCut))
        assertEquals(string(R.string.cut_power_not_available), dialogMessage())

        // With GPS off, navigation shows a toast and starts no directions.
        locations().setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        click(summary.findViewById(R.id.relativeNavigation))
        assertEquals(string(R.string.turn_on_gps), lastToast())
    }
}
