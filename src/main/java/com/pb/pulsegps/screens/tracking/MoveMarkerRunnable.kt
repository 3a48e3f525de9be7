/*
 * Animates a map marker from a start to a final position over a duration, one frame per run,
 * reposting itself on the fragment's handler every 16 ms until the interpolated fraction reaches
 * 1.
 */
package com.pb.pulsegps.screens.tracking

import android.os.SystemClock
import android.view.animation.Interpolator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class MoveMarkerRunnable(
    private val start: Long,
    private val interpolator: Interpolator,
    private val duration: Long,
    private val finalPosition: LatLng,
    private val startLatLng: LatLng,
    private val marker: Marker,
    private val fragment: HomeTrackingFragment
) : Runnable {

    override fun run() {
        val elapsed: Long = SystemClock.uptimeMillis() - start
        // Elapsed fraction shaped by the interpolator; 250 ms into 1000 ms gives it 0.25 as input.
        val t: Float =
            interpolator.getInterpolation(elapsed.toFloat() / duration)
        val longitude: Double =
            t * finalPosition.longitude + (1 - t) * startLatLng.longitude
        val latitude: Double =
            t * finalPosition.latitude + (1 - t) * startLatLng.latitude

        // The bearing is taken from the position before this step's move, so the marker faces the
        // remaining path.
        marker.rotation = fragment.bearingBetweenLatLngs(marker.position, finalPosition)
        marker.position = LatLng(latitude, longitude)

        if (t < 1.0) {
            // Post again 16ms later.
            fragment.handler.postDelayed(this, 16)
        } else {
            marker.hideInfoWindow()
        }
    }
}
