/*
 * Listener given a position and a flag that says whether the arrive status is the one changing.
 */
package com.pb.pulsegps.callbacks

interface ZoneAllocationCallback {
    fun onStatusChange(position: Int, isChangingArriveStatus: Boolean)
}
