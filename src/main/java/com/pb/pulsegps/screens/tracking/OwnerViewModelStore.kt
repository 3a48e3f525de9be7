/*
 * Returns the view model store of the lazily resolved owner, resolving that owner on first
 * invocation.
 */
package com.pb.pulsegps.screens.tracking

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
