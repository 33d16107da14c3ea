/*
 * Binds NCItem podcast episodes to cards, using the item title as the episode name, partner as the
 * subtitle and item.image as the cover. The shared click listener is set once for each created
 * card. Each bind restarts the shimmer, and the cover load's success callback stops and hides it.
 */
package com.selvifen.templates.hyperpersonalization.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.NCItem
import com.ixranix.bimatri.databinding.HpPodcastAdapterItemViewBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Time-based podcast row: episode cover (shimmer until loaded), title and partner.
 */
class HPPodcastAdapter(val mContext: Context) : BaseAdapter<NCItem>() {

    inner class ViewHolder(val binding: HpPodcastAdapterItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HpPodcastAdapterItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as HPPodcastAdapter.ViewHolder).binding
        val item = mItems[position]
        binding.tvEpisode.text = item.title
        binding.tvSub.text = item.partner
        // The shimmer must be shown again here, since a recycled card may carry it hidden from a
        // previous item's successful load.
        binding.shimmerViewIcon.visibility = View.VISIBLE
        binding.shimmerViewIcon.startShimmer()
        // The callback captures this card's binding, so only the shimmer of the card whose load
        // succeeds goes away.
        AppImageUtils().loadImageResource(mContext, binding.ivEpisode, item.image, object : ImageLoadCallback() {
            override fun onSuccess() {
                binding.shimmerViewIcon.stopShimmer()
                binding.shimmerViewIcon.visibility = View.GONE
            }
        })

    }
}
