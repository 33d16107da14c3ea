/*
 * Shows a row of mini cards in a RecyclerView, each with a title and a remotely loaded image under
 * a shimmer placeholder. onCreateViewHolder inflates one card layout and attaches the shared
 * mClickListener to its root. onBindViewHolder hands the position to the inner ViewHolder, which
 * reads the item from mItems in BaseAdapter. The image request's listener stops the shimmer when
 * loading ends, and hides it only when an image arrived.
 */
package com.selvifen.templates.myim3world.playmini

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.dataclass.BannerInfo
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.ItemTodoMiniCardsBinding

import androidx.recyclerview.widget.RecyclerView

class PlayMiniAdapter<T>(val context: Context?) : BaseAdapter<T>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing the parent with attachToRoot false gives the card the RecyclerView's layout
        // params, while the RecyclerView attaches the view itself.
        val binding = ItemTodoMiniCardsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The unchecked cast holds because onCreateViewHolder only ever creates this ViewHolder
        // type.
        val viewHolder = holder as PlayMiniAdapter<T>.ViewHolder
        viewHolder.bind(position)
    }

    inner class ViewHolder(val binding: ItemTodoMiniCardsBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(position: Int) {

            // A null item or one that is not a BannerInfo leaves the card's views untouched.
            if (mItems[position] != null && mItems[position] is BannerInfo) {
                val adData = mItems[position] as BannerInfo
                binding.tvMiniTitle.text = adData.title
                // Spaces in the image URL are encoded before loading
                AppImageUtils().loadImageResource(context,
                    binding.ivTodoMini,
                    adData.src.replace(" ", "%20"),
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any,
                            target: Target<Drawable>, isFirstResource: Boolean
                        ): Boolean {
                            if (null != e) {
                                TraceUtils.logException(e)
                            }
                            binding.shimmerView.stopShimmer()
                            // Returning false lets Glide carry on with its default failure
                            // handling. The shimmer stops animating but stays visible.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?, model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource, isFirstResource: Boolean
                        ): Boolean {
                            val shimmerView = binding.shimmerView
                            shimmerView.stopShimmer()
                            // Setting GONE removes the placeholder so the loaded image shows.
                            // Returning false lets Glide put the drawable into the target itself.
                            shimmerView.visibility = View.GONE
                            return false
                        }
                    })
            }

        }
    }

}
