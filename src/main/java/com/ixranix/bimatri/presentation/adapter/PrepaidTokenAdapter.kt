/*
 * Shows a fixed list of prepaid token options, one row per token, with each row titled by its
 * tokenAmount formatted through toIDR. onCreateViewHolder inflates a row, onBindViewHolder passes
 * the token at that position to VH.onBind, and a tap on a row sends that token to onItemClick if a
 * handler is set.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.PrepaidToken
import com.ixranix.bimatri.databinding.ItemOptionBinding
import com.ixranix.bimatri.external.extension.toIDR

class PrepaidTokenAdapter(private val parameterList: List<PrepaidToken>): RecyclerView.Adapter<PrepaidTokenAdapter.VH>() {

    lateinit var binding: ItemOptionBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    /**
     * The handler is read when a tap happens, not when the row is bound, so a handler assigned
     * after binding still gets taps.
     */
    var onItemClick: ((PrepaidToken) -> Unit)? = null

    inner class VH(private val itemBinding: ItemOptionBinding): RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(data: PrepaidToken){
            itemBinding.apply {
                // A null tokenAmount skips toIDR and sets the title text to null.
                tvTitle.text = data.tokenAmount?.toIDR()
            }

            itemView.setOnClickListener { onItemClick?.invoke(data) }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(parameterList[position])
    }

    override fun getItemCount(): Int {
        return parameterList.size
    }
}
