/*
 * Wraps the service's privacy-policy and global-data requests as cold flows of EventTask states,
 * each tagged with its own Task value. Each flow emits Loading first, then either one Success
 * holding the service's model or one Error carrying the exception text and Status.ERROR.
 */
package com.pb.pulsegps.data.repository

import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.Status
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.data.network.PulseGPSServices
import com.pb.pulsegps.models.UserIdRequestModel
import com.pb.pulsegps.models.home.GlobalResponseModel
import com.pb.pulsegps.models.home.PrivacyResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomeRepository @Inject constructor(private val pulseGPSServices: PulseGPSServices) {

    suspend fun getPrivacyPolicy(requestModel: UserIdRequestModel): Flow<EventTask<PrivacyResponseModel>> = flow {
        emit(EventTask.Loading(task = Task.PRIVACY_POLICY))
        try {
            // Nothing runs until the flow is collected, and each new collection repeats this
            // service call.
            val model = pulseGPSServices.getPrivacyPolicy(requestModel)
            emit(EventTask.Success(model,task = Task.PRIVACY_POLICY))
        }
        catch (ex:Exception){
            // The failure becomes a normal Error event, so the flow completes instead of throwing
            // to the collector; toString() includes the exception class name and its message.
            emit(EventTask.Error(ex.toString(), Status.ERROR, task = Task.PRIVACY_POLICY))
        }
    }

    suspend fun getGlobalData(requestModel: UserIdRequestModel): Flow<EventTask<GlobalResponseModel>> = flow {
        emit(EventTask.Loading(task = Task.GLOBAL_DATA))
        try {
            val model = pulseGPSServices.getGlobalData(requestModel)
            emit(EventTask.Success(model,task = Task.GLOBAL_DATA))
        }
        catch (ex:Exception){
            emit(EventTask.Error(ex.toString(), Status.ERROR, task = Task.GLOBAL_DATA))
        }
    }
}
