/*
 * Groups shared constants in a companion object so each one compiles to a constant. They cover
 * intent keys, dialog action strings, vehicle status filter codes, the success response code, and
 * the fragment tags that name screens.
 */
package com.pb.pulsegps.constants

class GlobalVariable {

    companion object {
        // Intent Data
        const val INTENT_CONTACT = "intent_contact"
        const val INTENT_TRANSFER = "intent_transfer"

        // Dialog Actions
        const val DIALOG_OK = "dialog_ok"
        const val DIALOG_CANCEL = "dialog_cancel"

        // Filter Actions
        const val FILTER_TOTAL = "total"
        /**
         * Filter values differ in form: the total filter is a lowercase word and each status
         * filter is a two-letter uppercase code. They must be matched exactly as written.
         */
        const val FILTER_MOVING = "MV"
        const val FILTER_IDLE = "ID"
        const val FILTER_STOPPED = "SD"
        const val FILTER_OFFLINE = "OF"

        // Valid Response
        const val SUCCESS = 1

        // Fragment Tags
        const val TAG_ALERT_LIST = "alerts_list"
        /**
         * All fragment tag values in this block are distinct. A new tag must not reuse one, or two
         * screens would share a tag.
         */
        const val TAG_CHANGE_LANGUAGE = "change_language"
        const val TAG_DEVICE_DETAIL = "device_detail"
        const val TAG_DEVICE_SETTING = "device_setting"
        const val TAG_FUEL_ECONOMY = "fuel_economy"
        const val TAG_SUPPORT = "support"
        const val TAG_TRIP_HISTORY = "trip_history"
        const val TAG_VOICE_CONTROLS = "voice_controls"
        const val TAG_VEHICLE_ICON = "vehicle_icon"
        const val TAG_SHARED_USER = "shared_user"
        const val TAG_VEHICLE_DETAIL = "vehicle_detail"
        const val TAG_HISTORY_DETAIL = "history_detail"
        /**
         * Several tag values do not mirror their constant names, including this one, TAG_ZONE_LIST
         * and TAG_SUCCESSFULLY_ADDED. Search by the string value when tracing where a tag is used.
         */
        const val TAG_PLAY_BACK = "play_back_history"
        const val TAG_ALERT_DETAIL = "alert_detail"
        /**
         * The value home is a prefix of TAG_HOME_TRACKING's value, so a startsWith check on home
         * would match both tags.
         */
        const val TAG_HOME = "home"
        const val TAG_HOME_TRACKING = "home_tracking"
        const val TAG_ZONE_LIST = "zones_list"
        const val TAG_DRIVING_BEHAVIOUR = "driving_behaviour"
        const val TAG_VEHICLE_LIST = "vehicle_list"
        const val TAG_VEHICLE_NOTIFICATION = "vehicle_notification"
        const val TAG_ADD_VEHICLE = "add_vehicle"
        const val TAG_SUCCESSFULLY_ADDED = "device_successfully_added"
        const val TAG_CREATE_ZONE = "create_zone"
        const val TAG_VEH_ZONE_ALLOCATION = "veh_zone_allocation"
        const val TAG_EDIT_ZONE = "edit_zone"
        const val TAG_ZONE_DETAIL = "zone_detail"
        const val TAG_SETTINGS = "settings"
    }
}
