/*
 * Shows live channel tiles from nullable NCItem items. Each tile is inflated with mClickListener
 * on its root. Each bind restarts the shimmer before loading the item's image, and the shimmer is
 * hidden once that image loads.
 */
package com.selvifen.uitemplates.mytv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.NCItem
import com.selvifen.uitemplates.databinding.MyTvLiveTvItemViewBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Live TV channel tiles: the channel image, shimmer until loaded.
 */
class MyTVLiveTVAdapter(val mContext: Context) : BaseAdapter<NCItem?>() {

    inner class ViewHolder(val binding: MyTvLiveTvItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MyTvLiveTvItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MyTVLiveTVAdapter.ViewHolder).binding
        val item = mItems[position]
        // This runs before the null check, so a null entry still shows the shimmer as a
        // placeholder.
        binding.sflBanner.visibility = View.VISIBLE
        binding.sflBanner.startShimmer()
        if (item == null) {
            // Clearing the image keeps a recycled tile from showing the previous channel behind
            // the shimmer.
            binding.ivShort.setImageDrawable(null)
            return
        }
        // Only onSuccess is overridden, so a failed load leaves the shimmer running.
        AppImageUtils().loadImageResource(mContext, binding.ivShort, item.image, object : ImageLoadCallback() {
            override fun onSuccess() {
                binding.sflBanner.stopShimmer()
                binding.sflBanner.visibility = View.GONE
            }
        })
    }
}
