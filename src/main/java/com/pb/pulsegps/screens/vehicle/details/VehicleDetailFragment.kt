/*
 * Shows a summary of one tracked vehicle inside a bottom sheet hosted by HomeTrackingFragment, and
 * offers actions on that vehicle. On creation it reads the device arguments, tells the parent
 * which vehicle is selected, schedules the sheet's peek height, subscribes to the view model's
 * response stream and requests the details. Results of the detail, share-location and engine-cut
 * requests all return through that one observer and are routed by task. Most buttons hand a Bundle
 * keyed by deviceId to the parent's loadBottomSheet; engine cut goes through click, confirm
 * dialog, onDialogCallback, request and a details refresh, while navigation goes through a GPS
 * check, a permission request, one location fix and a maps intent.
 */
package com.pb.pulsegps.screens.vehicle.details

import android.Manifest
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.pb.pulsegps.R
import com.pb.pulsegps.base.PermissionsInterface
import com.pb.pulsegps.callbacks.DialogCallback
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentVehicleDetailBinding
import com.pb.pulsegps.dialog.CustomDialog
import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.UserIdDeviceRequestModel
import com.pb.pulsegps.models.vehicle.EngineCutRequestModel
import com.pb.pulsegps.models.vehicle.Vehicle
import com.pb.pulsegps.models.vehicle.VehicleDetailResponseModel
import com.pb.pulsegps.models.vehicle.VehicleShareLocResponseModel
import com.pb.pulsegps.screens.alerts.AlertListFragment
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.screens.vehicle.VehicleViewModel
import com.pb.pulsegps.screens.vehicle.behaviour.DrivingBehaviourFragment
import com.pb.pulsegps.screens.vehicle.settings.VehicleSettingFragment
import com.pb.pulsegps.screens.vehicle.settings.ZoneAllocationFragment
import com.pb.pulsegps.utils.AddressUtil
import com.pb.pulsegps.utils.AppUtils
import com.pb.pulsegps.utils.DateFormatUtils
import com.pb.pulsegps.utils.LocationProviderLiveData
import com.pb.pulsegps.utils.MarkerUtils
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class VehicleDetailFragment : Hilt_VehicleDetailFragment(), PermissionsInterface,
    DialogCallback {

    /**
     * Assigned first thing in onCreateView; every other method reads views through it, and reading
     * it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentVehicleDetailBinding
    /**
     * Points back at this fragment and is passed to askPermissions, so permission results arrive
     * in the three overrides at the end of the class.
     */
    private lateinit var permissionsInterface: PermissionsInterface
    /**
     * Also this fragment, set in initData; the engine-cut click handler force-unwraps it, which
     * relies on initData having run first.
     */
    private var dialogCallback: DialogCallback? = null
    /**
     * Scoped to this fragment by viewModels(), so its response LiveData lives as long as the
     * fragment, not just its view.
     */
    private val viewModel: VehicleViewModel by viewModels()
    /**
     * Held as text although the argument is an Int; every outgoing Bundle and request model
     * carries this text form.
     */
    private var deviceId = ""
    private var deviceName = ""
    private var deviceIMEI = ""
    /**
     * Raw coordinate strings from the detail response, later spliced into the directions URL; both
     * stay empty until a successful VEHICLE_DETAIL result arrives.
     */
    private var deviceLat = ""
    private var deviceLong = ""

    /**
     * True while the engine is cut; flipped locally on a successful ENGINE_CUT result, then
     * overwritten by the refreshed details.
     */
    private var fuelCut = false
    /**
     * Whether the device supports engine cut at all; when false the icon and the click handler
     * ignore fuelCut.
     */
    private var fuelCutAvail = false

    // for Location
    private var isPermissionsDenied = false
    private var isPermanentlyDenied = false
    /**
     * Both location permissions are requested together by the navigation button and passed again
     * to the permission screen after a denial.
     */
    private val permissions = arrayListOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    companion object {
        // Returns an instance with no arguments; callers must attach a Bundle with deviceId as an
        // Int plus deviceName and deviceIMEI before the view is created, because initData
        // force-unwraps arguments.
        @JvmStatic
        fun getInstance() = VehicleDetailFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the container adds the returned root itself.
        binding = FragmentVehicleDetailBinding.inflate(inflater, container, false)
        initData()
        initListener()
        return binding.root
    }

    override fun initData() {
        // getInt yields 0 for a missing key, so a missing id becomes "0"; a missing string becomes
        // the text "null" through toString.
        deviceId = arguments!!.getInt("deviceId").toString()
        deviceName = arguments!!.getString("deviceName").toString()
        deviceIMEI = arguments!!.getString("deviceIMEI").toString()

        permissionsInterface = this
        dialogCallback = this

        // requireParentFragment throws if this fragment is not nested; under any other parent type
        // the selection is simply not recorded.
        val parentFrag: Fragment = requireParentFragment()
        if (parentFrag is HomeTrackingFragment) {
            parentFrag.selectedVehicleId = deviceId
            parentFrag.selectedVehicleName = deviceName
        }

        setBottomSheetPeekHeight()
        // The observer is registered before the first request is sent, so the result of
        // getVehicleDetails has a subscriber when it is posted.
        observeResponse()
        getVehicleDetails()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Shows the text "Resume" each time the host marks this fragment visible through the
        // deprecated visibility hint.
        if (isVisibleToUser) {
            showMessage("Resume")
        }
    }

    override fun initListener() {

        // Resolved once and captured by every listener below; if the parent is not a
        // HomeTrackingFragment, those listeners' navigation does nothing.
        val parentFrag: Fragment = requireParentFragment()

        //click on assigned zones
        binding.llZones.setOnClickListener {
            // The zone screen is the only target that also receives the name and IMEI; the others
            // get only deviceId.
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            bundle.putString("deviceName", deviceName)
            bundle.putString("deviceIMEI", deviceIMEI)
            if (parentFrag is HomeTrackingFragment) {
                // Each target screen is handed to the parent with its own tag string.
                parentFrag.loadBottomSheet(
                    ZoneAllocationFragment.getInstance(),
                    "veh_zone_allocation",
                    bundle
                )
            }
        }

        //click on settings
        binding.llSettings.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)

            if (parentFrag is HomeTrackingFragment) {
                parentFrag.loadBottomSheet(
                    VehicleSettingFragment.getInstance(),
                    "device_setting",
                    bundle
                )
            }
        }

        //click on details
        binding.llDetails.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)

            if (parentFrag is HomeTrackingFragment) {
                parentFrag.loadBottomSheet(
                    VehicleFullDetailFragment.getInstance(),
                    "device_detail",
                    bundle
                )
            }
        }

        //share vehicle location
        binding.relativeShare.setOnClickListener {
            // Sharing is requested only when online; the text to share comes back later as a
            // SHARE_VEHICLE_LOCATION event in the observer.
            if (NetDetector.isInternetAvailable()) {
                val requestModel = UserIdDeviceRequestModel(
                    SessionManager.getPreference("user_id"),
                    deviceId
                )
                viewModel.shareDeviceLocation(requestModel)
            } else {
                showMessage(getString(R.string.no_internet))
            }
        }

        //engine cut on click
        binding.relativeEngineCut.setOnClickListener {
            // Three cases: unsupported shows a notice only; supported and cut asks to restore
            // power; supported and running asks to cut power. Both confirmations use this fragment
            // as callback, so OK lands in onDialogCallback.
            if (fuelCutAvail) {
                if (fuelCut) {
                    CustomDialog().showOkCancelDialog(
                        activity as HomeActivity,
                        getString(R.string.engine_cut),
                        getString(R.string.restore_power),
                        getString(R.string.cancel),
                        getString(R.string.ok),
                        dialogCallback!!
                    )
                } else {
                    CustomDialog().showOkCancelDialog(
                        activity as HomeActivity,
                        getString(R.string.engine_cut),
                        getString(R.string.cut_power),
                        getString(R.string.cancel),
                        getString(R.string.ok),
                        dialogCallback!!
                    )
                }
            } else {
                CustomDialog().showOkOnlyDialog(
                    activity as HomeActivity,
                    getString(R.string.cut_power_not_available)
                )
            }
        }

        // navigation
        binding.relativeNavigation.setOnClickListener {

            //check if gps is enabled
            if (AppUtils.isGPSTurnedON(activity as HomeActivity)) {
                // Permissions are asked only once GPS is on; a grant leads to onPermissionsGranted
                // and the one-time location lookup.
                setBaseCtx(activity as HomeActivity)
                askPermissions(permissions, permissionsInterface)
            } else {
                showMessage(getString(R.string.turn_on_gps))
            }
        }

        // alerts
        binding.relativeAlert.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)

            if (parentFrag is HomeTrackingFragment) {
                parentFrag.loadBottomSheet(
                    AlertListFragment.getInstance(),
                    "alerts_list",
                    bundle
                )
            }
        }

        // driving behaviour
        binding.relativeValue.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)

            if (parentFrag is HomeTrackingFragment) {
                parentFrag.loadBottomSheet(
                    DrivingBehaviourFragment.getInstance(),
                    "driving_behaviour",
                    bundle
                )
            }
        }
    }

    /**
     * Picks one of three icons from the two flags: red when supported and cut, green when
     * supported and running, neutral when unsupported.
     */
    private fun setFuelCutIcon() {
        if (fuelCutAvail) {
            if (fuelCut) {
                binding.engineCutIcon.setImageResource(R.drawable.engine_cut_red_icon)
            } else {
                binding.engineCutIcon.setImageResource(R.drawable.engine_cut_green_icon)
            }
        } else {
            binding.engineCutIcon.setImageResource(R.drawable.engine_cut_icon)
        }
    }

    private fun setBottomSheetPeekHeight() {

        // Runs 500 ms after onCreateView, unless the view is destroyed first. The parent is
        // resolved when it runs, not at launch time.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)

            //get height of elements
            val peekHeight = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._170sdp)
            val parentFrag: Fragment = requireParentFragment()
            if (parentFrag is HomeTrackingFragment) {
                parentFrag.setBottomSheetPeekHeight(peekHeight)
            }
        }
    }

    /**
     * Refreshes status, speed, address and time from a Vehicle update pushed by the caller,
     * reusing the current fuel flags rather than reading any from the vehicle. Any exception
     * inside is caught and ignored, leaving the views as far as they got.
     */
    fun updateDeviceData(vehicle: Vehicle) {
        try {
            binding.vehicleStatus.text = MarkerUtils.getFullStatusFromStatusCode(activity as HomeActivity, vehicle.status)
            binding.vehicleStatus.setTextColor(
                ContextCompat.getColor(
                    activity as HomeActivity,
                    MarkerUtils.getColorForStatusCode(vehicle.status)
                )
            )

            setFuelCutIcon()

            //set speed
            if (SessionManager.getBoolPreference("measure_unit_miles")) {
                binding.vehicleSpeed.text = AppUtils.convertKmToMiles(vehicle.speed.toString())
                binding.txtUnit.text = getString(R.string.mph)
            } else {
                binding.vehicleSpeed.text = vehicle.speed.toString()
                binding.txtUnit.text = getString(R.string.kph)
            }

            // set address and date
            val address = AddressUtil.getAddress(
                activity as HomeActivity,
                vehicle.latitude.toDouble(),
                vehicle.longitude.toDouble()
            )
            binding.txtAddress.text = address

            // The same geocoded address appears twice, once plain and once after the last-address
            // label.
            binding.lastLocationPosition.text = getString(R.string.last_address) + address
            binding.lastLocationTime.text =
                getString(R.string.last_location) + DateFormatUtils.getDateTimeFromDate(
                    activity as HomeActivity,
                    vehicle.time
                )
        } catch (e: Exception) {
        }
    }

    /**
     * Any action other than "dialog_ok" does nothing. The request asks for the opposite of the
     * current state: with fuelCut false it sends true, a cut-power command.
     */
    override fun onDialogCallback(action: String) {
        if (action == "dialog_ok") {
            if (NetDetector.isInternetAvailable()) {
                val requestModel = EngineCutRequestModel(
                    SessionManager.getPreference("user_id"),
                    deviceId,
                    !fuelCut
                )
                viewModel.setEngineCutStatus(requestModel)
            } else {
                showMessage(getString(R.string.no_internet))
            }
        }
    }

    //get vehicle details
    private fun getVehicleDetails() {
        // When offline only a message is shown; no Loading event is posted, so the progress
        // overlay stays hidden.
        if (NetDetector.isInternetAvailable()) {
            val requestModel = UserIdDeviceRequestModel(
                SessionManager.getPreference("user_id"),
                deviceId
            )
            viewModel.getVehicleDetails(requestModel)
        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    // observer for state
    private fun observeResponse() {

        // Bound to the view lifecycle so it stops with the view. Each Success carries a task,
        // letting one stream serve three requests; tasks not listed fall to the empty branch.
        viewModel.response.observe(viewLifecycleOwner) { event ->
            when (event) {
                is EventTask.Loading -> {
                    binding.relativeProgress.visibility = View.VISIBLE
                }

                is EventTask.Success -> {
                    binding.relativeProgress.visibility = View.GONE

                    when (event.task) {
                        Task.VEHICLE_DETAIL -> {
                            // The cast relies on the view model posting this model type for
                            // VEHICLE_DETAIL.
                            val response = event.data as VehicleDetailResponseModel
                            if (response.result.code == GlobalVariable.SUCCESS) {

                                binding.txtDeviceName.text = response.details.name
                                binding.vehicleStatus.text = MarkerUtils.getFullStatusFromStatusCode(activity as HomeActivity, response.details.status)
                                binding.vehicleStatus.setTextColor(
                                    ContextCompat.getColor(
                                        activity as HomeActivity,
                                        MarkerUtils.getColorForStatusCode(response.details.status)
                                    )
                                )

                                // Server values replace the local flags, overriding the local flip
                                // made after an engine-cut command.
                                fuelCut = response.details.fuelCut
                                fuelCutAvail = response.details.fuelCutAvail

                                setFuelCutIcon()

                                // set speed
                                if (SessionManager.getBoolPreference("measure_unit_miles")) {
                                    binding.vehicleSpeed.text =
                                        AppUtils.convertKmToMiles(response.details.speed)
                                    binding.txtUnit.text = getString(R.string.mph)
                                } else {
                                    binding.vehicleSpeed.text = response.details.speed
                                    binding.txtUnit.text = getString(R.string.kph)
                                }

                                val address = AddressUtil.getAddress(
                                    activity as HomeActivity,
                                    response.details.latitude,
                                    response.details.longitude
                                )
                                // This branch is the only place the navigation coordinates are
                                // set.
                                deviceLat = response.details.latitude
                                deviceLong = response.details.longitude
                                binding.txtAddress.text = address

                                binding.lastLocationPosition.text =
                                    getString(R.string.last_address) + address
                                binding.lastLocationTime.text =
                                    getString(R.string.last_location) + DateFormatUtils.getDateTimeFromDate(
                                        activity as HomeActivity,
                                        response.details.locTime
                                    )

                            } else {
                                showMessage(response.result.msg)
                            }
                        }

                        Task.SHARE_VEHICLE_LOCATION -> {
                            val response = event.data as VehicleShareLocResponseModel
                            if (response.result.code == GlobalVariable.SUCCESS) {
                                // Plain text wrapped in ACTION_SEND and a chooser, so the user
                                // picks the target app each time.
                                val sendIntent: Intent = Intent().apply {
                                    action = Intent.ACTION_SEND
                                    putExtra(Intent.EXTRA_TEXT, response.text)
                                    type = "text/plain"
                                }
                                val shareIntent = Intent.createChooser(
                                    sendIntent,
                                    getString(R.string.share_to)
                                )
                                startActivity(shareIntent)
                            } else {
                                showMessage(response.result.msg)
                            }
                        }

                        Task.ENGINE_CUT -> {
                            val response = event.data as SuccessResponseModel
                            if (response.result.code == GlobalVariable.SUCCESS) {

                                // Flipped right after the server accepts; the dialog follows the
                                // new value: true reports the cut command sent, false the restore
                                // command sent.
                                fuelCut = !fuelCut
                                setFuelCutIcon()

                                if (fuelCut) {
                                    CustomDialog().showOkOnlyDialog(
                                        activity as HomeActivity,
                                        getString(R.string.cut_power_command_sent)
                                    )
                                } else {
                                    CustomDialog().showOkOnlyDialog(
                                        activity as HomeActivity,
                                        getString(R.string.restore_power_command_sent)
                                    )
                                }

                                // Re-requests the details; that result rewrites fuelCut and
                                // fuelCutAvail from the server.
                                getVehicleDetails()
                            } else {
                                showMessage(response.result.msg)
                            }
                        }
                        else -> {}
                    }
                }

                is EventTask.Error -> {
                    // Hides the progress overlay; a null message is shown as the text "null"
                    // through toString.
                    binding.relativeProgress.visibility = View.GONE
                    showMessage(event.message.toString())
                }
            }
        }
    }

    /**
     * Records the denial and opens the base class's permission screen, choosing the message by
     * whether the denial is permanent.
     */
    override fun onPermissionsDenied(isPermanentalyDenied: Boolean) {
        isPermissionsDenied = true
        isPermanentlyDenied = isPermanentalyDenied

        val message = if (isPermanentalyDenied) getString(R.string.permanentlyDeniedMessage)
        else getString(R.string.permissionsRequired)

        openPermissionsScreen(
            isPermanentalyDenied,
            message,
            this@VehicleDetailFragment,
            permissions
        )
    }

    /**
     * The same message is shown whether or not settings were opened.
     */
    override fun onPermissionsCancelled(isSettingsOpened: Boolean) {
        showMessage(getString(R.string.permissionsCancelled))
    }

    override fun onPermissionsGranted() {
        // Clears the denied flag, then starts the one-time location lookup.
        isPermissionsDenied = false
        requestLocation()
    }

    // opens Google Maps directions from the current location to the vehicle, once
    private fun requestLocation() {

        // The progress dialog stays up until the first location emission, where onChanged hides
        // it.
        showProgressDialog()
        // Observed with the fragment, not its view, as owner; the observer removes itself after
        // launching the intent so later fixes do not reopen the map.
        LocationProviderLiveData.getInstance(requireContext()).myLocation.observe(
            this@VehicleDetailFragment,
            object : Observer<Location?> {
                override fun onChanged(value: Location?) {
                    try {
                        hideProgressDialog()
                        // A null location throws here and is caught before removeObserver runs, so
                        // the observer stays attached and handles the next emission.
                        val location = value!!

                        // Origin is the phone's current fix, destination the vehicle's stored
                        // coordinates; a fix at 12.9,77.6 and a vehicle at 13.0,77.7 give
                        // origin=12.9,77.6 and destination=13.0,77.7.
                        val gmmIntentUri = Uri.parse("https://www.google.com/maps/dir/?api=1&origin=" + location.latitude +"," + location.longitude + "&destination="+ deviceLat +"," +deviceLong)
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        // Restricted to the maps app package; if that app is absent startActivity
                        // throws ActivityNotFoundException, which is caught before the observer is
                        // removed.
                        mapIntent.setPackage("com.google.android.apps.maps")
                        startActivity(mapIntent)

                        LocationProviderLiveData.getInstance(requireContext()).removeObserver(this)
                    } catch (e: Exception) {
                    }
                }
            }
        )
    }
}
