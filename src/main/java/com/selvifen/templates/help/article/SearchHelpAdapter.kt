/*
 * Adapter for the help-question list: each row shows the packageName of the CommercialPackage at
 * its position, and every row shares mClickListener.
 */
package com.selvifen.templates.help.article

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.databinding.SearchHelpAdapterItemViewBinding

class SearchHelpAdapter(context: Context) : BaseAdapter<CommercialPackage>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SearchHelpAdapterItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The listener is attached once per created row, not per bind, so it must be set on the
        // adapter before rows are created; HelpArticleTemplate sets it before assigning the
        // adapter.
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only creates this ViewHolder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(val mBinding: SearchHelpAdapterItemViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int) {
            val item = mItems[position]
            mBinding.tvQuestion.text = item.packageName
        }
    }
}
