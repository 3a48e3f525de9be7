package com.pb.pulsegps.models.vehicle

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One trip of a History day. Start fields begin with s and end fields with e; the zone flags say
 * whether that end lies in one of the user's zones, named by the matching zone name.
 */
@Parcelize
data class Trip(
    @SerializedName("from")
    val from: String,
    @SerializedName("to")
    val to: String,
    @SerializedName("sLatitude")
    val sLatitude: String,
    @SerializedName("slongitude")
    val slongitude: String,
    @SerializedName("eLatitude")
    val eLatitude: String,
    @SerializedName("elongitude")
    val elongitude: String,
    @SerializedName("km")
    val km: String,
    @SerializedName("maxSpeed")
    val maxSpeed: String,
    @SerializedName("avgSpeed")
    val avgSpeed: String,
    @SerializedName("idleTime")
    val idleTime: String,
    @SerializedName("drivingScore")
    val drivingScore: String,
    @SerializedName("ignitionOnTime")
    val ignitionOnTime: String,
    @SerializedName("sTripInZone")
    val sTripInZone: Boolean,
    @SerializedName("sTripZoneName")
    val sTripZoneName: String,
    @SerializedName("eTripInZone")
    val eTripInZone: Boolean,
    @SerializedName("eTripZoneName")
    val eTripZoneName: String
) : Parcelable
