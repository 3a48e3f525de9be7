/*
 * Exercises the profile editor in two ways. Opened from the home drawer, its saved result must
 * flow back into the drawer header and reach the backend. Launched on its own, it is used to hit
 * each validation message in turn. Validation runs in field order, so each case first fixes the
 * earlier field and then breaks the next one.
 */
package com.pb.pulsegps.screens.profile

import android.view.View
import android.widget.EditText
import com.pb.pulsegps.AppRun
import com.pb.pulsegps.R
import com.pb.pulsegps.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditProfileTest : AppRun() {

    @Test
    fun editNamesAndEmailFromTheDrawerHeader() {
        val home = startHome()
        val header = home.findViewById<View>(R.id.viewDrawer)
        click(home.findViewById(R.id.imgMenu))
        click(header.findViewById(R.id.imgEdit))
        val profile = follow(home, EditProfileActivity::class.java)
        // The editor opens prefilled with the signed-in user's first name.
        assertEquals("Asha", text(profile.findViewById(R.id.edtFirstName)))

        type(profile.findViewById(R.id.edtFirstName), "Asha")
        type(profile.findViewById(R.id.edtSurname), "Menon")
        type(profile.findViewById(R.id.edtEmail), "asha@example.com")
        click(profile.findViewById(R.id.btnSave))
        waitUntil("the profile to be saved") { profile.isFinishing }
        assertEquals("Profile updated", lastToast())
        // Home updates the header from the editor's result, so the header checks must come after
        // this hand-back.
        returnResult(profile, home)

        assertEquals("Asha Menon", text(header.findViewById(R.id.txtName)))
        assertEquals("asha@example.com", text(header.findViewById(R.id.txtEmail)))
        // The backend is asked directly, to confirm the save reached the server and not just the
        // screen.
        val stored = ask("getUserSetting", """{"userid":"${session("user_id")}"}""")
        assertEquals("Asha Menon", stored["userName"].asString)
    }

    @Test
    fun emptyNamesAWrongEmailAndAMissingEmailForAUkNumberShowTheirMessages() {
        signIn()
        val profile = launch(EditProfileActivity::class.java)
        val email = profile.findViewById<EditText>(R.id.edtEmail)
        // save clicks Save and returns the newest toast, so every check reads the message produced
        // by that click.
        fun save(): String? { click(profile.findViewById(R.id.btnSave)); return lastToast() }

        type(profile.findViewById(R.id.edtFirstName), "")
        assertEquals(profile.getString(R.string.empty_first_name), save())
        type(profile.findViewById(R.id.edtFirstName), "Asha")
        type(profile.findViewById(R.id.edtSurname), "")
        assertEquals(profile.getString(R.string.empty_surname), save())
        type(profile.findViewById(R.id.edtSurname), "Rao")
        type(email, "asha@")
        assertEquals(profile.getString(R.string.invalid_email), save())

        type(email, "")
        // With an empty email, country code 44 makes the email required while 91 lets the save go
        // through. The email rule therefore depends on the stored country_code.
        SessionManager.setPreferences("country_code", "44")
        assertEquals(profile.getString(R.string.empty_email), save())
        SessionManager.setPreferences("country_code", "91")
        click(profile.findViewById(R.id.btnSave))
        waitUntil("the profile to be saved") { profile.isFinishing }
    }
}
