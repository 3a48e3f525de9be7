/*
 * Checks the live map on home. It covers one marker per vehicle at its reported position, the
 * status counters, and the 15-second refresh that moves markers and updates the counts. It also
 * covers the marker tap that opens the summary and the status filter chips. Markers come from
 * MapStandIn and carry their Vehicle as tag, which is how the helpers find a marker by device
 * name.
 */
package com.pb.pulsegps.screens.tracking

import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.pb.pulsegps.AppRun
import com.pb.pulsegps.R
import com.pb.pulsegps.models.vehicle.Vehicle
import com.pb.pulsegps.screens.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.maps.MapStandIn

@RunWith(RobolectricTestRunner::class)
class LiveMapTest : AppRun() {

    /**
     * Empty until a map exists, so waits on the marker count can start before the map is ready.
     */
    private fun markers() = MapStandIn.lastMap()?.markers().orEmpty()

    /**
     * first throws when no marker has that name, which fails the test at the calling step.
     */
    private fun marker(name: String): Marker = markers().first { (it.tag as Vehicle).deviceName == name }

    private fun count(home: HomeActivity, id: Int) = text(home.findViewById<TextView>(id))

    @Test
    fun mapShowsEveryVehicleAndFollowsItsReports() {
        val user = signIn()
        addVehicle(user, "111", "Truck", 12.97, 77.59, 40.0, true)
        addVehicle(user, "222", "Van", 13.05, 77.62)
        val home = startFromLauncher() as HomeActivity
        waitUntil("both markers") { markers().size == 2 }
        assertEquals(LatLng(12.97, 77.59), marker("Truck").position)
        assertEquals(LatLng(13.05, 77.62), marker("Van").position)
        // Of the two vehicles, the one reporting 40 km/h with the flag set counts as moving. The
        // one added without speed or flag counts as stopped.
        assertEquals("2", count(home, R.id.txtTotal))
        assertEquals("1", count(home, R.id.txtMoving))
        assertEquals("1", count(home, R.id.txtStopped))

        backend.report("111", 12.98, 77.60, 50.0, true, System.currentTimeMillis())
        // The new report appears after a poll, so 15 s pass first, then 100 ms more on each check
        // until the marker has moved.
        passTime(15_000)
        waitUntil("the truck at its new place") { passTime(100); marker("Truck").position == LatLng(12.98, 77.60) }

        MapStandIn.lastMap()!!.clickMarker(marker("Truck"))
        waitForSummary(home, "Truck")
    }

    @Test
    fun statusFiltersCountAndShowOnlyTheirVehicles() {
        val user = signIn()
        addVehicle(user, "111", "Truck", 12.97, 77.59, 40.0, true)
        addVehicle(user, "222", "Van", 13.05, 77.62, 0.0, true)
        addVehicle(user, "333", "Bus", 13.10, 77.70)
        // One vehicle per status: moving (speed with the flag set), idle (flag set at 0 km/h) and
        // stopped (defaults). The last is offline, its last report being 2 × 86,400,000 ms, two
        // days, old.
        addVehicle(user, "444", "Car", 13.20, 77.80, time = System.currentTimeMillis() - 2 * 86_400_000L)
        val home = startFromLauncher() as HomeActivity
        waitUntil("all markers") { markers().size == 4 }
        assertEquals(listOf("4", "1", "1", "1", "1"),
            listOf(R.id.txtTotal, R.id.txtMoving, R.id.txtIdle, R.id.txtStopped, R.id.txtOffline).map { count(home, it) })

        click(home.findViewById(R.id.imgFilter))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.linearVehicleStatus).visibility)
        for ((chip, name) in listOf(R.id.filterMoving to "Truck", R.id.filterIdle to "Van",
                R.id.filterStopped to "Bus", R.id.filterOffline to "Car")) {
            click(home.findViewById(chip))
            assertEquals(listOf(name), markers().filter { it.isVisible }.map { (it.tag as Vehicle).deviceName })
            // Each filter also centres the camera on its one vehicle.
            assertEquals(marker(name).position, MapStandIn.lastMap()!!.cameraTarget())
        }
        click(home.findViewById(R.id.filterTotal))
        // Total clears the filter, so every marker is visible again.
        assertTrue(markers().all { it.isVisible })

        // The bus starts moving between two polls; the filter follows its new status.
        backend.report("333", 13.10, 77.70, 40.0, true, System.currentTimeMillis())
        passTime(15_000)
        waitUntil("the bus moving") { passTime(100); count(home, R.id.txtMoving) == "2" }
        click(home.findViewById(R.id.filterMoving))
        // The truck is still moving, so the moving filter now holds both vehicles.
        assertEquals(setOf("Truck", "Bus"), markers().filter { it.isVisible }.map { (it.tag as Vehicle).deviceName }.toSet())
    }
}
