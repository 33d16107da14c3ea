/*
 * Shows a fixed list of market banners, loading each imageUrl through Glide. A tap hands the
 * DataMarket for that row to onItemClick.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixranix.bimatri.data.remote.entity.DataMarket
import com.ixranix.bimatri.databinding.ItemBimaMarketBinding

class BimaMarketAdapter(private val list : List<DataMarket>) : RecyclerView.Adapter<BimaMarketAdapter.VH>() {

    lateinit var binding : ItemBimaMarketBinding

    /**
     * Optional, so a row tap does nothing until a caller assigns it.
     */
    var onItemClick : ((DataMarket) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemBimaMarketBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return VH(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(list[position])
    }

    inner class VH(private val itemBinding : ItemBimaMarketBinding) : RecyclerView.ViewHolder(itemBinding.root){
        fun onBind(dataMarket: DataMarket){
            // Uses a cross-fade, so a recycled row blends from its old image to the new one
            // instead of switching abruptly.
            Glide.with(itemView.context).load(dataMarket.imageUrl).transition(DrawableTransitionOptions.withCrossFade()).into(itemBinding.imgBimaMarket)
            itemBinding.root.setOnClickListener {
                onItemClick?.invoke(dataMarket)
            }
        }
    }

}
