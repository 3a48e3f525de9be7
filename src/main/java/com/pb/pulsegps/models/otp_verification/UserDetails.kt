package com.pb.pulsegps.models.otp_verification

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user as verifyOtp returns it; the screens store each field in the session.
 */
@Parcelize
data class UserDetails(
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("mobileNo")
    val mobileNo: String,
    @SerializedName("countryCode")
    val countryCode: String
) : Parcelable
