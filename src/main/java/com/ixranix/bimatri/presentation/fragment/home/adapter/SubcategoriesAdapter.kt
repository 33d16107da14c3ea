/*
 * Shows subcategory Detail items as rows with a banner image and a title. setData replaces the
 * whole list and redraws it. A tap passes the row's bound Detail to the optional onClick lambda,
 * and nothing happens if onClick is null.
 */
package com.ixranix.bimatri.presentation.fragment.home.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.Detail
import com.ixranix.bimatri.databinding.ItemProductGroupBinding

class SubcategoriesAdapter : RecyclerView.Adapter<SubcategoriesAdapter.VH>() {
    private lateinit var binding: ItemProductGroupBinding
    var onClick: ((Detail) -> Unit)? = null
    private var items = listOf<Detail>()
    fun setData(items: List<Detail>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // The binding field is overwritten on each inflate, so it refers only to the most recently
        // created row.
        binding = ItemProductGroupBinding.inflate(LayoutInflater.from(parent.context))
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class VH(private val itemBinding: ItemProductGroupBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        private lateinit var itemGroup: Detail

        /**
         * The listener is attached once per holder. It reads itemGroup at click time, so it
         * reports whichever item was bound last.
         */
        init {
            itemView.setOnClickListener {
                onClick?.invoke(itemGroup)
            }
        }

        fun onBind(itemGroup: Detail) {
            this.itemGroup = itemGroup

            val group_cat_banner = itemGroup.metadata?.GROUP_BANNER
            // When there is no banner URL, no load is started. The request sets a placeholder but
            // no error drawable.
            group_cat_banner?.let {
                Glide.with(itemView.context)
                    .load(Uri.parse(group_cat_banner))
                    .placeholder(R.drawable.img_placeholder_square)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(itemBinding.imgProduct)
            }
            itemBinding.tvGroupName.text = itemGroup.title
        }
    }
}
