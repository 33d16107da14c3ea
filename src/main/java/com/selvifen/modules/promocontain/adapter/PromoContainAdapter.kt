/*
 * Shows promo banner cards in a RecyclerView from the BannerInfo list held by BaseAdapter.
 * onCreateViewHolder inflates each card, and ViewHolder.bind then sets its click handler, size and
 * image. A shimmer placeholder covers the card while Glide loads bannerInfo.src through
 * AppImageUtils. Taps are forwarded to mItemClickListener with the clicked view, position and
 * banner.
 */
package com.selvifen.modules.promocontain.adapter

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
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.databinding.ItemPromoContainCardsBinding

class PromoContainAdapter(aContext: Context) :
    BaseAdapter<BannerInfo>() {

    /**
     * Set directly or through setOnItemClickListener; while it is null, tapping a card does
     * nothing.
     */
    var mItemClickListener: OnItemClickListener? = null
    private val mContext: Context = aContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemPromoContainCardsBinding.inflate(layoutInflater, parent, false)
        // bind installs its own click listener on the same root, so this one stays in effect only
        // until the holder is first bound.
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    fun setOnItemClickListener(aOnItemClickListener: OnItemClickListener?) {
        mItemClickListener = aOnItemClickListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        val viewHolder = holder as ViewHolder
        viewHolder.bind(mItems[position])

    }

    inner class ViewHolder(val binding: ItemPromoContainCardsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bannerInfo: BannerInfo) {
            with(binding) {
                // The listener is set again on every bind so that it captures the banner now shown
                // in this recycled view.
                root.setOnClickListener {
                    if(mItemClickListener != null){
                        // absoluteAdapterPosition is read at tap time rather than bind time, so it
                        // reflects any later inserts or removals.
                        mItemClickListener!!.onItemClick(root,absoluteAdapterPosition,bannerInfo)
                    }
                }
                // mWidth and mHeight are applied on every bind, so a recycled card always gets the
                // same size whatever it showed before.
                mcvPromo.layoutParams.width = mWidth
                mcvPromo.layoutParams.height = mHeight

                // The shimmer placeholder stops once loading ends and is hidden only on success
                AppImageUtils().loadImageResource(
                    mContext,
                    ivPromo,
                    bannerInfo.src,
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            shimmer.stopShimmer()
                            // Returning false lets Glide go on with its normal failure handling
                            // for ivPromo, and the stopped shimmer stays visible.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            shimmer.stopShimmer()
                            shimmer.visibility = View.GONE
                            // Returning false lets Glide place the drawable into ivPromo itself;
                            // the listener only manages the shimmer.
                            return false
                        }
                    })
            }
        }
    }
}
