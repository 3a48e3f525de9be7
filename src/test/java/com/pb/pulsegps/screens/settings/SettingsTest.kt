/*
 * Covers the settings page reached from the home drawer. Its unit, clock, dark-mode and map-type
 * buttons write preferences that other screens read, and it also offers a share intent and a
 * language switch, at run time or at start. Tests open the page through openSettings, which waits
 * for the language button because the page appears asynchronously. restoreLocale resets the JVM
 * default Locale after every test, so a language set in one test cannot leak into the next.
 */
package com.pb.pulsegps.screens.settings

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.pb.pulsegps.AppRun
import com.pb.pulsegps.R
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.utils.SessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.maps.MapStandIn
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppRun() {

    /**
     * Captured when the test instance is built, before its test runs, so restoreLocale puts back
     * the default that was in force at that point.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private fun openSettings(home: HomeActivity) {
        openFromDrawer(home, 3)
        waitUntil("the settings") { home.findViewById<View>(R.id.btnLanguage) != null }
    }

    @Test
    fun chooseUnitsClockDarkModeMapTypeAndShareTheApp() {
        val userId = signIn()
        // Today at 15:30 local time, so the vehicle detail can be checked against the 24-hour
        // format once that is chosen.
        val at = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 15); set(Calendar.MINUTE, 30) }
        addVehicle(userId, "356938035643809", "Van", 12.97, 77.59, 80.0, true, at.timeInMillis)
        val home = startFromLauncher() as HomeActivity
        openSettings(home)

        click(home.findViewById(R.id.btnMiles))
        click(home.findViewById(R.id.btn24h))
        click(home.findViewById(R.id.btnDarkMode))
        assertEquals(home.getString(R.string.on), text(home.findViewById(R.id.btnDarkMode)))
        click(home.findViewById(R.id.btnMap))
        click(home.findViewById(R.id.cardMapSatellite))
        assertEquals(home.getString(R.string.sattelite), text(home.findViewById(R.id.btnMap)))
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, MapStandIn.lastMap()!!.mapType())
        assertTrue(SessionManager.getBoolPreference("measure_unit_miles") &&
            SessionManager.getBoolPreference("measure_time_24h") && SessionManager.getBoolPreference("dark_mode"))
        click(home.findViewById(R.id.btnShare))
        // The share button starts a chooser, so the actual share intent is the one wrapped in its
        // EXTRA_INTENT.
        val share = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=com.pb.pulsegps", share.getStringExtra(Intent.EXTRA_TEXT))

        // 80 km/h shows as 50 mph, 15:30 in the 24-hour clock.
        click(home.findViewById(R.id.linearVehicle))
        val vehicles = home.findViewById<RecyclerView>(R.id.recyclerVehicleList)
        waitUntil("the vehicle list") { vehicles.childCount == 1 }
        click(vehicles.getChildAt(0))
        val speed = home.findViewById<TextView>(R.id.vehicle_speed)
        waitUntil("the vehicle's details") { speed != null && text(speed) == "50.0" }
        assertEquals(home.getString(R.string.mph), text(home.findViewById(R.id.txtUnit)))
        assertTrue(text(home.findViewById(R.id.last_location_time)).endsWith(" 15:30"))
    }

    @Test
    fun settingsFromTheDrawerOpensOverAFullScreenPage() {
        val home = startHome()
        // Drawer row 4 is the support page. Settings is then opened on top of it, to check that it
        // still appears over another full page.
        openFromDrawer(home, 4)
        waitUntil("the support page") { home.supportFragmentManager.findFragmentByTag("support")?.view != null }
        passTime(1000) // a second tap, not a double tap
        openSettings(home)
    }

    @Test
    fun changeLanguageToHindi() {
        val home = startHome()
        openSettings(home)
        click(home.findViewById(R.id.btnLanguage))
        // The language list has two rows and row 1 is picked. The wait ends only once the
        // permanent language preference reads hi.
        waitUntil("the languages") { home.findViewById<RecyclerView>(R.id.recyclerLanguage)?.childCount == 2 }
        tapRow(home.findViewById(R.id.recyclerLanguage), 1)
        waitUntil("the language to be saved") { SessionManager.getPermanentPreference("language") == "hi" }

        // The same home instance must now show its home tab label in Hindi.
        assertEquals("होम", text(home.findViewById(R.id.navHome)))
        val drawer = home.findViewById<RecyclerView>(R.id.recyclerDrawer)
        // Drawer row 3 is settings, and its label is waited for because the drawer rows are
        // rebound after the change.
        waitUntil("the drawer in Hindi") { text(drawer.getChildAt(3).findViewById(R.id.txtName)) == "सेटिंग्स" }
        // The language sheet closes onto the settings, now read in Hindi.
        waitUntil("the settings in Hindi") { home.findViewById<TextView>(R.id.btnLanguage)?.text == "हिंदी" }
        assertEquals("मील", text(home.findViewById(R.id.btnMiles)))
    }

    @Test
    fun theStoredLanguageIsAppliedAtStart() {
        // The language is stored in the permanent preferences before sign-in, so it has to be
        // applied when home starts rather than by the settings page.
        SessionManager.setPermanentPreferences("language", "hi")
        signIn()
        val home = startFromLauncher() as HomeActivity
        assertEquals("होम", text(home.findViewById(R.id.navHome)))
    }
}
