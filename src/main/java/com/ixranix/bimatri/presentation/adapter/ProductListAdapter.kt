/*
 * Shows a fixed list of ProductDetail items in a RecyclerView and reports row taps and buy-button
 * taps through two optional callbacks. onCreateViewHolder inflates a row binding and wraps it in
 * VH. onBindViewHolder passes the item at each position to VH.onBind, which fills the image, name,
 * price and button label and attaches listeners that call the callbacks. The list is fixed at
 * construction.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.ItemProductListBinding

class ProductListAdapter(private val productList: List<ProductDetail>) :
    RecyclerView.Adapter<ProductListAdapter.VH>() {

    lateinit var binding: ItemProductListBinding
    /**
     * Called with the product of the tapped row; if unset, row taps do nothing.
     */
    var onItemClick: ((ProductDetail) -> Unit)? = null
    /**
     * Called from the buy button, whose label is always set to the send string.
     */
    var onItemSend: ((ProductDetail) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemProductListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(productList[position])
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    inner class VH(private val itemBinding: ItemProductListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(product: ProductDetail) {
            // The square placeholder is shown while the image loads and again if loading fails.
            Glide.with(itemView.context)
                .load(product.metadata?.IMG_PRODUCT_SQUARE)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.img_placeholder_square)
                        .error(R.drawable.img_placeholder_square)
                )
                .transition(
                    DrawableTransitionOptions.withCrossFade()
                )
                .into(itemBinding.imgProductGrid)


            itemBinding.tvPName.text = product.productName
            // The price string is shown as given with a prefix, e.g. "15000" becomes "Rp15000".
            itemBinding.tvPrice.text = String.format("Rp%s", product.productPrice)
            itemBinding.btnBuy.text = itemView.context.getString(R.string.send)

            // Listeners are set again on every bind, so a recycled row reports the product it
            // currently shows.
            itemBinding.root.setOnClickListener {
                onItemClick?.invoke(product)
            }
            itemBinding.btnBuy.setOnClickListener {
                onItemSend?.invoke(product)
            }
        }
    }
}
