/*
 * Holds one geographic zone, read by Gson from the keys named in its annotations, and flattens it
 * into an Android Parcel so it can be passed between components. Coordinates, radius and zoom are
 * kept as strings, not numbers, so any numeric use needs its own parsing. The write and read sides
 * depend on a fixed field order.
 */
package com.pb.pulsegps.models.zone

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Zone(
    @SerializedName("zoneId")
    val zoneId: String,
    @SerializedName("zoneName")
    val zoneName: String,
    @SerializedName("isfavourite")
    val isfavourite: Boolean,
    @SerializedName("zoneAddress")
    val zoneAddress:String,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("radius")
    val radius: String,
    @SerializedName("zoom")
    val zoom: String,
    @SerializedName("icon")
    val icon: String,
    var onArrive: Boolean = true,
    var onLeave: Boolean = true
) : Parcelable {

    /**
     * Writes fields in constructor order because createFromParcel below reads them back by
     * position. Adding or reordering a field means changing both methods in step, or every later
     * value is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zoneId)
        parcel.writeString(zoneName)
        // Booleans go in as ints, 1 for true and 0 for false; the reader treats any nonzero int as
        // true.
        parcel.writeInt(if (isfavourite) 1 else 0)
        parcel.writeString(zoneAddress)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(radius)
        parcel.writeString(zoom)
        parcel.writeString(icon)
        parcel.writeInt(if (onArrive) 1 else 0)
        parcel.writeInt(if (onLeave) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Zone> {
        /**
         * Each !! throws if the parcel holds null where a string is expected, so a Zone rebuilt
         * here never carries a null string field.
         */
        override fun createFromParcel(parcel: Parcel): Zone {
            return Zone(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Zone?> {
            return arrayOfNulls(size)
        }
    }


}
