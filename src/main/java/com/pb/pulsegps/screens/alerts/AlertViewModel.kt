/*
 * Exposes alert data to the screen: getAlerts collects the repository's event flow inside
 * viewModelScope, and each EventTask it emits is published through response, which observers read
 * as read-only LiveData.
 */
package com.pb.pulsegps.screens.alerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.data.repository.AlertRepository
import com.pb.pulsegps.models.alert.AlertRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class AlertViewModel @Inject constructor(
    private val myRepository: AlertRepository
) : ViewModel() {

    private val _response = MutableLiveData<EventTask<*>>()
    val response: LiveData<EventTask<*>> = _response

    /**
     * Holds only the coroutine from the most recent getAlerts call, which onCleared cancels.
     */
    private var job: Job? = null

    fun getAlerts(requestModel: AlertRequestModel) {
        job = viewModelScope.launch {
            // Every event from the repository flow is forwarded to the observers
            myRepository.getAlerts(requestModel).collect {
                // Assigning value directly, not postValue, relies on viewModelScope collecting on
                // the main thread.
                _response.value = it
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
