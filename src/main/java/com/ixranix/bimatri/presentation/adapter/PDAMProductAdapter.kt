/*
 * Lists PDAMProductDetail options as single-line rows. Each row shows either the area or the
 * cluster, depending on the area flag fixed at construction. Tapping a row hands its item to
 * onItemClick, if one is set.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.PDAMProductDetail
import com.ixranix.bimatri.databinding.ItemOptionBinding

class PDAMProductAdapter(private val parameterList: List<PDAMProductDetail>, private val area: Boolean) :
    RecyclerView.Adapter<PDAMProductAdapter.VH>() {

    /**
     * Holds only the binding inflated most recently; each holder keeps its own binding for
     * drawing.
     */
    lateinit var binding: ItemOptionBinding

    /**
     * The callback is read at tap time, so it can be assigned after the adapter is created; while
     * it is null, taps do nothing.
     */
    var onItemClick: ((PDAMProductDetail) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) = holder.onBind(parameterList[position])

    override fun getItemCount() = parameterList.size

    inner class VH(private val itemBinding: ItemOptionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(data: PDAMProductDetail) {
            val title = if(area) data.area else data.cluster
            itemBinding.apply {
                tvTitle.text = title
            }
            // The listener is re-set on every bind so that a recycled row reports the item it
            // shows now, not an earlier one.
            itemBinding.root.setOnClickListener { onItemClick?.invoke(data) }
        }
    }
}
