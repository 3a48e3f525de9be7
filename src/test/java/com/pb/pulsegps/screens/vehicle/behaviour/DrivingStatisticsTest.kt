/*
 * Tests the driving-statistics sheet, opened from a vehicle's summary on home. The sheet shows a
 * seven-bar chart of daily distance and a row of totals for a period picked from a popup menu,
 * both compared with what the backend returns. openStatistics creates the data and navigates
 * there, setting user and home, which standIn, shownStatistics and the later steps all read. The
 * sheet sits inside the home_tracking fragment, so it is found by tag through that fragment's
 * child fragment manager.
 */
package com.pb.pulsegps.screens.vehicle.behaviour

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.google.gson.JsonObject
import com.pb.pulsegps.AppRun
import com.pb.pulsegps.R
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.utils.DateFormatUtils
import com.pb.pulsegps.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/** The driving statistics of a vehicle: distance per day and the totals of a chosen period. */
@RunWith(RobolectricTestRunner::class)
class DrivingStatisticsTest : AppRun() {

    /** Two days ago at 10:00; the drive takes 40 minutes at up to 60 km/h, with two stops. */
    private val day = Calendar.getInstance().apply {
        // Seconds and milliseconds are left as they are now, so only the day, hour and minute are
        // fixed.
        add(Calendar.DATE, -2); set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 0)
    }.timeInMillis
    private lateinit var user: String
    private lateinit var home: HomeActivity

    /** Starts home with a vehicle that drove, and opens its statistics from its summary. */
    private fun openStatistics(): Pair<View, BarChart> {
        user = signIn()
        backend.call("addDevice", """{"userid":"$user","imei":"863001","name":"Truck 7","icon":"1"}""")
        // Five reports, 600,000 ms (10 minutes) apart, each 0.01 degrees further north. i = 4
        // gives day + 2,400,000 ms, which is 10:40, where the flag turns off.
        listOf(0.0 to true, 40.0 to true, 0.0 to true, 60.0 to true, 0.0 to false).forEachIndexed { i, (speed, on) ->
            backend.report("863001", 12.97 + 0.01 * i, 77.59, speed, on, day + i * 600_000L)
        }
        home = startFromLauncher() as HomeActivity
        click(home.findViewById(R.id.linearVehicle))
        val vehicles = home.findViewById<RecyclerView>(R.id.recyclerVehicleList)
        waitUntil("the vehicle") { vehicles.childCount == 1 }
        click(vehicles.getChildAt(0).findViewById(R.id.linearParent))
        val tracking = home.supportFragmentManager.findFragmentByTag("home_tracking") as HomeTrackingFragment
        // relativeValue on the vehicle detail sheet opens the statistics.
        click(tracking.childFragmentManager.findFragmentByTag("vehicle_detail")!!.requireView().findViewById(R.id.relativeValue))
        return shownStatistics()
    }

    /** The statistics sheet on screen, once its chart and totals have come. */
    private fun shownStatistics(): Pair<View, BarChart> {
        val tracking = home.supportFragmentManager.findFragmentByTag("home_tracking") as HomeTrackingFragment
        val view = tracking.childFragmentManager.findFragmentByTag("driving_behaviour")!!.requireView()
        val chart = view.findViewById<BarChart>(R.id.statsGraph)
        // Waits for both, since the chart and the totals come from different endpoints (ValueGraph
        // and valueStaticDetails).
        waitUntil("the chart and totals") { chart.data != null && text(view.findViewById(R.id.txtTrips)).isNotEmpty() }
        return view to chart
    }

    /**
     * Asks the backend about the signed-in user's device 1, passing period as valueDuration (empty
     * by default).
     */
    private fun standIn(endpoint: String, period: String = "") = ask(endpoint,
        """{"userid":"$user","deviceId":"1","valueDuration":"$period"}""")

    /**
     * The five totals in screen order: distance, trips, stops, top speed and ignition time.
     */
    private fun totals(view: View) = listOf(R.id.txtDistance, R.id.txtTrips, R.id.txtStops, R.id.txtSpeed, R.id.txtIgnition)
        .map { text(view.findViewById<TextView>(it)) }

    private fun choose(view: View, period: Int) {
        click(view.findViewById(R.id.relativeFilter))
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup is driven through its shadow: the item with the given id is handed straight to
        // the menu's click listener.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(period))
    }

    /** Picks "Last 7 Days" in the period menu; returns the stand-in's totals for that period once they show. */
    private fun chooseLast7Days(view: View): JsonObject {
        choose(view, R.id.last7Days)
        // The one drive, two days back, falls in the last 7 days, so the trips total turning 1
        // shows that the week's totals have arrived.
        waitUntil("the week's totals") { text(view.findViewById(R.id.txtTrips)) == "1" }
        return standIn("valueStaticDetails", "4")["details"].asJsonArray[0].asJsonObject
    }

    /**
     * Distance, trips and stops come as the server gives them, and the top speed gets km/h
     * appended. The ignition time is fixed at 40m, for the drive from 10:00 to 10:40.
     */
    private fun expectedTotals(stats: JsonObject) = listOf(stats["distance"].asString, stats["tripCount"].asString,
        stats["totalStops"].asString, stats["maxSpeed"].asString + "km/h", "40m")

    @Test
    fun drivingStatisticsShowDistancePerDayAndThePeriodsTotals() {
        val (view, chart) = openStatistics()
        val bars = chart.data.getDataSetByIndex(0).values
        val graph = standIn("ValueGraph")["record"].asJsonArray
        // The x formatter labels bar 4 with the drive's date, two days back, so the last bar,
        // index 6, is today.
        assertEquals(7, bars.size)
        assertEquals(graph.map { it.asJsonObject["distance"].asFloat }, bars.map { it.y })
        assertTrue(bars[4].y > 0)
        assertEquals(SimpleDateFormat("dd/MM").format(day), chart.xAxis.valueFormatter.getFormattedValue(4f))
        // Before any period is chosen, trips and stops read 0.
        assertEquals(listOf("0", "0"), listOf(text(view.findViewById(R.id.txtTrips)), text(view.findViewById(R.id.txtStops))))

        val week = chooseLast7Days(view)
        assertEquals("Last 7 Days", text(view.findViewById(R.id.txtFilter)))
        assertEquals(expectedTotals(week), totals(view))

        // Built again after the support page: still a bar a day, and a refusal (the vehicle removed) shows once.
        throughSupport(home)
        val (again, chartAgain) = shownStatistics()
        assertEquals(7, chartAgain.data.getDataSetByIndex(0).values.size)
        standIn("DeleteDevice")
        assertEquals("Device not found", oneMessage { choose(again, R.id.yesterday) })
    }

    @Test
    fun chartDaysKeepTheirDateWestOfUtc() {
        // New York is behind UTC, so midnight UTC formatted there falls on the day before. The
        // label must still read 05/03.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            assertEquals("05/03", DateFormatUtils.getDateMonthFromDate(app, "05 Mar 2024"))
        } finally {
            // Passing null drops the override, so later tests run in the system's own zone again.
            TimeZone.setDefault(null)
        }
    }

    @Test
    fun milesSettingConvertsTheTotals() {
        // Set before home starts, so the sheet reads miles when it opens.
        SessionManager.setBoolPreferences("measure_unit_miles", true)
        val (view, _) = openStatistics()
        val stats = chooseLast7Days(view)
        // The shown miles are the server's kilometres divided by 1.609 and rounded to a whole
        // number. For example, 12 km gives 12 / 1.609 = 7.46, shown as 7.0.
        assertEquals(Math.rint(stats["distance"].asDouble / 1.609).toString(), text(view.findViewById(R.id.txtDistance)))
        assertEquals(view.context.getString(R.string.total_distance_miles), text(view.findViewById(R.id.total_distance_km)))
    }
}
