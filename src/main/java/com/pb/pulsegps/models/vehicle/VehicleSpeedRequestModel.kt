/*
 * Holds a user id, device id, integer speed limit and comment, which Gson maps to the JSON keys in
 * the annotations. As a Parcelable, it can travel between Android components. The parcel
 * constructor and writeToParcel must agree on one field order: userId, deviceId, speedLimit,
 * comment.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VehicleSpeedRequestModel(
    @SerializedName("userid")
    val userId: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("speedLimit")
    val speedLimit: Int,
    @SerializedName("comment")
    val comment: String
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. A null string at any position throws
     * here because of the !! checks.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(deviceId)
        parcel.writeInt(speedLimit)
        parcel.writeString(comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleSpeedRequestModel> {
        override fun createFromParcel(parcel: Parcel): VehicleSpeedRequestModel {
            return VehicleSpeedRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<VehicleSpeedRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
