/*
 * Carries user id and device id as JSON fields "userid" and "deviceId"; Parcelize writes parcel
 * code.
 */
package com.pb.pulsegps.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserIdDeviceRequestModel(
    @SerializedName("userid")
    val userId: String,
    @SerializedName("deviceId")
    val deviceId: String
) : Parcelable
