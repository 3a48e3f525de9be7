/*
 * Pairs an icon's id and name with a Drawable that may be null.
 */
package com.pb.pulsegps.models.vehicle

import android.graphics.drawable.Drawable

data class VehicleIconModel(
        var iconId: String,
        var iconDrawable: Drawable?,
        var iconName: String
)
