/*
 * Fetches privacy-policy and global data from the repository and republishes every item their
 * flows emit on one shared LiveData, so observers tell the two results apart only by the EventTask
 * they receive.
 */
package com.pb.pulsegps.screens.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.data.repository.HomeRepository
import com.pb.pulsegps.models.UserIdRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(private val myRepository: HomeRepository) : ViewModel() {

    /**
     * Reassigned by every fetch call, so it refers to the most recently launched collection.
     */
    private var job: Job? = null

    private val _response = MutableLiveData<EventTask<*>>()
    val response: LiveData<EventTask<*>> = _response

    fun getPrivacyPolicy( requestModel: UserIdRequestModel) {
        job = viewModelScope.launch {
            myRepository.getPrivacyPolicy(requestModel).collect {
                // Setting value needs the main thread, and viewModelScope launches on the main
                // dispatcher, so each emission is posted as it arrives.
                _response.value = it
            }
        }
    }
    fun getGlobalData( requestModel: UserIdRequestModel) {
        job = viewModelScope.launch {
            myRepository.getGlobalData(requestModel).collect {
                _response.value = it
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
