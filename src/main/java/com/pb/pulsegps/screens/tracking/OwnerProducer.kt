/*
 * Delegates each invocation to the wrapped function and returns the ViewModelStoreOwner it
 * produces.
 */
package com.pb.pulsegps.screens.tracking

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
