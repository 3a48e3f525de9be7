/*
 * Turns four service calls (zone list, allocated zones, add vehicle, assign geofence) into flows a
 * collector can follow step by step. Each flow emits a Loading event tagged with its task. It then
 * calls the service once and emits Success with the response, or Error with the exception's text,
 * under the same task. Nothing runs until a flow is collected, and every collection repeats the
 * call.
 */
package com.pb.pulsegps.data.repository

import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.Status
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.data.network.PulseGPSServices
import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.UserIdDeviceRequestModel
import com.pb.pulsegps.models.UserIdRequestModel
import com.pb.pulsegps.models.vehicle.AddVehicleRequestModel
import com.pb.pulsegps.models.vehicle.AddVehicleResponseModel
import com.pb.pulsegps.models.zone.AssignGeoFenceRequestModel
import com.pb.pulsegps.models.zone.ZoneListResponseModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Keeps no state beyond the injected service, so one instance can back any number of flows.
 */
class AddVehicleRepository @Inject constructor(
    private val pulseGPSServices: PulseGPSServices
) {

    suspend fun getZonesList(requestModel: UserIdRequestModel): Flow<EventTask<ZoneListResponseModel>> =
        flow {
            // Loading goes out before the call so the collector can show progress while the
            // request is in flight.
            emit(EventTask.Loading(Task.ZONE_LIST))
            try {
                val modelInfo = pulseGPSServices.getZoneList(requestModel)
                emit(EventTask.Success(modelInfo, Task.ZONE_LIST))
            } catch (e: Exception) {
                // Any exception from the call ends in this single Error event instead of failing
                // the flow, so a collector sees Loading then Error.
                emit(EventTask.Error(e.toString(), Status.ERROR, Task.ZONE_LIST))
            }
        }

    suspend fun getAllocatedZonesList(requestModel: UserIdDeviceRequestModel): Flow<EventTask<ZoneListResponseModel>> =
        flow {
            // Uses the same task tag as getZonesList, so a collector keyed only on task sees both
            // lists alike.
            emit(EventTask.Loading(Task.ZONE_LIST))
            try {
                val modelInfo = pulseGPSServices.getAllocatedZonesList(requestModel)
                emit(EventTask.Success(modelInfo, Task.ZONE_LIST))
            } catch (e: Exception) {
                emit(EventTask.Error(e.toString(), Status.ERROR, Task.ZONE_LIST))
            }
        }


    suspend fun addVehicle(requestModel: AddVehicleRequestModel): Flow<EventTask<AddVehicleResponseModel>> =
        flow {
            emit(EventTask.Loading(Task.ADD_VEHICLE))
            try {
                val modelInfo = pulseGPSServices.addVehicle(requestModel)
                emit(EventTask.Success(modelInfo, Task.ADD_VEHICLE))
            } catch (e: Exception) {
                emit(EventTask.Error(e.toString(), Status.ERROR, Task.ADD_VEHICLE))
            }
        }

    suspend fun updateGeoFence(requestModel: AssignGeoFenceRequestModel): Flow<EventTask<SuccessResponseModel>> =
        flow {
            emit(EventTask.Loading(Task.ASSIGN_GEO_FENCE))
            try {
                val modelInfo = pulseGPSServices.updateGeoFence(requestModel)
                emit(EventTask.Success(modelInfo, Task.ASSIGN_GEO_FENCE))
            } catch (e: Exception) {
                emit(EventTask.Error(e.toString(), Status.ERROR, Task.ASSIGN_GEO_FENCE))
            }
        }
}
