/*
 * Forwards vehicle-screen requests to VehicleRepository and republishes what comes back through a
 * single LiveData. Each public method launches a coroutine in viewModelScope, collects the flow
 * the repository returns for its request model, and writes every emitted EventTask into _response.
 * The screen therefore observes one stream for all operations. Calls do not wait for each other:
 * two started close together can interleave their emissions. An observer that falls behind sees
 * only the latest value. This class requires no order between the methods.
 */
package com.pb.pulsegps.screens.vehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.data.repository.VehicleRepository
import com.pb.pulsegps.models.UserIdDevicePagiRequestModel
import com.pb.pulsegps.models.UserIdDeviceRequestModel
import com.pb.pulsegps.models.UserIdRequestModel
import com.pb.pulsegps.models.settings.UserIdLanguageRequestModel
import com.pb.pulsegps.models.vehicle.ChangeIconRequestModel
import com.pb.pulsegps.models.vehicle.DeleteSharedRequestModel
import com.pb.pulsegps.models.vehicle.EngineCutRequestModel
import com.pb.pulsegps.models.vehicle.FuelEconomyRequestModel
import com.pb.pulsegps.models.vehicle.HistoryDetailRequestModel
import com.pb.pulsegps.models.vehicle.ShareNewUserRequestModel
import com.pb.pulsegps.models.vehicle.ShortNameRequestModel
import com.pb.pulsegps.models.vehicle.StatisticsRequestModel
import com.pb.pulsegps.models.vehicle.VehicleFavRequestModel
import com.pb.pulsegps.models.vehicle.VehicleNameRequestModel
import com.pb.pulsegps.models.vehicle.VehicleNotiRequestModel
import com.pb.pulsegps.models.vehicle.VehicleOdoRequestModel
import com.pb.pulsegps.models.vehicle.VehicleSpeedRequestModel
import com.pb.pulsegps.models.vehicle.VoiceAIRequestModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class VehicleViewModel @Inject constructor(
    private val myRepository: VehicleRepository
) : ViewModel() {

    /**
     * Holds the coroutine of the most recent call only. Each method overwrites it, so the cancel
     * in onCleared reaches just that last launch.
     */
    private var job: Job? = null
    /**
     * Internal rather than private, so other code in the same module can also push values into
     * this stream. The collectors that write it run in viewModelScope, whose default dispatcher is
     * the main thread, where LiveData.value must be set.
     */
    internal val _response: MutableLiveData<EventTask<*>> = MutableLiveData()
    /**
     * Same object as _response, exposed under the read-only type so observers cannot set values
     * through this reference.
     */
    val response = _response  as LiveData<EventTask<*>>

    /**
     * Every emission of the repository flow is forwarded, not just the last one, so observers may
     * see several values for a single call.
     */
    fun makeFavUnFavVehicle(requestModel: VehicleFavRequestModel) {
        job = viewModelScope.launch {
            myRepository.makeFavUnFavVehicle(requestModel).collect { _response.value = it }
        }
    }

    fun updateDeviceSpeed(requestModel: VehicleSpeedRequestModel) {
        job = viewModelScope.launch {
            myRepository.updateDeviceSpeed(requestModel).collect { _response.value = it }
        }
    }

    fun updateDeviceOdometer(requestModel: VehicleOdoRequestModel) {
        job = viewModelScope.launch {
            myRepository.updateDeviceOdometer(requestModel).collect { _response.value = it }
        }
    }

    fun updateDeviceName(requestModel: VehicleNameRequestModel) {
        job = viewModelScope.launch {
            myRepository.updateDeviceName(requestModel).collect { _response.value = it }
        }
    }

    /**
     * Takes only a user id model, unlike most of the calls that follow, which also carry a device.
     */
    fun getVehicleList(requestModel: UserIdRequestModel) {
        job = viewModelScope.launch {
            myRepository.getVehicleList(requestModel).collect { _response.value = it }
        }
    }

    fun getTrackingHistory(requestModel: HistoryDetailRequestModel) {
        job = viewModelScope.launch {
            myRepository.getTrackingHistory(requestModel).collect { _response.value = it }
        }
    }

    fun getSharedUser(requestModel: UserIdDeviceRequestModel) {
        job = viewModelScope.launch {
            myRepository.getSharedUser(requestModel).collect { _response.value = it }
        }
    }

    fun shareNewUser(requestModel: ShareNewUserRequestModel) {
        job = viewModelScope.launch {
            myRepository.shareNewUser(requestModel).collect { _response.value = it }
        }
    }

    fun getVehicleDetails(requestModel: UserIdDeviceRequestModel) {
        job = viewModelScope.launch {
            myRepository.getVehicleDetails(requestModel).collect { _response.value = it }
        }
    }

    /**
     * Each call starts a fresh collection. A second request for the same model runs alongside the
     * first, and its results land on the same stream.
     */
    fun getTripHistory(requestModel: UserIdDevicePagiRequestModel) {
        job = viewModelScope.launch {
            myRepository.getTripHistory(requestModel).collect { _response.value = it }
        }
    }

    fun updateVehicleShortName(requestModel: ShortNameRequestModel) {
        job = viewModelScope.launch {
            myRepository.updateVehicleShortName(requestModel).collect { _response.value = it }
        }
    }

    fun sendAIEmail(requestModel: VoiceAIRequestModel) {
        job = viewModelScope.launch {
            myRepository.sendAIEmail(requestModel).collect { _response.value = it }
        }
    }

    fun setFuelEconomy(requestModel: FuelEconomyRequestModel) {
        job = viewModelScope.launch {
            myRepository.setFuelEconomy(requestModel).collect { _response.value = it }
        }
    }

    fun setVehicleIcon(requestModel: ChangeIconRequestModel) {
        job = viewModelScope.launch {
            myRepository.setVehicleIcon(requestModel).collect { _response.value = it }
        }
    }

    fun updateLanguage(requestModel: UserIdLanguageRequestModel) {
        job = viewModelScope.launch {
            myRepository.updateLanguage(requestModel).collect { _response.value = it }
        }
    }

    /**
     * Statistics and graph results share the stream with writes, so an observer has to tell them
     * apart by the EventTask it receives.
     */
    fun getStatistics(requestModel: StatisticsRequestModel) {
        job = viewModelScope.launch {
            myRepository.getStatistics(requestModel).collect { _response.value = it }
        }
    }

    fun getGraphDetails(requestModel: UserIdDeviceRequestModel) {
        job = viewModelScope.launch {
            myRepository.getGraphDetails(requestModel).collect { _response.value = it }
        }
    }

    fun shareDeviceLocation(requestModel: UserIdDeviceRequestModel) {
        job = viewModelScope.launch {
            myRepository.shareDeviceLocation(requestModel).collect { _response.value = it }
        }
    }

    fun setEngineCutStatus(requestModel: EngineCutRequestModel) {
        job = viewModelScope.launch {
            myRepository.setEngineCutStatus(requestModel).collect { _response.value = it }
        }
    }

    /**
     * Uses the same request model as getVehicleDetails and getGraphDetails. Its results look no
     * different on the stream apart from what the repository puts into them.
     */
    fun deleteDevice(requestModel: UserIdDeviceRequestModel) {
        job = viewModelScope.launch {
            myRepository.deleteDevice(requestModel).collect { _response.value = it }
        }
    }

    fun deleteSharedUser(requestModel: DeleteSharedRequestModel) {
        job = viewModelScope.launch {
            myRepository.deleteSharedUser(requestModel).collect { _response.value = it }
        }
    }

    fun updateVehicleNotifications(requestModel: VehicleNotiRequestModel) {
        job = viewModelScope.launch {
            myRepository.updateVehicleNotifications(requestModel).collect { _response.value = it }
        }
    }
    /**
     * Calls super first, then cancels the stored job. Collection stops wherever the flow next
     * checks for cancellation, and a value already set on _response stays there.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
