/*
 * Shows a list of Data items in ItemRowGridRectTemplateBinding rows, each showing its banner image
 * loaded by Glide and its offertype as text.
 */
package com.selvifen.templates.podcast.triviaquiz

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.databinding.ItemRowGridRectTemplateBinding
import com.selvifen.uitemplates.datamodels.Data

class CircleRadioButtonAdapter<T> (
    val context: Context?,
    ) : BaseAdapter<T>() {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = ItemRowGridRectTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as CircleRadioButtonAdapter<T>.ViewHolder).bind(i)
    }

    inner class ViewHolder(val binding: ItemRowGridRectTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pos: Int) {
            val item = mItems[pos] as Data

            // With a null context the image is not loaded, but the text is still set.
            if (context != null) {
                Glide.with(context).load(item.package_banner_image).into(binding.ivIcon)
            }
            binding.tvSelectNumberTxt.text = item.offertype
        }
    }
}
