/*
 * Binds a list of BannerInfo or NCItem items into square image tiles, picking the title, image and
 * partner logo by each item's runtime type. A shimmer covers each tile from bind until the image
 * loader reports success. The title and logo are shown or hidden on every bind, so recycled
 * holders carry nothing over. The title flag is read at bind time.
 */
package com.selvifen.templates.rectsquare

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.NCItem
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.databinding.ItemRectSquareTemplateBinding

/**
 * Square tiles of BannerInfo or NCItem items: the item's image with a shimmer until it loads, and
 * the title when showTitle(true). setImageKey keeps the games category key the row belongs to.
 * isIMRecent marks the recent-items row (modules 1041/3156), which shows the partner logo.
 */
class RectSquareAdapter<T>(val mContext: Context, val isIMRecent: Boolean) : BaseAdapter<T>() {
    private var mShowTitle = false
    private var mImageKey = ""

    fun showTitle(aShow: Boolean) {
        mShowTitle = aShow
    }

    fun setImageKey(aKey: String) {
        mImageKey = aKey
    }

    inner class ViewHolder(val binding: ItemRectSquareTemplateBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRectSquareTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // ViewHolder is an inner class of a generic class, so the cast uses a star projection.
        val binding = (holder as RectSquareAdapter<*>.ViewHolder).binding
        // Items of any other type, or null, bind with an empty title, no image source and no logo.
        var title = ""
        var image = ""
        var logo = ""
        when (val item = mItems[position]) {
            is BannerInfo -> {
                title = item.title
                image = item.src
            }
            is NCItem -> {
                title = item.title
                image = item.image
                logo = item.partnerImage
            }
        }
        binding.tvTitle.text = title
        binding.tvTitle.visibility = if (mShowTitle && title.isNotEmpty()) View.VISIBLE else View.GONE
        // The shimmer is restarted on each bind because a recycled holder may have had it stopped;
        // only onSuccess stops it again, so a failed load leaves it running.
        binding.shimmerView.visibility = View.VISIBLE
        binding.shimmerView.startShimmer()
        AppImageUtils().loadImageResource(mContext, binding.ivReactSquare, image, object : ImageLoadCallback() {
            override fun onSuccess() {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.visibility = View.GONE
            }
        })
        // BannerInfo never sets logo, so only NCItem tiles in the recent row can show one.
        if (isIMRecent && logo.isNotEmpty()) {
            binding.rlPatnerLogo.visibility = View.VISIBLE
            AppImageUtils().loadImageResource(mContext, binding.ivData1, logo, null)
        } else {
            binding.rlPatnerLogo.visibility = View.GONE
        }
    }
}
