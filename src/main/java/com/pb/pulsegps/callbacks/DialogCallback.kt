/*
 * Single-method listener handed a dialog's action as a String.
 */
package com.pb.pulsegps.callbacks

interface DialogCallback {
    fun onDialogCallback(action: String)
}
