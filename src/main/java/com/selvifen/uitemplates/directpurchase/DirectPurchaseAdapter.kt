/*
 * Shows each purchase item as a card with a banner, an icon, a name and a tariff. Rows are
 * inflated in onCreateViewHolder and filled in bind. Items come from BaseAdapter's mItems and are
 * cast to Data whatever T is, so the list must hold Data.
 */
package com.selvifen.uitemplates.directpurchase

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.databinding.ItemDirectPurchaseTemplateBinding
import com.selvifen.uitemplates.datamodels.Data

class DirectPurchaseAdapter<T>(val context: Context?): BaseAdapter<T>() {

    inner class ViewHolder(val binding: ItemDirectPurchaseTemplateBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(pos: Int){
            // This cast throws if the item at this position is not Data.
            val item = mItems[pos] as Data
            // Images load only when a context was given, but the text below is always set.
            context?.apply {
                Glide.with(this)
                    .load(item.package_banner_image)
                    .into(binding.ivDirectPurchase)

                Glide.with(this)
                    .load(item.package_highlight_image)
                    .into(binding.ivPurchaseIcon)
            }

            binding.tvPurchaseTitle.text = item.package_name
            binding.tvPurchaseAmount.text = item.tariff_display
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        val view = ItemDirectPurchaseTemplateBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DirectPurchaseAdapter<T>.ViewHolder).bind(position)
    }
}
