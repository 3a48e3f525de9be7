/*
 * Integer codes one to twenty for zone icon kinds, numbered in alphabetical order of name. A saved
 * code maps to whichever name holds that number, so renumbering changes the icon it shows.
 */
package com.pb.pulsegps.constants

object ZoneIconType {

    const val AIRPORT = 1
    const val ATM = 2
    const val BANK = 3
    const val BUS_STATION = 4
    const val CINEMA = 5
    const val FITNESS = 6
    const val FUEL_STATION = 7
    const val GOLF_COURT = 8
    const val GOVERNMENT_OFFICE = 9
    /**
     * Unrelated to HomeBottom.HOME, which is 1.
     */
    const val HOME = 10
    const val HOTEL = 11
    const val OFFICE = 12
    const val PHARMACY = 13
    const val POLICE_STATION = 14
    const val RAILWAY_STATION = 15
    const val RESTAURANT = 16
    const val SCHOOL = 17
    const val SPORTS = 18
    const val TUITION_COACHING = 19
    const val WORSHIP_PLACE = 20
}
