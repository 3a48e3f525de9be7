/*
 * Single-method listener that receives an alert's data as one String.
 */
package com.pb.pulsegps.callbacks

interface AlertListCallback {
    fun onParentClick(alertData: String)
}
