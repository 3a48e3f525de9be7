/*
 * Sends an OTP verification request through the repository and exposes each EventTask the returned
 * flow emits, typed to the verification response, as LiveData for the screen to observe.
 */
package com.pb.pulsegps.screens.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.data.repository.LoginRepository
import com.pb.pulsegps.models.otp_verification.OtpVerifyRequestModel
import com.pb.pulsegps.models.otp_verification.OtpVerifyResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class OtpVerifyViewModel @Inject constructor(private val loginRepository: LoginRepository) :
    ViewModel() {

    private val _response = MutableLiveData<EventTask<OtpVerifyResponseModel>>()
    val response: LiveData<EventTask<OtpVerifyResponseModel>> = _response

    private var job: Job? = null

    fun verifyOtp(otpVerifyRequestModel: OtpVerifyRequestModel) {
        job = viewModelScope.launch {
            loginRepository.verifyOtp(otpVerifyRequestModel).collect {
                // Assigning value directly works because viewModelScope collects on the main
                // dispatcher; each emission is set in turn.
                _response.value = it
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels only the latest collection; viewModelScope is cancelled too, stopping any
        // earlier one.
        job?.cancel()
    }
}
