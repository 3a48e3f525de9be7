/*
 * Carries a user id, a device id, a fuel type, a fuel price, and city and highway mileage, which
 * Gson serializes under the annotated keys, and lets the object travel between Android components
 * as a Parcelable. Fuel price is the only Int, and both mileages stay strings. writeToParcel and
 * createFromParcel must list the six fields in the same order, because a parcel stores no field
 * names.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FuelEconomyRequestModel(
    @field:SerializedName("userid") val userId: String,
    @field:SerializedName("deviceId") val deviceId: String,
    @field:SerializedName("fuelType") val fuelType: String,
    @field:SerializedName("fuelPrice") val fuelPrice: Int,
    @field:SerializedName("cityMileage") val cityMileage: String,
    @field:SerializedName("highwayMileage") val highwayMileage: String,
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(userId)
        parcel.writeString(deviceId)
        parcel.writeString(fuelType)
        parcel.writeInt(fuelPrice)
        parcel.writeString(cityMileage)
        parcel.writeString(highwayMileage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FuelEconomyRequestModel> {
        /**
         * Each readString()!! throws NullPointerException if the parcel held a null string at that
         * position.
         */
        override fun createFromParcel(parcel: Parcel): FuelEconomyRequestModel {
            return FuelEconomyRequestModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<FuelEconomyRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
