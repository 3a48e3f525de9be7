/*
 * Holds a history-detail response that Gson fills from the JSON keys result, alertCount and
 * records, and copies it through an Android Parcel. writeToParcel emits result, alertCount, the
 * point count, then each TrackingPoint, and createFromParcel reads that same sequence back, so the
 * two methods must change together.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pb.pulsegps.models.Result

data class HistoryDetailResponseModel(
    @SerializedName("result")
    val result: Result,
    @SerializedName("alertCount")
    val alertCount:Int,
    @SerializedName("records")
    val record: java.util.ArrayList<TrackingPoint>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        result.writeToParcel(parcel, flags)
        parcel.writeInt(alertCount)
        // The count prefix tells the reader how many points follow: three points write 3 and then
        // three point payloads, and an empty list writes only 0.
        parcel.writeInt(record.size)
        record.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryDetailResponseModel> {
        override fun createFromParcel(parcel: Parcel): HistoryDetailResponseModel {
            val res = Result.CREATOR.createFromParcel(parcel)
            val alertCount = parcel.readInt()
            val recordCount = parcel.readInt()
            val record :java.util.ArrayList<TrackingPoint> = ArrayList(recordCount)
            (0 until   recordCount).forEach {
                record.add(TrackingPoint.CREATOR.createFromParcel(parcel))
            }


            return HistoryDetailResponseModel(res,alertCount,record)
        }

        override fun newArray(size: Int): Array<HistoryDetailResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
