/*
 * Feeds a horizontal row of banner cards: each bind sizes the card, tags the row with its position
 * and loads the banner image, while a shimmer placeholder runs until the load listener reports
 * success or failure. The inherited click listener is attached once to each created row, and the
 * position tag lets a click handler find which item was tapped. setModuleId logs the module id and
 * then stores it.
 */
package com.selvifen.uitemplates.buysubscription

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
import com.selvifen.uitemplates.databinding.ItemBuyTriSimBannerCardsBinding
import com.selvifen.utils.DateUtils
import com.selvifen.utils.TraceUtils

class BuyTriBannerAdapter<T>(val context: Context) : BaseAdapter<T>() {

    private var mModuleId: Int = 0
    private val dateUtils = DateUtils()

    inner class ViewHolder(val binding: ItemBuyTriSimBannerCardsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Rows are recycled, so the tag is rewritten on every bind; a click on the third card
            // yields tag 2.
            binding.root.tag = position
            // Card size comes from the inherited mWidth and mHeight and is applied again on each
            // bind.
            binding.cardView5.layoutParams.width = mWidth
            binding.cardView5.layoutParams.height = mHeight
            // Items that are not BannerInfo load no image and leave the shimmer running.
            if (mItems[position] is BannerInfo) {
                val banner = mItems[position] as BannerInfo
                AppImageUtils().loadImageResource(
                    context,
                    binding.ivNewBanner,
                    banner.src,
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            e?.let { TraceUtils.logException(it) }
                            // On failure the shimmer stops but stays visible; returning false lets
                            // Glide continue with its own failure handling.
                            binding.shimmerView.stopShimmer()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            val shimmerView = binding.shimmerView
                            shimmerView.stopShimmer()
                            // Only a successful load hides the shimmer; returning false lets Glide
                            // still set the drawable on the target.
                            shimmerView.visibility = View.GONE
                            return false
                        }
                    })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBuyTriSimBannerCardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BuyTriBannerAdapter<T>.ViewHolder).bind(position)
    }

    fun setModuleId(moduleId: Int) {
        TraceUtils.logE("modulee", moduleId.toString())
        mModuleId = moduleId
    }

}
