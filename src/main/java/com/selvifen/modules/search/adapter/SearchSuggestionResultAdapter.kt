package com.selvifen.modules.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.modules.search.model.SuggestionsCategory
import com.ixranix.bimatri.databinding.RowSearchSuggestionLayoutBinding

/**
 * Rows of the suggested categories: icon, title and description. A tap on a row goes to the item click listener with the row's item.
 */
class SearchSuggestionResultAdapter : BaseAdapter<SuggestionsCategory>() {

    private var mItemClickListener: OnItemClickListener? = null
    private var mUserKeyText = ""

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }

    /**
     * Keeps the text the user typed (lower case), which the rows show in bold.
     */
    fun getUserKeyText(aKeyText: String) {
        mUserKeyText = aKeyText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowSearchSuggestionLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(private val binding: RowSearchSuggestionLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val data = mItems[position]
            binding.tvTitle.text = boldUserKey(data.title, mUserKeyText)
            binding.tvDescription.text = data.description
            AppImageUtils().loadImageResource(binding.root.context, binding.sivImage, data.icon, null)
            binding.root.setOnClickListener { view: View ->
                mItemClickListener?.onItemClick(view, position, data)
            }
        }
    }
}
