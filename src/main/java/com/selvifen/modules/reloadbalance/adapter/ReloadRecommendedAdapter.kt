/*
 * Binds each DenomsItem into a row's grid card: it sets the card width, product id, formatted name
 * and price (with an optional discount), and then picks a bonus or points label from
 * additionalInfo. The public bonus fields are cleared and refilled inside each bind that has
 * additionalInfo, so afterwards they hold the values of the last row bound that way. Call
 * setDurationNAutoBorder before rows are bound, because bind passes mDurationNAutoBorder to every
 * label call.
 */
package com.selvifen.modules.reloadbalance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.modules.reloadbalance.model.DenomsItem
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.AppUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.Utils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowRecommendedBinding

class ReloadRecommendedAdapter(private val mContext: Context) :
    BaseAdapter<DenomsItem>() {

    /**
     * Written during bind, not by callers; each holds the kept text or "" after a row with
     * additionalInfo is bound.
     */
    var reloadBonus = ""
    var dataBonus = ""
    var pointBonus = ""
    var pointBasic = ""
    var pointCommon = ""
    private var mDefaultPackBg = ""
    private var mDefaultFooterBg = ""
    /**
     * Passed unchanged to showDurationNAutoRenew; it stays -1 until setDurationNAutoBorder is
     * called.
     */
    private var mDurationNAutoBorder = -1

    fun setDurationNAutoBorder(aBorder: Int) {
        mDurationNAutoBorder = aBorder
    }

    fun setDefaultPackBg(aDefaultBg: String) {
        mDefaultPackBg = aDefaultBg
    }

    fun setDefaultFooterBg(aDefaultBg: String) {
        mDefaultFooterBg = aDefaultBg
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = RowRecommendedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Attached once when the view is created, not on each bind, so a recycled row keeps the
        // same listener.
        view.root.setOnClickListener(mClickListener)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position])
    }

    inner class ViewHolder(val binding: RowRecommendedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(denomsItem: DenomsItem) {
            // The card width is set again on every bind from a 164-unit viewport size, so recycled
            // rows cannot keep some other width.
            binding.constraintGrid.layoutParams.width =
                JavaUtils().getSizeByViewport(164, mContext)
            binding.constraintGrid.setTopTextDesc(denomsItem.esbProductId)
            binding.constraintGrid.setShortBenefit(
                Utils().fetchDecimalFormatter(denomsItem.productName)
            )
            if (denomsItem.discountPrice.isNotEmpty() && denomsItem.discountPrice != "0") {
                // The percentage is computed from normal and discount amounts, then rounded with
                // precision 1 before it goes to the card.
                val mDiscountPercentage = AppUtils.roundDouble(
                    AppUtils.getDisCountPercentage(
                        denomsItem.normalPrice.toDouble(),
                        denomsItem.discountPrice.toDouble()
                    ) , 1
                )
                binding.constraintGrid.setDiscountEnable(
                    denomsItem.discountPrice,
                    mDiscountPercentage
                )
                // discountPrice is treated as the amount taken off: normal "25000" and discount
                // "5000" give 20000.0, passed on as "20000.0".
                val price = (denomsItem.normalPrice.toDouble()
                        - denomsItem.discountPrice.toDouble())
                binding.constraintGrid.setPriceText(
                    AppUtils.getAmountWithConversion(
                        price.toString(),
                        mContext
                    )
                )
                // The card gets the undiscounted normal price here as well, next to the reduced
                // price set above.
                binding.constraintGrid.setDiscountPriceText(
                    AppUtils.getAmountWithConversion(
                        denomsItem.normalPrice,
                        mContext
                    )
                )
            } else {
                binding.constraintGrid.setPriceText(
                    AppUtils.getAmountWithConversion(
                        denomsItem.normalPrice,
                        mContext
                    )
                )
            }

            // A row without additionalInfo only hides the cash-back view and leaves the bonus
            // fields holding the previous row's values.
            if (denomsItem.additionalInfo != null) {
                val additionalInfo = denomsItem.additionalInfo!!
                // These are reset per row so a bonus from an earlier row cannot show up on this
                // one.
                reloadBonus = ""
                dataBonus = ""
                pointBonus = ""
                pointBasic = ""
                pointCommon = ""
                // Only an empty string clears the bonus text; a null offerDesc makes this test
                // false, so null is passed on in the else branch.
                if (additionalInfo.offerDesc?.isEmpty() == true) {
                    binding.constraintGrid.setBonusText("", "")
                } else {
                    binding.constraintGrid.setBonusText(
                        additionalInfo.offerDesc,
                        "#ED1C24-#FFD500"
                    )
                }
                // Each bonus is kept only if it is non-null, non-empty and not "0" or "Rp0",
                // ignoring case; otherwise it stays "".
                if ((additionalInfo.reloadBonus?.isEmpty() == false) &&
                    (additionalInfo.reloadBonus?.equals("0", true) == false)
                    && (additionalInfo.reloadBonus?.equals("Rp0", true) == false)
                ) {
                    reloadBonus = additionalInfo.reloadBonus ?: ""
                }
                if ((additionalInfo.dataBonus?.isEmpty() == false)
                    && (additionalInfo.dataBonus?.equals("0", true) == false)
                    && (additionalInfo.dataBonus?.equals("Rp0", true) == false)
                ) {
                    dataBonus = additionalInfo.dataBonus ?: ""
                }
                if ((additionalInfo.pointBonus?.isEmpty() == false)
                    && (additionalInfo.pointBonus?.equals("0", true) == false)
                    && (additionalInfo.pointBonus?.equals("Rp0", true) == false)
                ) {
                    pointBonus = additionalInfo.pointBonus ?: ""
                }
                if ((additionalInfo.pointBasic?.isEmpty() == false)
                    && (additionalInfo.pointBasic?.equals("0", true) == false)
                    && (additionalInfo.pointBasic?.equals("Rp0", true) == false)
                ) {
                    pointBasic = additionalInfo.pointBasic ?: ""
                }
                // This joins the strings, it does not add numbers: pointBasic "10" and pointBonus
                // "5" give "105".
                if (pointBonus.isNotEmpty() && pointBasic.isNotEmpty()) {
                    pointCommon = pointBasic + pointBonus
                } else if (pointBonus.isNotEmpty()) {
                    pointCommon = pointBonus
                } else if (pointBasic.isNotEmpty()) {
                    pointCommon = pointBasic
                }
                // A single kind of bonus gets one label. Points plus reload or data show points
                // first, and reload wins over data as the second label. With reload and data but
                // no points, or with nothing at all, no label call is made here.
                if (reloadBonus.isNotEmpty() && dataBonus.isEmpty() && pointCommon.isEmpty()
                ) {
                    binding.constraintGrid.showDurationNAutoRenew(
                        reloadBonus
                                + mContext.resources.getString(R.string.bonus),
                        "",mDurationNAutoBorder
                    )
                } else if (dataBonus.isNotEmpty() && reloadBonus.isEmpty()
                    && pointCommon.isEmpty()
                ) {
                    binding.constraintGrid.showDurationNAutoRenew(
                        dataBonus + mContext.resources.getString(R.string.bonus),
                        "",mDurationNAutoBorder
                    )
                } else if (pointCommon.isNotEmpty() && reloadBonus.isEmpty() && dataBonus.isEmpty()
                ) {
                    binding.constraintGrid.showDurationNAutoRenew(
                        pointCommon + mContext.resources.getString(R.string.impoinnew), "",mDurationNAutoBorder
                    )
                } else if ((reloadBonus.isNotEmpty() || dataBonus.isNotEmpty()) && pointCommon.isNotEmpty()
                ) {
                    if (reloadBonus.isNotEmpty()) {
                        binding.constraintGrid.showDurationNAutoRenew(
                            pointCommon + mContext.resources.getString(R.string.impoinnew),
                            reloadBonus + mContext.resources.getString(R.string.bonus),mDurationNAutoBorder
                        )
                    } else {
                        binding.constraintGrid.showDurationNAutoRenew(
                            pointCommon + mContext.resources.getString(R.string.impoinnew),
                            dataBonus + mContext.resources.getString(R.string.bonus),mDurationNAutoBorder
                        )
                    }
                }
            } else {
                // Hides the cash-back view only for rows that have no additionalInfo.
                binding.constraintGrid.hideCashBackView()
            }
        }
    }
}
