/*
 * Pairs a user id and a device id with a short name under Gson keys, and parcels the three as
 * strings in declaration order.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShortNameRequestModel(
	@field:SerializedName("userid") val userId: String,
	@field:SerializedName("deviceId") val deviceId: String,
	@field:SerializedName("shortName") val shortName: String

) :
	Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(userId)
		parcel.writeString(deviceId)
		parcel.writeString(shortName)
	}

	companion object CREATOR : Parcelable.Creator<ShortNameRequestModel> {
		/**
		 * Reads the strings in the order writeToParcel wrote them; since all three are strings,
		 * swapping any two reads would silently mix up the fields instead of failing.
		 */
		override fun createFromParcel(parcel: Parcel): ShortNameRequestModel {
			return ShortNameRequestModel(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<ShortNameRequestModel?> {
			return arrayOfNulls(size)
		}
	}

}
