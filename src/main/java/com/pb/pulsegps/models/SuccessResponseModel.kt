/*
 * Wraps the Result from the JSON "result" field; Parcelize generates parcel code.
 */
package com.pb.pulsegps.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuccessResponseModel(
    @SerializedName("result")
    val result: Result
) : Parcelable
