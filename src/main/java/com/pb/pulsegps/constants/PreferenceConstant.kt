/*
 * Names two preference stores and the string keys for the user details, app settings and global
 * values kept in them.
 */
package com.pb.pulsegps.constants

class PreferenceConstant {

    companion object {

        // Shared Preference Name
        const val PREFS_NAME = "pulse_app_prefs"
        /**
         * This is a separate file name, so entries stored under it are kept apart from PREFS_NAME
         * and survive clearing that file.
         */
        const val PERMANENT_PREFS_NAME = "permanent_pulse_app_prefs"

        // Shared Preference Keys
        const val USER_ID = "user_id"
        /**
         * The value fcm_token differs from the constant name. Changing it would orphan any entries
         * saved under the old key.
         */
        const val DEVICE_TOKEN = "fcm_token"
        const val COUNTRY_CODE = "country_code"
        const val MOBILE_NUMBER = "mobile_number"
        const val EMAIL_ID = "email_id"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val FULL_NAME = "full_name"
        const val PRIVACY_POLICY = "privacy_policy"
        const val BIOMETRIC_ENABLED = "biometric_enabled"
        const val CONTACT_SELECTED_DEVICE = "contact_selected_device"
        const val DARK_MODE = "dark_mode"
        const val DEFAULT_MAP_VIEW = "default_map_view"
        const val LANGUAGE = "language"
        const val NOTI_COUNTER = "noti_counter"

        // Global Response
        const val CURRENCY = "currency"
        const val LOGO = "company_logo"
        const val MEASURE_TIME_24H = "measure_time_24h"
        const val MEASURE_UNIT_MILES = "measure_unit_miles"
        /**
         * Unlike the other entries, this holds the value android itself rather than a key name.
         */
        const val DEVICE_OS = "android"

    }
}
