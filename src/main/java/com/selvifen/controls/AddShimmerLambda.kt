/*
 * Shows a shimmer view in llView when it is empty and records it on the control; if llView already
 * has children, asks the control to remove the shimmer.
 */
package com.selvifen.controls

import android.content.Context
import android.view.View

import com.ixranix.bimatri.databinding.ControlContextualNewBinding

internal class AddShimmerLambda(
    private val aBinding: ControlContextualNewBinding, private val aView: View,
    private val control: ContextualControl
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        if (aBinding.llView.childCount == 0) {
            aBinding.llView.addView(aView)
            control.aShimmerView = aView
        } else {
            control.removeShimmer(
                aBinding
            )
        }
    }
}
