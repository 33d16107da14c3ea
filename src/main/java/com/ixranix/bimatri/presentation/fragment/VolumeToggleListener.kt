/*
 * Switches the product detail video between muted and unmuted. On each call it sets the button's
 * icon, the player's volume and the fragment's isMute flag.
 */
package com.ixranix.bimatri.presentation.fragment

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.Player
import com.ixranix.bimatri.R

class VolumeToggleListener(
    private val volumeButton: ImageView,
    val fragment: MainProductDetailFragment
) : (Boolean) -> Unit {

    override fun invoke(isEnabled: Boolean) {
        if (isEnabled) {
            volumeButton.background =
                ContextCompat.getDrawable(fragment.binding.root.context, R.drawable.ic_volume_off)

            // If no player is attached, the volume change is skipped, but the icon and isMute are
            // still updated.
            fragment.binding.vwVideoBanner.videoPlayer.player?.volume = 0f
            fragment.isMute = true
        } else {
            volumeButton.background =
                ContextCompat.getDrawable(fragment.binding.root.context, R.drawable.ic_volume_on)

            fragment.binding.vwVideoBanner.videoPlayer.player?.volume = 1f
            fragment.isMute = false
        }
    }
}
