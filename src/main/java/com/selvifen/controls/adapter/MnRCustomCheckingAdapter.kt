/*
 * Shows a list of drawable resource ids as icon rows, each with a connector view after it except
 * on the last row. Rows come from mItems in BaseAdapter, and onBindViewHolder runs the base
 * class's binding before the holder's bind.
 */
package com.selvifen.controls.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.ControlMnrProgressListItemBinding

class MnRCustomCheckingAdapter : BaseAdapter<Int>() {

    var mContext: Context? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Reassigned on every onCreateViewHolder call, and it stays null until the first row is
        // created.
        mContext = parent.context
        val binding = ControlMnrProgressListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as ViewHolder).bind(position)
    }

    /**
     * ViewHolder for rendering row of data.
     * @property binding Reference to ControlMnrProgressListItemBinding
     */
    inner class ViewHolder(val binding: ControlMnrProgressListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Bind object data to required view.
         * @param position Integer
         */
        fun bind(position: Int) {
            val icon = mItems[position]
            // With three items, positions 0 and 1 show endView and position 2 hides it. Both
            // branches set visibility because a recycled holder keeps its earlier state.
            if (position == mItems.size-1) {
                binding.endView.visibility = View.GONE
            } else {
                binding.endView.visibility = View.VISIBLE
            }
            // The item is used directly as a drawable resource id.
            binding.ivImage.setImageResource(icon)
        }
    }
}
