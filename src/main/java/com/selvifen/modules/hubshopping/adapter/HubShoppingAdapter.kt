/*
 * Binds HubShoppingData items to product cards in a RecyclerView, or shows shimmer placeholders
 * instead. Every position gets mLayoutType as its view type, and this one value drives both
 * onCreateViewHolder and onBindViewHolder. With -1 they create and bind shimmer holders; any other
 * value creates a grid row, but only 1 binds item data into it. The square image size is computed
 * once at construction and applied to each card, while width, height, items and the click listener
 * come from BaseAdapter.
 */
package com.selvifen.modules.hubshopping.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.modules.hubshopping.model.HubShoppingData
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.AppUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowHubShoppingBinding
import com.ixranix.bimatri.databinding.RowShimmerShoppingProductBinding
import kotlin.math.roundToInt

class HubShoppingAdapter(aContext: Context) : BaseAdapter<HubShoppingData>() {
    var mType: Int = 0
    private val mContext: Context = aContext

    /**
     * Starts at 1, the grid layout; -1 selects shimmer rows.
     */
    private var mLayoutType: Int = 1

    /**
     * Used as both width and height, so the product image is always square.
     */
    private val mImageWidthHeight: Int

    init {
        // Scales 158 with JavaUtils.getSizeByViewport for this context once, not on every row.
        mImageWidthHeight = JavaUtils().getSizeByViewport(
            158,
            mContext
        )
    }

    /**
     * Affects only holders created or bound afterwards. Existing holders keep the type they were
     * inflated with.
     */
    fun setLayoutType(aLayoutType: Int) {
        mLayoutType = aLayoutType
    }

    fun setType(aType: Int) {
        mType = aType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // -1 is the shimmer placeholder view type
        if (viewType == -1) {
            return ViewHolderShimmer(RowShimmerShoppingProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        val itemBinding = RowHubShoppingBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Zero means the row keeps the width from its layout XML; mHeight works the same way
        // below.
        if (mWidth != 0)
            itemBinding.mainConstraintGrid.layoutParams.width = mWidth
        // Both branches give the image the same size, so mHeight changes only the row container's
        // height.
        if (mHeight != 0) {
            itemBinding.mainConstraintGrid.layoutParams.height = mHeight

            itemBinding.sglProductCard.setImageWidth(mImageWidthHeight)
            itemBinding.sglProductCard.setImageHeight(mImageWidthHeight)
        } else {
            itemBinding.sglProductCard.setImageWidth(mImageWidthHeight)
            itemBinding.sglProductCard.setImageHeight(mImageWidthHeight)
        }

        // The one listener from BaseAdapter is shared by every grid row. Shimmer rows get none.
        itemBinding.root.setOnClickListener(mClickListener)
        return ViewHolderGrid(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts assume mLayoutType hasn't changed since the holder was created. Otherwise a
        // shimmer holder reaches the grid branch and throws ClassCastException.
        when (mLayoutType) {
            -1 -> {
                (holder as ViewHolderShimmer).bind()
            }
            1 -> {
                (holder as ViewHolderGrid).bind(mItems[position])
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        try {
            return mLayoutType
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }

        return 1
    }

    inner class ViewHolderGrid(val binding: RowHubShoppingBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(aPack: HubShoppingData) {
            // When ribbon, logo, brand or title is null, its setter is skipped.
            aPack.ribbon?.let {
                binding.sglProductCard.setRibbon(it)
            }

            // A null image and an empty image both fall back to the default product drawable.
            aPack.image?.let {
                if (it.isEmpty()) {
                    binding.sglProductCard.setDefaultProductImage(R.drawable.list_default_product_image)
                } else {
                    binding.sglProductCard.setImage(it)
                }
            } ?: run {
                binding.sglProductCard.setDefaultProductImage(R.drawable.list_default_product_image)
            }

            // An empty logo shows the store icon; a null logo sets nothing.
            aPack.logo?.let {
                if (it.isEmpty()) {
                    binding.sglProductCard.setLogo(R.drawable.ic_store)
                } else {
                    binding.sglProductCard.setLogo(it)
                }
            }

            aPack.brand?.let {
                binding.sglProductCard.setTitle(it)
            }

            aPack.title?.let {
                binding.sglProductCard.setDescription(it)
            }

            // The discount path needs a non-empty discountPrice that differs from price, ignoring
            // case, and is not "0" or "0.0". Example: price "200" with discountPrice "150" takes
            // this path.
            if (!aPack.discountPrice.isNullOrEmpty() && !aPack.discountPrice.equals(aPack.price, true) && !aPack.discountPrice.equals("0", true) && !aPack.discountPrice.equals("0.0", true) && aPack.discountPrice != aPack.price) {
                binding.sglProductCard.setPriceText(
                    AppUtils.getAmountWithConversion(aPack.discountPrice ?: "", mContext))
                // toFloat throws NumberFormatException on non-numeric text. The null fallback
                // covers only price here, since discountPrice was already checked non-empty.
                var discountPrice = aPack.discountPrice?.toFloat()
                if (discountPrice == null) {
                    discountPrice = 0F
                }
                var price = aPack.price?.toFloat()
                if (price == null) {
                    price = 0F
                }
                // A zero or missing price skips the percentage, which avoids dividing by zero, and
                // also skips the original price text.
                if (price > 0) {
                    // Example: ((200 - 150) / 200) * 100 = 25. A discount above the price gives a
                    // negative value, e.g. 100 and 120 give -20.
                    val percentage = (((price - discountPrice) / price) * 100).roundToInt()
                    if (percentage != 0)
                        // Formats 25 as "25%".
                        binding.sglProductCard.setDiscountText(String.format("%1s%%", percentage))
                    else
                        binding.sglProductCard.setDiscountText("0")

                    // Passes the original price as Float text, e.g. "200.0", to the currency
                    // conversion.
                    binding.sglProductCard.setDiscountPriceText(
                        AppUtils.getAmountWithConversion(price.toString(), mContext))
                }
            } else {
                // Without a discount, the card shows the plain price and discount text "0".
                binding.sglProductCard.setPriceText(
                    AppUtils.getAmountWithConversion(aPack.price ?: "", mContext))
                binding.sglProductCard.setDiscountText("0")
            }
        }

    }

    inner class ViewHolderShimmer(val binding: RowShimmerShoppingProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Assumes shimmerCard's parent supplies MarginLayoutParams; any other type throws
            // ClassCastException.
            val params = binding.shimmerCard.layoutParams as ViewGroup.MarginLayoutParams
            params.apply {
                bottomMargin = JavaUtils().getSizeByViewport(16, mContext)
                marginStart = JavaUtils().getSizeByViewport(6, mContext)
                marginEnd = JavaUtils().getSizeByViewport(6, mContext)
            }
            // Setting the params back requests a new layout, so the new margins take effect.
            binding.shimmerCard.layoutParams = params
        }
    }

}
