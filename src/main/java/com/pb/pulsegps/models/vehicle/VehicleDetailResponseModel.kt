/*
 * Wraps one detail reply: the Result block, the device's VehicleDetails and its list of
 * VehicleNotification entries, each read from the JSON key named beside it.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pb.pulsegps.models.Result
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
data class VehicleDetailResponseModel(
        @field:SerializedName("result")
        val result: Result,

        @field:SerializedName("details")
        val details: VehicleDetails,

        @field:SerializedName("notification")
        val notification: ArrayList<VehicleNotification>
): Parcelable
