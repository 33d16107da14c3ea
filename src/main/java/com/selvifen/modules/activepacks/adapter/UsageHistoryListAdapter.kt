/*
 * Turns History entries into RecyclerView rows: each row gets its own view binding, and bind fills
 * it from the base adapter's item list by position. The row shows desc in the title view and title
 * in the date view, hides the description view, and picks an icon from the entry's type.
 */
package com.selvifen.modules.activepacks.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.modules.activepacks.model.History
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowUsageHistoryListBinding

class UsageHistoryListAdapter(val context: Context?) :
    BaseAdapter<History>() {

    /**
     * Inflated without attaching to parent, since RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = RowUsageHistoryListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)

    }

    // Binds the history entry at the given position to its row
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as ViewHolder).bind(i)
    }

    inner class ViewHolder(val binding: RowUsageHistoryListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pos: Int) {
            val history = mItems[pos]
            binding.tvTitle.text = history.desc
            binding.tvDate.text = history.title
            binding.tvDesc.visibility = View.GONE
            // Set first so a recycled row never keeps an earlier row's icon; unmatched types keep
            // the globe.
            binding.ivIcon.setImageResource(R.drawable.ic_gray_globe)
            // Matches are exact and case-sensitive: "call" and "voice" share one icon, while "SMS"
            // would show the globe.
            if (history.type == "sms") {
                binding.ivIcon.setImageResource(R.drawable.ic_comment_text)
                binding.tvDesc.visibility = View.GONE
            } else if (history.type == "data") {
                binding.ivIcon.setImageResource(R.drawable.ic_gray_globe)
            } else if (history.type == "call" || history.type == "voice") {
                binding.ivIcon.setImageResource(R.drawable.ic_call_outcoming)
            }
        }
    }
}
