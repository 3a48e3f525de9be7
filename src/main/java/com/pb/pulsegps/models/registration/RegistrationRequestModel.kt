/*
 * Carries the six registration fields a user submits, each serialized by Gson under the JSON key
 * named in its annotation.
 */
package com.pb.pulsegps.models.registration

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the request can travel in an Intent or Bundle.
 */
@Parcelize
data class RegistrationRequestModel(
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("mobileNo")
    val mobileNo: String
): Parcelable
