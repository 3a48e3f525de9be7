/*
 * Bundles a user id, a device id and a list of NewUserItem entries under Gson JSON keys, and makes
 * them Parcelable. writeToParcel writes the two strings, then the list size, then each item, and
 * CREATOR must read them back in exactly that order.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShareNewUserRequestModel(
	@field:SerializedName("userid") val userId: String,
	@field:SerializedName("deviceId") val deviceId: String,
	@field:SerializedName("user") val userList: ArrayList<NewUserItem>
) :
	Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(userId)
		parcel.writeString(deviceId)
		parcel.writeInt(userList.size)
		userList.forEach {
			it.writeToParcel(parcel, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<ShareNewUserRequestModel> {
		override fun createFromParcel(parcel: Parcel): ShareNewUserRequestModel {
			val userId = parcel.readString()!!
			val deviceId = parcel.readString()!!
			val size = parcel.readInt()
			return ShareNewUserRequestModel(
				userId,
				deviceId,
				ArrayList<NewUserItem>(size).apply {
					// Rebuilds exactly as many items as the count written before them, in their
					// original order; a count of 0 leaves the list empty.
					repeat(size) {
						add(NewUserItem.createFromParcel(parcel))
					}
				})
		}

		override fun newArray(size: Int): Array<ShareNewUserRequestModel?> {
			return arrayOfNulls(size)
		}
	}

}
