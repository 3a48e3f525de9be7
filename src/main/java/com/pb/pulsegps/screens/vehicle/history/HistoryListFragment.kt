/*
 * Shows one device's trip history as a list in the tracking screen's bottom sheet, loaded page by
 * page from the view model. onCreateView builds the binding and then calls initData, which reads
 * the device from the arguments, sets up the list, starts observing the response and requests a
 * page; initListener then wires the close button and the sticky day header. Each successful page
 * is flattened into dataList, the one list that the adapter, the scroll listener and onClickTrip
 * all index by position. pageNo counts the pages asked for and is stepped back whenever a page
 * fails.
 */
package com.pb.pulsegps.screens.vehicle.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pb.pulsegps.R
import com.pb.pulsegps.adapter.TripHistoryAdapter
import com.pb.pulsegps.callbacks.HistoryCallback
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentHistoryListBinding
import com.pb.pulsegps.models.UserIdDevicePagiRequestModel
import com.pb.pulsegps.models.vehicle.History
import com.pb.pulsegps.models.vehicle.HistoryItem
import com.pb.pulsegps.models.vehicle.HistoryListResponseModel
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.screens.vehicle.VehicleViewModel
import com.pb.pulsegps.utils.DateFormatUtils
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Because the base class is named in the annotation, the class extends the generated
 * Hilt_HistoryListFragment, which stands between it and BaseFragment and makes injection,
 * including the view model, work.
 */
@AndroidEntryPoint(BaseFragment::class)
class HistoryListFragment : Hilt_HistoryListFragment(), HistoryCallback {

    companion object {
        @JvmStatic
        fun getInstance(): HistoryListFragment {
            return HistoryListFragment()
        }
    }

    private lateinit var binding: FragmentHistoryListBinding
    private val viewModel: VehicleViewModel by viewModels()

    /**
     * Only ever grows: each page is appended after the earlier ones, and it lives as long as the
     * fragment, so rows survive the view being rebuilt.
     */
    private val dataList: ArrayList<HistoryItem> = ArrayList()
    private lateinit var adapter: TripHistoryAdapter
    private lateinit var manager: LinearLayoutManager

    private var deviceId = ""
    private var deviceName = ""
    /**
     * Number of the last page requested, or 0 before any request.
     */
    private var pageNo = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHistoryListBinding.inflate(inflater, container, false)
        // initData must run before initListener because the scroll listener reads manager, a
        // lateinit that initData assigns.
        initData()
        initListener()
        return binding.root
    }

    override fun initData() {

        val bundle = arguments
        // A missing key yields an empty string, while missing arguments throw at this line.
        deviceId = bundle!!.getString("deviceId", "")
        deviceName = bundle.getString("deviceName", "")

        binding.deviceName.text = deviceName

        manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.mRecyclerView.layoutManager = manager
        // The adapter gets the same dataList instance rather than a copy, so rows appear by
        // appending to dataList and notifying the adapter. The cast requires the host activity to
        // be HomeActivity.
        adapter = TripHistoryAdapter(activity as HomeActivity, dataList, this)
        binding.mRecyclerView.adapter = adapter

        observeResponse()
        // This runs on every view creation, so returning from a trip's detail requests the next
        // page, which is appended after the rows already held.
        loadNextPageData()

        (requireParentFragment() as? HomeTrackingFragment)?.setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)

    }

    override fun initListener() {

        binding.close.setOnClickListener {
            (requireParentFragment() as? HomeTrackingFragment)?.popBackStack()
        }

        binding.mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The adapter is built on dataList, so the first visible adapter position is also
                // the index of that row in dataList.
                val first = manager.findFirstVisibleItemPosition()
                binding.txtTripHeaderDay.text = dataList[first].headerDay
                binding.txtTripHeaderCount.text = dataList[first].trips
            }
        })
    }

    override fun loadNextPageData() {
        // The request is made only when a connection is detected. The result arrives later through
        // the observer, not from this call.
        if (NetDetector.isInternetAvailable()) {
            // pageNo is advanced before the request, so the first call asks for page 1. When
            // offline it is not advanced, and a failed page steps it back, so a later retry asks
            // for the same page again.
            pageNo++
            viewModel.getTripHistory(
                UserIdDevicePagiRequestModel(
                    SessionManager.getPreference("user_id"),
                    deviceId,
                    pageNo
                )
            )
        } else {
            // No request is sent and pageNo is left unchanged, so the next call asks for the same
            // page.
            showMessage(getString(R.string.no_internet))
        }
    }

    override fun onClickTrip(position: Int) {
        val bundle = Bundle()
        bundle.putString("deviceId", deviceId)
        bundle.putString("deviceName", deviceName)
        // Only the times and the summary figures are passed to the detail screen. The row's
        // coordinates and zone fields stay behind, and "distance" carries the record's km value.
        bundle.putString("from", dataList[position].from)
        bundle.putString("to", dataList[position].to)
        bundle.putString("ignition", dataList[position].ignitionOnTime)
        bundle.putString("idle", dataList[position].idleTime)
        bundle.putString("score", dataList[position].drivingScore)
        bundle.putString("avgSpeed", dataList[position].avgSpeed)
        bundle.putString("distance", dataList[position].distance)
        bundle.putString("maxSpeed", dataList[position].maxSpeed)
        (activity as HomeActivity).loadHomeFragment(
            HistoryDetailFragment(),
            "history_detail",
            bundle
        )
    }


    private fun observeResponse() {

        // The observer is bound to the fragment's view, so a view built again (back from a trip's
        // detail) has one observer, and it sees the next page's loading, not the last page again.
        viewModel.response.observe(viewLifecycleOwner) {
            when (it) {
                is EventTask.Loading -> {
                    // Loading shows the dialog, and both Success and Error hide it. That covers
                    // every state that ends a request, including successes for other tasks.
                    showProgressDialog()
                }

                is EventTask.Success -> {
                    hideProgressDialog()

                    // The view model's response carries a task tag, and only TRIP_HISTORY results
                    // change this list. Other tasks' successes only close the dialog.
                    when (it.task) {
                        Task.TRIP_HISTORY -> {
                            // The cast relies on a TRIP_HISTORY success always carrying a
                            // HistoryListResponseModel.
                            val response = it.data as HistoryListResponseModel
                            // A transport success can still carry a failing result code, which is
                            // handled below like an error.
                            if (response.result.code == GlobalVariable.SUCCESS) {
                                // Groups are walked in response order and records in group order,
                                // so the list keeps the server's ordering.
                                for (t in 0 until response.trips.size) {
                                    val trip: History = response.trips[t]

                                    for (i in 0 until trip.record.size) {
                                        // Each record of a trip group becomes one row. Only
                                        // the group's first row has containsHeader set, and every
                                        // row carries the group's day and count, so the
                                        // scroll listener can read them from whichever row
                                        // is on top. For example, a group with 3 records
                                        // gives "- 3 " followed by the trips string on all
                                        // three rows.
                                        dataList.add(
                                            HistoryItem(
                                                containsHeader = (i == 0),
                                                headerDay = DateFormatUtils.getDayFromDate(
                                                    activity as HomeActivity, trip.from
                                                ),
                                                trips = "- " + trip.record.size + " " + getString(
                                                    R.string.trips
                                                ),
                                                from = trip.record[i].from,
                                                sLatitude = trip.record[i].sLatitude,
                                                slongitude = trip.record[i].slongitude,
                                                to = trip.record[i].to,
                                                eLatitude = trip.record[i].eLatitude,
                                                elongitude = trip.record[i].elongitude,
                                                distance = trip.record[i].km,
                                                maxSpeed = trip.record[i].maxSpeed,
                                                avgSpeed = trip.record[i].avgSpeed,
                                                idleTime = trip.record[i].idleTime,
                                                drivingScore = trip.record[i].drivingScore,
                                                ignitionOnTime = trip.record[i].ignitionOnTime,
                                                sTripInZone = trip.record[i].sTripInZone,
                                                sTripZoneName = trip.record[i].sTripZoneName,
                                                eTripInZone = trip.record[i].eTripInZone,
                                                eTripZoneName = trip.record[i].eTripZoneName
                                            )
                                        )
                                    }
                                }
                                // Redraws the whole list, because one page can add any number of
                                // rows across several groups.
                                adapter.notifyDataSetChanged()
                            } else {
                                // The page failed, so the next load asks for it again.
                                pageNo--
                                showMessage(response.result.msg)
                            }
                        }
                        else -> {}
                    }
                }

                is EventTask.Error -> {
                    hideProgressDialog()
                    // A transport error undoes the increment made before the request, the same as
                    // a failing result code, so pageNo again names the last page that loaded.
                    pageNo--
                    showMessage(it.message.toString())
                }
                else -> {}
            }
        }
    }
}
