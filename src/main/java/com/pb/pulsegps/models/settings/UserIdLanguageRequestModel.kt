/*
 * Pairs a user id with a language; Gson writes the userId property under the lowercase key userid.
 */
package com.pb.pulsegps.models.settings

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize makes it passable inside an Intent or Bundle.
 */
@Parcelize
data class UserIdLanguageRequestModel(
    @SerializedName("userid")
    val userId: String,
    @SerializedName("language")
    val language: String
): Parcelable
