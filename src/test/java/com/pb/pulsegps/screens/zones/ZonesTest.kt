/*
 * Drives the Zones screen of HomeActivity under Robolectric and checks the zone calls the app
 * makes against the backend. Each test seeds a user, vehicles and zones directly through ask,
 * opens the screen with openZones, and acts on the views. It then reads the outcome back from both
 * the list rows and getZoneList or getZoneDetails. The view helpers read through home, and the
 * seeding helpers read userId, so signIn or openZones must run before them. Lists and sheets fill
 * asynchronously, so every wait advances time with passTime while it polls.
 */
package com.pb.pulsegps.screens.zones

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.pb.pulsegps.AppRun
import com.pb.pulsegps.R
import com.pb.pulsegps.screens.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZonesTest : AppRun() {

    private lateinit var userId: String
    private lateinit var home: HomeActivity

    /**
     * Registers a vehicle under userId and returns the deviceId that the backend gives it, so
     * userId must already be set.
     */
    private fun vehicle(imei: String, name: String) = ask("addDevice",
        """{"userId":"$userId","imei":"$imei","name":"$name","icon":"1"}""")["deviceId"].asString

    /**
     * Creates a zone for userId with radius 300, sending every value as a string, and returns the
     * zoneId that the other helpers take.
     */
    private fun zone(name: String, lat: Double, lng: Double, icon: String = "1") = ask("createZone",
        """{"userId":"$userId","zoneName":"$name","latitude":"$lat","longitude":"$lng","radius":"300","icon":"$icon"}""")["zoneId"].asString

    private fun zoneInBackend(zoneId: String) = ask("getZoneDetails", """{"userid":"$userId","zoneId":"$zoneId"}""")

    /**
     * Ids of the user's zones in the backend's order. The delete test compares this with a
     * one-element list to see that the removal reached the server.
     */
    private fun zoneIds() = ask("getZoneList", """{"userid":"$userId"}""")["zones"].asJsonArray.map { it.asJsonObject["zoneId"].asString }

    /** Arrive and leave flags of each vehicle on the zone, as "name:arrive/leave". */
    private fun watching(zoneId: String) = zoneInBackend(zoneId)["devices"].asJsonArray.map { it.asJsonObject }
        .map { "${it["deviceName"].asString}:${it["onArrive"].asBoolean}/${it["onLeave"].asBoolean}" }

    private fun <V : View> view(id: Int): V? = home.findViewById(id)

    /**
     * Reads the children the RecyclerView has attached rather than its adapter, so an item
     * scrolled out of view would be missing.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun names(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.zone_name).text.toString() }

    /** Signs in if no one has, starts home and opens Zones from the drawer. */
    private fun openZones(count: Int): RecyclerView {
        // Keeps the user of an existing session, so data seeded after signIn belongs to the user
        // whose screen opens. Only the GPS test relies on this line to sign in.
        userId = session("user_id").ifEmpty { signIn() }
        // The cast fails unless the launcher ends on HomeActivity, which every view helper
        // searches.
        home = startFromLauncher() as HomeActivity
        openFromDrawer(home, 1)
        return zoneList(count)
    }

    /** The zone list once it shows [count] rows. */
    private fun zoneList(count: Int): RecyclerView {
        // The view may not exist yet, hence the safe call. The wait ends only when the row count
        // equals count exactly, so a list that shows more rows keeps waiting.
        waitUntil("the zone list") { passTime(20); view<RecyclerView>(R.id.zones_recycler_view)?.childCount == count }
        return view(R.id.zones_recycler_view)!!
    }

    /** Rows of the vehicle switches once [count] show (zone detail sheet or the second panel). */
    private fun vehicleSwitches(count: Int): RecyclerView {
        // Polls in the same way as zoneList. Here count is the number of the user's vehicles
        // listed with arrive and leave switches.
        waitUntil("the vehicle switches") { passTime(20); view<RecyclerView>(R.id.recyclerZone)?.childCount == count }
        return view(R.id.recyclerZone)!!
    }

    /** Chooses a place in the place search that the screen starts. */
    private fun pickPlace(lat: Double, lng: Double, address: String) {
        click(view(R.id.txtSearchPlace)!!)
        // Tapping the search field must start the Places Autocomplete activity for a result. The
        // test answers it with a Place built from the given coordinates, as if the user had chosen
        // it.
        val search = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(Autocomplete.ACTION_AUTOCOMPLETE, search.action)
        shadowOf(home).receiveResult(search, Activity.RESULT_OK,
            Intent().putExtra(Autocomplete.EXTRA_PLACE, Place("place", address, LatLng(lat, lng), address)))
        // Lets the screen handle the result before the caller reads the fields it updates, such as
        // the radius.
        passTime(1000)
    }

    /**
     * Drops everything but the digits, so a label such as "Radius: 200 m" gives "200", which is
     * compared with the saved radius string.
     */
    private fun radiusShown() = view<TextView>(R.id.txtRadius)!!.text.toString().filter { it.isDigit() }

    @Test
    fun zoneListDeletesBySwipeAndOpensDetailByTap() {
        userId = signIn()
        zone("Home", 12.97, 77.59)
        val office = zone("Office", 12.93, 77.62)
        val list = openZones(2)
        assertEquals(listOf("Home", "Office"), names(list))

        // Swiping the row's drag_item left by half its width uncovers the row's delete and edit
        // actions.
        rows(list)[0].let { swipe(it.findViewById(R.id.drag_item), -it.width / 2f) }
        click(rows(list)[0].findViewById(R.id.delete))
        waitUntil("the row to go") { names(list) == listOf("Office") }
        // The row disappears first. Waiting on zoneIds shows that the delete was actually sent,
        // not only hidden in the list.
        waitUntil("the delete to reach the server") { zoneIds() == listOf(office) }

        // A plain tap without a swipe opens the zone detail, and ll_save appearing marks that it
        // has opened.
        click(rows(list)[0].findViewById(R.id.drag_item))
        waitUntil("the zone detail") { view<View>(R.id.ll_save) != null }
        assertEquals(home.getString(R.string.zones), view<TextView>(R.id.txtTitle)!!.text.toString())
    }

    @Test
    fun zoneDetailSavesArriveAndLeaveSwitches() {
        userId = signIn()
        vehicle("358000000000001", "Car")
        vehicle("358000000000002", "Van")
        val zoneId = zone("Home", 12.97, 77.59)
        click(rows(openZones(1))[0].findViewById(R.id.drag_item))
        val vehicles = vehicleSwitches(2)

        // Both switches start off for a zone with no assignments, and the rows come in Car, Van
        // order. One click each turns on arrive for Car and leave for Van.
        click(rows(vehicles)[0].findViewById<SwitchCompat>(R.id.switch_arrive))
        click(rows(vehicles)[1].findViewById<SwitchCompat>(R.id.switch_leave))
        click(view(R.id.ll_save)!!)

        waitUntil("the sheet to close") { view<View>(R.id.ll_save) == null }
        // The names tie each pair of flags to its vehicle, so a switch saved against the wrong
        // vehicle fails here too.
        assertEquals(listOf("Car:true/false", "Van:false/true"), watching(zoneId))
    }

    @Test
    fun createZoneFromTheZonesSheet() {
        userId = signIn()
        vehicle("358000000000001", "Car")
        openZones(0)
        click(view(R.id.imgAdd)!!)
        waitUntil("the new zone's screen") { passTime(100); view<View>(R.id.edt_zone_name) != null }

        type(view(R.id.edt_zone_name)!!, "Depot")
        // Picks the third icon row, which must be saved as icon 3 (row index plus one).
        click(rows(view(R.id.recycleZone)!!)[2].findViewById(R.id.imgIcon))
        pickPlace(12.9716, 77.5946, "MG Road, Bengaluru")
        // Reads the radius the screen chose for this place before saving, so the test checks
        // agreement rather than a fixed value.
        val radius = radiusShown()
        click(view(R.id.ll_next)!!)
        // With one vehicle there is one switch row, and turning on arrive should save
        // Car:true/false.
        click(rows(vehicleSwitches(1))[0].findViewById<SwitchCompat>(R.id.switch_arrive))
        click(view(R.id.ll_save)!!)

        assertEquals(listOf("Depot"), names(zoneList(1)))
        val id = zoneIds().single()
        val saved = zoneInBackend(id)["zonesDetails"].asJsonObject
        assertEquals("3", saved["icon"].asString)
        assertEquals(radius, saved["radius"].asString)
        // The saved coordinate may differ slightly from the one picked; 0.002 degrees of latitude
        // is about 220 m.
        assertEquals(12.9716, saved["latitude"].asDouble, 0.002)
        assertEquals(77.5946, saved["longitude"].asDouble, 0.002)
        assertEquals(listOf("Car:true/false"), watching(id))
    }

    @Test
    fun editZoneWithPlaceSearchFromTheSwipeAction() {
        userId = signIn()
        vehicle("358000000000001", "Car")
        // The zone starts with icon 2, and the edit never touches the icon picker, so the save
        // must keep 2.
        val id = zone("Home", 12.97, 77.59, icon = "2")
        val list = openZones(1)
        rows(list)[0].let { swipe(it.findViewById(R.id.drag_item), -it.width / 2f) }
        click(rows(list)[0].findViewById(R.id.edit))
        // Waits for the form to fill from the saved zone. On a missing view the chain gives the
        // string "null", so the check stays false until the field exists.
        waitUntil("the zone's name") { passTime(100); view<TextView>(R.id.edt_zone_name)?.text.toString() == "Home" }

        type(view(R.id.edt_zone_name)!!, "Home 2")
        pickPlace(13.0350, 77.5970, "Hebbal, Bengaluru")
        click(view(R.id.ll_next)!!)
        click(rows(vehicleSwitches(1))[0].findViewById<SwitchCompat>(R.id.switch_leave))
        click(view(R.id.ll_save)!!)

        // The row count can match before the new name shows, so the wait re-reads the names.
        waitUntil("the renamed zone") { passTime(20); names(zoneList(1)) == listOf("Home 2") }
        val saved = zoneInBackend(id)["zonesDetails"].asJsonObject
        assertEquals("2", saved["icon"].asString)
        assertEquals(13.0350, saved["latitude"].asDouble, 0.002)
        click(rows(zoneList(1))[0].findViewById(R.id.drag_item))
        // Reopening the zone must show leave on for Car, which proves the switch was saved and
        // read back, not only toggled.
        assertTrue(rows(vehicleSwitches(1))[0].findViewById<SwitchCompat>(R.id.switch_leave).isChecked)
    }

    @Test
    fun createZoneNeedsGpsNameAndIconAndFloorsTheRadius() {
        openZones(0)
        // Robolectric's shadow LocationManager lets the test turn the GPS provider off and back
        // on.
        val gps = shadowOf(home.getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        click(view(R.id.imgAdd)!!)
        // With GPS off, the add tap must end in the turn_on_gps toast.
        assertEquals(home.getString(R.string.turn_on_gps), lastToast())

        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        click(view(R.id.imgAdd)!!)
        waitUntil("the new zone's screen") { passTime(100); view<View>(R.id.edt_zone_name) != null }
        // Next is refused in order: first for the empty name, then, once the zone has a name, for
        // the missing icon.
        click(view(R.id.ll_next)!!)
        assertEquals(home.getString(R.string.empty_zone), lastToast())
        type(view(R.id.edt_zone_name)!!, "Cabin")
        click(view(R.id.ll_next)!!)
        assertEquals(home.getString(R.string.empty_zone_icon), lastToast())

        // Near the pole 200 px of map span far less ground than 200 m.
        pickPlace(80.0, 20.0, "Svalbard")
        assertEquals("200", radiusShown())
    }
}
