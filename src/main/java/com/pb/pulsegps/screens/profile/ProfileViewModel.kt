/*
 * Runs the profile update in viewModelScope and republishes each EventTask from the repository's
 * flow, such as Loading, Success and Error, through read-only LiveData that the activity observes.
 */
package com.pb.pulsegps.screens.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.data.repository.ProfileRepository
import com.pb.pulsegps.models.profile.UpdateProfileRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val myRepository: ProfileRepository
) : ViewModel() {
    private var job: Job? = null
    private val _response = MutableLiveData<EventTask<*>>()
    val response: LiveData<EventTask<*>> = _response

    fun updateProfile(requestModel: UpdateProfileRequestModel) {
        // Each call replaces job, so only the latest launched update is kept for cancellation.
        job = viewModelScope.launch {
            myRepository.updateProfile(requestModel).collect {
                // viewModelScope runs on the main dispatcher, so assigning value here is allowed.
                _response.value = it
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
