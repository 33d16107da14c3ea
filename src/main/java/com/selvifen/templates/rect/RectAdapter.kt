/*
 * Shows a list of items of mixed types as rectangular cards, each with an image under a shimmer
 * placeholder and, for most item types, a title. onCreateViewHolder inflates the card layout,
 * attaches the shared click listener and can force a fixed card size. onBindViewHolder passes the
 * position to the inner ViewHolder, which decides what to show from the runtime type of the item
 * at that position. Images load through AppImageUtils with a Glide RequestListener whose callbacks
 * stop the shimmer once the request finishes. The items, click listener and sizes come from the
 * base adapter and are read on every create and bind.
 */
package com.selvifen.templates.rect

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.CoverData
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.ShortData
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.databinding.ItemRowRectTemplateBinding
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils

/**
 * The layout is not chosen from T; binding uses runtime type checks, so T can be a common
 * supertype of several item classes. This context, which may be null, is the one passed to each
 * image load, while inflation uses the parent's context.
 */
class RectAdapter<T>(val context: Context?) : BaseAdapter<T>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemRowRectTemplateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        ).let {
            // Every card root shares this one listener, so it has to find out which item was
            // clicked from the view it receives.
            it.root.setOnClickListener(mClickListener)
            // A width of zero keeps the sizes from the XML layout. Any other width also applies
            // the stored height, even if that height is zero; for example, width 300 and height
            // 200 give a 300 by 200 pixel card.
            if (mWidth != 0) {
                it.root.layoutParams.apply {
                    width = mWidth
                    height = mHeight
                }
            }
            ViewHolder(it)
        }

    /**
     * This cast holds because every holder this adapter creates is its own ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as RectAdapter<T>.ViewHolder).bind(position)

    inner class ViewHolder(val binding: ItemRowRectTemplateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // At most one branch runs for an item. An item of any other type matches no branch,
            // and the holder's views keep whatever an earlier bind left in them.
            when (mItems[position]) {
                is BannerInfo -> {
                    // A banner sets only the image and no title.
                    AppImageUtils().loadImageResource(
                        context,
                        binding.ivReactSquare,
                        // Spaces in the image URL are encoded as %20
                        (mItems[position] as BannerInfo).src.replace(
                            " ".toRegex(),
                            "%20"
                        ),
                        object : RequestListener<Drawable> {
                            // Returning false lets Glide carry on with its normal failure handling
                            // on the target. The shimmer stops animating but stays visible, so it
                            // still covers the image slot.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                e?.let { TraceUtils.logException(it) }
                                binding.shimmerView.stopShimmer()
                                return false
                            }

                            // Returning false leaves Glide to place the drawable in the image
                            // view, and hiding the shimmer here makes that image visible.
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
                        }
                    )
                }
                is NCItem -> {
                    // The title is set before the image request starts, so the text shows while
                    // the image is still loading.
                    binding.tvTitle.text = (mItems[position] as NCItem).title
                    AppImageUtils().loadImageResource(
                        context,
                        binding.ivReactSquare,
                        (mItems[position] as NCItem).image,
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                e?.let { TraceUtils.logException(it) }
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
                                binding.shimmerView.stopShimmer()
                                binding.shimmerView.visibility = View.GONE
                                return false
                            }
                        }
                    )
                }
                is CoverData -> {
                    // Only cover items get these margin, text size, ellipsis and line limit
                    // changes. No other branch resets them, so a recycled holder that once showed
                    // a cover keeps this styling for later items.
                    binding.cvCardLayout.layoutParams = (binding.cvCardLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // Left and top margins are zero, and the right and bottom margins are
                        // sizes that JavaUtils derives from 12 and the view's context.
                        setMargins(0, 0, JavaUtils().getSizeByViewport(12, binding.cvCardLayout.context), JavaUtils().getSizeByViewport(12, binding.cvCardLayout.context))
                    }
                    binding.tvTitle.layoutParams = (binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // The title gets left, right and bottom margins that JavaUtils derives
                        // from 16, with no top margin.
                        setMargins(JavaUtils().getSizeByViewport(16, binding.tvTitle.context), 0, JavaUtils().getSizeByViewport(16, binding.tvTitle.context), JavaUtils().getSizeByViewport(16, binding.tvTitle.context))
                    }
                    binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
                    binding.tvTitle.ellipsize = TextUtils.TruncateAt.END
                    // With the END ellipsis set just above, a title longer than two lines is cut
                    // off and ends with an ellipsis.
                    binding.tvTitle.maxLines = 2
                    binding.tvTitle.text = (mItems[position] as CoverData).title
                    AppImageUtils().loadImageResource(
                        context,
                        binding.ivReactSquare,
                        (mItems[position] as CoverData).posterUrl,
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                e?.let { TraceUtils.logException(it) }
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
                                binding.shimmerView.stopShimmer()
                                binding.shimmerView.visibility = View.GONE
                                return false
                            }
                        }
                    )
                }
                is ShortData -> {
                    // Short items show a title and a poster the same way NCItem does, without the
                    // cover-specific margins and text styling.
                    binding.tvTitle.text = (mItems[position] as ShortData).title
                    AppImageUtils().loadImageResource(
                        context,
                        binding.ivReactSquare,
                        (mItems[position] as ShortData).posterUrl,
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                e?.let { TraceUtils.logException(it) }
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
                                // As in the other branches, the shimmer is stopped and removed
                                // only when the poster actually arrives.
                                binding.shimmerView.stopShimmer()
                                binding.shimmerView.visibility = View.GONE
                                return false
                            }
                        }
                    )
                }
            }
        }
    }
}
