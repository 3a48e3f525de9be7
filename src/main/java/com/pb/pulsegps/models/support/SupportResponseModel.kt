/*
 * Carries a support reply: a Result, a contact email and phone, and the FAQ categories. Its parcel
 * layout nests the other models: Result's own fields, two strings, a category count, then each
 * FaqCategory, which in turn holds its counted Faq list. The Creator mirrors that sequence step by
 * step.
 */
package com.pb.pulsegps.models.support

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pb.pulsegps.models.Result

import java.util.ArrayList

data class SupportResponseModel constructor(@SerializedName("result") val result: Result,
                                            @SerializedName("email") val email: String,
                                            @SerializedName("phone") val phone: String,
                                            @SerializedName("faq") val faqCategory: ArrayList<FaqCategory>
) : Parcelable{

    // Storing the SupportResponseModel data to Parcel object
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Result goes first, written by its own writeToParcel. The Creator must therefore read it
        // first through Result.CREATOR, or every later field would be read from the wrong
        // position.
        result.writeToParcel(dest, flags)
        dest.writeString(email)
        dest.writeString(phone)

        dest.writeInt(faqCategory.size)
        for (item in faqCategory)
            item.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    /**
     * This will be used to get the data from parcel work
     */
    class Creator : Parcelable.Creator<SupportResponseModel> {
        override fun createFromParcel(parcel: Parcel): SupportResponseModel {
            val result = Result.CREATOR.createFromParcel(parcel)
            val email = parcel.readString()!!
            val phone = parcel.readString()!!
            val faqCategoryList = ArrayList<FaqCategory>()
            val size = parcel.readInt()
            // For example, 2 categories holding 3 and 0 FAQs make this loop read two FaqCategory
            // records. The first consumes three Faq records and the second consumes only its zero
            // count.
            for (item in 0 until size) {
                val faqModel:FaqCategory = FaqCategory.CREATOR.createFromParcel(parcel)
                faqCategoryList.add(faqModel)
            }
            return SupportResponseModel(result, email,phone,faqCategoryList)
        }
        override fun newArray(size: Int) = arrayOfNulls<SupportResponseModel>(size)
    }

    companion object {
        /**
         * As with the other models, Android finds this static field by name when it rebuilds the
         * object from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SupportResponseModel> = Creator()
    }
}
