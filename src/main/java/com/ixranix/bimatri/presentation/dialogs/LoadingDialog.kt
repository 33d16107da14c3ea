package com.ixranix.bimatri.presentation.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.ixranix.bimatri.R

/**
 * Blocking loading overlay. It ignores back, so the caller must dismiss it.
 */
class LoadingDialog(val activity: Activity) :
    Dialog(activity, R.style.MainActivityTheme) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.fragment_loading)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)

    }

}
