/*
 * Checks what home loads from the backend after sign-in, and how the map type is shared between
 * the map panel and the settings page. Profile and settings arrive asynchronously, so each test
 * waits for a visible effect before asserting. The map type is read both from the map built by
 * MapStandIn and from the default_map_view preference, which the settings page later shows back.
 */
package com.pb.pulsegps.screens.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.pb.pulsegps.AppRun
import com.pb.pulsegps.R
import com.pb.pulsegps.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.maps.MapStandIn

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppRun() {

    @Test
    fun homeLoadsTheUsersAndCompanysSettings() {
        val user = signIn()
        // The names are changed on the backend before home starts, so the drawer can show them
        // only if home fetches the profile from the server.
        backend.call("updateProfile", """{"userid":"$user","firstName":"Meera","lastName":"Iyer","email":""}""")
        val home = startFromLauncher() as HomeActivity
        val drawer = home.findViewById<View>(R.id.viewDrawer)

        waitUntil("the server's name in the drawer") { text(drawer.findViewById(R.id.txtName)) == "Meera Iyer" }
        assertEquals("+91 9876543210", text(drawer.findViewById(R.id.txtMobile)))
        assertEquals(R.drawable.logo_pulse,
            shadowOf(drawer.findViewById<ImageView>(R.id.imgLogo).drawable).createdFromResId)
        assertEquals(listOf("Meera Iyer", "Meera", "Iyer", "20B9", backend.baseUrl() + "privacy"),
            listOf("full_name", "first_name", "last_name", "currency", "privacy_policy").map { session(it) })
    }

    @Test
    fun settingsThatFailToLoadShowTheServersMessage() {
        signIn()
        // Replacing the signed-in user_id with one the backend does not know makes the settings
        // request fail with the server's message.
        SessionManager.setPreferences("user_id", "99")
        startFromLauncher()
        waitUntil("the server's message") { lastToast() == "User not found" }
        // A failed load must leave the currency preference empty.
        assertEquals("", session("currency"))
    }

    @Test
    fun mapPanelFromTheMapOrSettingsSetsTheMapType() {
        val home = startHome()
        waitUntil("the map") { MapStandIn.lastMap() != null }
        val panel = home.findViewById<View>(R.id.relativeMapOptions)

        click(home.findViewById(R.id.imgMapView))
        assertEquals(View.VISIBLE, panel.visibility)
        click(home.findViewById(R.id.cardMapSatellite))
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, MapStandIn.lastMap()!!.mapType())
        assertEquals(View.GONE, panel.visibility)
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, SessionManager.getIntPreference("default_map_view"))

        // Drawer row 3 opens settings, whose map button must already read satellite, the type
        // picked earlier on the map panel.
        openFromDrawer(home, 3)
        waitUntil("the settings") { home.findViewById<View?>(R.id.btnMap) != null }
        val settingsMap = home.findViewById<TextView>(R.id.btnMap)
        assertEquals(app.getString(R.string.sattelite), text(settingsMap))
        click(settingsMap)
        click(home.findViewById(R.id.cardMapHybrid))
        assertEquals(app.getString(R.string.hybrid), text(settingsMap))
        // Choosing hybrid in settings must reach the live map too, not only the button label.
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, MapStandIn.lastMap()!!.mapType())
    }
}
