/*
 * Runs the login and OTP verification requests through the service as cold flows of EventTask
 * states. Each flow is tagged with its own Task value, so a shared collector can tell the two
 * apart. Each emits Loading, then either a Success holding the response model or an Error with the
 * exception text.
 */
package com.pb.pulsegps.data.repository

import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.constants.Status
import com.pb.pulsegps.constants.Task
import com.pb.pulsegps.data.network.PulseGPSServices
import com.pb.pulsegps.models.login.LoginRequestModel
import com.pb.pulsegps.models.login.LoginResponseModel
import com.pb.pulsegps.models.otp_verification.OtpVerifyRequestModel
import com.pb.pulsegps.models.otp_verification.OtpVerifyResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginRepository @Inject constructor(private val pulseGPSServices: PulseGPSServices) {

    suspend fun userLogin(loginRequestModel: LoginRequestModel):Flow<EventTask<LoginResponseModel>> = flow {
        emit(EventTask.Loading(task = Task.LOGIN_USER))
        try {
            // The login step calls the service's sendOtp, and its result is emitted as the
            // LoginResponseModel.
            val model = pulseGPSServices.sendOtp(loginRequestModel)
            emit(EventTask.Success(model,task = Task.LOGIN_USER))
        }
        catch (ex:Exception){
            emit(EventTask.Error(ex.toString(), Status.ERROR, task = Task.LOGIN_USER))
        }
    }

    suspend fun verifyOtp(otpVerifyRequestModel: OtpVerifyRequestModel):Flow<EventTask<OtpVerifyResponseModel>> = flow {
        emit(EventTask.Loading(task = Task.VERIFY_OTP))
        try {
            // Any exception from this call is caught below and turned into an Error event, so the
            // collector gets it as a value rather than a thrown failure.
            val model = pulseGPSServices.verifyOtp(otpVerifyRequestModel)
            emit(EventTask.Success(model,task = Task.VERIFY_OTP))
        }
        catch (ex:Exception){
            emit(EventTask.Error(ex.toString(), Status.ERROR, task = Task.VERIFY_OTP))
        }
    }
}
