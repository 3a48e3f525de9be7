/*
 * Save sends an AddZoneRequestModel copied from editZoneRequestModel. The ZONE_CREATE reply stores
 * the new zoneId and calls updateGeoFence, and the ASSIGN_GEO_FENCE reply pops the screen off
 * HomeActivity's back stack. The vehicle list is requested once, when the view is made, and fills
 * dataList for adapterVehicles. All replies arrive through one observer on viewModel.response,
 * branched by task. Every failure shows the server's message or the error text and leaves the
 * screen open.
 */
package com.pb.pulsegps.screens.zones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.model.LatLng
import com.pb.pulsegps.R
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.GlobalVariable
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.databinding.FragmentCreateZoneBinding
import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.UserIdRequestModel
import com.pb.pulsegps.models.vehicle.AllocateVehicleListResponseModel
import com.pb.pulsegps.models.zone.AddZoneRequestModel
import com.pb.pulsegps.models.zone.CreateZoneResponseModel
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.utils.NetDetector
import com.pb.pulsegps.utils.SessionManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Creates a zone on EditZoneFragment's two panels, with its name and icon checks, map pin, radius
 * and place search. The vehicles to watch come from the vehicle list. Save creates the zone first;
 * the vehicle switches are then sent for the new zoneId, and the screen closes, so the zone list
 * under it loads again. The map starts at the user's location once location permission is granted.
 */
@AndroidEntryPoint(EditZoneFragment::class)
open class CreateZoneFragment : Hilt_CreateZoneFragment() {

    init {
        // EditZoneFragment.initData reads the zoneId from the arguments; a new zone has none yet.
        arguments = Bundle()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before initData and initListener, which both reach into its
        // views.
        binding = FragmentCreateZoneBinding.inflate(inflater, container, false)
        initData()
        initListener()
        observeCreate()
        if (NetDetector.isInternetAvailable()) {
            // The user id is read from the session under "user_id"; without a connection the
            // vehicle list stays empty and only the message shows.
            viewModel.getVehicleList(UserIdRequestModel(SessionManager.getPreference("user_id")))
        } else {
            showMessage(getString(R.string.no_internet))
        }
        return binding.root
    }

    override fun initData() {
        // The parent's setup runs first, so these two titles are the last ones written.
        super.initData()
        binding.txtTitle.text = getString(R.string.add_zone)
        binding.layoutAssign.txtSave.text = getString(R.string.add_zone)
    }

    override fun initListener() {
        // This is set after super.initListener, so if the parent also listens on llSave, this
        // create action replaces it.
        super.initListener()
        binding.layoutAssign.llSave.setOnClickListener {
            if (NetDetector.isInternetAvailable()) {
                // getGeoFenceData filled the edit request on Next; the new zone has the same fields.
                val request = AddZoneRequestModel()
                // Only these eight fields are copied; the zone's id comes only from the
                // ZONE_CREATE reply.
                with(editZoneRequestModel) {
                    request.userId = userId
                    request.latitude = latitude
                    request.longitude = longitude
                    request.radius = radius
                    request.zoom = zoom
                    request.zoneName = zoneName
                    request.icon = icon
                    request.address = address
                }
                viewModel.saveZone(request)
            } else {
                showMessage(getString(R.string.no_internet))
            }
        }
    }

    /**
     * Called from onMapReady in place of the zone details: the pin tip is measured at once, and
     * the map moves to where the new zone starts.
     */
    override fun requestZoneDetails() {
        drawOverlay()
        // initMapPosition is open, so CreateTripZoneFragment can start the pin at a trip point
        // instead.
        initMapPosition()
    }

    /**
     * Where the pin starts: the user's location, which EditZoneFragment's onPermissionsGranted
     * fetches once permission is granted.
     */
    protected open fun initMapPosition() {
        askPermissions(permissions, this)
    }

    protected fun moveMapToLocation(latLng: LatLng) {
        // The selected coordinates are stored first because moveMapToLocationWithNoMarker is given
        // no position of its own.
        selectedLatitude = latLng.latitude
        selectedLongitude = latLng.longitude
        moveMapToLocationWithNoMarker()
    }

    private fun observeCreate() {
        // One observer serves all three tasks: Loading shows the dialog, and both Success and
        // Error hide it before acting.
        viewModel.response.observe(viewLifecycleOwner) {
            when (it) {
                is EventTask.Loading -> showProgressDialog()
                is EventTask.Success -> {
                    hideProgressDialog()
                    when (it.task) {
                        Task.VEHICLE_LIST -> {
                            val response = it.data as AllocateVehicleListResponseModel
                            if (response.result.code == GlobalVariable.SUCCESS) {
                                // Clearing first keeps a second reply from doubling the list.
                                dataList.clear()
                                dataList.addAll(response.record)
                                adapterVehicles.notifyDataSetChanged()
                            } else {
                                showMessage(response.result.msg)
                            }
                        }
                        Task.ZONE_CREATE -> {
                            val response = it.data as CreateZoneResponseModel
                            if (response.result.code == GlobalVariable.SUCCESS) {
                                // zoneId must be set before updateGeoFence, which sends the
                                // vehicle switches for it.
                                zoneId = response.zoneId
                                updateGeoFence()
                            } else {
                                showMessage(response.result.msg)
                            }
                        }
                        Task.ASSIGN_GEO_FENCE -> {
                            val response = it.data as SuccessResponseModel
                            // Only a successful assignment closes the screen; on failure the zone
                            // already exists, but the user stays here with the message.
                            if (response.result.code == GlobalVariable.SUCCESS) {
                                (requireActivity() as HomeActivity).popBackStack()
                            } else {
                                showMessage(response.result.msg)
                            }
                        }
                        else -> {}
                    }
                }
                is EventTask.Error -> {
                    hideProgressDialog()
                    showMessage(it.message.toString())
                }
            }
        }
    }
}
