/*
 * Links one zone id and one device id with onArrive and onLeave flags, under the annotated JSON
 * keys. It is parcelled on its own or as an entry in AssignGeoFenceRequestModel's list.
 */
package com.pb.pulsegps.models.zone

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GeoFence(
    @SerializedName("zoneId")
    val zoneId: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("onArrive")
    val onArrive: Boolean,
    @SerializedName("onLeave")
    val onLeave: Boolean
) : Parcelable {
    /**
     * The booleans come back as ints, and any nonzero value reads as true. writeToParcel stores
     * them as 1 or 0, so the two flags round-trip unchanged.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zoneId)
        parcel.writeString(deviceId)
        parcel.writeInt(if (onArrive) 1 else 0)
        parcel.writeInt(if (onLeave) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeoFence> {
        override fun createFromParcel(parcel: Parcel): GeoFence {
            return GeoFence(parcel)
        }

        override fun newArray(size: Int): Array<GeoFence?> {
            return arrayOfNulls(size)
        }
    }
}
