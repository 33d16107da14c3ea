package com.selvifen.controls

import android.view.ViewTreeObserver

class PinUnpinControlGlobalLayoutListener(private val pinUnpinControl: PinUnpinControl) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {// gets called after layout has been done but before display
        // we can safely find it's height and width here
        val coordinates = IntArray(2)
        // Captures ivPin's screen position and size after layout, when they are final. The
        // coordinates stay 0,0 if mBinding is null.
        pinUnpinControl.mBinding?.ivPin?.getLocationOnScreen(coordinates)

        pinUnpinControl.xPosition= coordinates[0]
        pinUnpinControl.yPosition= coordinates[1]

        pinUnpinControl.txtWidth = pinUnpinControl.mBinding!!.ivPin.width
        pinUnpinControl.txtHeight = pinUnpinControl.mBinding!!.ivPin.height
        pinUnpinControl.logEvent("click_btn", "")
        // Removed after the first call, so the values are captured once and not on every layout
        // pass.
        pinUnpinControl.mBinding?.ivPin?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }
}
