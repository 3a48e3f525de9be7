/*
 * Carries the verification response, pairing the shared Result with a UserDetails object, both
 * read by Gson.
 */
package com.pb.pulsegps.models.otp_verification

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pb.pulsegps.models.Result
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs Result and UserDetails to be types it can write, such as Parcelable ones.
 */
@Parcelize
data class OtpVerifyResponseModel(
    @SerializedName("result")
    val result: Result,
    @SerializedName("userDetails")
    val userDetails: UserDetails
) : Parcelable
