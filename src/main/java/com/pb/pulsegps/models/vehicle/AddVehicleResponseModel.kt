/*
 * Pairs a Result with a device id so the reply to an add-vehicle call can be passed between
 * Android components as a Parcelable.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pb.pulsegps.models.Result

data class AddVehicleResponseModel(
        @SerializedName("result") val result: Result,
        @SerializedName("deviceId") val deviceId: String
) :Parcelable{
    /**
     * The Result is rebuilt first from the same Parcel, so its data must sit before deviceId,
     * matching the order in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            Result.CREATOR.createFromParcel(parcel),
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        result.writeToParcel(parcel, flags)
        parcel.writeString(deviceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddVehicleResponseModel> {
        override fun createFromParcel(parcel: Parcel): AddVehicleResponseModel {
            return AddVehicleResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<AddVehicleResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
