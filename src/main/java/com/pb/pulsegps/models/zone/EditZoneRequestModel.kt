/*
 * The same string fields as the add-zone request, plus the id of the zone being edited.
 */
package com.pb.pulsegps.models.zone

class EditZoneRequestModel {
    var zoneId = ""
    var userId = ""
    var latitude = ""
    var longitude = ""
    var radius = ""
    var zoom = ""
    var zoneName = ""
    var icon = ""
    var address = ""
}
