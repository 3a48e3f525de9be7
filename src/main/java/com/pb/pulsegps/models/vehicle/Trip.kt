package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One trip of a History day. Start fields begin with s and end fields with e; the zone flags say
 * whether that end lies in one of the user's zones, named by the matching zone name.
 */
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
) : Parcelable {
    /**
     * Reads in writeToParcel's order; the booleans travel as ints, and any non-zero value reads
     * back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeString(sLatitude)
        parcel.writeString(slongitude)
        parcel.writeString(eLatitude)
        parcel.writeString(elongitude)
        parcel.writeString(km)
        parcel.writeString(maxSpeed)
        parcel.writeString(avgSpeed)
        parcel.writeString(idleTime)
        parcel.writeString(drivingScore)
        parcel.writeString(ignitionOnTime)
        parcel.writeInt(if (sTripInZone) 1 else 0)
        parcel.writeString(sTripZoneName)
        parcel.writeInt(if (eTripInZone) 1 else 0)
        parcel.writeString(eTripZoneName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Trip> {
        override fun createFromParcel(parcel: Parcel): Trip {
            return Trip(parcel)
        }

        override fun newArray(size: Int): Array<Trip?> {
            return arrayOfNulls(size)
        }
    }
}
