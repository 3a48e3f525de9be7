/*
 * Wraps one untitled, transparent-backed progress dialog that is built when the wrapper is
 * constructed. The user cannot dismiss it, so callers show and hide it through these methods.
 */
package com.pb.pulsegps.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.pb.pulsegps.R

class MyProgressDialog(context: Context?) {

    /**
     * A null context throws at construction.
     */
    private var dialog = Dialog(context!!)

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_progress)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
    }

    fun showDialog() {
        // The guard makes repeated showDialog calls harmless while the dialog is already up.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun isDialogVisisble(): Boolean {
        return dialog.isShowing
    }

    fun hideDialog() {
        dialog.dismiss()
    }
}
