/*
 * Tests a vehicle's trip history. openTripHistory signs in, adds a vehicle whose six reports form
 * one trip, goes from the vehicle list to the tracking sheet and taps its history button, then
 * returns home and the trip list. The tests read the list rows, open a trip's playback on its own
 * map, make a zone from the trip's end point, and call the trip time helpers in DateFormatUtils
 * directly. Points come from their index through lat and lng, so the expected route and marker
 * positions are computed by the same functions rather than copied.
 */
package com.pb.pulsegps.screens.vehicle.history

import android.animation.ValueAnimator
import android.location.Location
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pb.pulsegps.AppRun
import com.pb.pulsegps.R
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.screens.zones.CreateTripZoneFragment
import com.pb.pulsegps.utils.DateFormatUtils
import com.pb.pulsegps.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.maps.MapStandIn
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Trip history of a vehicle: the list, its playback and a zone made from a trip point. */
@RunWith(RobolectricTestRunner::class)
class TripHistoryTest : AppRun() {

    /** Two days ago at 10:00: a 90-minute trip over six reported points, ignition off at the end. */
    private val start = Calendar.getInstance().apply {
        // Two days back at exactly 10:00:00.000, so the trip starts on a whole minute and reads
        // 10:00 AM.
        add(Calendar.DATE, -2); set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis
    /**
     * Each pair is the minute offset from start and the speed of one point; the last point is at
     * 90 minutes with speed 0.
     */
    private val route = listOf(0 to 0.0, 10 to 30.0, 20 to 60.0, 30 to 45.0, 45 to 20.0, 90 to 0.0)

    /**
     * Each point lies 0.005 degrees further north and east than the one before, so latitude alone
     * tells the points apart.
     */
    private fun lat(i: Int) = 12.9716 + 0.005 * i
    private fun lng(i: Int) = 77.5946 + 0.005 * i

    /** Signs in with a vehicle that made the trip, opens its trip history and returns the list. */
    private fun openTripHistory(): Pair<HomeActivity, RecyclerView> {
        val user = signIn()
        backend.call("addDevice", """{"userid":"$user","imei":"861001","name":"Truck 7","icon":"1"}""")
        // Ignition is on for every point except the last, which ends the trip.
        route.forEachIndexed { i, (minute, speed) ->
            backend.report("861001", lat(i), lng(i), speed, i < route.size - 1, start + minute * 60_000L)
        }
        val home = startFromLauncher() as HomeActivity
        click(home.findViewById(R.id.linearVehicle))
        val vehicles = home.findViewById<RecyclerView>(R.id.recyclerVehicleList)
        click(row(vehicles, 0).findViewById(R.id.linearParent))
        val tracking = home.supportFragmentManager.findFragmentByTag("home_tracking") as HomeTrackingFragment
        // The history button is shown only after the selected vehicle's details load.
        waitUntil("the vehicle's details") { tracking.requireView().findViewById<View>(R.id.imgHistory).isShown }
        click(tracking.requireView().findViewById(R.id.imgHistory))
        return home to home.findViewById(R.id.mRecyclerView)
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Rows are bound asynchronously; waiting for the view holder avoids reading a row that is
        // not bound yet.
        waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun rowText(row: View, id: Int) = text(row.findViewById<TextView>(id))

    @Test
    fun tripHistoryListsTripsUnderDayHeaders() {
        val (home, trips) = openTripHistory()
        val trip = row(trips, 0)

        assertEquals(SimpleDateFormat("EEEE").format(start), rowText(trip, R.id.txt_trip_header_day))
        // The six reports form a single trip, counted once under its day header.
        assertEquals("- 1 Trips", rowText(trip, R.id.txt_trip_header_count))
        // 10:00 plus 90 minutes gives 11:30, and the duration is spelled out in hours and minutes.
        assertEquals("10:00 AM to 11:30 AM - 1 hour 30 minutes", rowText(trip, R.id.txt_trip_item_time))
        assertEquals(home.getString(R.string.not_available) + " - " + home.getString(R.string.not_available),
            rowText(trip, R.id.txt_trip_item_address))
        assertEquals(1, trips.adapter!!.itemCount)

        // Back from the trip's playback the list shows the trip once.
        click(trip.findViewById(R.id.img_trip_item_map))
        click(home.supportFragmentManager.findFragmentByTag("history_detail")!!.requireView().findViewById(R.id.imgArrow))
        val again = home.findViewById<RecyclerView>(R.id.mRecyclerView)
        row(again, 0)
        assertEquals(1, again.adapter!!.itemCount)
    }

    @Test
    fun tripPlaybackDrawsTheRouteAndMovesTheVehicle() {
        val (home, trips) = openTripHistory()
        val mapIcon = row(trips, 0).findViewById<View>(R.id.img_trip_item_map)
        synchronized(backend) { // the stand-in answers nothing meanwhile: play is tapped before the route loads
            click(mapIcon)
            click(home.findViewById(R.id.imgPlay))
        }
        val detail = home.supportFragmentManager.findFragmentByTag("history_detail")!!
        // mapOf finds the map of the detail's own gmap fragment, not the home map.
        val map = MapStandIn.mapOf(detail.childFragmentManager.findFragmentById(R.id.gmap)!!)!!
        waitUntil("the route") { map.polylines().isNotEmpty() }

        // The route is compared as six-decimal strings, so tiny floating-point differences do not
        // fail it.
        assertEquals(route.indices.map { "%.6f,%.6f".format(Locale.US, lat(it), lng(it)) },
            map.polylines()[0].points.map { "%.6f,%.6f".format(Locale.US, it.latitude, it.longitude) })
        // The markers come in order: start, end, then the moving vehicle.
        val (startMarker, endMarker, vehicle) = map.markers()
        assertEquals(lat(0), startMarker.position.latitude, 1e-6)
        assertEquals(lat(route.size - 1), endMarker.position.latitude, 1e-6)
        // The expected distance and average speed come from the server's first trip record; the
        // top speed is the route's 60 and the 90-minute span reads 1h 30m.
        val trip = ask("getTrip", """{"userid":"1","deviceId":"1","pageNo":1}""")["trips"].asJsonArray[0].asJsonObject["record"].asJsonArray[0].asJsonObject
        assertEquals(listOf(trip["km"].asString, trip["avgSpeed"].asString, "60 km/h", "1h 30m"),
            listOf(R.id.txtDistance, R.id.txtAvgSpeed, R.id.txtSpeed, R.id.txtIgnition).map { text(home.findViewById(it)) })

        val play = home.findViewById<View>(R.id.imgPlay)
        val stop = home.findViewById<View>(R.id.imgStop)
        // The finally block puts the scale back so later tests in the process animate normally.
        ValueAnimator.setDurationScale(0f) // each move lands at once, so every tick is one route point
        try {
            click(play)
            // 150 ms of play move the vehicle to the third point, lat(2), and stop holds it there
            // even after another second passes.
            passTime(150)
            click(stop)
            passTime(1000)
            assertEquals(lat(2), vehicle.position.latitude, 1e-6)

            click(play)
            // Play resumes from that point and runs to the last one, after which the play button
            // shows again and stop is hidden.
            passTime(1000)
            assertEquals(lat(route.size - 1), vehicle.position.latitude, 1e-6)
            assertEquals(View.VISIBLE, play.visibility)
            assertEquals(View.GONE, stop.visibility)
        } finally {
            ValueAnimator.setDurationScale(1f)
        }
    }

    @Test
    fun playbackBuiltAgainShowsTheServersRefusalOnce() {
        val (home, trips) = openTripHistory()
        click(row(trips, 0).findViewById(R.id.img_trip_item_map))
        waitUntil("the route") { MapStandIn.lastMap()!!.polylines().isNotEmpty() }
        // Deleting the vehicle makes the rebuilt playback's request fail; oneMessage checks that
        // the refusal appears once.
        ask("DeleteDevice", """{"userid":"1","deviceId":"1"}""")
        assertEquals("Device not found", oneMessage { throughSupport(home) })
    }

    @Test
    fun zoneFromATripPointIsCreatedThereAndListed() {
        val (home, trips) = openTripHistory()
        val trip = row(trips, 0)
        click(trip.findViewById(R.id.txt_trip_item_addzone_end))
        val create = home.supportFragmentManager.findFragmentByTag("create_zone") as CreateTripZoneFragment
        val name = create.requireView().findViewById<EditText>(R.id.edt_zone_name)
        // The end-point add-zone button fills in the zone name with the trip's end address.
        assertEquals(rowText(trip, R.id.txt_trip_item_end_zone_address), text(name))

        type(name, "Depot")
        // An icon row must be chosen before next.
        click(row(create.requireView().findViewById(R.id.recycleZone), 0).findViewById(R.id.imgIcon))
        click(create.requireView().findViewById(R.id.ll_next))
        // One second lets the next step settle before save is tapped.
        passTime(1000)
        click(create.requireView().findViewById(R.id.ll_save))
        waitUntil("the zone to be saved") { home.supportFragmentManager.findFragmentByTag("create_zone") == null }

        // Drawer entry 1 lists the zones.
        openFromDrawer(home, 1)
        assertEquals("Depot", rowText(row(home.findViewById(R.id.zones_recycler_view), 0), R.id.zone_name))

        val zone = ask("getZoneList", """{"userid":"1"}""")["zones"].asJsonArray.single().asJsonObject
        assertEquals("Depot", zone["zoneName"].asString)
        // distanceBetween writes the distance in metres into the first slot of the array; the
        // trip's end must fall inside the saved circle.
        val metres = FloatArray(1)
        Location.distanceBetween(zone["latitude"].asDouble, zone["longitude"].asDouble,
            lat(route.size - 1), lng(route.size - 1), metres)
        assertTrue(metres[0] <= zone["radius"].asDouble)
    }

    @Test
    fun tripTimesReadTheTripFormatIn12And24Hours() {
        // Trip times are read as day, abbreviated month and year, followed by a 24-hour time.
        val from = "05-Mar-2024 09:05"
        assertEquals("Tuesday", DateFormatUtils.getDayFromDate(app, from))
        // 61 minutes reads in singular units, while 125 minutes reads in plural ones.
        assertEquals("1 hour 1 minute", DateFormatUtils.getDiff(app, from, "05-Mar-2024 10:06"))
        assertEquals("2 hours 5 minutes", DateFormatUtils.getDiff(app, from, "05-Mar-2024 11:10"))
        assertEquals("09:05 AM", DateFormatUtils.convertTimeFormat(app, from))
        // With the 24-hour preference the time is printed as it is given, without AM/PM.
        SessionManager.setBoolPreferences("measure_time_24h", true)
        assertEquals("21:30", DateFormatUtils.convertTimeFormat(app, "05-Mar-2024 21:30"))
        // A string in another layout cannot be read, so it gives not_available rather than an
        // error.
        assertEquals(app.getString(R.string.not_available), DateFormatUtils.getDiff(app, "2024-03-05T09:05:00", from))
    }
}
