/*
 * Holds one device entry that Gson fills from the JSON keys named in its annotations, and lets it
 * pass between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: id, name, status, icon type, then the two flags.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Devices(
    @field:SerializedName("deviceId") val deviceId: Int,
    @field:SerializedName("deviceName") val deviceName: String,
    @field:SerializedName("status") val status: String,
    @field:SerializedName("iconType") val iconType: Int,
    var onArrive: Boolean = false,
    var onLeave: Boolean = false,
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(deviceId)
        parcel.writeString(deviceName)
        parcel.writeString(status)
        parcel.writeInt(iconType)
        // Booleans are written as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (onArrive) 1 else 0)
        parcel.writeInt(if (onLeave) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Devices> {
        override fun createFromParcel(parcel: Parcel): Devices =
            Devices(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<Devices?> = arrayOfNulls(size)
    }
}
