/*
 * Lists vehicle options, showing one field of each according to the type string, and reports a
 * tapped item through onItemClick. The list is fixed at construction and never replaced.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.VehicleDetail
import com.ixranix.bimatri.databinding.ItemOptionBinding

class VehicleParameterAdapter(
    private val parameterList: List<VehicleDetail>,
    private val type: String
) : RecyclerView.Adapter<VehicleParameterAdapter.VH>() {
    /**
     * Holds only the most recently inflated binding; each VH keeps its own.
     */
    lateinit var binding: ItemOptionBinding
    var onItemClick: ((VehicleDetail) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(parameterList[position])
    }

    override fun getItemCount(): Int {
        return parameterList.size
    }

    inner class VH constructor(
        private  val itemBinding: ItemOptionBinding
        ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(data: VehicleDetail) {
            // "type" shows the brand, "year" the make year and "brand" the model; any other value
            // leaves the title unset.
            when(type) {
                "type" -> itemBinding.tvTitle.text = data.brand
                "year" -> itemBinding.tvTitle.text = data.makeYear.toString()
                "brand" -> itemBinding.tvTitle.text = data.model
            }
            itemBinding.root.setOnClickListener {
                // Taps do nothing while onItemClick is null.
                onItemClick?.invoke(data)
            }
        }

    }
}
