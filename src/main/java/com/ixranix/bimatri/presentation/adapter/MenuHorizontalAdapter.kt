/*
 * Shows a horizontal strip of menu entries, each with an icon loaded by Glide from its icon value
 * and its name. A tap on the entry's main layout passes that AutoCompleteResult to onItemClick.
 * Entries are read from menuList at bind time, and the item count follows its current size.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixranix.bimatri.data.remote.entity.AutoCompleteResult
import com.ixranix.bimatri.databinding.ItemMenuHorizontalBinding

class MenuHorizontalAdapter(private val menuList: ArrayList<AutoCompleteResult>) :
    RecyclerView.Adapter<MenuHorizontalAdapter.VH>() {

    var onItemClick: ((AutoCompleteResult) -> Unit)? = null

    inner class VH(private val itemBinding: ItemMenuHorizontalBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(autoCompleteResult: AutoCompleteResult) {

            // Glide ties the load to the view's context. Loading into imgMenu replaces any earlier
            // request on that view, so a recycled row does not receive the previous entry's icon.
            Glide.with(itemView.context)
                .load(autoCompleteResult.icon)
                .into(itemBinding.imgMenu)
            itemBinding.tvMenuName.text = autoCompleteResult.name

            // Only llMainView reacts to taps, and nothing happens when onItemClick has not been
            // set.
            itemBinding.llMainView.setOnClickListener {
                onItemClick?.invoke(autoCompleteResult)

            }


        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemBinding = ItemMenuHorizontalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(itemBinding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(menuList[position])
    }

    override fun getItemCount(): Int {

        return menuList.size
    }
}
