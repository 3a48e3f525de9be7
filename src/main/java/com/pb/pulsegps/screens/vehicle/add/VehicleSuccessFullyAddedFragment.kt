/*
 * Shows a confirmation screen after a vehicle is added, nested inside a parent fragment.
 * onCreateView inflates the binding first, then fills the label and wires the close button, both
 * of which depend on binding being set. Closing asks a HomeTrackingFragment parent to refresh
 * vehicle tracking and clear its back stack; under any other parent, close does nothing.
 */
package com.pb.pulsegps.screens.vehicle.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pb.pulsegps.databinding.VehicleSuccessfullyAddedLayoutBinding
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.utils.SessionManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class VehicleSuccessFullyAddedFragment : Hilt_VehicleSuccessFullyAddedFragment() {

    private lateinit var binding: VehicleSuccessfullyAddedLayoutBinding

    companion object {
        /**
         * Lets Java callers call getInstance() without going through Companion. It attaches no
         * arguments, so the caller must set them.
         */
        @JvmStatic
        fun getInstance() = VehicleSuccessFullyAddedFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VehicleSuccessfullyAddedLayoutBinding.inflate(inflater, container, false)

        initData()
        initListener()

        return binding.root
    }

    protected fun initData() {
        // Arguments must be non-null or !! throws; a missing "name" key yields an empty string.
        val vehicleName = arguments!!.getString("name", "")
        // For example, a stored first name "Sam" and name "Truck 7" show "Sam Truck 7".
        binding.deviceName.text = SessionManager.getPreference("first_name") + " " + vehicleName

        //Expand the parent's bottom sheet
        val parentFragment = requireParentFragment()
        // requireParentFragment throws if this fragment has no parent fragment.
        if (parentFragment is HomeTrackingFragment) {
            parentFragment.setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    protected fun initListener() {
        binding.imgClose.setOnClickListener {
            val parentFragment = requireParentFragment()
            // The parent is checked again on each click rather than cached from initData.
            if (parentFragment is HomeTrackingFragment) {
                parentFragment.refreshVehicleTracking()
                parentFragment.cleanBackStack()
            }
        }
    }
}
