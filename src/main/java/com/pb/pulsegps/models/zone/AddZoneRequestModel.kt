/*
 * Mutable request fields for a new zone, each kept as a string that starts empty.
 */
package com.pb.pulsegps.models.zone

class AddZoneRequestModel {
    var userId = ""
    var latitude = ""
    var longitude = ""
    var radius = ""
    var zoom = ""
    var zoneName = ""
    var icon = ""
    var address = ""
}
