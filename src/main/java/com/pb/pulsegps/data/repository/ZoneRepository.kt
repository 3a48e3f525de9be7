/*
 * Wraps each zone and vehicle-allocation call on the injected network service in a cold Flow that
 * reports progress as EventTask values. Every method follows the same order: emit Loading tagged
 * with its Task, call the service, then emit Success with the response or Error with the exception
 * text, both under the same Task. Nothing runs until a collector starts the flow, and each new
 * collection makes the service call again. The methods share no state beyond the service, so they
 * can be called in any order.
 */
package com.pb.pulsegps.data.repository

import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.Status
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.data.network.PulseGPSServices
import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.UserIdRequestModel
import com.pb.pulsegps.models.vehicle.AllocateVehicleListResponseModel
import com.pb.pulsegps.models.zone.AddZoneRequestModel
import com.pb.pulsegps.models.zone.AssignGeoFenceRequestModel
import com.pb.pulsegps.models.zone.CreateZoneResponseModel
import com.pb.pulsegps.models.zone.EditZoneRequestModel
import com.pb.pulsegps.models.zone.ZoneDetailRequestModel
import com.pb.pulsegps.models.zone.ZoneDetailResponseModel
import com.pb.pulsegps.models.zone.ZoneListResponseModel
import com.pb.pulsegps.models.zone.ZoneRequestModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The service is the only dependency and arrives through constructor injection, so tests can pass
 * a fake service directly.
 */
class ZoneRepository @Inject constructor(private val pulseGPSServices: PulseGPSServices) {

    suspend fun deleteZone(requestModel: ZoneRequestModel): Flow<EventTask<SuccessResponseModel>> =
        flow {
            // Loading sits outside the try, so a collector always receives it before the outcome
            // and can show progress first.
            emit(EventTask.Loading(Task.ZONE_DELETE))
            try {
                val response = pulseGPSServices.deleteZone(requestModel)
                emit(EventTask.Success(response, Task.ZONE_DELETE))
            } catch (e: Exception) {
                // toString gives the exception class name plus its message, for example
                // "java.io.IOException: timeout"; because the exception is caught here, the flow
                // completes normally rather than failing the collector.
                emit(EventTask.Error(e.toString(), Status.ERROR, Task.ZONE_DELETE))
            }
        }



    suspend fun getZonesList(requestModel: UserIdRequestModel): Flow<EventTask<ZoneListResponseModel>> =
        flow {
            emit(EventTask.Loading(Task.ZONE_LIST))
            try {
                // Only the ZONE_LIST tag tells an observer shared by several requests which one
                // this result belongs to.
                val response = pulseGPSServices.getZoneList(requestModel)
                emit(EventTask.Success(response, Task.ZONE_LIST))
            } catch (e: Exception) {
                emit(EventTask.Error(e.toString(), Status.ERROR, Task.ZONE_LIST))
            }
        }

    suspend fun getAllocateVehicleList(requestModel: UserIdRequestModel): Flow<EventTask<AllocateVehicleListResponseModel>> =
        flow {
            // The tag is VEHICLE_LIST, not a zone task, so a collector must match that value to
            // pick up these events.
            emit(EventTask.Loading(Task.VEHICLE_LIST))
            try {
                val response = pulseGPSServices.getAllocateVehicleList(requestModel)
                emit(EventTask.Success(response, Task.VEHICLE_LIST))
            } catch (e: Exception) {
                emit(EventTask.Error(e.toString(), Status.ERROR, Task.VEHICLE_LIST))
            }
        }


    suspend fun saveZone(requestModel: AddZoneRequestModel): Flow<EventTask<CreateZoneResponseModel>> =
        flow {
            emit(EventTask.Loading(Task.ZONE_CREATE))
            try {
                // A created zone comes back as CreateZoneResponseModel, unlike the generic
                // SuccessResponseModel returned by delete and update.
                val response = pulseGPSServices.saveZone(requestModel)
                emit(EventTask.Success(response, Task.ZONE_CREATE))
            } catch (e: Exception) {
                emit(EventTask.Error(e.toString(), Status.ERROR, Task.ZONE_CREATE))
            }
        }


    suspend fun updateZone(requestModel: EditZoneRequestModel): Flow<EventTask<SuccessResponseModel>> =
        flow {
            emit(EventTask.Loading(Task.ZONE_UPDATE))
            try {
                // Edits report under ZONE_UPDATE, separate from ZONE_CREATE, so create and edit
                // results can be told apart.
                val response = pulseGPSServices.updateZone(requestModel)
                emit(EventTask.Success(response, Task.ZONE_UPDATE))
            } catch (e: Exception) {
                emit(EventTask.Error(e.toString(), Status.ERROR, Task.ZONE_UPDATE))
            }
        }



    suspend fun updateGeoFence(requestModel: AssignGeoFenceRequestModel): Flow<EventTask<SuccessResponseModel>> =

        flow {
            emit(EventTask.Loading(Task.ASSIGN_GEO_FENCE))
            try {
                // Geofence assignment gets its own ASSIGN_GEO_FENCE tag, although it returns the
                // same response type as the zone edits.
                val response = pulseGPSServices.updateGeoFence(requestModel)
                emit(EventTask.Success(response, Task.ASSIGN_GEO_FENCE))
            } catch (e: Exception) {
                emit(EventTask.Error(e.toString(), Status.ERROR, Task.ASSIGN_GEO_FENCE))
            }
        }

    suspend fun getZoneDetail(requestModel: ZoneDetailRequestModel): Flow<EventTask<ZoneDetailResponseModel>> =
        flow {
            emit(EventTask.Loading(Task.ZONE_DETAIL))
            try {
                // The repository method name is singular, but it calls the service's
                // getZoneDetails.
                val response = pulseGPSServices.getZoneDetails(requestModel)
                emit(EventTask.Success(response, Task.ZONE_DETAIL))
            } catch (e: Exception) {
                emit(EventTask.Error(e.toString(), Status.ERROR, Task.ZONE_DETAIL))
            }
        }
}
