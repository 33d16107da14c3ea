/*
 * Lists SubCategoryProductBillModel entries as PLN product rows, each with a logo and a display
 * name. The logo is picked from the product id, and Glide draws it into the row. Tapping a row
 * passes its item to onItemClick, if one has been assigned.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.SubCategoryProductBillModel
import com.ixranix.bimatri.databinding.ItemPlnProductBinding

class PLNProductAdapter(
    private val parameterList: List<SubCategoryProductBillModel>
) :
    RecyclerView.Adapter<PLNProductAdapter.VH>() {

    /**
     * Refers only to the most recently inflated row; each VH uses the binding it was built with.
     */
    lateinit var binding: ItemPlnProductBinding

    /**
     * Read when a row is tapped; if it is null, the tap is ignored.
     */
    var onItemClick: ((SubCategoryProductBillModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemPlnProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) = holder.onBind(parameterList[position])

    override fun getItemCount() = parameterList.size

    inner class VH(private val itemBinding: ItemPlnProductBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(data: SubCategoryProductBillModel) {
            // Only a bimaProductId equal to the string "81" gets the postpaid icon; every other
            // value, including an empty one, falls through to the prepaid icon.
            val logo = if (data.bimaProductId == "81") ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_pln_postpaid
            ) else ContextCompat.getDrawable(itemView.context, R.drawable.ic_pln_prepaid)

            // A local Drawable is loaded through Glide so that it gets the same cross-fade as
            // network images.
            Glide.with(itemView.context)
                .load(logo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemBinding.imgProduct)

            itemBinding.apply {
                tvTitle.text = data.displayName
            }

            // Re-set on each bind so that recycled rows report their current item.
            itemBinding.root.setOnClickListener { onItemClick?.invoke(data) }
        }
    }
}
