/*
 * Shows one alert on its own screen. onCreate inflates the layout, initData starts loading the
 * map, and initListener makes both the arrow and the close button finish the activity. The alert's
 * fields are filled only in onMapReady, so the views stay empty until the map is ready. The alert
 * arrives as JSON in the "alertData" intent extra. Gson parses it into an Alert that supplies the
 * text, speed, marker and address.
 */
package com.pb.pulsegps.screens.alerts

import android.os.Bundle

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pb.pulsegps.R
import com.pb.pulsegps.databinding.ActivityAlertDetailBinding
import com.pb.pulsegps.models.alert.Alert
import com.pb.pulsegps.utils.AddressUtil
import com.pb.pulsegps.utils.AppUtils
import com.pb.pulsegps.utils.DateFormatUtils
import com.pb.pulsegps.utils.SessionManager

import com.pb.pulsegps.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AlertDetailActivity : Hilt_AlertDetailActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityAlertDetailBinding
    private lateinit var googleMap: GoogleMap
    private lateinit var mapFragment: SupportMapFragment

    //====================================================
    // Overridden methods
    //====================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlertDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initListener()
    }

    override fun initData() {
        // The map fragment with id gmap must already be in the inflated layout, so this has to run
        // after setContentView; getMapAsync later calls onMapReady on this activity.
        mapFragment = (supportFragmentManager.findFragmentById(R.id.gmap) as SupportMapFragment?)!!
        mapFragment.getMapAsync(this)

        SessionManager.updateNotiCounter(false)
    }

    override fun initListener() {
        binding.imgArrow.setOnClickListener {
            finish()
        }
        binding.imgClose.setOnClickListener {
            finish()
        }

    }

    override fun onMapReady(gmap: GoogleMap) {
        googleMap = gmap
        googleMap.mapType = AppUtils.getSelectedMapView()
        // The sender must put the Alert serialized as JSON under the key "alertData"; the
        // TypeToken gives Gson the target type to build.
        val alertDataStr = intent.getStringExtra("alertData").toString()
        val type = object : TypeToken<Alert?>() {}.type
        val alertData: Alert = Gson().fromJson(alertDataStr, type)


        binding.txtType.text = alertData.alert
        binding.txtDate.text = DateFormatUtils.convertTimeDateFormat(alertData.time)
        binding.txtName.text = alertData.deviceName
        binding.imgAlert.setImageResource(AppUtils.getAlertIconFromAlertCode(alertData.alertKey))

        // The speed value is treated as km/h. When the measure_unit_miles preference is true it is
        // converted and labelled mph; otherwise the raw value is shown with the kph label.
        if (SessionManager.getBoolPreference("measure_unit_miles"))
            binding.txtSpeed.text = "${AppUtils.convertKmToMiles(alertData.speed)} ${getString(R.string.mph)}"
        else
            binding.txtSpeed.text = "${alertData.speed} ${getString(R.string.kph)}"


        // Both coordinates default to 0.0. If parsing throws, values already assigned are kept, so
        // a valid latitude with an unparsable longitude gives (latitude, 0.0).
        var lati = 0.0
        var longi = 0.0
        try {
            lati = alertData.latitude.toDouble()
            longi = alertData.longitude.toDouble()
        } catch (e: Exception) {
        }
        val currentLatLng = LatLng(lati, longi)
        val marker =
                MarkerOptions().position(currentLatLng)
                        .icon(
                                AppUtils.bitmapFromVector(
                                        this,
                                        AppUtils.getAlertDetailIconFromAlertCode(
                                                alertData.alertKey
                                        )
                                )
                        )
        googleMap.addMarker(marker)
        // Zoom level 15 centres the camera closely on the alert marker.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f))

        // The address is looked up from the same parsed coordinates, so after a parse failure the
        // 0.0 defaults are looked up as well.
        binding.txtAddress.text = AddressUtil.getAddress(this, lati, longi)

    }
}
