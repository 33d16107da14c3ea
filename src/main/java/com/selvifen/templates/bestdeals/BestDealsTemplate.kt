/*
 * Builds the best deals module into llContainer. bindData reads the PackagesObject from
 * templateData and fills a freshly inflated layout from the module title and metadata. It then
 * feeds the packs to a BestDealsAdapter and places the root by positionId. The three background
 * setters must run before bindData, because their values are copied into the adapter only there.
 * Clicks on packs and on the show-all controls log an analytics event, then go to
 * mItemClickListener.
 */
package com.selvifen.templates.bestdeals

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.PackagesObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.BestDealTemplateBinding
import com.selvifen.utils.DrawableUtils
import com.selvifen.viewmodels.SharedViewModel

/**
 * Best deals (limited offer frame, module 3020): the module title and description, the offer's
 * square banner and a horizontal list of its packs drawn with the screen's default pack, footer
 * and duration backgrounds. A tap on a pack hands the pack to the screen; "show all" opens the offer's url.
 */
class BestDealsTemplate(aContext: Context, aSharedViewModel: SharedViewModel?) : BaseTemplate() {

    private var mContext: Context = aContext
    private var mSharedViewModel: SharedViewModel? = aSharedViewModel

    private var mDefaultPackBg = ""
    private var mDefaultFooterBg = ""
    private var mDurationAutoBg = -1

    fun setDefaultPackBg(aDefaultPackBg: String) {
        mDefaultPackBg = aDefaultPackBg
    }

    fun setDefaultFooterBg(aDefaultFooterBg: String) {
        mDefaultFooterBg = aDefaultFooterBg
    }

    fun setDurationAutoBg(aDurationAutoBg: Int) {
        mDurationAutoBg = aDurationAutoBg
    }

    fun bindData(llContainer: LinearLayout) {
        // Any missing piece, or an empty pack list, adds nothing to the container.
        val templateData = templateData ?: return
        val packObject = (templateData.data as? PackagesObject)?.data ?: return
        val packs = packObject.commercialPackage
        if (packs.isNullOrEmpty()) return
        val binding = BestDealTemplateBinding.inflate(LayoutInflater.from(mContext))

        // The module title is the default. A non-null metadata title replaces it, and the
        // description shows only when it is non-empty.
        binding.customTextView.text = templateData.title
        binding.tvHeaderDesc.visibility = View.GONE
        templateData.metadata?.let { metadata ->
            getMetaObject(metadata)?.let { attributes ->
                attributes.title?.let { binding.customTextView.text = it }
                if (!attributes.description.isNullOrEmpty()) {
                    binding.tvHeaderDesc.text = attributes.description
                    binding.tvHeaderDesc.visibility = View.VISIBLE
                }
                // The background is replaced only when a drawable comes back for the metadata
                // colour.
                DrawableUtils.getBestDealsDrawable(attributes.bgColor)?.let { binding.rlMain.background = it }
            }
        }

        val squareImage = packObject.commercialAttribute?.recommendationImageSquare
        // With no square image, both the image and its shimmer are hidden. Otherwise the shimmer
        // runs until the loader calls back.
        if (squareImage.isNullOrEmpty()) {
            binding.ivReactSquare.visibility = View.GONE
            binding.shimmerViewIcon.visibility = View.GONE
        } else {
            AppImageUtils().loadImageResource(mContext, binding.ivReactSquare, squareImage) { _ ->
                binding.shimmerViewIcon.stopShimmer()
                binding.shimmerViewIcon.visibility = View.GONE
            }
        }

        val adapter = BestDealsAdapter<CommercialPackage>(mContext)
        adapter.setDefaultPackBg(mDefaultPackBg)
        adapter.setDefaultFooterBg(mDefaultFooterBg)
        adapter.setDurationAutoBg(mDurationAutoBg)
        // The adapter gets its own copy of the packs.
        adapter.setItems(ArrayList(packs))
        adapter.setOnClickListener {
            // getChildAdapterPosition gives -1 for a view that is not in the list, and the check
            // drops that case.
            val position = binding.rvBestDeal.getChildAdapterPosition(it)
            if (position >= 0) {
                val pack = adapter.getItems()[position]
                // Positions are logged one-based: the third pack, at position 2, is logged as 3.
                logEvent("click_product", templateData.title ?: "", 2, position + 1, "PACKAGESDETAILS", pack.packageName ?: "", pack)
                mItemClickListener?.onItemClick(it, position, pack)
            }
        }
        binding.rvBestDeal.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvBestDeal.adapter = adapter

        val moreUrl = packObject.url
        if (moreUrl.isNullOrEmpty()) {
            binding.mcvSeeAll.visibility = View.GONE
            binding.tvShowAll.visibility = View.GONE
        } else {
            // The text and the card share one listener, which sends the url as a DeeplinkObject
            // with position 0.
            val showAll = View.OnClickListener {
                logEvent("click_see_all", templateData.title ?: "", 1, 1, moreUrl, binding.tvShowAll.text.toString())
                mItemClickListener?.onItemClick(it, 0, DeeplinkObject(moreUrl))
            }
            binding.tvShowAll.setOnClickListener(showAll)
            binding.mcvSeeAll.setOnClickListener(showAll)
        }

        binding.root.tag = templateData.moduleUniqueId
        positionTheView(llContainer, templateData.positionId, binding.root)
    }
}
