/*
 * Inflates one ItemIncompleteListenTemplateBinding row per item for a RecyclerView, and on binding
 * reads the item at the row's position from the list held by BaseAdapter as a Data.
 */
package com.selvifen.templates.podcast.incompletelisten

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.databinding.ItemIncompleteListenTemplateBinding
import com.selvifen.uitemplates.datamodels.Data

class InCompleteListenAdapter<T>(val context: Context?) : BaseAdapter<T>() {

    /**
     * The row is inflated against parent without being attached, so its layout params come from
     * parent while RecyclerView attaches it later.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemIncompleteListenTemplateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns this inner ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InCompleteListenAdapter<T>.ViewHolder).bind(position)
    }

    inner class ViewHolder(val binding: ItemIncompleteListenTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {

            // Every item at a bound position must be a Data, since any other type makes this cast
            // throw.
            val item: Data = mItems[position] as Data

        }

    }

}
