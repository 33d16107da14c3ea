/*
 * Lists help entries: onCreateViewHolder inflates ItemHelpTemplateBinding, and onBindViewHolder
 * hands the position to ViewHolder.bind, which reads mItems as Data, loads its banner with Glide
 * and sets its name.
 */
package com.selvifen.templates.help

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.databinding.ItemHelpTemplateBinding
import com.selvifen.uitemplates.datamodels.Data

class HelpAdapter<T>(val context: Context?) : BaseAdapter<T>() {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = ItemHelpTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * This cast holds because onCreateViewHolder only creates this ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as HelpAdapter<T>.ViewHolder).bind(i)
    }

    inner class ViewHolder(val binding: ItemHelpTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(i: Int) {
            // Items must be Data whatever T is, or this cast throws.
            val item = mItems[i] as Data
            item.apply {
                // A null context skips only the image, and the name is still set.
                context?.let {
                    Glide.with(it).load(package_banner_image).into(binding.ivHelp)
                }

                binding.tvHelpTrack.text = package_name
            }
        }
    }
}
