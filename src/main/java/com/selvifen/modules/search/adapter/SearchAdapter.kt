/*
 * Inflates RowSearchLayoutBinding rows for a list of SearchResultData items, using the context of
 * the parent the last holder was created in. A single OnItemClickListener can be registered. bind
 * looks up its item by position in the base adapter's list.
 */
package com.selvifen.modules.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.modules.search.model.SearchResultData
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.databinding.RowSearchLayoutBinding

class SearchAdapter : BaseAdapter<SearchResultData>() {

    var context: Context? = null
    private var mItemClickListener: OnItemClickListener? = null

    /**
     * Only one listener is held, and each call replaces the one set before.
     */
    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Overwritten every time a holder is created, so it always holds the latest parent's
        // context.
        context = parent.context
        val binding = RowSearchLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(private val binding: RowSearchLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val data = mItems[position] as SearchResultData

        }
    }
}
