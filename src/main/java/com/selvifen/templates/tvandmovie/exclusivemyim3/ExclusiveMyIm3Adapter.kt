/*
 * Binds each NCItem from the base adapter's item list to an inflated card that shows a title and
 * an image loaded through AppImageUtils. Cards get the shared base click listener when they are
 * created and an optional fixed size in bind. A shimmer placeholder stops once the image load
 * ends, whether it succeeds or fails.
 */
package com.selvifen.templates.tvandmovie.exclusivemyim3

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dataclass.NCItem
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.databinding.ItemExclusiveMyim3CardsBinding

class ExclusiveMyIm3Adapter<T>(val context: Context?) : BaseAdapter<NCItem>() {
    private var mItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemExclusiveMyim3CardsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        // Every card shares the single mClickListener from BaseAdapter, so the click handler must
        // work out which item was tapped from the view itself, as the template does with
        // getChildAdapterPosition.
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ExclusiveMyIm3Adapter<T>.ViewHolder).bind(position)
    }

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }

    inner class ViewHolder(val binding: ItemExclusiveMyim3CardsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item: NCItem = mItems[position] as NCItem
            // A zero mWidth keeps the layout's own size; any other value forces both mWidth and
            // mHeight onto the card.
            if (mWidth != 0) {
                binding.root.layoutParams.width = mWidth
                binding.root.layoutParams.height = mHeight
            }

            binding.tvExclusiveTitle.text = item.title

            AppImageUtils().loadImageResource(context, binding.ivExclusive, item.image, object : RequestListener<Drawable>{
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the shimmer stops but stays visible; returning false leaves Glide
                    // to handle the error as usual.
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
                    // Only a successful load hides the shimmer; returning false still lets Glide
                    // set the drawable on the image view.
                    binding.shimmerView.run { stopShimmer(); visibility = View.GONE }
                    return false
                }

            })

        }

    }
}
