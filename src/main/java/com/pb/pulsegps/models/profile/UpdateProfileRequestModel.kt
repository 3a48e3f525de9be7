package com.pb.pulsegps.models.profile

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Sent key is lowercase "userid", unlike the property name userId. email may be empty.
 */
@Parcelize
data class UpdateProfileRequestModel(
    @SerializedName("userid")
    val userId: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String
) : Parcelable
