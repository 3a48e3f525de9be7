/*
 * Carries user id, device id and page number as JSON fields; Parcelize writes its parcel code.
 */
package com.pb.pulsegps.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserIdDevicePagiRequestModel(
    @SerializedName("userid")
    val userId: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("pageNo")
    val pageNo: Int
) : Parcelable
