/*
 * Turns coordinates into a readable address with Android's Geocoder, using the locale stored under
 * the permanent "language" preference. Each Double overload asks for one result, splits its first
 * address line on commas, and drops the first piece when it holds a "+" or parses as an Int. The
 * overloads differ in how much of the rest they return: the whole line after a near_by prefix, one
 * piece, or two pieces. An empty result or any exception gives the not_available string instead.
 * The String overload only parses the coordinates before handing on to the full version.
 */
package com.pb.pulsegps.utils

import android.content.Context
import android.location.Geocoder
import com.pb.pulsegps.R
import java.util.Locale

object AddressUtil {

    /**
     * get address from lat,lng as the server sends them; an empty or non-numeric one has no address
     */
    fun getAddress(context: Context, latitude: String, longitude: String): String {
        val lat = latitude.toDoubleOrNull()
        val lng = longitude.toDoubleOrNull()
        return if (lat == null || lng == null) context.getString(R.string.not_available)
        else getAddress(context, lat, lng)
    }

    /**
     * get address from lat,lng
     * @param context context
     * @param latitude latitude
     * @param longitude longitude
     */
    fun getAddress(context: Context, latitude: Double, longitude: Double): String {
        var address = ""
        try {
            // Only one result is requested. A latitude outside -90..90 or a longitude outside
            // -180..180 makes this throw IllegalArgumentException, and a network or I/O failure
            // throws IOException; both are caught below.
            val addresses = Geocoder(
                context,
                Locale(SessionManager.getPermanentPreference("language"))
            ).getFromLocation(latitude, longitude, 1)
            address = if (addresses.isNullOrEmpty()) {
                context.getString(R.string.not_available)
            } else {
                val addr = addresses[0].getAddressLine(0)
                val addrList = addr.split(",")

                var finalAddress = ""

                // a leading plus code or house number is left out
                if (addrList[0].contains("+") || isNumeric(addrList[0])) {
                    // Starting at index 1 skips the dropped piece. The pieces are rejoined with
                    // commas but not trimmed, so the leading space of the first kept piece stays
                    // after the near_by text. If the line had only one piece, the loop never runs
                    // and only the prefix and a space remain.
                    for (i in 1 until addrList.size) {
                        finalAddress = if (i == 1) {
                            addrList[i]
                        } else {
                            "$finalAddress,${addrList[i]}"
                        }
                    }
                } else {
                    // Rejoining every piece with the same comma rebuilds the address line
                    // unchanged.
                    for (i in addrList.indices) {
                        finalAddress = if (i == 0) {
                            addrList[i]
                        } else {
                            "$finalAddress,${addrList[i]}"
                        }
                    }
                }

                context.getString(R.string.near_by) + " " + finalAddress
            }
        } catch (ex: Exception) {
            address = context.getString(R.string.not_available)
        }
        return address
    }

    /**
     * toInt accepts an optional sign, so "12" and "-12" count as numeric. "12A", any surrounding
     * space, or a value outside the Int range fail.
     */
    fun isNumeric(str: String): Boolean {
        return try {
            str.toInt()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    /**
     * Returns one trimmed piece. When the first piece is dropped and no second piece exists,
     * indexing throws and the catch returns not_available.
     */
    fun getShortAddressLocation(context: Context, latitude: Double, longitude: Double): String {
        var address = ""
        try {
            val addresses = Geocoder(context,
                Locale(SessionManager.getPermanentPreference("language"))).getFromLocation(latitude, longitude, 1)
            address = if (addresses.isNullOrEmpty()) {
                context.getString(R.string.not_available)
            } else {
                val addr = addresses[0].getAddressLine(0)
                val addrList = addr.split(",")
                if (addrList[0].contains("+") || isNumeric(addrList[0])) {
                    addrList[1].trim()
                } else {
                    addrList[0].trim()
                }
            }
        } catch (ex: Exception) {
            address = context.getString(R.string.not_available)
        }
        return address
    }

    fun getShortAddress(context: Context, latitude: Double, longitude: Double): String {
        var address = ""
        try {
            val addresses = Geocoder(context,
                Locale(SessionManager.getPermanentPreference("language"))).getFromLocation(latitude, longitude, 1)
            address = if (addresses.isNullOrEmpty()) {
                context.getString(R.string.not_available)
            } else {
                val addr = addresses[0].getAddressLine(0)
                val addrList = addr.split(",")

                if (addrList[0].contains("+") || isNumeric(addrList[0])) {
                    // When the first piece is dropped, two pieces are joined only if more than
                    // three exist. For example, "12, Elm St, Town, Country" gives "Elm St, Town",
                    // but "12, Elm St, Town" gives just "Elm St".
                    if (addrList.size > 3) {
                        addrList[1].trim() + ", " + addrList[2].trim()
                    } else {
                        addrList[1].trim()
                    }
                } else {
                    // When nothing is dropped, the threshold is more than two pieces, so "Elm St,
                    // Town" gives "Elm St" alone.
                    if (addrList.size > 2) {
                        addrList[0].trim() + ", " + addrList[1].trim()
                    } else {
                        addrList[0].trim()
                    }
                }
            }
        } catch (ex: Exception) {
            address = context.getString(R.string.not_available)
        }
        return address
    }
}
