/*
 * Runs a step-by-step form for adding a tracked device: the IMEI, then a registration or VIN, then
 * a name and icon, then optional per-zone arrive/leave alerts. resetPosition moves between the
 * step views view1 to view4 and highlights the matching dot. On creation the zone list is
 * requested, and its reply decides whether step three moves on to the zone step or submits
 * straight away. Submitting calls addVehicle; on success, updateGeoFence sends each zone's flags
 * with the returned device id, and once that succeeds the parent HomeTrackingFragment shows the
 * success sheet. Every server reply comes through the single observer in observeResponse, which
 * acts on its task type.
 */
package com.pb.pulsegps.screens.vehicle.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pb.pulsegps.R
import com.pb.pulsegps.adapter.ZonesAllocationListAdapter
import com.pb.pulsegps.callbacks.ZoneAllocationCallback
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentAddVehicleBinding
import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.UserIdRequestModel
import com.pb.pulsegps.models.vehicle.AddVehicleRequestModel
import com.pb.pulsegps.models.vehicle.AddVehicleResponseModel
import com.pb.pulsegps.models.zone.AssignGeoFenceRequestModel
import com.pb.pulsegps.models.zone.GeoFence
import com.pb.pulsegps.models.zone.Zone
import com.pb.pulsegps.models.zone.ZoneListResponseModel
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.screens.tracking.HomeTrackingFragment
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class AddVehicleFragment : Hilt_AddVehicleFragment(), ZoneAllocationCallback {

    /**
     * Icon code sent with the request, where 0 means none is picked yet and step three refuses to
     * go on. resetVehicleIcon sets it, and the button number is not the code it stores.
     */
    private var vehicleIcon = 0

    private val dots = ArrayList<ImageView>()
    /**
     * Highest dot index, not the number of dots: setDotsUI builds dotsCount + 1 dots, so 2 gives
     * three dots, and 3 (set when zones exist) gives four.
     */
    private var dotsCount = 2
    /**
     * Index of the visible step (0 to 3) and of the highlighted dot; only resetPosition changes
     * it.
     */
    var currentPosition = 0

    /**
     * The adapter is given this same list, so clearing and refilling it in place then notifying
     * updates the rows; onStatusChange edits its flags and updateGeoFence reads them.
     */
    private val dataList = ArrayList<Zone>()
    private lateinit var adapter: ZonesAllocationListAdapter
    private lateinit var binding: FragmentAddVehicleBinding

    private val viewModel: AddVehicleViewModel by viewModels()

    companion object {
        @JvmStatic
        fun getInstance(): AddVehicleFragment = AddVehicleFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must exist before initData and initListener, which both use it.
        binding = FragmentAddVehicleBinding.inflate(inflater, container, false)
        initData()

        initListener()
        return binding.root
    }

    override fun initData() {
        setDotsUI()
        binding.vehicleZonesAllocationRecyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // The adapter reports flag toggles back through this fragment's onStatusChange.
        adapter = ZonesAllocationListAdapter(activity as HomeActivity, dataList, this)
        binding.vehicleZonesAllocationRecyclerView.adapter = adapter
        // The observer is registered before the zone request is made, so the reply has a handler
        // waiting.
        observeResponse()
        getZonesList()
        expandBottomSheet()
    }

    override fun initListener() {
        // Step one needs a non-empty IMEI; the labelled text is copied to both IMEI labels shown
        // on later steps before moving forward.
        binding.llNext1.setOnClickListener {
            hideKeyboard(binding.editIMEI)
            if (binding.editIMEI.text.toString().isEmpty()) {
                showMessage(getString(R.string.empty_imei))
            } else {
                binding.deviceImei.text =
                    getString(R.string.device_imei).plus(": ").plus(binding.editIMEI.text)
                binding.vehicleImei.text = binding.deviceImei.text.toString()
                resetPosition(true)
            }
        }

        // Step two accepts either a registration or a VIN. The "use model" shortcut and the
        // full-width txtOR layout are applied before the check, so they change even when the
        // message is shown.
        binding.llNext2.setOnClickListener {
            hideKeyboard(binding.editRegistration)
            binding.llUseModel.visibility = View.VISIBLE
            binding.deviceName.visibility = View.VISIBLE
            binding.txtOR.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            if (binding.editRegistration.text.toString().isEmpty() && binding.editVin.text.toString().isEmpty()) {
                showMessage(getString(R.string.empty_veh_registration))
            } else {
                resetPosition(true)
            }
        }

        // Skipping hides the shortcut that copies the registration into the name and narrows
        // txtOR, then moves on without any checks.
        binding.llSkip.setOnClickListener {
            hideKeyboard(binding.editRegistration)
            binding.llUseModel.visibility = View.GONE
            binding.deviceName.visibility = View.GONE
            binding.txtOR.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            resetPosition(true)
        }

        // Step three needs a name and an icon. With zones loaded it shows the name and moves to
        // the zone step; with an empty zone list it submits at once. For example, no zones means
        // txtNext3 reads finish and this tap calls addVehicle.
        binding.llNext3.setOnClickListener {
            hideKeyboard(binding.deviceNameNext)
            if (binding.deviceNameNext.text.toString().isEmpty()) {
                showMessage(getString(R.string.empty_name))
            } else if (vehicleIcon == 0) {
                showMessage(getString(R.string.empty_icon))
            } else {
                if (dataList.size != 0) {
                    binding.vehicleName.text = binding.deviceNameNext.text.toString()
                    resetPosition(true)
                } else {
                    addVehicle()
                }
            }
        }

        binding.llUseImei.setOnClickListener {
            binding.deviceNameNext.setText(binding.editIMEI.text.toString())
        }

        // Only the registration text is copied here, even when just a VIN was entered.
        binding.llUseModel.setOnClickListener {
            binding.deviceNameNext.setText(binding.editRegistration.text.toString())
        }

        // Submit from the zone step, after the alert flags have been chosen.
        binding.llFinish.setOnClickListener {
            addVehicle()
        }

        // Each icon button passes its number 1 to 8; resetVehicleIcon turns that into the stored
        // code.
        binding.imgIcon1.setOnClickListener {
            resetVehicleIcon(1)
        }

        binding.imgIcon2.setOnClickListener {
            resetVehicleIcon(2)
        }

        binding.imgIcon3.setOnClickListener {
            resetVehicleIcon(3)
        }

        binding.imgIcon4.setOnClickListener {
            resetVehicleIcon(4)
        }

        binding.imgIcon5.setOnClickListener {
            resetVehicleIcon(5)
        }

        binding.imgIcon6.setOnClickListener {
            resetVehicleIcon(6)
        }

        binding.imgIcon7.setOnClickListener {
            resetVehicleIcon(7)
        }

        binding.imgIcon8.setOnClickListener {
            resetVehicleIcon(8)
        }
    }

    private fun expandBottomSheet() {
        // The 500 ms delay runs after the view is inflated, and is cancelled with the view. It
        // expands the parent's sheet only when the parent is a HomeTrackingFragment;
        // requireParentFragment throws if there is no parent.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            val fragment = requireParentFragment()
            if (fragment is HomeTrackingFragment) {
                fragment.setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    /**
     * Rebuilds the dots from scratch, clearing both the list and the container first, so a second
     * call after the zone list arrives does not add dots twice. The range 0..dotsCount is
     * inclusive.
     */
    private fun setDotsUI() {
        dots.clear()
        binding.llDots.removeAllViews()
        for (i in 0..dotsCount) {
            dots.add(ImageView(activity as HomeActivity))
            dots[i].setImageResource(R.drawable.circle_unselected)
            val params =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Margins are in pixels, not dp.
            params.setMargins(2, 0, 2, 0)
            binding.llDots.addView(dots[i], params)
        }
        // The first dot is always the one marked selected here, whatever currentPosition is.
        dots[0].setImageResource(R.drawable.circle_selected)
    }

    /**
     * Called by the adapter when a row's toggle is tapped: true flips onArrive and false flips
     * onLeave for the zone at that position, then only that row is redrawn.
     */
    override fun onStatusChange(position: Int, isChangingArriveStatus: Boolean) {
        if (isChangingArriveStatus) {
            dataList[position].onArrive = !dataList[position].onArrive
        } else {
            dataList[position].onLeave = !dataList[position].onLeave
        }
        adapter.notifyItemChanged(position)
    }

    /**
     * Moves one step forward or back. All four step views are hidden, then only the one matching
     * the new position is shown; a position outside 0 to 3 leaves none visible.
     */
    fun resetPosition(showNext: Boolean) {
        if (showNext) {
            currentPosition += 1
        } else {
            currentPosition -= 1
        }

        binding.view1.visibility = View.GONE
        binding.view2.visibility = View.GONE
        binding.view3.visibility = View.GONE
        binding.view4.visibility = View.GONE

        when (currentPosition) {
            0 -> {
                binding.view1.visibility = View.VISIBLE
            }

            1 -> {
                binding.view2.visibility = View.VISIBLE
            }

            2 -> {
                binding.view3.visibility = View.VISIBLE
            }

            3 -> {
                binding.view4.visibility = View.VISIBLE
            }
        }

        // Unmarks every dot; this range matches the size setDotsUI built.
        for (i in 0..dotsCount) {
            dots[i].setImageResource(R.drawable.circle_unselected)
        }
        // An index past the last dot throws and is swallowed, leaving no dot marked. For example,
        // position 3 with dotsCount 2 has only three dots to index.
        try {
            dots[currentPosition].setImageResource(R.drawable.circle_selected)
        } catch (_: Exception) {

        }
    }

    /**
     * Tints all eight icons white, then tints the chosen one black and records its code. A
     * position outside 1 to 8 leaves all icons white and vehicleIcon unchanged.
     */
    private fun resetVehicleIcon(position: Int) {
        binding.imgIcon1.setColorFilter(
            ContextCompat.getColor(activity as HomeActivity, R.color.white),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        binding.imgIcon2.setColorFilter(
            ContextCompat.getColor(activity as HomeActivity, R.color.white),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        binding.imgIcon3.setColorFilter(
            ContextCompat.getColor(activity as HomeActivity, R.color.white),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        binding.imgIcon4.setColorFilter(
            ContextCompat.getColor(activity as HomeActivity, R.color.white),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        binding.imgIcon5.setColorFilter(
            ContextCompat.getColor(activity as HomeActivity, R.color.white),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        binding.imgIcon6.setColorFilter(
            ContextCompat.getColor(activity as HomeActivity, R.color.white),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        binding.imgIcon7.setColorFilter(
            ContextCompat.getColor(activity as HomeActivity, R.color.white),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        binding.imgIcon8.setColorFilter(
            ContextCompat.getColor(activity as HomeActivity, R.color.white),
            android.graphics.PorterDuff.Mode.SRC_IN
        )

        // The button-to-code mapping is 1→2, 2→1, 3→3, 4→5, 5→7, 6→8, 7→6, 8→4, so the sent code
        // follows this table rather than the button order.
        when (position) {
            1 -> {
                binding.imgIcon1.setColorFilter(
                    ContextCompat.getColor(activity as HomeActivity, R.color.black),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                vehicleIcon = 2
            }

            2 -> {
                binding.imgIcon2.setColorFilter(
                    ContextCompat.getColor(activity as HomeActivity, R.color.black),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                vehicleIcon = 1
            }

            3 -> {
                binding.imgIcon3.setColorFilter(
                    ContextCompat.getColor(activity as HomeActivity, R.color.black),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                vehicleIcon = 3
            }

            4 -> {
                binding.imgIcon4.setColorFilter(
                    ContextCompat.getColor(activity as HomeActivity, R.color.black),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                vehicleIcon = 5
            }

            5 -> {
                binding.imgIcon5.setColorFilter(
                    ContextCompat.getColor(activity as HomeActivity, R.color.black),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                vehicleIcon = 7
            }

            6 -> {
                binding.imgIcon6.setColorFilter(
                    ContextCompat.getColor(activity as HomeActivity, R.color.black),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                vehicleIcon = 8

            }

            7 -> {
                binding.imgIcon7.setColorFilter(
                    ContextCompat.getColor(activity as HomeActivity, R.color.black),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                vehicleIcon = 6
            }

            8 -> {
                binding.imgIcon8.setColorFilter(
                    ContextCompat.getColor(activity as HomeActivity, R.color.black),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                vehicleIcon = 4
            }
        }

    }

    /**
     * With no connection only a message is shown and no list arrives, so dotsCount stays 2 and
     * step three submits directly.
     */
    private fun getZonesList() {
        if (NetDetector.isInternetAvailable())
            viewModel.getZonesList(UserIdRequestModel(SessionManager.getPreference("user_id")))
        else
            showMessage(getString(R.string.no_internet))
    }

    /**
     * Request arguments in order: name, IMEI, icon code, the stored first name, the registration
     * or VIN, and the stored user id. The reply is handled under ADD_VEHICLE in observeResponse.
     */
    private fun addVehicle() {
        if (NetDetector.isInternetAvailable())
            viewModel.addVehicle(
                AddVehicleRequestModel(
                    binding.deviceNameNext.text.toString(),
                    binding.editIMEI.text.toString(),
                    vehicleIcon,
                    SessionManager.getPreference("first_name"),
                    // With the registration left empty, the VIN the step accepted instead is sent.
                    binding.editRegistration.text.toString().ifEmpty { binding.editVin.text.toString() },
                    SessionManager.getPreference("user_id")
                )
            )
        else
            showMessage(getString(R.string.no_internet))
    }

    /**
     * Runs only after an add succeeds, using the device id from that reply. It builds one GeoFence
     * for every zone in dataList, including zones with both flags off, and an empty zone list
     * sends an empty list.
     */
    private fun updateGeoFence(deviceId: String) {
        if (NetDetector.isInternetAvailable()) {
            val geoFenceList = ArrayList<GeoFence>()

            for (i in 0 until dataList.size) {
                geoFenceList.add(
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
                    geoFenceList
                )
            )
        } else
            showMessage(getString(R.string.no_internet))
    }

    /**
     * Loading is ignored. On success the task decides which response model the data is cast to,
     * and a result code other than SUCCESS shows the server's message. Errors show the error's
     * message.
     */
    private fun observeResponse() {
        // Observation follows this fragment's view, so a view built again has one observer.
        viewModel.response.observe(viewLifecycleOwner) {
            when (it) {
                is EventTask.Loading -> {

                }

                is EventTask.Success -> {
                    when (it.task) {
                        Task.ZONE_LIST -> {
                            val data = it.data as ZoneListResponseModel
                            if (data.result.code == GlobalVariable.SUCCESS) {
                                // The list is replaced, not appended to, so repeated replies do
                                // not duplicate zones.
                                dataList.clear()
                                dataList.addAll(data.zones)

                                if (dataList.size != 0) {
                                    // Zones mean a fourth step, so a fourth dot is added;
                                    // setDotsUI also marks the first dot again.
                                    dotsCount = 3
                                    setDotsUI()
                                    binding.txtNext3.text = getString(R.string.next)
                                } else {
                                    binding.txtNext3.text = getString(R.string.finish)
                                }
                                // The whole list changed, so every row is refreshed.
                                adapter.notifyDataSetChanged()
                            } else {
                                showMessage(data.result.msg)
                            }
                        }

                        Task.ADD_VEHICLE -> {
                            val data = it.data as AddVehicleResponseModel
                            if (data.result.code == GlobalVariable.SUCCESS) {
                                // Adding and assigning zones are chained: the geofence call starts
                                // only after the device exists, using its new id.
                                updateGeoFence(data.deviceId)
                            } else {
                                showMessage(data.result.msg)
                            }
                        }

                        Task.ASSIGN_GEO_FENCE -> {
                            val data = it.data as SuccessResponseModel
                            if (data.result.code == GlobalVariable.SUCCESS) {
                                val bundle = Bundle()
                                bundle.putString("name", binding.deviceNameNext.text.toString())
                                // The success sheet loads only when the parent is a
                                // HomeTrackingFragment, under the tag "device_successfully_added",
                                // with the chosen name passed as "name".
                                val fragment = requireParentFragment()
                                if (fragment is HomeTrackingFragment) {
                                    fragment.loadBottomSheet(
                                        VehicleSuccessFullyAddedFragment.getInstance(),
                                        "device_successfully_added",
                                        bundle
                                    )
                                }
                            } else {
                                showMessage(data.result.msg)
                            }
                        }
                        else -> {}
                    }
                }

                is EventTask.Error -> showMessage(it.message.toString())
            }
        }
    }
}
