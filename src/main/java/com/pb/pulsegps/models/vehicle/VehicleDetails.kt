package com.pb.pulsegps.models.vehicle

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One device's full record as getDeviceDetails returns it. Numbers the screens show or edit as
 * text (speed, speed limit, odometer, coordinates) arrive as strings; fuel price and mileages are
 * whole numbers. fuelEconomy is the server's ready-made summary line.
 */
@Parcelize
data class VehicleDetails(
        @field:SerializedName("name")
        val name: String,

        @field:SerializedName("status")
        val status: String,

        @field:SerializedName("iconType")
        val iconType: Int,

        @field:SerializedName("imei")
        val imei: String,

        @field:SerializedName("expirationDate")
        val expirationDate: String,

        @field:SerializedName("sim")
        val sim: String,

        @field:SerializedName("speed")
        val speed: String,

        @field:SerializedName("latitude")
        val latitude: String,

        @field:SerializedName("longitude")
        val longitude: String,

        @field:SerializedName("locTime")
        val locTime: String,

        @field:SerializedName("driverInfo")
        val driverInfo: String,

        @field:SerializedName("vehicleInfo")
        val vehicleInfo: String,

        @field:SerializedName("installationInfo")
        val installationInfo: String,

        @field:SerializedName("fuelCut")
        val fuelCut: Boolean,

        @field:SerializedName("fuelCutAvail")
        val fuelCutAvail: Boolean,

        @field:SerializedName("isAdmin")
        val isAdmin: Boolean,

        @field:SerializedName("adminName")
        val adminName: String,

        @field:SerializedName("speedLimit")
        val speedLimit: String,

        @field:SerializedName("odoMeter")
        val odoMeter: String,

        @field:SerializedName("fuelType")
        val fuelType: String,

        @field:SerializedName("fuelPrice")
        val fuelPrice: Int,

        @field:SerializedName("cityMileage")
        val cityMileage: Int,

        @field:SerializedName("highwayMileage")
        val highwayMileage: Int,

        @field:SerializedName("fuelEconomy")
        val fuelEconomy: String,

        @field:SerializedName("googleEmailId")
        val googleEmailId: String,

        @field:SerializedName("googleEmailVerify")
        val googleEmailVerify: Boolean,

        @field:SerializedName("shortName")
        val shortName: String
): Parcelable
