/*
 * Shows each product banner as an image-only card: the holder takes the BannerInfo at its position
 * from mItems and loads its src into the card image. No text is bound. Every card root shares one
 * click listener, and a shimmer placeholder covers the card until the image request finishes.
 */
package com.selvifen.uitemplates.browseproducts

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
import com.selvifen.uitemplates.databinding.ItemBrowseProductTemplateBinding
import com.selvifen.utils.TraceUtils

/**
 * [RecyclerView.Adapter]
 */
internal class BrowseProductAdapter<T>(private var mContext: Context) :
    BaseAdapter<T>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mBind: ItemBrowseProductTemplateBinding = ItemBrowseProductTemplateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The click handler receives only the card view and must map it back to a position itself.
        mBind.root.setOnClickListener(mClickListener)
        return ViewHolder(mBind)
    }

    /**
     * This cast succeeds because onCreateViewHolder returns only this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BrowseProductAdapter<T>.ViewHolder).bind(position)
    }

    /**
     * [ViewHolder]
     *
     * @property mBinding ViewHolder binding
     */
    inner class ViewHolder(val mBinding: ItemBrowseProductTemplateBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int) {
            val data = when {
                // A non-BannerInfo item returns before any view is touched, leaving a recycled
                // card with its previous image.
                mItems[position] is BannerInfo -> mItems[position] as BannerInfo
                else -> return
            }

            mBinding.let {
                // The load runs asynchronously; the callbacks below fire later, when the request
                // completes.
                AppImageUtils().loadImageResource(
                    mContext,
                    it.ivBrowseProduct,
                    data.src,
                    object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A failure may come without an exception, so only a non-null one is
                            // logged.
                            if (e != null) {
                                TraceUtils.logException(e)
                            }
                            it.shimmerView.stopShimmer()
                            // On failure the shimmer stops but remains visible; returning false
                            // lets Glide apply its own failure handling to the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable?>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            it.shimmerView.stopShimmer()
                            // Hiding the shimmer only on success reveals the loaded image;
                            // returning false leaves setting the drawable to Glide.
                            it.shimmerView.visibility = View.GONE
                            return false
                        }

                    })

            }
        }
    }
}
