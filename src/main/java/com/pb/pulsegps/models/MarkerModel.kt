package com.pb.pulsegps.models

import com.google.android.gms.maps.model.Marker
import com.pb.pulsegps.models.vehicle.Vehicle

// Marker and vehicle are required at construction but may be cleared later
class MarkerModel(marker: Marker, vehicle: Vehicle, var isVisible: Boolean) {
    /**
     * Readers must null-check marker and vehicle even though the constructor requires non-null
     * values.
     */
    var marker: Marker? = marker
    var vehicle: Vehicle? = vehicle
}
