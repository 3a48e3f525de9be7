/*
 * Shows one vehicle's live details and a list of notification switches inside a bottom sheet owned
 * by HomeTrackingFragment. When the view is created it binds the list to an adapter over dataList,
 * reads deviceId from the arguments, starts observing the view model's response stream and then
 * asks for the vehicle's details. A successful details response refills dataList, fills in speed,
 * status and address, and expands the parent sheet. Tapping a switch flips that entry and sends
 * every setting back to the server, and an update result is shown only when it fails.
 */
package com.pb.pulsegps.screens.vehicle.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pb.pulsegps.R
import com.pb.pulsegps.adapter.VehicleNotiAdapter
import com.pb.pulsegps.callbacks.VehNotiCallback
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentVehicleNotificationsBinding
import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.UserIdDeviceRequestModel
import com.pb.pulsegps.models.vehicle.NotiSettings
import com.pb.pulsegps.models.vehicle.Vehicle
import com.pb.pulsegps.models.vehicle.VehicleDetailResponseModel
import com.pb.pulsegps.models.vehicle.VehicleNotiRequestModel
import com.pb.pulsegps.models.vehicle.VehicleNotification
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.screens.vehicle.VehicleViewModel
import com.pb.pulsegps.utils.AddressUtil
import com.pb.pulsegps.utils.AppUtils
import com.pb.pulsegps.utils.MarkerUtils
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class VehicleNotificationFragment : Hilt_VehicleNotificationFragment(), VehNotiCallback {
    private lateinit var binding: FragmentVehicleNotificationsBinding
    private lateinit var adapter: VehicleNotiAdapter
    /**
     * Given to the adapter in initData and afterwards only cleared and refilled in place, never
     * reassigned, so adapter positions and onClickNoti indices refer to the same entries.
     */
    private var dataList = ArrayList<VehicleNotification>()
    private val viewModel by viewModels<VehicleViewModel>()

    /**
     * Stays empty until initData reads the "deviceId" argument, and is sent with both the details
     * request and every settings update.
     */
    private var deviceId = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVehicleNotificationsBinding.inflate(inflater, container, false)
        initData()
        initListener()
        return binding.root
    }

    override fun initData() {
        val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerVehicleList.layoutManager = manager
        // The adapter gets this fragment as its VehNotiCallback, which is how row taps reach
        // onClickNoti.
        adapter = VehicleNotiAdapter(activity!!, dataList, this)
        binding.recyclerVehicleList.adapter = adapter
        // A bundle without the key yields an empty id rather than null, but arguments must exist
        // or the !! throws.
        deviceId = arguments!!.getString("deviceId", "")
        // Delay setting of bottom sheet peek height
        setBottomSheetPeekHeight()
        observeResponse()
        getVehicleNotifications()

    }
    private fun setBottomSheetPeekHeight() {
        // Runs 500 ms later, and is cancelled with the view, so a sheet closed before then sets
        // nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            val shortSheetHeight = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._125sdp)
            // requireParentFragment throws when this fragment is not a child, and the peek height
            // is set only when the parent is HomeTrackingFragment.
            val parentFragment = requireParentFragment()
            if (parentFragment is HomeTrackingFragment) {
                parentFragment.setBottomSheetPeekHeight(shortSheetHeight)
            }
        }
    }

    override fun initListener() {
    }

    fun updateDeviceData(vehicle: Vehicle) {
        try {
            val unit = SessionManager.getBoolPreference("measure_unit_miles") //false for Kph, true for Mph
            if (unit) {
                binding.vehicleSpeed.text = AppUtils.convertKmToMiles(vehicle.speed.toString())
                binding.txtUnit.text = getString(R.string.mph)
            } else {
                binding.vehicleSpeed.text = vehicle.speed.toString()
                binding.txtUnit.text = getString(R.string.kph)
            }
            binding.vehicleStatus.text =
                MarkerUtils.getFullStatusFromStatusCode(activity as HomeActivity, vehicle.status)
            binding.vehicleStatus.setTextColor(
                ContextCompat.getColor(
                    activity as HomeActivity, MarkerUtils.getColorForStatusCode(vehicle.status)
                )
            )
            val address = AddressUtil.getAddress(
                activity as HomeActivity,
                vehicle.latitude.toDouble(),
                vehicle.longitude.toDouble()
            )
            binding.txtAddress.text = address
        } catch (e: Exception) {
        }
    }

    /**
     * The result comes back through the observer as a VEHICLE_DETAIL event. When offline, only a
     * message is shown and the spinner is never made visible.
     */
    private fun getVehicleNotifications() {
        if (NetDetector.isInternetAvailable()) {
            viewModel.getVehicleDetails(
                UserIdDeviceRequestModel(SessionManager.getPreference("user_id"), deviceId)
            )
        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    /**
     * Called with the full settings list built in onClickNoti, and its reply arrives as
     * VEHICLE_NOTI_UPDATE.
     */
    private fun updateVehicleNotifications(reqModel: VehicleNotiRequestModel) {
        if (NetDetector.isInternetAvailable()) {
            viewModel.updateVehicleNotifications(reqModel)
        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun observeResponse() {
        // The observer is tied to this fragment's view, so it receives events only while that
        // view is shown.
        viewModel.response.observe(viewLifecycleOwner) { it ->
            when (it) {
                is EventTask.Loading -> {
                    // A switch update does not show the full-screen progress, so toggling leaves
                    // the list usable. Any Success or Error still hides the progress, whatever
                    // task it belongs to.
                    if (it.task != Task.VEHICLE_NOTI_UPDATE) {
                        binding.relativeProgress.visibility = View.VISIBLE
                    }
                }

                is EventTask.Success -> {
                    binding.relativeProgress.visibility = View.GONE
                    when (it.task) {
                        Task.VEHICLE_DETAIL -> { //1:success
                            val data = it.data as VehicleDetailResponseModel
                            if (data.result.code == GlobalVariable.SUCCESS) {
                                // The list is cleared, refilled from the response and then
                                // announced with notifyDataSetChanged, so a reload replaces rows
                                // instead of appending to them.
                                dataList.clear()
                                binding.setData(data.details)
                                dataList.addAll(data.notification)

                                adapter.notifyDataSetChanged()
                                // Same unit rule as updateDeviceData, but speed, latitude and
                                // longitude here come from the details model instead of a Vehicle.
                                val unit = SessionManager.getBoolPreference("measure_unit_miles") //false for Kph, true for Mph
                                if (unit) {
                                    binding.vehicleSpeed.text = AppUtils.convertKmToMiles(data.details.speed)
                                    binding.txtUnit.text = getString(R.string.mph)
                                } else {
                                    binding.vehicleSpeed.text = data.details.speed
                                    binding.txtUnit.text = getString(R.string.kph)
                                }
                                binding.vehicleStatus.text =
                                    MarkerUtils.getFullStatusFromStatusCode(activity as HomeActivity,  data.details.status)
                                binding.vehicleStatus.setTextColor(
                                    ContextCompat.getColor(
                                        activity as HomeActivity,
                                        MarkerUtils.getColorForStatusCode( data.details.status)
                                    )
                                )
                                val address = AddressUtil.getAddress(
                                    activity as HomeActivity,
                                    data.details.latitude,
                                    data.details.longitude
                                )
                                binding.txtAddress.text = address

                                // The sheet is expanded only after the details have loaded, so it
                                // opens already showing the filled header and list.
                                val parentFragment = requireParentFragment()
                                if (parentFragment is HomeTrackingFragment) {
                                    parentFragment.setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
                                }
                            } else {
                                showMessage(data.result.msg)
                            }
                        }
                        Task.VEHICLE_NOTI_UPDATE -> {
                            val data = it.data as SuccessResponseModel
                            // A successful update is silent. dataList keeps the value flipped in
                            // onClickNoti either way.
                            if (data.result.code != GlobalVariable.SUCCESS) {
                                showMessage(data.result.msg)
                            }
                        }
                        else -> Unit
                    }
                }

                is EventTask.Error -> {
                    binding.relativeProgress.visibility = View.GONE
                    // Error events are handled the same for both tasks: the progress is hidden and
                    // the message is shown.
                    showMessage(it.message.toString())
                }
            }
        }
    }

    /**
     * Sends the state of every row, not only the one tapped. For example, with three rows and
     * position 1, row 1's enable is inverted and the request carries three NotiSettings, the
     * middle one with its new value. A position outside the list flips nothing but still sends all
     * rows.
     */
    override fun onClickNoti(position: Int) {
        val notiSetting = ArrayList<NotiSettings>()
        for (d in dataList.indices) {
            if (position == d) {
                dataList[d].enable = !dataList[d].enable
            }
            notiSetting.add(NotiSettings(dataList[d].id, dataList[d].enable))
        }
        updateVehicleNotifications(
            VehicleNotiRequestModel(SessionManager.getPreference("user_id"), deviceId, notiSetting)
        )
    }

    /**
     * Creates the fragment with no arguments, so the caller must set a bundle with "deviceId"
     * before it is shown, because initData reads arguments with !!.
     */
    companion object {
        @JvmStatic
        fun getInstance() = VehicleNotificationFragment()
    }
}
