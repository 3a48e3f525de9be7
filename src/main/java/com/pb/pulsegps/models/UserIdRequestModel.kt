/*
 * Carries only a user id, sent under JSON key "userid"; Parcelize supplies parceling.
 */
package com.pb.pulsegps.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserIdRequestModel(
    @SerializedName("userid")
    val userId: String
) : Parcelable
