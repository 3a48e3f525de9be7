/*
 * One no-argument hook that asks the implementer to open a settings dialog.
 */
package com.pb.pulsegps.callbacks

interface SettingCallback {
    fun openSettingDialog()
}
