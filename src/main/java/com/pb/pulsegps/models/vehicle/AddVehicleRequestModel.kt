/*
 * Holds the fields for adding a vehicle and passes them between Android components as a
 * Parcelable, with Gson mapping each property to the JSON key in its annotation. writeToParcel and
 * the Parcel constructor must keep the same field order, because a Parcel is read back by position
 * and not by name.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddVehicleRequestModel(
        @SerializedName("name") val name: String,
        @SerializedName("imei") val imei: String,
        @SerializedName("icon") val icon: Int,
        @SerializedName("driverName") val driverName: String,
        @SerializedName("vehicleNo") val vehicleNo: String,
        @SerializedName("userId") val userId: String
):Parcelable{
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and each !! throws if a
     * string slot held null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(imei)
        parcel.writeInt(icon)
        parcel.writeString(driverName)
        parcel.writeString(vehicleNo)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddVehicleRequestModel> {
        override fun createFromParcel(parcel: Parcel): AddVehicleRequestModel {
            return AddVehicleRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<AddVehicleRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
