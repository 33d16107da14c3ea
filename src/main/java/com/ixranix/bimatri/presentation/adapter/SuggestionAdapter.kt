/*
 * Shows popular-search products as rows of a square image and a name, filled by setData and
 * reporting taps through onItemClick. Each row loads the product's square image with Glide behind
 * a placeholder. A tap builds a LastSeenEntity from that same product, so the caller receives that
 * record instead of the search item.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.local.entity.LastSeenEntity
import com.ixranix.bimatri.data.remote.entity.PencarianPopuler
import com.ixranix.bimatri.databinding.ItemSuggestionBinding
import androidx.recyclerview.widget.RecyclerView

class SuggestionAdapter : RecyclerView.Adapter<SuggestionAdapter.VH>() {
    /**
     * Reassigned on every onCreateViewHolder, so it holds only the most recently inflated row;
     * each holder keeps its own binding.
     */
    lateinit var binding: ItemSuggestionBinding
    private var pencarianPopuler: List<PencarianPopuler> = listOf()
    var onItemClick: ((LastSeenEntity) -> Unit)? = null

    /**
     * Replaces the list reference and redraws every row, since no per-item change is worked out.
     */
    fun setData(data: List<PencarianPopuler>) {
        pencarianPopuler = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemSuggestionBinding.inflate(LayoutInflater.from(parent.context))
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(pencarianPopuler[position])
    }

    override fun getItemCount(): Int {
        return pencarianPopuler.size
    }

    inner class VH(private val itemBinding: ItemSuggestionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(pencarianPopuler: PencarianPopuler) {
            Glide
                .with(itemView.context)
                .load(pencarianPopuler.metadata.IMG_PRODUCT_SQUARE)
                .apply(
                    RequestOptions.placeholderOf(R.drawable.img_placeholder_square)
                )
                .into(itemBinding.imgPSuggested)

            itemBinding.tvPName.text = pencarianPopuler.productName
            // Set again on each bind, so a recycled row reports the product it now shows and not
            // the one it was created for.
            itemBinding.root.setOnClickListener {
                val lastSeenData =
                    LastSeenEntity(1, pencarianPopuler.productId, pencarianPopuler.productName, pencarianPopuler.metadata.IMG_PRODUCT_SQUARE)
                onItemClick?.invoke(lastSeenData)
            }
        }

    }
}
