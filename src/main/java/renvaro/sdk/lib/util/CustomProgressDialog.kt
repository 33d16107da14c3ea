/*
 * Shows two kinds of dialog for a calling Activity: a one-off alert with a title, a message and
 * one button, and a non-cancelable progress dialog. The alert is built fresh on every call and is
 * not kept. Each progress dialog is stored in dialog, replacing the previous one, and is also
 * returned so the caller can dismiss it.
 */
package renvaro.sdk.lib.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import renvaro.sdk.lib.R

class CustomProgressDialog {
    /** Dialog instance  */
    lateinit var dialog: CustomDialog

    fun alertDialogMasaTungguGadget(context : Context, title: String?, message: String?, buttonText: String?, cancelable: Boolean) {
        try {
            // A non-Activity context throws here, as does any failure below, such as a missing
            // view in dialog_alert. The catch swallows it, so no dialog appears; a finishing
            // Activity also gets nothing.
            if ((context as Activity).isFinishing)
                return
            val alertDialog = Dialog(context)

            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.setContentView(R.layout.dialog_alert)
            // Both the primary button and the close icon only dismiss, and no result is passed
            // back to the caller.
            alertDialog.setCancelable(cancelable)

            val textTitle = alertDialog.findViewById<TextView>(R.id.tv_title)
            val textMessage = alertDialog.findViewById<TextView>(R.id.tv_message)
            val buttonPositive = alertDialog.findViewById<Button>(R.id.btn_primary)
            val icButtonClose = alertDialog.findViewById<ImageButton>(R.id.ic_close)

            textTitle.text = title
            textMessage.text = message
            buttonPositive.text= buttonText

            buttonPositive.setOnClickListener {
                alertDialog.dismiss()
            }
            icButtonClose.setOnClickListener {
                alertDialog.dismiss()
            }

            alertDialog.show()
        } catch (ex: Exception) {
            // Failures while showing the alert are ignored
        }

    }

    fun show(context: Context): Dialog {
        // Passing null keeps whatever title text custom_progress_dialog already defines.
        return show(context, null)
    }

    fun show(context: Context, stringToShow: CharSequence?): Dialog {
        val inflater = (context as Activity).layoutInflater
        val view = inflater.inflate(R.layout.custom_progress_dialog, null)

        if (stringToShow != null) {
            view.findViewById<TextView>(R.id.cp_title).setText(stringToShow)
        }
        // parseColor reads this as #AARRGGBB, so the card is black with partial alpha; the title
        // is then forced to white.
        view.findViewById<CardView>(R.id.cp_cardview).setCardBackgroundColor(Color.parseColor("#70000000"))
        view.findViewById<TextView>(R.id.cp_title).setTextColor(Color.WHITE)

        // Each call replaces the stored reference, and an earlier dialog still on screen is not
        // dismissed here.
        dialog = CustomDialog(context)
        dialog.setContentView(view)
        // The user cannot cancel it, so the caller must dismiss the returned dialog.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Uses CustomDialogTheme and, in init, paints the decor view's root with the white color
     * resource.
     */
    class CustomDialog(context: Context) : Dialog(context, R.style.CustomDialogTheme) {
        init {
            window?.decorView?.rootView?.setBackgroundResource(R.color.white)

            // Returns the insets with the system window insets consumed, so views inside the
            // dialog do not receive them.
            window?.decorView?.setOnApplyWindowInsetsListener { v, insets -> insets.consumeSystemWindowInsets() }
        }
    }
}
