/*
 * Holds a user id, a device id and a target user id for deleting a share, which Gson maps to JSON
 * and Android can pass around as a Parcelable.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * userId is sent under the lowercase key "userid", while toUserId keeps camel case.
 */
data class DeleteSharedRequestModel(
        @SerializedName("userid") val userId: String,
        @SerializedName("deviceId") val deviceId: String,
        @SerializedName("toUserId") val toUserId: String
):Parcelable{
    /**
     * The order must mirror writeToParcel, or userId and toUserId would silently swap, since both
     * are plain strings.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(deviceId)
        parcel.writeString(toUserId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeleteSharedRequestModel> {
        override fun createFromParcel(parcel: Parcel): DeleteSharedRequestModel {
            return DeleteSharedRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<DeleteSharedRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
