/*
 * Fragment version of the BaseActivity helpers: Dexter permission requests, an explanation dialog,
 * a counted progress dialog, keyboard hiding and toasts. askPermissions runs against act, so
 * setBaseCtx must be called first or the lateinit property throws. The dialog, the settings intent
 * and the keyboard helper use requireActivity() instead, which needs the fragment to be attached.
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
import androidx.fragment.app.Fragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.pb.pulsegps.dialog.MyProgressDialog

abstract class BaseFragment : Fragment() {
    protected abstract fun initListener()
    protected abstract fun initData()
    private var myProgressDialog: MyProgressDialog? = null
    var progressDialogCount = 0

    /**
     * Assigned only through setBaseCtx and read by askPermissions.
     */
    lateinit var act: AppCompatActivity

    open fun askPermissions(permissions: Collection<String>?, permissionsInterface: PermissionsInterface) {
        Dexter.withContext(act)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    val isAllGranted = report.areAllPermissionsGranted()
                    // As in the activity version, a permanent denial takes precedence over a
                    // partial grant.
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
                    token.continuePermissionRequest()
                }

            }).check()
    }


    open fun openPermissionsScreen(isPermanentlyDenied: Boolean, message: String?, permissionsInterface: PermissionsInterface, permissions: Collection<String>?) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Information")
        builder.setMessage(message)
        // Unlike the activity version, Ok never calls onPermissionsCancelled, and Cancel only
        // closes the dialog without notifying the PermissionsInterface.
        builder.setPositiveButton("Ok") { dialog, which ->
            dialog.cancel()
            if (isPermanentlyDenied) {
                // user select "Never ask again" so
                // navigate to setting
                val myAppSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                myAppSettings.data = Uri.fromParts("package", requireActivity().packageName, null)
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult with request code 0.
                startActivityForResult(myAppSettings, 0)
            } else {
                askPermissions(permissions, permissionsInterface)
            }
        }
        builder.setNegativeButton("Cancel") { dialog, which ->
            dialog.cancel()
        }
        builder.show()
    }

    fun showProgressDialog() {
        if (myProgressDialog == null) {
            // Created with the fragment's context on the first call and reused afterwards.
            myProgressDialog = MyProgressDialog(context)
        }

        if (!myProgressDialog!!.isDialogVisisble()) {
            myProgressDialog!!.showDialog()
        }

        progressDialogCount++
    }

    fun hideProgressDialog() {
        // Counting works as in the activity: each show adds 1, each hide while the dialog is
        // visible removes 1, and the dialog closes when the count drops below 1.
        if (myProgressDialog != null && myProgressDialog!!.isDialogVisisble()) {
            progressDialogCount--
            if (progressDialogCount < 1) {
                myProgressDialog!!.hideDialog()
            }
        }
    }

    fun hideKeyboard(view: View) {
        val imm = this.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    public fun setBaseCtx(act: AppCompatActivity) {
        this.act = act
    }

    fun showMessage(message: String) {
        // Unlike the activity version, an empty message still produces a toast.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
