/*
 * Shows one device's recorded trip for a time range. The summary panel is filled from the fragment
 * arguments, and once the map is ready the track is requested through the view model. The observer
 * fills dataList from a successful response and draws start and end markers plus a polyline
 * through every point. Playback then walks a car marker through dataList on a Handler every 100
 * ms, animating its position and heading between neighbouring points. Playback is cancelled by the
 * stop button, at the last point, or when the view is destroyed.
 */
package com.pb.pulsegps.screens.vehicle.history

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.pb.pulsegps.R
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentHistoryDetailBinding
import com.pb.pulsegps.models.vehicle.HistoryDetailRequestModel
import com.pb.pulsegps.models.vehicle.HistoryDetailResponseModel
import com.pb.pulsegps.models.vehicle.TrackingPoint
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.vehicle.VehicleViewModel
import com.pb.pulsegps.utils.AppUtils
import com.pb.pulsegps.utils.DateFormatUtils
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt-generated parent sits between this class and BaseFragment; the overridden initData and
 * initListener and helpers such as showMessage and showProgressDialog come through it.
 */
@AndroidEntryPoint(BaseFragment::class)
class HistoryDetailFragment : Hilt_HistoryDetailFragment(), OnMapReadyCallback {
    private lateinit var binding: FragmentHistoryDetailBinding
    /**
     * The time window, device and user id go into the track request; the summary values are only
     * displayed.
     */
    private val viewModel: VehicleViewModel by viewModels()
    private lateinit var googleMap: GoogleMap
    private lateinit var mapFragment: SupportMapFragment
    /**
     * The current track, replaced as a whole on each successful HISTORY_DETAIL response; markers,
     * polyline and playback all index into it.
     */
    private val dataList = ArrayList<TrackingPoint>()
    private var deviceId = ""
    private var fromTime = ""
    private var toTime = ""
    /**
     * Built on the thread that creates the fragment, so the playback runnable runs on the main
     * looper and can touch views and the marker.
     */
    private val handler = Handler()
    private var builder: LatLngBounds.Builder? = null
    /**
     * The moving car marker that playback animates; it stays null until a non-empty track has been
     * drawn.
     */
    private var deviceMarker: Marker? = null
    private var runnable: Runnable? = null
    /**
     * Index of the point the car marker last reached; it is kept across stops, so a later play
     * resumes from there.
     */
    private var currentPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoryDetailBinding.inflate(inflater, container, false)
        initData()
        initListener()
        return binding.root
    }

    override fun initData() {
        val bundle = arguments!!
        deviceId = bundle.getString("deviceId", "")
        val deviceName = bundle.getString("deviceName", "")
        fromTime = bundle.getString("from","")
        toTime = bundle.getString("to","")
        val ignition = bundle.getString("ignition","")
        val idle = bundle.getString("idle","")
        val score = bundle.getString("score","")
        val avgSpeed = bundle.getString("avgSpeed","")
        val totalDistance = bundle.getString("distance","")
        val maxSpeed = bundle.getString("maxSpeed","")

        binding.layoutDetail.deviceName.text = deviceName
        // Builds a line of the form "<day> <start time> <to> <end time>", with the day taken from
        // fromTime only.
        binding.layoutDetail.deviceDate.text = DateFormatUtils.getDayFromDate(
            activity as HomeActivity,
            fromTime
        ) + " " + DateFormatUtils.convertTimeFormat(
            activity as HomeActivity,
            fromTime
        ) + " " + getString(
            R.string._to
        ) + " " + DateFormatUtils.convertTimeFormat(activity as HomeActivity, toTime)
        binding.layoutDetail.txtIgnition.text =
            DateFormatUtils.calculateTimeFromMinutes(activity as HomeActivity, ignition)
        binding.layoutDetail.txtIdle.text =
            DateFormatUtils.calculateTimeFromMinutes(activity as HomeActivity, idle)
        binding.layoutDetail.txtScore.text = score

        // With the miles preference set, labels switch to mph and miles and the values go through
        // convertKmToMiles; only max speed carries a unit suffix, while the others rely on their
        // labels.
        if (SessionManager.getBoolPreference("measure_unit_miles")) {
            binding.layoutDetail.averageSpeedKph.text = getString(R.string.avg_speed_mph)
            binding.layoutDetail.totalDistanceKm.text = getString(R.string.total_distance_miles)
            binding.layoutDetail.txtAvgSpeed.text = AppUtils.convertKmToMiles(avgSpeed)
            binding.layoutDetail.txtDistance.text = AppUtils.convertKmToMiles(totalDistance)
            binding.layoutDetail.txtSpeed.text =
                AppUtils.convertKmToMiles(maxSpeed) + " " + getString(R.string.mi_h)
        } else {
            binding.layoutDetail.averageSpeedKph.text = getString(R.string.avg_speed_kph)
            binding.layoutDetail.totalDistanceKm.text = getString(R.string.total_distance_km)
            binding.layoutDetail.txtAvgSpeed.text = avgSpeed
            binding.layoutDetail.txtDistance.text = totalDistance
            binding.layoutDetail.txtSpeed.text =
                maxSpeed + " " + getString(R.string.km_h)
        }

        // The layout must host a SupportMapFragment with id gmap; getMapAsync calls onMapReady
        // later, and that call starts the network request.
        mapFragment = childFragmentManager.findFragmentById(R.id.gmap) as SupportMapFragment
        mapFragment.getMapAsync(this)
        setBaseCtx(activity as HomeActivity)
        observeResponse()
        // Runs before the view is laid out, which is why slideUp has to handle a zero height.
        slideUp(binding.relativeSlider)
    }

    override fun onDestroyView() {
        // A playback still running would keep reposting itself and moving the old view's marker.
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroyView()
    }

    override fun initListener() {
        binding.imgArrow.setOnClickListener {
            (activity as HomeActivity).popBackStack()
        }
        binding.layoutDetail.close.setOnClickListener {
            (activity as HomeActivity).popBackStack()
        }
        binding.imgPlay.setOnClickListener {
            startPlayBack()
        }
        binding.imgStop.setOnClickListener {
            stopPlayBack()
        }
    }

    private fun getTrackingDetails() {
        if (NetDetector.isInternetAvailable())
            viewModel.getTrackingHistory(
                HistoryDetailRequestModel(
                    SessionManager.getPreference("user_id"),
                    deviceId,
                    fromTime,
                    toTime
                )
            )
        else
            showMessage(getString(R.string.no_internet))
    }

    private fun observeResponse() {
        // Bound to viewLifecycleOwner, so the observer goes away with the view and a recreated
        // view does not register a second one.
        viewModel.response.observe(viewLifecycleOwner) {
            when (it) {
                is EventTask.Loading -> {
                    showProgressDialog()
                }

                is EventTask.Success -> {
                    hideProgressDialog()
                    // Other tasks emitted on the same response stream are ignored on this screen.
                    when (it.task) {
                        Task.HISTORY_DETAIL -> {
                            val response = it.data as HistoryDetailResponseModel
                            // A non-success result code shows the server message and leaves the
                            // previous dataList and drawings as they were.
                            if (response.result.code == GlobalVariable.SUCCESS) {
                                dataList.clear()
                                dataList.addAll(response.record)
                                addMarkers()
                                addPolyLine()
                            } else {
                                showMessage(response.result.msg)
                            }
                        }

                        else -> {

                        }
                    }
                }

                is EventTask.Error -> {
                    hideProgressDialog()
                    showMessage(it.message.toString())
                }
            }
        }
    }

    override fun onMapReady(gmap: GoogleMap) {
        googleMap = gmap
        googleMap.mapType = AppUtils.getSelectedMapView()
        // This cap also limits the bounds fit in addMarkers: if a trip starts and ends at the same
        // spot, the zero-size bounds zoom in only to 16.2.
        googleMap.setMaxZoomPreference(16.2f)
        // The track is requested only after googleMap is assigned, because the observer draws on
        // it straight away.
        getTrackingDetails()
    }

    private fun addMarkers() {
        // A period without movement can come back as an empty track, which has no ends to mark.
        if (dataList.isEmpty()) return
        // Holds the last index, which is used as the destination.
        val lastIndex = dataList.size - 1
        val originLatLng = LatLng(dataList[0].lat.toDouble(), dataList[0].lng.toDouble())
        val destinationLatLng = LatLng(
            dataList[lastIndex].lat.toDouble(),
            dataList[lastIndex].lng.toDouble()
        )

        // Only the start marker uses a 0.1, 0.1 anchor, so its icon sits just below and right of
        // the point; the end and car icons are centred.
        googleMap.addMarker(
            MarkerOptions().position(originLatLng).anchor(0.1f, 0.1f)
                .icon(AppUtils.bitmapFromVector(activity as HomeActivity, R.drawable.trip_start))
        )
        googleMap.addMarker(
            MarkerOptions().position(destinationLatLng).anchor(0.5f, 0.5f)
                .icon(AppUtils.bitmapFromVector(activity as HomeActivity, R.drawable.trip_end))
        )
        // The car marker starts on the origin point, matching currentPosition 0 for the first
        // playback.
        deviceMarker = googleMap.addMarker(
            MarkerOptions().position(originLatLng).anchor(0.5f, 0.5f)
                .icon(AppUtils.bitmapFromVector(activity as HomeActivity, R.mipmap.car_active))
        )

        builder = LatLngBounds.Builder()

        builder?.include(originLatLng)
        builder?.include(destinationLatLng)

        // The camera fits only the two end points with 200 px padding, so parts of the route
        // between them can lie outside the view.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder!!.build(), 200))
    }

    private fun addPolyLine() {
        val options = PolylineOptions().width(15.0f).color(resources.getColor(R.color.black))
        // Points are joined in response order; there are no gaps, even between widely separated
        // fixes.
        for (i in dataList.indices) {
            options.add(LatLng(dataList[i].lat.toDouble(), dataList[i].lng.toDouble()))

        }
        // Adding multiple points in map using polyline and arraylist
        googleMap.addPolyline(options)
    }

    private fun startPlayBack() {
        // Playback moves from point to point, so it needs at least two: a tap before the track has
        // loaded, or on a one-point track, does nothing.
        if (dataList.size < 2) return
        binding.imgPlay.visibility = View.GONE
        binding.imgStop.visibility = View.VISIBLE
        binding.layoutDetail.linearData.visibility = View.GONE
        // Restart from the beginning once the previous playback reached the end
        if (currentPosition >= dataList.size - 1)
            currentPosition = 0
        // Each run moves one step: it reads the current point, advances currentPosition, and
        // animates toward the next point. With 3 points, the first run goes 0 to 1 and reposts,
        // and the second goes 1 to 2, reaches the last index and stops.
        runnable = object : Runnable {
            override fun run() {
                val latLng1 =
                    LatLng(
                        dataList[currentPosition].lat.toDouble(),
                        dataList[currentPosition].lng.toDouble()
                    )
                currentPosition += 1
                val latLng2 =
                    LatLng(
                        dataList[currentPosition].lat.toDouble(),
                        dataList[currentPosition].lng.toDouble()
                    )
                // deviceMarker can be null if no markers were added; animateMarker then does
                // nothing.
                animateMarker(latLng2, bearingBetweenLatLngs(latLng1, latLng2), deviceMarker)
                if (currentPosition != dataList.size - 1)
                    // The 100 ms delay equals the marker animation's duration, so each step
                    // finishes about when the next one starts.
                    handler.postDelayed(this, 100)
                else
                    stopPlayBack()
            }
        }
        handler.post(runnable!!)
    }

    private fun stopPlayBack() {
        binding.imgPlay.visibility = View.VISIBLE
        binding.imgStop.visibility = View.GONE
        binding.layoutDetail.linearData.visibility = View.VISIBLE
        // Removes the pending step only; currentPosition is kept, so pressing play resumes from
        // the same point.
        runnable?.let { handler.removeCallbacks(it) }
    }

    private fun animateMarker(
        destination: LatLng,
        bearing: Float,
        marker: Marker?
    ) {
        if (marker != null) {
            // The animation starts from wherever the marker is now, not from dataList, so a
            // restart at index 0 first glides the car back to the origin.
            val startPosition = marker.position
            val startRotation = marker.rotation
            val latLngInterpolator: LatLngInterpolator = LatLngInterpolator.LinearFixed()
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.duration = 100
            valueAnimator.interpolator = LinearInterpolator()
            // Each frame sets both position and heading from the same fraction, so the car turns
            // while it moves.
            valueAnimator.addUpdateListener {
                try {
                    val v = it.animatedFraction
                    val newPosition =
                        latLngInterpolator.interpolate(v, startPosition, destination)
                    marker.position = newPosition!!
                    marker.rotation =
                        computeRotation(v, startRotation, bearing)
                } catch (ex: Exception) {
                }
            }
            // No handle to the animator is kept, so stopPlayBack cannot cancel a step that is
            // already running; it finishes its 100 ms.
            valueAnimator.start()
        }
    }

    /**
     * Maps an animation fraction between 0 and 1 to a point on the way from a to b.
     */
    private interface LatLngInterpolator {
        fun interpolate(
            fraction: Float,
            a: LatLng?,
            b: LatLng?
        ): LatLng?

        class LinearFixed :
            LatLngInterpolator {
            override fun interpolate(fraction: Float, a: LatLng?, b: LatLng?): LatLng? {
                // Latitude is interpolated straight; longitude takes the shorter way across the
                // ±180 meridian.
                val lat = (b!!.latitude - a!!.latitude) * fraction + a.latitude
                var lngDelta = b.longitude - a.longitude
                // From 170 to -170 the raw delta is -340; subtracting -360 gives 20, so at
                // fraction 0.5 the longitude is 180 instead of 0.
                if (Math.abs(lngDelta) > 180) {
                    lngDelta -= Math.signum(lngDelta) * 360
                }
                val lng = lngDelta * fraction + a.longitude
                return LatLng(lat, lng)
            }
        }
    }

    private fun bearingBetweenLatLngs(begin: LatLng, end: LatLng): Float {
        // Location.bearingTo gives the initial bearing in degrees east of true north, between -180
        // and 180; computeRotation brings it into 0 to 360.
        return convertLatLngToLocation(begin).bearingTo(convertLatLngToLocation(end))
    }

    private fun convertLatLngToLocation(latLng: LatLng): Location {
        // The provider name is only a label that Location requires; it does not matter for the
        // bearing math.
        val location = Location("someLoc")
        location.latitude = latLng.latitude
        location.longitude = latLng.longitude
        return location
    }

    private fun slideUp(view: View) {
        view.visibility = View.VISIBLE
        view.alpha = 0.0f

        // Start the animation
        if (view.height > 0) {
            slideUpNow(view)
        } else {
            view.post { slideUpNow(view) }
        }
    }

    private fun slideUpNow(view: View) {
        // The view starts one full height below its resting place and slides up while fading in
        // over 500 ms.
        view.translationY = view.height.toFloat()
        view.animate().translationY(0f).alpha(1.0f).setDuration(500).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Sets the final state again in case the animation is cut short.
                view.visibility = View.VISIBLE
                view.alpha = 1.0f
            }
        })
    }

    private fun computeRotation(fraction: Float, start: Float, end: Float): Float {
        // Measures the target relative to the start so the turn can be picked as the shorter arc.
        val normalizeEnd = end - start // rotate start to 0
        val normalizedEndAbs = (normalizeEnd + 360) % 360
        // For a start of 10 and an end of 350, the relative angle is 340, which is more than 180,
        // so the marker turns anticlockwise by 20 degrees instead of clockwise by 340.
        val direction = (if (normalizedEndAbs > 180) -1 else 1).toFloat() // -1 = anticlockwise, 1 = clockwise
        val rotation: Float = if (direction > 0) {
            normalizedEndAbs
        } else {
            normalizedEndAbs - 360
        }
        val result = fraction * rotation + start
        return (result + 360) % 360
    }
}
