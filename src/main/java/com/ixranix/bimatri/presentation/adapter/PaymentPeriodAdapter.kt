/*
 * Lists a fixed set of payment periods by display name and reports a tapped row through
 * onItemClick. The list is given at construction and never changes. The callback is read only when
 * a row is tapped, so it can be set after the adapter is attached.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.PaymentPeriod
import com.ixranix.bimatri.databinding.ItemOptionBinding

class PaymentPeriodAdapter(private val parameterList: List<PaymentPeriod>) :
    RecyclerView.Adapter<PaymentPeriodAdapter.VH>() {

    lateinit var binding: ItemOptionBinding

    var onItemClick: ((selectedItem: PaymentPeriod) -> Unit?)? = null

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

    inner class VH(private val itemBinding: ItemOptionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(data: PaymentPeriod) {
            itemBinding.tvTitle.text = data.displayName

            // A tap while onItemClick is null does nothing.
            itemBinding.root.setOnClickListener { onItemClick?.invoke(data) }
        }

    }
}
