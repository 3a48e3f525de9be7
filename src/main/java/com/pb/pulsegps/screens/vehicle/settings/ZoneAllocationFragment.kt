/*
 * Lists the geofence zones allocated to one device and lets the user switch each zone's arrive and
 * leave alerts before saving them all at once. initData reads the device arguments, binds a
 * RecyclerView adapter over the shared dataList, starts observing the view model and then requests
 * the zones. A successful ZONE_LIST result refills dataList in place, expands the host's bottom
 * sheet and sizes its peek height. Adapter toggles change dataList directly, and the finish button
 * sends every zone's flags; a successful ASSIGN_GEO_FENCE asks the host to pop back.
 */
package com.pb.pulsegps.screens.vehicle.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pb.pulsegps.R
import com.pb.pulsegps.adapter.ZonesAllocationListAdapter
import com.pb.pulsegps.callbacks.ZoneAllocationCallback
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentZoneAllocationBinding
import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.UserIdDeviceRequestModel
import com.pb.pulsegps.models.zone.AssignGeoFenceRequestModel
import com.pb.pulsegps.models.zone.GeoFence
import com.pb.pulsegps.models.zone.Zone
import com.pb.pulsegps.models.zone.ZoneListResponseModel
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.screens.vehicle.add.AddVehicleViewModel
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ZoneAllocationFragment : Hilt_ZoneAllocationFragment(), ZoneAllocationCallback {

    private lateinit var binding: FragmentZoneAllocationBinding
    private val viewModel: AddVehicleViewModel by viewModels()
    private lateinit var adapter: ZonesAllocationListAdapter
    /**
     * Filled only by clear plus addAll in the ZONE_LIST handler and changed only by
     * onStatusChange; updateGeoFence reads it as the full state to send.
     */
    private var dataList = arrayListOf<Zone>()
    /**
     * Empty until initData reads the "deviceId" argument; it goes into the zone request and into
     * every GeoFence sent on save.
     */
    private var deviceId = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentZoneAllocationBinding.inflate(inflater, container, false)
        // The binding must exist first because initData writes into its views and attaches the
        // adapter.
        initData()
        initListener()
        return binding.root
    }

    override fun initData() {

        // requireArguments throws if no arguments were set, and getInstance sets none, so the
        // caller must supply them; a missing key falls back to an empty string.
        deviceId = requireArguments().getString("deviceId", "")
        val deviceName = requireArguments().getString("deviceName", "")
        val deviceImei = requireArguments().getString("deviceIMEI", "")

        binding.vehicleName.text = deviceName
        binding.vehicleImei.text = "Device IMEI: $deviceImei"

        // Setup RecyclerView
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.vehicleZonesAllocationRecyclerView.layoutManager = layoutManager
        // The cast requires the host activity to be a HomeActivity.
        adapter = ZonesAllocationListAdapter(activity as HomeActivity, dataList, this)
        binding.vehicleZonesAllocationRecyclerView.adapter = adapter

        // The observer is registered before getZonesList fires, so the ZONE_LIST result has a
        // handler when it arrives.
        observeResponse()

        getZonesList()
    }

    override fun initListener() {
        binding.llFinish.setOnClickListener {
            updateGeoFence()
        }
    }

    private fun setBottomSheetPeekHeight() {
        // Two or more zones give the taller _224sdp peek; one zone or an empty list gives _150sdp.
        val peekHeight = if (dataList.size > 1) {
            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._224sdp)
        } else {
            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._150sdp)
        }

        // requireParentFragment throws when this fragment is not nested; the height is applied
        // only under HomeTrackingFragment.
        val parentFragment = requireParentFragment()
        if (parentFragment is HomeTrackingFragment) {
            parentFragment.setBottomSheetPeekHeight(peekHeight)
        }
    }

    /**
     * Flips exactly one flag of one zone; for example position 2 with true toggles onArrive of the
     * third zone. Nothing is sent until the finish button is pressed.
     */
    override fun onStatusChange(position: Int, isChangingArriveStatus: Boolean) {
        if (isChangingArriveStatus) {
            dataList[position].onArrive = !dataList[position].onArrive
        } else {
            dataList[position].onLeave = !dataList[position].onLeave
        }
        adapter.notifyItemChanged(position)
    }

    private fun getZonesList() {
        // Without connectivity no request is made and only the message is shown.
        if (NetDetector.isInternetAvailable()) {
            viewModel.getAllocatedZonesList(
                UserIdDeviceRequestModel(
                    SessionManager.getPreference("user_id"),
                    deviceId
                )
            )
        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun updateGeoFence() {
        if (NetDetector.isInternetAvailable()) {
            // One GeoFence per zone in list order, changed or not, so the request carries the
            // whole allocation; an empty dataList still sends an empty list.
            val list = arrayListOf<GeoFence>()
            for (i in dataList.indices) {
                list.add(
                    GeoFence(
                        dataList[i].zoneId,
                        deviceId,
                        dataList[i].onArrive,
                        dataList[i].onLeave
                    )
                )
            }
            viewModel.updateGeoFence(
                AssignGeoFenceRequestModel(
                    SessionManager.getPreference("user_id"),
                    list
                )
            )
        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun observeResponse() {
        // Loading is ignored, Success is routed by its task tag, and tasks other than the two
        // below are ignored.
        viewModel.response.observe(viewLifecycleOwner) { response ->
            when (response) {
                is EventTask.Loading -> {}

                is EventTask.Success -> {
                    when (response.task) {
                        Task.ZONE_LIST -> {
                            // The ZONE_LIST payload must be a ZoneListResponseModel, otherwise the
                            // cast throws.
                            val responseModel = response.data as ZoneListResponseModel
                            if (responseModel.result.code == GlobalVariable.SUCCESS) {
                                dataList.clear()
                                dataList.addAll(responseModel.zones)
                                adapter.notifyDataSetChanged()
                                val parentFragment = requireParentFragment()
                                if (parentFragment is HomeTrackingFragment) {
                                    // The sheet is expanded first, then its peek height is sized
                                    // to the new zone count.
                                    parentFragment.setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
                                }
                                setBottomSheetPeekHeight()
                            } else {
                                showMessage(responseModel.result.msg)
                            }
                        }

                        Task.ASSIGN_GEO_FENCE -> {
                            val responseModel = response.data as SuccessResponseModel
                            if (responseModel.result.code == GlobalVariable.SUCCESS) {
                                val parentFragment = requireParentFragment()
                                if (parentFragment is HomeTrackingFragment) {
                                    // After a successful save, leaving this screen is left to the
                                    // parent fragment.
                                    parentFragment.popBackStack()
                                }
                            } else {
                                showMessage(responseModel.result.msg)
                            }
                        }

                        else -> {}
                    }
                }

                is EventTask.Error -> {
                    showMessage(response.message.toString())
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): ZoneAllocationFragment {
            // Returns an instance without arguments, so the caller has to attach deviceId,
            // deviceName and deviceIMEI before use.
            return ZoneAllocationFragment()
        }
    }

}
