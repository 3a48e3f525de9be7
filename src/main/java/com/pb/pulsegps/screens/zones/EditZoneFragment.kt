/*
 * Lets the user edit an existing map zone in two sliding panels: first a name, an icon and a map
 * area picked by panning under a fixed marker, then arrive and leave alerts for each vehicle. Once
 * the map is ready, the zone details are fetched through ZoneViewModel, and one response observer
 * fills the form, the vehicle list and the camera. Pressing Next reads centre, radius, zoom and
 * address from the map projection into editZoneRequestModel. Save first sends the vehicle geofence
 * list and, only after that succeeds, the zone update. currentPosition and isZoneSaved decide
 * whether Back returns to the first panel or leaves the screen.
 */
package com.pb.pulsegps.screens.zones

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.graphics.Point
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.pb.pulsegps.R
import com.pb.pulsegps.adapter.AssignZoneListAdapter
import com.pb.pulsegps.adapter.ZoneIconAdapter
import com.pb.pulsegps.base.PermissionsInterface
import com.pb.pulsegps.callbacks.RecyclerClickCallback
import com.pb.pulsegps.callbacks.ZoneAllocationCallback
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentCreateZoneBinding
import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.vehicle.Devices
import com.pb.pulsegps.models.zone.AssignGeoFenceRequestModel
import com.pb.pulsegps.models.zone.EditZoneRequestModel
import com.pb.pulsegps.models.zone.GeoFence
import com.pb.pulsegps.models.zone.Zone
import com.pb.pulsegps.models.zone.ZoneDetailRequestModel
import com.pb.pulsegps.models.zone.ZoneDetailResponseModel
import com.pb.pulsegps.models.zone.ZoneIconModel
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.utils.AddressUtil
import com.pb.pulsegps.utils.AppUtils
import com.pb.pulsegps.utils.DrawCustomMarker
import com.pb.pulsegps.utils.LocationProviderLiveData
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * The class is open and several members are protected, so a subclass can override
 * requestZoneDetails and reuse the update flow, the map math and the panel animations.
 */
@AndroidEntryPoint(BaseFragment::class)
open class EditZoneFragment : Hilt_EditZoneFragment(), OnMapReadyCallback, PermissionsInterface,
    RecyclerClickCallback, ZoneAllocationCallback {
    lateinit var binding: FragmentCreateZoneBinding
    private lateinit var mapFragment: SupportMapFragment
    private lateinit var googleMap: GoogleMap
    private var place: Place? = null
    private var address: String? = null
    /**
     * Centre of the zone in degrees, filled from the zone details, a place picked in search or the
     * device location, and read by moveMapToLocationWithNoMarker.
     */
    protected var selectedLatitude = 0.0
    protected var selectedLongitude = 0.0
    /**
     * Screen pixel under the tip of the fake marker, set in drawOverlay and used as the zone
     * centre for all projection math.
     */
    private var centreX = 0
    private var centreY = 0
    lateinit var zoneDetails: Zone
    private var zoneIconList = ArrayList<ZoneIconModel>()
    protected var dataList = ArrayList<Devices>()
    /**
     * Icon id as a string; while it is empty the Next button refuses to continue.
     */
    private var selectedIcon = ""
    protected var zoneId = ""
    /**
     * Collects the request across both panels: user and zone ids in initData, name and icon on
     * Next, and geometry in getGeoFenceData.
     */
    protected var editZoneRequestModel = EditZoneRequestModel()
    /**
     * Equals the max zoom set in onMapReady, so the camera uses the closest allowed level until
     * the zone details supply a saved zoom.
     */
    private var selectedZoom = 16.2f
    protected val viewModel: ZoneViewModel by viewModels()
    private lateinit var adapter: ZoneIconAdapter
    protected lateinit var adapterVehicles: AssignZoneListAdapter
    /**
     * 0 while the name and icon panel shows, 1 while the vehicle panel shows; it changes only when
     * a slideDown animation ends.
     */
    var currentPosition = 0
    /**
     * Set after a successful update so that popBackStack leaves the screen instead of returning to
     * the first panel.
     */
    var isZoneSaved = false
    private lateinit var drawCustomMarker: DrawCustomMarker
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreateZoneBinding.inflate(inflater, container, false)
        initData()
        initListener()
        observeResponse()
        return binding.root
    }

    override fun initData() {
        // Throws if the fragment has no arguments; a missing key gives an empty id.
        zoneId = arguments!!.getString("zoneId", "")
        binding.txtTitle.text = getString(R.string.update_zone)
        binding.layoutAssign.txtSave.text = getString(R.string.update_zone)
        // The map sits in a child fragment of this layout, so it is looked up in
        // childFragmentManager; getMapAsync later calls onMapReady, which starts the detail
        // request.
        mapFragment =
            childFragmentManager.findFragmentById(R.id.gmap) as SupportMapFragment
        mapFragment.getMapAsync(this)
        setBaseCtx(requireActivity() as HomeActivity)
        zoneIconList = AppUtils.getIconList(requireActivity() as HomeActivity)
        binding.layoutAdd.recycleZone.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL, false
        )
        adapter = ZoneIconAdapter(requireActivity() as HomeActivity, zoneIconList, this)
        binding.layoutAdd.recycleZone.adapter = adapter

        binding.layoutAssign.recyclerZone.layoutManager = LinearLayoutManager(
            requireActivity(), LinearLayoutManager.VERTICAL, false
        )
        adapterVehicles =
            AssignZoneListAdapter(requireActivity() as HomeActivity, dataList, this)
        binding.layoutAssign.recyclerZone.adapter = adapterVehicles

        editZoneRequestModel.userId = SessionManager.getPreference("user_id")
        editZoneRequestModel.zoneId = zoneId
        // The first panel is shown on creation; relativeSlider2 appears only after Next.
        slideUp(binding.relativeSlider)
    }

    override fun initListener() {
        binding.imgArrow.setOnClickListener {
            popBackStack()
        }

        binding.txtSearchPlace.setOnClickListener {
            if (NetDetector.isInternetAvailable()) {
                // Places must be initialised before the autocomplete intent is built, so
                // initialisation runs only when no earlier search has done it.
                if (!Places.isInitialized()) {
                    val apiKey = "YOUR_PLACES_API_KEY"
                    Places.initialize(requireActivity() as HomeActivity, apiKey, Locale.US)
                }
                // Set the fields to specify which types of place data to
                // return after the user has made a selection.
                val fields = listOf(
                    Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG,
                    Place.Field.ADDRESS
                )

                // Start the autocomplete intent.
                val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                    .build(requireActivity() as HomeActivity)
                // The result arrives in resultLauncher, which moves the camera and updates the
                // address and coordinates.
                resultLauncher.launch(intent)
            } else {
                showMessage(getString(R.string.no_internet))
            }
        }
        binding.layoutAdd.llNext.setOnClickListener {
            // An empty name stops here before anything is written to the request; a name made only
            // of spaces still passes.
            if (binding.layoutAdd.edtZoneName.text.toString().length == 0) {
                showMessage(getString(R.string.empty_zone))
                return@setOnClickListener
            }
            editZoneRequestModel.zoneName = binding.layoutAdd.edtZoneName.text.toString()
            if (selectedIcon.length == 0) {
                showMessage(getString(R.string.empty_zone_icon))
                return@setOnClickListener
            }
            editZoneRequestModel.icon = selectedIcon
            hideKeyboard(binding.layoutAdd.edtZoneName)
            // Geometry is captured before the panel slides away, from whatever the camera shows at
            // that moment.
            getGeoFenceData()
            slideDown(binding.relativeSlider, true)
        }

        binding.layoutAssign.llSave.setOnClickListener {
            // Only the geofence call is made here; the zone update follows from the
            // ASSIGN_GEO_FENCE branch of observeResponse.
            updateGeoFence()
        }
    }

    override fun onClick(position: Int) {
        // Stores the icon id rather than the position, because the request and the zone details
        // both use ids.
        selectedIcon = zoneIconList[position].iconId.toString()
    }

    override fun onStatusChange(position: Int, isChangingArriveStatus: Boolean) {
        if (isChangingArriveStatus) {
            // Flips the flag of the tapped vehicle; both flags must be non-null, since the !!
            // throws otherwise.
            dataList[position].onArrive = !dataList[position].onArrive!!
        } else {
            dataList[position].onLeave = !dataList[position].onLeave!!
        }
        adapterVehicles.notifyItemChanged(position)
    }

    /**
     * With no connection the screen closes at once, because there are no details to edit.
     */
    protected open fun requestZoneDetails() {
        if (NetDetector.isInternetAvailable()) {
            val requestModel =
                ZoneDetailRequestModel(
                    SessionManager.getPreference("user_id"), zoneId
                )
            viewModel.getZoneDetails(requestModel)
        } else {
            showMessage(getString(R.string.no_internet))
            popBackStack()
        }
    }

    protected fun updateGeoFence() {
        if (NetDetector.isInternetAvailable()) {
            // Builds one GeoFence for each vehicle in the list with its current arrive and leave
            // flags, so every row is sent, not only the changed ones.
            val list = ArrayList<GeoFence>()
            for (x in dataList.indices) {
                list.add(GeoFence(
                    zoneId,
                    dataList[x].deviceId.toString(),
                    dataList[x].onArrive!!,
                    dataList[x].onLeave!!
                ))
            }
            val requestModel =
                AssignGeoFenceRequestModel(
                    SessionManager.getPreference("user_id"), list
                )
            viewModel.updateGeoFence(requestModel)
        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun updateZone() {
        if (NetDetector.isInternetAvailable()) {
            viewModel.updateZone(editZoneRequestModel)
        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun observeResponse() {
        // Bound to viewLifecycleOwner so the observer stops with the view; every request in this
        // class reports here and is told apart by its task.
        viewModel.response.observe(viewLifecycleOwner) {
            when (it) {
                is EventTask.Loading -> showProgressDialog()
                is EventTask.Success -> {
                    hideProgressDialog()
                    when (it.task) {
                        Task.ZONE_DETAIL -> {
                            val response = it.data as ZoneDetailResponseModel
                            if (response.result.code == GlobalVariable.SUCCESS) {
                                // The list is refilled in place and the adapter is told the whole
                                // data set changed.
                                dataList.clear()
                                dataList.addAll(response.devices)
                                adapterVehicles.notifyDataSetChanged()
                                zoneDetails = response.zonesDetails
                                selectedLatitude = zoneDetails.latitude.toDouble()
                                selectedLongitude = zoneDetails.longitude.toDouble()
                                selectedZoom = zoneDetails.zoom.toFloat()
                                address = zoneDetails.zoneAddress
                                binding.layoutAdd.edtZoneName.setText(zoneDetails.zoneName)
                                // Looks for the saved icon in the local list by comparing ids as
                                // strings; if none matches, selectedIcon stays empty and Next will
                                // ask for an icon.
                                for (x in 0 until (zoneIconList.size)) {
                                    if (zoneIconList[x].iconId.toString() == zoneDetails.icon) {
                                        selectedIcon = zoneDetails.icon.toString()
                                        adapter.setSelectedIcon(x)
                                        binding.layoutAdd.recycleZone.smoothScrollToPosition(x)
                                        break
                                    }
                                }
                                googleMap.animateCamera(
                                    CameraUpdateFactory.zoomTo(
                                        zoneDetails.zoom.toFloat()
                                    )
                                )
                                // Moves to the saved centre at selectedZoom, which was just set
                                // from the zone; drawOverlay then measures the fake marker.
                                moveMapToLocationWithNoMarker()
                                drawOverlay()
                            } else {
                                showMessage(response.result.msg)
                            }
                        }
                        Task.ASSIGN_GEO_FENCE -> {
                            val response = it.data as SuccessResponseModel
                            if (response.result.code == GlobalVariable.SUCCESS) {
                                // The zone update is sent only after the vehicle assignments
                                // succeed; on failure it is not sent at all.
                                updateZone()
                            } else {
                                showMessage(response.result.msg)
                            }
                        }
                        Task.ZONE_UPDATE -> {
                            val response = it.data as SuccessResponseModel
                            if (response.result.code == GlobalVariable.SUCCESS) {
                                // Set before popBackStack so that the call leaves the screen even
                                // from the second panel.
                                isZoneSaved = true
                                popBackStack()
                            } else {
                                showMessage(response.result.msg)
                            }
                        }
                        else -> {}
                    }
                }
                is EventTask.Error -> {
                    hideProgressDialog()
                    showMessage(it.message.toString())
                }
            }
        }
    }

    private fun popBackStack() {
        // Example: on the vehicle panel (currentPosition 1) before saving, Back slides to the
        // first panel; on the first panel, or after saving, the activity pops this fragment.
        if (currentPosition != 0 && !isZoneSaved) {
            showPreviousView()
        } else {
            (requireActivity() as HomeActivity).popBackStack()
        }
    }

    override fun onMapReady(gmap: GoogleMap) {
        googleMap = gmap
        googleMap.mapType = AppUtils.getSelectedMapView()
        // Caps zoom at 16.2, the same value as the default selectedZoom.
        googleMap.setMaxZoomPreference(16.2f)
        // Details are requested only now, because the response handler moves the camera and needs
        // googleMap to be set.
        requestZoneDetails()
        // Every camera move refreshes the radius label while the user pans or zooms.
        googleMap.setOnCameraMoveListener {
            updateGeoFenceRadius()
        }
    }

    protected var permissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    private var isPermanentlyDenied = false
    private var isPermissionsDenied = false
    /**
     * Registered in a property initializer because an Activity Result launcher has to be
     * registered before the fragment is created.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Reached only on RESULT_OK; a cancelled search changes nothing.
                place = Autocomplete.getPlaceFromIntent(result.data!!)
                binding.txtSearchPlace.text = place!!.address
                // Clears anything drawn on the map and moves to the place at zoom 15; the new
                // centre also goes into selectedLatitude and selectedLongitude.
                googleMap.clear()
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        place!!.latLng!!,
                        15f
                    )
                )
                address = place!!.address
                selectedLatitude = place!!.latLng!!.latitude
                selectedLongitude = place!!.latLng!!.longitude
            }
        }

    override fun onPermissionsDenied(isPermanentalyDenied: Boolean) {
        isPermissionsDenied = true
        isPermanentlyDenied = isPermanentalyDenied
        // The message depends on whether the denial is permanent, and both values go to the
        // permissions screen.
        val message = if (isPermanentlyDenied) {
            getString(R.string.permanentlyDeniedMessage)
        } else {
            getString(R.string.permissionsRequired)
        }

        openPermissionsScreen(isPermanentlyDenied, message, this, permissions)
    }

    override fun onPermissionsCancelled(isSettingsOpened: Boolean) {
        showMessage(getString(R.string.permissionsCancelled))
    }

    override fun onPermissionsGranted() {
        isPermissionsDenied = false
        requestLocation()
    }

    private fun requestLocation() {
        // Observes with the fragment as owner and removes the observer after the first fix, so
        // only one location update is applied.
        LocationProviderLiveData.getInstance(requireContext()).getMyLocation().observe(this,
            object : androidx.lifecycle.Observer<Location> {
                override fun onChanged(value: Location) {
                    googleMap.clear()
                    selectedLatitude = value.latitude
                    selectedLongitude = value.longitude
                    moveMapToLocationWithNoMarker()
                    // Writes the coordinates straight into the request; getGeoFenceData overwrites
                    // them from the map centre on Next.
                    editZoneRequestModel.latitude = selectedLatitude.toString()
                    editZoneRequestModel.longitude = selectedLongitude.toString()
                    LocationProviderLiveData.getInstance(requireContext())
                        .removeObserver(this)
                }
            })
    }

    fun moveMapToLocationWithNoMarker() {
        // Exceptions from the map, such as googleMap not yet being set, are ignored, so callers
        // need no check.
        try {
            googleMap.clear()
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        selectedLatitude,
                        selectedLongitude
                    ), selectedZoom
                )
            )
        } catch (ex: Exception) {
        }
    }

    protected fun drawOverlay() {
        // Measures after layout: the pre-draw listener runs once the fake marker has its size and
        // position.
        val vto: ViewTreeObserver = binding.frameLayout.viewTreeObserver
        vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed first so the work runs once; returning false cancels this one frame, so
                // the next pass draws with the added view.
                binding.frameLayout.viewTreeObserver.removeOnPreDrawListener(this)
                // Example: a marker at x 500, y 800, 40 wide and 60 tall gives a centre of (520,
                // 860), the bottom middle where a pin points.
                centreX = binding.fakemarker.x.toInt() + binding.fakemarker.width / 2
                centreY = binding.fakemarker.y.toInt() + binding.fakemarker.height
                drawCustomMarker = DrawCustomMarker(requireActivity() as HomeActivity)
                binding.frameLayout.addView(
                    drawCustomMarker, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
                return false
            }
        })
    }

    fun updateGeoFenceRadius() {
        try {
            val projection = googleMap.projection
            // The radius is the ground distance from the marker tip to a point 200 pixels to its
            // left, so it grows as the user zooms out.
            val ptEdge = Point(centreX - 200, centreY)
            val locationEdge = projection.fromScreenLocation(ptEdge)

            val mapCenter = projection.fromScreenLocation(Point(centreX, centreY))
            val locationOne = Location("")
            locationOne.latitude = locationEdge.latitude
            locationOne.longitude = locationEdge.longitude
            val locationTwo = Location("")
            locationTwo.latitude = mapCenter.latitude
            locationTwo.longitude = mapCenter.longitude
            val dist = locationOne.distanceTo(locationTwo)
            var radius = (dist.toInt())
            // Example: if 200 pixels span 150 m, the label shows 200; if they span 340 m, it shows
            // 340. The floor is 200 m.
            if (radius < 200) {
                radius = 200
            }
            binding.txtRadius.text =
                getString(R.string.radius) + " " + radius + getString(R.string.radius_metres)
        } catch (ex: Exception) {
        }
    }

    fun getGeoFenceData() {
        // Uses the same projection math as updateGeoFenceRadius, but the result goes into the
        // request instead of the label.
        val projection = googleMap.projection
        val ptEdge = Point(centreX - 200, centreY)
        val locationEdge = projection.fromScreenLocation(ptEdge)

        val mapCenter = projection.fromScreenLocation(Point(centreX, centreY))
        val locationOne = Location("")
        locationOne.latitude = locationEdge.latitude
        locationOne.longitude = locationEdge.longitude
        val locationTwo = Location("")
        locationTwo.latitude = mapCenter.latitude
        locationTwo.longitude = mapCenter.longitude
        // Reverse geocodes the map centre; the result is asserted non-null just below when it is
        // stored.
        address = AddressUtil.getAddress(
            requireActivity() as HomeActivity,
            mapCenter.latitude,
            mapCenter.longitude
        )
        editZoneRequestModel.address = address!!
        // Zoom is read from the live camera, so the request reflects any zoom change made since
        // the details loaded.
        val zoomLevel: Float = googleMap.cameraPosition.zoom
        val dist = locationOne.distanceTo(locationTwo)
        var distanceBetween = (dist.toInt())
        if (distanceBetween < 200) {
            distanceBetween = 200
        }
        editZoneRequestModel.zoom = zoomLevel.toString()
        editZoneRequestModel.radius = distanceBetween.toString()
        editZoneRequestModel.latitude = mapCenter.latitude.toString()
        editZoneRequestModel.longitude = mapCenter.longitude.toString()
    }

    fun showPreviousView() {
        // Hides the vehicle panel; its end listener then shows the first panel and sets
        // currentPosition to 0.
        slideDown(binding.relativeSlider2, false)
    }

    private fun slideDown(view: View, openNextView: Boolean) {
        // Slides the panel down by its own height while fading it out over 200 ms.
        view.animate()
            .translationY(view.height.toFloat())
            .alpha(0.0f)
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                // Restores alpha so the hidden view is fully opaque when shown again, then brings
                // in the other panel and records which one is current.
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                    view.alpha = 1f
                    if (openNextView) {
                        currentPosition = 1
                        slideUp(binding.relativeSlider2)
                    } else {
                        currentPosition = 0
                        slideUp(binding.relativeSlider)
                    }
                }
            })
    }

    fun slideUp(view: View) {
        view.visibility = View.VISIBLE
        view.alpha = 0.0f

        // The height is needed as the start offset for the slide.
        if (view.height > 0) {
            slideUpNow(view)
        } else {
            // layout pass hasn't occurred yet so height is 0
            view.post { // do this later, once layout has occurred
                slideUpNow(view)
            }
        }
    }

    private fun slideUpNow(view: View) {
        // Starts one full height below its place and rises to 0 over 500 ms while fading in.
        view.translationY = view.height.toFloat()
        view.animate()
            .translationY(0f)
            .alpha(1.0f)
            .setDuration(500)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.VISIBLE
                    view.alpha = 1f
                }
            })
    }
}
