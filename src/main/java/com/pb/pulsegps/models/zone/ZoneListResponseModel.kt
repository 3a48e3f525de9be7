/*
 * Holds a zone list reply made of a Result plus zones. It is parceled as the Result, then a count,
 * then each Zone in list order, and read back in that same sequence.
 */
package com.pb.pulsegps.models.zone

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pb.pulsegps.models.Result

data class ZoneListResponseModel(
    @SerializedName("result")
    val result: Result,
    @SerializedName("zones")
    val zones: ArrayList<Zone>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        result.writeToParcel(parcel, flags)
        // Writing the size first lets the reader presize the list and stop after that many zones.
        // For example, two zones are written as result, 2, zone, zone.
        parcel.writeInt(zones.size)
        for (zone in zones) {
            zone.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZoneListResponseModel> {
        override fun createFromParcel(parcel: Parcel): ZoneListResponseModel {
            val result = Result.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val zones = ArrayList<Zone>(size)
            for (i in 0 until size) {
                zones.add(Zone.CREATOR.createFromParcel(parcel))
            }
            return ZoneListResponseModel(result, zones)
        }

        override fun newArray(size: Int): Array<ZoneListResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
