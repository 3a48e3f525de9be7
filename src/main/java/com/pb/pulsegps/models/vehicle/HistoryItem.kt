/*
 * Holds one row of history as mutable, non-null fields, nearly all of them text. It has no
 * behavior and, unlike the models beside it, is not Parcelable.
 */
package com.pb.pulsegps.models.vehicle

class HistoryItem(
    var containsHeader: Boolean,
    var headerDay: String,
    var trips: String,
    var sLatitude: String,
    var slongitude: String,
    var from: String,
    var to: String,
    var eLatitude: String,
    var elongitude: String,
    var distance: String,
    var maxSpeed: String,
    var avgSpeed: String,
    var idleTime: String,
    var drivingScore: String,
    var ignitionOnTime: String,
    var sTripInZone: Boolean,
    var sTripZoneName: String,
    var eTripInZone: Boolean,
    var eTripZoneName: String
) {
}
