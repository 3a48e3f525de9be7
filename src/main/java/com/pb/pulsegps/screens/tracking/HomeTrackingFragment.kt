/*
 * Shows the user's vehicles as markers on a map and hosts a stack of bottom-sheet child screens
 * over it. On creation it requests the map, registers a receiver for map-type changes and observes
 * the vehicle view model; once onMapReady stores the map it fetches the vehicle list immediately
 * and then every 15 seconds. Each successful list replaces dataList, recounts the status totals,
 * reconciles markerArray against the new list by IMEI and pushes fresh data to the child screen on
 * top. currentBottomSheetTag, selectedFilter and selectedVehicleId are shared by the back-stack
 * listener, the filter chips and the marker code, and together decide which markers are visible,
 * which header icons show and what the camera frames. The camera always frames the bounds in the
 * builder field, which both plotMarkers and applyFilter rebuild.
 */
package com.pb.pulsegps.screens.tracking

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pb.pulsegps.R
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.HomeBottom
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentHomeTrackingBinding
import com.pb.pulsegps.models.MarkerModel
import com.pb.pulsegps.models.UserIdRequestModel
import com.pb.pulsegps.models.vehicle.Vehicle
import com.pb.pulsegps.models.vehicle.VehicleListResponseModel
import com.pb.pulsegps.screens.alerts.AlertListFragment
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.settings.SettingsFragment
import com.pb.pulsegps.screens.vehicle.VehicleListFragment
import com.pb.pulsegps.screens.vehicle.VehicleViewModel
import com.pb.pulsegps.screens.vehicle.add.AddVehicleFragment
import com.pb.pulsegps.screens.vehicle.behaviour.DrivingBehaviourFragment
import com.pb.pulsegps.screens.vehicle.details.VehicleDetailFragment
import com.pb.pulsegps.screens.vehicle.details.VehicleFullDetailFragment
import com.pb.pulsegps.screens.vehicle.history.HistoryListFragment
import com.pb.pulsegps.screens.vehicle.settings.ContactsActivity
import com.pb.pulsegps.screens.vehicle.settings.VehicleNotificationFragment
import com.pb.pulsegps.screens.vehicle.settings.VehicleSettingFragment
import com.pb.pulsegps.screens.zones.CreateZoneFragment
import com.pb.pulsegps.screens.zones.ZonesListFragment
import com.pb.pulsegps.utils.ActivityUtils
import com.pb.pulsegps.utils.AppUtils
import com.pb.pulsegps.utils.MarkerUtils
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The superclass is the Hilt-generated base for BaseFragment. The map callbacks are implemented
 * here directly: onMapReady starts polling and onMarkerClick opens the vehicle detail sheet.
 */
@AndroidEntryPoint(BaseFragment::class)
class HomeTrackingFragment : Hilt_HomeTrackingFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * Inflated in onCreateView, so any method touching binding must run between onCreateView and
     * onDestroyView.
     */
    private lateinit var binding: FragmentHomeTrackingBinding
    /**
     * Assigned only in onMapReady; polling starts there, so vehicle responses arrive after the map
     * exists.
     */
    private lateinit var googleMap: GoogleMap
    private lateinit var mapFragment: SupportMapFragment
    /**
     * The latest vehicle list from the server, cleared and refilled on every successful poll.
     */
    private var dataList = arrayListOf<Vehicle>()
    /**
     * Bounds of the markers currently shown; rebuilt by plotMarkers and applyFilter, then read by
     * reCenterGMap.
     */
    private lateinit var builder: LatLngBounds.Builder
    private val viewModel: VehicleViewModel by viewModels()
    /**
     * One entry per vehicle IMEI, holding its marker, the last plotted vehicle record and the
     * visibility flag from the last filter pass; the stored coordinates are the start point for
     * the next move.
     */
    private var markerArray = arrayListOf<MarkerModel>()
    private lateinit var bottomSheetBehaviour: BottomSheetBehavior<View>
    /**
     * Drives the 15-second polling loop set up in refreshVehicleTracking and cancelled in
     * onDestroyView.
     */
    private var timerHandler: Handler? = null
    private var timerRunnable: Runnable? = null
    /**
     * Used only by moveMarker to step a marker at about 60 frames per second; runnable holds the
     * active step so a new move can cancel it.
     */
    val handler = Handler()
    private var runnable: Runnable? = null
    private var intentFilter: IntentFilter? = null
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * Compared as text against each vehicle's deviceId; an empty string means no vehicle is
     * selected.
     */
    var selectedVehicleId = ""
    var selectedVehicleName = ""
    /**
     * Either "total" or one of the status codes MV, ID, SD or OF, matched against Vehicle.status.
     */
    private var selectedFilter = "total"
    /**
     * Tag of the child screen on top of the bottom sheet; "home" means only the map fragment is
     * present.
     */
    private var currentBottomSheetTag = "home"



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeTrackingBinding.inflate(inflater, container, false)
        // initData runs before the bottom sheet is set up and before getBundleData, so the map
        // request and receiver are in place before any child screen loads.
        initData()
        initListener()
        setBottomSheet()
        // Runs after setBottomSheet because loadBottomSheet collapses the sheet through
        // bottomSheetBehaviour.
        getBundleData()
        return binding.root
    }


    override fun initData() {
        //For Loading Map View
        mapFragment =  childFragmentManager.findFragmentById(R.id.gmap) as SupportMapFragment
        // The map arrives asynchronously in onMapReady; nothing map-related can run until then.
        mapFragment.getMapAsync(this)

        //Init BroadCast to capture Map View Change Request
        initBroadCast()
        // Observed with viewLifecycleOwner, so the observer is removed together with the view.
        observeResponse()
    }

    override fun initListener() {
        //Bottom Sheet Menu Handling
        binding.apply {
            // Each chip stores its status code and re-applies the filter at once, which updates
            // marker visibility, chip elevation and camera bounds.
            filterTotal.setOnClickListener {
                selectedFilter = "total"
                applyFilter()
            }
            filterMoving.setOnClickListener {
                selectedFilter = "MV"
                applyFilter()
            }
            filterIdle.setOnClickListener {
                selectedFilter = "ID"
                applyFilter()
            }
            filterStopped.setOnClickListener {
                selectedFilter = "SD"
                applyFilter()
            }
            filterOffline.setOnClickListener {
                selectedFilter = "OF"
                applyFilter()
            }


            imgAdd.setOnClickListener {
                // The plus icon does different things per screen, keyed on the tag of the top
                // child; on other screens it does nothing.
                when(currentBottomSheetTag){
                    "vehicle_list" -> loadBottomSheet(AddVehicleFragment.getInstance(), "add_vehicle", null)
                    "zones_list" -> if(AppUtils.isGPSTurnedON(requireActivity() as HomeActivity)){
                        (requireActivity() as HomeActivity).loadHomeFragment(CreateZoneFragment(), "create_zone", null)
                    }else{
                        // Creating a zone needs the device location, so GPS must be on first.
                        showMessage(getString(R.string.turn_on_gps))
                    }
                    "shared_user" -> startActivity(Intent(requireActivity() as HomeActivity, ContactsActivity::class.java).putExtra("type", "intent_contact"))
                }

            }

            imgArrow.setOnClickListener {
                popBackStack()
            }

            imgReCenter.setOnClickListener {
                reCenterGMap()
            }

            imgMapView.setOnClickListener {
                (requireActivity() as HomeActivity).setVisibilityOfMapOptionsScreen()
            }


            imgFilter.setOnClickListener {
                // Toggles the status-count strip; refreshSelectedOption hides it again whenever
                // the screen changes.
                if(linearVehicleStatus.visibility == View.VISIBLE){
                    linearVehicleStatus.visibility  = View.GONE
                }else{
                    linearVehicleStatus.visibility = View.VISIBLE
                }

            }
            imgReport.setOnClickListener {
                showMessage("In Progress")
            }
            imgHistory.setOnClickListener {
                val bundle = Bundle()
                // Passes the currently selected vehicle, so history is only meaningful after a
                // vehicle has been chosen.
                bundle.putString("deviceId", selectedVehicleId)
                bundle.putString("deviceName", selectedVehicleName)
                loadBottomSheet(HistoryListFragment.getInstance(), "trip_history", bundle)
            }
        }

        //For Changing Bottom Sheet Tag Title on Back Stack Changed
        binding.apply {
            // Keeps currentBottomSheetTag in step with the child stack. The map fragment itself is
            // a child, so one fragment means no sheet screen is open and the tag becomes "home";
            // otherwise the tag of the top fragment is used.
            childFragmentManager.addOnBackStackChangedListener{
                try{
                    // Only reacts while the activity reports this screen as current; exceptions
                    // from the activity cast or lookups are swallowed.
                    if((requireActivity() as HomeActivity).currentHomeTAG == "home_tracking"){
                        val fragmentsList = childFragmentManager.fragments
                        currentBottomSheetTag = if(fragmentsList.size == 1){
                            "home"
                        }else{
                            "${fragmentsList[fragmentsList.size-1].tag}"
                        }
                        refreshSelectedOption()
                    }
                }catch (e: Exception){}
            }
        }
    }

    private fun getBundleData(){
        // requireArguments throws if the fragment was created without arguments, so callers must
        // always pass a bundle, even without an openTAG.
        val bundle = this.requireArguments()
        //tag = vehicle_list => open vehicle list
        //tag = alerts_list => open alerts / events list
        //tag = zones_list => open zone list
        //tag = add_vehicle => open add vehicle
        //tag = settings => open settings

        val openTag = bundle.getString("openTAG")
        // Known tags open the matching child screen; an unknown tag loads nothing.
        openTag?.let {
            when(openTag){
                "vehicle_list" -> loadBottomSheet(VehicleListFragment.getInstance(), "vehicle_list", null)
                "alerts_list" -> loadBottomSheet(AlertListFragment.getInstance(), "alerts_list", null)
                "zones_list" -> loadBottomSheet(ZonesListFragment.getInstance(), "zones_list", null)
                "add_vehicle" -> loadBottomSheet(AddVehicleFragment.getInstance(), "add_vehicle", null)
                "settings" -> loadBottomSheet(SettingsFragment.getInstance(), "settings", null)
            }
        }

        // The tag is set here rather than waiting for the back-stack listener, so the header
        // matches the requested screen right away. An unknown tag falls to the else branch of
        // refreshSelectedOption and hides every header icon.
        if(!openTag.isNullOrEmpty()){
            currentBottomSheetTag = openTag
            refreshSelectedOption()
        }
    }


    override fun onResume() {
        // Re-applies header icons, menu selection and marker filter each time the fragment returns
        // to the foreground.
        refreshSelectedOption()
        super.onResume()
    }

    private fun initBroadCast(){
        // Only the "refreshMapView" action is listened for; another screen sends it after the user
        // picks a map type.
        intentFilter = IntentFilter().apply {
            addAction("refreshMapView")
        }

        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "refreshMapView") {
                    // Reads the stored map type and applies it to the live map.
                    googleMap.mapType = AppUtils.getSelectedMapView()
                }
            }
        }
        // Registered on the activity, not the fragment, so it must be unregistered in
        // onDestroyView to match this call made during onCreateView.
        requireActivity().registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().unregisterReceiver(broadcastReceiver)
        // Stops the polling loop so it no longer fires once the view and binding are gone.
        timerRunnable?.let { timerHandler?.removeCallbacks(it) }
    }

    /**
     * Restarts polling: any pending poll is cancelled first so repeated calls never run two loops
     * at once, then one fetch is made now and the runnable reschedules itself every 15 seconds.
     * When offline a fetch is skipped, but the schedule keeps running.
     */
    fun refreshVehicleTracking(){
        if(timerHandler != null){
            timerHandler!!.removeCallbacks(timerRunnable!!)
        }

        if(NetDetector.isInternetAvailable()){
            viewModel.getVehicleList(UserIdRequestModel(SessionManager.getPreference("user_id")))
        }
        timerHandler = Handler()
        timerRunnable =  Runnable {
            if(NetDetector.isInternetAvailable()){
                viewModel.getVehicleList(UserIdRequestModel(SessionManager.getPreference("user_id")))
            }
            // Self-rescheduling keeps the loop alive until removeCallbacks is called.
            timerHandler!!.postDelayed(timerRunnable!!, 15_000)
        }
        timerHandler!!.postDelayed(timerRunnable!!, 15_000)
    }
    private fun observeResponse(){
        viewModel.response.observe(viewLifecycleOwner){
            // Loading is ignored; errors and failed result codes are shown as messages, and only
            // VEHICLE_LIST successes change the map.
            when(it){
                is EventTask.Loading -> {

                }
                is EventTask.Success -> {
                    when (it.task) {
                        Task.VEHICLE_LIST -> {
                            val response = it.data as VehicleListResponseModel
                            if (response.result.code == GlobalVariable.SUCCESS) {
                                try {
                                    // Clearing the map removes every marker, so plotMarkers draws
                                    // each vehicle again; markerArray still holds the previous
                                    // positions used as animation start points.
                                    googleMap.clear()
                                    dataList.clear()
                                    dataList.addAll(response.record)
                                    // Order matters: counts use the new list, markers are
                                    // reconciled next and sets the bounds, then the top child
                                    // screen receives the same data.
                                    updateVehicleStatus()
                                    plotMarkers()
                                    updateOtherScreens()
                                } catch (e: Exception) {
                                    Log.e("Vehicle Error", "${e.message}")
                                }
                            } else {
                                showMessage(response.result.msg)
                            }
                        }
                        else -> {}
                    }
                }
                is EventTask.Error -> showMessage("${it.message}")
            }
        }
    }

    /**
     * Counts vehicles per status code. For statuses MV, MV, OF and XX the total shows 4, moving 2,
     * offline 1 and the others 0, because unknown codes count only toward the total.
     */
    private fun updateVehicleStatus(){
        var moving = 0
        var idle = 0
        var offline = 0
        var stopped = 0
        for(item in dataList){
            when(item.status){
                "MV" -> moving +=1
                "ID" -> idle +=1
                "SD" -> stopped +=1
                "OF" -> offline +=1
            }
        }
        binding.apply {
            txtTotal.setText(dataList.size.toString())
            txtMoving.setText(moving.toString())
            txtIdle.setText(idle.toString())
            txtStopped.setText(stopped.toString())
            txtOffline.setText(offline.toString())
        }
    }

    /**
     * Sends fresh data to the child screen on top of the sheet: the selected vehicle for detail,
     * setting, notification and driving screens, and the full list for the vehicle list screen.
     */
    private fun updateOtherScreens() {
        val fragmentsList = childFragmentManager.fragments
        val fragment = fragmentsList[fragmentsList.size-1]

        var position = -1

        // Finds the selected vehicle by text comparison of deviceId; if several match, the last
        // one wins.
        for(i in 0 until dataList.size){
            if(selectedVehicleId == "${dataList[i].deviceId}"){
                position = i
            }
        }

        // When no vehicle matches, position stays -1 and indexing throws only if the top screen is
        // one of these detail screens; the caller catches and logs it.
        if(fragment is VehicleDetailFragment){
            fragment.updateDeviceData(dataList[position])
        }
        if(fragment is VehicleSettingFragment ){
            fragment.updateDeviceData(dataList[position])
        }
        if(fragment is VehicleNotificationFragment){
            fragment.updateDeviceData(dataList[position])
        }
        if(fragment is VehicleFullDetailFragment){
            fragment.updateDeviceData(dataList[position])
        }
        if(fragment is DrivingBehaviourFragment){
            fragment.updateDeviceData(dataList[position])
        }
        if(fragment is VehicleListFragment){
            fragment.updateDeviceData(dataList)
        }

    }

    private fun setBottomSheet() {
        // The sheet is the container that loadBottomSheet adds child screens into.
        bottomSheetBehaviour = BottomSheetBehavior.from(binding.linearBottomSheet)
        bottomSheetBehaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // An offset of 1.0 means the sheet has reached the top, so the state is forced to
                // expanded there.
                if (slideOffset == 1.0f) {
                    bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
    }


    fun setBottomSheetPeekHeight(value: Int) {
        // The change is animated.
        bottomSheetBehaviour.setPeekHeight(value, true)
    }

    fun setBottomSheetState(state: Int) {
        bottomSheetBehaviour.state = state
    }

    /**
     * Pushes a child screen onto the sheet's back stack unless the same tag is already on top,
     * which stops a repeated tap from stacking duplicates. The bundle, when given, replaces the
     * fragment's arguments.
     */
    fun loadBottomSheet(fragment: Fragment, tag: String, bundle: Bundle?) {
        bundle?.let {
            fragment.arguments = it
        }

        val fragmentsList = childFragmentManager.fragments
        var currentFragment: Fragment? = null
        // Index 0 is the map fragment, so a current sheet screen exists only when there is more
        // than one child.
        if(fragmentsList.size > 1){
             currentFragment = fragmentsList[fragmentsList.size-1]
        }

        var currentTag = "";
        try{
            // With no sheet screen currentFragment is null, the !! throws, and currentTag stays
            // empty, so any tag is then loaded.
            currentTag = "${currentFragment!!.tag}"
        }catch (e: Exception){
        }

        if(currentTag != tag){
            // The sheet collapses before the new screen is added, so each newly opened screen
            // starts at peek height.
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
            ActivityUtils.addFragmentToBackStackWithAnim(childFragmentManager, fragment, binding.linearBottomSheet.id, tag)
        }
    }

    /**
     * Handles the back arrow. The add-vehicle screen is multi-step: at step 0 it is popped,
     * otherwise resetPosition(false) is called on it instead of popping. Leaving vehicle detail
     * clears the selection, so applyFilter stops framing that one vehicle.
     */
    fun popBackStack() {
        val list = childFragmentManager.fragments
        val fragment = list[list.size-1]

        if(fragment is AddVehicleFragment){
            if(fragment.currentPosition == 0){
                childFragmentManager.popBackStack()
            }else{
                fragment.resetPosition(false)
            }
        }else{
            if(fragment is VehicleDetailFragment){
                selectedVehicleId = ""
            }
            childFragmentManager.popBackStack()
        }
    }

    fun cleanBackStack(){
        selectedVehicleId = ""
        // Pops every sheet screen at once; the back-stack listener then finds only the map
        // fragment and sets the tag to "home".
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Re-reads the status labels from resources so they follow the current locale; the stopped
     * label uses the parked string.
     */
    fun refreshLanguage(){
        binding.apply {
            txtLabelTotal.setText(getString(R.string.total))
            txtLabelMoving.setText(getString(R.string.moving))
            txtLabelIdle.setText(getString(R.string.idle))
            txtLabelStopped.setText(getString(R.string.parked))
            txtLabelOffline.setText(getString(R.string.offline))
        }
    }

    override fun onMapReady(gmap: GoogleMap) {
        googleMap = gmap
        googleMap.mapType = AppUtils.getSelectedMapView()
        // Caps zoom at 16 so that framing a single vehicle or a close group does not zoom in too
        // far.
        googleMap.setMaxZoomPreference(16f)
        googleMap.setOnMarkerClickListener(this)
        // Polling starts only here, which guarantees googleMap is set before any vehicle list is
        // plotted.
        refreshVehicleTracking()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val bundle = Bundle()
        // The tag is the Vehicle set in plotMarkers, so every marker added there can be clicked.
        bundle.putInt("deviceId", (marker.tag as Vehicle).deviceId)
        bundle.putString("deviceName", (marker.tag as Vehicle).deviceName)
        bundle.putString("deviceIMEI", (marker.tag as Vehicle).imei)

        loadBottomSheet(VehicleDetailFragment.getInstance(), "vehicle_detail", bundle)
        // Returning true consumes the click, so the map's default behaviour of showing an info
        // window and centring on the marker does not run.
        return true
    }


    /**
     * Reconciles markers with dataList by IMEI in three passes: collect entries whose vehicle has
     * vanished, remove them, then update or create a marker per vehicle. Visible positions go into
     * a fresh bounds builder, and the camera is refitted only if at least one marker is visible.
     */
    private fun plotMarkers(){
        builder = LatLngBounds.Builder()
        var showMarkerView = false
        val markerRemoveList = arrayListOf<MarkerModel>()
        //Remove Unused Marker from MarkerList
        for (x in 0 until markerArray.size) {
            var markerFound = false
            for (i in 0 until dataList.size) {
                if (dataList[i].imei == markerArray[x].vehicle!!.imei) {
                    markerFound = true
                }
            }

            if (!markerFound) {
                markerRemoveList.add(markerArray[x])
            }
        }
        for (x in 0 until markerRemoveList.size) {
            markerRemoveList[x].marker?.remove()
            // Iterates backwards so removeAt does not shift entries that have not been checked
            // yet.
            for (i in markerArray.size - 1 downTo 0) {
                if (markerArray[i].vehicle!!.imei == markerRemoveList[x].vehicle!!.imei) {
                    markerArray.removeAt(i)
                }
            }

        }


        for (i in 0 until dataList.size) {
            var markerFound = false
            // One try covers the whole inner search, so a bad coordinate string only skips this
            // vehicle and is logged.
            try {
                for (j in 0 until markerArray.size) {
                    if (dataList[i].imei == markerArray[j].vehicle!!.imei) {
                        markerFound = true

                        val vehicle = dataList[i]
                        markerArray[j].marker?.let {
                            it.tag = dataList[i]
                        }


                        // The stored record still holds the previous poll's coordinates, giving
                        // the start of the move.
                        val oldLatLng = LatLng(markerArray[j].vehicle!!.latitude.toDouble(), markerArray[j].vehicle!!.longitude.toDouble())
                        val newLatLng = LatLng(vehicle.latitude.toDouble(), vehicle.longitude.toDouble())

                        val options = MarkerOptions().apply {
                            position(oldLatLng)
                            anchor(0.5f, 0.5f)
                            // The arrow icon points from the old position toward the new one;
                            // rotation applies around the centre anchor.
                            rotation(bearingBetweenLatLngs(oldLatLng, newLatLng))
                            icon(getMarkerIcon(vehicle.status, "${vehicle.iconType}"))
                        }
                        markerArray[j].marker?.let {
                            it.remove()
                        }
                        // The marker is redrawn at the old position, then moved by animateMarker
                        // when the vehicle has travelled far enough.
                        val marker = googleMap.addMarker(options)!!
                        marker.tag = vehicle
                        markerArray[j].marker = marker
                        // The stored record takes the new coordinates and status, so the next poll
                        // animates from here and applyFilter filters on the current status.
                        markerArray[j].vehicle!!.latitude = "${newLatLng.latitude}"
                        markerArray[j].vehicle!!.longitude = "${newLatLng.longitude}"
                        markerArray[j].vehicle!!.status = vehicle.status

                        // Moves of 20 metres or less are not animated.
                        if (findDistance(oldLatLng, newLatLng) > 20)
                            animateMarker(newLatLng, bearingBetweenLatLngs(oldLatLng, newLatLng), marker)

                        // The stored isVisible flag comes from the last applyFilter pass and is
                        // used when no vehicle is selected on a non-home, non-list screen.
                        if (checkMarkerVisibilityStatus("${markerArray[j].vehicle!!.deviceId}", markerArray[j].isVisible, vehicle.status)) {
                            marker.isVisible = true
                            showMarkerView = true
                            builder.include(newLatLng)
                        }else{
                            marker.isVisible = false
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("Marker Error", "${e.message}")
            }

            if (!markerFound) {
                try {
                    val vehicle = dataList[i]
                    // Coordinates arrive as strings; a value that does not parse throws, and the
                    // vehicle is skipped and logged.
                    val latlng = LatLng(vehicle.latitude.toDouble(), vehicle.longitude.toDouble())

                    val options = MarkerOptions().apply {
                        position(latlng)
                        anchor(0.5f, 0.5f)
                        icon(getMarkerIcon(vehicle.status, "${vehicle.iconType}"))
                    }
                    val marker = googleMap.addMarker(options)!!
                    marker.tag = vehicle
                    // New vehicles start with the visibility flag set to true.
                    markerArray.add(MarkerModel(marker, vehicle, true))

                    if (checkMarkerVisibilityStatus("${vehicle.deviceId}", true, vehicle.status)) {
                        marker.isVisible = true
                        showMarkerView = true
                        builder.include(latlng)
                    }else{
                        marker.isVisible = false
                    }
                } catch (e: Exception) {
                    Log.e("Marker Error", "${e.message}")
                }
            }
        }

        // Only refits the camera when there are vehicles and at least one was included in the
        // bounds, because building empty bounds throws.
        if(dataList.size != 0 && showMarkerView){
            reCenterGMap()
        }

    }

    /**
     * Decides whether a marker is shown for the current screen. On home it follows the status
     * filter; for example, with filter "ID" only vehicles whose status is ID show. The vehicle
     * list shows every marker. Any other screen shows only the selected vehicle, or the marker's
     * previous visibility when nothing is selected.
     */
    private fun checkMarkerVisibilityStatus(deviceId: String, currentStatus: Boolean, movingStatus: String): Boolean{
        if(currentBottomSheetTag == "home"){
            if(selectedFilter == "total"){
                return true
            }else{
                return movingStatus == selectedFilter
            }
        }else if (currentBottomSheetTag == "vehicle_list"){
            return true
        }else{
            if(selectedVehicleId.length > 0){
                return deviceId == selectedVehicleId
            }else{
                return currentStatus
            }
        }
    }


    fun animateMarker(destination: LatLng, bearing: Float, marker: Marker?) {
        // A null marker is ignored.
        if (marker != null) {
            val startPosition = marker.position
            val startRotation = marker.rotation

            // Moves the marker linearly from its current position to the destination over one
            // second, turning it by the shorter way toward the bearing at the same time.
            val latLngInterpolator: LatLngInterpolator = LatLngInterpolator.LinearFixed()
            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.duration = 1000 // duration 1 second
            valueAnimator.interpolator = LinearInterpolator()
            valueAnimator.addUpdateListener { animation ->
                try {
                    val v = animation.animatedFraction
                    val newPosition: LatLng =
                        latLngInterpolator.interpolate(v, startPosition, destination)
                    // Errors inside a frame are swallowed, so a failed frame leaves the marker
                    // where the previous one put it.
                    marker.position = newPosition!!
                    marker.rotation = computeRotation(v, startRotation, bearing)
                } catch (ex: Exception) {
                }
            }
            valueAnimator.start()
        }
    }

    /**
     * Maps an animation fraction between 0 and 1 to a point on the line between two positions.
     */
    private interface LatLngInterpolator {
        fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng
        class LinearFixed : LatLngInterpolator {
            override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
                // Latitude is interpolated directly because it never wraps.
                val lat = (b.latitude - a.latitude) * fraction + a.latitude
                var lngDelta = b.longitude - a.longitude
                // Take the shortest path across the 180th meridian.
                if (Math.abs(lngDelta) > 180) {
                    // For example, from longitude 170 to -170 the raw delta is -340; this makes it
                    // 20, so halfway gives 180 rather than 0.
                    lngDelta -= Math.signum(lngDelta) * 360
                }
                val lng = lngDelta * fraction + a.longitude
                return LatLng(lat, lng)
            }
        }
    }

    /**
     * Interpolates an angle along the shorter arc and returns a value in 0 to 360 degrees.
     */
    private fun computeRotation(fraction: Float, start: Float, end: Float): Float {
        val normalizeEnd = end - start // rotate start to 0
        // Example: start 350 and end 10 give a difference of -340, normalised to 20, which is
        // below 180, so the turn is 20 degrees clockwise; at fraction 0.5 the result is 360,
        // folded to 0.
        val normalizedEndAbs = (normalizeEnd + 360) % 360
        // Above 180 degrees the shorter way is anticlockwise, so 360 is subtracted to get a
        // negative turn.
        val direction = if (normalizedEndAbs > 180) -1f else 1f
        // -1 = anticlockwise, 1 = clockwise
        val rotation: Float = if (direction > 0) {
            normalizedEndAbs
        } else {
            normalizedEndAbs - 360
        }
        val result: Float = fraction * rotation + start
        // Adding 360 before the modulo folds negative results back into range, because Kotlin's %
        // keeps the sign of the dividend.
        return (result + 360) % 360
    }

    /**
     * Uses the platform Location bearing, measured in degrees east of true north.
     */
    internal fun bearingBetweenLatLngs(beginLatLng: LatLng, endLatLng: LatLng): Float {
        val beginLocation = convertLatLngToLocation(beginLatLng)
        val endLocation = convertLatLngToLocation(endLatLng)
        return beginLocation.bearingTo(endLocation)
    }

    private fun convertLatLngToLocation(latLng: LatLng): Location {
        // Only the coordinates are read from this Location, so the provider name has no effect on
        // the bearing.
        val location = Location("someLoc")
        location.latitude = latLng.latitude
        location.longitude = latLng.longitude
        return location
    }

    /**
     * Returns the platform's distance in metres between the two points, widened to Double for the
     * 20-metre check in plotMarkers.
     */
    private fun findDistance(startLatLng: LatLng, endLatLng: LatLng): Double {
        val locationA = Location("locationA")
        locationA.latitude = startLatLng.latitude
        locationA.longitude = startLatLng.longitude

        val locationB = Location("locationA")
        locationB.latitude = endLatLng.latitude
        locationB.longitude = endLatLng.longitude

        val distance: Float = locationA.distanceTo(locationB)

        return distance.toDouble()
    }


    /**
     * Places the marker at the start point, points it toward the end point and centres the camera
     * there at zoom 17, above the 16 cap set in onMapReady.
     */
    private fun updateMarkerRotation(marker: Marker, startLatLng: LatLng, endLatLng: LatLng, statusCode: String, iconCode: String) {
        marker.position = startLatLng
        marker.setAnchor(0.5f, 0.5f)
        marker.rotation = bearingBetweenLatLngs(startLatLng, endLatLng)
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(startLatLng, 17f))
    }

    /**
     * Steps the marker from its current position to finalPosition over 10 seconds on the shared
     * handler, panning the camera to the marker first if the destination is off screen.
     */
    private fun moveMarker(marker: Marker, finalPosition: LatLng) {
        try {

            val start = SystemClock.uptimeMillis()
            val proj: Projection = googleMap.projection
            val startPoint: Point = proj.toScreenLocation(marker.position)
            // The start is read back through the screen projection, which rounds it to the nearest
            // screen pixel.
            val startLatLng: LatLng = proj.fromScreenLocation(startPoint)
            val duration: Long = (1000 * 10).toLong()

            val interpolator: Interpolator = LinearInterpolator()
            // Keeps the current zoom but never above 16, in line with the map's zoom cap.
            val currentZoom = if (googleMap.cameraPosition.zoom > 16f) 16f else googleMap.cameraPosition.zoom
            val latLngBounds: LatLngBounds = googleMap.projection.visibleRegion.latLngBounds
            if (!latLngBounds.contains(finalPosition)) {
                val cameraPosition: CameraPosition = CameraPosition.Builder()
                    .target(marker.position) // set the camera to the marker
                    .zoom(currentZoom) // set the zoom
                    .build()
                googleMap.animateCamera(
                    CameraUpdateFactory.newCameraPosition(cameraPosition)
                )
            }

            if(runnable != null){
                // Cancels any move still in progress so two step loops never drive markers at
                // once.
                handler.removeCallbacks(runnable!!)
            }

            // Steps the marker from its start point towards the final position until the duration has passed
            runnable = object : Runnable {
                override fun run() {
                    val elapsed = SystemClock.uptimeMillis() - start
                    // With a linear interpolator t is just the elapsed share of the 10 seconds;
                    // for example, after 2,500 ms t is 0.25, a quarter of the way.
                    val t = interpolator.getInterpolation(elapsed.toFloat() / duration)
                    val lng = t * finalPosition.longitude + (1 - t) * startLatLng.longitude
                    val lat = t * finalPosition.latitude + (1 - t) * startLatLng.latitude
                    marker.position = LatLng(lat, lng)
                    // Reposts every 16 ms until t reaches 1.
                    if (t < 1.0) {
                        handler.postDelayed(this, 16)
                    }
                }
            }

            handler.post(runnable!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getMarkerIcon(statusCode: String, iconCode: String): BitmapDescriptor {
        // MarkerUtils chooses a drawable from the status and icon type, and AppUtils renders it
        // into a map icon.
        return AppUtils.bitmapFromVector(requireActivity() as HomeActivity, MarkerUtils.getIconForStatusCode(statusCode, iconCode))
    }


    //To Add Deviated Markers to CenterView
    private fun reCenterGMap(){
        // Fits the map to the last built bounds with 250 pixels of padding over one second;
        // building bounds with no points throws, and that case is logged instead.
        try {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 250), 1000, null)
        } catch (e: Exception) {
            Log.e("Marker", "${e.message}")
        }
    }


    /**
     * Sets the header for the current sheet screen. Every branch first hides all header icons,
     * then sets the title, highlights the activity's bottom menu entry and shows only that
     * screen's icons. Home, vehicle list and vehicle detail also re-run applyFilter so the markers
     * and camera follow the new screen; unknown tags leave every icon hidden.
     */
    private fun refreshSelectedOption(){
        when(currentBottomSheetTag){
           "driving_behaviour" -> {
                clearPreviousSelections()
                binding.txtTitle.setText(getString(R.string.driving_data))
                (requireActivity() as HomeActivity).setSelectedBottomMethod(HomeBottom.VEHICLE)
                binding.apply {
                    imgArrow.visibility = View.VISIBLE
                }
            }
            "vehicle_list" -> {
                clearPreviousSelections()
                binding.txtTitle.setText(getString(R.string.vehicles))
                (requireActivity() as HomeActivity).setSelectedBottomMethod(HomeBottom.VEHICLE)
                binding.apply {
                    imgAdd.visibility = View.VISIBLE
                    imgArrow.visibility = View.VISIBLE
                }
                applyFilter()
            }
            "vehicle_detail" -> {
                clearPreviousSelections()
                binding.txtTitle.setText(getString(R.string.vehicles))
                (requireActivity() as HomeActivity).setSelectedBottomMethod(HomeBottom.VEHICLE)
                binding.apply {
                    imgArrow.visibility = View.VISIBLE
                    imgHistory.visibility = View.VISIBLE
                    imgReport.visibility = View.VISIBLE
                    imgReCenter.visibility = View.VISIBLE
                }
                applyFilter()
            }
            "device_successfully_added" -> {
                clearPreviousSelections()
                binding.txtTitle.setText("")
                (requireActivity() as HomeActivity).setSelectedBottomMethod(HomeBottom.HOME)
            }
            "zone_detail" -> {
                clearPreviousSelections()
                binding.txtTitle.setText(getString(R.string.zones))
                (requireActivity() as HomeActivity).setSelectedBottomMethod(HomeBottom.HOME)
                binding.apply {
                    imgArrow.visibility = View.VISIBLE
                }
            }
            "veh_zone_allocation" -> {
                clearPreviousSelections()
                binding.txtTitle.setText(getString(R.string.vehicles))
                (requireActivity() as HomeActivity).setSelectedBottomMethod(HomeBottom.VEHICLE)
                binding.apply {
                    imgArrow.visibility = View.VISIBLE
                }
            }
            "alerts_list" -> {
                clearPreviousSelections()
                binding.txtTitle.setText(getString(R.string.alerts))
                (requireActivity() as HomeActivity).setSelectedBottomMethod(HomeBottom.ALERT)
                binding.apply {
                    imgArrow.visibility = View.VISIBLE
                }
            }
            "zones_list" -> {
                clearPreviousSelections()
                binding.txtTitle.setText(getString(R.string.zones))
                (requireActivity() as HomeActivity).setSelectedBottomMethod(HomeBottom.HOME)
                binding.apply {
                    imgAdd.visibility = View.VISIBLE
                    imgArrow.visibility = View.VISIBLE
                }
            }
            "home" -> {
                clearPreviousSelections()
                binding.txtTitle.setText("")
                (requireActivity() as HomeActivity).setSelectedBottomMethod(HomeBottom.HOME)
                binding.apply {
                    // Only the home screen shows the map type, filter and recentre icons together.
                    imgMapView.visibility = View.VISIBLE
                    imgReCenter.visibility = View.VISIBLE
                    imgFilter.visibility = View.VISIBLE
                }
                applyFilter()
            }
            "device_detail", "play_back_history" -> {
                clearPreviousSelections()
                binding.txtTitle.setText(getString(R.string.vehicles))
                (requireActivity() as HomeActivity).setSelectedBottomMethod(HomeBottom.VEHICLE)
            }
            "shared_user" -> {
                clearPreviousSelections()
                binding.txtTitle.setText(getString(R.string.shared_user))
                (requireActivity() as HomeActivity).setSelectedBottomMethod(HomeBottom.VEHICLE)
                binding.apply {
                    imgAdd.visibility = View.VISIBLE
                    imgArrow.visibility = View.VISIBLE
                }
            }
            "vehicle_notification", "device_setting" -> {
                clearPreviousSelections()
                binding.txtTitle.setText(getString(R.string.vehicles_settings))
                (requireActivity() as HomeActivity).setSelectedBottomMethod(HomeBottom.VEHICLE)
                binding.apply {
                    imgArrow.visibility = View.VISIBLE
                }
            }
            "add_vehicle" -> {
                clearPreviousSelections()
                binding.txtTitle.setText(getString(R.string.add_device))
                (requireActivity() as HomeActivity).setSelectedBottomMethod(HomeBottom.HOME)
                binding.apply {
                    imgArrow.visibility = View.VISIBLE
                }
            }
            else -> {
                clearPreviousSelections()
            }
        }
    }

    private fun clearPreviousSelections(){
        binding.apply {
            imgMapView.visibility = View.GONE
            imgReCenter.visibility = View.GONE
            imgFilter.visibility = View.GONE
            imgArrow.visibility = View.GONE
            imgHistory.visibility = View.GONE
            imgReport.visibility = View.GONE
            imgAdd.visibility = View.GONE
            // The status strip is hidden too, so opening any screen closes it.
            linearVehicleStatus.visibility = View.GONE
        }
    }

    /**
     * Updates the map for the current screen and fits the camera to what is shown. Home shows
     * markers by status filter and highlights the chosen chip; the vehicle list shows every
     * marker; other screens leave visibility alone and frame only the selected vehicle. The
     * builder is rebuilt here, so reCenterGMap then frames just these points.
     */
    private fun applyFilter(){
        var showMarkerView = false
        builder = LatLngBounds.Builder()

        if(currentBottomSheetTag == "home"){
            binding.filterTotal.setElevation(0f)
            binding.filterMoving.setElevation(0f)
            binding.filterIdle.setElevation(0f)
            binding.filterStopped.setElevation(0f)
            binding.filterOffline.setElevation(0f)
            // The chosen chip is raised to elevation 5 after all chips were reset to 0, so exactly
            // one chip stands out.
            when(selectedFilter){
                "ID" -> binding.filterIdle.setElevation(5f)
                "MV" -> binding.filterMoving.setElevation(5f)
                "OF" -> binding.filterOffline.setElevation(5f)
                "SD" -> binding.filterStopped.setElevation(5f)
                "total" -> binding.filterTotal.setElevation(5f)
            }

            for(i in 0 until markerArray.size){
                if(selectedFilter == "total"){
                    markerArray[i].marker?.let {
                        it.isVisible = true
                    }
                    // Both the live marker and the stored flag change; plotMarkers reads the flag
                    // after the next poll.
                    markerArray[i].isVisible = true
                    builder.include(LatLng(markerArray[i].vehicle!!.latitude.toDouble(), markerArray[i].vehicle!!.longitude.toDouble()))
                    showMarkerView = true
                }else{
                    // Filtering uses the status stored in markerArray, which plotMarkers updates
                    // on each poll.
                    if(selectedFilter == markerArray[i].vehicle!!.status){
                        markerArray[i].marker?.let {
                            it.isVisible = true
                        }
                        markerArray[i].isVisible = true
                        builder.include(LatLng(markerArray[i].vehicle!!.latitude.toDouble(), markerArray[i].vehicle!!.longitude.toDouble()))
                        showMarkerView = true
                    }else{
                        markerArray[i].marker?.let {
                            it.isVisible = false
                        }
                        markerArray[i].isVisible = false
                    }
                }
            }

            // A filled dark filter icon signals that a status filter is active; "total" shows the
            // plain icon.
            if(selectedFilter == "total"){
                binding.imgFilter.setBackgroundResource(R.drawable.circle_grey)
                binding.imgFilter.setImageResource(R.drawable.filter)
            }else{
                binding.imgFilter.setBackgroundResource(R.drawable.circle_grey_black)
                binding.imgFilter.setImageResource(R.drawable.filter_white)
            }
        }else if(currentBottomSheetTag == "vehicle_list"){
            for(i in 0 until markerArray.size){
                markerArray[i].marker?.let {
                    it.isVisible = true
                }
                markerArray[i].isVisible = true
                builder.include(LatLng(markerArray[i].vehicle!!.latitude.toDouble(), markerArray[i].vehicle!!.longitude.toDouble()))
            }
            // Set even when markerArray is empty, in which case building the bounds fails inside
            // reCenterGMap and is logged.
            showMarkerView = true
        }else{
            // With no selection nothing is added, showMarkerView stays false and the camera does
            // not move.
            if(selectedVehicleId.length > 0){
                for(i in 0 until markerArray.size){
                    if(selectedVehicleId == "${markerArray[i].vehicle!!.deviceId}"){
                        builder.include(LatLng(markerArray[i].vehicle!!.latitude.toDouble(), markerArray[i].vehicle!!.longitude.toDouble()))
                        showMarkerView = true
                    }
                }
            }
        }

        if(showMarkerView){
            reCenterGMap()
        }
    }



}
