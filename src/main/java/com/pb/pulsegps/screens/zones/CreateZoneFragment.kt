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
import androidx.lifecycle.Observer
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
import com.pb.pulsegps.base.BaseFragment
import com.pb.pulsegps.base.PermissionsInterface
import com.pb.pulsegps.callbacks.RecyclerClickCallback
import com.pb.pulsegps.callbacks.ZoneAllocationCallback
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentCreateZoneBinding
import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.UserIdRequestModel
import com.pb.pulsegps.models.vehicle.AllocateVehicleListResponseModel
import com.pb.pulsegps.models.vehicle.Devices
import com.pb.pulsegps.models.zone.AddZoneRequestModel
import com.pb.pulsegps.models.zone.AssignGeoFenceRequestModel
import com.pb.pulsegps.models.zone.CreateZoneResponseModel
import com.pb.pulsegps.models.zone.GeoFence
import com.pb.pulsegps.models.zone.ZoneIconModel
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.utils.AddressUtil
import com.pb.pulsegps.utils.AppUtils
import com.pb.pulsegps.utils.DrawCustomMarker
import com.pb.pulsegps.utils.LocationProviderLiveData
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Creates a zone in the two panels of EditZoneFragment's layout. relativeSlider holds the name,
 * icon and map, and relativeSlider2 the vehicles that alert on the zone. Save creates the zone
 * first; the vehicle assignments follow with the new zoneId, then the screen closes and the zone
 * list under it loads again. The map starts at the user's location once location permission is
 * granted, otherwise wherever it opens.
 */
@AndroidEntryPoint(BaseFragment::class)
open class CreateZoneFragment : Hilt_CreateZoneFragment(), OnMapReadyCallback, PermissionsInterface,
    RecyclerClickCallback, ZoneAllocationCallback {
    lateinit var binding: FragmentCreateZoneBinding
    private lateinit var mapFragment: SupportMapFragment
    private lateinit var googleMap: GoogleMap
    private var centreX = 0
    private var centreY = 0
    private var zoneIconList = ArrayList<ZoneIconModel>()
    private var dataList = ArrayList<Devices>()
    private var selectedIcon = ""
    private var addZoneRequestModel = AddZoneRequestModel()
    private val selectedZoom = 16.2f
    private val viewModel: ZoneViewModel by viewModels()
    private lateinit var adapter: ZoneIconAdapter
    private lateinit var adapterVehicles: AssignZoneListAdapter
    var currentPosition = 0
    var isZoneSaved = false
    private var permissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreateZoneBinding.inflate(inflater, container, false)
        initData()
        initListener()
        observeResponse()
        getVehicleList()
        return binding.root
    }

    override fun initData() {
        binding.txtTitle.text = getString(R.string.add_zone)
        binding.layoutAssign.txtSave.text = getString(R.string.add_zone)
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

        addZoneRequestModel.userId = SessionManager.getPreference("user_id")
        slideUp(binding.relativeSlider)
    }

    override fun initListener() {
        binding.imgArrow.setOnClickListener {
            popBackStack()
        }

        binding.txtSearchPlace.setOnClickListener {
            if (NetDetector.isInternetAvailable()) {
                if (!Places.isInitialized()) {
                    val apiKey = "YOUR_PLACES_API_KEY"
                    Places.initialize(requireActivity() as HomeActivity, apiKey, Locale.US)
                }
                val fields = listOf(
                    Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG,
                    Place.Field.ADDRESS
                )
                val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                    .build(requireActivity() as HomeActivity)
                resultLauncher.launch(intent)
            } else {
                showMessage(getString(R.string.no_internet))
            }
        }
        // Same checks as the edit screen: a name, then an icon. The centre, radius, zoom and
        // address are captured here, from the map as it is now.
        binding.layoutAdd.llNext.setOnClickListener {
            if (binding.layoutAdd.edtZoneName.text.toString().length == 0) {
                showMessage(getString(R.string.empty_zone))
                return@setOnClickListener
            }
            addZoneRequestModel.zoneName = binding.layoutAdd.edtZoneName.text.toString()
            if (selectedIcon.length == 0) {
                showMessage(getString(R.string.empty_zone_icon))
                return@setOnClickListener
            }
            addZoneRequestModel.icon = selectedIcon
            hideKeyboard(binding.layoutAdd.edtZoneName)
            getGeoFenceData()
            slideDown(binding.relativeSlider, true)
        }

        // Saving is chained: the zone is created first, and the vehicle assignments are sent only
        // after ZONE_CREATE reports code 1 with the new zoneId.
        binding.layoutAssign.llSave.setOnClickListener {
            saveZone()
        }
    }

    override fun onClick(position: Int) {
        selectedIcon = zoneIconList[position].iconId.toString()
    }

    override fun onStatusChange(position: Int, isChangingArriveStatus: Boolean) {
        if (isChangingArriveStatus) {
            dataList[position].onArrive = !dataList[position].onArrive
        } else {
            dataList[position].onLeave = !dataList[position].onLeave
        }
        adapterVehicles.notifyItemChanged(position)
    }

    private fun getVehicleList() {
        if (NetDetector.isInternetAvailable()) {
            viewModel.getVehicleList(UserIdRequestModel(SessionManager.getPreference("user_id")))
        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun saveZone() {
        if (NetDetector.isInternetAvailable()) {
            viewModel.saveZone(addZoneRequestModel)
        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    /**
     * One GeoFence per listed vehicle with its arrive and leave flags. With no vehicles the list
     * is empty but the call is still made, which keeps the flow moving on to closing the screen.
     */
    private fun updateGeoFence(zoneId: String) {
        if (NetDetector.isInternetAvailable()) {
            val list = ArrayList<GeoFence>()
            for (x in dataList.indices) {
                list.add(
                    GeoFence(
                        zoneId,
                        dataList[x].deviceId.toString(),
                        dataList[x].onArrive,
                        dataList[x].onLeave
                    )
                )
            }
            viewModel.updateGeoFence(
                AssignGeoFenceRequestModel(SessionManager.getPreference("user_id"), list)
            )
        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun observeResponse() {
        viewModel.response.observe(requireActivity() as HomeActivity) {
            when (it) {
                is EventTask.Loading -> showProgressDialog()
                is EventTask.Success -> {
                    hideProgressDialog()
                    when (it.task) {
                        Task.VEHICLE_LIST -> {
                            val response = it.data as AllocateVehicleListResponseModel
                            if (response.result.code == 1) {
                                dataList.clear()
                                dataList.addAll(response.record)
                                adapterVehicles.notifyDataSetChanged()
                            } else {
                                showMessage(response.result.msg)
                            }
                        }
                        Task.ZONE_CREATE -> {
                            val response = it.data as CreateZoneResponseModel
                            if (response.result.code == 1) {
                                updateGeoFence(response.zoneId)
                            } else {
                                showMessage(response.result.msg)
                            }
                        }
                        Task.ASSIGN_GEO_FENCE -> {
                            val response = it.data as SuccessResponseModel
                            if (response.result.code == 1) {
                                // Set before popBackStack so it leaves the screen instead of
                                // stepping back to the first panel.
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
        // On the second panel, back returns to the first panel. After a successful save, or from
        // the first panel, it leaves the screen.
        if (currentPosition != 0 && !isZoneSaved) {
            slideDown(binding.relativeSlider2, false)
        } else {
            (requireActivity() as HomeActivity).popBackStack()
        }
    }

    override fun onMapReady(gmap: GoogleMap) {
        googleMap = gmap
        googleMap.mapType = AppUtils.getSelectedMapView()
        googleMap.setMaxZoomPreference(16.2f)
        // The radius label follows every camera move, using the pin tip measured in drawOverlay.
        googleMap.setOnCameraMoveListener {
            updateGeoFenceRadius()
        }
        drawOverlay()
        initMapPosition()
    }

    /**
     * Where the pin starts: the user's location, asked for once permission is granted.
     */
    protected open fun initMapPosition() {
        askPermissions(permissions, this)
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * as the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val place = Autocomplete.getPlaceFromIntent(result.data!!)
                binding.txtSearchPlace.text = place.address
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(place.latLng!!, 15f))
            }
        }

    override fun onPermissionsDenied(isPermanentalyDenied: Boolean) {
        val message = if (isPermanentalyDenied) {
            getString(R.string.permanentlyDeniedMessage)
        } else {
            getString(R.string.permissionsRequired)
        }
        openPermissionsScreen(isPermanentalyDenied, message, this, permissions)
    }

    override fun onPermissionsCancelled(isSettingsOpened: Boolean) {
        showMessage(getString(R.string.permissionsCancelled))
    }

    override fun onPermissionsGranted() {
        requestLocation()
    }

    /**
     * One-shot location fetch: the observer removes itself after the first fix.
     */
    private fun requestLocation() {
        LocationProviderLiveData.getInstance(requireContext()).getMyLocation().observe(this,
            object : Observer<Location> {
                override fun onChanged(value: Location) {
                    moveMapToLocation(LatLng(value.latitude, value.longitude))
                    LocationProviderLiveData.getInstance(requireContext())
                        .removeObserver(this)
                }
            })
    }

    protected fun moveMapToLocation(latLng: LatLng) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, selectedZoom))
    }

    /**
     * Measures the pin tip once the frame is laid out; positions read earlier would be 0.
     */
    private fun drawOverlay() {
        val vto: ViewTreeObserver = binding.frameLayout.viewTreeObserver
        vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.frameLayout.viewTreeObserver.removeOnPreDrawListener(this)
                // Horizontal middle and bottom edge of fakemarker, i.e. the pin's tip, in frame
                // coordinates.
                centreX = binding.fakemarker.x.toInt() + binding.fakemarker.width / 2
                centreY = binding.fakemarker.y.toInt() + binding.fakemarker.height
                binding.frameLayout.addView(
                    DrawCustomMarker(requireActivity() as HomeActivity), ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
                updateGeoFenceRadius()
                return false
            }
        })
    }

    /**
     * The map point under the pin tip and the radius: the ground distance from there to a point
     * 200 px to its left, floored at 200 m, as on the edit screen.
     */
    private fun getCentreAndRadius(): Pair<LatLng, Int> {
        val projection = googleMap.projection
        val locationCenter = projection.fromScreenLocation(Point(centreX - 200, centreY))
        val mapCenter = projection.fromScreenLocation(Point(centreX, centreY))
        val locationOne = Location("")
        locationOne.latitude = locationCenter.latitude
        locationOne.longitude = locationCenter.longitude
        val locationTwo = Location("")
        locationTwo.latitude = mapCenter.latitude
        locationTwo.longitude = mapCenter.longitude
        var radius = locationOne.distanceTo(locationTwo).toInt()
        if (radius < 200) {
            radius = 200
        }
        return Pair(mapCenter, radius)
    }

    fun updateGeoFenceRadius() {
        // Exceptions are ignored, so the label keeps its last text.
        try {
            val radius = getCentreAndRadius().second
            binding.txtRadius.text =
                getString(R.string.radius) + " " + radius + getString(R.string.radius_metres)
        } catch (ex: Exception) {
        }
    }

    /**
     * The zone centre is the map point under the pin, so the saved radius matches the label.
     */
    fun getGeoFenceData() {
        val (mapCenter, radius) = getCentreAndRadius()
        addZoneRequestModel.address = AddressUtil.getAddress(
            requireActivity() as HomeActivity,
            mapCenter.latitude,
            mapCenter.longitude
        )
        addZoneRequestModel.zoom = googleMap.cameraPosition.zoom.toString()
        addZoneRequestModel.radius = radius.toString()
        addZoneRequestModel.latitude = mapCenter.latitude.toString()
        addZoneRequestModel.longitude = mapCenter.longitude.toString()
    }

    /**
     * Fades and slides the panel down over 200 ms, hides it, then slides up the next panel
     * (openNextView) or the first one, and records which in currentPosition for back handling.
     */
    private fun slideDown(view: View, openNextView: Boolean) {
        view.animate()
            .translationY(view.height.toFloat())
            .alpha(0.0f)
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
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

    private fun slideUp(view: View) {
        view.visibility = View.VISIBLE
        view.alpha = 0.0f
        // A height of 0 would give no slide distance, so the animation waits for layout.
        if (view.height > 0) {
            slideUpNow(view)
        } else {
            view.post { slideUpNow(view) }
        }
    }

    private fun slideUpNow(view: View) {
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
