/*
 * Checks registration from the login screen. An unknown number leads from login to
 * RegisterActivity with the number and code filled in. The names and OTP then complete
 * registration, and home shows the new name. The second test walks the register form's checks in
 * order, mobile, first name and surname, and ends on the backend's refusal of a known number.
 */
package com.pb.pulsegps.screens.auth

import android.view.View
import android.widget.TextView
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
class RegisterTest : AppRun() {

    @Test
    fun registerANumberTheBackendDoesNotKnow() {
        val login = startFromLauncher() as LoginActivity
        type(login.findViewById(R.id.edtLoginMobile), "9123456780")
        click(login.findViewById(R.id.btnNext))
        // A number the backend does not know starts registration instead of showing the OTP field.
        waitUntil("registration") { shadowOf(login).peekNextStartedActivity() != null }

        val register = follow(login, RegisterActivity::class.java)
        // The number and the default +91 code are carried over from login.
        assertEquals("9123456780", text(register.findViewById(R.id.edtRegisterMobile)))
        assertEquals("+91", text(register.findViewById(R.id.txtCountryCode)))
        type(register.findViewById(R.id.edtFirstName), "Meera")
        type(register.findViewById(R.id.edtSurname), "Iyer")
        click(register.findViewById(R.id.btnNext))
        waitUntil("the OTP panel") { register.findViewById<View>(R.id.linearOTP).visibility == View.VISIBLE }
        // The OTP panel shows the code and number joined with a space, e.g. "+91 9123456780".
        assertEquals("+91 9123456780", text(register.findViewById(R.id.txtMobileNo)))

        type(register.findViewById(R.id.edtRegisterOTP), backend.lastOtp("9123456780"))
        click(register.findViewById(R.id.btnRegister))
        waitUntil("home") { shadowOf(register).peekNextStartedActivity() != null }

        val home = follow(register, HomeActivity::class.java)
        val name = home.findViewById<View>(R.id.viewDrawer).findViewById<TextView>(R.id.txtName)
        waitUntil("the name in the drawer") { text(name) == "Meera Iyer" }
        // Afterwards the backend knows the number: sendOtp reports userExists true.
        assertTrue(backend.call("sendOtp", """{"countryCode":"91","mobileNo":"9123456780"}""")!!
            .contains("\"userExists\":true"))
    }

    @Test
    fun shortNumberEmptyNamesAndAKnownNumberShowTheirMessages() {
        // Registered beforehand so that the form's last step meets a number that is already known.
        backend.call("register", """{"countryCode":"91","email":"","firstName":"Asha","lang":"en","lastName":"Rao","mobileNo":"9876543210"}""")
        val login = startFromLauncher() as LoginActivity
        click(login.findViewById(R.id.user_register))
        val register = follow(login, RegisterActivity::class.java)

        // Each click meets the first empty field, in the order mobile, first name, surname, with
        // one toast for each.
        click(register.findViewById(R.id.btnNext))
        assertEquals(register.getString(R.string.empty_mobile), lastToast())
        type(register.findViewById(R.id.edtRegisterMobile), "9876543210")
        click(register.findViewById(R.id.btnNext))
        assertEquals(register.getString(R.string.empty_first_name), lastToast())
        type(register.findViewById(R.id.edtFirstName), "Meera")
        click(register.findViewById(R.id.btnNext))
        assertEquals(register.getString(R.string.empty_surname), lastToast())

        type(register.findViewById(R.id.edtSurname), "Iyer")
        click(register.findViewById(R.id.btnNext))
        waitUntil("the answer") { lastToast() == "Mobile number is already registered" }
        // After the refusal the OTP panel stays hidden, so the user cannot go on with that number.
        assertEquals(View.GONE, register.findViewById<View>(R.id.linearOTP).visibility)
    }
}
