/*
 * Renders tiles for SubCategoryData or NCItem items, loading each logo through AppImageUtils with
 * a Glide RequestListener that stops the tile's shimmer. The module id from setModuleId is read in
 * onCreateViewHolder to pick tile size, image size and background. So it has to be set before rows
 * are created, and rows built earlier keep their sizes. Every row shares the inherited
 * mClickListener, and binding tags each root with its position before clearing and reloading its
 * image.
 */
package com.selvifen.templates.podcast.rectsquareborder

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.SubCategoryData
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.R
import com.selvifen.uitemplates.databinding.ItemRectSquareBorderTemplateBinding
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils

class RectSquareBorderAdapter<T>(val mContext: Context) : BaseAdapter<T>() {
    /**
     * Stays -1 until setModuleId is called, which falls into the default sizing branch.
     */
    private var mModuleId: Int = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Because inflate is given parent, root.layoutParams is already non-null, and the branches
        // below can change its width and height in place.
        val binding =
            ItemRectSquareBorderTemplateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // One listener serves all rows, and the clicked row view is passed to it, so handlers must
        // resolve the item from that view.
        binding.root.setOnClickListener(mClickListener)
        // Sizes are viewport units turned into pixels by getSizeByViewport. Module 9005 gives a 72
        // by 40 tile with a 48 by 19 image and an outlined background.
        if (mModuleId == 9005) {
            binding.root.layoutParams.width =
                JavaUtils().getSizeByViewport(72, parent.context)
            binding.root.layoutParams.height =
                JavaUtils().getSizeByViewport(40, parent.context)
            binding.ivImage.layoutParams.width =
                JavaUtils().getSizeByViewport(48, parent.context)
            binding.ivImage.layoutParams.height =
                JavaUtils().getSizeByViewport(19, parent.context)
            binding.rlLayout.setBackgroundResource(R.drawable.bg_outline_gray_10_radius)
        } else if (mModuleId == 3223) {
            binding.root.layoutParams.width =
                JavaUtils().getSizeByViewport(156, parent.context)
            binding.root.layoutParams.height =
                JavaUtils().getSizeByViewport(54, parent.context)
            binding.rlLayout.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    mContext,com.ixranix.bimatri.R.color.white1
                )
            )
        } else {
            // Any other id, including the unset -1, gives a 72 by 72 tile with a 56 by 28 image.
            binding.root.layoutParams.width =
                JavaUtils().getSizeByViewport(72, parent.context)
            binding.root.layoutParams.height =
                JavaUtils().getSizeByViewport(72, parent.context)
            binding.ivImage.layoutParams.width =
                JavaUtils().getSizeByViewport(56, parent.context)
            binding.ivImage.layoutParams.height =
                JavaUtils().getSizeByViewport(28, parent.context)
        }

        return ViewHolder(binding)
    }

    override
    fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as RectSquareBorderAdapter<T>.ViewHolder).bind(position)
    }

    /**
     * Both callbacks return false, so Glide still delivers the drawable, or the failure, to the
     * target itself after the shimmer is handled.
     */
    private fun loadImage(holder: ViewHolder, logo: String) {
        AppImageUtils().loadImageResource(
            mContext,
            holder.binding.ivImage,
            logo,
            object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.binding.apply {
                        sflIcon.apply {
                            // On success the shimmer is stopped and set to GONE so it takes no
                            // space in the row.
                            stopShimmer()
                            visibility = View.GONE
                        }
                    }
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure a non-null cause is logged and the shimmer is only stopped,
                    // leaving its visibility unchanged.
                    e?.let { TraceUtils.logException(it) }
                    holder.binding.apply {
                        sflIcon.apply {
                            stopShimmer()
                        }
                    }
                    return false
                }
            })
    }

    /**
     * This must run before the RecyclerView creates its rows, since the value is read only in
     * onCreateViewHolder.
     */
    fun setModuleId(mModuleId: Int) {
        this.mModuleId = mModuleId
    }

    inner class ViewHolder(val binding: ItemRectSquareBorderTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.root.tag = position
            // Clearing cancels any request still pending for this recycled view, so a late load
            // for a previous position cannot land on this row.
            Glide.with(mContext).clear(binding.ivImage)
            // Items of any other type, and empty logo strings, skip loading. The image view is
            // then left empty and the shimmer stays as it was.
            val mItem = mItems[position]
            if (mItem is SubCategoryData) {
                val item = mItems[position] as SubCategoryData
                if (item.logo.isNotEmpty()) {
                    loadImage(this, item.logo)
                }
            } else if (mItem is NCItem) {
                val item = mItems[position] as NCItem
                if (item.tvImage.isNotEmpty()) {
                    loadImage(this, item.tvImage)
                }
            }
        }

    }
}
