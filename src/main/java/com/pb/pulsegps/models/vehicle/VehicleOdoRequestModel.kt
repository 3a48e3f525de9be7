/*
 * Holds a user id, device id and an integer mapped by Gson to the key "value". It is parcelled as
 * two strings followed by an int, in that order.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VehicleOdoRequestModel(

    @SerializedName("userid") val userId: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("value") val value: Int

):Parcelable{
    /**
     * Reads the fields in the order writeToParcel writes them. A null string at either of the
     * first two places makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(userId)
            writeString(deviceId)
            // value is a 32-bit Int, so it can only carry numbers within Int range.
            writeInt(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<VehicleOdoRequestModel> {
        override fun createFromParcel(parcel: Parcel): VehicleOdoRequestModel {
            return VehicleOdoRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<VehicleOdoRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
