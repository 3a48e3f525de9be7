/*
 * Pairs an icon id with an optional drawable and a mutable selection flag.
 */
package com.pb.pulsegps.models.zone

import android.graphics.drawable.Drawable

data class ZoneIconModel (
    var iconId:Int,
    var iconDrawable: Drawable?,
    var isSelected:Boolean=false
)
