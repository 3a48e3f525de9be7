/*
 * Carries the user id, device id and duration value of a statistics request under the JSON keys
 * given by SerializedName. It is Parcelable so it can travel between Android components.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StatisticsRequestModel(
    @SerializedName("userid")
    val userId: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("valueDuration")
    val valueDuration: String
) : Parcelable {
    /**
     * The three strings come back in write order. Any string that reads as null throws on the
     * non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(deviceId)
        parcel.writeString(valueDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatisticsRequestModel> {
        override fun createFromParcel(parcel: Parcel): StatisticsRequestModel {
            return StatisticsRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<StatisticsRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
