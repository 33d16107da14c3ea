/*
 * Shows fixed-size cards, each with an image and a text label, for either CommercialPackage or
 * BannerInfo items held in the base adapter's mItems. onCreateViewHolder inflates a card and
 * attaches the adapter's click listener. onBindViewHolder hands off to the holder's bind, which
 * picks the fields to show from the runtime type of the item at that position. Images load through
 * AppImageUtils with a Glide RequestListener that stops and hides the shimmer placeholder whether
 * the load succeeds or fails. Items of any other type get no binding.
 */
package com.selvifen.uitemplates.gridrect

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
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.databinding.ItemRowGridRectTemplateBinding
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils

/**
 * The type parameter is not used to pick fields; bind checks each item's runtime type instead. The
 * nullable context is passed unchanged to getSizeByViewport and to the image loader.
 */
class GridRectAdapter<T>(
    val context: Context?
) : BaseAdapter<T>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating against the parent with attachToRoot false gives the root layout params from
        // that parent, which bind then resizes in place.
        val binding = ItemRowGridRectTemplateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The value of mClickListener is read when each holder is created, so a listener must be
        // set on the adapter before the list creates its views.
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder is the only place holders are made, and it only
     * ever returns this ViewHolder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GridRectAdapter<T>.ViewHolder).bind(position)
    }

    inner class ViewHolder(val binding: ItemRowGridRectTemplateBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(position: Int) {
            // For any item that is neither a CommercialPackage nor a BannerInfo, bind changes
            // nothing on the card.
            when (mItems[position]) {
                is CommercialPackage -> {
                    val cp = mItems[position] as CommercialPackage
                    // Both branches size the card to 144 wide by 224 tall, converted from viewport
                    // units by getSizeByViewport.
                    binding.root.layoutParams.width = JavaUtils().getSizeByViewport(
                        144,
                        context
                    )
                    binding.root.layoutParams.height = JavaUtils().getSizeByViewport(
                        224,
                        context
                    )
                    binding.tvSelectNumberTxt.text = cp.buttonText

                    val buttonUrl = cp.buttonURL

                    // A null packageBannerImage is passed to the loader as an empty string.
                    AppImageUtils().loadImageResource(
                        context, binding.ivIcon, cp.packageBannerImage ?: "", object :
                            RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide carry on with its own failure
                                // handling.
                                e?.let { TraceUtils.logException(it) }
                                // The shimmer is stopped and removed on failure as well, so the
                                // placeholder does not keep animating over an empty icon.
                                binding.shimmerView.stopShimmer()
                                binding.shimmerView.visibility = View.GONE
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
                                // Returning false lets Glide place the loaded drawable into ivIcon
                                // itself, while the listener only removes the shimmer.
                                return false
                            }
                        }
                    )
                }

                is BannerInfo -> {
                    // Same card size as the package branch, but here the label comes from title
                    // and the image from src.
                    val cp = mItems[position] as BannerInfo
                    binding.root.layoutParams.width = JavaUtils().getSizeByViewport(
                        144,
                        context
                    )
                    binding.root.layoutParams.height = JavaUtils().getSizeByViewport(
                        224,
                        context
                    )
                    binding.tvSelectNumberTxt.text = cp.title

                    // Spaces in the image path are URL-encoded before loading
                    AppImageUtils().loadImageResource(
                        context,
                        binding.ivIcon,
                        cp.src.replace(" ".toRegex(), "%20"),
                        object : RequestListener<Drawable> {
                            // Mirrors the package branch: any exception is logged, and the shimmer
                            // is hidden on both outcomes.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                e?.let { TraceUtils.logException(it) }
                                binding.shimmerView.stopShimmer()
                                binding.shimmerView.visibility = View.GONE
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
            }
        }
    }
}
