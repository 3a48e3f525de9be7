/*
 * Key strings in a companion object for passing type, device id, title and URL values.
 */
package com.pb.pulsegps.constants

class IntentConstants {

    companion object {

        // Action
        const val ACTION_TYPE = "type"
        const val ACTION_DEVICEID = "deviceId"
        const val ACTION_TITLE = "title"
        const val ACTION_URL = "url"

    }
}
