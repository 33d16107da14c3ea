/*
 * Gives every position the view type held in layoutType, so the whole list is made of either
 * shimmer rows or pack rows. Shimmer rows get no click listener and are never bound. Pack rows
 * share mClickListener and are bound from CommercialPackage items, styled with defaultPackBg,
 * defaultFooterBg and durationNAutoBorder.
 */
package com.selvifen.templates.onlyforyou

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.databinding.ItemRowOfferHematBinding
import com.ixranix.bimatri.databinding.RowShimmerHematBinding
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter

/**
 * Best-offer (super hemat) cards. Layout type 2 shows shimmer placeholders; type 1 shows a pack
 * card per package, or only the image for the item carrying firstImageSquare.
 */
class BestOfferHematAdapter<T>(val aContext: Context) : BaseAdapter<T>() {

    /**
     * 1 gives pack rows and 2 gives shimmer rows; onCreateViewHolder treats any value other than 2
     * as a pack row.
     */
    var layoutType = 1
    var defaultPackBg = ""
    /**
     * When this is empty, the bonus text is not set on the card.
     */
    var defaultFooterBg = ""
    /**
     * -1 hides the duration and auto-renew row; any other value shows that row and is passed to
     * the card as its border.
     */
    var durationNAutoBorder = -1

    inner class ShimmerHolder(val binding: RowShimmerHematBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PackHolder(val binding: ItemRowOfferHematBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int = layoutType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder = if (viewType == 2) {
            ShimmerHolder(RowShimmerHematBinding.inflate(inflater, parent, false))
        } else {
            PackHolder(ItemRowOfferHematBinding.inflate(inflater, parent, false)).also {
                it.binding.root.setOnClickListener(mClickListener)
            }
        }
        // mWidth/mHeight (pixels) size each card when set.
        if (mWidth > 0) holder.itemView.layoutParams.width = mWidth
        if (mHeight > 0) holder.itemView.layoutParams.height = mHeight
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Shimmer holders return here, so they show their layout as inflated.
        if (holder !is BestOfferHematAdapter<*>.PackHolder) return
        val binding = holder.binding
        // An item that is not a CommercialPackage returns without changing the views.
        val pack = mItems[position] as? CommercialPackage ?: return
        val image = pack.firstImageSquare
        // A package with firstImageSquare shows only that image and hides the pack card; a package
        // without one shows the card, filled from the package fields. Both branches set both
        // visibilities, so a recycled row never keeps the other mode.
        if (image != null) {
            binding.cclPacks.visibility = View.GONE
            binding.ivPacks.visibility = View.VISIBLE
            AppImageUtils().loadImageResource(aContext, binding.ivPacks, image, null)
        } else {
            binding.ivPacks.visibility = View.GONE
            binding.cclPacks.visibility = View.VISIBLE
            val card = binding.cclPacks
            card.setTopTextDesc(pack.packageName)
            card.setDescription(pack.commercialAttribute?.shortBenefit)
            card.setPriceText(pack.tariffDisplay)
            card.setRibbon(pack.packageRibbon)
            card.setPackCode(pack.pvrCode)
            card.setCvmType(pack.cvmType)
            // The pack background is set even when defaultPackBg is empty.
            card.setPackageBackground(defaultPackBg)
            if (defaultFooterBg.isNotEmpty()) {
                card.setBonusText(pack.packageFooterDesc, defaultFooterBg)
            }
            if (durationNAutoBorder != -1) {
                card.showDurationNAutoRenew(pack.validity, pack.commercialAttribute?.autoRenew, durationNAutoBorder)
            } else {
                card.hidDurationNAutoRenew()
            }
        }
    }
}
