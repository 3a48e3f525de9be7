/*
 * Tests the vehicle list sheet opened from home's vehicle button. It covers the list's order, a
 * case-insensitive name search, and the favourite star that updates the server and moves a vehicle
 * to the top. It also covers opening a vehicle's summary and coming back, and the empty state.
 * rows passes 20 ms before reading, so posted updates have run first, and names and the waits are
 * built on it.
 */
package com.pb.pulsegps.screens.vehicle

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.pb.pulsegps.AppRun
import com.pb.pulsegps.R
import com.pb.pulsegps.screens.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tall screen, so the sheet shows every row. */
@Config(qualifiers = "h900dp")
@RunWith(RobolectricTestRunner::class)
class VehicleListTest : AppRun() {

    private fun rows(home: HomeActivity): List<View> {
        passTime(20)
        return home.findViewById<RecyclerView>(R.id.recyclerVehicleList).children.toList()
    }

    private fun names(home: HomeActivity) = rows(home).map { text(it.findViewById<TextView>(R.id.txtName)) }

    /**
     * Reads the favourites straight from the backend's tracking list, to prove a star reached the
     * server and not just the row.
     */
    private fun favouritesOnServer(user: String) =
        ask("getAllDeviceTracking", """{"userid":"$user"}""")["record"]
            .asJsonArray.map { it.asJsonObject }.filter { it["isFavourite"].asBoolean }.map { it["deviceName"].asString }

    @Test
    fun vehicleListSearchesMarksFavouritesAndOpensTheSummary() {
        val user = signIn()
        val truck = addVehicle(user, "111", "Truck", 12.97, 77.59)
        addVehicle(user, "222", "Van", 13.05, 77.62)
        addVehicle(user, "333", "Bus", 13.10, 77.70)
        val home = startFromLauncher() as HomeActivity
        click(home.findViewById(R.id.linearVehicle))
        // Without favourites, the list keeps the order in which the vehicles were added.
        waitUntil("the vehicle list") { names(home) == listOf("Truck", "Van", "Bus") }

        val search = home.findViewById<EditText>(R.id.edtSearch)
        // BUS in capitals must still find the vehicle named Bus.
        type(search, "BUS")
        waitUntil("the search result") { names(home) == listOf("Bus") }
        click(rows(home)[0].findViewById(R.id.imgFavorite))
        waitUntil("the favourite on the server") { favouritesOnServer(user) == listOf("Bus") }

        type(search, "")
        // Clearing the search brings back all three, with the favourite first and the rest in
        // their earlier order, so row 2 is the Van.
        waitUntil("favourites first") { names(home) == listOf("Bus", "Truck", "Van") }
        click(rows(home)[2].findViewById(R.id.linearParent))
        waitForSummary(home, "Van")

        // Back on the list, a star on a vehicle removed meanwhile shows the server's refusal once.
        click(home.findViewById(R.id.imgArrow))
        waitUntil("the list again") { names(home) == listOf("Bus", "Truck", "Van") }
        // The truck is deleted on the server after the list was drawn, so its row is still at
        // index 1 to be starred.
        ask("DeleteDevice", """{"userid":"$user","deviceId":"$truck"}""")
        assertEquals("Device not found", oneMessage { click(rows(home)[1].findViewById(R.id.imgFavorite)) })
    }

    @Test
    fun vehicleListWithoutVehiclesSaysSo() {
        val home = startHome()
        click(home.findViewById(R.id.linearVehicle))
        // With no vehicles, the sheet shows the no-records text and binds no rows.
        waitUntil("the no-records text") { home.findViewById<View?>(R.id.txtNoRecords)?.visibility == View.VISIBLE }
        assertEquals(emptyList<View>(), rows(home))
    }
}
