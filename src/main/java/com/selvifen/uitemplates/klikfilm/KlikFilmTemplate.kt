/*
 * Shows a banner card in a container only when the profile data is whitelisted, and routes banner
 * clicks with a rebuilt profile record. bindData checks, in order, that the payload is a
 * KlikFilmProfileObject with non-null data, that whitelist is true, that the metadata parses and
 * that it carries a banner URL. If any check fails, nothing is added. After these checks it sizes
 * the banner, starts the image load, wires the click and places the view. Clicks go through
 * handleClickAction, which logs an event and calls the inherited item click listener.
 */
package com.selvifen.uitemplates.klikfilm

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.klikfilm.model.KlikFilmProfileData
import com.selvifen.modules.klikfilm.model.KlikFilmProfileObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.databinding.KlikfilmTemplateBinding

class KlikFilmTemplate(val aContext: Context) : BaseTemplate() {

    fun bindData(llContainer: LinearLayout) {
        templateData?.let { itemTemplate ->
            itemTemplate.data?.let { templateData ->
                if (templateData is KlikFilmProfileObject) {
                    templateData.data?.let { klikFilmData ->
                        if (klikFilmData.whitelist) {
                            val binding =
                                KlikfilmTemplateBinding.inflate(LayoutInflater.from(aContext))
                            val layoutParams = binding.ivBanner.layoutParams
                            val javaUtils = JavaUtils()
                            // Both banner dimensions go through getSizeByViewport with 328 and 88.
                            // They are written into the existing LayoutParams before the root is
                            // added to the container.
                            layoutParams.width = javaUtils.getSizeByViewport(328, aContext)
                            layoutParams.height = javaUtils.getSizeByViewport(88, aContext)
                            itemTemplate.metadata?.let { metaData ->
                                val metaAttributes = getMetaObject(metaData)
                                metaAttributes?.let { attributes ->
                                    attributes.banner?.let { banner ->
                                        loadTemplateBannerImage(binding, banner)
                                        binding.ivBanner.setOnClickListener { view ->
                                            handleClickAction(view, klikFilmData, attributes, itemTemplate.accessControl)
                                        }
                                        // Positioning sits inside the banner branch, so when the
                                        // banner is missing the inflated view is never added.
                                        val moduleIndex = itemTemplate.positionId
                                        positionTheView(llContainer, moduleIndex, binding.root)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun handleClickAction(
        view: View,
        mKlikFilmData: KlikFilmProfileData,
        metaAttributes: MetaAttributes,
        accessControl: Int
    ) {
        // The label depends on consent. With consent true it is the metadata URL, or an empty
        // string if that is null. With consent false it is always "consent page".
        val eventLabel: String = if (mKlikFilmData.consent)
            metaAttributes.url ?: ""
        else
            "consent page"

        // The new record copies consent, whitelist and partner from the current data. It takes the
        // URL and banner from metadata and the screen name from the inherited screenName. A null
        // URL or banner becomes an empty string.
        val status = KlikFilmProfileData(
            mKlikFilmData.consent,
            mKlikFilmData.whitelist,
            metaAttributes.url ?: "",
            metaAttributes.banner ?: "",
            screenName,
            mKlikFilmData.partner
        )

        logEventWithState(
            status.state,
            "click_content",
            "videos",
            1,
            1,
            eventLabel,
            "",
            status
        )
        // The listener gets position 1, the rebuilt record and the template's accessControl, only
        // after the event has been logged.
        mItemClickListener?.onItemClick(view, 1, status, accessControl)
    }

    private fun loadTemplateBannerImage(mBinding: KlikfilmTemplateBinding, url: String) {
        AppImageUtils().loadImageResource(aContext, mBinding.ivBanner, url,
            object : RequestListener<Drawable> {
                // Both callbacks return false, which in Glide's RequestListener lets the target
                // handle the result as usual, so a loaded image is still shown. Either outcome
                // hides and stops the shimmer.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    stopShimmer(mBinding)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    stopShimmer(mBinding)
                    return false
                }
            })
    }

    private fun stopShimmer(binding: KlikfilmTemplateBinding) {
        binding.sflBanner.run {
            visibility = View.GONE
            stopShimmer()
        }
    }
}
