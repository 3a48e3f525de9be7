/*
 * Static key-value storage over two private SharedPreferences files: a session file that
 * clearAllData can wipe and a permanent one that survives it. init must run before any other call,
 * since every member reads lateinit fields. Every setter writes through a shared editor and
 * commits synchronously. The notification counter methods also broadcast an updateNotiCounter
 * intent so listeners can refresh.
 */
package com.pb.pulsegps.utils

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

class SessionManager {

    companion object {

        /**
         * Besides opening both files in init, this context sends the counter broadcasts.
         */
        lateinit var context: Context

        lateinit var pref: SharedPreferences
        lateinit var editor: SharedPreferences.Editor
        lateinit var permanentPref: SharedPreferences
        lateinit var permanentEditor: SharedPreferences.Editor

        fun init(context: Context) {
            Companion.context = context
            pref = Companion.context.getSharedPreferences("pulse_app_prefs", Context.MODE_PRIVATE)
            editor = pref.edit()
            permanentPref = Companion.context.getSharedPreferences("permanent_pulse_app_prefs", Context.MODE_PRIVATE)
            permanentEditor = permanentPref.edit()
        }

        fun setPermanentPreferences(key: String, value: String) {
            permanentEditor.putString(key, value)
            permanentEditor.commit()
        }

        fun getPermanentPreference(preferenceKey: String): String {
            // An absent key yields an empty string, so callers cannot tell an unset key from a
            // blank value.
            return permanentPref.getString(preferenceKey, "")!!
        }

        fun clearAllData() {
            // This also resets noti_counter to zero, but unlike clearNotiCounter it sends no
            // broadcast.
            editor.clear().commit()
        }

        fun setPreferences(key: String, value: String) {
            editor.putString(key, value)
            editor.commit()
        }

        fun getPreference(preferenceKey: String): String {
            return pref.getString(preferenceKey, "")!!
        }

        fun setIntPreferences(key: String, value: Int) {
            editor.putInt(key, value)
            editor.commit()
        }

        fun getIntPreference(preferenceKey: String): Int {
            return pref.getInt(preferenceKey, 0)
        }

        fun setBoolPreferences(key: String, value: Boolean) {
            editor.putBoolean(key, value)
            editor.commit()
        }

        fun getBoolPreference(preferenceKey: String): Boolean {
            return pref.getBoolean(preferenceKey, false)
        }

        fun updateNotiCounter(increment: Boolean) {
            // The counter stays within 0 to 99. At 99 an increment leaves it at 99, and at 0 a
            // decrement leaves it at 0, yet the commit and broadcast still happen.
            var counter = pref.getInt("noti_counter", 0)
            if (increment) {
                if (counter < 99) editor.putInt("noti_counter", ++counter)
            } else {
                if (counter > 0) editor.putInt("noti_counter", --counter)
            }
            editor.commit()
            context.sendBroadcast(Intent("updateNotiCounter"))
        }

        fun clearNotiCounter() {
            editor.putInt("noti_counter", 0)
            editor.commit()
            context.sendBroadcast(Intent("updateNotiCounter"))
        }

    }

}
