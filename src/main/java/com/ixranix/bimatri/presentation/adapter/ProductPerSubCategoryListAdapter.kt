/*
 * Lists either banners or products in one shared item view, choosing the layout by the isBanner
 * flag fixed at construction. setProductData, setBannerData and loadMore append to listItem and
 * redraw the whole list, and clearBannerData empties it. onProductBind fills text, price, tag and
 * image. It then picks click behaviour from categoryId and promoType: taps are gated by promoType,
 * isActive and a start/end date window for one categoryId value, by isActive alone for
 * "lastTransaction", and always forwarded otherwise. When a gated tap finds a product no longer
 * valid, updateDataActiveState marks it inactive and rebinds that row.
 */
package com.ixranix.bimatri.presentation.adapter

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.ProductPerSubCatItemViewBinding
import com.ixranix.bimatri.external.AppConstant
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.extension.getPhysicalScreenRectPx
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.adapter.AdapterHelper.ProductItemSelectorInterface

class ProductPerSubCategoryListAdapter(
    val context: Context,
    val isBanner: Boolean,
    val listener: ProductItemSelectorInterface,
    val activity: Activity,
    val appUtils: AppUtils
) :
    RecyclerView.Adapter<ProductPerSubCategoryListAdapter.VH>() {

    private var listSize: Int = 0
    /**
     * Items are stored as Any and cast back in onBindViewHolder, so only ProductDetail values
     * should be added.
     */
    private var listItem: MutableList<Any> = mutableListOf()
    /**
     * Set only by the setProductData overloads; a later call that omits it keeps the previous
     * value.
     */
    private var categoryId: String? = ""
    private var promoType: String? = ""


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ProductPerSubCatItemViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Every row takes the same branch, because isBanner cannot change after construction.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        if (isBanner) holder.onBannerBind(listItem[position] as ProductDetail)
        else holder.onProductBind(listItem[position] as ProductDetail)
    }

    /**
     * Appends rather than replaces, so two calls show both batches; categoryId and promoType keep
     * their earlier values.
     */
    fun setProductData(items: List<ProductDetail>) {
        listSize = items.size
        listItem.addAll(items)
        notifyDataSetChanged()
    }

    fun setProductData(items: List<ProductDetail>, categoryId: String?) {
        this.categoryId = categoryId
        listSize = items.size
        listItem.addAll(items)
        notifyDataSetChanged()
    }

    fun setProductData(items: List<ProductDetail>, categoryId: String?, promoType: String?) {
        this.promoType = promoType
        this.categoryId = categoryId
        listSize = items.size
        listItem.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Flags the item and rebinds only that row. An out-of-range position or a non-ProductDetail
     * item throws; the exception is caught and printed, and the list is left as it was.
     */
    fun updateDataActiveState(position: Int, isActive: Boolean) {
        try {
            (listItem[position] as ProductDetail).isActive = isActive
            notifyItemChanged(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setBannerData(banners: List<ProductDetail>) {
        listSize = banners.size
        listItem.addAll(banners)
        notifyDataSetChanged()
    }

    /**
     * Banners and products share listItem, so this empties the list whichever kind it holds.
     */
    fun clearBannerData() {
        listSize = 0
        listItem.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = listItem.size

    /**
     * Adds to listSize instead of resetting it, but still redraws the whole list rather than only
     * the new range.
     */
    fun loadMore(items: List<ProductDetail>) {
        listSize += items.size
        listItem.addAll(items)
        notifyDataSetChanged()
    }

    inner class VH(private val binding: ProductPerSubCatItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once when the holder is created, before any bind changes the text, so a
         * recycled row can get back the layout's own label.
         */
        private val defaultBuyLabel = binding.btnBuy.text.toString()

        fun onBannerBind(item: ProductDetail) {
            binding.bannerLayout.visibility = View.VISIBLE
            binding.mainProductView.visibility = View.GONE

            // The banner height is 48% of the physical screen width, e.g. a width of 1080 px gives
            // 518.4, truncated to 518 px.
            val width: Double =
                context.getPhysicalScreenRectPx().width().toDouble() * (48.0 / 100.0)

            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, width.toInt()
            )

            binding.bannerLayout.layoutParams = params

            // Banners load IMG_RFU, with the banner placeholder shown while loading and if loading
            // fails.
            Glide.with(itemView.context)
                .load(item.metadata?.IMG_RFU)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.img_placeholder_banner)
                        .error(R.drawable.img_placeholder_banner)
                )
                .transition(
                    DrawableTransitionOptions.withCrossFade()
                ).into(binding.imgBanner)

            binding.imgBanner.setOnClickListener {
                listener.selectedProduct(item)
            }
        }


        fun onProductBind(item: ProductDetail) {
            // Each bind sets both views explicitly, so the layout's starting visibility does not
            // matter.
            binding.mainProductView.visibility = View.VISIBLE
            binding.bannerLayout.visibility = View.GONE

            Glide.with(itemView.context)
                .load(item.metadata?.IMG_PRODUCT_SQUARE)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.img_placeholder_square)
                        .error(R.drawable.img_placeholder_square)
                )
                .transition(
                    DrawableTransitionOptions.withCrossFade()
                ).into(binding.ivProduct)

            binding.tvTitleDataPackage.text = item.productName

            // Only the exact string "0" hides the price; "0.00" still shows it.
            if (item.productPrice == "0") {
                binding.tvDataPackagePrice.invisible()
            } else {
                binding.tvDataPackagePrice.visible()
            }

            // A null or empty buttonBuy keeps the button's default label.
            binding.btnBuy.text = defaultBuyLabel
            if (!item.buttonBuy.isNullOrEmpty()) binding.btnBuy.text =
                item.buttonBuy

            val productOriginalPrice: String? = item.productOriginalPrice

            // The original price is shown only when it is present, is neither "0" nor "0.00", and
            // differs from the current price. For example, an original of "20000" with a price of
            // "15000" shows "Rp20000", while equal values show nothing.
            if (productOriginalPrice != null && productOriginalPrice != "0" && productOriginalPrice != "0.00" && productOriginalPrice != item.productPrice) {
                binding.tvDataPackageDiscount.text = "Rp" + item.productOriginalPrice
            } else {
                binding.tvDataPackageDiscount.text = ""
            }
            if (item.tagDetail != null) {
                val tagDetail = item.tagDetail!!
                // tagColors is indexed from 0, so bgColor "1" selects its first entry. A
                // non-numeric bgColor throws NumberFormatException, and the value must fall within
                // the range of tagColors.
                val tagColor = tagDetail.bgColor.toInt() - 1 // bgColor starts at 1
                binding.cvTag.visible()
                binding.tvTagTitle.text = tagDetail.name
                // textColor must be a colour string that Color.parseColor accepts, such as
                // "#RRGGBB", or the call throws.
                binding.tvTagTitle.setTextColor(Color.parseColor(tagDetail.textColor))
                binding.cvTagBackground.background = AppConstant.tagColors[tagColor]
            } else {
                binding.cvTag.gone()
            }

            binding.tvDataPackagePrice.text = "Rp" + item.productPrice
            // Recycled rows keep listeners from earlier binds, so every branch below either sets
            // or clears both the card and button listeners itself.
            if (categoryId == "-66") {
                when (promoType) {
                    "TEASER" -> {
                        //If promo is teaser then no one able to buy
                        setDisableBuyButton()
                    }
                    "CAMPAIGN" -> {
                        //If promo is campaign then enable buy button until promo uptodate ( expire date )
                        setEnableBuyButton(item)
                    }
                    else ->
                        setEnableBuyButton(item)
                }
            } else if (categoryId == "lastTransaction") {
                setLastTransactionData(item)
            } else {
                binding.mainProductView.setOnClickListener {
                    listener.selectedProduct(item)
                }

                binding.btnBuy.setOnClickListener {
                    listener.buyClicked(item)
                }
            }

        }

        /**
         * Only an isActive of exactly false greys the row out and clears its listeners; true or
         * null counts as active.
         */
        private fun setLastTransactionData(product: ProductDetail) {
            try {
                if (product.isActive == false) {
                    binding.cardOverLay.visible()
                    setDisableBuyButton()
                    binding.tvDataPackagePrice.setTextColor(Color.parseColor("#C2C2C2"))
                    binding.tvDataPackagePrice.setTextDrawableTintColor(R.color.grey_C2C2C2)
                } else {
                    binding.cardOverLay.gone()
                    binding.mainProductView.setOnClickListener {
                        listener.selectedProduct(product)
                    }

                    binding.btnBuy.setOnClickListener {
                        listener.buyClicked(product)
                    }

                    binding.btnBuy.setTextColor(Color.parseColor("#FF4500"))
                    binding.btnBuy.setBackgroundResource(R.drawable.rounded_orange_ff4500_soft)
                    // Clearing the tint lets the drawable background show, which undoes the tint
                    // that setDisableBuyButton applies to a recycled row.
                    binding.btnBuy.backgroundTintList = null

                    binding.tvDataPackagePrice.setTextColor(Color.parseColor("#FF4500"))
                    binding.tvDataPackagePrice.setTextDrawableTintColor(R.color.orange_FF4500)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Tints the TextView's compound drawables with a colour resource resolved through the
         * adapter's context.
         */
        private fun TextView.setTextDrawableTintColor(@ColorRes color: Int) {
            val colorStateList = ColorStateList.valueOf(
                ContextCompat.getColor(this@ProductPerSubCategoryListAdapter.context, color)
            )
            TextViewCompat.setCompoundDrawableTintList(this, colorStateList)
        }

        /**
         * Removing both listeners makes the button and the card ignore taps; the button itself
         * stays visible.
         */
        private fun setDisableBuyButton() {
            binding.btnBuy.setOnClickListener(null)
            binding.mainProductView.setOnClickListener(null)
            binding.btnBuy.setTextColor(Color.parseColor("#C2C2C2"))
            binding.btnBuy.backgroundTintList =
                android.content.res.ColorStateList.valueOf(
                    Color.parseColor("#EEEEEE")
                )
        }

        private fun setEnableBuyButton(product: ProductDetail) {
            // Enabled only when isActive is true and the current time lies between startDateTime
            // and endDateTime, both parsed with the given pattern. A null or false isActive
            // disables the button.
            if (product.isActive == true) {
                if (appUtils.isCurrentDateInBetweenOfTwoDates(
                        product.startDateTime,
                        product.endDateTime,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                ) {
                    binding.btnBuy.setTextColor(Color.parseColor("#FF4500"))
                    binding.btnBuy.setBackgroundResource(R.drawable.rounded_orange_ff4500_soft)
                    binding.btnBuy.backgroundTintList = null
                    // The check runs again at tap time because the date window may close while the
                    // row stays on screen. An expired tap marks the item inactive, and the rebind
                    // that follows disables it.
                    binding.btnBuy.setOnClickListener {
                        if (product.isActive == true) {
                            if (appUtils.isCurrentDateInBetweenOfTwoDates(
                                    product.startDateTime,
                                    product.endDateTime,
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                            ) {
                                listener.buyClicked(product)
                            } else {
                                // layoutPosition gives the row's current place in the list, which
                                // is used to find its item in listItem.
                                updateDataActiveState(layoutPosition, false)
                            }
                        } else {
                            updateDataActiveState(layoutPosition, false)
                        }

                    }

                    // The card follows the same rule as the button but reports selectedProduct
                    // instead of buyClicked.
                    binding.mainProductView.setOnClickListener {
                        if (product.isActive == true) {
                            if (appUtils.isCurrentDateInBetweenOfTwoDates(
                                    product.startDateTime,
                                    product.endDateTime,
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                            ) {
                                listener.selectedProduct(product)
                            } else {
                                updateDataActiveState(layoutPosition, false)
                            }
                        } else {
                            updateDataActiveState(layoutPosition, false)
                        }
                    }

                } else {
                    setDisableBuyButton()
                }
            } else {
                setDisableBuyButton()
            }
        }
    }

}
