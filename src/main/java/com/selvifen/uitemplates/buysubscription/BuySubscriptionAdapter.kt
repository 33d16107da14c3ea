/*
 * Displays Data items as grid rows, each with a banner image loaded through Glide and an
 * offer-type label; onCreateViewHolder inflates each row and ViewHolder.bind fills it for the
 * bound position.
 */
package com.selvifen.uitemplates.buysubscription

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.databinding.ItemRowGridRectTemplateBinding
import com.selvifen.uitemplates.datamodels.Data

class BuySubscriptionAdapter<T>(val context: Context?) : BaseAdapter<T>() {

    inner class ViewHolder(val binding: ItemRowGridRectTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The item is cast to Data whatever T is, so the inherited list must hold Data
            // objects.
            val data = mItems[position] as Data

            // With a null context no image request is made, but the label is still set.
            if (context != null) {
                Glide.with(context).load(data.package_banner_image).into(binding.ivIcon)
            }
            binding.tvSelectNumberTxt.text = data.offertype
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRowGridRectTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BuySubscriptionAdapter<T>.ViewHolder).bind(position)
    }

}
