/*
 * Maps a status code, and for icons also an icon code, to Android resource IDs for a marker's
 * image and color, and to its localized status label. All three lookups are exact, case-sensitive
 * string matches in when expressions. Icons and colors come back as resource IDs rather than
 * loaded bitmaps or color values. The companion object lets callers use the lookups without
 * creating a MarkerUtils instance.
 */
package com.pb.pulsegps.utils

import android.content.Context
import com.pb.pulsegps.R

/**
 * Holds no state; only its companion object has members.
 */
class MarkerUtils {
    companion object {
        /**
         * Picks the image in two steps: the status code chooses one of five branches, then the
         * icon code chooses the vehicle image inside that branch. For example, status SD with icon
         * code 3 returns R.mipmap.truck_parked. Icon codes 4 and 7 resolve to R.drawable resources
         * while the others resolve to R.mipmap, so the returned ID can point into either resource
         * type.
         */
        fun getIconForStatusCode(statusCode: String, iconCode: String): Int {
            // The outer when returns whatever the inner when yields. Each inner block lists the
            // same seven icon codes in the same order, so adding a vehicle type means adding it to
            // all five blocks.
            return when (statusCode) {
                "MV" -> {
                    when (iconCode) {
                        "2" -> {
                            R.mipmap.bike_active
                        }
                        "3" -> {
                            R.mipmap.truck_active
                        }
                        "4" -> {
                            R.drawable.veh_user_green
                        }
                        "5" -> {
                            R.mipmap.bus_active
                        }
                        "6" -> {
                            R.mipmap.auto_active
                        }
                        "7" -> {
                            R.drawable.veh_car_green
                        }
                        "8" -> {
                            R.mipmap.tractor_active
                        }
                        else -> {
                            R.mipmap.car_active
                        }
                    }
                }
                "SD" -> {
                    when (iconCode) {
                        "2" -> {
                            R.mipmap.bike_parked
                        }
                        "3" -> {
                            R.mipmap.truck_parked
                        }
                        "4" -> {
                            R.drawable.veh_user_red
                        }
                        "5" -> {
                            R.mipmap.bus_parked
                        }
                        "6" -> {
                            R.mipmap.auto_parked
                        }
                        "7" -> {
                            R.drawable.veh_car_red
                        }
                        "8" -> {
                            R.mipmap.tractor_parked
                        }
                        else -> {
                            R.mipmap.car_parked
                        }
                    }
                }
                "ID" -> {
                    when (iconCode) {
                        "2" -> {
                            R.mipmap.bike_idle
                        }
                        "3" -> {
                            R.mipmap.truck_idle
                        }
                        "4" -> {
                            R.drawable.veh_user_yellow
                        }
                        "5" -> {
                            R.mipmap.bus_idle
                        }
                        "6" -> {
                            R.mipmap.auto_idle
                        }
                        "7" -> {
                            R.drawable.veh_car_yellow
                        }
                        "8" -> {
                            R.mipmap.tractor_idle
                        }
                        else -> {
                            R.mipmap.car_idle
                        }
                    }
                }
                "OF" -> {
                    when (iconCode) {
                        "2" -> {
                            R.mipmap.bike_offline
                        }
                        "3" -> {
                            R.mipmap.truck_offline
                        }
                        "4" -> {
                            R.drawable.veh_user_grey
                        }
                        "5" -> {
                            R.mipmap.bus_offline
                        }
                        "6" -> {
                            R.mipmap.auto_offline
                        }
                        "7" -> {
                            R.drawable.veh_car_grey
                        }
                        "8" -> {
                            R.mipmap.tractor_offline
                        }
                        else -> {
                            R.mipmap.car_offline
                        }
                    }
                }
                else -> {
                    // A status other than MV, SD, ID or OF, including lowercase variants, gets
                    // exactly the same icons as OF.
                    when (iconCode) {
                        "2" -> {
                            R.mipmap.bike_offline
                        }
                        "3" -> {
                            R.mipmap.truck_offline
                        }
                        "4" -> {
                            R.drawable.veh_user_grey
                        }
                        "5" -> {
                            R.mipmap.bus_offline
                        }
                        "6" -> {
                            R.mipmap.auto_offline
                        }
                        "7" -> {
                            R.drawable.veh_car_grey
                        }
                        "8" -> {
                            R.mipmap.tractor_offline
                        }
                        else -> {
                            R.mipmap.car_offline
                        }
                    }
                }
            }
        }

        /**
         * Returns an R.color ID, not an ARGB value, so callers must resolve it, for example with
         * ContextCompat.getColor, before painting.
         */
        fun getColorForStatusCode(code: String): Int {
            return when (code) {
                "MV" -> {
                    R.color.color_moving
                }
                "SD" -> {
                    R.color.color_parked
                }
                "ID" -> {
                    R.color.color_idle
                }
                "OF" -> {
                    R.color.color_offline
                }
                else -> {
                    // Any unrecognized code gets the same color as SD.
                    R.color.color_parked
                }

            }
        }

        /**
         * Resolves the label through the given Context, so the text comes from the app's current
         * locale resources. MV maps to R.string.moving, SD to parked, ID to idle and OF to
         * offline. Any other code returns an empty string instead of a resource lookup.
         */
        fun getFullStatusFromStatusCode(context: Context, code: String): String {
            return when (code) {
                "MV" -> {
                    context.getString(R.string.moving)
                }
                "SD" -> {
                    context.getString(R.string.parked)
                }
                "ID" -> {
                    context.getString(R.string.idle)
                }
                "OF" -> {
                    context.getString(R.string.offline)
                }
                else -> {
                    ""
                }
            }
        }
    }
}
