/*
 * Holds a history-list response that Gson maps from result, alertCount and trips, and moves it
 * through a Parcel. Fields go out as result, alertCount, the trip count, then each History, and
 * createFromParcel must read them in exactly that order.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pb.pulsegps.models.Result

data class HistoryListResponseModel(
    @SerializedName("result")
    val result: Result,
    @SerializedName("alertCount")
    val alertCount: Int,
    @SerializedName("trips")
    val trips: ArrayList<History>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        result.writeToParcel(parcel, flags)
        parcel.writeInt(alertCount)
        parcel.writeInt(trips.size)
        trips.forEach { it.writeToParcel(parcel, flags)  }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryListResponseModel> {
        override fun createFromParcel(parcel: Parcel): HistoryListResponseModel {
            val res = Result.CREATOR.createFromParcel(parcel)
            // This first int is alertCount, written right after result, and it is passed back
            // positionally as the second constructor argument.
            val count = parcel.readInt()
            // This is the number of History entries to read, so zero yields an empty list.
            val itemCount = parcel.readInt()
            val history : ArrayList<History> = ArrayList(itemCount)
            (0 until itemCount).forEach {
                history.add(element = History.CREATOR.createFromParcel(parcel) )
            }
            return HistoryListResponseModel(res,count,history)
        }

        override fun newArray(size: Int): Array<HistoryListResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
