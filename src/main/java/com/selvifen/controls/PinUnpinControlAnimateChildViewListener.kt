/*
 * Logs the start and end of an animation, and at the end sets the shared view model's
 * reorderMainModules flag to true only when the control's pinning status equals "replace".
 */
package com.selvifen.controls

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.selvifen.utils.TraceUtils

class PinUnpinControlAnimateChildViewListener(private val pinUnpinControl: PinUnpinControl) :
    AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        TraceUtils.logE("scaleAnimatorSet", "Animation Started")
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        TraceUtils.logE("scaleAnimatorSet", "Animation Completed")
        if(pinUnpinControl.customPinData.pinningStatus.equals("replace")) {
            pinUnpinControl.aSharedViewModel.reorderMainModules.value=true
        }
    }
}
