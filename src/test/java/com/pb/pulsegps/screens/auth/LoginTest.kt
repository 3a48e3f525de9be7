package com.pb.pulsegps.screens.auth

import android.view.View
import android.widget.EditText
import com.pb.pulsegps.AppRun
import com.pb.pulsegps.R
import com.pb.pulsegps.screens.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppRun() {

    private fun register(mobile: String) = backend.call("register",
        """{"countryCode":"91","email":"","firstName":"Asha","lang":"en","lastName":"Rao","mobileNo":"$mobile"}""")

    @Test
    fun logInWithPhoneAndOtp() {
        register("9876543210")
        val login = startFromLauncher() as LoginActivity
        val otp = login.findViewById<EditText>(R.id.edtLoginOTP)

        type(login.findViewById(R.id.edtLoginMobile), "9876543210")
        click(login.findViewById(R.id.btnNext))
        waitUntil("the OTP field") { otp.visibility == View.VISIBLE }

        type(otp, backend.lastOtp("9876543210"))
        click(login.findViewById(R.id.btnLogin))
        waitUntil("home") { shadowOf(login).peekNextStartedActivity() != null }

        assertEquals("Asha Rao", session("full_name"))
        follow(login, HomeActivity::class.java)
    }
}
