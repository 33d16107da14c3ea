/*
 * Shows a list of strings, one per row in a text view. Tapping a row passes that row's string to
 * onItemClick, if one has been set.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.databinding.ItemOptionBinding

class QuotaListAdapter(private val items: List<String>) :
    RecyclerView.Adapter<QuotaListAdapter.VH>() {

    lateinit var binding: ItemOptionBinding
    /**
     * Optional callback, read when a row is tapped rather than when it is bound. It can therefore
     * be set or replaced after rows are already on screen.
     */
    var onItemClick: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class VH(private val itemBinding: ItemOptionBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(data: String) {
            itemBinding.tvTitle.text = data
            // The listener is set again on every bind, so a recycled row reports the string it
            // currently shows.
            itemBinding.root.setOnClickListener {
                onItemClick?.invoke(data)
            }
        }

    }
}
