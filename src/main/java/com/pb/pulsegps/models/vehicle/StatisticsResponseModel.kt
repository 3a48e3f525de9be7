/*
 * Pairs a Result with a list of Statistics items read from the JSON key details, and makes them
 * Parcelable. The parcel holds the Result, then the item count, then each item written by its own
 * writeToParcel. The constructor reads them back in that order through each type's CREATOR.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pb.pulsegps.models.Result

data class StatisticsResponseModel(
    @SerializedName("result")
    val result: Result,
    @SerializedName("details")
    val statistics: ArrayList<Statistics>
) : Parcelable {
    // Result is written inline, the list as a size followed by its items without null markers
    constructor(parcel: Parcel) : this(
        Result.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { size ->
            ArrayList<Statistics>(size).apply {
                repeat(size) { add(Statistics.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    /**
     * Must match the constructor's read order exactly, or every later field would be read from
     * shifted data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        result.writeToParcel(parcel, flags)
        parcel.writeInt(statistics.size)
        for (item in statistics) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatisticsResponseModel> {
        override fun createFromParcel(parcel: Parcel): StatisticsResponseModel {
            return StatisticsResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<StatisticsResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
