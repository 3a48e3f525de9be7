/*
 * Holds a user id, email id and voice AI type id under the annotated JSON keys, and parcels them
 * as three strings.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VoiceAIRequestModel(
    @SerializedName("userid")
    val userId: String,
    @SerializedName("emailId")
    val emailId: String,
    @SerializedName("voiceAiTypeId")
    val voiceAiTypeId: String
) : Parcelable {
    /**
     * Must read the three strings in the order writeToParcel writes them: userId, emailId,
     * voiceAiTypeId. A null in the parcel fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(emailId)
        parcel.writeString(voiceAiTypeId)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceAIRequestModel> {
        override fun createFromParcel(parcel: Parcel): VoiceAIRequestModel {
            return VoiceAIRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<VoiceAIRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
