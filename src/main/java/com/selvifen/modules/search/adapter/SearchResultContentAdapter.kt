/*
 * Binds nullable ContentPack items into the content suggestion row layout, with no bolding of a
 * typed key. The click listener is a public property that is read only when a row is tapped, so it
 * can be set or replaced at any time.
 */
package com.selvifen.modules.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.search.model.ContentPack
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.databinding.RowSearchContentSuggestionBinding

/**
 * Rows of the content results of one category: image, title and category. A tap on a row goes to
 * onItemClickListener with the row's item.
 */
class SearchResultContentAdapter : BaseAdapter<ContentPack?>() {

    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowSearchContentSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(private val binding: RowSearchContentSuggestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val data = mItems[position]
            // A null item still gets a row: title and category become empty texts and the image
            // loader receives a null source.
            binding.tvTitle.text = data?.title ?: ""
            binding.tvCategory.text = data?.category ?: ""
            AppImageUtils().loadImageResource(binding.root.context, binding.sivImage, data?.image, null)
            // The listener receives the item as it was bound, which may be null, together with the
            // position of this bind.
            binding.root.setOnClickListener { view: View ->
                onItemClickListener?.onItemClick(view, position, data)
            }
        }
    }
}
