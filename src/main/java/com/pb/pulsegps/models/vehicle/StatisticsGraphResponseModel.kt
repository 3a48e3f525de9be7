/*
 * Wraps a Result with a list of StatisticsGraph records from a JSON response and makes the pair
 * Parcelable. Writing puts the Result first, then the record count, then each record in turn.
 * Reading must consume them in that same order, using each type's creator.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pb.pulsegps.models.Result

data class StatisticsGraphResponseModel(
    @SerializedName("result")
    val result: Result,
    @SerializedName("record")
    val record: ArrayList<StatisticsGraph>
) : Parcelable {
    // Result is written inline, the list as a size followed by its items without null markers
    constructor(parcel: Parcel) : this(
        Result.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { size ->
            ArrayList<StatisticsGraph>(size).apply {
                // For a size of 3, three records are read back to back. An empty list writes 0 and
                // reads back as an empty list.
                repeat(size) { add(StatisticsGraph.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        result.writeToParcel(parcel, flags)
        parcel.writeInt(record.size)
        for (graph in record) {
            graph.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatisticsGraphResponseModel> {
        override fun createFromParcel(parcel: Parcel): StatisticsGraphResponseModel {
            return StatisticsGraphResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<StatisticsGraphResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
