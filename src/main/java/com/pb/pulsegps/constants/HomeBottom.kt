/*
 * Integer ids one to four for the home, vehicle, alert and discover bottom sections.
 */
package com.pb.pulsegps.constants

object HomeBottom {
    const val HOME = 1
    const val VEHICLE = 2
    const val ALERT = 3
    const val DISCOVER = 4
}
