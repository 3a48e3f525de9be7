/*
 * Checks login by phone and OTP against a number registered in advance. The messages for an empty
 * number, an empty OTP and a wrong OTP are checked, then a right OTP must store the session and
 * open home. A root-logger handler collects every java.util.logging message during the run so that
 * none contains the number. The second test picks a dialling code through the country screen's
 * result and shows that the number is sent with that code.
 */
package com.pb.pulsegps.screens.auth

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pb.pulsegps.AppRun
import com.pb.pulsegps.R
import com.pb.pulsegps.screens.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppRun() {

    /**
     * Registers straight through the backend, so the number is already known when login asks for
     * it.
     */
    private fun register(mobile: String, countryCode: String = "91") = backend.call("register",
        """{"countryCode":"$countryCode","email":"","firstName":"Asha","lang":"en","lastName":"Rao","mobileNo":"$mobile"}""")

    @Test
    fun logInWithPhoneAndOtp() {
        // A release build writes no request or answer to the log.
        val logged = ArrayList<String>()
        // Added to the root logger, so it receives records from every java.util.logging logger in
        // the process.
        val log = object : Handler() {
            override fun publish(record: LogRecord) { logged.add(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        Logger.getLogger("").addHandler(log)
        register("9876543210")
        val login = startFromLauncher() as LoginActivity
        val otp = login.findViewById<EditText>(R.id.edtLoginOTP)

        click(login.findViewById(R.id.btnNext))
        // The empty check happens before any request, so the toast is already there after one
        // idle.
        assertEquals(login.getString(R.string.empty_mobile), lastToast())

        type(login.findViewById(R.id.edtLoginMobile), "9876543210")
        click(login.findViewById(R.id.btnNext))
        waitUntil("the OTP field") { otp.visibility == View.VISIBLE }
        click(login.findViewById(R.id.btnLogin))
        assertEquals(login.getString(R.string.empty_otp), lastToast())

        // The codes the stand-in texts never start with 0.
        type(otp, "00000")
        click(login.findViewById(R.id.btnLogin))
        waitUntil("the answer") { lastToast() == "Invalid OTP" }
        // A wrong OTP starts no screen and leaves user_id empty.
        assertNull(shadowOf(login).peekNextStartedActivity())
        assertEquals("", session("user_id"))

        type(otp, backend.lastOtp("9876543210"))
        click(login.findViewById(R.id.btnLogin))
        // peek leaves the intent in place so that follow can still take it below.
        waitUntil("home") { shadowOf(login).peekNextStartedActivity() != null }

        assertEquals("Asha Rao", session("full_name"))
        follow(login, HomeActivity::class.java)
        Logger.getLogger("").removeHandler(log)
        // Any logged line that contains the number fails the test.
        assertEquals(listOf<String>(), logged.filter { it.contains("9876543210") })
    }

    @Test
    fun pickDiallingCode() {
        // The number is known only under code 44, so the default 91 would not find it.
        register("7700900123", countryCode = "44")
        val login = startFromLauncher() as LoginActivity
        click(login.findViewById(R.id.txtCountryCode))
        val picker = follow(login, SelectCountryActivity::class.java)
        val countries = picker.findViewById<RecyclerView>(R.id.recyclerCountry)

        type(picker.findViewById(R.id.edtSearch), "king")
        // "king" leaves one country. childCount == 1 also waits until that row is laid out, so
        // getChildAt(0) has it.
        waitUntil("the search") { countries.adapter!!.itemCount == 1 && countries.childCount == 1 }
        click(countries.getChildAt(0))
        returnResult(picker, login)
        // The code comes back through returnResult and is shown with a leading "+".
        assertEquals("+44", text(login.findViewById(R.id.txtCountryCode)))

        // The number is known only under +44, so the OTP field shows only when that code was sent.
        type(login.findViewById(R.id.edtLoginMobile), "7700900123")
        click(login.findViewById(R.id.btnNext))
        waitUntil("the OTP field") { login.findViewById<View>(R.id.edtLoginOTP).visibility == View.VISIBLE }
    }
}
