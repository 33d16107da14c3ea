/*
 * Handles the end of a Glide bitmap load for one ManageNumberAdapter row, stopping the row's
 * shimmer and then either showing the bitmap as a circular drawable or replacing the image with
 * name initials. Both callbacks return false, so Glide still passes the result or the failure on
 * to its target afterwards.
 */
package com.selvifen.modules.contactretrival.adapter

import android.graphics.Bitmap
import android.view.View
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.utils.AppUtils
import com.ixranix.bimatri.R

class ManageNumberImageRequestListener(
    private val holder: ManageNumberAdapter.ViewHolder,
    private val adapter: ManageNumberAdapter,
    private val manageNumber: OtherNumberListItemData
) : RequestListener<Bitmap> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        holder.binding.sflIcon.stopShimmer()
        holder.binding.ivUserPic.visibility = View.GONE
        holder.binding.tvNamePlaceHolder.visibility = View.VISIBLE
        // The initials come from AppUtils.getPlaceHolderName given only the name, and blank text
        // means none could be made.
        holder.binding.tvNamePlaceHolder.text =
            AppUtils.getPlaceHolderName(manageNumber.name, "", "")

        // No initials to show, fall back to the default profile image
        if (holder.binding.tvNamePlaceHolder.text.trim().isEmpty()) {
            // The default drawable is applied as the view's background rather than as its image.
            holder.binding.ivUserPic.setBackgroundResource(R.drawable.ic_dummy_profile_image)
            holder.binding.ivUserPic.visibility = View.VISIBLE
        }

        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        holder.binding.sflIcon.stopShimmer()
        // Only a successful load hides the shimmer container; a failed load stops the shimmer but
        // leaves the container visible.
        holder.binding.sflIcon.visibility = View.GONE

        val res = adapter.mContext.resources

        // The drawable is built with the adapter's resources so its density matches the display,
        // and isCircular clips it to a circle.
        val dr = RoundedBitmapDrawableFactory.create(res, resource)
        dr.isCircular = true
        holder.binding.ivUserPic.setImageDrawable(dr)
        return false
    }
}
