/*
 * Carries one tracking alert, filled by Gson from the JSON keys in the annotations and passed
 * between Android components as a Parcelable. writeToParcel writes the ten fields in a fixed
 * order, and createFromParcel reads them back in that same order, so the two must change together.
 */
package com.pb.pulsegps.models.alert

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Alert(
    @SerializedName("latitude") val latitude: String,
    @SerializedName("longitude") val longitude: String,
    @SerializedName("isIgnitonOn") val isIgnitonOn: Boolean,
    @SerializedName("deviceName") val deviceName: String,
    @SerializedName("alert") val alert: String,
    @SerializedName("time") val time: String,
    @SerializedName("mileage") val mileage: Int,
    @SerializedName("speed") val speed: String,
    @SerializedName("address") val address: String,
    @SerializedName("alertKey") val alertKey: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Alert> {
        override fun createFromParcel(parcel: Parcel): Alert {
            // Each read must match writeToParcel's order exactly. The ignition flag comes back
            // from an int, where any nonzero value counts as true, and each !! throws if a string
            // was written as null.
            return Alert(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
               , parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Alert?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(latitude)
            writeString(longitude)
            // Written as 1 or 0 so the reader's nonzero check restores the flag.
            writeInt(if(isIgnitonOn) 1 else 0)
            writeString(deviceName)
            writeString(alert)
            writeString(time)
            writeInt(mileage)
            writeString(speed)
            writeString(address)
            writeString(alertKey)
        }
    }
}
