/*
 * Fades a view in or out by animating View.ALPHA between 0 and 1 over a duration in milliseconds.
 * The listener is optional. Neither function changes visibility, so callers manage it themselves.
 */
package com.selvifen.materialintro.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

/** Fade-in/out of the coach-mark overlay. */
object AnimationFactory {
    @JvmStatic
    fun animateFadeIn(view: View, duration: Long, listener: AnimationListener.OnAnimationStartListener?) {
        // The animation always starts from alpha 0, whatever the view's current alpha.
        ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
            this.duration = duration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    listener?.onAnimationStart()
                }
            })
            start()
        }
    }

    @JvmStatic
    fun animateFadeOut(view: View, duration: Long, listener: AnimationListener.OnAnimationEndListener?) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).apply {
            this.duration = duration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Android also calls onAnimationEnd after a cancel, so this fires for a
                    // cancelled fade too.
                    listener?.onAnimationEnd()
                }
            })
            start()
        }
    }
}
