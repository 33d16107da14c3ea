/*
 * Shows commercial packages as cards in either a list or a grid layout. mLayoutType is returned as
 * the view type, so onCreateViewHolder inflates a list row for 1 and a grid row for any other
 * value. onBindViewHolder binds a list holder for 1 and a grid holder for 2. When mNavType is
 * "Favourite", binding also paints each card's selected state and keeps selectedItems in step with
 * the packages' isSelected flags. Both holders show a discount badge and the original price when
 * the original tariff is higher than the current one.
 */
package com.selvifen.modules.buy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.AppUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowImageCardGridBinding
import com.ixranix.bimatri.databinding.RowImageCardListBinding
import kotlin.math.roundToInt

class BuyImageCardListAdapter(aContext: Context) : BaseAdapter<CommercialPackage>() {

    private val mContext = aContext
    /**
     * At 0, new rows attach mLongListener for long presses. The value is read only in
     * onCreateViewHolder, so it and the listener must be set before rows are created.
     */
    var mType = 0
    private var mLayoutType = 1
    var mNavType = ""
    var mLongListener: View.OnLongClickListener? = null
    /**
     * Adapter positions of packages bound as selected in Favourite mode. A position is added when
     * its package is bound as selected and removed when it is bound as unselected, so rows that
     * were never bound are not reflected here.
     */
    val selectedItems = mutableSetOf<Int>()
    private var mDefaultDrawable = R.drawable.bg_white_radius
    // drawable resource id of the selected card background
    private var mSelectedDrawable = R.drawable.bg_selected_card_red

    fun setOnLongListener(aLongListener: View.OnLongClickListener) {
        mLongListener = aLongListener
    }

    fun setNavType(aLayoutType: String) {
        mNavType = aLayoutType
    }

    inner class ViewHolderList(val binding: RowImageCardListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(aPack: CommercialPackage) {
            if (mNavType == "Favourite") {
                binding.mainConstraint.tag = position

                if (aPack.isSelected) {
                    selectedItems.add(position)
                    binding.clclPacks.setCardBackground(mSelectedDrawable)
                    // ivTick is used when AppUtils.isBima() is true and ivCurveTick otherwise. The
                    // grid layout always uses ivCurveTick.
                    if (AppUtils.isBima()) binding.ivTick.visibility = View.VISIBLE else binding.ivCurveTick.visibility = View.VISIBLE
                } else if (!aPack.isSelected) {
                    if (selectedItems.contains(position)) {
                        selectedItems.remove(position)
                    }
                    binding.clclPacks.setCardBackground(mDefaultDrawable)
                    if (AppUtils.isBima()) binding.ivTick.visibility = View.GONE else binding.ivCurveTick.visibility = View.GONE
                }
            }

            binding.clclPacks.setLikeIcon(com.selvifen.controls.R.drawable.more_icon_next)
            binding.clclPacks.setImage(aPack.packageHighlightImage)
            binding.clclPacks.setPriceText(AppUtils.getAmountWithConversion(aPack.tariff.toString(), mContext))
            binding.clclPacks.setTitle(aPack.packageName)

            if (aPack.originalTariff > aPack.tariff) {
                // Percentage off the original price, rounded to the nearest whole number. For
                // example, an original tariff of 50000 and a tariff of 40000 give (10000 / 50000)
                // * 100 = 20, shown as "20%".
                val discount = (((aPack.originalTariff - aPack.tariff) / aPack.originalTariff) * 100).roundToInt()
                binding.clclPacks.setDiscountText("$discount%")
                binding.clclPacks.setDiscountPriceText(mContext.getString(R.string.rp_amount,aPack.originalTariff.toString()))
            } else {
                // Cleared explicitly so a recycled row does not keep the badge of a package it
                // showed before.
                binding.clclPacks.setDiscountText("")
                binding.clclPacks.setDiscountPriceText("")
            }
        }
    }

    inner class ViewHolderGrid(val binding: RowImageCardGridBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(aPack: CommercialPackage) {
            if (mNavType == "Favourite") {
                binding.mainConstraintGrid.tag = position

                if (aPack.isSelected) {
                    selectedItems.add(position)
                    binding.cclPacks.setCardGridBackground(mSelectedDrawable)
                    binding.ivCurveTick.visibility = View.VISIBLE
                } else if (!aPack.isSelected) {
                    if (selectedItems.contains(position)) {
                        selectedItems.remove(position)
                    }
                    binding.cclPacks.setCardGridBackground(mDefaultDrawable)
                    binding.ivCurveTick.visibility = View.GONE
                }
            }

            binding.cclPacks.setLikeIcon(com.selvifen.controls.R.drawable.more_icon_next)
            binding.cclPacks.setImage(aPack.packageHighlightImage)
            binding.cclPacks.setPriceText(AppUtils.getAmountWithConversion(aPack.tariff.toString(), mContext))
            binding.cclPacks.setTitle(aPack.packageName)

            if (aPack.originalTariff > aPack.tariff) {
                val discount = (((aPack.originalTariff - aPack.tariff) / aPack.originalTariff) * 100).roundToInt()
                // Unlike the list holder, the grid holder also stores the computed text on the
                // package itself.
                aPack.discountPercentage = "$discount%"
                binding.cclPacks.setDiscountText("$discount%")
                binding.cclPacks.setDiscountPriceText(mContext.getString(R.string.rp_amount,aPack.originalTariff.toString()))
            } else {
                binding.cclPacks.setDiscountText("")
                binding.cclPacks.setDiscountPriceText("")
            }
        }

    }

    /**
     * viewType is the mLayoutType returned by getItemViewType: 1 inflates a list row and any other
     * value a grid row. Both kinds of row send root clicks to the base adapter's mClickListener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = RowImageCardListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            binding.root.setOnClickListener(mClickListener)
            if (mType == 0) binding.root.setOnLongClickListener(mLongListener)
            ViewHolderList(binding)
        } else {
            val binding = RowImageCardGridBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // mWidth and mHeight come from the base adapter. A zero value leaves the inflated
            // layout size unchanged.
            if (mWidth != 0) binding.mainConstraintGrid.layoutParams.width = mWidth
            TraceUtils.logE("BUY ENTERTAINEMENT", "BUY ENTERTAINEMENT: Image Card: width x height: $mWidth and $mHeight")
            // The image inside the card gets the same viewport-scaled 158 by 144 size in both
            // branches. Only the card height depends on mHeight.
            if (mHeight != 0) {
                binding.mainConstraintGrid.layoutParams.height = mHeight
                binding.cclPacks.setImageWidth(JavaUtils().getSizeByViewport(158, mContext))
                binding.cclPacks.setImageHeight(JavaUtils().getSizeByViewport(144, mContext))
            } else {
                binding.cclPacks.setImageWidth(JavaUtils().getSizeByViewport(158, mContext))
                binding.cclPacks.setImageHeight(JavaUtils().getSizeByViewport(144, mContext))
            }

            binding.root.setOnClickListener(mClickListener)
            if (mType == 0) binding.root.setOnLongClickListener(mLongListener)

            ViewHolderGrid(binding)

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only layout types 1 and 2 bind anything, and each casts to the holder that
        // onCreateViewHolder creates for that mLayoutType.
        if (mLayoutType == 2) (holder as ViewHolderGrid).bind(mItems[position])
        else if (mLayoutType == 1) (holder as ViewHolderList).bind(mItems[position])
    }

    /**
     * Every row gets the same view type, the current mLayoutType.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            mLayoutType
        } catch (e: Exception) {
            TraceUtils.logException(e)
            1
        }
    }

    fun setClickType(aType: Int) {
        mType = aType
    }

    fun setLayoutType(aLayoutType: Int) {
        mLayoutType = aLayoutType
    }
}
