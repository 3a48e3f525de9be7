package com.pb.pulsegps.models.vehicle

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One trip's track: fromTime and toTime are the trip's start and end as the trip list gave them.
 * The JSON key is lowercase "userid", while the Kotlin property is userId.
 */
@Parcelize
data class HistoryDetailRequestModel(
    @SerializedName("userid")
    val userId: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("fromTime")
    val fromTime: String,
    @SerializedName("toTime")
    val toTime: String
) : Parcelable
