/*
 * Holds one zone id that Gson maps to the "zoneId" JSON key and that Android can pass between
 * components as a Parcelable; writeToParcel and CREATOR must write and read the same single field
 * in the same order.
 */
package com.pb.pulsegps.models.zone

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ZoneRequestModel(
        @SerializedName("zoneId")
        val zoneId: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zoneId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZoneRequestModel> =
                object : Parcelable.Creator<ZoneRequestModel> {
                    override fun createFromParcel(parcel: Parcel): ZoneRequestModel {
                        // Reads back the one string that writeToParcel wrote.
                        return ZoneRequestModel(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<ZoneRequestModel?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
