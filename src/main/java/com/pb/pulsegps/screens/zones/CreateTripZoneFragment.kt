/*
 * Prefills the zone-creation screen from a trip. initData runs the parent's setup and then writes
 * the zoneName argument into the name field. initMapPosition replaces the permission request with
 * a direct move when both coordinates parse.
 */
package com.pb.pulsegps.screens.zones

import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint

/**
 * CreateZoneFragment opened from a trip row: the pin starts at the trip point and the name field
 * holds the row's label. Arguments "latitude" and "longitude" are strings; when they do not parse
 * the map falls back to the user's location, as on the plain create screen.
 */
@AndroidEntryPoint(CreateZoneFragment::class)
class CreateTripZoneFragment : Hilt_CreateTripZoneFragment() {

    override fun initData() {
        super.initData()
        // Runs after super.initData, so the trip's label is the name shown; a missing zoneName
        // leaves the field empty.
        binding.layoutAdd.edtZoneName.setText(arguments?.getString("zoneName", ""))
    }

    override fun initMapPosition() {
        val latitude = arguments?.getString("latitude")?.toDoubleOrNull()
        val longitude = arguments?.getString("longitude")?.toDoubleOrNull()
        // Both must parse: "12.5" with "abc" still falls back to the user's location.
        if (latitude != null && longitude != null) {
            moveMapToLocation(LatLng(latitude, longitude))
        } else {
            super.initMapPosition()
        }
    }
}
