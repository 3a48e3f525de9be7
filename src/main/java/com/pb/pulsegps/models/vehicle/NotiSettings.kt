/*
 * Holds a per-device notification switch. Gson maps the JSON key id to deviceId, and the Parcel
 * form is two ints: deviceId, then 1 or 0 for enable.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotiSettings(
    @SerializedName("id")
    val deviceId: Int,
    @SerializedName("enable")
    val enable: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(deviceId)
        parcel.writeInt(if (enable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotiSettings> {
        override fun createFromParcel(parcel: Parcel): NotiSettings {
            // Kotlin evaluates arguments left to right, so the first readInt is deviceId and the
            // second is the flag.
            return NotiSettings(parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<NotiSettings?> {
            return arrayOfNulls(size)
        }
    }
}
