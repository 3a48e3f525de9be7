/*
 * Shows the user's vehicles as a searchable list inside a bottom sheet owned by the parent
 * HomeTrackingFragment, with favourites kept at the top. onCreateView inflates the binding, then
 * initData attaches the adapter to dataList, subscribes to the view model's response stream and
 * requests the list; initListener sends search text to the adapter's filter. List responses
 * rebuild dataList through sortFavoritesToTop, updateDeviceData patches status and speed in place,
 * and onFavoriteClick flips the flag locally while the request is sent.
 */
package com.pb.pulsegps.screens.vehicle

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pb.pulsegps.R
import com.pb.pulsegps.adapter.VehicleListAdapter
import com.pb.pulsegps.callbacks.VehicleListCallback
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentVehicleListBinding
import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.UserIdRequestModel
import com.pb.pulsegps.models.vehicle.Vehicle
import com.pb.pulsegps.models.vehicle.VehicleFavRequestModel
import com.pb.pulsegps.models.vehicle.VehicleListResponseModel
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.screens.vehicle.details.VehicleDetailFragment
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class VehicleListFragment : Hilt_VehicleListFragment(), VehicleListCallback {
    private val viewModel: VehicleViewModel by viewModels()
    private lateinit var binding: FragmentVehicleListBinding
    private lateinit var adapter: VehicleListAdapter
    /**
     * Handed to the adapter in initData and only ever changed in place, never reassigned; each
     * change to it is followed by notifyDataSetChanged.
     */
    private var dataList: ArrayList<Vehicle> = ArrayList()

    companion object {
        @JvmStatic
        fun getInstance(): VehicleListFragment {
            return VehicleListFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVehicleListBinding.inflate(inflater, container, false)
        initData()
        initListener()
        return binding.root
    }

    override fun initData() {
        binding.recyclerVehicleList.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        // The fragment itself is the row callback, so taps come back to onFavoriteClick and
        // onParentClick.
        adapter = VehicleListAdapter(activity as Context, dataList, this)
        binding.recyclerVehicleList.adapter = adapter
        observeResponse()
        refreshVehiclesList()
    }

    override fun initListener() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                adapter.filter.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}

        })
    }

    private fun setBottomSheetPeekHeight() {
        // More than one vehicle gets the taller 227sdp peek; zero or one vehicle gets 153sdp.
        val peekHeight = if (dataList.size > 1) {
            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._227sdp)
        } else {
            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._153sdp)
        }

        // requireParentFragment throws when this fragment has no parent fragment; the peek height
        // is only applied when the parent is HomeTrackingFragment.
        val fragment = requireParentFragment()
        if (fragment is HomeTrackingFragment) {
            fragment.setBottomSheetPeekHeight(peekHeight)
        }

        // The empty-state text is toggled here as well, so this must run after dataList is
        // refilled.
        if (dataList.size == 0) {
            binding.txtNoRecords.visibility = View.VISIBLE
        } else {
            binding.txtNoRecords.visibility = View.GONE
        }
    }

    /**
     * Matches incoming entries to existing rows by imei with a nested scan; imeis not already in
     * dataList are ignored and row order is kept, so favourites stay on top. If two incoming
     * entries share an imei, the later one wins. Any exception, such as adapter not yet
     * initialised, is only logged.
     */
    fun updateDeviceData(vehicleList: ArrayList<Vehicle>) {
        try {
            for (j in vehicleList.indices) {
                for (i in dataList.indices) {
                    if (vehicleList[j].imei == dataList[i].imei) {
                        dataList[i].status = vehicleList[j].status
                        dataList[i].speed = vehicleList[j].speed
                    }
                }
            }
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            Log.e("Vehicle Error", "${e.message}")
        }
    }

    private fun refreshVehiclesList() {
        // When offline no request is made and the current list stays on screen.
        if (NetDetector.isInternetAvailable()) {
            viewModel.getVehicleList(
                UserIdRequestModel(SessionManager.getPreference("user_id"))
            )
        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun observeResponse() {
        viewModel.response.observe(viewLifecycleOwner, Observer { taskEvent ->
            when (taskEvent) {
                is EventTask.Loading -> {
                    // Favourite toggles skip the progress overlay because the row has already
                    // changed locally; every Success or Error hides it again.
                    if (taskEvent.task != Task.VEHICLE_FAVORITE) binding.relativeProgress.visibility =
                        View.VISIBLE
                }

                is EventTask.Success -> {
                    binding.relativeProgress.visibility = View.GONE
                    when (taskEvent.task) {
                        Task.VEHICLE_LIST -> {
                            val responseModel = taskEvent.data as VehicleListResponseModel
                            if (responseModel.result.code == GlobalVariable.SUCCESS) {
                                // set Favorites to top
                                val tempList = ArrayList<Vehicle>()
                                // A copy is sorted so dataList can be cleared and refilled from
                                // it.
                                tempList.addAll(responseModel.record)
                                sortFavoritesToTop(tempList)
                                // Called after sorting so the size check reflects the new list.
                                setBottomSheetPeekHeight()
                            } else {
                                showMessage(responseModel.result.msg)
                            }
                        }

                        Task.VEHICLE_FAVORITE -> {
                            val responseModel = taskEvent.data as SuccessResponseModel
                            // Only failures are reported; the flag flipped in onFavoriteClick is
                            // left as it is.
                            if (responseModel.result.code != GlobalVariable.SUCCESS) {
                                showMessage(responseModel.result.msg)
                            }
                        }

                        else -> {

                        }
                    }
                }

                is EventTask.Error -> {
                    binding.relativeProgress.visibility = View.GONE
                    showMessage(taskEvent.message.toString())
                }

                else -> {

                }
            }
        })
    }

    /**
     * A stable partition: order within each group is kept, so [A, B*, C, D*] with * as favourite
     * becomes [B*, D*, A, C]. Passing dataList itself works because every item is copied into
     * favorites or others before the clear.
     */
    private fun sortFavoritesToTop(tempList: ArrayList<Vehicle>) {
        val favorites = ArrayList<Vehicle>()
        val others = ArrayList<Vehicle>()
        for (i in tempList.indices) {
            if (tempList[i].isFavourite)
                favorites.add(tempList[i])
            else others.add(tempList[i])
        }

        dataList.clear()
        dataList.addAll(favorites)
        dataList.addAll(others)
        adapter.notifyDataSetChanged()
    }

    /**
     * position indexes dataList directly; the request carries the negated current flag, the new
     * value the user chose.
     */
    override fun onFavoriteClick(position: Int) {
        if (NetDetector.isInternetAvailable()) {
            viewModel.makeFavUnFavVehicle(
                VehicleFavRequestModel(
                    SessionManager.getPreference("user_id"),
                    dataList[position].deviceId.toString(),
                    !dataList[position].isFavourite
                )
            )
            // Flipped after the request is built so both use the same new value, then the re-sort
            // moves the row into its group.
            dataList[position].isFavourite = !dataList[position].isFavourite
            sortFavoritesToTop(dataList)
        } else showMessage(getString(R.string.no_internet))
    }

    override fun onParentClick(deviceId: Int, deviceName: String, deviceIMEI: String) {
        // Keys read by VehicleDetailFragment; the detail screen only opens when the parent is
        // HomeTrackingFragment.
        val bundle = Bundle()
        bundle.putInt("deviceId", deviceId)
        bundle.putString("deviceName", deviceName)
        bundle.putString("deviceIMEI", deviceIMEI)
        val fragment = requireParentFragment()
        if (fragment is HomeTrackingFragment) {
            fragment.loadBottomSheet(
                VehicleDetailFragment.getInstance(), "vehicle_detail", bundle
            )
        }
        // Clearing the text fires the watcher, which runs the adapter filter with an empty query.
        binding.edtSearch.setText("")
    }
}
