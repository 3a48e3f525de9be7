/*
 * Runs login and OTP-verification requests through the repository and republishes each EventTask
 * their flows emit on one LiveData, so observers get both kinds of result on the same channel and
 * must tell them apart.
 */
package com.pb.pulsegps.screens.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.data.repository.LoginRepository
import com.pb.pulsegps.models.login.LoginRequestModel
import com.pb.pulsegps.models.otp_verification.OtpVerifyRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(private val loginRepository: LoginRepository) :
    ViewModel() {

    /**
     * Star-projected because login and OTP results of different types share it; each new emission
     * replaces the previous value.
     */
    private val _response = MutableLiveData<EventTask<*>>()
    val response: LiveData<EventTask<*>> = _response

    /**
     * Holds only the most recent launch: each call overwrites it, and earlier coroutines end when
     * viewModelScope is cancelled.
     */
    private var job: Job? = null

    fun userLogin(loginRequestModel: LoginRequestModel) {
        job = viewModelScope.launch {
            loginRepository.userLogin(loginRequestModel).collect {
                _response.value = it
            }
        }
    }

    fun verifyOtp(otpVerifyRequestModel: OtpVerifyRequestModel) {
        job = viewModelScope.launch {
            loginRepository.verifyOtp(otpVerifyRequestModel).collect {
                _response.value = it
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
