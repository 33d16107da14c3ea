/*
 * Lists string options as tappable rows and formats each label according to isTenor: amounts get
 * an "Rp " prefix, and tenors go through the tenor_month string resource. Rows are inflated in
 * onCreateViewHolder and filled by VH.onBind through onBindViewHolder. A click returns the raw,
 * unformatted string to onItemClick.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemOptionBinding

class SelectLoanAdapter(private val listData : List<String>,
val isTenor : Boolean) : RecyclerView.Adapter<SelectLoanAdapter.VH>() {
    ///
    /// VARIABLES
    ///
    lateinit var binding : ItemOptionBinding
    var onItemClick: ((String) -> Unit?)? = null

    ///
    /// SETUP ADAPTER
    ///
    inner class VH(private val itemBinding: ItemOptionBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(data: String) {
            // For data "12", isTenor false shows "Rp 12", while isTenor true passes "12" as the
            // format argument of R.string.tenor_month.
            itemBinding.tvTitle.text = when {
                isTenor.not() -> {
                    "Rp ${data}"
                }
                else -> {
                    itemView.context.getString(R.string.tenor_month, data)
                }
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
        holder.onBind(listData[position])
    }

    override fun getItemCount(): Int = listData.size
}
