/*
 * Shows a list of integers as tappable rows: onCreateViewHolder inflates an ItemOptionBinding for
 * each row, and onBindViewHolder passes the value at that position to VH.onBind. VH.onBind writes
 * the value as text and sets a click that sends the same value to onItemClick.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.databinding.ItemOptionBinding

class SelectDateAdapter(private val listData : List<Int>) : RecyclerView.Adapter<SelectDateAdapter.VH>() {
    ///
    /// VARIABLES
    ///
    lateinit var binding : ItemOptionBinding
    /**
     * The listener reads this field when a click happens, so a callback assigned after binding
     * still applies; while it is null, clicks do nothing.
     */
    var onItemClick: ((Int) -> Unit?)? = null

    ///
    /// SETUP ADAPTER
    ///
    inner class VH(private val itemBinding: ItemOptionBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(data: Int) {
            itemBinding.tvTitle.text = data.toString()
            itemBinding.root.setOnClickListener {
                onItemClick?.invoke(data)
            }
        }
    }

    ///
    /// BUILTIN CALLBACK
    ///
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(listData[position])
    }

    override fun getItemCount(): Int = listData.size
}
