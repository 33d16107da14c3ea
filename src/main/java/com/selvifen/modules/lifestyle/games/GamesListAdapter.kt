/*
 * Shows NCItem entries as rows with a title and an image, with a shimmer placeholder until the
 * image load ends. Each row is inflated with the shared click listener and a fixed image size from
 * mWidth and mHeight. Binding casts the item at the position to NCItem and loads its image through
 * AppImageUtils with a Glide listener. The listener stops the shimmer on both success and failure,
 * but hides it only on success.
 */
package com.selvifen.modules.lifestyle.games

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
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.RowGamesListBinding

class GamesListAdapter<T>(val context: Context?, val aHideShadow: Boolean) : BaseAdapter<T>() {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = RowGamesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.root.setOnClickListener(mClickListener)

        binding.flShadow.visibility = View.VISIBLE
        // The size is set once per inflated view, so every row, recycled or not, gets the same
        // image dimensions.
        binding.ivReactSquare.layoutParams.apply {
            width = mWidth
            height = mHeight
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as GamesListAdapter<T>.ViewHolder).bind(i)
    }

    inner class ViewHolder(val binding: RowGamesListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(i: Int) {
            // An item that is not an NCItem throws ClassCastException here.
            val ncItem = mItems[i] as NCItem
            binding.tvTitle.text = ncItem.title

            AppImageUtils().loadImageResource(
                context = context,
                view = binding.ivReactSquare,
                url = ncItem.image,
                listener = object : RequestListener<Drawable> {

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (e != null) {
                            TraceUtils.logException(e)
                        }
                        // On failure the shimmer stops, but its visibility is left unchanged.
                        binding.shimmerView.stopShimmer()

                        // Returning false lets Glide carry on with its own failure handling for
                        // the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.shimmerView.apply {
                            stopShimmer()
                            visibility = View.GONE
                        }
                        // Returning false lets Glide set the drawable on the image view itself.
                        return false
                    }
                }
            )
        }

    }
}
