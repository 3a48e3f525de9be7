/*
 * Holds one tracked device as Gson fills it from the JSON keys named beside each field, made
 * Parcelable so it can be passed between Android components, and shown as a point on a clustered
 * map through the ClusterItem methods below.
 */
package com.pb.pulsegps.models.vehicle

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.google.maps.android.clustering.ClusterItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class Vehicle(
        @field:SerializedName("deviceId")
        val deviceId: Int,

        @field:SerializedName("deviceName")
        val deviceName: String,

        @field:SerializedName("iconType")
        val iconType: Int,

        @field:SerializedName("imei")
        val imei: String,

        @field:SerializedName("latitude")
        var latitude: String,

        @field:SerializedName("longitude")
        var longitude: String,

        @field:SerializedName("speed")
        var speed: Int,

        @field:SerializedName("time")
        val time: String,

        @field:SerializedName("isFavourite")
        var isFavourite: Boolean,

        @field:SerializedName("status")
        var status: String,

        var onArrive: Boolean = true,
        var onLeave: Boolean = true

): Parcelable, ClusterItem {

    override fun getPosition(): LatLng {
        return LatLng(
            latitude.toDouble(),
            longitude.toDouble()
        )
    }

    /**
     * The map clustering library reads this as the item's title; no snippet or z-index is given.
     */
    override fun getTitle(): String = deviceName

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = null
}
