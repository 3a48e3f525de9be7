/*
 * Holds one support FAQ entry. Gson fills its fields from the named JSON keys. As a Parcelable it
 * can move between Android components: it writes its five fields in declaration order and reads
 * them back in that same order.
 */
package com.pb.pulsegps.models.support

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Faq constructor(@SerializedName("id") val id: Int,
                     @SerializedName("title") val title: String,
                     @SerializedName("description") val description: String,
                     @SerializedName("videoPath") val videoPath: String,
                     @SerializedName("category") val category: Int
): Parcelable{

    // Storing the Faq data to Parcel object
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(videoPath)
        dest.writeInt(category)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Faq> {
        /**
         * Reads must follow the write order exactly: int, three strings, int. Swapping two string
         * reads would still succeed but would silently exchange, say, title and description.
         */
        override fun createFromParcel(parcel: Parcel) = Faq(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        override fun newArray(size: Int) = arrayOfNulls<Faq>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Faq> = Creator()
    }
}
