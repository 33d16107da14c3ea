/*
 * Shows to-do cards in a RecyclerView, each with a title, a description and a remotely loaded
 * image under a shimmer placeholder. There are two card layouts, left and right, chosen by view
 * type. onCreateViewHolder inflates the matching binding and attaches the shared mClickListener to
 * its root. onBindViewHolder casts the holder according to its itemViewType and calls its bind.
 * Both holders read the item from mItems in BaseAdapter, stop the shimmer when the image request
 * ends, and hide it only on success.
 */
package com.selvifen.templates.myim3world.todo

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
import com.ixranix.bimatri.databinding.ItemTodoLeftCardBinding
import com.ixranix.bimatri.databinding.ItemTodoRightCardBinding

import androidx.recyclerview.widget.RecyclerView

class TodoAdapter<T>(val context: Context?) : BaseAdapter<T>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // LAYOUT_ONE selects the left card; any other view type falls through to the right card
        // layout.
        if (viewType == LAYOUT_ONE) {
            // Passing the parent with attachToRoot false gives the card the RecyclerView's layout
            // params, while the RecyclerView attaches the view itself.
            val binding = ItemTodoLeftCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            binding.root.setOnClickListener(mClickListener)
            return LeftViewHolder(binding)
        } else {
            val bindingM = ItemTodoRightCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            bindingM.root.setOnClickListener(mClickListener)
            return RightViewHolder(bindingM)
        }

    }

    /**
     * Returns LAYOUT_ONE for every position, so onCreateViewHolder and onBindViewHolder take their
     * LAYOUT_ONE branch for each item.
     */
    override fun getItemViewType(position: Int): Int {
        return LAYOUT_ONE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView records itemViewType from getItemViewType when the holder is created.
        // Dispatching on it keeps each cast matched to the holder type that onCreateViewHolder
        // built.
        if (holder.itemViewType == LAYOUT_ONE) {
            val viewHolder = holder as TodoAdapter<T>.LeftViewHolder
            viewHolder.bind(position)
        } else {
            val viewHolderM = holder as TodoAdapter<T>.RightViewHolder
            viewHolderM.bind(position)
        }
    }

    inner class RightViewHolder(val binding: ItemTodoRightCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // A null item or one that is not a BannerInfo leaves the card's views untouched.
            if (mItems[position] != null && mItems[position] is BannerInfo) {
                val bData = mItems[position] as BannerInfo
                binding.tvTodoRightTitle.text = bData.title
                binding.tvTodoRightDesc.text = bData.description

                // Spaces in the image URL are encoded before loading
                AppImageUtils().loadImageResource(context,
                    binding.ivTodoLeft,
                    bData.src.replace(" ", "%20"),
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

    inner class LeftViewHolder(val binding: ItemTodoLeftCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Binds the same BannerInfo fields as RightViewHolder, but into the left card's views.
            if (mItems[position] != null && mItems[position] is BannerInfo) {
                val bData = mItems[position] as BannerInfo
                binding.tvTodoLeftTitle.text = bData.title
                binding.tvTodoLeftDesc.text = bData.description

                // Spaces in the image URL are encoded before loading
                AppImageUtils().loadImageResource(context,
                    binding.ivTodoLeft,
                    bData.src.replace(" ", "%20"),
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any,
                            target: Target<Drawable>, isFirstResource: Boolean
                        ): Boolean {
                            if (null != e) {
                                TraceUtils.logException(e)
                            }
                            binding.shimmerView.stopShimmer()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?, model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource, isFirstResource: Boolean
                        ): Boolean {
                            val shimmerView = binding.shimmerView
                            shimmerView.stopShimmer()
                            shimmerView.visibility = View.GONE
                            return false
                        }
                    })
            }
        }
    }

    companion object {
        /**
         * This is the view type for the left card; onCreateViewHolder and onBindViewHolder treat
         * every other value as the right card.
         */
        const val LAYOUT_ONE: Int = 0
        const val LAYOUT_TWO: Int = 1
    }
}
