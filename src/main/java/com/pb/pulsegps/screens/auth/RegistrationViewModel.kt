/*
 * Sends registration and OTP verification requests through the repository on the view model's
 * coroutine scope. Every event each returned flow emits is republished on one LiveData that the
 * screen observes. Both calls write to the same _response, so the observer cannot tell which
 * request an event came from. The most recently launched job is kept so onCleared can cancel it.
 */
package com.pb.pulsegps.screens.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.data.repository.RegistrationRepository
import com.pb.pulsegps.models.otp_verification.OtpVerifyRequestModel
import com.pb.pulsegps.models.registration.RegistrationRequestModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class RegistrationViewModel @Inject constructor(private val registrationRepository: RegistrationRepository) : ViewModel() {

    /**
     * Only this class and its module write the events; the screen reads them through the read-only
     * response.
     */
    internal val _response = MutableLiveData<EventTask<*>>()
    val response: LiveData<EventTask<*>> = _response
    private var job : Job? = null

    fun userRegistration(registrationRequestModel: RegistrationRequestModel){
        job = viewModelScope.launch {
            registrationRepository.userRegistration(registrationRequestModel).collect {
                // The collect runs on viewModelScope's main dispatcher, so assigning value
                // directly is allowed here.
                _response.value = it
            }
        }
    }
    fun verifyOtp(otpVerifyRequestModel: OtpVerifyRequestModel){
        job = viewModelScope.launch {
            registrationRepository.verifyOtp(otpVerifyRequestModel).collect {
                _response.value = it
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
