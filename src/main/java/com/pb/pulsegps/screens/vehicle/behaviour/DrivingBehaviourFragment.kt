/*
 * Shows one vehicle's driving summary: its name, status and address, statistics for a chosen
 * period, and a bar chart of distance per dated record. When the view is created, initData reads
 * the device id argument and sets unit labels from the miles preference. It then sends three
 * requests through VehicleViewModel, and observeResponse fills the views from the single response
 * stream according to each result's task. The filter popup sends only the statistics request
 * again, with a period code from "0" to "6". Graph records are kept in statsArray, which setData
 * turns into bars at indexes 0..n-1, labelled by getChartLabel in the same order.
 */
package com.pb.pulsegps.screens.vehicle.behaviour

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.components.YAxis.YAxisLabelPosition
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pb.pulsegps.R
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentDrivingBehaviourBinding
import com.pb.pulsegps.models.UserIdDeviceRequestModel
import com.pb.pulsegps.models.vehicle.StatisticsGraph
import com.pb.pulsegps.models.vehicle.StatisticsGraphResponseModel
import com.pb.pulsegps.models.vehicle.StatisticsRequestModel
import com.pb.pulsegps.models.vehicle.StatisticsResponseModel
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

/**
 * The annotation argument makes BaseFragment the superclass of the Hilt_ base, so the overridden
 * initData and initListener and the inherited showMessage come from BaseFragment through it.
 */
@AndroidEntryPoint(BaseFragment::class)
class DrivingBehaviourFragment : Hilt_DrivingBehaviourFragment() {

    private lateinit var binding: FragmentDrivingBehaviourBinding
    private val viewModel: VehicleViewModel by viewModels()
    /**
     * Stays empty until initData reads the argument, and every request sends whatever value it
     * holds at that moment.
     */
    private var deviceId = ""
    /**
     * The only data setData, getBarEntryList and getChartLabel read, so bars and labels always
     * come from the same list in the same order.
     */
    private var statsArray = ArrayList<StatisticsGraph>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initData and initListener run, because both write to its
        // views straight away.
        binding = FragmentDrivingBehaviourBinding.inflate(inflater, container, false)
        initData()
        initListener()
        return binding.root
    }

    override fun initData() {

        // requireArguments throws on a null bundle, so a fragment made by getInstance needs a
        // bundle attached before it is added; a bundle without the key gives an empty id.
        deviceId = requireArguments().getString("deviceId", "")
        // The same preference is read again in updateDeviceData and in the statistics handler, so
        // labels and values follow one setting; changing it later only affects values drawn after
        // the change.
        val isMilesSelected = SessionManager.getBoolPreference("measure_unit_miles")
        if (isMilesSelected) {

            binding.txtUnit.text = getString(R.string.mph)
            binding.averageSpeedKph.text = getString(R.string.avg_speed_mph)
            binding.totalDistanceKm.text = getString(R.string.total_distance_miles)
            binding.lastSevenDays.text =
                getString(R.string.last_7days) + " - " + getString(R.string.total_distance_miles)
        } else {
            binding.averageSpeedKph.text = getString(R.string.avg_speed_kph)
            binding.totalDistanceKm.text = getString(R.string.total_distance_km)
            binding.txtUnit.text = (getString(R.string.kph))
            binding.lastSevenDays.text =
                getString(R.string.last_7days) + " - " + getString(R.string.total_distance_km)
        }
        // The observer is attached before the three requests are sent, so their results reach it.
        // Their Loading events come before the view has started, so it sees the last of them.
        observeResponse()
        getVehicleDetails()
        getGraphDetails()
        // Sends the same code as the today menu item, so the first statistics load covers that
        // period.
        getStatistics("0")
    }

    override fun initListener() {

        binding.relativeFilter.setOnClickListener {

            // The cast means the fragment only works while hosted by HomeActivity; under any other
            // activity it throws ClassCastException when tapped.
            val popup = PopupMenu((activity as HomeActivity), binding.relativeFilter)
            popup.menuInflater.inflate(R.menu.statis_options, popup.menu)
            // Each menu id maps to one period code string, which is passed unchanged in
            // StatisticsRequestModel; the fragment itself attaches no meaning to the codes.
            popup.setOnMenuItemClickListener { item: MenuItem? ->

                when (item!!.itemId) {


                    R.id.today -> {
                        getStatistics("0")
                    }
                    R.id.yesterday -> {
                        getStatistics("1")
                    }
                    R.id.thisWeek -> {
                        getStatistics("2")
                    }
                    R.id.lastWeek -> {
                        getStatistics("3")
                    }
                    R.id.last7Days -> {
                        getStatistics("4")
                    }
                    R.id.thisMonth -> {
                        getStatistics("5")
                    }
                    R.id.lastMonth -> {
                        getStatistics("6")
                    }
                }
                // The title is set even for an id that matches no branch, in which case the label
                // changes but no request is sent.
                binding.txtFilter.text = item.title

                // Returning true marks the click as handled.
                return@setOnMenuItemClickListener true
            }

            popup.show()

        }
    }

    /**
     * Fills the header from a Vehicle object, converting speed to miles when that preference is
     * set. Any exception, such as the HomeActivity cast failing, stops the remaining steps
     * silently, so fields after the failing one keep their previous text.
     */
    fun updateDeviceData(vehicle: Vehicle) {

        try {

            binding.deviceName.text = vehicle.deviceName
            binding.vehicleStatus.text = (MarkerUtils.getFullStatusFromStatusCode(
                (activity as HomeActivity),
                vehicle.status
            ))
            binding.vehicleStatus.setTextColor(
                ContextCompat.getColor(
                    (activity as HomeActivity),
                    MarkerUtils.getColorForStatusCode(vehicle.status)
                )
            )

            if (SessionManager.getBoolPreference("measure_unit_miles")) {

                binding.vehicleSpeed.text =
                    AppUtils.convertKmToMiles(vehicle.speed.toString())
                binding.txtUnit.text = getString(R.string.mph)
            } else {
                binding.vehicleSpeed.text = vehicle.speed.toString()
                binding.txtUnit.text = getString(R.string.kph)
            }
            val address = AddressUtil.getAddress(
                (activity as HomeActivity),
                vehicle.latitude.toDouble(),
                vehicle.longitude.toDouble()
            )

            binding.txtAddress.text = address


        } catch (e: Exception) {


        }

    }


    /**
     * When offline, nothing is sent and only a message is shown, so the views keep whatever they
     * showed before.
     */
    private fun getVehicleDetails() {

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

    /**
     * filter is the period code chosen in the popup or the initial "0"; the user id comes from the
     * session at call time.
     */
    private fun getStatistics(filter: String) {

        if (NetDetector.isInternetAvailable()) {

            viewModel.getStatistics(
                StatisticsRequestModel(
                    SessionManager.getPreference("user_id"),
                    deviceId,
                    filter
                )
            )
        } else {

            showMessage(getString(R.string.no_internet))
        }
    }

    private fun getGraphDetails() {
        if (NetDetector.isInternetAvailable()) {
            viewModel.getGraphDetails(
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

        // The observer is bound to this fragment's view, so a view built again has one observer.
        // All three requests report through this one stream and are told apart by it.task.
        viewModel.response.observe(viewLifecycleOwner) {

            // All three requests share one progress overlay, so the first Success or Error hides
            // it even while another request may still be running.
            when (it) {

                is EventTask.Loading -> {
                    binding.relativeProgress.visibility = View.VISIBLE
                }
                is EventTask.Success -> {

                    binding.relativeProgress.visibility = View.GONE
                    when (it.task) {

                        Task.VEHICLE_DETAIL -> {


                            // The cast relies on each task carrying its own response model type; a
                            // mismatch would throw ClassCastException.
                            val response = it.data as VehicleDetailResponseModel
                            if (response.result.code == GlobalVariable.SUCCESS) {

                                binding.deviceName.text =
                                    response.details.name
                                binding.vehicleStatus.text = (MarkerUtils.getFullStatusFromStatusCode(
                                    (activity as HomeActivity),
                                    response.details.status
                                ))
                                binding.vehicleStatus.setTextColor(
                                    ContextCompat.getColor(
                                        (activity as HomeActivity),
                                        MarkerUtils.getColorForStatusCode(response.details.status)
                                    )
                                )
                                val address = AddressUtil.getAddress(
                                    (activity as HomeActivity),
                                    response.details.latitude,
                                    response.details.longitude
                                )

                                binding.txtAddress.text = address
                                // requireParentFragment throws unless this fragment is nested in
                                // another fragment; when the parent is HomeTrackingFragment, its
                                // bottom sheet is expanded to show the loaded details.
                                if (requireParentFragment() is HomeTrackingFragment) {

                                    (requireParentFragment() as HomeTrackingFragment).setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
                                }

                            } else {

                                showMessage(response.result.msg)
                            }

                        }

                        Task.VEHICLE_STATS -> {

                            val response = it.data as StatisticsResponseModel

                            if (response.result.code == GlobalVariable.SUCCESS) {
                                // Only the first statistics entry is shown; engOnTime1 is treated
                                // as minutes and turned into display text by DateFormatUtils.
                                binding.txtIgnition.text =
                                    DateFormatUtils.calculateTimeFromMinutes(
                                        (activity as HomeActivity),
                                        response.statistics[0].engOnTime1
                                    )
                                binding.txtStops.text = response.statistics[0].totalStops
                                binding.txtTrips.text = response.statistics[0].tripCount


                                if (SessionManager.getBoolPreference("measure_unit_miles")) {

                                    // Only the maximum speed gets a unit suffix here; average
                                    // speed and distance are bare numbers because their labels,
                                    // set in initData, already name the unit.
                                    binding.txtSpeed.text = AppUtils.convertKmToMiles(
                                        response.statistics[0].maxSpeed
                                    ) + getString(R.string.mi_h)
                                    binding.txtAvgSpeed.text = AppUtils.convertKmToMiles(
                                        response.statistics[0].avgSpeed
                                    )

                                    binding.txtDistance.text = AppUtils.convertKmToMiles(
                                        response.statistics[0].distance
                                    )

                                } else {
                                    binding.txtSpeed.text = response.statistics[0].maxSpeed + getString(R.string.km_h)
                                    binding.txtAvgSpeed.text =
                                        response.statistics[0].avgSpeed
                                    binding.txtDistance.text =
                                        response.statistics[0].distance
                                }
                            } else {

                                showMessage(response.result.msg)
                            }
                        }

                        Task.VEHICLE_STATS_GRAPH -> {

                            val response = it.data as StatisticsGraphResponseModel

                            if (response.result.code == GlobalVariable.SUCCESS) {

                                // setData rebuilds the chart from the whole of statsArray, which
                                // holds this response's records only, so a repeated request (the
                                // view built again) does not add its bars twice.
                                statsArray.clear()
                                statsArray.addAll(response.record)

                                // Redraws the chart from the records just stored.
                                setData()
                            } else {

                                showMessage(response.result.msg)
                            }

                        }


                        else -> {}
                    }

                }
                is EventTask.Error -> {
                    binding.relativeProgress.visibility = View.GONE
                    // The error's message is shown as text and the overlay is hidden, whichever
                    // request failed.
                    showMessage(it.message.toString())
                }
                else -> {}
            }
        }

    }


    /**
     * X positions here are timestamps from convertDateToTimeStamp, turned back into dates by
     * XAxisTimeFormatter.
     */
    private fun setChartLibrary() {
        val barEntries: ArrayList<BarEntry> = ArrayList()
        val dates = java.util.ArrayList<Any>()
        for (i in statsArray.indices) {
            val date = statsArray[i].date
            val value = statsArray[i].distance
            val timestamp = DateFormatUtils.convertDateToTimeStamp(date)
            barEntries.add(BarEntry(timestamp, value))
            dates.add(statsArray[i].date)
        }
        val barDataSet1 = BarDataSet(barEntries, "Distance")
        barDataSet1.color = Color.parseColor("#7ABBCF")
        barDataSet1.setBarBorderWidth(20.0f)
        barDataSet1.setBarBorderColor(Color.parseColor("#7ABBCF"))

        val l: Legend = binding.statsGraph.getLegend()
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        val xAxis = binding.statsGraph.getXAxis()
        xAxis.setTextSize(8f)
        xAxis.setDrawGridLines(false)
        xAxis.setTextColor(Color.BLACK)
        xAxis.position = XAxisPosition.BOTTOM
        xAxis.valueFormatter = XAxisTimeFormatter()
        val rightYAxis: YAxis = binding.statsGraph.getAxisRight()
        val leftYAxis: YAxis = binding.statsGraph.getAxisLeft()
        leftYAxis.setDrawGridLines(false)
        rightYAxis.setTextSize(8f)
        rightYAxis.textColor = Color.TRANSPARENT
        leftYAxis.textColor = Color.BLACK
        rightYAxis.setDrawGridLines(false)
        rightYAxis.setPosition(YAxisLabelPosition.OUTSIDE_CHART)
        val description = binding.statsGraph.description
        description.text = ""
        binding.statsGraph.animateY(1500)
        val data = BarData(barDataSet1)


        binding.statsGraph.setData(data)


    }


    /**
     * Turns an axis position back into a date string by truncating the float to a long timestamp
     * for DateFormatUtils.
     */
    class XAxisTimeFormatter : ValueFormatter() {

        override fun getAxisLabel(value: Float, axis: AxisBase?): String {

            return DateFormatUtils.convertTimeStampToDate(value.toLong())


        }

    }

    /**
     * Rebuilds the chart so each record i becomes a bar at x = i. IndexAxisValueFormatter maps x
     * back to label i, so three records give bars at 0, 1 and 2 labelled with their own dates. The
     * axis settings come after setData and invalidate; animateY at the end redraws with them
     * applied. Touch is disabled, so the chart cannot be scrolled or zoomed.
     */
    private fun setData() {

        val set3 = BarDataSet(getBarEntryList(), "Distance")
        set3.color = Color.parseColor("#7ABBCF")

        set3.barBorderColor = Color.parseColor("#7ABBCF")
        set3.setDrawValues(true)


        val data = BarData(set3)

        binding.statsGraph.setData(data)
        binding.statsGraph.invalidate()

        binding.statsGraph.axisRight.setDrawGridLines(false)
        binding.statsGraph.axisLeft.setDrawGridLines(false)
        binding.statsGraph.xAxis.setDrawGridLines(false)

        val right = binding.statsGraph.axisRight
        right.isEnabled = false
        right.textSize = 8f


        binding.statsGraph.setTouchEnabled(false)
        val months = ArrayList<String>()
        months.add("Mon")
        months.add("Tue")
        months.add("Wed")
        months.add("Thu")
        months.add("Fri")
        months.add("Sat")
        months.add("Today")
        binding.statsGraph.xAxis.valueFormatter = IndexAxisValueFormatter(getChartLabel())
        val x = binding.statsGraph.xAxis
        x.position = XAxisPosition.BOTTOM
        x.textSize = 8f

        binding.statsGraph.description.isEnabled = false

        binding.statsGraph.animateY(1500)

    }


    /**
     * Bar x values are list positions rather than dates, which is what lets the index formatter in
     * setData label them.
     */
    private fun getBarEntryList(): ArrayList<BarEntry> {
        val entries = ArrayList<BarEntry>()
        for (i in statsArray.indices) {
            entries.add(BarEntry(i.toFloat(), statsArray[i].distance))
        }
        return entries
    }


    /**
     * Builds one label per record in statsArray order; requireContext throws if the fragment is
     * detached, which holds while the view-bound observer calls it.
     */
    private fun getChartLabel(): ArrayList<String> {
        val arrayList = ArrayList<String>()
        for (i in statsArray.indices) {
            arrayList.add(
                DateFormatUtils.getDateMonthFromDate(
                    requireContext(),
                    statsArray[i].date
                )
            )
        }

        return arrayList
    }

    /**
     * getInstance attaches no arguments, so the caller must supply the deviceId bundle that
     * initData requires.
     */
    companion object {
        @JvmStatic
        fun getInstance(): DrivingBehaviourFragment {
            return DrivingBehaviourFragment()
        }
    }
}
