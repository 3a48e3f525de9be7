/*
 * Holds a global settings and profile payload that Gson decodes from the JSON keys named in
 * SerializedName. It pairs a nested Result with support contacts, privacy policy text, currency,
 * logo, and the user's name and country code. It moves between Android components as a Parcelable:
 * writeToParcel writes the Result and then nine strings in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.pb.pulsegps.models.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pb.pulsegps.models.Result

data class GlobalResponseModel(
    @SerializedName("result")
    val result: Result,

    @SerializedName("email")
    val supportEmail: String,
    @SerializedName("phone")
    val supportPhone: String,
    @SerializedName("privacyPolicy")
    val privacyPolicy: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("logo")
    val logo: String,

    @SerializedName("userName")
    val userName: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    ) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and each !! turns a null
     * string read from the parcel into a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        Result.CREATOR.createFromParcel(parcel),

        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested Result is written first so that Result.CREATOR in the constructor consumes
        // its data before the strings are read.
        result.writeToParcel(parcel, flags)
        parcel.writeString(supportEmail)
        parcel.writeString(supportPhone)
        parcel.writeString(privacyPolicy)
        parcel.writeString(currency)
        parcel.writeString(logo)

        parcel.writeString(userName)
        parcel.writeString(countryCode)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    /**
     * Named CREATOR so that the Android Parcelable machinery can find it, and newArray gives the
     * framework an empty typed array to fill.
     */
    companion object CREATOR : Parcelable.Creator<GlobalResponseModel> {
        override fun createFromParcel(parcel: Parcel): GlobalResponseModel {
            return GlobalResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<GlobalResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
