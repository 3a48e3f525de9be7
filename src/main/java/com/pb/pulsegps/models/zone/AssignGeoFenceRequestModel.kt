/*
 * Pairs a user id with a list of GeoFence entries and parcels them in a fixed order. The id is
 * written first, then the list size, then each GeoFence through its own writeToParcel.
 */
package com.pb.pulsegps.models.zone

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AssignGeoFenceRequestModel(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("zones")
    val zones: ArrayList<GeoFence>
) : Parcelable {

    /**
     * Reads the count first, then that many GeoFence records through GeoFence.CREATOR, so a count
     * of 0 yields an empty list. For example, a parcel written with two zones reads 2 and then two
     * entries.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<GeoFence>().apply {
            val n = parcel.readInt()
            repeat(n) {
                add(GeoFence.CREATOR.createFromParcel(parcel))
            }
        } as ArrayList<GeoFence>) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.apply {
            writeInt(zones.size)
            zones.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssignGeoFenceRequestModel> {
        override fun createFromParcel(parcel: Parcel): AssignGeoFenceRequestModel {
            return AssignGeoFenceRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<AssignGeoFenceRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
