package com.selvifen.modules.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.dataclass.NCItem
import com.ixranix.bimatri.databinding.RowSearchContentSuggestionBinding

/**
 * Rows of the suggested content: image, title and category. A tap on a row goes to the item click listener with the row's item.
 */
class SearchContentSuggestionAdapter : BaseAdapter<NCItem>() {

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
        val binding = RowSearchContentSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(private val binding: RowSearchContentSuggestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val data = mItems[position]
            binding.tvTitle.text = boldUserKey(data.title, mUserKeyText)
            binding.tvCategory.text = data.category
            AppImageUtils().loadImageResource(binding.root.context, binding.sivImage, data.image, null)
            binding.root.setOnClickListener { view: View ->
                mItemClickListener?.onItemClick(view, position, data)
            }
        }
    }
}
