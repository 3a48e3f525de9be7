/*
 * Fetches support details for a user from PulseGPSServices as a cold Flow. It emits Loading, then
 * either Success carrying the SupportResponseModel or Error, all tagged Task.SUPPORT.
 */
package com.pb.pulsegps.data.repository

import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.Status
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.data.network.PulseGPSServices
import com.pb.pulsegps.models.UserIdRequestModel
import com.pb.pulsegps.models.support.SupportResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SupportRepository @Inject constructor(
    private val pulseGPSServices: PulseGPSServices
) {
    suspend fun getSupport( requestModel: UserIdRequestModel): Flow<EventTask<SupportResponseModel>> = flow{
         emit(EventTask.Loading(Task.SUPPORT))
        try{
            // Any Exception thrown by this call skips the Success emission and ends the flow with
            // a single Error event.
            val response=pulseGPSServices.getSupport( requestModel)
            emit(EventTask.Success(response, Task.SUPPORT))

        }catch(e: Exception){
            emit(EventTask.Error(errorMessage = e.toString(), status = Status.ERROR, task = Task.SUPPORT))
        }
    }

}
