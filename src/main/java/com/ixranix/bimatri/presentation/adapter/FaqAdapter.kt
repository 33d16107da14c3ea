/*
 * Shows each entry of a MetaDataFrontLiner as an image row loaded by Glide from the entry's url,
 * and passes a tapped image's url to the imgClicked callback set by the owner.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixranix.bimatri.data.remote.entity.MetaDataFrontLiner
import com.ixranix.bimatri.data.remote.entity.MetaDataFrontLinerItem
import com.ixranix.bimatri.databinding.ItemFaqBinding

class FaqAdapter(
    val metadata: MetaDataFrontLiner
) : RecyclerView.Adapter<FaqAdapter.VH>() {

     /**
      * Set by the owner to receive a tapped image's url; while it is null, taps do nothing.
      */
     var imgClicked: ((String) -> Unit)? = null


    inner class VH(val itemBinding: ItemFaqBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(metaDataFrontLinerItem: MetaDataFrontLinerItem){

            Glide.with(itemView.context).load(metaDataFrontLinerItem.url).into(itemBinding.imgFaq)

            itemBinding.imgFaq.setOnClickListener {
                // Entries without a url still bind, but their taps are ignored, so the callback
                // only gets a non-null string.
                metaDataFrontLinerItem.url?.let {
                    imgClicked?.invoke(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemFaqBinding.inflate(layoutInflater,parent,false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Each element is cast to MetaDataFrontLinerItem; both indexing and size come from
        // metadata, which is fixed at construction.
        holder.onBind(metadata[position] as MetaDataFrontLinerItem)
    }

    override fun getItemCount(): Int {
        return metadata.size
    }
}
