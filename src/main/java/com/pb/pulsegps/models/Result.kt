package com.pb.pulsegps.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Result(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String
) : Parcelable
