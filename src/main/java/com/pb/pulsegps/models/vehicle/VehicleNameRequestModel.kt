/*
 * Holds a user id, device id and name, which Gson maps to the keys userid, deviceId and name. It
 * is parcelled as three strings in that order.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VehicleNameRequestModel(

    @SerializedName("userid") val userId: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("name") val name: String

):Parcelable{
    /**
     * Reads the strings back in the order writeToParcel writes them. If the parcel holds a null
     * string at any of these places, the !! throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(userId)
            writeString(deviceId)
            writeString(name)
        }
    }

    companion object CREATOR : Parcelable.Creator<VehicleNameRequestModel> {
        override fun createFromParcel(parcel: Parcel): VehicleNameRequestModel {
            return VehicleNameRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<VehicleNameRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
