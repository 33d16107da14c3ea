/*
 * Shows each AreaModel as a one-line option with its name and reports a tap on a row to
 * onItemClick with that row's AreaModel. The list is fixed when the adapter is constructed, and
 * the adapter has no method to replace it.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixranix.bimatri.data.remote.entity.AreaModel
import com.ixranix.bimatri.databinding.ItemOptionBinding

class AreaAdapter(
    private val areaList: List<AreaModel>,
) : RecyclerView.Adapter<AreaAdapter.VH>() {

    lateinit var binding: ItemOptionBinding
    var onItemClick: ((AreaModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = areaList[position]
        holder.onBind(data)
    }

    override fun getItemCount(): Int {
        return areaList.size
    }

    inner class VH(private val itemBinding: ItemOptionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(data: AreaModel) {
            itemBinding.tvTitle.text = data.name
            // The callback is looked up at tap time, so it can be set after rows are bound. If it
            // is null, the tap is ignored.
            itemBinding.root.setOnClickListener { onItemClick?.invoke(data) }
        }

    }

}
