/*
 * Shows a vehicle's voice settings inside a parent tracking fragment: it loads the vehicle's
 * details for a device id, fills in a Google e-mail, its verified flag and a short name, and lets
 * the user send that e-mail or save a new short name. All three network calls go through
 * VehicleViewModel, and their results come back on its single response LiveData, where the
 * observer routes them by Task. onCreateView inflates the binding, then runs initData and then
 * initListener. verifiedEmailId is set by the detail result and read by the e-mail text watcher.
 */
package com.pb.pulsegps.screens.vehicle.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pb.pulsegps.R
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentVoiceControlsBinding
import com.pb.pulsegps.dialog.CustomDialog
import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.UserIdDeviceRequestModel
import com.pb.pulsegps.models.vehicle.ShortNameRequestModel
import com.pb.pulsegps.models.vehicle.VehicleDetailResponseModel
import com.pb.pulsegps.models.vehicle.VoiceAIRequestModel
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.screens.vehicle.VehicleViewModel
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * With an explicit base class, Hilt generates Hilt_VoiceControlsFragment as a subclass of
 * BaseFragment, so this fragment gets BaseFragment's members such as showMessage.
 */
@AndroidEntryPoint(BaseFragment::class)
class VoiceControlsFragment() : Hilt_VoiceControlsFragment() {
    private lateinit var binding: FragmentVoiceControlsBinding
    private val viewModel: VehicleViewModel by viewModels()
    /**
     * Stays "" until initData reads it from the arguments; it is sent with both the detail request
     * and the short-name request.
     */
    private var deviceId = ""
    private var isGoogleEmailVerified = false
    /**
     * Holds the e-mail from the latest successful detail response, and the text watcher compares
     * typed text against it.
     */
    private var verifiedEmailId = ""
    // Skips the first text change so the initial e-mail fill does not reset verification
    private var ignoreGoogle = true

    companion object {
        /**
         * Returns a fragment with no arguments, so the caller must set a Bundle before the
         * fragment is shown, because initData dereferences the arguments with !!.
         */
        @JvmStatic
        fun getInstance(): VoiceControlsFragment = VoiceControlsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        // Throws NullPointerException when no arguments Bundle is set; a Bundle without the key
        // yields "".
        deviceId = arguments!!.getString("deviceId", "")
        // The observer is registered before the fetch starts, so the Loading, Success and Error
        // events of getVehicleDetails reach it.
        observeResponse()
        getVehicleDetails()
        // requireParentFragment throws IllegalStateException unless this fragment is nested, and
        // the sheet is expanded only when the parent is a HomeTrackingFragment.
        val fragment = requireParentFragment()
        if (fragment is HomeTrackingFragment) {
            fragment.setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun initListener() {
        binding.close.setOnClickListener {
            val fragment = requireParentFragment()
            if (fragment is HomeTrackingFragment) {
                fragment.popBackStack()
            }
        }

        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!ignoreGoogle) {
                    if (verifiedEmailId != s.toString().trim()) {
                        binding.googleVerified = false
                        binding.googleEmail = s.toString().trim()
                    }
                } else {
                    ignoreGoogle = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.txtSendMail.setOnClickListener {
            // The untrimmed text is matched, so an address with a trailing space is rejected here
            // even though the watcher trims it.
            if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.text.toString()).matches()) {
                showMessage(getString(R.string.invalid_email))
                return@setOnClickListener
            }
            if (NetDetector.isInternetAvailable()) {
                // The result arrives in observeResponse as a Task.VOICE_AI_EMAIL event.
                viewModel.sendAIEmail(
                    VoiceAIRequestModel(
                        SessionManager.getPreference("user_id"),
                        binding.edtEmail.text.toString(),
                        "1"
                    )
                )
            } else {
                showMessage(getString(R.string.no_internet))
            }
        }

        binding.txtSaveName.setOnClickListener {
            // Only an empty field is rejected; a name of only spaces is sent as it is.
            if (binding.edtName.text.isEmpty()) {
                showMessage(getString(R.string.empty_short_name))
                return@setOnClickListener
            }
            if (NetDetector.isInternetAvailable()) {
                viewModel.updateVehicleShortName(
                    ShortNameRequestModel(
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


    private fun getVehicleDetails() {
        if (NetDetector.isInternetAvailable()) {
            viewModel.getVehicleDetails(
                UserIdDeviceRequestModel(
                    SessionManager.getPreference("user_id"),
                    deviceId
                )
            )
        } else {
            // Without a connection no request is made, so the e-mail, flag and name keep their
            // binding defaults.
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun observeResponse() {
        // Tied to this fragment's view lifecycle, so the observer goes with the view.
        viewModel.response.observe(viewLifecycleOwner) { t ->
            when (t) {
                is EventTask.Loading -> {
                    // Loading shows the progress overlay, and both Success and Error hide it
                    // again.
                    binding.relativeProgress.visibility = View.VISIBLE
                }

                is EventTask.Success -> {
                    binding.relativeProgress.visibility = View.GONE
                    when (t.task) {
                        Task.VOICE_AI_EMAIL -> {
                            // The cast throws ClassCastException if the data has another type; the
                            // success dialog also needs the hosting activity to be a HomeActivity.
                            val responseModel = t.data as SuccessResponseModel
                            if (responseModel.result.code == GlobalVariable.SUCCESS) {
                                CustomDialog().showOkOnlyDialog(
                                    activity as HomeActivity,
                                    responseModel.result.msg
                                )
                            } else {
                                showMessage(responseModel.result.msg)
                            }
                        }
                        // Either outcome only shows the server's message; no field or state
                        // changes.
                        Task.VEHICLE_SHORT_NAME -> {
                            val responseModel = t.data as SuccessResponseModel
                            if (responseModel.result.code == GlobalVariable.SUCCESS) {
                                showMessage(responseModel.result.msg)
                            } else {
                                showMessage(responseModel.result.msg)
                            }
                        }
                        Task.VEHICLE_DETAIL -> {
                            val vehicleDetailResponseModel = t.data as VehicleDetailResponseModel
                            if (vehicleDetailResponseModel.result.code == GlobalVariable.SUCCESS) {
                                // Each successful detail response refreshes the stored e-mail and
                                // flag before they are pushed to the binding.
                                verifiedEmailId = vehicleDetailResponseModel.details.googleEmailId
                                isGoogleEmailVerified =
                                    vehicleDetailResponseModel.details.googleEmailVerify
                                binding.googleEmail = verifiedEmailId
                                binding.googleVerified = isGoogleEmailVerified
                                binding.shortName = vehicleDetailResponseModel.details.shortName
                            } else {
                                showMessage(vehicleDetailResponseModel.result.msg)
                            }
                        }
                        else -> {}
                    }
                }

                is EventTask.Error -> {
                    binding.relativeProgress.visibility = View.GONE
                    // If the message is null, toString() on it yields the text "null".
                    showMessage(t.message.toString())
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view. The binding must exist
        // before initData and initListener, since both use it.
        binding = FragmentVoiceControlsBinding.inflate(inflater, container, false)
        initData()
        initListener()
        return binding.root
    }
}
