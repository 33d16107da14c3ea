/*
 * Shows a list of image strings, loading each into a row's ivStoreImage through AppImageUtils with
 * a Glide RequestListener that ends the shimmer placeholder. On success the shimmer is stopped and
 * hidden. On failure it is stopped but left visible. Both listener methods return false, so Glide
 * still puts the loaded image or its error handling onto the target.
 */
package com.selvifen.modules.outletlocation.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.databinding.ItemOutletStoreImageBinding

/**
 * The context is kept so each bind can pass it to the image loader.
 */
class OutletStoreAdapter(val aContext: Context) : BaseAdapter<String>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemOutletStoreImageBinding.inflate(layoutInflater, parent, false)
        // The click listener is attached once per holder at creation, so recycled holders keep it.
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(val mBinding: ItemOutletStoreImageBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int) {
            // Each entry of mItems must be a String, because the cast throws otherwise; that
            // string is the source handed to the loader.
            val image = mItems[position] as String
            AppImageUtils().loadImageResource(
                this@OutletStoreAdapter.aContext,
                mBinding.ivStoreImage,
                image,
                object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The shimmer is stopped and hidden so the loaded image is no longer
                        // covered.
                        mBinding.shimmerView.stopShimmer()
                        mBinding.shimmerView.visibility = View.GONE
                        // Returning false leaves it to Glide to set the drawable on ivStoreImage.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Failure only stops the animation and does not hide the shimmer view,
                        // unlike the success path.
                        mBinding.shimmerView.stopShimmer()
                        return false
                    }
                }
            )
        }
    }

}
