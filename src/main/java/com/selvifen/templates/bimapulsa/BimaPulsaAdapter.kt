/*
 * Inflates one pulsa card per BannerInfo and attaches the adapter's click listener when each card
 * is created. Binding sets the title and loads the banner while a running shimmer covers it.
 */
package com.selvifen.templates.bimapulsa

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.BannerInfo
import com.selvifen.uitemplates.databinding.ItemBimaPulsaBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Pulsa offer cards of a banner module: banner image (shimmer until loaded) and title.
 */
class BimaPulsaAdapter(val mContext: Context, val mModuleId: Int) : BaseAdapter<BannerInfo>() {

    inner class ViewHolder(val binding: ItemBimaPulsaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBimaPulsaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * The listener is read here, once per holder, so it has to be set before the list creates
         * cards.
         */
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BimaPulsaAdapter.ViewHolder).binding
        val item = mItems[position]
        binding.tvPulsaOfferTitle.text = item.title
        // The shimmer is reset on each bind, since a recycled card may carry a shimmer that its
        // previous image hid.
        binding.shimmerView.visibility = View.VISIBLE
        binding.shimmerView.startShimmer()
        AppImageUtils().loadImageResource(mContext, binding.ivPulsaBanner, item.src, object : ImageLoadCallback() {
            // Once the image loads, the shimmer stops and disappears.
            override fun onSuccess() {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.visibility = View.GONE
            }
        })
    }
}
