/*
 * Binds CommercialPackage items into a RecyclerView as either list rows or grid cells, chosen by
 * one layout-type value that also serves as every position's view type. Callers configure the
 * adapter through setters for layout type, default pack and footer backgrounds, the
 * duration/auto-renew background and the click listener. These values are read when rows are
 * bound, so a change only shows in rows bound afterwards. onCreateViewHolder inflates the binding
 * for the current type, and onBindViewHolder casts the holder to the matching inner class. Its
 * bind then pushes the pack's text, duration, footer, price, profit and background into the pack
 * view, and wires taps to the listener.
 */
package com.selvifen.modules.kios.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.CommercialPackage
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowPacksGridBinding
import com.ixranix.bimatri.databinding.RowPacksListBinding

/**
 * Takes a Context for string resources and money formatting; the items themselves come from
 * BaseAdapter's mItems.
 */
class KiosQuotaPackListAdapter(private val mContext: Context) :
    BaseAdapter<CommercialPackage>() {

    private var mItemClickListener: OnItemClickListener? = null
    /**
     * 1 selects the list row; any other value selects the grid cell.
     */
    private var mLayoutType = 1
    /**
     * Fallback background used when an available pack has no packageBackground of its own.
     */
    private var mDefaultPackBg = ""
    /**
     * Footer background handed to setBonusText together with packageFooterDesc in both row kinds.
     */
    private var mDefaultFooterBg = ""
    /**
     * Passed unchanged to showDurationNAutoRenew in both row kinds; it stays -1 unless
     * setDurationAutoBg is called.
     */
    private var mDurationAutoBg = -1

    fun setDurationAutoBg(mDurationAutoBg: Int) {
        this.mDurationAutoBg = mDurationAutoBg
    }

    fun setDefaultPackBg(aDefaultPackBg: String) {
        mDefaultPackBg = aDefaultPackBg
    }

    fun setDefaultFooterBg(aDefaultFooterBg: String) {
        mDefaultFooterBg = aDefaultFooterBg
    }

    fun setLayoutType(mLayoutType: Int) {
        this.mLayoutType = mLayoutType
    }

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }

    /**
     * List row: shows the ribbon and package name, whereas the grid cell shows the family name and
     * short benefit.
     */
    inner class ViewHolderList(val binding: RowPacksListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(aPack: CommercialPackage) {
            binding.clclPacks.setRibbon(aPack.packageRibbon)
            binding.clclPacks.setDescription(aPack.packageName)
            binding.clclPacks.showDurationNAutoRenew(
                aPack.commercialAttribute?.durationMonth,
                aPack.commercialAttribute?.autoRenew, mDurationAutoBg
            )
            binding.clclPacks.setBonusText(aPack.packageFooterDesc, mDefaultFooterBg)
            binding.clclPacks.setPriceText(aPack.tariffDisplay)
            // Clears the profit text first, so a recycled row does not keep the previous pack's
            // value when this pack has no commercialAttribute or discount percentage.
            binding.clclPacks.setDiscountPriceTextKios("")
            // Profit is shown only when both commercialAttribute and salmoDiscountPercentage are
            // non-null. The amount comes from AppUtils applied to originalTariff and the
            // percentage, and is then formatted into the profit_rp_amount string.
            aPack.commercialAttribute?.let {
                it.salmoDiscountPercentage?.let { per ->
                    val profitAmount =
                        AppUtils.getProfitPercentage(
                            aPack.originalTariff,
                            per.toDouble()
                        )
                    binding.clclPacks.setDiscountPriceTextKios(
                        mContext.getString(R.string.profit_rp_amount,
                            AppUtils.getAmountWithConversion(profitAmount, mContext))
                    )
                }
            }
            // Unavailable packs always get the package_postpaid_gray background, whatever their
            // own colour is; available ones use their packageBackground, or mDefaultPackBg when
            // that is null.
            if (aPack.isAvailable) {
                binding.clclPacks.setPackageBackground(
                    aPack.commercialAttribute?.packageBackground ?: mDefaultPackBg
                )
            } else {
                binding.clclPacks.setPackageBackground(mContext.resources.getString(R.string.package_postpaid_gray))
            }
            // The click is wired on mainConstraint at each bind so the callback carries this pack;
            // adapterPosition is read when the row is tapped, not when it is bound.
            binding.mainConstraint.setOnClickListener { view ->
                mItemClickListener?.onItemClick(
                    view, adapterPosition, aPack
                )
            }
        }
    }

    inner class ViewHolderGrid(val binding: RowPacksGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(aPack: CommercialPackage) {
            binding.cclPacks.setDescription(aPack.commercialAttribute?.familyName)
            binding.cclPacks.setShortBenefit(
                aPack.commercialAttribute?.shortBenefit,
                aPack.commercialAttribute?.durationMonth
            )
            binding.cclPacks.showDurationNAutoRenew(
                aPack.commercialAttribute?.durationMonth,
                aPack.commercialAttribute?.autoRenew, mDurationAutoBg
            )
            binding.cclPacks.setBonusText(aPack.packageFooterDesc, mDefaultFooterBg)
            binding.cclPacks.setPriceText(aPack.tariffDisplay)
            TraceUtils.logE(
                "------>Kios",
                aPack.commercialAttribute?.salmoDiscountPercentage.toString()
            )
            aPack.commercialAttribute?.let {
                it.salmoDiscountPercentage?.let { per ->
                    val profitAmount =
                        AppUtils.getProfitPercentage(
                            aPack.originalTariff,
                            per.toDouble()
                        )
                    binding.cclPacks.setDiscountPriceTextKios(
                        mContext.getString(R.string.profit_rp_amount,
                            AppUtils.getAmountWithConversion(profitAmount, mContext))
                    )
                }
            }
            if (aPack.isAvailable) {
                binding.cclPacks.setPackageBackground(
                    aPack.commercialAttribute?.packageBackground ?: mDefaultPackBg
                )
            } else {
                binding.cclPacks.setPackageBackground(mContext.resources.getString(R.string.package_postpaid_gray))
            }
            binding.mainConstraint.setOnClickListener { view ->
                mItemClickListener?.onItemClick(
                    view, adapterPosition, aPack
                )
            }
        }
    }

    /**
     * viewType is mLayoutType from getItemViewType, so 1 inflates RowPacksListBinding and anything
     * else inflates RowPacksGridBinding. The root also gets BaseAdapter's mClickListener, which is
     * separate from the per-item listener set in bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = RowPacksListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.setOnClickListener(mClickListener)
            ViewHolderList(binding)
        } else {
            val binding = RowPacksGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.setOnClickListener(mClickListener)
            ViewHolderGrid(binding)
        }
    }

    /**
     * Chooses the holder class from mLayoutType at bind time. The cast holds while mLayoutType
     * equals the value the holder was created under, so changing the layout type needs the holders
     * to be recreated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mLayoutType != 1) {
            (holder as ViewHolderGrid).bind(mItems[position] as CommercialPackage)
        } else if (mLayoutType == 1) {
            (holder as ViewHolderList).bind(mItems[position] as CommercialPackage)
        }
    }

    /**
     * Every position shares one view type, so all rows switch together between list and grid.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            mLayoutType
        } catch (e: Exception) {
            TraceUtils.logException(e)
            1
        }
    }
}
