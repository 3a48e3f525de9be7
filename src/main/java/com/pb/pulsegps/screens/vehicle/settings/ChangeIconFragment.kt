/*
 * Lets the user pick a new icon for one vehicle and sends that choice to the server through
 * VehicleViewModel. onCreateView inflates the layout, then initData reads the "deviceId" argument,
 * fills the list with the icons from AppUtils, subscribes to the view model's response and expands
 * the parent's bottom sheet. A tap on a row goes to updateIcon, which checks connectivity and then
 * posts the request. The observer switches the progress overlay and, when the server returns the
 * success code, refreshes the parent's tracking view and pops back. The bottom-sheet, refresh and
 * close calls on the parent run only when the parent fragment is a HomeTrackingFragment.
 */
package com.pb.pulsegps.screens.vehicle.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pb.pulsegps.R
import com.pb.pulsegps.adapter.VehicleIconAdapter
import com.pb.pulsegps.callbacks.RecyclerItemClickListener
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentChangeIconBinding
import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.vehicle.ChangeIconRequestModel
import com.pb.pulsegps.models.vehicle.VehicleIconModel
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.screens.vehicle.VehicleViewModel
import com.pb.pulsegps.utils.AppUtils
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Naming BaseFragment makes the generated Hilt_ChangeIconFragment extend it, so this class
 * inherits initData, initListener and showMessage through that generated class.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChangeIconFragment : Hilt_ChangeIconFragment() {

    private lateinit var binding: FragmentChangeIconBinding
    /**
     * viewModels() scopes the view model to this fragment, so its response data lasts only as long
     * as this fragment does.
     */
    private val viewModel: VehicleViewModel by viewModels()
    private lateinit var adapter: VehicleIconAdapter

    private var deviceId = ""
    /**
     * The adapter gets this same list instance, and tap positions index straight into it, so the
     * list and the rows must stay in step.
     */
    private var dataList = ArrayList<VehicleIconModel>()

    companion object {
        @JvmStatic
        fun getInstance(): ChangeIconFragment {
            return ChangeIconFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentChangeIconBinding.inflate(inflater, container, false)

        initData()
        initListener()
        return binding.root
    }

    override fun initData() {
        // With no arguments bundle, this throws; with the bundle but no key, deviceId becomes an
        // empty string.
        deviceId = arguments!!.getString("deviceId", "")
        // This cast throws unless the fragment is hosted in HomeActivity.
        dataList = AppUtils.getVehicleIconList(activity as HomeActivity)
        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerIcon.layoutManager = layoutManager
        adapter = VehicleIconAdapter(activity as Context, dataList)
        binding.recyclerIcon.adapter = adapter
        observeResponse()
        // requireParentFragment throws if this is not a child fragment; the type check only
        // decides whether the sheet is expanded.
        if (this.requireParentFragment() is HomeTrackingFragment) {
            (this@ChangeIconFragment.requireParentFragment() as HomeTrackingFragment).setBottomSheetState(
                BottomSheetBehavior.STATE_EXPANDED
            )
        }
    }

    override fun initListener() {
        binding.close.setOnClickListener {
            if (this.requireParentFragment() is HomeTrackingFragment) {
                (this@ChangeIconFragment.requireParentFragment() as HomeTrackingFragment).popBackStack()
            }
        }

        // Taps are caught by a touch listener rather than by the adapter, and the reported
        // position is used as an index into dataList.
        binding.recyclerIcon.addOnItemTouchListener(
            RecyclerItemClickListener(context, object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    updateIcon(dataList[position].iconId)
                }
            })
        )
    }

    private fun updateIcon(iconCode: String) {
        // When offline, no request is made and only the message is shown.
        if (NetDetector.isInternetAvailable()) {
            viewModel.setVehicleIcon(
                ChangeIconRequestModel(
                    SessionManager.getPreference("user_id"), deviceId, iconCode
                )
            )
        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun observeResponse() {
        // A new observer is added each time initData runs; it is tied to this fragment's view, so
        // it goes with that view.
        viewModel.response.observe(viewLifecycleOwner, object : Observer<EventTask<*>?> {
            override fun onChanged(event: EventTask<*>?) {
                // A Loading event shows the overlay, and both Success and Error hide it again.
                when (event) {
                    is EventTask.Loading -> {
                        binding.relativeProgress.visibility = View.VISIBLE
                    }

                    is EventTask.Success -> {
                        binding.relativeProgress.visibility = View.GONE
                        // Other tasks on the shared response stream only hide the overlay.
                        when (event.task) {
                            Task.VEHICLE_ICON -> {
                                val response = event.data as SuccessResponseModel
                                // Any code other than GlobalVariable.SUCCESS shows the server's
                                // message and leaves this screen open for another choice.
                                if (response.result.code == GlobalVariable.SUCCESS) {
                                    if (this@ChangeIconFragment.requireParentFragment() is HomeTrackingFragment) {
                                        (this@ChangeIconFragment.requireParentFragment() as HomeTrackingFragment).refreshVehicleTracking()
                                        (this@ChangeIconFragment.requireParentFragment() as HomeTrackingFragment).popBackStack()
                                    }
                                } else {
                                    showMessage(response.result.msg)
                                }
                            }

                            else -> {}
                        }
                    }

                    is EventTask.Error -> {
                        binding.relativeProgress.visibility = View.GONE
                        // If the error has no message, toString() shows the text "null".
                        showMessage(event.message.toString())
                    }

                    else -> {}
                }
            }
        })
    }
}
