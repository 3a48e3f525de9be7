/*
 * Callbacks through which the base classes report the outcome of permission requests.
 */
package com.pb.pulsegps.base

interface PermissionsInterface {
    fun onPermissionsGranted()
    fun onPermissionsDenied(isPermanentalyDenied: Boolean)
    fun onPermissionsCancelled(isSettingsOpened: Boolean)
}
