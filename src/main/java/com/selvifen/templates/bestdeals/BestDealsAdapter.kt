/*
 * Creates a CustomGridCardLayout for each holder and binds the CommercialPackage at that position
 * into it, using the three background settings copied in by BestDealsTemplate. Those setters and
 * setOnClickListener must be called before cards are created or bound. The click listener is
 * attached once, at creation, and the backgrounds are read on each bind.
 */
package com.selvifen.templates.bestdeals

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.controls.CustomGridCardLayout
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.uitemplates.BaseAdapter

/** One pack card (CustomGridCardLayout) per package of the best deals module. */
class BestDealsAdapter<T>(val aContext: Context) : BaseAdapter<T>() {

    private var mDefaultPackBg = ""
    private var mDefaultFooterBg = ""
    /**
     * -1 means no duration background, and the card's duration and auto-renew row is then hidden.
     */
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

    inner class ViewHolder(val card: CustomGridCardLayout) : RecyclerView.ViewHolder(card) {

        fun bind(position: Int) {
            // Items that are not a CommercialPackage leave the card untouched.
            val pack = mItems[position] as? CommercialPackage ?: return
            card.setTopTextDesc(pack.packageName)
            card.setDescription(pack.commercialAttribute?.shortBenefit)
            card.setPriceText(pack.tariffDisplay)
            card.setRibbon(pack.packageRibbon)
            card.setPackCode(pack.pvrCode)
            card.setCvmType(pack.cvmType)
            card.setPackageBackground(mDefaultPackBg)
            // An empty footer background skips setting the bonus text.
            if (mDefaultFooterBg.isNotEmpty()) {
                card.setBonusText(pack.packageFooterDesc, mDefaultFooterBg)
            }
            if (mDurationAutoBg != -1) {
                card.showDurationNAutoRenew(pack.validity, pack.commercialAttribute?.autoRenew, mDurationAutoBg)
            } else {
                card.hidDurationNAutoRenew()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val card = CustomGridCardLayout(parent.context)
        // Wrap content in both directions, so each card sizes itself in the list.
        card.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
        card.setOnClickListener(mClickListener)
        return ViewHolder(card)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BestDealsAdapter<T>.ViewHolder).bind(position)
    }
}
