/*
 * Carries the country code, language and mobile number as one login request body that Gson
 * serializes.
 */
package com.pb.pulsegps.models.login

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these three properties.
 */
@Parcelize
data class LoginRequestModel(

    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("mobileNo")
    val mobileNo: String
) : Parcelable
