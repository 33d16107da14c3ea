/*
 * Shows a list of banners in a RecyclerView. Each row has a title and an image, with a shimmer
 * placeholder while the image loads. onCreateViewHolder inflates a row and attaches BaseAdapter's
 * mClickListener to it. onBindViewHolder hands the row to ViewHolder.bind, which reads the
 * matching entry from mItems. Entries that are not BannerInfo leave the row's views as they were.
 */
package com.selvifen.templates.lifestyle.subscriptionsrecommendation

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.dataclass.BannerInfo
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.databinding.ItemSubscriptionRecommendationBinding
import com.selvifen.utils.TraceUtils

/**
 * T is unchecked, so only items that are BannerInfo at runtime get drawn; context may be null and
 * is only passed on to the image loader.
 */
class SubscriptionRecommendationAdapter<T>(val context: Context?): BaseAdapter<T>() {

    /**
     * Declared inner so bind can read the adapter's mItems.
     */
    inner class ViewHolder(val binding: ItemSubscriptionRecommendationBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            if (mItems[position] is BannerInfo) {
                val objBannerInfo = mItems[position] as BannerInfo
                binding.tvSubscriptionTitle.text = objBannerInfo.title
                AppImageUtils().loadImageResource(context,
                    binding.ivSubRecommendBanner,
                    objBannerInfo.src
                        .replace(" ".toRegex(), "%20"),
                    object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // On failure the shimmer stops but stays visible, because only the
                            // success path sets it to GONE.
                            e?.let { TraceUtils.logException(it) }
                            binding.shimmerView.stopShimmer()
                            // Returning false lets Glide go on with its default handling of the
                            // target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable?>,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            binding.shimmerView.stopShimmer()
                            binding.shimmerView.visibility = View.GONE
                            return false
                        }
                    }
                )
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = ItemSubscriptionRecommendationBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        // The same listener goes on every row, so the listener itself must work out which item was
        // clicked.
        binding.root.setOnClickListener(mClickListener)
        TraceUtils.logE("click", "click")

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {

        (holder as SubscriptionRecommendationAdapter<T>.ViewHolder).bind(position)
    }

}
