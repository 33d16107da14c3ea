/*
 * Shows bill products as rows, each with an icon and a title, and passes a tapped row's item to
 * onItemClick. The list is fixed when the adapter is built. onCreateViewHolder inflates a new row,
 * and onBindViewHolder hands the item at that position to the holder. The holder picks the icon
 * from the item's category and sets up the click.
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

class MyBillProductAdapter(
    private val parameterList: List<SubCategoryProductBillModel>
) : RecyclerView.Adapter<MyBillProductAdapter.VH>() {

    /**
     * Holds the binding of the most recently created row only. Each holder keeps its own binding,
     * and the rows draw through those.
     */
    lateinit var binding: ItemPlnProductBinding
    /**
     * Read when a row is tapped, not when it is bound, so setting it after rows are bound still
     * works. While it is null, taps do nothing.
     */
    var onItemClick: ((SubCategoryProductBillModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemPlnProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(parameterList[position])
    }

    override fun getItemCount(): Int = parameterList.size

    inner class VH(private val itemBinding: ItemPlnProductBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(data: SubCategoryProductBillModel) {
            // Only "BPJS", "PDAM" and "PLN" set an icon. Any other category clears imgProduct,
            // so a recycled row does not keep the icon from its previous item.
            when (data.category) {
                "BPJS" -> {
                    // Loads a local drawable through Glide so the icon fades in, and a later load
                    // into the same view takes over from this one.
                    Glide.with(itemView.context)
                        .load(ContextCompat.getDrawable(itemView.context, R.drawable.ic_bpjs))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(itemBinding.imgProduct)
                }
                "PDAM" -> {
                    Glide.with(itemView.context)
                        .load(ContextCompat.getDrawable(itemView.context, R.drawable.ic_pdam))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(itemBinding.imgProduct)
                }
                "PLN" -> {
                    Glide.with(itemView.context)
                        .load(ContextCompat.getDrawable(itemView.context, R.drawable.ic_pln))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(itemBinding.imgProduct)
                }
                else -> {
                    // Clearing first cancels any Glide load still running for this view. Without
                    // it, that load could finish later and put an old icon back after the null
                    // below.
                    Glide.with(itemView.context).clear(itemBinding.imgProduct)
                    itemBinding.imgProduct.setImageDrawable(null)
                }
            }
            itemBinding.tvTitle.text = data.displayName
            // The listener is replaced on every bind, so a recycled row reports the item it shows
            // now, not the one it showed before.
            itemBinding.root.setOnClickListener {
                onItemClick?.invoke(data)
            }
        }
    }

}
