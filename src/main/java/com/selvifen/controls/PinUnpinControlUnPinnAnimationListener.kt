/*
 * Logs the start and end of the scale-up, and on end always sets the shared view model's
 * reorderMainModules flag to true, with no pinning-status check.
 */
package com.selvifen.controls

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.selvifen.utils.TraceUtils

class PinUnpinControlUnPinnAnimationListener(private val pinUnpinControl: PinUnpinControl):
    AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        TraceUtils.logE("scaleAnimatorSet", "Animation Started")
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        TraceUtils.logE("scaleAnimatorSet", "Animation Completed")
        pinUnpinControl.aSharedViewModel.reorderMainModules.value=true
    }
}
