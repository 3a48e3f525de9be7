/*
 * Holds one point of a statistics graph as Gson maps it from JSON: a date string and six float
 * measures. It is Parcelable so Android can pass it between components. The Parcel constructor and
 * writeToParcel must handle the fields in the same order, since a Parcel carries no field names.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StatisticsGraph(
    @SerializedName("date")
    val date: String,
    @SerializedName("distance")
    val distance: Float,
    @SerializedName("stop")
    val stop: Float,
    @SerializedName("trip")
    val trip: Float,
    @SerializedName("travelTime")
    val travelTime: Float,
    @SerializedName("maxSpeed")
    val maxSpeed: Float,
    @SerializedName("avgSpeed")
    val avgSpeed: Float
) : Parcelable {
    /**
     * Reads the fields back in the exact order writeToParcel writes them. A null string read for
     * date throws on the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeFloat(distance)
        parcel.writeFloat(stop)
        parcel.writeFloat(trip)
        parcel.writeFloat(travelTime)
        parcel.writeFloat(maxSpeed)
        parcel.writeFloat(avgSpeed)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the name CREATOR to rebuild single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<StatisticsGraph> {
        override fun createFromParcel(parcel: Parcel): StatisticsGraph {
            return StatisticsGraph(parcel)
        }

        override fun newArray(size: Int): Array<StatisticsGraph?> {
            return arrayOfNulls(size)
        }
    }
}
