/*
 * Fetches the alert list as a flow: a Loading event under the alert-list task, then Success with
 * the service response, or Error carrying the exception's text if the call throws.
 */
package com.pb.pulsegps.data.repository

import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.Status
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.data.network.PulseGPSServices
import com.pb.pulsegps.models.alert.AlertListResponseModel
import com.pb.pulsegps.models.alert.AlertRequestModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AlertRepository @Inject constructor(
    private val pulseGPSServices: PulseGPSServices
) {
    /**
     * The element type is nullable, though every event emitted here is non-null.
     */
    suspend fun getAlerts(requestModel: AlertRequestModel): Flow<EventTask<AlertListResponseModel>?> =
        flow {
            emit(EventTask.Loading(Task.ALERT_LIST))
            try {
                val modelInfo = pulseGPSServices.getAlertList(requestModel)
                emit(EventTask.Success(modelInfo, Task.ALERT_LIST))
            } catch (e: Exception) {
                emit(EventTask.Error(e.toString(), Status.ERROR, Task.ALERT_LIST))
            }
        }
}
