/*
 * Exposes each vehicle-related call on the injected PulseGPSServices as a cold Flow of EventTask
 * events, so callers get a progress signal and a result or error without handling exceptions
 * themselves. Every function follows the same order: it emits Loading, awaits one service call,
 * then emits either Success with the raw response or Error with the exception text. Each event
 * carries a Task constant naming the request, so a collector can tell events from different calls
 * apart. The class keeps no state between calls, and nothing reaches the network until the
 * returned flow is collected.
 */
package com.pb.pulsegps.data.repository

import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.Status
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.data.network.PulseGPSServices
import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.UserIdDevicePagiRequestModel
import com.pb.pulsegps.models.UserIdDeviceRequestModel
import com.pb.pulsegps.models.UserIdRequestModel
import com.pb.pulsegps.models.settings.UserIdLanguageRequestModel
import com.pb.pulsegps.models.vehicle.ChangeIconRequestModel
import com.pb.pulsegps.models.vehicle.DeleteSharedRequestModel
import com.pb.pulsegps.models.vehicle.EngineCutRequestModel
import com.pb.pulsegps.models.vehicle.FuelEconomyRequestModel
import com.pb.pulsegps.models.vehicle.HistoryDetailRequestModel
import com.pb.pulsegps.models.vehicle.HistoryDetailResponseModel
import com.pb.pulsegps.models.vehicle.HistoryListResponseModel
import com.pb.pulsegps.models.vehicle.ShareNewUserRequestModel
import com.pb.pulsegps.models.vehicle.SharedUserResponseModel
import com.pb.pulsegps.models.vehicle.ShortNameRequestModel
import com.pb.pulsegps.models.vehicle.StatisticsGraphResponseModel
import com.pb.pulsegps.models.vehicle.StatisticsRequestModel
import com.pb.pulsegps.models.vehicle.StatisticsResponseModel
import com.pb.pulsegps.models.vehicle.VehicleDetailResponseModel
import com.pb.pulsegps.models.vehicle.VehicleFavRequestModel
import com.pb.pulsegps.models.vehicle.VehicleListResponseModel
import com.pb.pulsegps.models.vehicle.VehicleNameRequestModel
import com.pb.pulsegps.models.vehicle.VehicleNotiRequestModel
import com.pb.pulsegps.models.vehicle.VehicleOdoRequestModel
import com.pb.pulsegps.models.vehicle.VehicleShareLocResponseModel
import com.pb.pulsegps.models.vehicle.VehicleSpeedRequestModel
import com.pb.pulsegps.models.vehicle.VoiceAIRequestModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds only the service reference supplied by the injector, so instances can be shared freely.
 * Each function returns a new flow per call, and every collection of a returned flow sends its
 * request again.
 */
class VehicleRepository @Inject constructor(
    private val pulseGPSServices: PulseGPSServices) {
    /*************************** vehicle speed update endpoint **********************************/
    suspend fun updateDeviceSpeed(requestModel : VehicleSpeedRequestModel): Flow<EventTask<SuccessResponseModel>> = flow {
        // Loading goes out before the request starts, so a collector can show progress
        // immediately. A flow always yields this event first, followed by exactly one Success or
        // Error.
        emit(EventTask.Loading(Task.VEHICLE_SPEED_UPDATE))
        try {
            // The service call suspends on the collector's coroutine. Any exception it throws,
            // including network failures and failures to parse the response, lands in the catch
            // block below instead of reaching the collector.
            val response = pulseGPSServices.updateDeviceSpeed(requestModel)
            // The response is passed through unchanged. No field of it is checked here, so a reply
            // the server marks as unsuccessful still arrives as Success.
            emit(EventTask.Success(response, Task.VEHICLE_SPEED_UPDATE))
        } catch (e: Exception) {
            // Throwable.toString() gives the exception class name, followed by ": message" when a
            // message is present. For example, a timeout yields "java.net.SocketTimeoutException:
            // timeout". The status is always Status.ERROR, so the Task tag is the only detail that
            // differs between failures from different functions.
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.VEHICLE_SPEED_UPDATE))
        }
    }

    /*************************** vehicle odometer update endpoint **********************************/
    suspend fun updateDeviceOdometer(requestModel : VehicleOdoRequestModel): Flow<EventTask<SuccessResponseModel>> = flow {
        // Same Loading, call, then Success or Error sequence as the speed update, tagged
        // VEHICLE_ODOMETER_UPDATE throughout.
        emit(EventTask.Loading(Task.VEHICLE_ODOMETER_UPDATE))
        try {
            // Collecting this flow twice sends the odometer update twice, because the flow builder
            // runs its whole block again on each collection.
            val response = pulseGPSServices.updateDeviceOdometer(requestModel)
            emit(EventTask.Success(response, Task.VEHICLE_ODOMETER_UPDATE))
        } catch (e: Exception) {
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.VEHICLE_ODOMETER_UPDATE))
        }
    }

    /*************************** vehicle name update endpoint **********************************/
    suspend fun updateDeviceName(requestModel : VehicleNameRequestModel): Flow<EventTask<SuccessResponseModel>> = flow {
        // Tagged VEHICLE_NAME_UPDATE. updateVehicleShortName further down uses its own request
        // model and the separate tag VEHICLE_SHORT_NAME.
        emit(EventTask.Loading(Task.VEHICLE_NAME_UPDATE))
        try {
            val response = pulseGPSServices.updateDeviceName(requestModel)
            emit(EventTask.Success(response, Task.VEHICLE_NAME_UPDATE))
        } catch (e: Exception) {
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.VEHICLE_NAME_UPDATE))
        }
    }

    /*************************** mark as favorite endpoint **********************************/
    suspend fun makeFavUnFavVehicle(requestModel: VehicleFavRequestModel): Flow<EventTask<SuccessResponseModel>> = flow {
        emit(EventTask.Loading(Task.VEHICLE_FAVORITE))
        try {
            // The repository function name differs from the service method it delegates to,
            // markDeviceFavourite. Whatever the request model holds is sent as is, and every event
            // is tagged VEHICLE_FAVORITE.
            val response = pulseGPSServices.markDeviceFavourite(requestModel)
            emit(EventTask.Success(response, Task.VEHICLE_FAVORITE))
        } catch (e: Exception) {
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.VEHICLE_FAVORITE))
        }
    }

    /*************************** get vehicle list endpoint **********************************/
    suspend fun getVehicleList(requestModel : UserIdRequestModel): Flow<EventTask<VehicleListResponseModel>> = flow {
        emit(EventTask.Loading(Task.VEHICLE_LIST))
        try {
            // Only the request model is forwarded. This repository keeps no copy of the returned
            // list, so other functions here never update it.
            val response = pulseGPSServices.getVehicleList(requestModel)
            emit(EventTask.Success(response, Task.VEHICLE_LIST))
        } catch (e: Exception) {
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.VEHICLE_LIST))
        }
    }

    /*************************** get History endpoint **********************************/
    suspend fun getTrackingHistory(requestModel: HistoryDetailRequestModel): Flow<EventTask<HistoryDetailResponseModel>> = flow {
        // HISTORY_DETAIL marks this tracking-history request. getTripHistory uses a different
        // request model and the tag TRIP_HISTORY, so a collector must match on the right one.
        emit(EventTask.Loading(Task.HISTORY_DETAIL))
        try {
            val response = pulseGPSServices.getTrackingHistory(requestModel)
            emit(EventTask.Success(response, Task.HISTORY_DETAIL))
        } catch (e: Exception) {
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.HISTORY_DETAIL))
        }
    }

    /*************************** get shared user endpoint **********************************/
    suspend fun getSharedUser(requestModel: UserIdDeviceRequestModel): Flow<EventTask<SharedUserResponseModel>> = flow {
        // SHARED_USER here and SHARE_USER in shareNewUser are separate tags that differ by two
        // letters. Matching on the wrong one silently drops events.
        emit(EventTask.Loading(Task.SHARED_USER))
        try {
            val response = pulseGPSServices.getSharedUser(requestModel)
            emit(EventTask.Success(response, Task.SHARED_USER))
        } catch (e: Exception) {
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.SHARED_USER))
        }
    }

    /*************************** share new user endpoint **********************************/
    suspend fun shareNewUser(requestModel: ShareNewUserRequestModel): Flow<EventTask<SuccessResponseModel>> = flow {
        emit(EventTask.Loading(Task.SHARE_USER))
        try {
            val response = pulseGPSServices.shareNewUser(requestModel)
            emit(EventTask.Success(response, Task.SHARE_USER))
        } catch (e: Exception) {
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.SHARE_USER))
        }
    }

    /*************************** get vehicle detail endpoint **********************************/
    suspend fun getVehicleDetails(requestModel: UserIdDeviceRequestModel): Flow<EventTask<VehicleDetailResponseModel>> = flow {
        // UserIdDeviceRequestModel is also the input for getSharedUser, getGraphDetails,
        // shareDeviceLocation and deleteDevice. The request type therefore does not identify the
        // call; the Task tag does.
        emit(EventTask.Loading(Task.VEHICLE_DETAIL))
        try {
            val response = pulseGPSServices.getVehicleDetails(requestModel)
            emit(EventTask.Success(response, Task.VEHICLE_DETAIL))
        } catch (e: Exception) {
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.VEHICLE_DETAIL))
        }
    }

    /*************************** get trip History endpoint **********************************/
    suspend fun getTripHistory(requestModel: UserIdDevicePagiRequestModel): Flow<EventTask<HistoryListResponseModel>> = flow {
        emit(EventTask.Loading(Task.TRIP_HISTORY))
        try {
            // Unlike getTrackingHistory, this call takes UserIdDevicePagiRequestModel and returns
            // HistoryListResponseModel.
            val response = pulseGPSServices.getTripHistory(requestModel)
            emit(EventTask.Success(response, Task.TRIP_HISTORY))
        } catch (e: Exception) {
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.TRIP_HISTORY))
        }
    }

    /*************************** update vehicle short name endpoint **********************************/
    suspend fun updateVehicleShortName(requestModel: ShortNameRequestModel): Flow<EventTask<SuccessResponseModel>> = flow {
        emit(EventTask.Loading(Task.VEHICLE_SHORT_NAME))
        try {
            // Emits Success with the generic SuccessResponseModel, like most of the update
            // functions here.
            val response = pulseGPSServices.updateVehicleShortName(requestModel)
            emit(EventTask.Success(response, Task.VEHICLE_SHORT_NAME))
        } catch (e: Exception) {
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.VEHICLE_SHORT_NAME))
        }
    }

    /*************************** send voice AI email endpoint **********************************/
    suspend fun sendAIEmail(requestModel: VoiceAIRequestModel): Flow<EventTask<SuccessResponseModel>> =
        flow {
            // The flow block starts on the line above instead of after the signature, but it runs
            // the same three-step sequence, tagged VOICE_AI_EMAIL.
            emit(EventTask.Loading(Task.VOICE_AI_EMAIL))
            try {
                val response = pulseGPSServices.sendAIEmail(requestModel)
                emit(EventTask.Success(response, Task.VOICE_AI_EMAIL))
            } catch (e: Exception) {
                emit(EventTask.Error(e.toString(), Status.ERROR, Task.VOICE_AI_EMAIL))
            }
        }

    /*************************** fuel economy endpoint **********************************/
    suspend fun setFuelEconomy(requestModel: FuelEconomyRequestModel): Flow<EventTask<SuccessResponseModel>> = flow {
        emit(EventTask.Loading(Task.FUEL_ECONOMY))
        try {
            // The fuel economy values travel entirely inside the request model. No value is
            // computed or checked before sending.
            val response = pulseGPSServices.setFuelEconomy(requestModel)
            emit(EventTask.Success(response, Task.FUEL_ECONOMY))
        } catch (e: Exception) {
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.FUEL_ECONOMY))
        }
    }

    /*************************** change vehicle icon endpoint **********************************/
    suspend fun setVehicleIcon(requestModel: ChangeIconRequestModel): Flow<EventTask<SuccessResponseModel>> = flow {
        emit(EventTask.Loading(Task.VEHICLE_ICON))
        try {
            // Tagged VEHICLE_ICON. The request model is forwarded without any local check.
            val response = pulseGPSServices.setVehicleIcon(requestModel)
            emit(EventTask.Success(response, Task.VEHICLE_ICON))
        } catch (e: Exception) {
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.VEHICLE_ICON))
        }
    }

    /*************************** update language endpoint **********************************/
    suspend fun updateLanguage(requestModel: UserIdLanguageRequestModel): Flow<EventTask<SuccessResponseModel>> = flow {
        // Takes a request model from the settings package rather than the vehicle package, yet
        // follows the same sequence, tagged UPDATE_LANGUAGE.
        emit(EventTask.Loading(Task.UPDATE_LANGUAGE))
        try {
            val response = pulseGPSServices.updateLanguage(requestModel)
            emit(EventTask.Success(response, Task.UPDATE_LANGUAGE))
        } catch (e: Exception) {
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.UPDATE_LANGUAGE))
        }
    }

    /*************************** statistics endpoint **********************************/
    suspend fun getStatistics(requestModel: StatisticsRequestModel): Flow<EventTask<StatisticsResponseModel>> = flow {
        // VEHICLE_STATS marks this call. getGraphDetails below uses VEHICLE_STATS_GRAPH and a
        // different request model, so the two can run together and still be told apart.
        emit(EventTask.Loading(Task.VEHICLE_STATS))
        try {
            val response = pulseGPSServices.getStatistics(requestModel)
            emit(EventTask.Success(response, Task.VEHICLE_STATS))
        } catch (e: Exception) {
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.VEHICLE_STATS))
        }
    }

    /*************************** graph details endpoint **********************************/
    suspend fun getGraphDetails(requestModel: UserIdDeviceRequestModel): Flow<EventTask<StatisticsGraphResponseModel>> = flow {
        emit(EventTask.Loading(Task.VEHICLE_STATS_GRAPH))
        try {
            // Returns StatisticsGraphResponseModel, a different type from the one getStatistics
            // returns.
            val response = pulseGPSServices.getGraphDetails(requestModel)
            emit(EventTask.Success(response, Task.VEHICLE_STATS_GRAPH))
        } catch (e: Exception) {
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.VEHICLE_STATS_GRAPH))
        }
    }

    /*************************** share location endpoint **********************************/
    suspend fun shareDeviceLocation(requestModel: UserIdDeviceRequestModel): Flow<EventTask<VehicleShareLocResponseModel>> = flow {
        emit(EventTask.Loading(Task.SHARE_VEHICLE_LOCATION))
        try {
            // Success carries the VehicleShareLocResponseModel exactly as the service returned it.
            val response = pulseGPSServices.shareDeviceLocation(requestModel)
            emit(EventTask.Success(response, Task.SHARE_VEHICLE_LOCATION))
        } catch (e: Exception) {
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.SHARE_VEHICLE_LOCATION))
        }
    }

    /*************************** engine cut endpoint **********************************/
    suspend fun setEngineCutStatus(requestModel: EngineCutRequestModel): Flow<EventTask<SuccessResponseModel>> = flow {
        emit(EventTask.Loading(Task.ENGINE_CUT))
        try {
            // Success means only that the service call returned without throwing. The engine cut
            // state is not read back or confirmed here.
            val response = pulseGPSServices.setEngineCutStatus(requestModel)
            emit(EventTask.Success(response, Task.ENGINE_CUT))
        } catch (e: Exception) {
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.ENGINE_CUT))
        }
    }

    /*************************** delete device endpoint **********************************/
    suspend fun deleteDevice(requestModel: UserIdDeviceRequestModel): Flow<EventTask<SuccessResponseModel>> = flow {
        emit(EventTask.Loading(Task.DELETE_VEHICLE))
        try {
            // Nothing local is updated after a delete. Results that list vehicles reflect the
            // change only when getVehicleList is collected again.
            val response = pulseGPSServices.deleteDevice(requestModel)
            emit(EventTask.Success(response, Task.DELETE_VEHICLE))
        } catch (e: Exception) {
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.DELETE_VEHICLE))
        }
    }

    /*************************** delete shared user endpoint **********************************/
    suspend fun deleteSharedUser(requestModel: DeleteSharedRequestModel): Flow<EventTask<SuccessResponseModel>> = flow {
        emit(EventTask.Loading(Task.DELETE_SHARED_USER))
        try {
            // The DeleteSharedRequestModel is forwarded as given. Its events carry
            // DELETE_SHARED_USER, which is separate from DELETE_VEHICLE.
            val response = pulseGPSServices.deleteSharedUser(requestModel)
            emit(EventTask.Success(response, Task.DELETE_SHARED_USER))
        } catch (e: Exception) {
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.DELETE_SHARED_USER))
        }
    }

    /*************************** vehicle noti update endpoint **********************************/
    suspend fun updateVehicleNotifications(requestModel : VehicleNotiRequestModel): Flow<EventTask<SuccessResponseModel>> = flow {
        emit(EventTask.Loading(Task.VEHICLE_NOTI_UPDATE))
        try {
            // The final function in the class follows the same sequence, tagged
            // VEHICLE_NOTI_UPDATE, and its error text comes from toString() as described for the
            // speed update.
            val response = pulseGPSServices.updateVehicleNotifications(requestModel)
            emit(EventTask.Success(response, Task.VEHICLE_NOTI_UPDATE))
        } catch (e: Exception) {
            emit(EventTask.Error(e.toString(), Status.ERROR, Task.VEHICLE_NOTI_UPDATE))
        }
    }


}
