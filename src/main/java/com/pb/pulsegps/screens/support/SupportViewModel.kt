/*
 * Fetches support data through the repository and republishes each emitted EventTask on a LiveData
 * that the screen observes; the running collection is kept in job and cancelled when the view
 * model is cleared.
 */
package com.pb.pulsegps.screens.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pb.pulsegps.constants.EventTask
import com.pb.pulsegps.data.repository.SupportRepository
import com.pb.pulsegps.models.UserIdRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SupportViewModel @Inject constructor(
    private val myRepository: SupportRepository
) : ViewModel() {
    private var job: Job? = null

    internal val _response = MutableLiveData<EventTask<*>>()
    val response: LiveData<EventTask<*>> = _response


    fun getSupport(requestModel: UserIdRequestModel){
        job = viewModelScope.launch {
            myRepository.getSupport(requestModel).collect {
                // Setting value directly works because viewModelScope runs on the main thread, and
                // the flow is collected in that scope.
                _response.value = it
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
