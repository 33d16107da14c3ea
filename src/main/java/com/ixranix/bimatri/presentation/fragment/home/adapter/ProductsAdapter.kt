/*
 * Binds a list of ProductDetail into one of two row styles, picked for the whole list by layoutId
 * rather than per item: layoutId 13 gives image-only banners, and any other value gives product
 * cards with image, name, price, an optional struck-through original price and a buy button.
 * Callers set layoutId and the click callbacks, then assign collection, which redraws every row.
 * The view holders are inner classes, so a click calls whichever callback the adapter holds at
 * that moment.
 */
package com.ixranix.bimatri.presentation.fragment.home.adapter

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
import com.ixranix.bimatri.databinding.ItemBannerBinding
import com.ixranix.bimatri.databinding.ItemProductBinding
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.visible
import javax.inject.Inject
import kotlin.properties.Delegates

class ProductsAdapter @Inject constructor(

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null counts as "not 13" and so gives cards. Set this before rows are created. Holders keep
     * the type they were built with, and onBindViewHolder casts by the current value.
     */
    internal var layoutId: Int? = null
    /**
     * Defaults to a no-op, so taps before a listener is set do nothing instead of failing.
     */
    internal var cardClickListener: (data: ProductDetail) -> Unit = { }
    internal var buttonClickListener: (data: ProductDetail) -> Unit = { }
    fun setCardClickListener(listener: (ProductDetail) -> Unit) { cardClickListener = listener }
    fun setButtonClickListener(listener: (ProductDetail) -> Unit) { buttonClickListener = listener }
    /**
     * The observer runs only when collection is reassigned. Adding to or removing from the
     * existing ArrayList in place does not refresh the list.
     */
    internal var collection by Delegates.observable(ArrayList<ProductDetail>()) { _, _, _ ->
        // Invoke notifyDataSetChanged after the collection changes
        notifyDataSetChanged()
    }

    // Layout id 13 shows banners; any other layout shows product cards
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // viewType is ignored, so every row in the list gets the same holder class.
        return if (layoutId == 13) {
            val binding = ItemBannerBinding.inflate(inflater, parent, false)
            BannerViewHolder(binding)
        } else {
            val binding = ItemProductBinding.inflate(inflater, parent, false)
            ProductCardViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast succeeds only if layoutId still has the value it had when this holder was
        // created.
        if (layoutId == 13) {
            (holder as BannerViewHolder).onBind(collection[position])
        } else {
            (holder as ProductCardViewHolder).onBind(collection[position])
        }
    }

    override fun getItemCount(): Int = collection.size

    inner class ProductCardViewHolder(val binding: ItemProductBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * Captured once from the inflated layout, so a recycled holder can go back to the layout's
         * label after showing a product with its own buyButton text.
         */
        private val defaultBuyLabel: CharSequence = binding.btnProductCard.text
        fun onBind(product: ProductDetail) {
            Glide.with(itemView.context)
                .load(product.metadata?.IMG_PRODUCT_SQUARE)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.img_placeholder_square)
                        .error(R.drawable.img_placeholder_square)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imgProduct)
            binding.tvPName.text = product.productName
            binding.tvPrice.text = binding.root.context.getString(R.string.currency, product.productPrice)

            // Both branches are needed because holders are reused. Without the else, a custom
            // label would carry over to the next product bound here.
            if(!product.buttonBuy.isNullOrEmpty()) { binding.btnProductCard.text = product.buttonBuy } else { binding.btnProductCard.text = defaultBuyLabel }

            // This is an exact string match: "0" hides the price and imgRight, but "0.00" keeps
            // them shown.
            if (product.productPrice == "0"){
                binding.tvPrice.invisible()
                binding.imgRight.invisible()
            } else {
                binding.tvPrice.visible()
                binding.imgRight.visible()
            }

            // The old price is shown only when it is a real, different value. For price "50" and
            // original "75", "75" is shown, formatted with the currency string and struck through.
            // For original "50" or "0.00", it is hidden, while keeping its space in the layout.
            if (product.productOriginalPrice.isNullOrEmpty() || product.productOriginalPrice.equals("0") || product.productOriginalPrice.equals("0.00") || product.productOriginalPrice.equals(product.productPrice)) {
                binding.tvOriginalPrice.visibility = View.INVISIBLE
            } else {
                binding.tvOriginalPrice.visibility = View.VISIBLE
                binding.tvOriginalPrice.text = binding.root.context.getString(R.string.currency, product.productOriginalPrice)
                binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            // Listeners are set again on every bind, so each lambda captures the product now in
            // this row.
            binding.root.setOnClickListener {
                cardClickListener.invoke(product)
            }

            binding.btnProductCard.setOnClickListener {
                buttonClickListener.invoke(product)
            }
        }
    }

    inner class BannerViewHolder(val binding: ItemBannerBinding): RecyclerView.ViewHolder(binding.root){
        fun onBind(product: ProductDetail) {
            Glide.with(itemView.context)
                .load(product.metadata?.IMG_BANNER)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.img_placeholder_square)
                        .error(R.drawable.img_placeholder_square)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imgNoTitleBanner)

            // Banners have no button, so only the card callback fires from this row.
            binding.root.setOnClickListener {
                cardClickListener.invoke(product)
            }
        }
    }

}
