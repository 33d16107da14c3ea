/*
 * Binds CommercialPackage items into RecyclerView rows, either as list rows or grid cells, chosen
 * by one adapter-wide layout type. The caller configures layout type, backgrounds, border value
 * and click helper through the setters. getItemViewType reports that layout type for every
 * position, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the
 * holder and pushes the item's ribbon, description, price and discount into the row's package
 * view. Both holders read the adapter's fields at bind time, so setter changes show up on the next
 * bind.
 */
package com.selvifen.modules.buy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.controls.IPackageItemClickHandler
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.AppUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowPacksGridBinding
import com.ixranix.bimatri.databinding.RowPacksListBinding
import kotlin.math.roundToInt

class RecentAdapter(val mContext: Context) : BaseAdapter<CommercialPackage>() {

    /**
     * Selects the row layout: 1 gives list rows and 2 gives grid cells. onCreateViewHolder
     * inflates a grid row for any value other than 1, while onBindViewHolder only binds for 1 and
     * 2.
     */
    var mLayoutType = 1
    var mDefaultPackBg: String = ""
    var mDefaultFooterBg: String = ""
    var ipackHelper: IPackageItemClickHandler? = null
    /**
     * Passed only to the grid cells' duration and auto-renew display; -1 is the value used until
     * setDurationNAutoBorder is called.
     */
    var mDurationNAutoBorder = -1

    fun setDurationNAutoBorder(aDurationNAutoBorder: Int) {
        mDurationNAutoBorder = aDurationNAutoBorder
    }

    /**
     * Set this before rows are created: onCreateViewHolder attaches the base adapter's
     * mClickListener to a row root only when no helper is set, and each bind hands this helper to
     * the package view.
     */
    fun setClickListener(helper: IPackageItemClickHandler) {
        ipackHelper = helper
    }

    fun setDefaultPackBg(aDefaultPackBg: String) {
        mDefaultPackBg = aDefaultPackBg
    }

    fun setDefaultFooterBg(aDefaultFooterBg: String) {
        mDefaultFooterBg = aDefaultFooterBg
    }

    fun setLayoutType(aLayoutType: Int) {
        mLayoutType = aLayoutType
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType is always mLayoutType here, since getItemViewType returns it for every
        // position.
        if (viewType == 1) {
            val binding = RowPacksListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            if (ipackHelper == null) {
                binding.root.setOnClickListener(mClickListener)
            }
            return ViewHolderList(binding)

        } else {
            val binding = RowPacksGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            if (ipackHelper == null) {
                binding.root.setOnClickListener(mClickListener)
            }
            return ViewHolderGrid(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The casts rely on the holder having been created for the same mLayoutType value that is
        // read here.
        if (mLayoutType == 2) {
            (holder as ViewHolderGrid).bind(mItems[position])
        } else if (mLayoutType == 1) {
            (holder as ViewHolderList).bind(mItems[position])
        }
    }

    override fun getItemViewType(position: Int): Int {

        try {
            return this.mLayoutType
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }

        return 1
    }

    inner class ViewHolderGrid(val binding: RowPacksGridBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(aPack: CommercialPackage) {

            binding.cclPacks.setRibbon(aPack.packageRibbon)
            binding.cclPacks.setDescription(aPack.commercialAttribute?.familyName)
            binding.cclPacks.setShortBenefit(aPack.commercialAttribute?.shortBenefit, aPack.commercialAttribute?.durationMonth)
            binding.cclPacks.showDurationNAutoRenew(aPack.commercialAttribute?.durationMonth, aPack.commercialAttribute?.autoRenew, mDurationNAutoBorder)
            binding.cclPacks.setBonusText(aPack.packageFooterDesc, mDefaultFooterBg)

            // Redirection packs show the localized detail label instead of a converted tariff
            // amount.
            if (aPack.isRedirectionPack) {
                binding.cclPacks.setPriceText(mContext.getString(R.string.detail))
            } else {
                binding.cclPacks.setPriceText(AppUtils.getAmountWithConversion(aPack.tariff.toString(), mContext))
            }

            // The discount is shown only when the original tariff exceeds the tariff. Otherwise
            // the discount texts are cleared.
            if (aPack.originalTariff.toDouble() > aPack.tariff.toDouble()) {

                // Percentage saved relative to the original tariff. For example, an original of
                // 99.0 and a tariff of 66.0 give 33 / 99 * 100 ≈ 33.3, which roundToInt turns into
                // "33%".
                val discount = (aPack.originalTariff - aPack.tariff) / aPack.originalTariff * 100

                // The grid cell also writes the rounded percentage back onto the item, so the
                // package object carries it after binding; the list row does not.
                aPack.discountPercentage = "${discount.roundToInt()}%"
                binding.cclPacks.setDiscountText("${discount.roundToInt()}%")
                binding.cclPacks.setDiscountPriceText(AppUtils.getAmountWithConversion("${aPack.originalTariff}", mContext))
            } else {
                binding.cclPacks.setDiscountText("")
                binding.cclPacks.setDiscountPriceText("")
            }

            binding.cclPacks.setPackageBackground(mDefaultPackBg)
            binding.cclPacks.setPackageClickHelper(ipackHelper)
            binding.cclPacks.setPackCode(aPack.pvrCode)
        }
    }

    inner class ViewHolderList(val binding: RowPacksListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(aPack: CommercialPackage) {

            binding.clclPacks.setRibbon(aPack.packageRibbon)
            // List rows use the package name, whereas grid cells use the family name from the
            // commercial attribute.
            binding.clclPacks.setDescription(aPack.packageName)
            binding.clclPacks.setBonusText(aPack.packageFooterDesc, mDefaultFooterBg)

            if (aPack.isRedirectionPack) {
                binding.clclPacks.setPriceText(mContext.getString(R.string.detail))
            } else {
                binding.clclPacks.setPriceText(AppUtils.getAmountWithConversion(aPack.tariff.toString(), mContext))
            }

            // Same rule as the grid cell: a discount appears only when originalTariff is greater
            // than tariff, and equal or lower values clear both discount texts.
            if (aPack.originalTariff.toDouble() > aPack.tariff.toDouble()) {

                val discount = (aPack.originalTariff - aPack.tariff) / aPack.originalTariff * 100

                binding.clclPacks.setDiscountText("${discount.roundToInt()}%")
                binding.clclPacks.setDiscountPriceText(AppUtils.getAmountWithConversion("${aPack.originalTariff}", mContext))
            } else {
                binding.clclPacks.setDiscountText("")
                binding.clclPacks.setDiscountPriceText("")
            }

            binding.clclPacks.setPackageBackground(mDefaultPackBg)
            binding.clclPacks.setPackageClickHelper(ipackHelper)
            binding.clclPacks.setPackCode(aPack.pvrCode)
            // A null cvmType is passed as "0".
            binding.clclPacks.setCvmType(aPack.cvmType ?: "0")
        }
    }
}
