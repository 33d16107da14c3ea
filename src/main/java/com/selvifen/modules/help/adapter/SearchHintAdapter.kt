/*
 * Lists search-hint strings from mItems, each row with a delete icon. A tap on the whole row goes
 * to BaseAdapter's mClickListener. A tap on the delete icon goes to mItemClickListerner with
 * position -1 and the hint text, so the receiver identifies the hint by its text, not by an index.
 */
package com.selvifen.modules.help.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.databinding.SearchHintAdapterItemViewBinding

class SearchHintAdapter(context: Context) : BaseAdapter<String>() {
    /**
     * Stays null until a caller sets it, and delete taps are ignored while it is null.
     */
    var mItemClickListerner: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = SearchHintAdapterItemViewBinding.inflate(layoutInflater, parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        viewHolder.bind(position)
    }

    inner class ViewHolder(val mBinding: SearchHintAdapterItemViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(aPos: Int) {
            val steps = mItems[aPos]
            mBinding.tvHint.text = steps
            // The listener is replaced on every bind, so a recycled row reports the hint it shows
            // now.
            mBinding.ivDeleteHint.setOnClickListener {
                mItemClickListerner?.onItemClick(it, -1, steps)
            }
        }

    }
}
