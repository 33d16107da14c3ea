/*
 * Binds each BannerInfo item to a card, showing the banner's description in the date text view and
 * loading the image from the banner's src. Items of other types return before any view is set. All
 * cards share mClickListener, which is set once when the card is created.
 */
package com.selvifen.templates.myim3world.latestupdate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.BannerInfo
import com.ixranix.bimatri.databinding.ItemLatestUpdateCardsBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Latest-update cards of banners: image (shimmer until loaded), title and description.
 */
class LatestUpdateAdapter<T>(val mContext: Context) : BaseAdapter<T>() {

    inner class ViewHolder(val binding: ItemLatestUpdateCardsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLatestUpdateCardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as LatestUpdateAdapter<*>.ViewHolder).binding
        val item = mItems[position]
        // T is unbounded, so each item is cast to BannerInfo.
        val banner = item as? BannerInfo ?: return
        binding.tvLatestUpdate.text = banner.title
        binding.tvLatestUpdateDate.text = banner.description
        // A recycled card may have had its shimmer hidden, so the shimmer is shown and restarted
        // on each bind; only onSuccess is overridden, so it stays visible unless the load reports
        // success.
        binding.ivShimmer.visibility = View.VISIBLE
        binding.ivShimmer.startShimmer()
        AppImageUtils().loadImageResource(mContext, binding.ivLatestUpate, banner.src, object : ImageLoadCallback() {
            override fun onSuccess() {
                binding.ivShimmer.stopShimmer()
                binding.ivShimmer.visibility = View.GONE
            }
        })

    }
}
