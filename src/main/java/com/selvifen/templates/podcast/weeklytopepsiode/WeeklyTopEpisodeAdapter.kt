/*
 * Binds a ranked list of podcast episodes into RecyclerView rows: each row shows the item's image,
 * its 1-based rank, title and partner name, plus a partner logo when enabled. showWeekTopPartner
 * sets a flag that every later bind reads, so it should be called before the list is bound or be
 * followed by a refresh.
 */
package com.selvifen.templates.podcast.weeklytopepsiode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.NCItem
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.databinding.ItemWeeklyEpisodeTemplateBinding

/**
 * Weekly top podcast episodes: cover, rank (1-based position), title and partner name; the partner
 * logo shows only when showWeekTopPartner(true). Type 1 is the home-page row.
 */
class WeeklyTopEpisodeAdapter(val mContext: Context) : BaseAdapter<NCItem?>() {
    private var mShowPartner = false
    var mType = 0

    fun showWeekTopPartner(aShow: Boolean) {
        mShowPartner = aShow
    }

    fun setType(aType: Int) {
        mType = aType
    }

    inner class ViewHolder(val binding: ItemWeeklyEpisodeTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWeeklyEpisodeTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Every row root shares the one mClickListener, so the listener gets only the tapped view
         * and must work out the position itself.
         */
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder).binding
        val item = mItems[position] ?: return
        // Rank is the position plus one, so the first item shows "1".
        binding.data2.text = (position + 1).toString()
        binding.data3.text = item.title
        binding.data4.text = item.partner
        AppImageUtils().loadImageResource(mContext, binding.ivNewsItemBanner, item.image, null)
        // The logo needs both the flag and a non-empty partnerImage; otherwise it is set GONE, so
        // a recycled row does not keep an earlier item's logo.
        if (mShowPartner && item.partnerImage.isNotEmpty()) {
            binding.ivData1.visibility = View.VISIBLE
            AppImageUtils().loadImageResource(mContext, binding.ivData1, item.partnerImage, null)
        } else {
            binding.ivData1.visibility = View.GONE
        }
    }
}
