/*
 * Groups Faq entries under a category id and name. Parceling writes the id, the name, a count, and
 * then each Faq inline through its own writeToParcel. The Creator reads the count and rebuilds
 * that many Faq through Faq.CREATOR, so both sides depend on the same layout.
 */
package com.pb.pulsegps.models.support

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FaqCategory constructor(@SerializedName("id") val id: Int,
                                   @SerializedName("categoryName") val categoryName: String,
                                   @SerializedName("record") val faq: ArrayList<Faq>
): Parcelable{

    // Storing the FaqCategory data to Parcel object
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(categoryName)

        // The size prefix tells the reader how many Faq records follow. An empty list writes 0,
        // and the reader then builds an empty list.
        dest.writeInt(faq.size)
        for (item in faq)
            item.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<FaqCategory> {
        override fun createFromParcel(parcel: Parcel): FaqCategory {
            val id = parcel.readInt()
            val category = parcel.readString()!!
            val facList = ArrayList<Faq>()
            val size = parcel.readInt()
            // With a size of 3, this loop reads three Faq records one after another. Each record
            // consumes an int, three strings and an int from the current parcel position.
            for (item in 0 until size) {
                val faqModel: Faq = Faq.CREATOR.createFromParcel(parcel)
                facList.add(faqModel)
            }
            return FaqCategory(id, category, facList)
        }
        override fun newArray(size: Int) = arrayOfNulls<FaqCategory>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaqCategory> = Creator()
    }
}
