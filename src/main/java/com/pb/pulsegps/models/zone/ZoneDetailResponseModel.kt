/*
 * Holds a zone detail reply made of a Result, the zone itself and its list of devices. Parceling
 * delegates to each nested type's own writeToParcel and CREATOR, so the whole object travels as
 * one flat sequence.
 */
package com.pb.pulsegps.models.zone

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pb.pulsegps.models.Result
import com.pb.pulsegps.models.vehicle.Devices

data class ZoneDetailResponseModel(
    @SerializedName("result")
    val result: Result,
    @SerializedName("zonesDetails")
    val zonesDetails: Zone,
    @SerializedName("devices")
    val devices: ArrayList<Devices>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        result.writeToParcel(parcel, flags)
        zonesDetails.writeToParcel(parcel, flags)
        // The count goes before the devices so createFromParcel knows how many Devices to read
        // back; an empty list writes only the 0.
        parcel.writeInt(devices.size)
        for (device in devices) {
            device.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZoneDetailResponseModel> {
        override fun createFromParcel(parcel: Parcel): ZoneDetailResponseModel {
            // Reads in exactly the write order: Result, then Zone, then the count, then that many
            // devices.
            val result = Result.CREATOR.createFromParcel(parcel)
            val zonesDetails = Zone.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val devices = ArrayList<Devices>(size)
            for (i in 0 until size) {
                devices.add(Devices.CREATOR.createFromParcel(parcel))
            }
            return ZoneDetailResponseModel(result, zonesDetails, devices)
        }

        override fun newArray(size: Int): Array<ZoneDetailResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
