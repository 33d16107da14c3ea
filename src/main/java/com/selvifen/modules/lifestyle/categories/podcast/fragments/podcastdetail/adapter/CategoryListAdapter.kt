package com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.adapter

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
import com.selvifen.dataclass.NCItem
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.model.PodcastData
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.ItemCategoryRectListTemplateBinding

/**
 * The adapter for the category list.
 *
 * @param T the type of the items bound to the views.
 */
class CategoryListAdapter<T>(val context: Context?, val aHideShadow: Boolean) :
    BaseAdapter<T>() {
    var mNavType: Boolean = false

    /**
     * Creates a ViewHolder object to represent an item in the RecyclerView.
     *
     * @param parent   the parent view group
     * @param viewType the view type
     * @return a ViewHolder object
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Items may be PodcastData or NCItem. Any other type loads no image in bind.
        val binding: ItemCategoryRectListTemplateBinding = ItemCategoryRectListTemplateBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // Width and height use the same viewport size, so the image stays square. The size is
        // computed once per created holder, not on each bind.
        binding.ivReactSquare.layoutParams.width = JavaUtils().getSizeByViewport(156,parent.context)
        binding.ivReactSquare.layoutParams.height = JavaUtils().getSizeByViewport(156,parent.context)
        // Every row shares one click listener. The clicked row is identified from the view passed
        // to it.
        binding.root.setOnClickListener(this.mClickListener)
        return ViewHolder(binding)
    }

    /**
     * Called by the RecyclerView to display the data at the specified position.
     *
     * @param holder   the ViewHolder
     * @param position the position of the item in the adapter
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryListAdapter<T>.ViewHolder).bind(position)
    }

    /**
     * The view holder class that displays a category item.
     */
    inner class ViewHolder(val binding: ItemCategoryRectListTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds the data to the view.
         *
         * @param position the position of the item in the adapter
         */
        fun bind(position: Int) {
            val nItem = mItems[position]
            if (nItem is PodcastData) {
                val mData = mItems[position] as PodcastData
                // Both callbacks return false, so Glide still applies the loaded or error drawable
                // to the target itself.
                AppImageUtils().loadImageResource(context, binding.ivReactSquare, mData.image, object : RequestListener<Drawable> {
                    // On failure the shimmer stops but stays visible. Only a successful load hides
                    // it with GONE.
                    override fun onLoadFailed(aE: GlideException?, aModel: Any?, aTarget: Target<Drawable>, aIsFirstResource: Boolean): Boolean {
                        // Glide may pass a null exception, so it is logged only when present.
                        aE?.let { e -> TraceUtils.logException(e) }
                        binding.shimmerView.stopShimmer()
                        return false
                    }

                    override fun onResourceReady(aResource: Drawable, aModel: Any, aTarget: Target<Drawable>?, aDataSource: DataSource, aIsFirstResource: Boolean): Boolean {
                        binding.shimmerView.stopShimmer()
                        binding.shimmerView.visibility = View.GONE
                        return false
                    }
                })
            } else if (nItem is NCItem) {
                val mData = mItems[position] as NCItem
                val utils = AppImageUtils()
                utils.loadImageResource(context, binding.ivReactSquare, mData.image, object : RequestListener<Drawable> {
                    override fun onLoadFailed(aE: GlideException?, aModel: Any?, aTarget: Target<Drawable>, aIsFirstResource: Boolean): Boolean {
                        aE?.let { e -> TraceUtils.logException(e) }
                        binding.shimmerView.stopShimmer()
                        return false
                    }

                    override fun onResourceReady(aResource: Drawable, aModel: Any, aTarget: Target<Drawable>?, aDataSource: DataSource, aIsFirstResource: Boolean): Boolean {
                        binding.shimmerView.stopShimmer()
                        binding.shimmerView.visibility = View.GONE
                        return false
                    }
                })
            }
        }
    }
}
