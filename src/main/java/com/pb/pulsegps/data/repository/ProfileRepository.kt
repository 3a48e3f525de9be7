/*
 * Wraps the profile-update call to PulseGPSServices in a cold Flow of EventTask values, all tagged
 * Task.UPDATE_PROFILE. It emits Loading first, then either Success with the service response or
 * Error.
 */
package com.pb.pulsegps.data.repository

import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.Status
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.data.network.PulseGPSServices
import com.pb.pulsegps.models.SuccessResponseModel
import com.pb.pulsegps.models.profile.UpdateProfileRequestModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfileRepository @Inject constructor(
    private val pulseGPSServices: PulseGPSServices
) {
    /**
     * Nothing is sent until the returned Flow is collected, and each new collection sends the
     * request again.
     */
    suspend fun updateProfile(requestModel: UpdateProfileRequestModel): Flow<EventTask<SuccessResponseModel>> =flow{
        emit(EventTask.Loading(Task.UPDATE_PROFILE))
        try{
            val response=pulseGPSServices.updateProfile(requestModel)
            emit(EventTask.Success(response, Task.UPDATE_PROFILE))

        }catch(e: Exception){
            emit(EventTask.Error(errorMessage = e.toString(), status = Status.ERROR, task = Task.UPDATE_PROFILE))
        }

    }
}
