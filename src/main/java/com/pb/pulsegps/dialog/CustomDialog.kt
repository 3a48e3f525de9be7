/*
 * Shows modal dialogs from layout resources: a message-only one, one with a title whose OK button
 * reports to a callback, and one with two relabelled buttons that report which was pressed. Each
 * show method builds a fresh Dialog and makes it untitled, transparent-backed and not cancelable.
 * It then fills the dialog's views and stores it in the shared field that hideDialog dismisses.
 */
package com.pb.pulsegps.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.pb.pulsegps.R
import com.pb.pulsegps.callbacks.DialogCallback

class CustomDialog {

    /**
     * Holds only the most recently shown dialog, so hideDialog dismisses that one. It throws if
     * nothing has been shown yet. Each dialog's own buttons dismiss that dialog.
     */
    private var dialog: Dialog? = null

    fun showOkOnlyDialog(context: Context?, message: String) {
        // A null context throws here. The button captures this local copy, so a later show call
        // that overwrites the field does not change which dialog this button closes.
        val shown = Dialog(context!!)
        dialog = shown
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dialog_ok_only)
        dialog!!.setCanceledOnTouchOutside(false)
        // Clearing the window background leaves only what the layout itself draws.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With both cancel options off, back presses and outside touches are ignored, and only a
        // button or hideDialog closes the dialog.
        dialog!!.setCancelable(false)

        val txtMessage: TextView = dialog!!.findViewById(R.id.txtMessage)
        val btnOk = dialog!!.findViewById<Button>(R.id.btnOk)

        txtMessage.text = message

        // This variant takes no callback, so pressing OK only dismisses.
        btnOk.setOnClickListener { shown.dismiss() }
        dialog!!.show()
    }


    fun showOkOnlyDialog(context: Context?, title: String, message: String, callback: DialogCallback) {
        val shown = Dialog(context!!)
        dialog = shown
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dialog_ok_only2)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCancelable(false)

        val txtTitle: TextView = dialog!!.findViewById(R.id.txtTitle)
        val txtMessage: TextView = dialog!!.findViewById(R.id.txtMessage)
        val btnOk = dialog!!.findViewById<Button>(R.id.btnOk)

        txtTitle.text = title
        txtMessage.text = message

        btnOk.setOnClickListener {
            // The callback runs before dismissal and receives the fixed string "dialog_ok".
            callback.onDialogCallback("dialog_ok")
            shown.dismiss()
        }

        dialog!!.show()
    }

    /**
     * btn1Title labels the cancel button, which reports "dialog_cancel"; btn2Title labels the OK
     * button, which reports "dialog_ok".
     */
    fun showOkCancelDialog(context: Context?, title: String, message: String, btn1Title: String, btn2Title: String, callback: DialogCallback) {
        val shown = Dialog(context!!)
        dialog = shown
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dialog_ok_cancel)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCancelable(false)

        val txtTitle: TextView = dialog!!.findViewById(R.id.txtTitle)
        val txtMessage: TextView = dialog!!.findViewById(R.id.txtMessage)
        val btnCancel: Button = dialog!!.findViewById(R.id.btnCancel)
        val btnOk: Button = dialog!!.findViewById(R.id.btnOk)

        txtTitle.text = title
        txtMessage.text = message
        btnCancel.text = btn1Title
        btnOk.text = btn2Title

        btnCancel.setOnClickListener {
            callback.onDialogCallback("dialog_cancel")
            shown.dismiss()
        }

        btnOk.setOnClickListener {
            callback.onDialogCallback("dialog_ok")
            shown.dismiss()
        }


        dialog!!.show()
    }


    fun hideDialog() {
        dialog!!.dismiss()
    }
}
