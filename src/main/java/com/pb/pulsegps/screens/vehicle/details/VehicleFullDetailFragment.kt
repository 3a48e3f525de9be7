/*
 * Shows a vehicle's full details as a vertical list of rows. The rows are first filled by position
 * from a detail response fetched through VehicleViewModel, and are later refreshed from live
 * Vehicle updates. When the view is created, initData loads the row list from AppUtils and
 * attaches the adapter. It then starts observing the view model and requests details for the
 * deviceId taken from the arguments. On success the observer fills rows 0 to 15 and expands the
 * parent HomeTrackingFragment's bottom sheet, while updateDeviceData rewrites only rows 5 to 12.
 * Both paths write into the same dataList by index, so the row order returned by
 * AppUtils.getOptionList must match these positions.
 */
package com.pb.pulsegps.screens.vehicle.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pb.pulsegps.R
import com.pb.pulsegps.adapter.VehicleFullDetailsAdapter
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentVehicleDetailFullBinding
import com.pb.pulsegps.models.DetailModel
import com.pb.pulsegps.models.UserIdDeviceRequestModel
import com.pb.pulsegps.models.vehicle.Vehicle
import com.pb.pulsegps.models.vehicle.VehicleDetailResponseModel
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

@AndroidEntryPoint(BaseFragment::class)
class VehicleFullDetailFragment : Hilt_VehicleFullDetailFragment() {
    private lateinit var binding: FragmentVehicleDetailFullBinding
    private val viewModel: VehicleViewModel by viewModels()
    private lateinit var adapter: VehicleFullDetailsAdapter
    /**
     * Stays empty until initData reads the "deviceId" argument, and is sent with the stored user
     * id in the detail request.
     */
    private var deviceId = ""
    /**
     * Replaced in initData by the list from getOptionList and handed to the adapter; rows are then
     * changed in place and followed by notifyDataSetChanged rather than swapping the list.
     */
    private var dataList = ArrayList<DetailModel>()

    companion object {

        // Creates an instance with no arguments, but initData reads arguments with !!, so the
        // caller must set a bundle before the view is created or onCreateView throws.
        @JvmStatic
        fun getInstance() = VehicleFullDetailFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; binding must be set before initData, which
        // uses it at once.
        binding = FragmentVehicleDetailFullBinding.inflate(inflater, container, false)
        initData()
        initListener()
        return binding.root
    }

    override fun initData() {
        val bundle = arguments
        // A bundle without the key yields an empty device id rather than an exception.
        deviceId = bundle!!.getString("deviceId", "")
        // Requires the fragment to be hosted in HomeActivity; any other host makes the cast throw.
        dataList = AppUtils.getOptionList(activity as HomeActivity)

        binding.recyclerDetailsList.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        adapter = activity?.let {
            VehicleFullDetailsAdapter(
                it,
                dataList
            )
        }!!

        binding.recyclerDetailsList.adapter = adapter

        // Results come back only through the observer, which is registered first and then the
        // request is sent.
        observeResponse()
        getVehicleDetails()
    }

    override fun initListener() {
        // Closing only works when the parent is HomeTrackingFragment; requireParentFragment throws
        // when there is no parent fragment at all.
        binding.close.setOnClickListener {
            val parentFragment: Fragment? = requireParentFragment()
            if (parentFragment is HomeTrackingFragment) {
                parentFragment.popBackStack()
            }
        }
    }

    fun updateDeviceData(vehicle: Vehicle) {
        try {
            dataList[5].status = vehicle.status
            dataList[5].iconType = vehicle.iconType.toString()
            dataList[6].value = MarkerUtils.getFullStatusFromStatusCode(
                activity as HomeActivity,
                vehicle.status
            )
            dataList[7].value =
                DateFormatUtils.getTimeFromDate(activity as HomeActivity, vehicle.time).uppercase()
            dataList[8].value = DateFormatUtils.convertDateFormat(activity as HomeActivity, vehicle.time)
            // The unit preference decides the speed text: speed 100 gives the converted value plus
            // the mph string with miles on, otherwise "100 " plus the kph string.
            if (SessionManager.getBoolPreference("measure_unit_miles")) {
                dataList[9].value =
                    AppUtils.convertKmToMiles(vehicle.speed.toString()) + " " + getString(R.string.mph)
            } else {
                dataList[9].value = vehicle.speed.toString() + " " + getString(R.string.kph)
            }
            // Coordinates are parsed to doubles here, whereas the detail response passes them to
            // AddressUtil as they are.
            val address = AddressUtil.getAddress(
                activity as HomeActivity,
                vehicle.latitude.toDouble(),
                vehicle.longitude.toDouble()
            )
            // Longitude goes to row 10 and latitude to row 11, the same placement the detail
            // response uses.
            dataList[10].value = vehicle.longitude
            dataList[11].value = vehicle.latitude
            dataList[12].value = address
            adapter.notifyDataSetChanged()
        } catch (ex: Exception) {
            // Updates are skipped when the data can't be shown
        }
    }

    private fun getVehicleDetails() {
        // Without a connection only a message is shown; no loading state appears and nothing
        // retries the request.
        if (NetDetector.isInternetAvailable()) {
            viewModel.getVehicleDetails(
                UserIdDeviceRequestModel(
                    SessionManager.getPreference("user_id"),
                    deviceId
                )
            )
        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun observeResponse() {
        // Observed with the fragment's view as owner, so a view built again has one observer.
        viewModel.response.observe(viewLifecycleOwner) { task ->
            when (task) {
                is EventTask.Loading -> {
                    // The progress overlay stays visible until a Success or Error event hides it.
                    binding.relativeProgress.visibility = View.VISIBLE
                }
                is EventTask.Success -> {
                    binding.relativeProgress.visibility = View.GONE
                    // Success events for other tasks are ignored, but the progress overlay has
                    // already been hidden.
                    when (task.task) {
                        Task.VEHICLE_DETAIL -> {
                            val vehicle = task.data as VehicleDetailResponseModel
                            // A non-success result code shows the server message and leaves every
                            // row unchanged.
                            if (vehicle.result.code == GlobalVariable.SUCCESS) {
                                // The address is looked up before any row changes. An empty or
                                // non-numeric coordinate has no address; the rows are still filled.
                                val address = AddressUtil.getAddress(
                                    activity as HomeActivity,
                                    vehicle.details.latitude,
                                    vehicle.details.longitude
                                )
                                // Fills rows 0 to 15 by position, so the option list must hold at
                                // least 16 rows; unlike updateDeviceData, nothing here catches an
                                // out-of-range index.
                                dataList[0].value = vehicle.details.name
                                dataList[1].value =
                                    AppUtils.getVehicleTypeFromCode(
                                        activity as HomeActivity,
                                        vehicle.details.iconType.toString()
                                    )
                                dataList[2].value = vehicle.details.imei
                                dataList[3].value = vehicle.details.expirationDate
                                dataList[4].value = vehicle.details.sim
                                dataList[5].status = vehicle.details.status
                                dataList[5].iconType = vehicle.details.iconType.toString()
                                dataList[6].value = MarkerUtils.getFullStatusFromStatusCode(
                                    activity as HomeActivity,
                                    vehicle.details.status
                                )
                                dataList[7].value = DateFormatUtils.getTimeFromDate(
                                    activity as HomeActivity,
                                    vehicle.details.locTime
                                ).uppercase()
                                dataList[8].value =
                                    DateFormatUtils.convertDateFormat(
                                        activity as HomeActivity,
                                        vehicle.details.locTime
                                    )
                                // Speed is a string in this response and is appended directly,
                                // e.g. "40" becomes "40 " followed by the kph string.
                                if (SessionManager.getBoolPreference("measure_unit_miles")) {
                                    dataList[9].value =
                                        AppUtils.convertKmToMiles(vehicle.details.speed) + " " + getString(
                                            R.string.mph
                                        )
                                } else {
                                    dataList[9].value = vehicle.details.speed + " " + getString(
                                        R.string.kph
                                    )
                                }
                                dataList[10].value = vehicle.details.longitude
                                dataList[11].value = vehicle.details.latitude
                                dataList[12].value = address
                                dataList[13].value = vehicle.details.driverInfo
                                dataList[14].value = vehicle.details.vehicleInfo
                                dataList[15].value = vehicle.details.installationInfo
                                adapter.notifyDataSetChanged()
                                // The sheet is expanded only after the rows are filled and the
                                // adapter notified, so it opens with the new content.
                                val parentFragment: Fragment? = requireParentFragment()
                                if (parentFragment is HomeTrackingFragment) {
                                    parentFragment.setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
                                }
                            } else {
                                showMessage(vehicle.result.msg)
                            }
                        }
                        else -> {}
                    }
                }
                is EventTask.Error -> {
                    // An error hides the progress overlay and shows the message text; the rows
                    // keep their previous values.
                    binding.relativeProgress.visibility = View.GONE
                    showMessage(task.message.toString())
                }
            }
        }
    }
}
