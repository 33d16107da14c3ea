/*
 * Callable action that toggles a shimmer placeholder in the binding's llView container, either
 * adding it or handing removal to the contextual control.
 */
package com.selvifen.controls

import android.content.Context
import android.view.View

import com.ixranix.bimatri.databinding.ControlContextualNewBinding

internal class AddShimmerAction<T : Context>(
    private val aBinding: ControlContextualNewBinding,
    private val aView: View,
    private val contextualControl: ContextualControlNew
) : (T) -> Unit {
    override fun invoke(context: T) {
        // An empty container means no shimmer yet; any existing child triggers removal instead.
        if (aBinding.llView.childCount == 0) {
            aBinding.llView.addView(aView)
            contextualControl.aShimmerView = aView
        } else {
            contextualControl.removeShimmer(aBinding)
        }
    }

}
