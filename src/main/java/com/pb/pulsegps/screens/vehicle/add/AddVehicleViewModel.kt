/*
 * Runs the add-vehicle screen's server requests (zone list, allocated zones, adding a vehicle,
 * updating a geofence) through AddVehicleRepository and reports their results to the UI. Each
 * method launches a coroutine in viewModelScope that collects the repository's flow and pushes
 * every emitted EventTask into one shared LiveData. All four requests therefore report on the same
 * response stream.
 */
package com.pb.pulsegps.screens.vehicle.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.data.repository.AddVehicleRepository
import com.pb.pulsegps.models.UserIdDeviceRequestModel
import com.pb.pulsegps.models.UserIdRequestModel
import com.pb.pulsegps.models.vehicle.AddVehicleRequestModel
import com.pb.pulsegps.models.zone.AssignGeoFenceRequestModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class AddVehicleViewModel @Inject constructor(private val myRepository: AddVehicleRepository): ViewModel() {

    /**
     * Every request overwrites this, so it refers only to the most recently launched coroutine.
     */
    private var job: Job? = null

    private val _response = MutableLiveData<EventTask<*>>()
    val response: LiveData<EventTask<*>> = _response

    fun getZonesList(requestModel: UserIdRequestModel) {
        job = viewModelScope.launch {
            myRepository.getZonesList(requestModel)
                .collect {
                    // Setting value directly is allowed here because viewModelScope runs on the
                    // main dispatcher. Each emission replaces the previous one.
                    _response.value = it
                }
        }
    }

    fun getAllocatedZonesList(requestModel: UserIdDeviceRequestModel) {
        job = viewModelScope.launch {
            myRepository.getAllocatedZonesList(requestModel)
                .collect {
                    _response.value = it
                }
        }
    }

    fun addVehicle(requestModel: AddVehicleRequestModel) {
        job = viewModelScope.launch {
            myRepository.addVehicle(requestModel)
                .collect {
                    _response.value = it
                }
        }
    }

    fun updateGeoFence(requestModel: AssignGeoFenceRequestModel) {
        job = viewModelScope.launch {
            myRepository.updateGeoFence(requestModel)
                .collect {
                    _response.value = it
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled on clear anyway; this also cancels the last stored job.
        job?.cancel()
    }
}
