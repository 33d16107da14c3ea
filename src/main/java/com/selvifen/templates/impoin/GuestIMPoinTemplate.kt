/*
 * Builds one join card from the template's banner data and adds it to a container. bindData
 * returns early when there is no BannersData or banner info. Otherwise it inflates the binding,
 * sizes the card and image, and fills the text from the first banner entry. It then starts an
 * image load whose listener ends the shimmer placeholder, tags the root and places it with
 * positionTheView.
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
import com.ixranix.bimatri.databinding.TemplateGuestImpoinBinding

/**
 * GuestIMPoinTemplate shows the IMPoin join banner built from the first banner info
 */
class GuestIMPoinTemplate(aContext: Context) : BaseTemplate() {

    /**
     * Used for inflation, viewport sizing and image loading, and exposed to Java as a plain field.
     */
    @JvmField
    var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        var templateData: TemplateData? = getTemplateData() ?: return
        // The data must be a BannersData or null, and null ends binding without adding any view.
        val bannerData: BannersData = templateData?.data as BannersData? ?: return

        val bannerInfo = bannerData.bannerInfo

        // Only entry 0 is read below, so an empty list is rejected here to keep those index
        // accesses in range.
        if (bannerInfo == null || bannerInfo.isEmpty()) {
            return
        }

        val inflater = LayoutInflater.from(mContext)
        val itemBinding = TemplateGuestImpoinBinding.inflate(inflater)

        templateData.metadata?.let { jmeta ->
            getMetaObject(jmeta)
        }


        itemBinding.apply {
            btnJoinIMPoin.setOnClickListener {
                // This sends a fixed IMPOIN_JOIN deeplink with position 0, and does nothing while
                // no listener is set.
                mItemClickListener?.onItemClick(it, 0, DeeplinkObject("IMPOIN_JOIN"))
            }

            val javautilsObj = JavaUtils()
            val width = javautilsObj.getSizeByViewport(328, mContext)
            materialCardView6.layoutParams.width = width
            materialCardView6.layoutParams.height =
                javautilsObj.getSizeByViewport(196, mContext)

            // The image shares the card's 328 width, but its height of 156 is below the card's
            // 196.
            ivIMPoinJoin.layoutParams.width = javautilsObj.getSizeByViewport(328, mContext)
            ivIMPoinJoin.layoutParams.height =
                javautilsObj.getSizeByViewport(156, mContext)

            tvIMPoinJoin.text = bannerInfo[0].title
            tvIMPoinDesc.text = bannerInfo[0].description

            val utils = AppImageUtils()
            utils.loadImageResource(
                mContext, ivIMPoinJoin,
                bannerInfo[0].src, object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        e?.let {
                            TraceUtils.logException(it)

                        }
                        // On failure the shimmer stops but stays visible, unlike the success path,
                        // which hides it.
                        sflIcon.stopShimmer()
                        // Returning false keeps Glide's own failure handling for the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        sflIcon.stopShimmer()
                        sflIcon.visibility = View.GONE
                        // Returning false lets Glide set the drawable on ivIMPoinJoin itself.
                        return false
                    }

                })
        }

        itemBinding.root.tag = templateData?.moduleUniqueId

        // A missing positionId falls back to 0.
        positionTheView(llContainer, templateData?.positionId ?: 0, itemBinding.root)

    }

}
