/*
 * Wraps one task result for observers: Success holds data, Loading holds nothing, and Error holds
 * a message under a status the caller chooses.
 */
package com.pb.pulsegps.constants

sealed class EventTask<T>(val data: T? = null, val status: Status, val task:Task,val message: String? = null) {

    class Success<T>(data: T?, task: Task) : EventTask<T>(data, Status.SUCCESS, task, null)

    class Error<T>(errorMessage: String, status: Status, task: Task) : EventTask<T>(null, status, task, errorMessage)

    class Loading<T>(task:Task) : EventTask<T>(null, Status.LOADING, task, null)

}
