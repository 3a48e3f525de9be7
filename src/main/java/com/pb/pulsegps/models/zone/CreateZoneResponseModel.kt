/*
 * Wraps a Result and a zone id for Gson and parcelling. The Result is parcelled inline ahead of
 * the id, so both directions depend on Result's own field order.
 */
package com.pb.pulsegps.models.zone

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pb.pulsegps.models.Result

data class CreateZoneResponseModel(
    @SerializedName("result")
    val result: Result,
    @SerializedName("zoneId")
    val zoneId: String
) : Parcelable {
    /**
     * Result's reader consumes its fields first, which leaves the parcel positioned at zoneId,
     * matching the order in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        Result.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        result.writeToParcel(parcel, flags)
        parcel.writeString(zoneId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateZoneResponseModel> {
        override fun createFromParcel(parcel: Parcel): CreateZoneResponseModel {
            return CreateZoneResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<CreateZoneResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
