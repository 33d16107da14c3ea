/*
 * Shows a single link card built from the first banner of a BannersData payload and inserts it
 * into a container. bindData sets the title from parsed metadata, makes the whole card clickable
 * and loads the first banner's image behind a shimmer placeholder. It then logs a screenview event
 * and places the view by its position id. Nothing is inflated when the banner list is null or
 * empty.
 */
package com.selvifen.uitemplates.linkaccount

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
import com.selvifen.uitemplates.databinding.ItemAccountLinkTemplateBinding
import com.selvifen.utils.TraceUtils

class AccountLinkTemplate(aContext: Context) : BaseTemplate() {
    var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        templateData?.let { itemTemplate ->
            itemTemplate.data?.let {
                // The data must be a BannersData, because this cast throws ClassCastException for
                // any other type.
                val bannerInfo = (it as BannersData).bannerInfo
                // A null or empty list stops here. This check also guarantees that the
                // bannerInfo[0] reads below find an element.
                if (!bannerInfo.isNullOrEmpty()) {
                    val binding =
                        ItemAccountLinkTemplateBinding.inflate(LayoutInflater.from(mContext))

                    val metaData = itemTemplate.metadata?.let { it ->
                        getMetaObject(it)
                    }

                    // Without parsed metadata, the title keeps whatever text the layout defines.
                    if (metaData != null) {
                        binding.tvLinkTitle.text = metaData.title
                    }

                    // Tapping anywhere on the card sends position 0 and the first banner, whatever
                    // the list length.
                    binding.root.setOnClickListener {
                        mItemClickListener?.onItemClick(
                            binding.root,
                            0,
                            bannerInfo[0]
                        )
                    }

                    AppImageUtils().loadImageResource(mContext,
                        binding.ivBenefitPerk,
                        bannerInfo[0].src, object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean,
                            ): Boolean {
                                // On failure, the exception is logged if there is one, and the
                                // shimmer stops but stays visible. The success path below also
                                // hides it. Returning false leaves Glide's default failure
                                // handling in place.
                                e?.let {
                                    TraceUtils.logException(it)
                                }
                                binding.sflBenefitPerk.run {
                                    stopShimmer()
                                }
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean,
                            ): Boolean {
                                // On success the shimmer is stopped and removed from layout with
                                // GONE, and returning false lets Glide set the drawable.
                                binding.sflBenefitPerk.run {
                                    stopShimmer()
                                    visibility = View.GONE
                                }
                                return false
                            }
                        })

                    // A screenview event is logged on every bind that passes the empty check,
                    // before the view is placed.
                    logEvent(
                        "screenview",
                        "",
                        -1,
                        1,
                        "",
                        "",
                        null
                    )

                    // The root is tagged with moduleUniqueId, and positionTheView receives
                    // positionId to insert it into llContainer.
                    binding.root.tag = itemTemplate.moduleUniqueId
                    val moduleIndex = itemTemplate.positionId
                    positionTheView(llContainer, moduleIndex, binding.root)
                }
            }
        }
    }

}
