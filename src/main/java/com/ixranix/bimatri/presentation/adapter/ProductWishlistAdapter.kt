/*
 * Shows a list of wishlisted products as cards. Each card loads its image with Glide and styles
 * the buy button, price and delete control by whether the product is active. The host supplies
 * three callbacks: one to buy a non-parent product, one to open a product or parent item, and one
 * that gets the row position when delete is tapped, which the host can then pass to removeItem.
 * setData swaps the whole list and redraws every row, while removeItem drops one entry and
 * notifies only that row.
 */
package com.ixranix.bimatri.presentation.adapter

import android.content.res.ColorStateList
import android.graphics.Color.parseColor
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.LayoutFavWishItemBinding
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.external.extension.visible

/**
 * The adapter keeps the very list object it is given, so removeItem changes the caller's list too.
 */
class ProductWishlistAdapter(
    var productList: ArrayList<ProductDetail>
) :
    RecyclerView.Adapter<ProductWishlistAdapter.VH>() {
    var onBeliButtonClick: ((ProductDetail) -> Unit)? = null
    var onButtonClick: ((ProductDetail) -> Unit)? = null
    /**
     * This callback gets a position rather than the product, so the receiver has to read the item,
     * for example through getItem, before the list changes.
     */
    var onDeleteClick: ((Int) -> Unit)? = null
    /**
     * Each onCreateViewHolder overwrites this field, so it points to the most recently inflated
     * row only; each holder keeps its own binding.
     */
    lateinit var binding: LayoutFavWishItemBinding
    inner class VH(itemBinding: LayoutFavWishItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        private val binding: LayoutFavWishItemBinding = itemBinding
        fun onBind(product: ProductDetail, position: Int) {
            // Every bound product is marked as wishlisted, which changes the shared ProductDetail
            // object held in productList.
            product.wishlist = true
            // The same square placeholder is used while loading and on error.
            Glide.with(itemView.context).load(product.metadata?.IMG_PRODUCT_SQUARE)
                .apply(RequestOptions().placeholder(R.drawable.img_placeholder_square)
                    .error(R.drawable.img_placeholder_square))
                .transition(withCrossFade())
                .into(binding.ivProduct)
            binding.tvTitleDataPackage.text = product.productName
            // A null price shows as empty text instead of a formatted amount.
            binding.tvDataPackagePrice.text = product.productPrice?.toIDR() ?: ""
            // isActive is nullable, and only an explicit false takes the greyed-out branch, so
            // null is styled as active.
            if (product.isActive == false) {
                binding.root.run {
                    binding.imageViewDelete.gone()
                    binding.cardOverLay.visible()
                    binding.btnBuy.isEnabled = false
                    binding.btnBuy.setTextColor(parseColor("#C2C2C2"))
                    binding.btnBuy.backgroundTintList = ColorStateList.valueOf(
                        parseColor("#EEEEEE")
                    )
                    // Parent products show the get label with the price hidden, and other products
                    // show the buy label with the price.
                    if (product.parent) {
                        binding.btnBuy.setText(R.string.get)
                        binding.layoutPrice.gone()
                    } else {
                        binding.btnBuy.setText(R.string.buy)
                        binding.layoutPrice.visible()
                    }
                    // A non-empty partnerId hides the buy button, and a null or empty one shows
                    // it.
                    if (product.partnerId?.isNotEmpty() == true) {
                        binding.btnBuy.gone()
                    } else {
                        binding.btnBuy.visible()
                    }
                    binding.tvDataPackagePrice.setTextColor(parseColor("#C2C2C2"))
                    binding.imgArrowPrice.imageTintList = ColorStateList.valueOf(
                        parseColor("#C2C2C2")
                    )
                    // In this branch the tap listener is set on imageViewDelete1, not on
                    // imageViewDelete, which is hidden above.
                    binding.run {
                        imageViewDelete1.setOnClickListener {
                            onDeleteClick?.invoke(layoutPosition)
                        }
                    }

                }

            } else {
                // Holders are reused, so every view changed in the inactive branch is reset here;
                // otherwise a row rebound from an inactive product would keep its overlay and grey
                // button.
                binding.cardOverLay.gone()
                binding.imageViewDelete.visible()
                binding.btnBuy.isEnabled = true
                binding.btnBuy.setTextColor(parseColor("#FFFFFF"))
                binding.btnBuy.backgroundTintList = ColorStateList.valueOf(
                    parseColor("#FF4500")
                )
                if (product.partnerId?.isNotEmpty() == true) {
                    binding.btnBuy.gone()
                } else {
                    binding.btnBuy.visible()
                }
                binding.tvDataPackagePrice.setTextColor(parseColor("#FF4500"))
                binding.imgArrowPrice.imageTintList = ColorStateList.valueOf(
                    parseColor("#FF4500")
                )
                binding.run {
                    imageViewDelete.setOnClickListener {
                        // This reports the holder's current layoutPosition.
                        onDeleteClick?.invoke(layoutPosition)
                    }
                }
                // The card tap listener is set only for active products.
                binding.mainProductView.setOnClickListener {
                    onButtonClick?.invoke(product)
                }
                // For parent products the button calls onButtonClick, the same as a card tap;
                // other products call onBeliButtonClick.
                if (product.parent) {
                    binding.btnBuy.setText(R.string.get)
                    binding.layoutPrice.gone()
                    binding.btnBuy.setOnClickListener {
                        onButtonClick?.invoke(product)
                    }
                } else {
                    binding.btnBuy.setText(R.string.buy)
                    binding.layoutPrice.visible()
                    binding.btnBuy.setOnClickListener {
                        onBeliButtonClick?.invoke(product)
                    }
                }
            }
        }
    }

    /**
     * Inflating against the parent without attaching gives the row RecyclerView's layout params,
     * and RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding =
            LayoutFavWishItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(productList[position], position)
    }

    override fun getItemCount(): Int = productList.size
    /**
     * The new list replaces the old reference, and every row is redrawn.
     */
    fun setData(productList: ArrayList<ProductDetail>) {
        this.productList = productList
        notifyDataSetChanged()
    }

    /**
     * Later rows shift down by one: removing position 1 from [A, B, C] leaves C at position 1.
     */
    fun removeItem(position: Int) {
        productList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * An empty list gives null; a non-empty list is indexed directly, with no range check.
     */
    fun getItem(position: Int) = if (productList.isNotEmpty()) productList[position] else null
    /**
     * The item id is simply the position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
