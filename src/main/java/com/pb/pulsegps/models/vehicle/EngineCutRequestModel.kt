/*
 * Carries a user id, a device id and an enable flag, which Gson serializes under the keys userid,
 * deviceId and enable, and makes them parcelable. The parcel holds the two strings and then the
 * flag as an int, and createFromParcel reads them back in that same order.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EngineCutRequestModel(
    @field:SerializedName("userid") val userId: String,
    @field:SerializedName("deviceId") val deviceId: String,
    @field:SerializedName("enable") val enable: Boolean,
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(userId)
        parcel.writeString(deviceId)
        // Stored as 1 or 0, and createFromParcel maps any nonzero int back to true.
        parcel.writeInt(if (enable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EngineCutRequestModel> {
        override fun createFromParcel(parcel: Parcel): EngineCutRequestModel {
            return EngineCutRequestModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<EngineCutRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
