/*
 * Helpers for the fine location permission and the device's location switch. requestPermissions
 * runs an asynchronous Dexter check that reports denial through SettingCallback.
 * requestAccessFineLocationPermission asks through the platform API and leaves the answer to the
 * activity. isAccessFineLocationGranted and isLocationEnabled only read current state, and
 * showGPSNotEnabledDialog sends the user to system location settings.
 */
package com.pb.pulsegps.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.pb.pulsegps.callbacks.SettingCallback

object PermissionUtils {

    /**
     * A request code that callers can pass as requestId, so the activity can recognise the answer.
     */
    const val LOCATION_PERMISSION_REQUEST_CODE = 999

    /**
     * Requests ACCESS_FINE_LOCATION through Dexter. Denial and request errors both call
     * openSettingDialog(). A grant only shows a toast and never reaches the callback. When a
     * rationale is due the request simply goes on.
     */
    fun requestPermissions(context: Context, callback: SettingCallback) {
        // check() returns at once, and the listener methods run later, once Dexter has the result.
        Dexter.withContext(context)
            .withPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse?) {
                    Toast.makeText(context, "Permissions Granted", Toast.LENGTH_LONG).show()
                }

                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse?) {
                    callback.openSettingDialog()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissionRequest: PermissionRequest?,
                    permissionToken: PermissionToken?
                ) {
                    permissionToken?.continuePermissionRequest()
                }

            }).withErrorListener { callback.openSettingDialog() }.check()
    }

    /**
     * The answer arrives later in the activity's onRequestPermissionsResult, tagged with
     * requestId.
     */
    fun requestAccessFineLocationPermission(activity: AppCompatActivity, requestId: Int) =
        ActivityCompat.requestPermissions(activity, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), requestId)

    /**
     * Reads the present grant state without prompting the user.
     */
    fun isAccessFineLocationGranted(context: Context) =
        ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider is enough, so a device with only network location switched on counts as
        // enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun showGPSNotEnabledDialog(context: Context) {
        // The dialog is not cancelable, so it closes only through its two buttons. Enable Now
        // opens the settings screen and does not check what the user does there.
        AlertDialog.Builder(context).setTitle("Enable GPS").setMessage("GPS Enable require to App working smooth.")
            .setCancelable(false).setPositiveButton("Enable Now") { _, _ ->
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }.show()
    }

}
