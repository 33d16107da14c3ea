/*
 * Renders promotional products as cards and decides, for each row, whether the buy button and the
 * row itself respond to taps. VH.onBind fills the image, name and prices. It then picks the
 * enabled or disabled look from promoType and, for enabled types, from the product's isActive flag
 * and its start/end date window. Tap handlers repeat those checks at tap time. When a check fails
 * they call updateDataActiveState, which sets isActive to false on the shared productList entry
 * and rebinds the row so it comes back disabled. Taps that pass are forwarded to onItemClick or
 * onButtonClick.
 */
package com.ixranix.bimatri.presentation.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.PromoUntukListItemBinding
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.external.extension.visible

class TimeBasedPromotionAdapter(private val productList: List<ProductDetail>, val promoType: String?, val appUtils: AppUtils)
    :
    RecyclerView.Adapter<TimeBasedPromotionAdapter.VH>() {

    /**
     * Both callbacks are optional; while one is null, the matching tap does nothing even on an
     * enabled row.
     */
    var onItemClick: ((ProductDetail) -> Unit)? = null
    var onButtonClick: ((ProductDetail) -> Unit)? = null
    /**
     * Holds the binding from the most recent onCreateViewHolder call only, so it points at a
     * single row's views and is replaced whenever a new holder is created.
     */
    lateinit var binding: PromoUntukListItemBinding

    inner class VH(private val itemBinding: PromoUntukListItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(product: ProductDetail) {
            Glide.with(itemView.context)
                .load(product.metadata?.IMG_PRODUCT_SQUARE)
                .apply(RequestOptions().placeholder(R.drawable.img_placeholder_square).error(R.drawable.img_placeholder_square))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemBinding.imgProduct)

            itemBinding.tvPName.text = product.productName
            // A null price shows as empty text; a non-null price is formatted by toIDR.
            itemBinding.tvPrice.text = product.productPrice?.toIDR() ?: ""

            // Only a price of exactly "0" hides the price and arrow; "0.00" keeps them. Both
            // branches set visibility because holders are reused across rows.
            if(product.productPrice.equals("0")) {
                itemBinding.tvPrice.invisible()
                itemBinding.imgRight.invisible()
            } else {
                itemBinding.tvPrice.visible()
                itemBinding.imgRight.visible()
            }

            // The struck-through original price shows when it is non-null and is none of "0",
            // "0.00" or the current price string. For example, original "15000" with price "10000"
            // shows it, while "10000" with "10000" hides it.
            if(product.productOriginalPrice?.isEmpty() != null &&
                !product.productOriginalPrice.equals("0") &&
                !product.productOriginalPrice.equals("0.00")&&
                !product.productOriginalPrice.equals(product.productPrice)) {
                itemBinding.tvOriginalPrice.visibility = View.VISIBLE
                itemBinding.tvOriginalPrice.text = itemBinding.root.context.getString(R.string.currency, product.productOriginalPrice)
                itemBinding.tvOriginalPrice.paintFlags = itemBinding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                itemBinding.tvOriginalPrice.visibility = View.GONE
            }

            /** promoType handling:
            "TEASER" -> buy button disabled
            "CAMPAIGN" and any other type -> buy button enabled
             */

            when(promoType) {
                "TEASER" -> setDisableBuyButton()
                "CAMPAIGN" -> setEnableBuyButton(product)
                else -> setEnableBuyButton(product)
            }
        }

        /**
         * Changes colors to give the disabled look and clears the row's click listeners.
         */
        private fun setDisableBuyButton() {
            // Listeners are cleared rather than only recolored, because a recycled holder may
            // still carry listeners from an earlier enabled product.
            itemBinding.btnProductCard.setOnClickListener(null)
            itemBinding.root.setOnClickListener(null)
            itemBinding.btnProductCard.setTextColor(Color.parseColor("#C2C2C2"))
            itemBinding.btnProductCard.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#EEEEEE"))
        }

        private fun setEnableBuyButton(product: ProductDetail) {
            //validate if data status still active then enable their button to get their product
            if(product.isActive == true) {
                // Enabled only when isActive is true and the check reports the current time inside
                // startDateTime..endDateTime. A null result from the check counts as outside the
                // window.
                if(appUtils.isCurrentDateInBetweenOfTwoDates(product.startDateTime, product.endDateTime, "yyyy-MM-dd HH:mm:ss") == true) {
                    itemBinding.btnProductCard.setTextColor(Color.parseColor("#FFFFFF"))
                    itemBinding.btnProductCard.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF4500"))
                    // The checks repeat at tap time because the window can close after binding.
                    // For example, a row bound at 10:59 with endDateTime 11:00 and tapped at 11:01
                    // is marked inactive and redrawn disabled instead of calling onButtonClick.
                    itemBinding.btnProductCard.setOnClickListener {
                        if(product.isActive == true) {
                            if(appUtils.isCurrentDateInBetweenOfTwoDates(product.startDateTime, product.endDateTime, "yyyy-MM-dd HH:mm:ss") == true) {
                                onButtonClick?.invoke(product)
                            } else {
                                updateDataActiveState(layoutPosition, false)
                            }
                        } else {
                            updateDataActiveState(layoutPosition, false)
                        }
                    }
                    //for item view onclick

                    itemBinding.root.setOnClickListener {
                        // Same checks as the button handler, but a passing tap goes to
                        // onItemClick.
                        if(product.isActive == true) {
                            if(appUtils.isCurrentDateInBetweenOfTwoDates(product.startDateTime, product.endDateTime, "yyyy-MM-dd HH:mm:ss") == true) {
                                onItemClick?.invoke(product)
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Each new holder overwrites the shared binding field before being given that binding.
        binding = PromoUntukListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) { holder.onBind(productList[position]) }

    override fun getItemCount(): Int = productList.size

    /**
     * Rebinds every row, which re-runs the date checks so rows whose window opened or closed
     * change state.
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    fun updateDataActiveState(position: Int, isActive: Boolean) {
        // Mutates the ProductDetail inside productList in place, so the flag persists for later
        // binds and for any other holder of the same list. The row is then rebound and, with
        // isActive false, takes the disabled path.
        productList[position].isActive = isActive
        notifyItemChanged(position)
    }
}
