/*
 * Shows channel logos from SubCategoryData items. onCreateViewHolder inflates each tile with
 * mClickListener on its root. onBindViewHolder restarts the shimmer and loads item.logo with a
 * callback that stops and hides the shimmer on success.
 */
package com.selvifen.uitemplates.mytv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.SubCategoryData
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.databinding.MyTvChannelItemViewBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Channel tiles: the channel logo, shimmer until loaded.
 */
class MyTVChannelAdapter(val mContext: Context) : BaseAdapter<SubCategoryData>() {
    /**
     * Held apart from mClickListener; the tiles are given mClickListener in onCreateViewHolder,
     * not this listener.
     */
    var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(aListener: OnItemClickListener) {
        mItemClickListener = aListener
    }

    inner class ViewHolder(val binding: MyTvChannelItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MyTvChannelItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Read once per tile at creation, so mClickListener must be set before tiles are made.
         */
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MyTVChannelAdapter.ViewHolder).binding
        val item = mItems[position]
        // Made visible and restarted on each bind, so a recycled tile shows the shimmer until its
        // new logo loads.
        binding.sflBanner.visibility = View.VISIBLE
        binding.sflBanner.startShimmer()
        AppImageUtils().loadImageResource(mContext, binding.ivShort, item.logo, object : ImageLoadCallback() {
            override fun onSuccess() {
                binding.sflBanner.stopShimmer()
                binding.sflBanner.visibility = View.GONE
            }
        })
    }
}
