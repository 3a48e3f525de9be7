/*
 * Holds a notification's id, name and on/off flag, mapped by Gson and parcelled as an int, a
 * string and an int.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VehicleNotification(

    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("enable") var enable: Boolean

):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(id)
            writeString(name)
            writeInt(if(enable) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<VehicleNotification> {
        override fun createFromParcel(parcel: Parcel): VehicleNotification {
            return VehicleNotification(parcel)
        }

        override fun newArray(size: Int): Array<VehicleNotification?> {
            return arrayOfNulls(size)
        }
    }
}
