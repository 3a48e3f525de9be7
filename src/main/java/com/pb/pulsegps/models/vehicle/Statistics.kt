/*
 * Keeps eight statistic values as strings under Gson keys; the last four are var, so callers can
 * replace them after the object is built. Parceling writes all eight in declaration order, and
 * CREATOR reads them back the same way.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Statistics(
	@field:SerializedName("distance") val distance: String,
	@field:SerializedName("trvledDist") val trvledDist: String,
	@field:SerializedName("avgSpeed") val avgSpeed: String,
	@field:SerializedName("maxSpeed") val maxSpeed: String,
	@field:SerializedName("engOnTime") var engOnTime: String,
	@field:SerializedName("totalStops") var totalStops: String,
	@field:SerializedName("engOnTime1") var engOnTime1: String,
	@field:SerializedName("tripCount") var tripCount: String
) :
	Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(distance)
		parcel.writeString(trvledDist)
		parcel.writeString(avgSpeed)
		parcel.writeString(maxSpeed)
		parcel.writeString(engOnTime)
		parcel.writeString(totalStops)
		parcel.writeString(engOnTime1)
		parcel.writeString(tripCount)
	}

	companion object CREATOR : Parcelable.Creator<Statistics> {
		/**
		 * Each read must line up with the write order above; because every field is a String, a
		 * reordering would not fail but would, for example, put the avgSpeed value into maxSpeed.
		 * A null string throws at its !!.
		 */
		override fun createFromParcel(parcel: Parcel): Statistics {
			return Statistics(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<Statistics?> {
			return arrayOfNulls(size)
		}
	}
}
