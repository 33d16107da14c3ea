/*
 * Builds one mission rank card and adds it to a container, following the same flow as the join
 * banner. bindData stops when the template data has no BannersData or no banner info. It then
 * inflates the binding and sizes the card. Only the first banner entry's src is used, to load the
 * rank image, and its listener ends the shimmer.
 */
package com.selvifen.templates.impoin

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
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.ItemImpoinMissionCardRankBinding

/**
 * IMPoinMissionTemplate shows the IMPoin mission rank card built from the first banner info
 */
class IMPoinMissionTemplate(aContext: Context) : BaseTemplate() {

    /**
     * Used for inflation, viewport sizing and image loading.
     */
    var aContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        var templateData: TemplateData? = getTemplateData() ?: return
        val bannerData: BannersData = templateData?.data as BannersData? ?: return

        val bannerInfo = bannerData.bannerInfo

        // Entry 0 is read below, so a null or empty list returns here without adding a view.
        if (bannerInfo == null || bannerInfo.isEmpty()) {
            return
        }
        val inflater = LayoutInflater.from(aContext)
        val binding = ItemImpoinMissionCardRankBinding.inflate(inflater)

        binding.apply {
            mcvRankIMpoin.layoutParams.width = JavaUtils().getSizeByViewport(328, aContext)
            // The card gets width 328 and height 76 from getSizeByViewport, so it is a short strip
            // compared with the join card.
            mcvRankIMpoin.layoutParams.height = JavaUtils().getSizeByViewport(76, aContext)
            mcvRankIMpoin.setOnClickListener {
                // The whole card is clickable and sends a fixed IMPOIN_MISSION deeplink with
                // position 0.
                mItemClickListener?.onItemClick(it, 0, DeeplinkObject("IMPOIN_MISSION"))
            }
            val utils = AppImageUtils()
            utils.loadImageResource(
                aContext, binding.ivMissionRank,
                bannerInfo[0].src, object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        e?.let {
                            TraceUtils.logException(it)

                        }
                        // After a failed load the shimmer stops but stays visible.
                        sfl1.stopShimmer()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        sfl1.stopShimmer()
                        sfl1.visibility = View.GONE
                        // Returning false lets Glide set the drawable on ivMissionRank.
                        return false
                    }

                })
        }
        binding.root.tag = templateData?.moduleUniqueId
        // The root carries the module id as its tag, and the position defaults to 0 when it is
        // missing.
        positionTheView(llContainer, templateData?.positionId ?: 0, binding.root)
    }

}
