/*
 * Inflates one best-offer card per BannerInfo and attaches the adapter's click listener when the
 * card is created. Each bind sets the title and loads the banner image while a shimmer covers it.
 */
package com.selvifen.templates.bestoffers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.BannerInfo
import com.selvifen.uitemplates.databinding.ItemBestOfferTemplateBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Best-offer cards: banner image (shimmer until loaded) and title.
 */
class BestOfferAdapter(val mContext: Context) : BaseAdapter<BannerInfo>() {

    inner class ViewHolder(val binding: ItemBestOfferTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBestOfferTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * The listener is read once per holder, so it must be set before cards are created.
         */
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BestOfferAdapter.ViewHolder).binding
        val item = mItems[position]
        binding.tvBestOfferTitle.text = item.title
        // The shimmer is shown and restarted on every bind, because a recycled card may have
        // hidden it after an earlier load.
        binding.shimmerView.visibility = View.VISIBLE
        binding.shimmerView.startShimmer()
        AppImageUtils().loadImageResource(mContext, binding.ivBestOffer, item.src, object : ImageLoadCallback() {
            // A successful load stops and hides the shimmer.
            override fun onSuccess() {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.visibility = View.GONE
            }
        })
    }
}
