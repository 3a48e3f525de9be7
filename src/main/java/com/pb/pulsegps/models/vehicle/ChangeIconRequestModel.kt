/*
 * Holds the user, device and icon type for an icon change request, which Gson maps to JSON and
 * Android can pass around as a Parcelable.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The userId property is sent under the lowercase JSON key "userid".
 */
data class ChangeIconRequestModel (
        @SerializedName("userid") val userId: String,
        @SerializedName("deviceId") val deviceId: String,
        @SerializedName("iconType") val iconType: String
):Parcelable{
    /**
     * Reads the three strings in the order writeToParcel writes them, and a null in any slot makes
     * !! throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(deviceId)
        parcel.writeString(iconType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangeIconRequestModel> {
        override fun createFromParcel(parcel: Parcel): ChangeIconRequestModel {
            return ChangeIconRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<ChangeIconRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
