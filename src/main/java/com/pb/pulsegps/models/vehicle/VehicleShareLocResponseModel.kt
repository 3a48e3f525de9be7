/*
 * Pairs a Result with a text string, which Gson maps to the keys "result" and "text". When
 * parcelled, the Result is written first through its own writeToParcel, and the string follows.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pb.pulsegps.models.Result

data class VehicleShareLocResponseModel(

    @SerializedName("result") val result: Result,
    @SerializedName("text") val text: String

):Parcelable{
    constructor(parcel: Parcel) : this(
        Result.CREATOR.createFromParcel(parcel),
        parcel.readString()!!) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            result.writeToParcel(this, flags)
            writeString(text)
        }
    }

    companion object CREATOR : Parcelable.Creator<VehicleShareLocResponseModel> {
        override fun createFromParcel(parcel: Parcel): VehicleShareLocResponseModel {
            return VehicleShareLocResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<VehicleShareLocResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
