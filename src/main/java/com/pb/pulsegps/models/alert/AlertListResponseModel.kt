/*
 * Wraps a result status and a list of alerts from a Gson-parsed response. It parcels them as the
 * Result's own data, then a count, then that many alerts. createFromParcel reads the same layout,
 * so the order in writeToParcel fixes the order of reading.
 */
package com.pb.pulsegps.models.alert

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pb.pulsegps.models.Result

data class AlertListResponseModel(
    @SerializedName("result") val result: Result,
    @SerializedName("record") val record: ArrayList<Alert>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AlertListResponseModel>{
        override fun createFromParcel(parcel: Parcel): AlertListResponseModel {
            return AlertListResponseModel(Result.CREATOR.createFromParcel(parcel),
                ArrayList<Alert>().apply{
                    // The count written first tells how many alerts follow, and a count of zero
                    // gives an empty list.
                    val sz = parcel.readInt()
                    for(i in 0 until sz){
                        add(Alert.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<AlertListResponseModel?> {
           return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            result.writeToParcel(this, flags)
            writeInt(record.size)
            record.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }
}
