/*
 * Builds a full-screen Dialog holding the inflated dialog_fullscreen layout but does not show it;
 * the caller shows and dismisses it.
 */
package com.ixranix.bimatri.presentation.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater

import com.ixranix.bimatri.R

class DialogProgress {

    fun initDialog(context: Context): Dialog {
        val dialog = Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_fullscreen, null)

        dialog.setContentView(view)

        return dialog
    }

}
