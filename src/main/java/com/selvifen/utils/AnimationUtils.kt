/*
 * Animates a view's height or width through its layout params. animateSize writes each
 * ValueAnimator frame into the params. expand grows the view from zero to its measured size and
 * then hands back to WRAP_CONTENT. collapse shrinks it from the measured size to zero, hides it
 * and restores WRAP_CONTENT. The companion object slides headers by translationY with the view's
 * own animator.
 */
package com.selvifen.utils

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Expand/collapse animations of views (height or width), and show/hide of sliding headers. */
class AnimationUtils {

    private fun animateSize(view: View, from: Int, to: Int, horizontal: Boolean, onEnd: (() -> Unit)? = null) {
        ValueAnimator.ofInt(from, to).apply {
            duration = DURATION
            addUpdateListener {
                val lp = view.layoutParams
                if (horizontal) lp.width = it.animatedValue as Int else lp.height = it.animatedValue as Int
                // Reassigning the params, rather than only changing them, requests a new layout,
                // so each frame is drawn at the new size.
                view.layoutParams = lp
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke()
                }
            })
            start()
        }
    }

    private fun expand(view: View, horizontal: Boolean) {
        // For height, the width is fixed to the parent's so that wrapped text measures as it will
        // lay out; a view without a View parent gets width 0.
        view.measure(
            if (horizontal) View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            else View.MeasureSpec.makeMeasureSpec((view.parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val target = if (horizontal) view.measuredWidth else view.measuredHeight
        // Set to zero before becoming VISIBLE, so the view never shows at full size before the
        // animation starts.
        if (horizontal) view.layoutParams.width = 0 else view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        animateSize(view, 0, target, horizontal) {
            val lp = view.layoutParams
            if (horizontal) lp.width = ViewGroup.LayoutParams.WRAP_CONTENT else lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams = lp
        }
    }

    private fun collapse(view: View, horizontal: Boolean) {
        // Uses the last measured size, so a view that was never measured animates from 0 to 0 and
        // just ends hidden.
        val from = if (horizontal) view.measuredWidth else view.measuredHeight
        animateSize(view, from, 0, horizontal) {
            // Hidden before WRAP_CONTENT is restored, so the view does not pop back to full size.
            view.visibility = View.GONE
            val lp = view.layoutParams
            if (horizontal) lp.width = ViewGroup.LayoutParams.WRAP_CONTENT else lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams = lp
        }
    }

    fun expands(view: View) = expand(view, false)

    fun collapses(view: View) = collapse(view, false)

    fun expandsHorizontal(view: View) = expand(view, true)

    fun collapsesHorizontal(view: View) = collapse(view, true)

    /** Expands [view] alone (the caller shows its actions itself). */
    fun expandAnim(view: View) = expand(view, false)

    /** Expands [view]; [actionView] is shown with it only when [showAction]. */
    fun expandAnim(view: View, actionView: View, showAction: Boolean) {
        expand(view, false)
        actionView.visibility = if (showAction) View.VISIBLE else View.GONE
    }

    /** Animates the view's height to [height] px. */
    fun adjustHeight(view: View, height: Int) = animateSize(view, view.height, height, false)

    companion object {
        private const val DURATION = 300L

        /** True while some part of the view is on screen. */
        @JvmStatic
        fun isVisible(view: View?): Boolean = view != null && view.isShown && view.getLocalVisibleRect(Rect())

        /** Slides the view in from the top. */
        @JvmStatic
        fun showView(view: View) {
            // Cancelling stops a running hide. Its withEndAction runs only on a normal end, so the
            // view is not hidden afterwards.
            view.animate().cancel()
            if (view.visibility != View.VISIBLE) {
                view.visibility = View.VISIBLE
                view.translationY = -view.height.toFloat()
            } else if (view.translationY == 0f) return
            view.animate().translationY(0f).setDuration(DURATION).start()
        }

        /** Slides the view out to the top and hides it. */
        @JvmStatic
        fun hideView(view: View) {
            if (view.visibility != View.VISIBLE) return
            // The end action puts translationY back to 0, so the hidden view keeps no offset and
            // showView sets its own starting point.
            view.animate().translationY(-view.height.toFloat()).setDuration(DURATION)
                .withEndAction { view.visibility = View.GONE; view.translationY = 0f }.start()
        }
    }
}
