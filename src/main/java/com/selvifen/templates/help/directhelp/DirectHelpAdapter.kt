/*
 * Binds a list of BannerInfo or Category items to direct-help cards. The shared click listener is
 * attached once for each created view. onBindViewHolder reads the title and icon url from
 * whichever type the item is. It then starts the icon load with a callback that ends this card's
 * shimmer.
 */
package com.selvifen.templates.help.directhelp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.Category
import com.selvifen.uitemplates.databinding.ItemDirectHelpTemplateBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Direct-help cards of banners or help categories: icon (shimmer until loaded) and title.
 */
class DirectHelpAdapter<T>(val mContext: Context) : BaseAdapter<T>() {

    inner class ViewHolder(val binding: ItemDirectHelpTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDirectHelpTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as DirectHelpAdapter<*>.ViewHolder).binding
        val item = mItems[position]
        // Items of any other type fall through the when with both values null, so the title shows
        // empty and the load receives a null url.
        var title: String? = null
        var icon: String? = null
        when (item) {
            is BannerInfo -> {
                title = item.title
                icon = item.src
            }
            is Category -> {
                title = item.title
                icon = item.icon
            }
        }
        binding.tvDirectHelpTitle.text = title ?: ""
        // The shimmer is made visible and restarted on every bind because a recycled card may
        // still have it hidden from the previous item's successful load.
        binding.sflIcon.visibility = View.VISIBLE
        binding.sflIcon.startShimmer()
        AppImageUtils().loadImageResource(mContext, binding.ivDirectConnect, icon, object : ImageLoadCallback() {
            override fun onSuccess() {
                binding.sflIcon.stopShimmer()
                binding.sflIcon.visibility = View.GONE
            }
        })

    }
}
