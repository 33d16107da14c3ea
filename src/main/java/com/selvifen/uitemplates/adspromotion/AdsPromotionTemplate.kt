/*
 * Builds a one-banner promotion block from the template's BannersData and inserts it into a
 * LinearLayout that the caller passes in. bindData is the only entry point. It reads templateData
 * and metadata from the BaseTemplate, uses only the first BannerInfo, and sets up two click paths:
 * one forwards the banner to mItemClickListener and the other removes the block. The image loads
 * through AppImageUtils with a Glide listener that ends the shimmer placeholder.
 */
package com.selvifen.uitemplates.adspromotion

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.dataclass.BannersData
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.ItemAdsPromotionTemplateBinding
import com.selvifen.utils.TraceUtils

class AdsPromotionTemplate(aContext: Context) : BaseTemplate() {

    private var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {

        // Nothing is built while templateData is unset, so it must be assigned before this call.
        val templateModel = templateData ?: return

        val data = templateModel.data
        if (data != null) {

            val bannersData = data as BannersData
            val bannerInfo = bannersData.bannerInfo
            // A null or empty banner list adds no view at all, and every later bannerInfo[0]
            // access depends on this check leaving at least one entry.
            if (!bannerInfo.isNullOrEmpty()) {
                val view = ItemAdsPromotionTemplateBinding.inflate(LayoutInflater.from(mContext))

                // Without metadata, or when getMetaObject returns null, the title keeps whatever
                // text the layout defines.
                val meta = templateModel.metadata
                if (meta != null) {
                    getMetaObject(meta)?.let {
                        view.tvAdsPromotionTitle.text = it.title
                    }
                }

                // Tapping the title works as the close control: it logs click_close for the first
                // banner and then detaches this block's root from the container.
                view.tvAdsPromotionTitle.setOnClickListener {
                    logEvent(
                        "click_close",
                        "ads special promotions",
                        1,
                        1,
                        bannerInfo[0].url,
                        bannerInfo[0].title,
                        bannerInfo[0]
                    )

                    llContainer.removeView(view.root)
                }

                view.ivAds.setOnClickListener {
                    // The position is always 0 because only the first banner is shown, and the
                    // listener is called before the click_banner event is logged.
                    mItemClickListener?.onItemClick(view.root, 0, bannerInfo[0])

                    logEvent(
                        "click_banner",
                        "ads special promotions",
                        1,
                        1,
                        bannerInfo[0].url,
                        bannerInfo[0].title,
                        bannerInfo[0]
                    )
                }

                AppImageUtils().loadImageResource(
                    mContext,
                    view.ivAds,
                    bannerInfo[0].src,
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // On failure the shimmer stops but stays visible, so the placeholder
                            // remains where the image would be; returning false leaves Glide's own
                            // failure handling in place.
                            e?.let { TraceUtils.logException(e) }
                            view.shimmerView.stopShimmer()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // On success the shimmer is hidden, and returning false lets Glide
                            // still put the drawable into ivAds.
                            view.shimmerView.apply {
                                stopShimmer()
                                visibility = View.GONE
                            }
                            return false
                        }
                    })


                // The block goes through positionTheView with the template's positionId instead of
                // being appended directly.
                positionTheView(llContainer, templateModel.positionId, view.root)
            }
        }
    }

}
