/*
 * Represents one tracking point with coordinates and time as strings, an isBookmarked flag, a
 * speed and an eng flag, mapped from JSON by Gson and Parcelable for Android. The last three
 * fields are var, so a point can be changed after it is built.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TrackingPoint(
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lng")
    val lng: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("isBookmarked")
    var isBookmarked: Boolean,
    @SerializedName("speed")
    var speed: Int,
    @SerializedName("eng")
    var eng: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(time)
        // Booleans are stored as ints: 1 for true and 0 for false. The constructor treats any
        // nonzero value as true.
        parcel.writeInt(if(isBookmarked) 1 else 0)
        parcel.writeInt(speed)
        parcel.writeInt(if(eng) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrackingPoint> {
        override fun createFromParcel(parcel: Parcel): TrackingPoint {
            return TrackingPoint(parcel)
        }

        override fun newArray(size: Int): Array<TrackingPoint?> {
            return arrayOfNulls(size)
        }
    }
}
