/*
 * Drives the add-vehicle wizard on home, opened from drawer row 0. It goes through the IMEI, the
 * registration or VIN, a name and icon, optional zone alerts and then the success sheet, checking
 * each result against the backend. The wizard's steps are views shown and hidden in place, so the
 * tests reach them through the shared home field. openWizard sets that field and must be called
 * before view or step. Validation messages and server refusals appear as toasts, read after each
 * click.
 */
package com.pb.pulsegps.screens.vehicle.add

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pb.pulsegps.AppRun
import com.pb.pulsegps.R
import com.pb.pulsegps.screens.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.maps.MapStandIn

@RunWith(RobolectricTestRunner::class)
class AddVehicleTest : AppRun() {

    /**
     * Set by openWizard; view and step read it, and it throws if read before that call.
     */
    private lateinit var home: HomeActivity

    /**
     * The caller's type argument picks the view class, so one helper serves buttons, edit texts
     * and lists.
     */
    private fun <V : View> view(id: Int): V = home.findViewById(id)

    /** Starts home and opens "Add device" from the drawer. */
    private fun openWizard() {
        home = startFromLauncher() as HomeActivity
        openFromDrawer(home, 0)
        waitUntil("the wizard") { home.findViewById<View>(R.id.editIMEI) != null }
    }

    /**
     * True when the step's container is visible, which is how the current wizard page is told
     * apart.
     */
    private fun step(id: Int) = view<View>(id).visibility == View.VISIBLE

    @Test
    fun addVehicleWithZoneAlertsFromTheDrawer() {
        val userId = signIn()
        // A 300-radius zone near where the device reports from, so the wizard's zone step has
        // exactly one zone to list.
        val depot = ask("createZone", """{"userId":"$userId","zoneName":"Depot","latitude":"12.97","longitude":"77.59",
            "radius":"300"}""")["zoneId"].asString
        // A report for this IMEI is made before the wizard opens, so a marker can appear for the
        // new vehicle once the sheet closes.
        backend.report("358000000000001", 12.9716, 77.5946, 0.0, false, System.currentTimeMillis())
        openWizard()

        type(view(R.id.editIMEI), "358000000000001")
        click(view(R.id.ll_next1))
        type(view(R.id.edit_registration), "KA01AB1234")
        click(view(R.id.ll_next2))
        click(view(R.id.ll_use_model))
        click(view(R.id.imgIcon1))
        click(view(R.id.ll_next3))
        val zones = view<RecyclerView>(R.id.vehicle_zones_allocation_recycler_view)
        // The zone step is shown only because a zone exists, and it is used once its list has
        // bound that one zone.
        waitUntil("the zone alerts step") { passTime(20); step(R.id.view4) && zones.childCount == 1 }
        click(zones.getChildAt(0).findViewById(R.id.switchArrive))
        click(view(R.id.ll_finish))

        waitUntil("the success sheet") { home.findViewById<View>(R.id.imgClose) != null }
        // The success sheet is a child of the home_tracking fragment, so it is looked up through
        // that fragment's child manager.
        val success = home.supportFragmentManager.findFragmentByTag("home_tracking")!!.childFragmentManager
            .findFragmentByTag("device_successfully_added")!!.requireView()
        assertEquals("Asha KA01AB1234", success.findViewById<TextView>(R.id.device_name).text.toString())
        val added = ask("getAllDeviceTracking", """{"userid":"$userId"}""")["record"].asJsonArray.single().asJsonObject
        assertEquals("KA01AB1234", added["deviceName"].asString)
        assertEquals(2, added["iconType"].asInt)
        val watching = ask("getZoneDetails", """{"userid":"$userId","zoneId":"$depot"}""")["devices"].asJsonArray
        // The zone's device list confirms that the arrive switch was saved for the new vehicle.
        assertEquals(true, watching.single().asJsonObject["onArrive"].asBoolean)

        click(view(R.id.imgClose))
        // Closing the sheet lets the map pick up the new vehicle; 100 ms pass per check until its
        // marker is drawn.
        waitUntil("the marker") { passTime(100); MapStandIn.lastMap()!!.markers().size == 1 }
        click(view(R.id.linearVehicle))
        waitUntil("the vehicle list") {
            passTime(20); home.findViewById<RecyclerView>(R.id.recyclerVehicleList)?.childCount == 1
        }
        assertEquals("KA01AB1234", view<TextView>(R.id.txtName).text.toString())
    }

    @Test
    fun wizardShowsItsMessagesAndTheServersRefusal() {
        val otherId = signIn()
        // A second sign-in switches the session to another user, so the IMEI added under the first
        // user counts as already taken.
        signIn("9876500000", "Ravi", "Kumar")
        ask("addDevice", """{"userId":"$otherId","imei":"358000000000009","name":"Truck"}""")
        openWizard()
        throughSupport(home) // the wizard builds its views again

        click(view(R.id.ll_next1))
        assertEquals(home.getString(R.string.empty_imei), lastToast())
        type(view(R.id.editIMEI), "358000000000009")
        click(view(R.id.ll_next1))
        click(view(R.id.ll_next2))
        assertEquals(home.getString(R.string.empty_veh_registration), lastToast())
        // Skipping the registration hides the use-model option, leaving the IMEI as the only name
        // shortcut.
        click(view(R.id.ll_skip))
        assertEquals(View.GONE, view<View>(R.id.ll_use_model).visibility)
        click(view(R.id.ll_next3))
        assertEquals(home.getString(R.string.empty_name), lastToast())
        click(view(R.id.ll_use_imei))
        assertEquals("358000000000009", view<EditText>(R.id.device_name_next).text.toString())
        click(view(R.id.ll_next3))
        assertEquals(home.getString(R.string.empty_icon), lastToast())

        // With no zones step 3 is the last one: Finish sends the vehicle at once.
        assertEquals(home.getString(R.string.finish), view<TextView>(R.id.txtNext3).text.toString())
        click(view(R.id.imgIcon5))
        // The refusal is read through oneMessage, so it must appear exactly once.
        assertEquals("This device is already registered", oneMessage { click(view(R.id.ll_next3)) })
    }

    @Test
    fun vinWithoutRegistrationIsSentAsTheVehicleNumber() {
        val userId = signIn()
        openWizard()
        type(view(R.id.editIMEI), "358000000000002")
        click(view(R.id.ll_next1))
        // Only the VIN is filled, and the server must keep it as the vehicle info.
        type(view(R.id.edit_vin), "1HGCM82633A004352")
        click(view(R.id.ll_next2))
        click(view(R.id.ll_use_imei))
        click(view(R.id.imgIcon1))
        click(view(R.id.ll_next3))
        waitUntil("the success sheet") { home.findViewById<View>(R.id.imgClose) != null }
        val details = ask("getDeviceDetails", """{"userid":"$userId","deviceId":"1"}""")["details"].asJsonObject
        assertEquals("1HGCM82633A004352", details["vehicleInfo"].asString)
    }

    @Test
    fun wizardClosedAtOnceLeavesHomeAsItWas() {
        signIn()
        openWizard()
        // Back on step 1 closes the wizard, and after 1 s its IMEI field must be gone from home.
        click(view(R.id.imgArrow))
        passTime(1000)
        assertEquals(null, home.findViewById<View>(R.id.editIMEI))
    }
}
