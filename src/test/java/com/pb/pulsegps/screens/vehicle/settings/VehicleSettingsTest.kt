/*
 * Tests the vehicle settings sheet and the sheets opened from it. Each test signs in with a parked
 * vehicle, taps its marker to get the vehicle_detail summary and opens device_setting, then edits
 * values and compares the screen with the server's getDeviceDetails answer. All the sheets live in
 * the child fragment manager of the home_tracking fragment and are found by tag, so every helper
 * that reads a view needs openSummary to have set home, user and device first. open taps a button
 * and waits for the new sheet's view, rows waits for a list to lay out enough rows, and edit taps
 * a field's edit button before and after typing.
 */
package com.pb.pulsegps.screens.vehicle.settings

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.pb.pulsegps.AppRun
import com.pb.pulsegps.R
import com.pb.pulsegps.models.vehicle.Vehicle
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import stub.maps.MapStandIn

@RunWith(RobolectricTestRunner::class)
class VehicleSettingsTest : AppRun() {

    private lateinit var home: HomeActivity
    /**
     * The id returned by signIn; details and sharedUsers send it together with device.
     */
    private var user = ""
    /**
     * The vehicle's id as text, ready to go into the JSON bodies; openSummary fills it in.
     */
    private var device = ""

    private fun details(): JsonObject = ask("getDeviceDetails", """{"userid":"$user","deviceId":"$device"}""")

    private fun sharedUsers() = ask("viewSharedDeviceUser", """{"userid":"$user","deviceId":"$device"}""")["record"].asJsonArray

    /**
     * Null when no sheet with that tag is attached, which the tests use to see that a sheet has
     * closed.
     */
    private fun sheet(tag: String): Fragment? =
        home.supportFragmentManager.findFragmentByTag("home_tracking")!!.childFragmentManager.findFragmentByTag(tag)

    /**
     * Fails if the tagged sheet is gone or its view is not made yet, so callers open the sheet or
     * wait for it first.
     */
    private fun <V : View> view(tag: String, id: Int): V = sheet(tag)!!.requireView().findViewById(id)

    /** The texts shown in [view] and below it. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(text(view))
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun open(from: String, button: Int, tag: String) {
        click(view(from, button))
        // The fragment is added before its view exists, so the wait is on the view.
        waitUntil("the $tag sheet") { sheet(tag)?.view != null }
        passTime(300) // the sheet slides in, as a user waits for it
    }

    /** [list] once it shows [count] rows or more, letting the frames that lay it out pass. */
    private fun rows(list: RecyclerView, count: Int = 1): RecyclerView =
        list.also { waitUntil("$count rows") { passTime(16); list.childCount >= count } }

    private fun rows(tag: String, list: Int, count: Int = 1) = rows(view(tag, list), count)

    /** Signs in ([mobile]) with a parked vehicle of [owner] (the user by default), starts from the launcher and taps its marker. */
    private fun openSummary(mobile: String = "9876543210", owner: String? = null) {
        user = signIn(mobile)
        // Added for the owner when one is given, otherwise for the user who just signed in.
        device = addVehicle(owner ?: user, "358000000000001", "Van", 51.5, -0.12).toString()
        // The share to the signed-in mobile happens before home starts, so the shared vehicle is
        // on the first map.
        if (owner != null) ask("shareDevice", """{"userid":"$owner","deviceId":"$device","user":[{"mobileNo":"$mobile"}]}""")
        home = startFromLauncher() as HomeActivity
        waitUntil("the marker") { MapStandIn.lastMap()?.markers()?.isNotEmpty() == true }
        MapStandIn.lastMap()!!.clickMarker(MapStandIn.lastMap()!!.markers()[0])
        waitUntil("the summary") { sheet("vehicle_detail")?.view != null }
    }

    private fun openSettings(mobile: String = "9876543210", owner: String? = null) {
        openSummary(mobile, owner)
        open("vehicle_detail", R.id.ll_settings, "device_setting")
        // The name label reads Van only after the details load; other labels read earlier could
        // still show their defaults.
        waitUntil("the details") { text(view("device_setting", R.id.txtLabelName)) == "Van" }
    }

    /** Opens the field of [button], types [value] and taps [button] again to save. */
    private fun edit(button: Int, field: Int, value: String) {
        // The first tap switches the field to editing and the second saves what was typed, so
        // typing empty text exercises the empty checks.
        click(view("device_setting", button))
        type(view("device_setting", field), value)
        click(view("device_setting", button))
    }

    private fun savedLabel(label: Int): String {
        val view = view<TextView>("device_setting", label)
        // The label is hidden while its field is being edited and shows again once the value is
        // saved.
        waitUntil("the saved value") { view.visibility == View.VISIBLE }
        return text(view)
    }

    @Test
    fun changeNameSpeedLimitAndOdometerThenDelete() {
        openSettings()
        edit(R.id.btnEditName, R.id.edtName, "Blue van")
        assertEquals("Blue van", savedLabel(R.id.txtLabelName))
        edit(R.id.btnEditSpeed, R.id.edtSpeed, "80")
        assertEquals("80 kph", savedLabel(R.id.txtLabelSpeed))
        edit(R.id.btnEditOdo, R.id.edtOdo, "12345")
        assertEquals("12345 km", savedLabel(R.id.txtLabelOdo))
        val saved = details()["details"].asJsonObject
        // The server keeps the values as typed; without miles mode the labels use kph and km.
        assertEquals(listOf("Blue van", "80", "12345"), listOf("name", "speedLimit", "odoMeter").map { saved[it].asString })

        click(view("device_setting", R.id.txt_delete_device))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk))
        waitUntil("the map without it") { MapStandIn.lastMap()!!.markers().isEmpty() && sheet("device_setting") == null }
        // After the deletion the server no longer knows the vehicle.
        assertEquals("Device not found", details()["result"].asJsonObject["msg"].asString)
    }

    @Test
    fun milesModeShowsMilesAndSavesKilometres() {
        SessionManager.setBoolPreferences("measure_unit_miles", true)
        openSummary()
        // Values are set on the server in kilometres before the settings open: 100 kph shows as
        // 62.0 mph, and 1609 km as 1000.0 mi.
        ask("changeSpeedLimit", """{"userid":"$user","deviceId":"$device","speedLimit":100}""")
        ask("changeOdoMeter", """{"userid":"$user","deviceId":"$device","value":1609}""")
        open("vehicle_detail", R.id.ll_settings, "device_setting")
        waitUntil("the details") { text(view("device_setting", R.id.txtLabelSpeed)) == "62.0 mph" }
        assertEquals("1000.0 mi", text(view("device_setting", R.id.txtLabelOdo)))

        click(view("device_setting", R.id.btnEditSpeed))
        // Saving the shown 62.0 mph unchanged keeps the stored 100, so no rounding creeps in.
        click(view("device_setting", R.id.btnEditSpeed)) // saved as shown
        assertEquals("62.0 mph", savedLabel(R.id.txtLabelSpeed))
        assertEquals("100", details()["details"].asJsonObject["speedLimit"].asString)
        edit(R.id.btnEditSpeed, R.id.edtSpeed, "50")
        assertEquals("50 mph", savedLabel(R.id.txtLabelSpeed))
        // 50 mph is stored as 80, and the 500 mi below is stored as 804.
        assertEquals("80", details()["details"].asJsonObject["speedLimit"].asString)
        edit(R.id.btnEditOdo, R.id.edtOdo, "500")
        assertEquals("500 mi", savedLabel(R.id.txtLabelOdo))
        assertEquals("804", details()["details"].asJsonObject["odoMeter"].asString)
    }

    @Test
    fun emptyNameSpeedLimitOrOdometerIsRefused() {
        openSettings()
        edit(R.id.btnEditName, R.id.edtName, "")
        // Each empty field is refused with a toast before any request is made, so the name stays
        // Van.
        assertEquals("Please enter a name.", lastToast())
        edit(R.id.btnEditSpeed, R.id.edtSpeed, "")
        assertEquals("Please enter the speed limit.", lastToast())
        edit(R.id.btnEditOdo, R.id.edtOdo, "")
        assertEquals("Please enter the odometer reading.", lastToast())
        assertEquals("Van", details()["details"].asJsonObject["name"].asString)
    }

    @Test
    fun notOwnerSeesNoSharingNorTransfer() {
        val owner = signIn("9876500009", "Kiran", "Shah")
        // The vehicle belongs to the owner and is shared with the signed-in mobile.
        openSettings("9876543210", owner)
        assertTrue("Owned by Kiran Shah" in texts(sheet("device_setting")!!.requireView()))
        assertEquals(View.GONE, view<View>("device_setting", R.id.relativeShareUser).visibility)
        // A user who is not the owner sees the owner's full name, no shared user section and a
        // disabled transfer button.
        assertFalse(view<View>("device_setting", R.id.txtTransferAdmin).isEnabled)
    }

    @Test
    fun notificationSwitchSavesTheSetting() {
        openSettings()
        open("device_setting", R.id.txtNotifications, "vehicle_notification")
        // The third row is the overspeed setting, which matches index 2 of the server's
        // notification array.
        val overspeed = rows("vehicle_notification", R.id.recyclerVehicleList, 3).getChildAt(2)
        assertTrue("Overspeed" in texts(overspeed))
        val switch = overspeed.findViewById<SwitchCompat>(R.id.switchCompat)
        assertTrue(switch.isChecked)
        tap(switch)
        waitUntil("the switch off") { !switch.isChecked }
        // The save happens asynchronously, so the server is checked until the flag turns false;
        // the first notification stays on.
        waitUntil("the setting saved") {
            !details()["notification"].asJsonArray[2].asJsonObject["enable"].asBoolean
        }
        assertTrue(details()["notification"].asJsonArray[0].asJsonObject["enable"].asBoolean)
    }

    @Test
    fun fuelEconomySavedAndShownAgain() {
        openSettings()
        open("device_setting", R.id.txtFuelEconomy, "fuel_economy")
        click(view("fuel_economy", R.id.btnSave))
        // With no fuel type chosen, save is refused before any field is checked.
        assertEquals("Please select the fuel type.", lastToast())
        view<Spinner>("fuel_economy", R.id.spinnerFuel).setSelection(1)
        // Each pass blanks one field to get its message, then fills it with 9 so the next pass
        // reaches the following field.
        for ((field, message) in listOf(R.id.edt_price to "Please enter the fuel price.",
                R.id.edtCity to "Please enter the mileage in city.", R.id.edtHighway to "Please enter the mileage on highway.")) {
            type(view("fuel_economy", field), "")
            click(view("fuel_economy", R.id.btnSave))
            assertEquals(message, lastToast())
            type(view("fuel_economy", field), "9")
        }
        // None of the refused saves reached the server.
        assertEquals("", details()["details"].asJsonObject["fuelType"].asString)

        view<Spinner>("fuel_economy", R.id.spinnerFuel).setSelection(2)
        type(view("fuel_economy", R.id.edt_price), "105")
        type(view("fuel_economy", R.id.edtCity), "14")
        type(view("fuel_economy", R.id.edtHighway), "18")
        click(view("fuel_economy", R.id.btnSave))
        // Saving closes the fuel economy sheet and returns to the settings, which load the details
        // again.
        waitUntil("back in the settings") { sheet("fuel_economy") == null && sheet("device_setting")?.view != null }
        // City and highway mileage are shown together, joined by a slash.
        waitUntil("the details again") { "14 / 18 km/l" in texts(sheet("device_setting")!!.requireView()) }
        val saved = details()["details"].asJsonObject
        assertEquals(listOf("d", "105", "14", "18"), listOf("fuelType", "fuelPrice", "cityMileage", "highwayMileage").map { saved[it].asString })

        open("device_setting", R.id.txtFuelEconomy, "fuel_economy")
        // When opened again, the sheet restores the spinner and the fields from the saved details.
        assertEquals(2, view<Spinner>("fuel_economy", R.id.spinnerFuel).selectedItemPosition)
        assertEquals(listOf("105", "14", "18"), listOf(R.id.edt_price, R.id.edtCity, R.id.edtHighway).map { text(view<EditText>("fuel_economy", it)) })
    }

    @Test
    fun newIconShowsOnTheMarker() {
        openSettings()
        val map = MapStandIn.lastMap()!!
        // The marker's bitmap before the change, compared later pixel by pixel through
        // Bitmap.sameAs.
        val before = map.icon(map.markers()[0]) as Bitmap
        open("device_setting", R.id.btnVehicleIcon, "vehicle_icon")
        // The third icon row saves icon type 3.
        tap(rows("vehicle_icon", R.id.recyclerIcon, 3).getChildAt(2))
        // The marker's tag is the Vehicle it draws; the wait ends when the map is redrawn with the
        // new type.
        waitUntil("the truck on the map") { (map.markers().firstOrNull()?.tag as Vehicle?)?.iconType == 3 }
        assertFalse((map.icon(map.markers()[0]) as Bitmap).sameAs(before))
        assertEquals(3, details()["details"].asJsonObject["iconType"].asInt)
        // Choosing an icon closes the icon sheet.
        assertEquals(null, sheet("vehicle_icon"))
    }

    @Test
    fun voiceControlsMailTheLinkAndSaveTheShortName() {
        openSettings()
        open("device_setting", R.id.txtVoiceControls, "voice_controls")
        // An address without a domain is refused before any request is made.
        type(view("voice_controls", R.id.edt_email), "asha@")
        click(view("voice_controls", R.id.txtSendMail))
        assertEquals("Please enter a valid email address.", lastToast())
        type(view("voice_controls", R.id.edt_name), "")
        click(view("voice_controls", R.id.txtSaveName))
        assertEquals("Please enter a short name.", lastToast())
        // Neither refusal saved an email address.
        assertEquals("", details()["details"].asJsonObject["googleEmailId"].asString)

        type(view("voice_controls", R.id.edt_email), "asha@example.com")
        click(view("voice_controls", R.id.txtSendMail))
        waitUntil("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Verification mail sent to asha@example.com",
            text(ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage)))
        // The backend records a link for the address once the mail is asked for.
        assertTrue(backend.lastVoiceMailLink("asha@example.com") != null)

        type(view("voice_controls", R.id.edt_name), "Blue")
        click(view("voice_controls", R.id.txtSaveName))
        waitUntil("the answer") { lastToast() == "Short name saved" }
        assertEquals("Blue", details()["details"].asJsonObject["shortName"].asString)
    }

    @Test
    fun fuelEconomyOfflineWaitsForTheDetails() {
        openSummary()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        open("vehicle_detail", R.id.ll_settings, "device_setting")
        click(view("device_setting", R.id.txtFuelEconomy))
        // With no active network the details never load, so tapping fuel economy opens no sheet.
        assertEquals(null, sheet("fuel_economy"))
    }

    @Test
    fun settingsAndNotificationsClosedAtOnce() {
        openSummary()
        click(view("vehicle_detail", R.id.ll_settings))
        waitUntil("the settings") { sheet("device_setting")?.view != null }
        // Closed right after it opened, before the sheet's height is set.
        click(home.findViewById(R.id.imgArrow))
        passTime(500) // the half second a sheet waits to set its height
        open("vehicle_detail", R.id.ll_settings, "device_setting")
        click(view("device_setting", R.id.txtNotifications))
        waitUntil("the notifications") { sheet("vehicle_notification")?.view != null }
        // Closing the notifications returns to the settings, not to the summary.
        click(home.findViewById(R.id.imgArrow))
        passTime(500)
        waitUntil("the settings again") { sheet("device_setting")?.view != null }
    }

    /** Support opened from the drawer and closed again, which makes the view of sheet [tag] anew. */
    private fun throughSupport(tag: String) {
        passTime(1000) // a second tap, not a double tap
        throughSupport(home)
        // The sheet's view is made anew, so its taps reach the new view.
        waitUntil("the $tag sheet again") { sheet(tag)?.view != null }
    }

    @Test
    fun sheetsMadeAgainAnswerOnce() {
        openSettings()
        throughSupport("device_setting")
        // A single space gets past the empty-text check and reaches the server, whose refusal must
        // show exactly once.
        assertEquals("Name is required", oneMessage { edit(R.id.btnEditName, R.id.edtName, " ") })

        open("device_setting", R.id.btnVehicleIcon, "vehicle_icon")
        throughSupport("vehicle_icon")
        tap(rows("vehicle_icon", R.id.recyclerIcon, 3).getChildAt(2))
        // The rebuilt icon sheet still saves and closes, leaving the settings beneath it.
        waitUntil("the icon saved") { sheet("vehicle_icon") == null }
        assertTrue(sheet("device_setting") != null)

        open("device_setting", R.id.txtFuelEconomy, "fuel_economy")
        throughSupport("fuel_economy")
        view<Spinner>("fuel_economy", R.id.spinnerFuel).setSelection(1)
        click(view("fuel_economy", R.id.btnSave))
        waitUntil("the fuel economy saved") { sheet("fuel_economy") == null }
        assertTrue(sheet("device_setting") != null)

        open("device_setting", R.id.txtVoiceControls, "voice_controls")
        throughSupport("voice_controls")
        type(view("voice_controls", R.id.edt_name), "Blue")
        // Saving the short name from the rebuilt sheet gives one confirmation, not one for each
        // view that was made.
        assertEquals("Short name saved", oneMessage { click(view("voice_controls", R.id.txtSaveName)) })

        click(home.findViewById(R.id.imgArrow))
        // Two taps close voice controls and then the settings, which leaves the summary.
        click(home.findViewById(R.id.imgArrow))
        waitUntil("the summary") { sheet("vehicle_detail")?.view != null }
        open("vehicle_detail", R.id.ll_zones, "veh_zone_allocation")
        throughSupport("veh_zone_allocation")
        // Finishing with no switch changed still saves and closes the sheet.
        click(view("veh_zone_allocation", R.id.ll_finish))
        waitUntil("the zones saved") { sheet("veh_zone_allocation") == null }
        assertTrue(sheet("vehicle_detail") != null)
    }

    @Test
    fun sharedUserSwipedAwayIsRemoved() {
        signIn("9876500002", "Ravi", "Kumar")
        openSettings()
        // Shared after the settings opened, so the shared user list loads it when that list opens.
        ask("shareDevice", """{"userid":"$user","deviceId":"$device","user":[{"mobileNo":"9876500002"}]}""")
        open("device_setting", R.id.txtShareUserManage, "shared_user")
        val row = rows("shared_user", R.id.recyclerUser).getChildAt(0)
        assertEquals("Ravi Kumar", text(row.findViewById(R.id.txtName)))
        // Swiping the row's drag part left by half the row's width shows the delete button.
        swipe(row.findViewById(R.id.drag_item), -row.width / 2f)
        tap(row.findViewById(R.id.delete))
        waitUntil("the row gone") { view<RecyclerView>("shared_user", R.id.recyclerUser).childCount == 0 }
        // With no shares left, the list shows its empty message.
        assertEquals(View.VISIBLE, view<View>("shared_user", R.id.txtNoRecords).visibility)
        waitUntil("the share removed") { sharedUsers().isEmpty }
    }

    /** The phone's contacts as the contacts provider serves them, sorted by name. */
    private class PhoneBook(private vararg val contacts: Pair<String, String>) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply { contacts.forEachIndexed { i, (name, number) -> addRow(arrayOf<Any>(i + 1, name, number)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Contacts allowed earlier; the phone holds Meera (no user) and Ravi (a user). */
    private fun contactsAllowed() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_CONTACTS)
        // Queries on the contacts authority now go to this provider.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY,
            PhoneBook("Meera" to "+44 7700 900123", "Ravi" to "+91 98765 00002"))
        // Registers the second contact's number as a user; the sign-in used for the settings comes
        // later.
        signIn("9876500002", "Ravi", "Kumar")
    }

    /**
     * Waits until both contacts are listed.
     */
    private fun contactRows(contacts: ContactsActivity) = rows(contacts.findViewById(R.id.recyclerContact), 2)

    @Test
    fun shareWithAContactAddsASharedUser() {
        contactsAllowed()
        openSettings()
        open("device_setting", R.id.txtShareUserManage, "shared_user")
        click(home.findViewById(R.id.imgAdd))
        whileHidden(home) {
            val contacts = follow(home, ContactsActivity::class.java)
            tap(contactRows(contacts).getChildAt(0))
            // The first contact has no registered user, and the number in the message has its
            // spaces removed.
            waitUntil("the answer") { lastToast() == "No registered user has the number +447700900123" }
            tap(contactRows(contacts).getChildAt(1))
            // The registered contact is shared, and the contacts screen then finishes by itself.
            waitUntil("the screen closed") { contacts.isFinishing }
        }
        assertEquals("Ravi Kumar", text(rows("shared_user", R.id.recyclerUser).getChildAt(0).findViewById(R.id.txtName)))
        // The server stores the number without the country code or spaces.
        assertEquals("9876500002", sharedUsers()[0].asJsonObject["mobileNo"].asString)
    }

    @Test
    fun transferAdminIsInProgress() {
        contactsAllowed()
        openSettings()
        click(view("device_setting", R.id.txtTransferAdmin))
        val contacts = follow(home, ContactsActivity::class.java)
        tap(contactRows(contacts).getChildAt(1))
        // Transferring to a registered contact only shows a toast and shares nothing.
        assertEquals("In Progress", lastToast())
        assertTrue(sharedUsers().isEmpty)
    }

    @Test
    fun contactsDisclosureCancelledClosesTheScreen() {
        // The contacts permission is not granted, so the contacts screen shows its disclosure
        // first.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        openSettings()
        click(view("device_setting", R.id.txtTransferAdmin))
        val contacts = follow(home, ContactsActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Permission Disclosure", text(dialog.findViewById(R.id.txtTitle)))
        click(dialog.findViewById(R.id.btnCancel))
        // Cancelling the disclosure finishes the contacts screen.
        assertTrue(contacts.isFinishing)
    }

    @Test
    fun zonesOfTheVehicleSwitchedAndSaved() {
        openSummary()
        // A zone at the vehicle's own position, made through the server before the zones sheet
        // opens.
        val zone = ask("createZone", """{"userId":"$user","zoneName":"Depot","latitude":"51.5","longitude":"-0.12","radius":"200"}""")["zoneId"].asString
        open("vehicle_detail", R.id.ll_zones, "veh_zone_allocation")
        val row = rows("veh_zone_allocation", R.id.vehicle_zones_allocation_recycler_view).getChildAt(0)
        assertTrue("Depot" in texts(row))
        // Only the arrive switch is turned on; the leave switch stays off.
        click(row.findViewById(R.id.switchArrive))
        click(view("veh_zone_allocation", R.id.ll_finish))
        waitUntil("the sheet closed") { sheet("veh_zone_allocation") == null }
        val saved = ask("existingZonesForDevices", """{"userid":"$user","deviceId":"$device"}""")["zones"].asJsonArray[0].asJsonObject
        // The stored allocation pairs the new zone with onArrive true and onLeave false.
        assertEquals(listOf(zone, "true", "false"), listOf("zoneId", "onArrive", "onLeave").map { saved[it].asString })
    }
}
