/*
 * Gson fills this registration reply from JSON: an otp string plus the shared Result object.
 */
package com.pb.pulsegps.models.registration

import com.google.gson.annotations.SerializedName
import com.pb.pulsegps.models.Result

data class RegistrationResponseModel(
    @SerializedName("otp")
    val otp: String,
    @SerializedName("result")
    val result: Result
)
