/*
 * Carries a vehicle list response, made of a result, an alert count and a list of vehicles, and
 * writes it into an Android Parcel and reads it back. writeToParcel writes the result, then
 * alertCount, then the list size followed by each vehicle. The Parcel constructor reads them in
 * that same order, so any change to one side must be made on the other as well.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName
import com.pb.pulsegps.models.Result

data class VehicleListResponseModel(

    @SerializedName("result") val result: Result,
    @SerializedName("alertCount") val alertCount: Int,
    @SerializedName("record") val record: ArrayList<Vehicle>

):Parcelable{
    constructor(parcel: Parcel) : this(
        Result.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        arrayListOf<Vehicle>().apply {
            // The count that writeToParcel stored sets how many times this loop runs. A count of 0
            // gives the empty range 1..0, so the list comes back empty, while a count of 3 reads
            // exactly three vehicles.
            for(i in 1..parcel.readInt()){
                // parcelableCreator looks up Vehicle's creator, and each call reads one vehicle
                // from where the parcel currently stands.
                add(parcelableCreator<Vehicle>().createFromParcel(parcel))
            }
        }) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            result.writeToParcel(this, flags)
            writeInt(alertCount)
            writeInt(record.size)
            record.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<VehicleListResponseModel> {
        override fun createFromParcel(parcel: Parcel): VehicleListResponseModel {
            return VehicleListResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<VehicleListResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
