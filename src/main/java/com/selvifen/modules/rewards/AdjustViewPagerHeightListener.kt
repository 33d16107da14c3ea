package com.selvifen.modules.rewards

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * Sets the reward view pager's height to the root view's height once laid out,
 * then stops listening.
 */
class AdjustViewPagerHeightListener internal constructor(
    private val rootView: View,
    private val fragment: RewardsFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val mainTouchFrame: View = rootView
        val newHeight = mainTouchFrame.height
        val currentParams: ViewGroup.LayoutParams =
            fragment.mBinding.vpReward.layoutParams
        // Layout params are reassigned only when the height differs, which avoids an extra layout
        // request.
        if (currentParams.height != newHeight) {
            currentParams.height = newHeight
            fragment.mBinding.vpReward.layoutParams = currentParams
        }
        // The listener removes itself, so the resize runs only on the first layout pass.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
    }

}
