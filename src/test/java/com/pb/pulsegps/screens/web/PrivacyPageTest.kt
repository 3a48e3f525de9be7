/*
 * Checks that item 5 of the home drawer opens WebActivity with the privacy_security title and the
 * backend's privacy URL, after first waiting for a non-empty privacy_policy session value.
 */
package com.pb.pulsegps.screens.web

import android.webkit.WebView
import com.pb.pulsegps.AppRun
import com.pb.pulsegps.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyPageTest : AppRun() {

    @Test
    fun openThePrivacyPageFromTheDrawer() {
        val home = startHome()
        waitUntil("the user settings") { session("privacy_policy").isNotEmpty() }
        openFromDrawer(home, 5)

        val page = follow(home, WebActivity::class.java)
        assertEquals(page.getString(R.string.privacy_security), text(page.findViewById(R.id.txtTitle)))
        // The shadow WebView only records the URL it was last given, and nothing is rendered.
        assertEquals(backend.baseUrl() + "privacy", shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
