/*
 * Renders one help banner card into the given container. The banners may come wrapped in
 * BannersData or as a plain list, and only the first BannerInfo is used. Title, description and
 * the see-all link come from the metadata attributes, and then the banner image is loaded. Both
 * taps log an event before calling mItemClickListener: see-all passes a DeeplinkObject of moreURL
 * and moreTitle, and the card passes the BannerInfo itself.
 */
package com.selvifen.templates.help

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.BimaHelpBannerTemplateBinding
import com.selvifen.viewmodels.SharedViewModel

/**
 * Help banner card (module 3007): the module title and description, the first banner of the
 * module's group as a card that opens the banner, and the "see all" link of the metadata.
 */
class BimaHelpBannersTemplate(aContext: Context, aSharedViewModel: SharedViewModel?) : BaseTemplate() {

    private var mContext: Context = aContext
    private var mSharedViewModel: SharedViewModel? = aSharedViewModel

    fun bindData(llContainer: LinearLayout) {
        val templateData = templateData ?: return
        // A plain list may hold mixed objects; filterIsInstance keeps only the BannerInfo entries,
        // so a list without any yields an empty list.
        val banners: List<BannerInfo>? = when (val data = templateData.data) {
            is BannersData -> data.bannerInfo
            is List<*> -> data.filterIsInstance<BannerInfo>()
            else -> null
        }
        // No banner means no view: the method returns before inflating anything, so the container
        // receives nothing for this module.
        val banner = banners?.firstOrNull() ?: return
        val binding = BimaHelpBannerTemplateBinding.inflate(LayoutInflater.from(mContext))

        binding.tvHelpTitle.text = templateData.title
        // Description and see-all start hidden and are shown only when the metadata supplies them,
        // so missing attributes leave no empty text on the card.
        binding.tvHelpTrack.visibility = View.GONE
        binding.tvSeeAll.visibility = View.GONE
        templateData.metadata?.let { metadata ->
            getMetaObject(metadata)?.let { attributes ->
                attributes.title?.let { binding.tvHelpTitle.text = it }
                if (!attributes.description.isNullOrEmpty()) {
                    binding.tvHelpTrack.text = attributes.description
                    binding.tvHelpTrack.visibility = View.VISIBLE
                }
                // The link needs both a label and a target; if either is missing it stays hidden
                // and gets no click listener.
                if (!attributes.moreTitle.isNullOrEmpty() && !attributes.moreURL.isNullOrEmpty()) {
                    binding.tvSeeAll.text = attributes.moreTitle
                    binding.tvSeeAll.visibility = View.VISIBLE
                    binding.tvSeeAll.setOnClickListener {
                        logEvent("click_see_all", templateData.title ?: "", 1, 1, attributes.moreURL ?: "", attributes.moreTitle)
                        mItemClickListener?.onItemClick(it, 0, DeeplinkObject(attributes.moreURL, attributes.moreTitle))
                    }
                }
            }
        }

        // Spaces in the source are escaped before loading, e.g. "help card.png" becomes
        // "help%20card.png"; the callback then stops and hides the shimmer.
        AppImageUtils().loadImageResource(mContext, binding.ivHelp, banner.src.replace(" ", "%20")) { _ ->
            binding.sflHelp.stopShimmer()
            binding.sflHelp.visibility = View.GONE
        }
        binding.mcvCard.setOnClickListener {
            logEvent("click_banner", templateData.title ?: "", 2, 1, banner.url, banner.title, banner)
            mItemClickListener?.onItemClick(it, 0, banner)
        }

        binding.root.tag = templateData.moduleUniqueId
        positionTheView(llContainer, templateData.positionId, binding.root)
    }
}
