/*
 * Fills the earn-points list. onCreateViewHolder inflates a row and gives its root the adapter's
 * mClickListener, and onBindViewHolder writes the title, description and icon of the BannerInfo at
 * that position in mItems.
 */
package com.selvifen.uitemplates.impoin.points

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.BannerInfo
import com.selvifen.uitemplates.databinding.ItemAvailablePointTemplateBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Ways to earn points: icon, title and description of each banner.
 */
class TypesPointAdapter(val mContext: Context) : BaseAdapter<BannerInfo>() {

    /**
     * Keeps the row's binding, so binding a row needs no view lookups.
     */
    inner class ViewHolder(val binding: ItemAvailablePointTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAvailablePointTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * The listener is read when the row is created, so it must be set on the adapter before
         * the first rows are made.
         */
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder.
        val binding = (holder as TypesPointAdapter.ViewHolder).binding
        val item = mItems[position]
        binding.tvAvailablePointTitle.text = item.title
        binding.tvAvailablePointDesc.text = item.description
        AppImageUtils().loadImageResource(mContext, binding.ivAvailablePoint, item.src, null)

    }
}
