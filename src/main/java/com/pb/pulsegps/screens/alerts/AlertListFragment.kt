/*
 * Shows a searchable list of alerts for one device, fetched through AlertViewModel and rendered by
 * AlertListAdapter. Setup registers the response observer before sending the request, so the
 * result reaches the observer. A successful response refills the same list the adapter holds,
 * resizes the parent tracking fragment's bottom sheet and clears the notification counter. Search
 * text goes straight to the adapter's filter. Tapping an alert opens AlertDetailFragment through
 * HomeActivity.
 */
package com.pb.pulsegps.screens.alerts

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pb.pulsegps.R
import com.pb.pulsegps.adapter.AlertListAdapter
import com.pb.pulsegps.callbacks.AlertListCallback
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentAlertListBinding
import com.pb.pulsegps.models.alert.Alert
import com.pb.pulsegps.models.alert.AlertListResponseModel
import com.pb.pulsegps.models.alert.AlertRequestModel
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AlertListFragment : Hilt_AlertListFragment(), AlertListCallback {
    private lateinit var binding: FragmentAlertListBinding
    private lateinit var adapter: AlertListAdapter
    private val viewModel by viewModels<AlertViewModel>()
    /**
     * The adapter is built on this same list instance, so updates must change its contents in
     * place; assigning a new list here would leave the adapter showing the old one.
     */
    private var dataList = arrayListOf<Alert>()
    /**
     * Stays empty when the fragment has no arguments or no "deviceId" key, and is sent as is in
     * the request.
     */
    private var deviceId: String=""

    companion object {
        @JvmStatic
        fun getInstance(): AlertListFragment {
            return AlertListFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentAlertListBinding.inflate(inflater, container, false)

        // initData runs before initListener, so the adapter exists before any text change can
        // reach its filter.
        initData()
        initListener()

        return binding.root
    }

    override fun initData() {

        arguments?.let {
            // The two-argument getString returns "" when the key is absent.
            deviceId = it.getString("deviceId", "")
        }

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerAlertList.layoutManager = layoutManager
        adapter = AlertListAdapter(requireActivity(), dataList, this)
        binding.recyclerAlertList.adapter = adapter

        // Observing first means the Loading and result events from refreshAlertList are not
        // missed.
        observeResponse()
        refreshAlertList()

    }

    override fun initListener() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each keystroke re-filters the adapter against the full text typed so far.
                adapter.filter.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    private fun setBottomSheetPeekHeight() {
        // A list with two or more alerts gets the taller 200sdp peek; zero or one alert gets
        // 140sdp.
        val peekHeight = if (dataList.size > 1) {
            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._200sdp)
        } else {
            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._140sdp)
        }
        val parentFragment = requireParentFragment()
        // The peek height is applied only when the parent is a HomeTrackingFragment; any other
        // parent ignores it.
        if (parentFragment is HomeTrackingFragment) {
            parentFragment.setBottomSheetPeekHeight(peekHeight)
        }

        // The empty-state text shows only when the last successful response held no records.
        if( dataList.size == 0) {
            binding.txtNoRecords.visibility = View.VISIBLE
        } else {
            binding.txtNoRecords.visibility = View.GONE
        }
    }

    override fun onParentClick(alertData: String) {
        val bundle = Bundle()
        bundle.putString("alertData", alertData)
        (activity as HomeActivity).loadHomeFragment(
            AlertDetailFragment(),"alert_detail", bundle
        )
        // Clearing the search also resets the adapter filter through the TextWatcher.
        binding.edtSearch.setText("")
    }

    private fun refreshAlertList() {

        // With no connection, no request is made and the list keeps whatever it showed before.
        if (NetDetector.isInternetAvailable()) {

            viewModel.getAlerts(
                AlertRequestModel(
                    SessionManager.getPreference("user_id"),
                    deviceId
                )
            )
        } else {
            showMessage(getString(R.string.no_internet))
        }
    }

    private fun observeResponse() {
        viewModel.response.observe(viewLifecycleOwner) {
            when (it) {
                is EventTask.Loading -> binding.relativeProgress.visibility = View.VISIBLE
                is EventTask.Success -> {
                    binding.relativeProgress.visibility = View.GONE
                    // Only ALERT_LIST results are handled; other tasks just hide the progress
                    // view.
                    when (it.task) {
                        Task.ALERT_LIST -> {
                            val res = it.data as AlertListResponseModel
                            if (res.result.code == GlobalVariable.SUCCESS) {
                                // Replaces rather than appends, so repeated refreshes never
                                // duplicate alerts.
                                dataList.clear()
                                dataList.addAll(res.record)
                                adapter.notifyDataSetChanged()
                                setBottomSheetPeekHeight()

                                SessionManager.clearNotiCounter()
                            } else {
                                // A non-success code leaves the current list untouched and shows
                                // the server's message.
                                showMessage(res.result.msg)
                            }
                        }
                        else -> {}
                    }
                }
                is EventTask.Error -> {
                    // Hiding progress first keeps the spinner from staying visible after a failed
                    // request.
                    binding.relativeProgress.visibility = View.GONE
                    showMessage(it.message.toString())
                }
            }
        }
    }
}
