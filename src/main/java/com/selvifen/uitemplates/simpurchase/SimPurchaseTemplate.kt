/*
 * Builds a single card for one SIM purchase banner and inserts it into a container layout.
 * bindData reads templateData from the base template and expects its data to be BannersData. It
 * does nothing if the banner list is null or empty. It fills the card from the first banner only,
 * wires a click that forwards that banner and logs an event, starts the image load, then tags the
 * root and places it with positionTheView.
 */
package com.selvifen.uitemplates.simpurchase

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.ItemHomeSimPurchaseTemplateBinding
import com.selvifen.utils.TraceUtils

class SimPurchaseTemplate(aContext: Context) : BaseTemplate() {

    private var mContext: Context

    init {
        mContext = aContext
    }

    /**
     * Nothing is inflated if templateData, its data or bannerInfo is null. Data of any type other
     * than BannersData makes the cast throw ClassCastException.
     */
    fun bindData(llContainer: LinearLayout) {
        templateData?.data?.let { mData ->
            (mData as BannersData).bannerInfo?.let { bannerInfo ->
                if (bannerInfo.isNotEmpty()) {
                    val binding = ItemHomeSimPurchaseTemplateBinding.inflate(
                        LayoutInflater.from(mContext)
                    )
                    // The title is set only when metadata exists and getMetaObject returns
                    // non-null for it. Otherwise tvTitle keeps the text from the layout.
                    templateData?.metadata?.let { metadata ->
                        getMetaObject(metadata)?.let { metaData ->
                            binding.tvTitle.text = metaData.title
                        }
                    }
                    binding.mcvMain.setOnClickListener {
                        // Position 0 is passed because the card only ever shows bannerInfo[0],
                        // however many banners the list holds.
                        mItemClickListener?.onItemClick(it, 0, bannerInfo[0])
                        logEvent(
                            "click_banner", "ola",
                            2, 1, "web view",
                            bannerInfo[0].title, 1
                        )
                    }
                    binding.tvSimTitle.text = bannerInfo[0].title
                    AppImageUtils().loadImageResource(
                        mContext,
                        binding.ivSim,
                        bannerInfo[0].src,
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // The failure is reported through TraceUtils. The shimmer is then
                                // hidden just as on success, so it does not keep running after a
                                // failed load.
                                e?.let { TraceUtils.logException(it) }
                                binding.shimmerView.visibility = View.GONE
                                binding.shimmerView.stopShimmer()
                                // Returning false leaves Glide's default failure handling on ivSim
                                // in place.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.shimmerView.stopShimmer()
                                binding.shimmerView.visibility = View.GONE
                                return false
                            }

                        }
                    )
                    // The root is tagged with the module's unique id, which may be null, before it
                    // is placed in the container.
                    binding.root.tag = templateData?.moduleUniqueId
                    // A missing positionId falls back to 0.
                    positionTheView(
                        llContainer,
                        templateData?.positionId ?: 0,
                        binding.root
                    )
                }

            }
        }
    }
}
