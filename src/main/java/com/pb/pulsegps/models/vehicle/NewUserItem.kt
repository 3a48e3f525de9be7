/*
 * Pairs a mobile number with a fuel-cut flag taken from JSON, and parcels them as a string
 * followed by an int.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewUserItem(
    @SerializedName("mobileNo")
    val mobileNo: String,
    @SerializedName("allowFuelCut")
    val allowFuelCut:Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobileNo)
        parcel.writeInt(if (allowFuelCut) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewUserItem> {
        override fun createFromParcel(parcel: Parcel): NewUserItem {
            // Left-to-right argument order reads the string before the flag, as they were written,
            // and any nonzero int becomes true.
            return NewUserItem(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<NewUserItem?> {
            return arrayOfNulls(size)
        }
    }
}
