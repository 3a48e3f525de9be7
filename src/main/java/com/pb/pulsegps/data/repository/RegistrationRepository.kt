/*
 * Exposes two PulseGPSServices calls, user registration and OTP verification, each as a cold Flow
 * of EventTask values. Every collection emits Loading, then runs the request. It emits Success
 * with the response, or Error if the request throws. Each event carries its own Task, so one
 * observer can tell the two operations apart.
 */
package com.pb.pulsegps.data.repository

import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.Status
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.data.network.PulseGPSServices
import com.pb.pulsegps.models.otp_verification.OtpVerifyRequestModel
import com.pb.pulsegps.models.otp_verification.OtpVerifyResponseModel
import com.pb.pulsegps.models.registration.RegistrationRequestModel
import com.pb.pulsegps.models.registration.RegistrationResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RegistrationRepository @Inject constructor(
    private val pulseGPSServices: PulseGPSServices
) {
    suspend fun userRegistration(registrationRequestModel: RegistrationRequestModel): Flow<EventTask<RegistrationResponseModel>> = flow{
         emit(EventTask.Loading(Task.REGISTER_USER))
        try{
            val response=pulseGPSServices.userRegistration(registrationRequestModel)
            emit(EventTask.Success(response, Task.REGISTER_USER))

        }catch(e: Exception){
            // e.toString() puts the exception class name ahead of its message, so the observer
            // receives that whole string rather than a user-facing text.
            emit(EventTask.Error(errorMessage = e.toString(), status = Status.ERROR, task = Task.REGISTER_USER))
        }
    }

   suspend fun verifyOtp(otpVerifyRequestModel: OtpVerifyRequestModel): Flow<EventTask<OtpVerifyResponseModel>> = flow{
        emit(EventTask.Loading(Task.VERIFY_OTP))
        try{
            val response=pulseGPSServices.verifyOtp(otpVerifyRequestModel)
            emit(EventTask.Success(response, Task.VERIFY_OTP))

        }catch(e: Exception){
            emit(EventTask.Error(errorMessage = e.toString(), status = Status.ERROR, task = Task.VERIFY_OTP))
        }
    }
}
