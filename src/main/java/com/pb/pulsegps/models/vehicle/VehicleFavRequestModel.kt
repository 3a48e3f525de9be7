/*
 * Carries a user id, device id and favourite flag; the key for userId is lowercase "userid", and
 * deviceId is a String here, unlike Vehicle's Int.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleFavRequestModel(
        @field:SerializedName("userid")
        val userId: String,

        @field:SerializedName("deviceId")
        val deviceId: String,

        @field:SerializedName("isFavourite")
        val isFavourite: Boolean,
): Parcelable
