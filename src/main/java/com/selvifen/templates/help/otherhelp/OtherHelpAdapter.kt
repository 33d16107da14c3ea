/*
 * Binds banner items to other-help tiles. The shared click listener is set once when a tile is
 * created. Each bind resets the tile's shimmer and loads the banner src into the image, and the
 * load's success callback stops and hides that shimmer.
 */
package com.selvifen.templates.help.otherhelp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.BannerInfo
import com.selvifen.uitemplates.databinding.ItemOtherHelpTemplateBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Other-help tiles of banners: the banner image, shimmer until loaded.
 */
class OtherHelpAdapter<T>(val mContext: Context) : BaseAdapter<T>() {

    inner class ViewHolder(val binding: ItemOtherHelpTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemOtherHelpTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as OtherHelpAdapter<*>.ViewHolder).binding
        val item = mItems[position]
        // The adapter is generic, so the as? cast turns any item that is not a BannerInfo into a
        // null url instead of throwing.
        val url = (item as? BannerInfo)?.src
        // The shimmer is shown and restarted on each bind because a recycled tile may still have
        // it hidden from an earlier load.
        binding.shimmerViewIcon.visibility = View.VISIBLE
        binding.shimmerViewIcon.startShimmer()
        AppImageUtils().loadImageResource(mContext, binding.ivImage, url, object : ImageLoadCallback() {
            override fun onSuccess() {
                binding.shimmerViewIcon.stopShimmer()
                binding.shimmerViewIcon.visibility = View.GONE
            }
        })
    }
}
