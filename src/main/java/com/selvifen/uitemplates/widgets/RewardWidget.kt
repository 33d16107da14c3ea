/*
 * A FrameLayout that inflates the reward card into itself when built and exposes the result as
 * binding. @JvmOverloads produces the constructors that layout inflation and Java callers use.
 */
package com.selvifen.uitemplates.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selvifen.uitemplates.databinding.ControlRewardWidgetBinding

/** Reward card (icon, title, description, arrow) of the mission-rewards rows. */
class RewardWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: ControlRewardWidgetBinding =
        ControlRewardWidgetBinding.inflate(LayoutInflater.from(context), this, true)
}
