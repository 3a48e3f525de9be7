/*
 * Runs the whole splash hand-off in one test whose steps share the same clock and preferences, so
 * their order matters. The login path is checked first, while no user_id is stored, and only then
 * is one stored for the home path. The two asserts on the logo and version line run before any
 * time passes, while the splash is still showing.
 */
package com.pb.pulsegps.screens.auth

import android.widget.ImageView
import android.widget.TextView
import com.pb.pulsegps.AppRun
import com.pb.pulsegps.R
import com.pb.pulsegps.application.MyApplication
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: MyApplication, then the splash, which after 3 s opens login or, with a stored user, home. */
@RunWith(RobolectricTestRunner::class)
class SplashTest : AppRun() {

    @Test
    fun splashOpensLoginWithoutSessionAndHomeWithOne() {
        assertTrue(app is MyApplication)
        val splash = launch(SplashActivity::class.java)
        assertNotNull(splash.findViewById<ImageView>(R.id.imgLogo).drawable)
        assertEquals("${app.getString(R.string.all_rights_reserved)} 1.7", text(splash.findViewById<TextView>(R.id.txtVer)))
        // 2900 ms is just short of the delay, so the splash must still be open. The next 100 ms
        // reach exactly 3000 ms and trigger the login hand-off.
        passTime(2900)
        assertTrue(!splash.isFinishing)
        passTime(100)
        follow(splash, LoginActivity::class.java)

        // Storing a user_id is what switches the launcher route from login to home.
        SessionManager.setPreferences("user_id", "1")
        assertTrue(startFromLauncher() is HomeActivity)

        // Left with back before its 3 s are up, the splash opens nothing.
        val left = Robolectric.buildActivity(SplashActivity::class.java).setup()
        left.get().onBackPressedDispatcher.onBackPressed()
        left.pause().stop().destroy()
        // The full 3000 ms is passed only after destroy, so a delayed start still pending from the
        // left splash would show up as a started activity.
        passTime(3000)
        assertNull(shadowOf(left.get()).nextStartedActivity)
    }
}
