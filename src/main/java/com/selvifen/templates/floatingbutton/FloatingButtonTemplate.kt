/*
 * Holds loaders that fill the left and right images of a floating-button binding and manage each
 * side's shimmer placeholder. bindData is empty, so this class binds nothing through it. Each
 * helper passes the view and URL to AppImageUtils along with a Glide listener. That listener
 * touches only the shimmer on its own side, so one side's result never changes the other side.
 */
package com.selvifen.templates.floatingbutton

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseTemplate
import com.ixranix.bimatri.databinding.ItemBottomFloatingButtonsBinding

class FloatingButtonTemplate(aContext: Context) : BaseTemplate() {

    var mContext = aContext

    fun bindData(llContainer: LinearLayout) {
        //not using this method for binding
    }

    /**
     * Loads the right image. On success the right shimmer stops and leaves the layout; on failure
     * it stops but stays visible as the placeholder.
     */
    private fun getImageRight(
        dataBinding: ItemBottomFloatingButtonsBinding,
        view: AppCompatImageView,
        url: String
    ) {
        AppImageUtils().loadImageResource(mContext, view,url, object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    dataBinding.apply {
                        shimmerViewRight.stopShimmer()
                    }
                    // Returning false lets Glide go on with its own failure handling for the
                    // target, such as an error drawable if one was set.
                    return false
                }
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {

                    dataBinding.apply {
                        shimmerViewRight.stopShimmer()
                        shimmerViewRight.visibility = View.GONE
                    }

                    // False here lets Glide place the loaded drawable on the view itself; the
                    // listener only tidies the shimmer.
                    return false
                }
            })
    }

    /**
     * Works like getImageRight, but for the left image and shimmerViewLeft; a failed load leaves
     * the stopped left shimmer on screen.
     */
    private fun getImageLeft(
        dataBinding: ItemBottomFloatingButtonsBinding,
        view: AppCompatImageView,
        url: String
    ) {
        AppImageUtils().loadImageResource(
            mContext,
            view,
            url,
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    dataBinding.apply {
                        shimmerViewLeft.stopShimmer()
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {

                    dataBinding.apply {
                        shimmerViewLeft.stopShimmer()
                        shimmerViewLeft.visibility = View.GONE
                    }

                    return false
                }
            }
        )
    }
}
