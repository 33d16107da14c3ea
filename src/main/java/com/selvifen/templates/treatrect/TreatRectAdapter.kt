/*
 * Shows commercial packages as rows with a title, button text and a banner image, with a shimmer
 * placeholder that the image request's callbacks stop. onCreateViewHolder inflates the row
 * binding, and onBindViewHolder hands the position to ViewHolder.bind, which reads from the
 * inherited mItems list. Only CommercialPackage items are drawn. The image loads through
 * AppImageUtils with a Glide RequestListener, and both callbacks return false, so Glide still
 * handles the target.
 */
package com.selvifen.templates.treatrect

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
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.databinding.ItemTreatRectTemplateBinding
import com.selvifen.utils.TraceUtils

/**
 * T is unconstrained, so bind checks the item type at runtime; context may be null and is passed
 * straight to the image loader.
 */
class TreatRectAdapter<T>(val context: Context?) : BaseAdapter<T>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTreatRectTemplateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TreatRectAdapter<T>.ViewHolder).apply {
            bind(position)
        }
    }

    inner class ViewHolder(val binding: ItemTreatRectTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Non-CommercialPackage items return without touching the views, so a recycled holder
            // keeps whatever text and image it showed before.
            if (mItems[position] !is CommercialPackage) {
                return
            }
            val cp = mItems[position] as CommercialPackage
            binding.tvTreatTitle.text = cp.packageName
            binding.tvTreatDesc.text = cp.buttonText
            AppImageUtils()
                .loadImageResource(
                    context, binding.ivTreat, cp.packageBannerImage,
                    object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable>, dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // On success the shimmer stops and is set to GONE so the banner shows;
                            // returning false lets Glide put the drawable into ivTreat itself.
                            binding.shimmerView.stopShimmer()
                            binding.shimmerView.visibility = View.GONE
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // On failure the exception is logged only when Glide supplies one; the
                            // shimmer animation stops but its visibility is left as it was, and
                            // returning false keeps Glide's normal failure handling.
                            e?.let {
                                TraceUtils.logException(it)
                            }
                            binding.shimmerView.stopShimmer()
                            return false
                        }
                    })
        }
    }
}
