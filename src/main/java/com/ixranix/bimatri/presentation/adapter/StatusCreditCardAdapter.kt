/*
 * Shows a list of integer codes as tappable rows whose label depends only on whether the code is
 * zero, and reports the tapped code to onItemClick. Rows are inflated in onCreateViewHolder and
 * filled through onBindViewHolder and VH.onBind.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemOptionBinding

class StatusCreditCardAdapter(private val areaList : List<Int>) :
    RecyclerView.Adapter<StatusCreditCardAdapter.VH>() {
    ///
    /// VARIABLES
    ///
    lateinit var binding : ItemOptionBinding
    var onItemClick: ((Int) -> Unit?)? = null

    ///
    /// SETUP ADAPTER
    ///
    inner class VH(private val itemBinding: ItemOptionBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(data: Int) {
            // A value of 0 shows R.string.do_not_have, and every other value, negatives included,
            // shows R.string.have. The click still passes the original number.
            itemBinding.tvTitle.text = when(data) {
                0 -> itemView.context.getString(R.string.do_not_have)
                else -> itemView.context.getString(R.string.have)
            }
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
        holder.onBind(areaList[position])
    }

    override fun getItemCount(): Int = areaList.size
}
