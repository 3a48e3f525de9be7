/*
 * Walks the support page opened from drawer row 4. It covers the FAQ categories, a search over
 * questions and answers, and expanding a result to its answer and video player. It also covers
 * launching the video and the email and call shortcuts. Both searches land in the same
 * RecyclerView, so the second one checks that a possibly reused row comes back collapsed.
 */
package com.pb.pulsegps.screens.support

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pb.pulsegps.AppRun
import com.pb.pulsegps.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportTest : AppRun() {

    @Test
    fun readSearchAndWatchTheFaqAndContactSupport() {
        val home = startHome()
        openFromDrawer(home, 4)
        val categories = home.findViewById<RecyclerView>(R.id.recyclerSupport)
        waitUntil("the FAQ") { categories?.childCount == 2 }
        assertEquals("Zones and alerts", text(categories.getChildAt(1).findViewById(R.id.txtFaqCategory)))

        // "imei" is only in an answer, and there in capitals.
        type(home.findViewById(R.id.edtSearch), "imei")
        val found = home.findViewById<RecyclerView>(R.id.recyclerSearch)
        // Both conditions are waited for, so the single match is counted only once the result list
        // is showing.
        waitUntil("the search") { found.visibility == View.VISIBLE && found.childCount == 1 }
        val question = found.getChildAt(0)
        assertEquals("How do I add a vehicle?", text(question.findViewById(R.id.txtQuestion)))
        // Tapping the question expands that row, making its answer and the video player both
        // visible.
        click(question.findViewById(R.id.txtQuestion))
        assertEquals(View.VISIBLE, question.findViewById<TextView>(R.id.txtAnswer).visibility)
        assertEquals(View.VISIBLE, question.findViewById<View>(R.id.relativePlayer).visibility)
        click(question.findViewById(R.id.imgImage))
        // Tapping the thumbnail starts a view intent for the video link, with its time offset
        // kept, aimed at the YouTube package.
        val video = shadowOf(home).nextStartedActivity
        assertEquals("https://www.youtube.com/watch?v=AddDevice01&t=5", video.dataString)
        assertEquals("com.google.android.youtube", video.`package`)

        // The next search's row starts closed, with no player, though it may reuse the open row.
        type(home.findViewById(R.id.edtSearch), "zone")
        waitUntil("the next search") { text(found.getChildAt(0).findViewById(R.id.txtQuestion)) == "What is a zone?" }
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.txtAnswer, R.id.relativePlayer).map { found.getChildAt(0).findViewById<View>(it).visibility })

        // The email shortcut starts a mailto view and the call shortcut a dial intent. ACTION_DIAL
        // only opens the dialer, so no call permission is involved.
        click(home.findViewById(R.id.imgEmail))
        assertEquals("mailto:support@fleet-tracking.example", shadowOf(home).nextStartedActivity.dataString)
        click(home.findViewById(R.id.imgCall))
        val call = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:+441234567890", call.action to call.dataString)
    }
}
