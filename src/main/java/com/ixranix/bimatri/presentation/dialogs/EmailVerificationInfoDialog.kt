/*
 * Shows a full-screen, non-cancelable dialog with the given email address. A close icon dismisses
 * it, and a send button runs the onSendVerificationClick callback without dismissing.
 */
package com.ixranix.bimatri.presentation.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.ixranix.bimatri.R

class EmailVerificationInfoDialog(
    val email: String,
    val activity: Activity
) : Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen) {

    /**
     * Assign this before the user taps; while it is null, the send button does nothing.
     */
    var onSendVerificationClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.dialog_email_verification_info)

        // A transparent window background leaves only the layout's own drawn content visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Back presses and outside taps are ignored, so the close icon is the only way to dismiss
        // the dialog from its own UI.
        setCancelable(false)

        val btnSendVerification = findViewById<TextView>(R.id.btnSendVerification)
        val imgClose = findViewById<ImageView>(R.id.imgClose)

        val tvEmailAddress = findViewById<TextView>(R.id.tvEmailAddress)
        tvEmailAddress.text = email

        imgClose.setOnClickListener {
            dismiss()
        }

        btnSendVerification.setOnClickListener {
            onSendVerificationClick?.invoke()
        }
    }


}
