/*
 * Binds BannerInfo items to help-feature rows. Each created row gets the shared click listener
 * once, and each bind sets the banner title and loads its src into the row icon.
 */
package com.selvifen.templates.help.feature

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.BannerInfo
import com.selvifen.uitemplates.databinding.ItemHelpFeaturesBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Help feature rows: the banner icon and title, with an arrow.
 */
class HelpFeatureAdapter(val mContext: Context) : BaseAdapter<BannerInfo>() {

    inner class ViewHolder(val binding: ItemHelpFeaturesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHelpFeaturesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * The listener is set at creation rather than in onBindViewHolder, so recycled rows keep
         * it.
         */
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as HelpFeatureAdapter.ViewHolder).binding
        val item = mItems[position]
        binding.tvHelpFeatureTitle.text = item.title
        // No callback is passed because this row has no shimmer or placeholder to remove once the
        // image arrives.
        AppImageUtils().loadImageResource(mContext, binding.ivHelpFeature, item.src, null)

    }
}
