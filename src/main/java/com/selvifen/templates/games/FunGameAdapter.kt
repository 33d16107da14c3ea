/*
 * Shows a list of game banner cards in a RecyclerView, each with a title and a remotely loaded
 * image behind a shimmer placeholder. onCreateViewHolder inflates a card and wires the base
 * adapter's shared click listener. onBindViewHolder hands the position to the holder's bind. bind
 * reads the item from mItems and fills the card only when it is a BannerInfo.
 */
package com.selvifen.templates.games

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
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.ItemFunGamesCardsBinding

class FunGameAdapter<T>(val context: Context?) : BaseAdapter<T>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with attachToParent false leaves the attaching to RecyclerView, as its adapter
        // contract requires.
        val dataBinding = ItemFunGamesCardsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Every card root shares the one listener held by the base adapter, so clicks are handled
        // there rather than per item.
        dataBinding.root.setOnClickListener(mClickListener)
        return ViewHolder(dataBinding)

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FunGameAdapter<T>.ViewHolder).bind(position)
    }

    inner class ViewHolder(val binding: ItemFunGamesCardsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Items of any other type are skipped, and the holder's views keep whatever they
            // showed before.
            if (mItems[position] is BannerInfo) {
                binding.apply {
                    val bannerInfo = mItems[position] as BannerInfo
                    tvFunGameLike.text = bannerInfo.title
                    AppImageUtils().loadImageResource(
                        context,
                        ivReactSquare,
                        bannerInfo.src.replace(Regex(" "), "%20"),
                        object : RequestListener<Drawable> {
                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // On success the shimmer is stopped and removed from layout, so
                                // only the loaded image shows.
                                binding.shimmerView.apply {
                                    stopShimmer()
                                    visibility = View.GONE
                                }
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Glide may pass a null exception, so logging happens only when
                                // one exists; the shimmer stops but stays visible.
                                if (e != null) {
                                    TraceUtils.logException(e)
                                }
                                binding.shimmerView.stopShimmer()
                                // Returning false lets Glide apply its default failure handling to
                                // the target.
                                return false
                            }
                        }
                    )
                }
            }
        }
    }
}
