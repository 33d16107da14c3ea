/*
 * When an animation ends, moves the child view to the index held in childIndex within the layout,
 * then plays a one-second scale-up from 80% to full size. The end of that scale-up is handled by
 * PinUnpinControlUnPinnAnimationListener. childIndex is an IntRef, so its value is read when the
 * animation ends, not when the listener is built.
 */
package com.selvifen.controls

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.children

import kotlin.jvm.internal.Ref

class PinUnpinControlUnPinnAnimationEndListener(
    private val parentView: LinearLayout,
    private val childView: View,
    private val childIndex: Ref.IntRef,
    private val pinUnpinControl: PinUnpinControl
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        parentView.removeView(childView)
        parentView.requestFocus()
        // The view's id is set to its target index.
        childView.id = childIndex.element
        // addView needs an index no greater than the child count, e.g. with 3 children left, index
        // 3 appends and index 4 leaves the view detached.
        if (parentView.children.count() >= childIndex.element) {
            parentView.addView(childView, childIndex.element)
        }
        val scaleUpXAnimator = ObjectAnimator.ofFloat(childView, View.SCALE_X, 0.8f, 1f)
        val scaleUpYAnimator = ObjectAnimator.ofFloat(childView, View.SCALE_Y, 0.8f, 1f)
        // Translation runs from 0 to 0, so translationY is held at zero during the scale-up.
        val translateAnimator = ObjectAnimator.ofFloat(childView, "translationY", 0f, 0f)

        val scaleAnimatorSet = AnimatorSet()
        scaleAnimatorSet.playTogether(scaleUpXAnimator, scaleUpYAnimator, translateAnimator)
        scaleAnimatorSet.duration = 1000
        scaleAnimatorSet.addListener(
            PinUnpinControlUnPinnAnimationListener(pinUnpinControl)
        )
        scaleAnimatorSet.start()
    }
}
