/*
 * Shows a fixed list of add-on products as radio-button rows, each with a square image, a name and
 * a price. onCreateViewHolder inflates a row binding. onBindViewHolder fills the row through
 * VH.onBind and hooks a tap on the row's root to onItemClick, which receives the bound
 * ProductDetail. A tap here only calls the callback. The radio button and border come from each
 * product's isSelected flag, so a caller that changes the selection must update the items and
 * rebind the rows.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.ContentAdditionalPackageRadioButtonBinding

class AddonsAdapter(private val productList: List<ProductDetail>) :
    RecyclerView.Adapter<AddonsAdapter.VH>() {

    /**
     * Holds the binding inflated most recently. Each new holder overwrites it, and every VH keeps
     * its own binding, so this field does not track any single row.
     */
    lateinit var binding: ContentAdditionalPackageRadioButtonBinding
    var isRbChecked = false
    var onItemClick: ((ProductDetail) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        isRbChecked = false
        binding = ContentAdditionalPackageRadioButtonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = productList[position]
        holder.onBind(model)
        // The listener is set again on every bind, replacing the one from the holder's previous
        // item, so a recycled row reports the product it shows now.
        holder.mainView.setOnClickListener {
            onItemClick?.invoke(model)
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    inner class VH(private val itemBinding: ContentAdditionalPackageRadioButtonBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        var mainView: ConstraintLayout = itemBinding.root
        fun onBind(product: ProductDetail) {

            // The error drawable is the same as the placeholder, so loading, a failed load and a
            // null metadata or image value all show the same square placeholder.
            Glide.with(itemView.context)
                .load(product.metadata?.IMG_PRODUCT_SQUARE)
                .apply(
                    RequestOptions.placeholderOf(R.drawable.img_placeholder_square)
                        .error(R.drawable.img_placeholder_square)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemBinding.imgProduct)

            itemBinding.tvAdditionalPackageTitle.text = product.productName
            // Puts Rp before the price with no space. For example, a productPrice of 25000 shows
            // as Rp25000.
            itemBinding.tvAdditionalPackagePrice.text =
                String.format("Rp%s", product.productPrice)
            // isSelected must be non-null here, because a null value throws NullPointerException.
            // Both branches set the checked state and the background, so a recycled row cannot
            // keep the previous item's selection look.
            if (product.isSelected!!) {
                itemBinding.rbAddons.isChecked = true
                itemBinding.clItem.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_border_radio
                )
            } else {
                itemBinding.rbAddons.isChecked = false
                itemBinding.clItem.background = null
            }

        }
    }

}
