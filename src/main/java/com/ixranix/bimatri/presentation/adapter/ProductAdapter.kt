/*
 * Lists ProductDetail items either as banner images or as product cards, and layoutID picks one
 * style for the whole adapter, not per item. Both onCreateViewHolder and onBindViewHolder test
 * layoutID against 13, so the holder that is created and the cast made in bind always agree. A
 * product card shows a square image, a name, a price, an optional struck-through original price
 * and a buy button. Tapping the card calls onItemClick; the button first copies categoryName and
 * subcategoryName onto the product and then calls onButtonClick. addProducts adds items to the end
 * of the list the adapter was built with and announces only the new range.
 */
package com.ixranix.bimatri.presentation.adapter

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
import com.ixranix.bimatri.external.enums.ProductCategory
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.visible

class ProductAdapter(private val productList: ArrayList<ProductDetail>, private val layoutID: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var binding: ItemProductBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // layout 13 shows the banner strip
        val viewHolder = if (layoutID == 13) {
            // Every row becomes a banner when layoutID is 13; the item data plays no part in the
            // choice.
            bindingBanner = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BannerVH(bindingBanner)
        } else {
            binding = ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VH(binding)
        }

        return viewHolder
    }

    private lateinit var bindingBanner: ItemBannerBinding

    var onButtonClick: ((ProductDetail) -> Unit)? = null
    var onItemClick: ((ProductDetail) -> Unit)? = null
    /**
     * These two values are copied onto a product only when its buy button is tapped, so the values
     * set at tap time are the ones the product carries.
     */
    var categoryName: String? = ProductCategory.TRI.displayName
    var subcategoryName: String? = ""

    // The setter-call form of the product detail screen; the JVM names keep them apart from the
    // properties' own setters.
    @JvmName("updateCategoryName")
    fun setCategoryName(name: String?) { categoryName = name }

    @JvmName("updateSubcategoryName")
    fun setSubcategoryName(name: String?) { subcategoryName = name }

    inner class BannerVH(private val itemBinding: ItemBannerBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(product: ProductDetail) {
            Glide.with(itemView.context)
                .load(product.metadata?.IMG_BANNER)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.img_placeholder_banner)
                        .error(R.drawable.img_placeholder_banner)
                ).transition(DrawableTransitionOptions.withCrossFade())
                .into(itemBinding.imgNoTitleBanner)

            itemView.setOnClickListener {
                onItemClick?.invoke(product)
            }
        }
    }

    inner class VH(private val itemBinding: ItemProductBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * This is read once per holder from the freshly inflated layout, before any bind changes
         * it. Each rebind can then restore the default text when a recycled row's product has no
         * buyButton label.
         */
        private val defaultBuyLabel = itemBinding.btnProductCard.text.toString()

        fun onBind(product: ProductDetail) {
            Glide.with(itemView.context)
                .load(product.metadata?.IMG_PRODUCT_SQUARE)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.img_placeholder_square)
                        .error(R.drawable.img_placeholder_square)
                ).transition(DrawableTransitionOptions.withCrossFade())
                .into(itemBinding.imgProduct)

            itemBinding.tvPName.text = product.productName
            // The price string is passed as the argument of the currency format resource.
            itemBinding.tvPrice.text = itemView.context.getString(R.string.currency, product.productPrice)

            // Only a non-empty label replaces the button's default text.
            itemBinding.btnProductCard.text = defaultBuyLabel
            product.buttonBuy?.let {
                if (it.isNotEmpty()) {
                    itemBinding.btnProductCard.text = product.buttonBuy
                }
            }

            // The price is compared as a string, so only exactly "0" hides it; a price of "0.00"
            // stays visible.
            if (product.productPrice == "0") {
                itemBinding.tvPrice.invisible()
                itemBinding.imgRight.invisible()
            } else {
                itemBinding.tvPrice.visible()
                itemBinding.imgRight.visible()
            }

            // show the struck-through original price only when it is set and differs from the price
            val originPrice = product.productOriginalPrice !=null && product.productOriginalPrice != "0" && product.productOriginalPrice != "0.00"
            // Example: an original price of "15000" with a price of "12000" is shown struck
            // through. An original price of "0.00", or one equal to the price, is hidden.
            if (originPrice && product.productOriginalPrice != product.productPrice){
                itemBinding.tvOriginalPrice.visibility = View.VISIBLE
                itemBinding.tvOriginalPrice.text = itemView.context.getString(R.string.currency, product.productOriginalPrice)
                // The "or" adds the strike-through flag and keeps the paint flags that are already
                // set.
                itemBinding.tvOriginalPrice.paintFlags = itemBinding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }else{
                itemBinding.tvOriginalPrice.visibility = View.INVISIBLE
            }

            itemView.setOnClickListener {
                onItemClick?.invoke(product)
            }

            itemBinding.btnProductCard.setOnClickListener {

                // This writes onto the product object itself, which is the same instance held in
                // productList.
                product.menuCategoryName = categoryName
                product.menuSubCategoryName = subcategoryName

                onButtonClick?.invoke(product)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // This test must match the one in onCreateViewHolder; if they differ, the casts below
        // throw ClassCastException.
        if (layoutID == 13) {
            (holder as BannerVH).onBind(productList[position])
        } else {
            (holder as VH).onBind(productList[position])
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    fun addProducts(products: ArrayList<ProductDetail>) {
        // Example: with 10 items and 4 new ones, positionStart is 10 and rows 10 to 13 are
        // announced. The size has to be read before addAll.
        var positionStart = productList.size
        val itemCount = products.size

        // This changes the ArrayList passed to the constructor, so any caller that still holds
        // that list sees the new items.
        productList.addAll(products)
        notifyItemRangeInserted(positionStart, itemCount)
    }
}
