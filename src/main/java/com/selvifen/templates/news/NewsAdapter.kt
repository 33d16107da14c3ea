/*
 * Binds a RecyclerView of news cards, each filled from either a BannerInfo or an NCItem held in
 * the base adapter's mItems. onCreateViewHolder inflates one card layout and sends every card
 * click to the shared mClickListener. onBindViewHolder passes the position to the inner
 * ViewHolder, which picks a branch by the item's runtime type and fills in the text views. Both
 * branches load the card image through AppImageUtils with a Glide RequestListener. That listener
 * stops the card's shimmer once loading ends, and hides it only when the image arrived.
 */
package com.selvifen.templates.news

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
import com.selvifen.dataclass.NCItem
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.databinding.ItemNewsTemplateBinding
import com.selvifen.utils.DateUtils
import com.selvifen.utils.TraceUtils

/**
 * The type parameter is not checked: bind decides what to show from each item's runtime type, and
 * an item of any other type sets none of the card's views.
 */
class NewsAdapter<T>(val context: Context) : BaseAdapter<T>() {
    private val dateUtils = DateUtils()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the returned view itself, while
        // passing the parent still lets the root get layout params suited to it.
        val binding = ItemNewsTemplateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns this ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NewsAdapter<T>.ViewHolder).bind(position)
    }

    inner class ViewHolder(val binding: ItemNewsTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            if (mItems[position] is BannerInfo) {
                val item = mItems[position] as BannerInfo
                binding.tvItemNewsTitle.text = item.title.trim()
                // Spaces in the banner path are percent-encoded before loading, so "top news.jpg"
                // becomes "top%20news.jpg"; no other characters are changed.
                AppImageUtils().loadImageResource(
                    context,
                    binding.ivNewsItemBanner,
                    item.src.replace(Regex(" "), "%20"),
                    object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {

                            binding.shimmerView.stopShimmer()
                            binding.shimmerView.visibility = View.GONE

                            // Returning false leaves Glide to put the drawable into the ImageView
                            // in its usual way.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // On failure the exception is logged only when Glide supplied one, and
                            // the shimmer animation stops but stays visible instead of being
                            // hidden.
                            if (e != null) {
                                TraceUtils.logException(e)
                            }
                            binding.shimmerView.stopShimmer()
                            return false
                        }

                    }
                )
            } else if (mItems[position] is NCItem) {
                val item = mItems[position] as NCItem
                // Unlike the banner branch, the title may be null here and is trimmed only when
                // present; NCItem cards also get a source and a date formatted by
                // DateUtils.newsDate.
                binding.tvItemNewsTitle.text = item.title?.trim()
                binding.tvNewsItemSource.text = item.partner
                binding.tvNewsDate.text = dateUtils.newsDate(item.pubDate)
                AppImageUtils().loadImageResource(
                    context,
                    binding.ivNewsItemBanner,
                    item.image,
                    object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {

                            binding.shimmerView.stopShimmer()
                            binding.shimmerView.visibility = View.GONE

                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            if (e != null) {
                                TraceUtils.logException(e)
                            }
                            binding.shimmerView.stopShimmer()
                            return false
                        }
                    }
                )
            }
        }
    }
}
