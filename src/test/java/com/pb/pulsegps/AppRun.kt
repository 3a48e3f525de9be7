/*
 * Drives the whole app inside Robolectric for scenario tests. Each test gets its own
 * BackendStandIn, started before the test and stopped after it. launch records every activity
 * controller so that stopBackend can tear the activities down newest first. The helpers seed users
 * and vehicles through the backend's own endpoints and SessionManager. They then move screens on
 * by idling or advancing the main looper, and by clicking, tapping, swiping and passing activity
 * results the way the platform would. waitUntil joins the main looper to answers that come back on
 * network threads.
 */
package com.pb.pulsegps

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pb.pulsegps.screens.auth.SplashActivity
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.screens.vehicle.details.VehicleDetailFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pb.pulsegps.utils.SessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendStandIn
import java.util.concurrent.TimeUnit

/**
 * Runs the app as a user does: the backend stand-in on 127.0.0.1, the app pointed at it through
 * the pulsegps.baseUrl property, screens started from the launcher and driven through their views.
 */
abstract class AppRun {

    /**
     * JUnit builds a new instance for each test method, so every test starts with an empty
     * backend.
     */
    protected val backend = BackendStandIn()
    /**
     * Holds controllers in launch order. stopBackend reverses the list so the screens opened last
     * are destroyed first.
     */
    private val started = ArrayList<ActivityController<*>>()

    @Before
    fun startBackend() {
        backend.start()
        // The property is process-wide and this test overwrites it. It has to be set before the
        // first launch so the app reads this backend's address.
        System.setProperty("pulsegps.baseUrl", backend.baseUrl())
    }

    @After
    fun stopBackend() {
        started.reverse()
        // runCatching keeps going when a lifecycle step throws, for instance on an activity the
        // test already finished. The other activities are still torn down and the backend still
        // stops.
        started.forEach { runCatching { it.pause().stop().destroy() } }
        backend.stop()
    }

    /** Runs the main looper, with the network's answers, until [done] holds. */
    protected fun waitUntil(what: String = "the screen to settle", done: () -> Boolean) {
        // The 15 s limit is measured in real time, not looper time. Answers arrive on network
        // threads, so the loop sleeps so that they can land.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            // idle runs only the tasks already due on the main looper, including callbacks that
            // network threads posted back to it.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** Lets [ms] of the app's clock pass (delayed posts, polling). */
    protected fun passTime(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    protected fun <A : Activity> launch(type: Class<A>, intent: android.content.Intent? = null): A {
        // setup runs create, start, postCreate, resume and visible, so the returned activity is
        // laid out and in the foreground.
        val controller = Robolectric.buildActivity(type, intent).setup()
        started.add(controller)
        return controller.get()
    }

    /** The stand-in's answer to [endpoint], as JSON. */
    protected fun ask(endpoint: String, body: String): JsonObject = JsonParser.parseString(backend.call(endpoint, body)).asJsonObject

    /** Starts the launcher, waits out the splash and returns the screen it opened. */
    protected fun startFromLauncher(): Activity {
        val splash = launch(SplashActivity::class.java)
        // Advances looper time by 3000 ms so that the splash's delayed start runs. A splash that
        // waited longer would have started nothing, and launchNext would throw.
        passTime(3000)
        return launchNext(splash)
    }

    /** The next activity [from] started, whatever it is, launched as Android would. */
    protected fun launchNext(from: Activity): Activity {
        // nextStartedActivity removes the intent it returns, so a later call sees the next
        // activity started, not this one again.
        val next = shadowOf(from).nextStartedActivity ?: error("$from opened nothing")
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    /**
     * A user the stand-in knows, with the session a returning user has (what LoginActivity stores
     * after verifyOtp). Returns the user id.
     */
    protected fun signIn(mobile: String = "9876543210", first: String = "Asha", last: String = "Rao"): String {
        // The register answer carries the OTP itself. verifyOtp with that OTP then returns
        // userDetails, whose userId becomes the session's user_id.
        val otp = ask("register", """{"countryCode":"91","email":"","firstName":"$first",
            "lang":"en","lastName":"$last","mobileNo":"$mobile"}""")["otp"].asString
        val user = ask("verifyOtp", """{"countryCode":"91","mobileNo":"$mobile","otp":"$otp"}""")["userDetails"].asJsonObject
        // These keys are written before any screen starts, so the launcher finds a signed-in user
        // and opens home.
        SessionManager.setPreferences("user_id", user["userId"].asString)
        SessionManager.setPreferences("first_name", first)
        SessionManager.setPreferences("last_name", last)
        SessionManager.setPreferences("full_name", "$first $last")
        SessionManager.setPreferences("email_id", "")
        SessionManager.setPreferences("mobile_number", mobile)
        SessionManager.setPreferences("country_code", "91")
        return user["userId"].asString
    }

    /**
     * A vehicle [userId] added (addDevice), whose device then reported this position at [time].
     * Returns its device id.
     */
    protected fun addVehicle(userId: String, imei: String, name: String, lat: Double, lng: Double,
                             speedKmh: Double = 0.0, ignition: Boolean = false,
                             time: Long = System.currentTimeMillis()): Int {
        // addDevice comes first so the backend knows the IMEI before a position is reported under
        // it.
        val added = ask("addDevice", """{"userid":"$userId","imei":"$imei","name":"$name"}""")
        backend.report(imei, lat, lng, speedKmh, ignition, time)
        return added["deviceId"].asInt
    }

    /** Signs in and starts the app from the launcher, which opens home. */
    protected fun startHome(): HomeActivity {
        signIn()
        val home = startFromLauncher() as HomeActivity
        // A condition that is always true gives exactly one idle pass of the main looper.
        waitUntil("home to load") { true }
        return home
    }

    /** The next activity [from] started, launched as Android would. */
    protected fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        val next = shadowOf(from).nextStartedActivity ?: error("nothing started from $from")
        // The class name must match exactly, so a subclass of type also fails here.
        check(next.component!!.className == type.name) { "expected ${type.name}, got ${next.component}" }
        return launch(type, next)
    }

    protected fun type(view: EditText, text: String) = view.setText(text)

    protected fun click(view: View) {
        // performClick returns false when the view has no click listener, and check turns that
        // into a failure that names the view.
        check(view.performClick()) { "no click listener on $view" }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps row [position] of [list] with a finger (down and up), as lists that read touches need. */
    protected fun tapRow(list: RecyclerView, position: Int) {
        // findViewByPosition returns null when the row is not laid out or is scrolled off screen.
        val row = list.layoutManager!!.findViewByPosition(position) ?: error("row $position of $list is not shown")
        val x = (row.left + row.right) / 2f
        val y = (row.top + row.bottom) / 2f
        val time = SystemClock.uptimeMillis()
        // Both events share the same down time. The up follows 10 ms later at the same point, so
        // the list reads them as one tap on the row.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens home's drawer and taps its row [position]. */
    protected fun openFromDrawer(home: Activity, position: Int) {
        click(home.findViewById(R.id.imgMenu))
        tapRow(home.findViewById(R.id.recyclerDrawer), position)
    }

    /** Opens Support from home's drawer and goes back to the screen under it, which builds its views again. */
    protected fun throughSupport(home: HomeActivity) {
        // Row 4 of the drawer is Support, as the method's comment says. The arrow's click then
        // returns to home, which rebuilds its views.
        openFromDrawer(home, 4)
        click(home.supportFragmentManager.findFragmentByTag("support")!!.requireView().findViewById(R.id.imgArrow))
    }

    /** Waits until home's sheet is the summary of the vehicle named [name]. */
    protected fun waitForSummary(home: HomeActivity, name: String) = waitUntil("the summary of $name") {
        // The last child fragment is the sheet on top, so an older summary under a newer sheet
        // does not count.
        val sheet = (home.supportFragmentManager.findFragmentByTag("home_tracking") as HomeTrackingFragment)
            .childFragmentManager.fragments.last()
        sheet is VehicleDetailFragment && text(sheet.requireView().findViewById(R.id.txt_device_name)) == name
    }

    /** Hands the result [child] finished with back to [parent], which started it for a result. */
    protected fun returnResult(child: Activity, parent: Activity) {
        check(child.isFinishing) { "$child did not finish" }
        // The parent receives the child's own intent, result code and result data, as it would in
        // onActivityResult.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Drags a finger across [view] as a screen sends it: down at its centre, moved [dx] px sideways, up. */
    protected fun swipe(view: View, dx: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // Each step is 20 ms later and dx/5 further along. With dx = 100 the finger is at +20 px
        // at step 1 and +100 px at step 5. Each event is recycled once it has been dispatched.
        fun touch(action: Int, step: Int) = MotionEvent.obtain(time, time + step * 20L, action, x + dx * step / 5, y, 0)
            .also { view.rootView.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 0)
        // When dx is 0 only down and up are sent, both at the centre, so tap is a swipe of zero
        // length.
        if (dx != 0f) for (step in 1..5) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 5)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps [view] with a finger (for what reads touches rather than clicks: list rows, switches). */
    protected fun tap(view: View) = swipe(view, 0f)

    /** [under] goes to the background (paused, stopped) while [run] works the screen it opened, then comes back. */
    protected fun <T> whileHidden(under: Activity, run: () -> T): T {
        // first throws when under was not opened through launch, because only those activities
        // have a controller here.
        val controller = started.first { it.get() === under }
        controller.pause().stop()
        // The screen is restarted and resumed only after run finishes, and run's result is still
        // returned.
        return run().also { controller.restart().resume() }
    }

    protected fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Runs [run] and returns the one message it showed. */
    protected fun oneMessage(run: () -> Unit): String? {
        // Counts the toasts before run, so a toast shown earlier is never taken as the answer.
        val shown = ShadowToast.shownToastCount()
        run()
        waitUntil("the answer") { ShadowToast.shownToastCount() > shown }
        // A second toast from the same action fails the test, which keeps "the one message" exact.
        assertEquals(shown + 1, ShadowToast.shownToastCount())
        return lastToast()
    }

    protected fun text(view: TextView) = view.text.toString()

    protected fun session(key: String) = SessionManager.getPreference(key)

    protected val app: android.app.Application get() = RuntimeEnvironment.getApplication()
}
