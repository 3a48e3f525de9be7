/*
 * Goes through the app's first two screens the way startFromLauncher does, but saves a picture of
 * each on the way. It launches the splash and saves it, advances 3000 ms of looper time, then
 * launches whatever the splash started and saves that. Each save draws the window's decor view
 * into a bitmap and writes it as a PNG.
 */
package com.pb.pulsegps

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test suite): starts the app from its launcher under
 * Robolectric against the backend stand-in and saves a PNG of each screen it shows to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppRun() {

    @Test
    fun start() {
        println("backend stand-in at ${backend.baseUrl()}")
        val splash = launch(com.pb.pulsegps.screens.auth.SplashActivity::class.java)
        save(splash, "1-splash")
        passTime(3000)
        val next = launchNext(splash)
        println("the app opened ${next.javaClass.simpleName}")
        // Gives one idle pass so that answers already posted are drawn before the picture is
        // taken.
        waitUntil { true }
        save(next, "2-" + next.javaClass.simpleName)
    }

    /** Draws the window into a PNG; skipped where native graphics can't load on this machine. */
    private fun save(activity: Activity, name: String) {
        try {
            val view = activity.window.decorView
            // The sizes are at least 1 because createBitmap throws on a width or height of zero,
            // which a view that is not laid out has.
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/screens/$name.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("saved ${file.path}")
        } catch (e: Throwable) {
            println("no screenshot of $name: ${e.message}")
        }
    }
}
