/*
 * Shows a settings panel inside a bottom sheet whose parent is a HomeTrackingFragment, letting the
 * user switch dark mode, distance unit and time format. Each choice is stored as a boolean
 * preference through SessionManager and mirrored into flags on the binding. onCreateView inflates
 * the binding, then initData restores the stored choices, registers a receiver that refreshes the
 * map name and starts observing the VehicleViewModel response; initListener then wires the
 * buttons. Navigation goes through the parent fragment only when it is a HomeTrackingFragment. The
 * receiver registered in initData must stay paired with its removal in onDestroyView.
 */
package com.pb.pulsegps.screens.settings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pb.pulsegps.R
import com.pb.pulsegps.callbacks.DialogCallback
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentSettingsBinding
import com.pb.pulsegps.dialog.CustomDialog
import com.pb.pulsegps.models.vehicle.VehicleDetailResponseModel
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.screens.vehicle.VehicleViewModel
import com.pb.pulsegps.utils.AppUtils
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SettingsFragment : Hilt_SettingsFragment(), DialogCallback {

    /**
     * Set in onCreateView; the click listeners, the receiver and the observer all write to it, so
     * they assume the view exists.
     */
    private lateinit var binding : FragmentSettingsBinding
    private val viewModel: VehicleViewModel by viewModels()

    /**
     * Kept as a field so onDestroyView can unregister the same instance that initBroadCast
     * registered.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    private var intentFilter: IntentFilter? = null

    companion object {
        @JvmStatic
        fun getInstance() : SettingsFragment {
            return SettingsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached here because the fragment manager adds the returned root
        // itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // initData runs before initListener, so the buttons already show the stored state before
        // any click can change it.
        initData()
        initListener()
        return binding.root
    }

    override fun initData() {
        initBroadCast()
        getPreferenceValues()
        observeResponse()
        // The cast assumes the host activity is a HomeActivity and throws ClassCastException
        // otherwise.
        binding.btnLanguage.text = AppUtils.getCurrentLanguage(activity as HomeActivity)
        // requireParentFragment throws if this fragment is not nested in another fragment.
        val parent = requireParentFragment()
        if (parent is HomeTrackingFragment) {
            parent.setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun initListener() {

        binding.imgClose.setOnClickListener {
            val parent = requireParentFragment()
            if (parent is HomeTrackingFragment) {
                parent.popBackStack()
            }
        }

        binding.btnLanguage.setOnClickListener {
            val parent = requireParentFragment()
            if (parent is HomeTrackingFragment) {
                // Opens the language picker in the parent's bottom sheet under the tag
                // change_language.
                parent.loadBottomSheet(
                    LanguageFragment.getInstance(),
                    "change_language",
                    null
                )
            }
        }

        binding.btnDeleteAccount.setOnClickListener {
            // Passing this as the DialogCallback routes the user's button choice back to
            // onDialogCallback.
            CustomDialog().showOkCancelDialog(
                activity as HomeActivity,
                getString(R.string.delete),
                getString(R.string.confirm_delete),
                getString(R.string.cancel),
                getString(R.string.delete),
                this
            )
        }

        binding.btnMiles.setOnClickListener {
            setMeasureUnit(true)
        }

        binding.btnKilometer.setOnClickListener {
            setMeasureUnit(false)
        }

        binding.btn12h.setOnClickListener {
            setTimeFormat(true)
        }

        binding.btn24h.setOnClickListener {
            setTimeFormat(false)
        }

        binding.btnDarkMode.setOnClickListener {
            // Writes the opposite of the stored value, so a stored true clears the dark mode flag
            // and saves false.
            val darkMode = SessionManager.getBoolPreference("dark_mode")
            if (darkMode) {
                binding.setDarkMode(false)
                SessionManager.setBoolPreferences("dark_mode", false)
            } else {
                binding.setDarkMode(true)
                SessionManager.setBoolPreferences("dark_mode", true)
            }
        }

        binding.btnShare.setOnClickListener {
            val type = "text/plain"
            // Builds the store link from the app's own package name, so the shared link follows
            // the installed package.
            val shareText = "https://play.google.com/store/apps/details?id=" + requireContext().applicationContext.packageName
            val title = getString(R.string.share_to)
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = type
            intent.putExtra(Intent.EXTRA_TEXT, shareText)
            // The chooser lets the user pick which app receives the text, titled with share_to.
            startActivity(Intent.createChooser(intent, title))
        }
        binding.btnMap.setOnClickListener {
            (activity as HomeActivity).setVisibilityOfMapOptionsScreen()
        }

    }

    /**
     * Each pair of flags is set so that exactly one is on. For example, if measure_time_24h is
     * true, the 24h flag is set and the 12h flag is cleared.
     */
    private fun getPreferenceValues() {
        binding.btnMap.text = AppUtils.getSelectedMapName(activity as HomeActivity)
        binding.setDarkMode(SessionManager.getBoolPreference("dark_mode"))
        if (SessionManager.getBoolPreference("measure_time_24h")) {
            binding.setTwelveHrs(false)
            binding.setTwentyFourHrs(true)
        } else {
            binding.setTwelveHrs(true)
            binding.setTwentyFourHrs(false)
        }
        if(SessionManager.getBoolPreference("measure_unit_miles")) {
            binding.setMiles(true)
            binding.setKilometres(false)
        } else {
            binding.setMiles(false)
            binding.setKilometres(true)
        }
    }


    private fun initBroadCast() {
        intentFilter = IntentFilter()
        // This is the only action the receiver handles.
        intentFilter!!.addAction("refreshMapView")

        // Updates the shown map name when the selected map changes
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (action == "refreshMapView") {
                    binding.btnMap.text = AppUtils.getSelectedMapName(activity as HomeActivity)
                }
            }
        }

        // The receiver is registered on the activity, so it stays active until onDestroyView
        // removes it.
        requireActivity().registerReceiver(broadcastReceiver, intentFilter)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver is removed together with the view because its callback writes to the
        // binding.
        requireActivity().unregisterReceiver(broadcastReceiver)
    }


    /**
     * When selectedMiles is true, the miles flag is set and measure_unit_miles is saved as true.
     * When it is false, kilometres is shown and false is saved.
     */
    private fun setMeasureUnit(selectedMiles : Boolean) {
        if (selectedMiles) {
            binding.setKilometres(false)
            binding.setMiles(true)
            SessionManager.setBoolPreferences("measure_unit_miles", true)
        } else {
            binding.setKilometres(true)
            binding.setMiles(false)
            SessionManager.setBoolPreferences("measure_unit_miles", false)
        }
    }

    /**
     * The preference key stores the opposite of the argument, so selected12H true saves
     * measure_time_24h as false.
     */
    private fun setTimeFormat(selected12H : Boolean) {
        if (selected12H) {
            binding.setTwentyFourHrs(false)
            binding.setTwelveHrs(true)
            SessionManager.setBoolPreferences("measure_time_24h", false)
        } else {
            binding.setTwentyFourHrs(true)
            binding.setTwelveHrs(false)
            SessionManager.setBoolPreferences("measure_time_24h", true)
        }
    }


    override fun onDialogCallback(action: String) {
        // Shows the no-internet message only when the user pressed OK and NetDetector reports no
        // connection.
        if (action == "dialog_ok" && !NetDetector.isInternetAvailable()) {
            showMessage(getString(R.string.no_internet))
        }
    }


    private fun observeResponse() {
        // The observer is tied to viewLifecycleOwner, so it stops before the binding it writes to
        // goes away.
        viewModel.response.observe(viewLifecycleOwner) { task ->
            if (task is EventTask.Loading) {
                binding.relativeProgress.visibility = View.VISIBLE
            } else if (task is EventTask.Success<*>) {
                binding.relativeProgress.visibility = View.GONE
                // Only VEHICLE_DETAIL is acted on; other successful tasks just hide the progress
                // overlay.
                when (task.task) {
                    Task.VEHICLE_DETAIL -> {
                        val response = task.data as VehicleDetailResponseModel
                        // A success code expands the parent's sheet; any other code shows the
                        // server's msg text.
                        if (response.result.code == GlobalVariable.SUCCESS) {
                            val parent = requireParentFragment()
                            if (parent is HomeTrackingFragment) {
                                parent.setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
                            }
                        } else {
                            showMessage(response.result.msg)
                        }
                    }
                    else -> {}
                }
            } else if (task is EventTask.Error) {
                // The overlay is hidden on error as well, so a failed request never leaves the
                // spinner showing.
                binding.relativeProgress.visibility = View.GONE
                showMessage(task.message.toString())
            }
        }
    }

}
