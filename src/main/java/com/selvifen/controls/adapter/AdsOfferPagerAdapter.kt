package com.selvifen.controls.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.controls.databinding.ItemAdsOffersBinding
import com.selvifen.dataclass.BannerInfo
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Pages of the ads-offer pager: one banner image a page. Each page keeps its position in its
 * tag, which the pager reads on a click.
 */
class AdsOfferPagerAdapter(val mContext: Context) : BaseAdapter<BannerInfo>() {
    /** Shows dataList as the pages. */
    fun setData(dataList: List<BannerInfo>) {
        items = dataList
    }

    inner class ViewHolder(val binding: ItemAdsOffersBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAdsOffersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        // ViewPager2 pages must fill the pager.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as AdsOfferPagerAdapter.ViewHolder).binding
        val item = mItems[position]
        binding.root.tag = position
        AppImageUtils().loadImageResource(mContext, binding.ivAdsOffers, item.src, null)

    }
}
