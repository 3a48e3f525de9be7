/*
 * Builds the OTP verification request body: it repeats the login request's country code, language
 * and mobile number, and adds the entered OTP with device make, model, token, type and OS, each
 * under its annotated JSON key.
 */
package com.pb.pulsegps.models.otp_verification

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * deviceType is the only numeric field; every other value is sent as a string.
 */
@Parcelize
data class OtpVerifyRequestModel(
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("deviceMake")
    val deviceMake: String,
    @SerializedName("deviceModel")
    val deviceModel: String,
    @SerializedName("deviceToken")
    val deviceToken: String,
    @SerializedName("deviceType")
    val deviceType: Int,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("mobileNo")
    val mobileNo: String,
    @SerializedName("os")
    val os: String,
    @SerializedName("otp")
    val otp: String
) : Parcelable
