/*
 * Wraps a Result with a list of SharedUser records, and parcels them by handing off to each type's
 * own writer, with the record count written between the two parts.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pb.pulsegps.models.Result

data class SharedUserResponseModel(
	@field:SerializedName("result") val result: Result,
	@field:SerializedName("record") val record: ArrayList<SharedUser>
) :
	Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		result.writeToParcel(parcel, flags)
		parcel.writeInt(record.size)
		record.forEach {
			it.writeToParcel(parcel, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<SharedUserResponseModel> {
		override fun createFromParcel(parcel: Parcel): SharedUserResponseModel {
			// Result is read first because writeToParcel writes it before the count; the count
			// then sets how many SharedUser entries are read next.
			val result = Result.CREATOR.createFromParcel(parcel)
			val size = parcel.readInt()
			return SharedUserResponseModel(
				result,
				ArrayList<SharedUser>(size).apply {
					repeat(size) {
						add(SharedUser.createFromParcel(parcel))
					}
				})
		}

		override fun newArray(size: Int): Array<SharedUserResponseModel?> {
			return arrayOfNulls(size)
		}
	}
}
