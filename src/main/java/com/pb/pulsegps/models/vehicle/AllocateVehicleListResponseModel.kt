/*
 * Carries a Result plus a list of Devices and flattens both into one Parcel. The list is written
 * as a count followed by each device, and the constructor reads that count to know how many
 * devices to rebuild, so both sides must keep this layout.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pb.pulsegps.models.Result

data class AllocateVehicleListResponseModel(
        @SerializedName("result") val result: Result,
        @SerializedName("record") val record: ArrayList<Devices>
): Parcelable{
    constructor(parcel: Parcel) : this(
            Result.CREATOR.createFromParcel(parcel),
            // size-prefixed list of devices
            parcel.readInt().let { size ->
                ArrayList<Devices>(size).apply {
                    repeat(size) { add(Devices.CREATOR.createFromParcel(parcel)) }
                }
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        result.writeToParcel(parcel, flags)
        // The count goes before the items, so an empty list writes only a zero and the reader
        // builds an empty ArrayList.
        parcel.writeInt(record.size)
        for (devices in record) {
            devices.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllocateVehicleListResponseModel> {
        override fun createFromParcel(parcel: Parcel): AllocateVehicleListResponseModel {
            return AllocateVehicleListResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<AllocateVehicleListResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
