/*
 * Shows a list of NCItem rows, each with an icon image, an optional partner image, and a title
 * that appears only for one type value. The owner sets up the adapter through
 * setOnItemClickListener, showMoviePartner and setType. Bind reads those fields every time it
 * runs, so a change reaches only rows bound after it. A click goes first to the base click
 * listener and then to the item listener, along with the row's position and item. Images load
 * through AppImageUtils, whose Glide listeners stop each row's shimmer placeholder when the load
 * ends.
 */
package com.selvifen.templates.partners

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
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.ItemPartnerContentMoreBinding

class PartnerContentMoreListAdapter<T>(
    val context: Context?
) : BaseAdapter<NCItem>() {

    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Read on each bind: when false, the partner image view is hidden and no partner image load is
     * started.
     */
    private var mShowPartner = false
    /**
     * Changed only by setType; bind shows tvTitle1 only when this equals 4, so the default 0 hides
     * the title.
     */
    private var aType: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPartnerContentMoreBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        // Every row shares the one listener set here at inflation, so the click receiver has to
        // work out the row from the clicked view. The item click listener is told the row's
        // position and item as well.
        val clickListener = mClickListener
        // The holder is created before the click lambda so the lambda can read the holder's
        // bindingAdapterPosition when the click happens, not at inflation, because the same row is
        // later reused for other items.
        val holder = ViewHolder(binding)
        binding.root.setOnClickListener { view ->
            clickListener?.onClick(view)
            mItemClickListener?.onItemClick(view, holder.bindingAdapterPosition, mItems[holder.bindingAdapterPosition])
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PartnerContentMoreListAdapter<T>.ViewHolder).bind(position)
    }

    inner class ViewHolder(val binding: ItemPartnerContentMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val ncItem = mItems[position]

            // For example, after setType(4) every row shows ncItem.title, while after setType(3)
            // or with no setType call the title view is GONE.
            if(aType == 4) {
                binding.tvTitle1.visibility = View.VISIBLE
                binding.tvTitle1.text = ncItem.title
            } else {
                binding.tvTitle1.visibility = View.GONE
            }

            // Logs the partner flag and partner image value on every bind.
            TraceUtils.logE("TVMOVIE LIST", "TV MOVIE LIST: $mShowPartner, image: ${ncItem.partnerImage}")
            if(mShowPartner) {
                binding.ivPartner.visibility = View.VISIBLE
                // Both listener methods return false, so Glide still applies the drawable or its
                // failure handling as usual after the shimmer is updated.
                AppImageUtils().loadImageResource(context, binding.ivPartner, ncItem.partnerImage, object : RequestListener<Drawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                        // On failure the shimmer stops animating but stays visible; only a
                        // successful load hides it.
                        binding.shimmerViewPartner.stopShimmer()
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable?>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        binding.shimmerViewPartner.stopShimmer()
                        binding.shimmerViewPartner.visibility = View.GONE
                        return false
                    }
                })
            } else {
                binding.ivPartner.visibility = View.GONE
            }

            // The icon loads on every bind, whatever aType or mShowPartner hold, and has its own
            // shimmer placeholder.
            AppImageUtils().loadImageResource(context, binding.ivIcon, ncItem.image, object : RequestListener<Drawable?> {
                override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                    binding.shimmerViewIcon.stopShimmer()
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable?>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    binding.shimmerViewIcon.stopShimmer()
                    binding.shimmerViewIcon.visibility = View.GONE
                    return false
                }
            })

        }
    }

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        this.mItemClickListener = aItemClickListener
    }

    fun showMoviePartner(mShowPartner: Boolean) {
        this.mShowPartner = mShowPartner
    }

    /**
     * A null type leaves the previous aType in place rather than resetting it to 0.
     */
    fun setType(type: Int?) {
        type?.let {
            aType = it
        }
    }
}
