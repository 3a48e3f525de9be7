/*
 * Holds a name, mobile number, user id, share date and numeric device id under Gson keys, and
 * flattens them to a Parcel as four strings followed by one int.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SharedUser(
	@field:SerializedName("name") val name: String,
	@field:SerializedName("mobileNo") val mobileNo: String,
	@field:SerializedName("userId") val userId: String,
	@field:SerializedName("shareDate") val shareDate: String,
	@field:SerializedName("deviceId") val deviceId: Int
) :
	Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(mobileNo)
		parcel.writeString(userId)
		parcel.writeString(shareDate)
		parcel.writeInt(deviceId)
	}

	companion object CREATOR : Parcelable.Creator<SharedUser> {
		/**
		 * Reads the four strings and then the int in the order they were written; a null string in
		 * the parcel makes its !! throw NullPointerException.
		 */
		override fun createFromParcel(parcel: Parcel): SharedUser {
			return SharedUser(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<SharedUser?> {
			return arrayOfNulls(size)
		}
	}
}
