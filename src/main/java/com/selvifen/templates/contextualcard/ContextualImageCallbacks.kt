package com.selvifen.templates.contextualcard

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import com.selvifen.imagemodule.ImageLoadCallback

/** Hides a row's shimmer once its image shows (Glide still sets the image). */
private fun ShimmerFrameLayout.hideShimmer() {
    stopShimmer()
    visibility = View.GONE
}

/** Voucher card image of a contextual voucher row: its shimmer goes once the image shows. */
class VoucherImageCallback(private val holder: ContextualAdapter<*>.ViewHolderTypeEight) : ImageLoadCallback() {
    override fun onSuccess() = holder.binding.shimmerViewIcon.hideShimmer()
}

/** Lifestyle content image of a contextual row: its shimmer goes once the image shows. */
class NineImageCallback(private val holder: ContextualAdapter<*>.ViewHolderTypeNine) : ImageLoadCallback() {
    override fun onSuccess() = holder.binding.shimmerViewIcon.hideShimmer()
}

/** Plain image load of ContextualAdapter.setImage: Glide puts the image in place. */
class SetImageCallback : ImageLoadCallback()
