/*
 * Shared base for the app's activities. Subclasses supply initListener and initData, and inherit
 * helpers for runtime permissions, a reference-counted progress dialog, the soft keyboard and
 * toasts. Permission requests go through Dexter, and its report is reduced to one callback on a
 * PermissionsInterface. openPermissionsScreen explains a denial, then either asks for the
 * permissions again or sends the user to the app's system settings page. The progress dialog is
 * created on first use and stays open until every showProgressDialog call has been matched by
 * hideProgressDialog.
 */
package com.pb.pulsegps.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.pb.pulsegps.R
import com.pb.pulsegps.dialog.MyProgressDialog

abstract class BaseActivity : AppCompatActivity() {

    private var myProgressDialog: MyProgressDialog? = null
    /**
     * Number of outstanding showProgressDialog calls; the dialog is hidden only once
     * hideProgressDialog brings this below 1.
     */
    var progressDialogCount = 0

    protected abstract fun initListener()
    protected abstract fun initData()

    open fun askPermissions(permissions: Collection<String>?, permissionsInterface: PermissionsInterface) {
        Dexter.withContext(this)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    val isAllGranted = report.areAllPermissionsGranted()
                    // Permanent denial is checked before the all-granted test, so a mix of granted
                    // and permanently denied permissions reports onPermissionsDenied(true).
                    if (report.isAnyPermissionPermanentlyDenied) {
                        permissionsInterface.onPermissionsDenied(true)
                    } else {
                        if (isAllGranted) {
                            permissionsInterface.onPermissionsGranted()
                        } else {
                            permissionsInterface.onPermissionsDenied(false)
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
                    // No rationale is shown here; continuing lets Dexter go straight on to the
                    // system prompt.
                    token.continuePermissionRequest()
                }

            }).check()
    }

    open fun openPermissionsScreen(isPermanentalyDenied: Boolean, message: String?, permissionsInterface: PermissionsInterface, permissions: Collection<String>?) {
        val activity = this
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Information")
        builder.setMessage(message)
        // After a permanent denial the system prompt can't appear again, so the only route left is
        // the app's settings page; otherwise the same permissions are simply requested again.
        builder.setPositiveButton("Ok") { dialog, which ->
            if (isPermanentalyDenied) {
                permissionsInterface.onPermissionsCancelled(true)
                // user select "Never ask again" so
                // navigate to setting
                val myAppSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package URI with this app's package name opens this app's own details
                // screen.
                myAppSettings.data = Uri.fromParts("package", packageName, null)
                startActivityForResult(myAppSettings, 0)
            } else {
                askPermissions(permissions, permissionsInterface)
            }
        }
        builder.setNegativeButton("Cancel") { dialog, which ->
            showMessage(getString(R.string.permissionsCancelled))
            permissionsInterface.onPermissionsCancelled(false)
            dialog.dismiss()
        }
        // Back presses and outside taps can't close the dialog, so the user has to choose Ok or
        // Cancel.
        builder.setCancelable(false)

        val alertDialog: AlertDialog = builder.create()
        // Button colours are set in the show listener because getButton returns the dialog's
        // buttons only once it has been created and shown.
        alertDialog.setOnShowListener {

            val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setTextColor(ContextCompat.getColor(activity, R.color.black))

            val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            negativeButton.setTextColor(ContextCompat.getColor(activity, R.color.black))
        }
        alertDialog.show()


    }

    fun showProgressDialog() {
        if (myProgressDialog == null) {
            myProgressDialog = MyProgressDialog(this)
        }

        // Only the first caller actually shows the dialog; later calls just raise the count, e.g.
        // two parallel loads leave the count at 2.
        if (!myProgressDialog!!.isDialogVisisble()) {
            myProgressDialog!!.showDialog()
        }

        progressDialogCount++
    }

    fun hideProgressDialog() {
        // If the dialog isn't visible, the count is left unchanged. Example: after two shows, the
        // first hide leaves the count at 1 and the dialog open, and the second brings it to 0 and
        // hides it.
        if (myProgressDialog != null && myProgressDialog!!.isDialogVisisble()) {
            progressDialogCount--
            if (progressDialogCount < 1) {
                myProgressDialog!!.hideDialog()
            }
        }
    }

    fun hideKeyboard(view: View?) {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view's window token tells the input method which window's keyboard to close.
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)
    }

    fun showKeyboard(view: View?) {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view!!, InputMethodManager.SHOW_IMPLICIT)

    }

    fun showMessage(message: String) {
        // Empty messages are skipped, so no blank toast appears.
        if (message.length > 0) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

}
