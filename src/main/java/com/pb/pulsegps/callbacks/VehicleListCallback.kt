/*
 * Listener for favourite clicks by position and for parent clicks that carry a device's id, name
 * and IMEI.
 */
package com.pb.pulsegps.callbacks

interface VehicleListCallback {
    fun onFavoriteClick(position: Int)
    fun onParentClick(deviceId: Int, deviceName: String, deviceIMEI: String)
}
