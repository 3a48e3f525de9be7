/*
 * Holds the user and device identifiers sent in an alert request, serialized by Gson under the
 * keys userid and deviceId and parcelled as two strings, user id first.
 */
package com.pb.pulsegps.models.alert

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AlertRequestModel(
    @SerializedName("userid") val userId: String,
    @SerializedName("deviceId") val deviceId: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AlertRequestModel> {
        override fun createFromParcel(parcel: Parcel): AlertRequestModel {
            // Reads in the order writeToParcel writes, and a null string makes the !! throw.
            return AlertRequestModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AlertRequestModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(userId)
            writeString(deviceId)
        }
    }
}
