/*
 * Holds a user id, device id and a list of NotiSettings, with the list mapped by Gson under the
 * key "setting". It is parcelled as two strings, then the list size, then each setting written by
 * its own writeToParcel. The Parcel constructor reads everything back in that same order.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VehicleNotiRequestModel(

    @SerializedName("userid") val userId: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("setting") val notiSetting: ArrayList<NotiSettings>

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<NotiSettings>().apply {
            // The stored size bounds this loop, so a size of 0 yields an empty list. A size of 2
            // reads exactly two settings and leaves the parcel after them.
            for(i in 1..parcel.readInt()){
                add(NotiSettings.CREATOR.createFromParcel(parcel))
            }
        }) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(userId)
            writeString(deviceId)
            writeInt(notiSetting.size)
            notiSetting.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<VehicleNotiRequestModel> {
        override fun createFromParcel(parcel: Parcel): VehicleNotiRequestModel {
            return VehicleNotiRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<VehicleNotiRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
