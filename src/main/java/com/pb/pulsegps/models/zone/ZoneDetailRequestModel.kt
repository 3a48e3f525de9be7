/*
 * Carries a user id and a zone id, serialized by Gson under the keys "userid" and "zoneId", and
 * parcelable so it can be passed between Android components.
 */
package com.pb.pulsegps.models.zone

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ZoneDetailRequestModel(
    @SerializedName("userid")
    val userId: String,
    @SerializedName("zoneId")
    val zoneId: String
) : Parcelable {

    /**
     * The two strings are written in the order createFromParcel reads them back: userId first,
     * then zoneId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(zoneId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZoneDetailRequestModel> {
        override fun createFromParcel(parcel: Parcel): ZoneDetailRequestModel {
            return ZoneDetailRequestModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ZoneDetailRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
