/*
 * Answers whether the device has a connected network, using a Context stored once in the object.
 * init must be called before any check.
 */
package com.pb.pulsegps.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * init must run before isInternetAvailable, or the lateinit context throws. MyApplication calls it
 * at start, with the application context.
 */
object NetDetector {

    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context
    }

    /**
     * True while the active network is connected. It says nothing about whether the server
     * answers; a request can still fail afterwards.
     */
    fun isInternetAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When there is no default network this is null, and the method returns false.
        val networkInfo = manager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
