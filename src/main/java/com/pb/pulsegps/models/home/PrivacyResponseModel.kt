/*
 * Carries a privacy and contact response made of a Result plus email, phone and privacy policy
 * text. Gson decodes it, and it passes between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must use the same order: the Result, then the three strings.
 */
package com.pb.pulsegps.models.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pb.pulsegps.models.Result

data class PrivacyResponseModel(
    @SerializedName("result")
    val result: Result,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("privacyPolicy")
    val privacyPolicy: String,
    ) : Parcelable {


    /**
     * Mirrors writeToParcel, since reordering these reads would put email, phone and privacy
     * policy text into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        Result.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        result.writeToParcel(parcel, flags)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(privacyPolicy)
    }

    companion object CREATOR : Parcelable.Creator<PrivacyResponseModel> {
        override fun createFromParcel(parcel: Parcel): PrivacyResponseModel {
            return PrivacyResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<PrivacyResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
