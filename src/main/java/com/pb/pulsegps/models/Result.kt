package com.pb.pulsegps.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String
) : Parcelable {

    // The response models read this back inline through Result.CREATOR, so CREATOR is written out
    // here: a @Parcelize CREATOR is not visible from Kotlin source.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeString(msg)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel) = Result(parcel.readInt(), parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<Result>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Result> = Creator()
    }
}
