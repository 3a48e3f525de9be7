/*
 * Pairs the shared Result object with a flag telling whether the user already exists.
 */
package com.pb.pulsegps.models.login

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pb.pulsegps.models.Result
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can travel in an Intent or Bundle.
 */
@Parcelize
data class LoginResponseModel(
    @SerializedName("result")
    val result: Result,
    @SerializedName("userExists")
    val userExists: Boolean
) : Parcelable
