/*
 * Logs out through the last item of home's drawer and checks what survives. Permanent preferences
 * such as the FCM token and language stay, while the session's user id is cleared. The app then
 * returns to login, and the next launch does too.
 */
package com.pb.pulsegps.screens.auth

import android.widget.Button
import com.pb.pulsegps.AppRun
import com.pb.pulsegps.R
import com.pb.pulsegps.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LogOutTest : AppRun() {

    @Test
    fun logOutFromTheDrawer() {
        SessionManager.setPermanentPreferences("fcm_token", "token-1")
        SessionManager.setPermanentPreferences("language", "en")
        val home = startHome()

        // Row 6 of the drawer is log out. It opens a confirmation dialog whose OK button does the
        // logout.
        openFromDrawer(home, 6)
        click(ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnOk))

        follow(home, LoginActivity::class.java)
        assertTrue(home.isFinishing)
        assertEquals("", session("user_id"))
        // setPermanentPreferences values outlive logout, while the session keys are reset to "".
        assertEquals("token-1", SessionManager.getPermanentPreference("fcm_token"))
        assertEquals("en", SessionManager.getPermanentPreference("language"))
        // A fresh launch after logout goes to login, so no session is left behind.
        assertTrue(startFromLauncher() is LoginActivity)
    }
}
