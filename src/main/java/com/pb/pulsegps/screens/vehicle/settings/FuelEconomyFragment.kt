/*
 * Shows a form for editing a vehicle's fuel type, fuel price and city and highway mileage,
 * prefilled from the fragment arguments, and submits it through VehicleViewModel. onCreateView
 * inflates the binding first, then runs initData and initListener, because both read and write
 * views through it. initData also registers the observer on the view model's response, so results
 * arrive here. Save checks the spinner and the three fields, maps the spinner position to a fuel
 * code, and sends the request. A successful FUEL_ECONOMY result pops the parent
 * HomeTrackingFragment; any other outcome shows a message.
 */
package com.pb.pulsegps.screens.vehicle.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pb.pulsegps.R
import com.pb.pulsegps.adapter.SpinnerArrayAdapter
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentFuelEconomyBinding
import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.vehicle.FuelEconomyRequestModel
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.screens.vehicle.VehicleViewModel
import com.pb.pulsegps.utils.AppUtils
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class FuelEconomyFragment:Hilt_FuelEconomyFragment() {

    private lateinit var binding: FragmentFuelEconomyBinding
    private val viewModel: VehicleViewModel by viewModels()

    /**
     * Holds "p" or "d". It is set only by the Save click before updateFuelEconomy reads it.
     */
    private var selectedFuelType = ""

    /**
     * Comes from the "deviceId" argument and is sent with every save request.
     */
    private var deviceId = ""

    companion object {

        @JvmStatic
        fun getInstance(): FuelEconomyFragment {
            return FuelEconomyFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        binding = FragmentFuelEconomyBinding.inflate(
            inflater, container, false
        )
        initData()
        initListener()
        return binding.root
    }

    override fun initData() {

        val bundle = arguments
        // The !! throws if the fragment was created without arguments. A missing key gives an
        // empty string instead.
        deviceId = bundle!!.getString("deviceId", "")
        val fuelType = bundle.getString("fuelType", "")
        // getInt returns 0 for missing keys, so the fields then show "0" and pass the emptiness
        // checks on save.
        val fuelCost = bundle.getInt("fuelPrice")
        val mileageCity = bundle.getInt("mileageCity")
        val mileageHighway = bundle.getInt("mileageHighway")

        binding.edtPrice.setText(fuelCost.toString())
        binding.edtCity.setText(mileageCity.toString())
        binding.edtHighway.setText(mileageHighway.toString())

        val currency = SessionManager.getPreference("currency")
        val prefix = AppUtils.getCurrencySymbol(currency)
        binding.txtLabelCurrency.text = prefix

        SpinnerArrayAdapter(activity as HomeActivity, binding.spinnerFuel, AppUtils.getFuelType(activity as HomeActivity),
            R.layout.spinneritem, true, R.color.grey_black, R.color.light_grey
        ).setAdapter()

        // Position 0 is the unselected entry. For example, "P" lowercases to "p" and selects
        // position 1, while an empty or unknown code selects 0, so the user must pick a type
        // before saving.
        when (fuelType.lowercase()) {
            "p" -> binding.spinnerFuel.setSelection(1)
            "d" -> binding.spinnerFuel.setSelection(2)
            else -> binding.spinnerFuel.setSelection(0)
        }

        observeResponse()

        // requireParentFragment throws unless this fragment is nested in another fragment. Only a
        // HomeTrackingFragment parent gets its bottom sheet expanded.
        val parentFrag = requireParentFragment()
        if (parentFrag is HomeTrackingFragment) {
            parentFrag.setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun initListener() {

        // Closing only works under a HomeTrackingFragment parent; under any other parent the click
        // does nothing.
        binding.close.setOnClickListener {
            val parentFrag = requireParentFragment()
            if (parentFrag is HomeTrackingFragment) {
                parentFrag.popBackStack()
            }
        }

        binding.btnSave.setOnClickListener {
            // Position 0 is rejected here, so the when below always assigns a code when the
            // spinner offers just the positions it maps.
            if (binding.spinnerFuel.selectedItemPosition == 0) {
                showMessage(getString(R.string.empty_fuel_type))
                return@setOnClickListener
            }
            when (binding.spinnerFuel.selectedItemPosition) {
                1 -> selectedFuelType = "p"
                2 -> selectedFuelType = "d"
            }

            // Only emptiness is checked; the contents of the three fields are not validated here.
            if (binding.edtPrice.text.isEmpty()) {
                showMessage(getString(R.string.empty_fuel_price))
                return@setOnClickListener
            }

            if (binding.edtCity.text.isEmpty()) {
                showMessage(getString(R.string.empty_mileage_city))
                return@setOnClickListener
            }

            if (binding.edtHighway.text.isEmpty()) {
                showMessage(getString(R.string.empty_mileage_highway))
                return@setOnClickListener
            }
            updateFuelEconomy()
        }
    }

    private fun updateFuelEconomy() {
        if (NetDetector.isInternetAvailable()) {
            // The price is sent as an Int parsed from the text, while both mileages are sent as
            // the raw strings.
            viewModel.setFuelEconomy(
                FuelEconomyRequestModel(
                    SessionManager.getPreference("user_id"), deviceId, selectedFuelType,
                    binding.edtPrice.text.toString().toInt(), binding.edtCity.text.toString(), binding.edtHighway.text.toString(),
                )
            )
        } else {
            // With no connection, nothing is sent and the progress overlay stays hidden.
            showMessage(getString(R.string.no_internet))
        }
    }


    private fun observeResponse() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. It
        // reacts to every task the shared response reports, but only FUEL_ECONOMY successes are
        // handled.
        viewModel.response.observe(viewLifecycleOwner) { it ->

            when (it) {
                is EventTask.Loading -> {
                    binding.relativeProgress.visibility = View.VISIBLE
                }
                is EventTask.Success -> {
                    binding.relativeProgress.visibility = View.GONE

                    when (it.task) {
                        Task.FUEL_ECONOMY -> {
                            val model = it.data as SuccessResponseModel
                            // A result code other than GlobalVariable.SUCCESS keeps the form open
                            // and shows the server's message.
                            if (model.result.code == GlobalVariable.SUCCESS) {
                                val parentFrag = requireParentFragment()
                                if (parentFrag is HomeTrackingFragment) {
                                    parentFrag.popBackStack()
                                }
                            } else {
                                showMessage(model.result.msg)
                            }
                        }
                        else -> {
                        }
                    }
                }
                is EventTask.Error -> {
                    binding.relativeProgress.visibility = View.GONE
                    // Errors hide the progress overlay and show the message text, which reads
                    // "null" when it has none.
                    showMessage(it.message.toString())
                }
            }
        }
    }
}
