/*
 * Shows the same alert detail as the activity, but as a fragment inside HomeActivity. onCreateView
 * inflates the binding, starts loading the map and sets the close listener before it returns the
 * root view. The alert comes as a JSON string under "alertData" in the fragment arguments and is
 * parsed with Gson only once onMapReady runs. Closing asks the hosting HomeActivity to pop its
 * back stack instead of finishing anything.
 */
package com.pb.pulsegps.screens.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pb.pulsegps.R
import com.pb.pulsegps.databinding.FragmentAlertDetailBinding
import com.pb.pulsegps.models.alert.Alert
import com.pb.pulsegps.screens.home.HomeActivity
import com.pb.pulsegps.utils.AddressUtil
import com.pb.pulsegps.utils.AppUtils
import com.pb.pulsegps.utils.DateFormatUtils
import com.pb.pulsegps.utils.SessionManager

import com.pb.pulsegps.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AlertDetailFragment : Hilt_AlertDetailFragment(), OnMapReadyCallback {

    private lateinit var binding: FragmentAlertDetailBinding
    private lateinit var googleMap: GoogleMap
    private lateinit var mapFragment: SupportMapFragment

    //====================================================
    // Overridden methods
    //====================================================

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlertDetailBinding.inflate(inflater, container, false)
        initData()
        initListener()
        return binding.root
    }

    override fun initData() {
        // The map is looked up through childFragmentManager because it is nested in this
        // fragment's own layout; getMapAsync later calls onMapReady on this fragment.
        mapFragment = (childFragmentManager.findFragmentById(R.id.gmap) as SupportMapFragment?)!!
        mapFragment.getMapAsync(this)
    }

    override fun initListener() {
        // The cast means this fragment must be hosted by HomeActivity; the close button returns to
        // the previous back-stack entry.
        binding.imgClose.setOnClickListener {
            (activity as HomeActivity).popBackStack()

        }

    }

    override fun onMapReady(gmap: GoogleMap) {
        googleMap = gmap
        googleMap.mapType = AppUtils.getSelectedMapView()
        // Arguments must be set before the fragment is shown, with the alert JSON stored under
        // "alertData"; an empty string is used when the key is absent.
        val alertDataStr = arguments!!.getString("alertData", "")
        val type = object : TypeToken<Alert?>() {}.type
        val alertData: Alert = Gson().fromJson(alertDataStr, type)


        binding.txtType.text = alertData.alert
        binding.txtDate.text = DateFormatUtils.convertTimeDateFormat(alertData.time)
        binding.txtName.text = alertData.deviceName
        binding.imgAlert.setImageResource(AppUtils.getAlertIconFromAlertCode(alertData.alertKey))

        // With the measure_unit_miles preference on, the km/h speed is converted and labelled mph;
        // otherwise the raw value gets the kph label.
        if (SessionManager.getBoolPreference("measure_unit_miles"))
            binding.txtSpeed.text = "${
                AppUtils.convertKmToMiles(alertData.speed)
            } ${getString(R.string.mph)}"
        else
            binding.txtSpeed.text = "${alertData.speed} ${getString(R.string.kph)}"


        // Parse failures leave the defaults. For example, a latitude of "abc" keeps both values at
        // 0.0, because the exception is thrown before the longitude is read.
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
                                        activity as HomeActivity,
                                        AppUtils.getAlertDetailIconFromAlertCode(
                                                alertData.alertKey
                                        )
                                )
                        )
        googleMap.addMarker(marker)
        // Centres the camera on the alert at zoom level 15.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f))

        binding.txtAddress.text = AddressUtil.getAddress(
                activity as HomeActivity, lati, longi
        )
    }
}
