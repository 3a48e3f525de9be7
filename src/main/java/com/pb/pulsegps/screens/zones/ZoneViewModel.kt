/*
 * Forwards vehicle, zone and geofence requests to ZoneRepository and relays what its flows emit to
 * the UI. Each public method launches a coroutine in viewModelScope that collects one repository
 * flow and writes every emitted EventTask into a single shared LiveData. Observers therefore get
 * the results of all operations through one stream and must tell them apart by the EventTask
 * itself. Overlapping calls interleave their emissions in arrival order.
 */
package com.pb.pulsegps.screens.zones

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.data.repository.ZoneRepository
import com.pb.pulsegps.models.UserIdRequestModel
import com.pb.pulsegps.models.zone.AddZoneRequestModel
import com.pb.pulsegps.models.zone.AssignGeoFenceRequestModel
import com.pb.pulsegps.models.zone.EditZoneRequestModel
import com.pb.pulsegps.models.zone.ZoneDetailRequestModel
import com.pb.pulsegps.models.zone.ZoneRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ZoneViewModel  @Inject constructor(private val myRepository: ZoneRepository) : ViewModel() {

  /**
   * Holds only the most recently launched coroutine; assigning a new one does not cancel the
   * previous one.
   */
  private var job: Job? = null
  private val _response = MutableLiveData<EventTask<*>>()
  val response: LiveData<EventTask<*>>
    get() = _response


  fun getVehicleList(requestModel: UserIdRequestModel) {
    job = viewModelScope.launch {
      myRepository.getAllocateVehicleList(requestModel).collect {
        // viewModelScope runs on the main dispatcher, so setting value directly here is allowed.
        _response.value = it
      }
    }
  }

  fun getZonesList(requestModel: UserIdRequestModel) {
    job = viewModelScope.launch {
      myRepository.getZonesList(requestModel).collect {
        _response.value = it
      }
    }
  }

  fun deleteZone(requestModel: ZoneRequestModel) {

    job = viewModelScope.launch {
      myRepository.deleteZone(requestModel).collect {
        _response.value = it
      }
    }
  }

  fun saveZone(requestModel: AddZoneRequestModel) {

    job = viewModelScope.launch {
      myRepository.saveZone(requestModel).collect {
        _response.value = it
      }
    }
  }

  fun updateGeoFence(requestModel: AssignGeoFenceRequestModel) {

    job = viewModelScope.launch {
      myRepository.updateGeoFence(requestModel).collect {
        _response.value = it
      }
    }
  }

  fun updateZone(requestModel: EditZoneRequestModel) {

    job = viewModelScope.launch {
      myRepository.updateZone(requestModel).collect {
        _response.value = it
      }
    }
  }

  fun getZoneDetails(requestModel: ZoneDetailRequestModel) {

    job = viewModelScope.launch {
      myRepository.getZoneDetail(requestModel).collect {
        _response.value = it
      }
    }
  }

  override fun onCleared() {
    super.onCleared()
    // Cancels only the last job stored in the field.
    job?.cancel()
  }

}
