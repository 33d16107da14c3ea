/*
 * Lists ParameterModel options as rows showing each option's description. Tapping a row passes
 * that option to onItemClick, if one is set.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.ParameterModel
import com.ixranix.bimatri.databinding.ItemOptionBinding

class ParameterAdapter(private val parameterList: List<ParameterModel>) :
    RecyclerView.Adapter<ParameterAdapter.VH>() {

    /**
     * Only the latest inflated binding is kept here; each VH draws with its own.
     */
    lateinit var binding: ItemOptionBinding

    /**
     * Looked up when a row is tapped, so it can be assigned after construction; while it is null,
     * taps are ignored.
     */
    var onItemClick: ((ParameterModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) =
        holder.onBind(parameterList[position])

    override fun getItemCount() = parameterList.size

    inner class VH(private val itemBinding: ItemOptionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(data: ParameterModel) {
            itemBinding.apply {
                tvTitle.text = data.description
            }
            // Re-set on every bind so that recycled rows report the option they currently display.
            itemBinding.root.setOnClickListener { onItemClick?.invoke(data) }
        }
    }

}
