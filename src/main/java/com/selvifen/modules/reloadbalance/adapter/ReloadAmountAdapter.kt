/*
 * A RecyclerView adapter that renders reload denominations (DenomsItem) as cards with price,
 * discount, validity and one bonus label. The setters store display options that are read only
 * inside bind, so they must be set before items are bound, and rows already on screen change only
 * after a rebind. bind computes the discounted price and then reduces the optional additionalInfo
 * bonuses to a single label. It uses the adapter-level scratch fields reloadBonus through
 * pointCommon, which are reset at the start of each bonus pass.
 */
package com.selvifen.modules.reloadbalance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.common.R
import com.selvifen.modules.reloadbalance.model.DenomsItem
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.AppUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.Utils
import com.ixranix.bimatri.databinding.RowReloadBalanceRecommendedBinding
import kotlin.math.roundToInt

class ReloadAmountAdapter(private val mContext: Context) : BaseAdapter<DenomsItem>() {
    private var mDurationNAutoBorder = -1
    fun setDurationNAutoBorder(mDurationNAutoBorder: Int) {
        this.mDurationNAutoBorder = mDurationNAutoBorder
    }

    /**
     * Background applied to every card in bind; stays an empty string until setDefaultPackBg is
     * called.
     */
    private var mDefaultPackBg = ""
    fun setDefaultPackBg(aDefaultPackBg: String) {
        mDefaultPackBg = aDefaultPackBg
    }

    private var mDefaultFooterBg = ""
    fun setDefaultFooterBg(aDefaultFooterBg: String) {
        mDefaultFooterBg = aDefaultFooterBg
    }

    /**
     * Type 1 (the default) turns on the fixed-width badge layout in bind; any other value skips
     * that block.
     */
    var mType = 1
    fun setType(mType: Int) {
        this.mType = mType
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val mBinding =
            RowReloadBalanceRecommendedBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
        // All rows share the base adapter's click listener.
        mBinding.root.setOnClickListener(mClickListener)
        return ViewHolder(mBinding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewHolderItem: ViewHolder = viewHolder as ViewHolder
        viewHolderItem.bind(mItems[position])
    }

    inner class ViewHolder(val binding: RowReloadBalanceRecommendedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(denomsItem: DenomsItem) {
            binding.apply {
                // Only type 1 sets the width from getSizeByViewport(164) and shows the badge;
                // other types keep the inflated width.
                if (mType == 1) {
                    constraintGrid.layoutParams.width =
                        JavaUtils().getSizeByViewport(164, mContext)
                    constraintGrid.setTopTextDesc(denomsItem.badge)
                    if (!denomsItem.isSelected)
                        constraintGrid.setUnSelectedItemBorder()
                }
                constraintGrid.setPackageBackground(mDefaultPackBg)
                // Height is the same _146dp for every type, rounded to whole pixels.
                constraintGrid.layoutParams.height =
                    mContext.resources.getDimension(R.dimen._146dp).roundToInt()

                constraintGrid.setProductName(
                    Utils().fetchDecimalFormatter(denomsItem.productName)
                )
                if (denomsItem.discountPrice.isNotEmpty()
                    && !denomsItem.discountPrice.equals("0", true)
                ) {
                    // The percentage returned by AppUtils.getDisCountPercentage is rounded to one
                    // decimal place before the card shows it.
                    val roundValue = AppUtils.roundDouble(
                        AppUtils.getDisCountPercentage(
                            denomsItem.normalPrice.toDouble(),
                            denomsItem.discountPrice.toDouble()
                        ),
                        1
                    )
                    constraintGrid.setDiscountEnable(denomsItem.discountPrice, roundValue)
                    // Example: normalPrice "10000" with discountPrice "2000" gives 8000.0, passed
                    // on as "8000.0"; the original 10000 goes to setDiscountPriceText.
                    val finalPrice =
                        denomsItem.normalPrice.toDouble() - denomsItem.discountPrice.toDouble()
                    constraintGrid.setPriceText(
                        AppUtils.getAmountWithConversion(finalPrice.toString(), mContext)
                    )
                    constraintGrid.setDiscountPriceText(
                        AppUtils.getAmountWithConversion(denomsItem.normalPrice, mContext)
                    )
                } else
                    constraintGrid.setPriceText(
                        AppUtils.getAmountWithConversion(denomsItem.normalPrice, mContext)
                    )


                // With no additionalInfo, the run branch below shows validity alone and hides the
                // bonus view.
                denomsItem.additionalInfo?.let {
                    // Validity is first shown with an empty label, so it stays that way when no
                    // bonus branch below matches.
                    constraintGrid.setValidityImpoin(denomsItem.validity, "")
                    // These fields belong to the adapter and are shared by all holders, so they
                    // are cleared on every bind to keep one row's bonus from showing on the next.
                    reloadBonus = ""
                    dataBonus = ""
                    pointBonus = ""
                    pointBasic = ""
                    pointCommon = ""
                    // Only an empty offerDesc clears the bonus text; a null or non-empty offerDesc
                    // is passed on together with the footer background.
                    if (it.offerDesc!=null && it.offerDesc.isEmpty()){
                        constraintGrid.setBonusText("", "")
                    } else {
                        constraintGrid.setBonusText(
                            it.offerDesc,
                            mDefaultFooterBg
                        )
                    }

                    // Null, empty, "0" and "Rp0" (case-insensitive) all count as no bonus; the
                    // same test is repeated for each field.
                    if (it.reloadBonus != null && it.reloadBonus.isNotEmpty() && !it.reloadBonus.equals("0", true)
                        && !it.reloadBonus.equals("Rp0", true)
                    ) {
                        reloadBonus = it.reloadBonus
                    }
                    if (it.dataBonus != null && it.dataBonus.isNotEmpty() && !it.dataBonus.equals("0", true)
                        && !it.dataBonus.equals("Rp0", true)
                    ) {
                        dataBonus = it.dataBonus
                    }
                    if (it.pointBonus != null && it.pointBonus.isNotEmpty() && !it.pointBonus.equals("0", true)
                        && !it.pointBonus.equals("Rp0", true)
                    ) {
                        pointBonus = it.pointBonus
                    }
                    if (it.pointBasic != null && it.pointBasic.isNotEmpty() && !it.pointBasic.equals("0", true)
                        && !it.pointBasic.equals("Rp0", true)
                    ) {
                        pointBasic = it.pointBasic
                    }
                    // Combine basic and bonus points into a single label
                    if (pointBonus.isNotEmpty() && pointBasic.isNotEmpty()) {
                        pointCommon = pointBasic + pointBonus
                    } else if (pointBonus.isNotEmpty()) {
                        pointCommon = pointBonus
                    } else if (pointBasic.isNotEmpty()) {
                        pointCommon = pointBasic
                    }
                    // Exactly one label is shown. When only one kind of bonus exists, reload and
                    // data bonuses use the bonus string and points use impoinnew.
                    if (reloadBonus.isNotEmpty() && dataBonus.isEmpty() && pointCommon.isEmpty()) {
                        val text = mContext.getString(
                            com.ixranix.bimatri.R.string.two_replacements, reloadBonus,
                            mContext.resources.getString(com.ixranix.bimatri.R.string.bonus)
                        )
                        constraintGrid.setValidityImpoin(denomsItem.validity, text)
                    } else if (dataBonus.isNotEmpty() && reloadBonus.isEmpty() && pointCommon.isEmpty()) {
                        val text = mContext.getString(
                            com.ixranix.bimatri.R.string.two_replacements, dataBonus,
                            mContext.resources.getString(com.ixranix.bimatri.R.string.bonus)
                        )
                        constraintGrid.setValidityImpoin(denomsItem.validity, text)
                    } else if (pointCommon.isNotEmpty() && reloadBonus.isEmpty() && dataBonus.isEmpty()) {
                        val text = mContext.getString(
                            com.ixranix.bimatri.R.string.two_replacements, pointCommon,
                            mContext.resources.getString(com.ixranix.bimatri.R.string.impoinnew)
                        )
                        constraintGrid.setValidityImpoin(denomsItem.validity, text)
                    } else if (reloadBonus.isNotEmpty() || dataBonus.isNotEmpty() && pointCommon.isNotEmpty()) {
                        if (reloadBonus.isNotEmpty()) {
                            val text = mContext.getString(
                                com.ixranix.bimatri.R.string.two_replacements, reloadBonus,
                                mContext.resources.getString(com.ixranix.bimatri.R.string.bonus)
                            )
                            constraintGrid.setValidityImpoin(denomsItem.validity, text)
                        } else {
                            val text = mContext.getString(
                                com.ixranix.bimatri.R.string.two_replacements, pointCommon,
                                mContext.resources.getString(com.ixranix.bimatri.R.string.impoinnew)
                            )
                            constraintGrid.setValidityImpoin(denomsItem.validity, text)
                        }
                    }


                } ?: run {
                    constraintGrid.setValidityImpoin(denomsItem.validity, "")
                    constraintGrid.hideBonusView()
                }


                // The final border always follows isSelected, which overrides the unselected
                // border that type 1 may have set earlier.
                if (denomsItem.isSelected)
                    constraintGrid.setSelectedItemBorder()
                else
                    constraintGrid.setUnSelectedItemBorder()
            }

        }
    }

    /**
     * Scratch values hold meaning only during a single bind call; they are reset to empty strings
     * when additionalInfo is present.
     */
    var reloadBonus = ""
    var dataBonus = ""
    var pointBonus = ""
    var pointBasic = ""
    var pointCommon = ""
}
