/*
 * Shows and edits one tracked vehicle's settings inside the bottom sheet of a parent
 * HomeTrackingFragment. The device id comes from the fragment arguments, fresh details are
 * requested on every resume, and a single view model response stream fills the view. Name, speed
 * limit and odometer each use a two-state button: its label decides whether a tap opens the field
 * or saves the value, and the matching success event sets the label back. Other rows open sibling
 * sheets through the parent, passing deviceId in a bundle, or open an activity or a delete
 * confirmation. deviceId, the last loaded details and the "measure_unit_miles" preference are read
 * both when values are shown and when they are saved.
 */
package com.pb.pulsegps.screens.vehicle.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pb.pulsegps.R
import com.pb.pulsegps.callbacks.DialogCallback
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentVehicleSettingsBinding
import com.pb.pulsegps.dialog.CustomDialog
import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.UserIdDeviceRequestModel
import com.pb.pulsegps.models.vehicle.Vehicle
import com.pb.pulsegps.models.vehicle.VehicleDetailResponseModel
import com.pb.pulsegps.models.vehicle.VehicleDetails
import com.pb.pulsegps.models.vehicle.VehicleNameRequestModel
import com.pb.pulsegps.models.vehicle.VehicleOdoRequestModel
import com.pb.pulsegps.models.vehicle.VehicleSpeedRequestModel
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.screens.vehicle.VehicleViewModel
import com.pb.pulsegps.utils.AddressUtil
import com.pb.pulsegps.utils.AppUtils
import com.pb.pulsegps.utils.DateFormatUtils
import com.pb.pulsegps.utils.MarkerUtils
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements DialogCallback so that it can pass itself as the listener of the delete confirmation
 * dialog and receive the chosen action in onDialogCallback.
 */
@AndroidEntryPoint(BaseFragment::class)
class VehicleSettingFragment : Hilt_VehicleSettingFragment(), DialogCallback {

    /**
     * Assigned in onCreateView before initData and initListener run. Every click handler and the
     * response observer write through it.
     */
    private lateinit var binding: FragmentVehicleSettingsBinding
    private val viewModel: VehicleViewModel by viewModels()
    /**
     * Empty until initData reads the arguments. Every request model and every child bundle built
     * here carries this value.
     */
    private var deviceId: String = ""
    /**
     * Assigned only when a vehicle-detail response succeeds; the fuel-economy click reads it, so
     * tapping that row before the first successful load does nothing.
     */
    private lateinit var details: VehicleDetails

    companion object {
        @JvmStatic
        fun getInstance(): VehicleSettingFragment {
            // Returns a fragment with no arguments. The caller must set arguments containing
            // "deviceId" before the view is created, because initData dereferences them with !!.
            return VehicleSettingFragment()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflation comes first because initData and initListener both reach into the binding, and
        // initData also starts the observer and the peek-height coroutine on the view lifecycle.
        binding = FragmentVehicleSettingsBinding.inflate(inflater, container, false)
        initData()
        initListener()
        return binding.root
    }

    override fun initData() {
        val bundle = arguments
        // If arguments were never set, !! throws here. If the key is missing, the id becomes the
        // empty default and requests are still sent with it.
        deviceId = bundle!!.getString("deviceId", "")
        // The id is saved under this key before any listener can run. The transfer-admin intent
        // below carries only a type extra and no device id.
        SessionManager.setPreferences("contact_selected_device", deviceId)
        setBottomSheetPeekHeight()
        // Called from onCreateView, so a new observer is attached each time a view is created.
        observeResponse()
    }

    override fun onResume() {
        super.onResume()
        // The request is repeated on every resume, so coming back from a child sheet or an
        // activity reloads the details. When offline, only a message is shown and the fields keep
        // their last values.
        getVehicleDetails()
    }

    override fun initListener() {
        // Each sheet-opening row acts only when the parent is a HomeTrackingFragment; otherwise
        // the tap does nothing. requireParentFragment throws if this fragment has no parent
        // fragment.
        binding.txtNotifications.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            if (requireParentFragment() is HomeTrackingFragment)
                (requireParentFragment() as HomeTrackingFragment).loadBottomSheet(
                    VehicleNotificationFragment.getInstance(),
                    "vehicle_notification",
                    bundle
                )
        }
        binding.txtFuelEconomy.setOnClickListener {
            if (!::details.isInitialized) return@setOnClickListener
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            // The fuel values are copied from the last successful detail load, not read from the
            // screen, so an edit made elsewhere appears only after the next reload.
            bundle.putString("fuelType", details.fuelType)
            bundle.putInt("fuelPrice", details.fuelPrice)
            bundle.putInt("mileageCity", details.cityMileage)
            bundle.putInt("mileageHighway", details.highwayMileage)
            if (requireParentFragment() is HomeTrackingFragment)
                (requireParentFragment() as HomeTrackingFragment)
                    .loadBottomSheet(FuelEconomyFragment.getInstance(), "fuel_economy", bundle)
        }
        binding.btnVehicleIcon.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            if (requireParentFragment() is HomeTrackingFragment)
                (requireParentFragment() as HomeTrackingFragment)
                    .loadBottomSheet(ChangeIconFragment.getInstance(), "vehicle_icon", bundle)
        }
        binding.txtVoiceControls.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            if (requireParentFragment() is HomeTrackingFragment)
                (requireParentFragment() as HomeTrackingFragment)
                    .loadBottomSheet(VoiceControlsFragment.getInstance(), "voice_controls", bundle)
        }
        binding.txtTransferAdmin.setOnClickListener {
            // Casts the host to HomeActivity, so this row works only while attached to that
            // activity. The target screen gets only the type extra.
            startActivity(
                Intent(
                    activity as HomeActivity,
                    ContactsActivity::class.java
                ).putExtra("type", "intent_transfer")
            )
        }
        binding.txtDeleteDevice.setOnClickListener {
            // Passing this as the callback routes the user's choice to onDialogCallback. Nothing
            // is deleted until that method gets "dialog_ok".
            CustomDialog().showOkCancelDialog(
                activity as HomeActivity,
                getString(R.string.delete),
                getString(R.string.confirm_delete),
                getString(R.string.cancel),
                getString(R.string.delete),
                this
            )
        }
        binding.txtShareUserManage.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            if (requireParentFragment() is HomeTrackingFragment)
                (requireParentFragment() as HomeTrackingFragment)
                    .loadBottomSheet(SharedUserFragment.getInstance(), "shared_user", bundle)
        }
        binding.btnEditName.setOnClickListener {
            // The button label is the only edit-mode state. The label is compared with the
            // edit_name string: a match opens the field, and any other label, "save" here, means
            // the tap validates and sends the value.
            if (binding.btnEditName.text == getString(R.string.edit_name)) {
                binding.edtName.visibility = View.VISIBLE
                binding.txtLabelName.visibility = View.GONE
                binding.btnEditName.text = getString(R.string.save)
                binding.edtName.requestFocus()
            } else {
                // Only an empty field is rejected, so a name of spaces passes. The label stays
                // "save" until a success event arrives, so a failed or offline save keeps the
                // field open for another try.
                if (binding.edtName.text.isEmpty()) {
                    showMessage(getString(R.string.empty_name))
                } else {
                    hideKeyboard(binding.edtName)
                    if (NetDetector.isInternetAvailable()) {
                        // The screen is not updated here. The VEHICLE_NAME_UPDATE success branch
                        // copies the field text into the labels once the server accepts it.
                        viewModel.updateDeviceName(
                            VehicleNameRequestModel(
                                SessionManager.getPreference("user_id"),
                                deviceId,
                                binding.edtName.text.toString()
                            )
                        )
                    } else {
                        showMessage(getString(R.string.no_internet))
                    }
                }
            }
        }
        binding.btnEditSpeed.setOnClickListener {
            if (binding.btnEditSpeed.text == getString(R.string.set_speed_limit)) {
                binding.edtSpeed.visibility = View.VISIBLE
                binding.txtLabelSpeed.visibility = View.GONE
                binding.btnEditSpeed.text = getString(R.string.save)
                binding.edtSpeed.requestFocus()
            } else {
                if (binding.edtSpeed.text.isEmpty()) {
                    showMessage(getString(R.string.empty_speed))
                } else {
                    hideKeyboard(binding.edtSpeed)
                    // toInt() accepts only a plain decimal integer within Int range. Text such as
                    // "12.5" or "99999999999" throws NumberFormatException here. In miles mode the
                    // field holds miles, which are saved converted back to whole km.
                    val speed = inKm(binding.edtSpeed.text.toString())
                    // The speed is already a km string at this point, and it is parsed again with
                    // toInt when the request model is built.
                    if (NetDetector.isInternetAvailable()) {
                        viewModel.updateDeviceSpeed(
                            VehicleSpeedRequestModel(
                                SessionManager.getPreference("user_id"), deviceId, speed.toInt(), ""
                            )
                        )
                    } else {
                        showMessage(getString(R.string.no_internet))
                    }
                }
            }
        }
        binding.btnEditOdo.setOnClickListener {
            if (binding.btnEditOdo.text == getString(R.string.set_odometer)) {
                binding.edtOdo.visibility = View.VISIBLE
                binding.txtLabelOdo.visibility = View.GONE
                binding.btnEditOdo.text = getString(R.string.save)
                binding.edtOdo.requestFocus()
            } else {
                if (binding.edtOdo.text.isEmpty()) {
                    showMessage(getString(R.string.empty_odo))
                } else {
                    hideKeyboard(binding.edtOdo)
                    // Takes the same path as speed. In km mode "1500" passes through unchanged and
                    // is sent as 1500. In miles mode, if the conversion returned "160.934", inKm
                    // would turn that into "160", which is sent.
                    val odo = inKm(binding.edtOdo.text.toString())
                    if (NetDetector.isInternetAvailable()) {
                        viewModel.updateDeviceOdometer(
                            VehicleOdoRequestModel(
                                SessionManager.getPreference("user_id"), deviceId, odo.toInt()
                            )
                        )
                    } else {
                        showMessage(getString(R.string.no_internet))
                    }
                }
            }
        }
    }

    /** A speed or distance field's value in km; in miles mode the field holds miles. */
    private fun inKm(value: String): String =
        if (SessionManager.getBoolPreference("measure_unit_miles"))
            /**
             * In km mode the text is returned unparsed, so any parsing failure happens at the
             * caller's toInt. In miles mode toInt truncates toward zero, so the fraction is
             * dropped, not rounded: 160.9 becomes 160.
             */
            AppUtils.convertMilesToKm(value).toDouble().toInt().toString() else value

    override fun onDialogCallback(action: String) {
        // Only "dialog_ok" acts. Any other action closes the dialog and changes nothing.
        if (action == "dialog_ok") {
            if (NetDetector.isInternetAvailable()) {
                // No view change happens here. The DELETE_VEHICLE success branch of the observer
                // tells the parent to refresh and clear its back stack.
                viewModel.deleteDevice(
                    UserIdDeviceRequestModel(
                        SessionManager.getPreference("user_id"),
                        deviceId
                    )
                )
            } else {
                showMessage(getString(R.string.no_internet))
            }
        }
    }

    private fun setBottomSheetPeekHeight() {
        // This runs from onCreateView, so the view's lifecycle owner exists. The block runs 500 ms
        // later and is cancelled with the view, so a sheet closed before then sets nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            // The dimension is read inside the coroutine after the delay. The parent gets this
            // pixel value only if it is a HomeTrackingFragment.
            val height = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._165sdp)
            if (requireParentFragment() is HomeTrackingFragment)
                (requireParentFragment() as HomeTrackingFragment).setBottomSheetPeekHeight(height)
        }
    }

    /**
     * Public entry point for pushing a live Vehicle into the open sheet, touching only status,
     * speed and location fields. Any exception is swallowed and that update is dropped, keeping
     * the earlier values. This covers an unassigned binding, a missing or non-HomeActivity host,
     * and a failed number parse.
     */
    fun updateDeviceData(vehicle: Vehicle) {
        try {
            binding.vehicleStatus.text = MarkerUtils.getFullStatusFromStatusCode(
                activity as HomeActivity, vehicle.status
            )
            binding.vehicleStatus.setTextColor(
                ContextCompat.getColor(activity as HomeActivity,
                    MarkerUtils.getColorForStatusCode(vehicle.status))
            )
            if (SessionManager.getBoolPreference("measure_unit_miles")) {
                // vehicle.speed is taken as km and converted to text for display. In km mode the
                // unit label is set to kph to match.
                binding.vehicleSpeed.text = AppUtils.convertKmToMiles(vehicle.speed.toString())
                binding.txtUnit.text = getString(R.string.mph)
            } else {
                binding.vehicleSpeed.text = vehicle.speed.toString()
                binding.txtUnit.text = getString(R.string.kph)
            }

            val location = AddressUtil.getAddress(activity as HomeActivity, vehicle.latitude.toDouble(), vehicle.longitude.toDouble())
            binding.txtAddress.text = location
            // The label string and the address are joined directly, so any spacing must already be
            // part of the string resource.
            binding.lastLocationPosition.text = getString(R.string.last_address) + location
            binding.lastLocationTime.text = getString(R.string.last_location) +
                    DateFormatUtils.getDateTimeFromDate(activity as HomeActivity, vehicle.time)
        } catch (ignored: Exception) {}
    }

    private fun getVehicleDetails() {
        if (NetDetector.isInternetAvailable()) {
            viewModel.getVehicleDetails(
                UserIdDeviceRequestModel(
                    SessionManager.getPreference("user_id"), deviceId
                )
            )
        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun observeResponse() {
        // The observer is bound to this fragment's view lifecycle. Events therefore arrive only
        // while that view is started, and the observer goes with the view.
        viewModel.response.observe(viewLifecycleOwner) { event ->
            when (event) {
                is EventTask.Loading -> {
                    // A Loading event from any task shows the overlay. Every Success and Error
                    // event hides it, including the tasks the inner when ignores.
                    binding.relativeProgress.visibility = View.VISIBLE
                }
                is EventTask.Success -> {
                    binding.relativeProgress.visibility = View.GONE
                    // All requests share one stream, so event.task picks the branch. Tasks not
                    // listed fall into the empty else, after the overlay is already hidden.
                    when (event.task) {
                        Task.VEHICLE_DETAIL -> {
                            // The cast relies on a VEHICLE_DETAIL event carrying a
                            // VehicleDetailResponseModel. Any other type would throw
                            // ClassCastException inside the observer.
                            val response = event.data as VehicleDetailResponseModel
                            if (response.result.code == GlobalVariable.SUCCESS) {
                                // Assigned before anything else so the fuel-economy row starts
                                // working once a successful load has happened.
                                details = response.details
                                binding.data = response.details
                                binding.strOwner = getString(R.string.owned_by) + " " +
                                        response.details.adminName
                                // The edit fields are filled with the current values, so opening
                                // edit mode starts from what the server reported.
                                binding.edtName.setText(response.details.name)
                                binding.txtLabelName.text = response.details.name
                                binding.txtDeviceName.text = response.details.name
                                // In miles mode the fields hold converted values, and inKm
                                // converts them back on save. Because that step truncates, a value
                                // sent back unchanged can come out lower than the original km
                                // figure.
                                if (SessionManager.getBoolPreference("measure_unit_miles")) {
                                    binding.vehicleSpeed.text =
                                        AppUtils.convertKmToMiles(response.details.speed)
                                    binding.txtUnit.text = getString(R.string.mph)
                                    binding.edtSpeed.setText(
                                        AppUtils.convertKmToMiles(response.details.speedLimit)
                                    )
                                    binding.txtLabelSpeed.text =
                                        AppUtils.convertKmToMiles(response.details.speedLimit) + " " +
                                                getString(R.string.mph)
                                    binding.edtOdo.setText(
                                        AppUtils.convertKmToMiles(response.details.odoMeter)
                                    )
                                    binding.txtLabelOdo.text =
                                        AppUtils.convertKmToMiles(response.details.odoMeter) + " " +
                                                getString(R.string._mi)
                                } else {
                                    binding.vehicleSpeed.text = response.details.speed
                                    binding.txtUnit.text = getString(R.string.kph)
                                    binding.edtSpeed.setText(response.details.speedLimit)
                                    binding.txtLabelSpeed.text =
                                        response.details.speedLimit + " " + getString(R.string.kph)
                                    binding.edtOdo.setText(response.details.odoMeter)
                                    binding.txtLabelOdo.text =
                                        response.details.odoMeter + " " + getString(R.string._km)
                                }
                                // The numeric icon code is turned into a string for both the type
                                // label and the status icon lookup.
                                binding.txtVehicleType.text = AppUtils.getVehicleTypeFromCode(
                                    activity as HomeActivity, response.details.iconType.toString()
                                )
                                binding.imgVehicle.setImageResource(
                                    MarkerUtils.getIconForStatusCode(
                                        response.details.status,
                                        response.details.iconType.toString()
                                    )
                                )
                                binding.vehicleStatus.text =
                                    MarkerUtils.getFullStatusFromStatusCode(
                                        activity as HomeActivity, response.details.status
                                    )
                                binding.vehicleStatus.setTextColor(
                                    ContextCompat.getColor(
                                        activity as HomeActivity,
                                        MarkerUtils.getColorForStatusCode(response.details.status)
                                    )
                                )
                                // Both branches set alpha, enabled state and share-row visibility,
                                // so each load fully replaces whatever the previous load showed
                                // for an admin or a non-admin.
                                if (response.details.isAdmin) {
                                    binding.txtTransferAdmin.alpha = 1f
                                    binding.txtTransferAdmin.isEnabled = true
                                    binding.relativeShareUser.visibility = View.VISIBLE
                                } else {
                                    binding.txtTransferAdmin.alpha = 0.5f
                                    binding.txtTransferAdmin.isEnabled = false
                                    binding.relativeShareUser.visibility = View.GONE
                                }
                                val location = AddressUtil.getAddress(
                                    activity as HomeActivity,
                                    response.details.latitude,
                                    response.details.longitude
                                )
                                binding.txtAddress.text = location
                                binding.lastLocationPosition.text = getString(R.string.last_address) +
                                        location
                                binding.lastLocationTime.text = getString(R.string.last_location) +
                                        DateFormatUtils.getDateTimeFromDate(
                                            activity as HomeActivity, response.details.locTime
                                        )
                                // The sheet is expanded after every successful load, and loads
                                // happen on every resume.
                                if (requireParentFragment() is HomeTrackingFragment)
                                    (requireParentFragment() as HomeTrackingFragment)
                                        .setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
                            } else {
                                showMessage(response.result.msg)
                            }
                        }
                        // On success the parent refreshes tracking first and then clears its back
                        // stack. A failure shows the server's message and keeps the sheet open.
                        Task.DELETE_VEHICLE -> {
                            val response = event.data as SuccessResponseModel
                            if (response.result.code == GlobalVariable.SUCCESS) {
                                if (requireParentFragment() is HomeTrackingFragment) {
                                    (requireParentFragment() as HomeTrackingFragment)
                                        .refreshVehicleTracking()
                                    (requireParentFragment() as HomeTrackingFragment)
                                        .cleanBackStack()
                                }
                            } else {
                                showMessage(response.result.msg)
                            }
                        }
                        Task.VEHICLE_NAME_UPDATE -> {
                            val response = event.data as SuccessResponseModel
                            if (response.result.code == GlobalVariable.SUCCESS) {
                                binding.btnEditName.text = getString(R.string.edit_name)
                                // The labels copy the text the user typed, not a value returned by
                                // the server, and the button returns to its edit_name label.
                                binding.txtLabelName.text = binding.edtName.text.toString()
                                binding.txtDeviceName.text = binding.edtName.text.toString()
                                binding.edtName.visibility = View.GONE
                                binding.txtLabelName.visibility = View.VISIBLE
                            } else {
                                showMessage(response.result.msg)
                            }
                        }
                        Task.VEHICLE_SPEED_UPDATE -> {
                            val response = event.data as SuccessResponseModel
                            if (response.result.code == GlobalVariable.SUCCESS) {
                                binding.btnEditSpeed.text = getString(R.string.set_speed_limit)
                                // The label shows the typed text with a unit chosen from the
                                // preference at the moment the response arrives. It shows what was
                                // typed, not the truncated km value that was sent.
                                binding.txtLabelSpeed.text = binding.edtSpeed.text.toString() +
                                        " " + getString(if (SessionManager.getBoolPreference("measure_unit_miles"))
                                            R.string.mph else R.string.kph)
                                binding.edtSpeed.visibility = View.GONE
                                binding.txtLabelSpeed.visibility = View.VISIBLE
                            } else {
                                showMessage(response.result.msg)
                            }
                        }
                        Task.VEHICLE_ODOMETER_UPDATE -> {
                            val response = event.data as SuccessResponseModel
                            if (response.result.code == GlobalVariable.SUCCESS) {
                                binding.btnEditOdo.text = getString(R.string.set_odometer)
                                // Like the speed branch, the label uses the typed odometer text,
                                // not the value sent, with mi or km chosen when the response
                                // arrives.
                                binding.txtLabelOdo.text = binding.edtOdo.text.toString() +
                                        " " + getString(if (SessionManager.getBoolPreference("measure_unit_miles"))
                                            R.string._mi else R.string._km)
                                binding.edtOdo.visibility = View.GONE
                                binding.txtLabelOdo.visibility = View.VISIBLE
                            } else {
                                showMessage(response.result.msg)
                            }
                        }
                        else -> {}
                    }
                }
                is EventTask.Error -> {
                    // On error the overlay is hidden and the message is shown. The edit buttons
                    // keep their save label, so the user can retry without opening the field
                    // again.
                    binding.relativeProgress.visibility = View.GONE
                    showMessage(event.message.toString())
                }
            }
        }
    }

}
