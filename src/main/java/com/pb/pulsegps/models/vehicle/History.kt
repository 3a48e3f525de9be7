/*
 * Carries one day of trips between screens with hand-written Parcelable code. writeToParcel writes
 * from, then the trip count, then each Trip. CREATOR reads them back in that same order, using the
 * parcelize creator for each Trip.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * One day of trips: from is a time on that day, which names the day header, and record holds the
 * day's trips in order.
 */
data class History(
    @SerializedName("from")
    val from: String,
    @SerializedName("record")
    val record: ArrayList<Trip>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        // Size prefix precedes the trips, so the creator reads exactly this many Trip entries.
        parcel.writeInt(record.size)
        record.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<History> {
        override fun createFromParcel(parcel: Parcel): History {
            // writeToParcel always writes a non-null from, so !! fails only on a parcel that it
            // did not write.
            val from = parcel.readString()!!
            val itemCount = parcel.readInt()
            // Sizing the list to itemCount avoids regrowth; a count of 0 gives an empty record.
            val record: ArrayList<Trip> = ArrayList(itemCount)
            (0 until itemCount).forEach {
                record.add(parcelableCreator<Trip>().createFromParcel(parcel))
            }
            return History(from, record)
        }

        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }
    }
}
