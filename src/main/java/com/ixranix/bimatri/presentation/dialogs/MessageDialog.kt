/*
 * Shows a full-screen dialog with a title, a message and one positive button, and it does not
 * close on back press or outside touch. The caller sets onPositiveButtonClicked before the user
 * taps the button. An optional close icon is the only built-in way to dismiss it.
 */
package com.ixranix.bimatri.presentation.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.external.extension.visible

class MessageDialog(
    val title: String,
    val message: String,
    val buttonText: String? = null,
    val activity: Activity,
    val useCloseButton: Boolean = false,
) : Dialog(
    activity,
    android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
) {

    /**
     * Read at click time, so it can be set after show(). When null, a click does nothing. The
     * click handler never dismisses the dialog, so the callback must call dismiss() if the dialog
     * should close.
     */
    var onPositiveButtonClicked: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_message)
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        setCancelable(false)

        val tvTitle: TextView = findViewById(R.id.tvTitle)
        val tvDescription: TextView = findViewById(R.id.tvDescription)
        val btnPositive: TextView = findViewById(R.id.btnPositive)
        val imageClose: ImageView = findViewById(R.id.img_close)

        tvTitle.text = title
        tvDescription.text = message
        // A null or empty buttonText leaves the label that the layout defines.
        if (buttonText.isNullOrEmpty().not()) {
            btnPositive.text = buttonText
        }

        btnPositive.setOnClickListener { onPositiveButtonClicked?.invoke() }

        // When false, the icon gets no listener and keeps the visibility the layout gives it.
        if (useCloseButton) {
            imageClose.visible()
            imageClose.setOnClickListener {
                dismiss()
            }
        }
    }
}
