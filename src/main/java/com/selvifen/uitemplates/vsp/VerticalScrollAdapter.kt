/*
 * Fills the vertical scroll pages from NCItem items. Each page is inflated with mClickListener on
 * its root and sized to fill its parent. Each bind writes the title and partner and loads both the
 * background image and the logo.
 */
package com.selvifen.uitemplates.vsp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.NCItem
import com.selvifen.uitemplates.databinding.RowVerticalPageLayoutBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Pages of the vertical scroll page: background image, icon, title and partner of each item.
 */
class VerticalScrollAdapter(val mContext: Context) : BaseAdapter<NCItem>() {

    inner class ViewHolder(val binding: RowVerticalPageLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowVerticalPageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Read at creation, so mClickListener must be set before pages are made.
         */
        binding.root.setOnClickListener(mClickListener)
        // ViewPager2 pages must fill the pager.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as VerticalScrollAdapter.ViewHolder).binding
        val item = mItems[position]
        binding.tvTittle.text = item.title
        binding.tvDesc.text = item.partner
        // Both loads pass no callback, so nothing on the page reacts when an image arrives or
        // fails.
        AppImageUtils().loadImageResource(mContext, binding.ivBg, item.image, null)
        AppImageUtils().loadImageResource(mContext, binding.ivFirst, item.logo, null)

    }
}
