/*
 * Listener that receives the integer position of a clicked notification entry.
 */
package com.pb.pulsegps.callbacks

interface VehNotiCallback {
    fun onClickNoti(position: Int)
}
