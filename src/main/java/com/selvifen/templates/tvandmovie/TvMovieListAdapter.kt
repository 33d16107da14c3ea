/*
 * Renders NCItem records as RecyclerView cards, each loading a main image and, if enabled, a
 * partner image, with shimmer placeholders that stop when each load ends. onCreateViewHolder
 * inflates a card and wires one tap handler. That handler first calls BaseAdapter's click listener
 * and then the item click listener set through setOnItemClickListener. mType limits how many cards
 * are counted, and mShowPartner decides whether the partner image is requested. Both are read only
 * when counting or binding, so their setters affect only later queries and binds.
 */
package com.selvifen.templates.tvandmovie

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
import com.ixranix.bimatri.databinding.ItemMytvMovieCardsBinding

class TvMovieListAdapter<T>(val context: Context?) : BaseAdapter<NCItem>() {

    private var mItemClickListener: OnItemClickListener? = null
    private var mShowPartner = true
    var mType = 0
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemMytvMovieCardsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false)
        // Every card shares BaseAdapter's click listener, so the listener has to work out the
        // tapped position from the view itself. The item click listener is told the card's
        // position and item as well.
        val clickListener = mClickListener
        val holder = ViewHolder(binding)
        binding.root.setOnClickListener { view ->
            clickListener?.onClick(view)
            // The position is read at tap time rather than captured at bind time, so it matches
            // the item's current place in mItems.
            mItemClickListener?.onItemClick(view, holder.bindingAdapterPosition, mItems[holder.bindingAdapterPosition])
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this inner ViewHolder type.
        val currentHolder = holder as TvMovieListAdapter<T>.ViewHolder
        currentHolder.bind(position)
    }

    override fun getItemCount(): Int {
        // Type 1 shows at most five cards
        return if (mType == 1) {
            // For example, eight items with type 1 give 5 cards, while three items give 3. Any
            // other type shows all eight.
            Math.min(mItems.size, 5)
        } else {
            mItems.size
        }
    }

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        this.mItemClickListener = aItemClickListener
    }

    inner class ViewHolder(val binding: ItemMytvMovieCardsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = mItems[position]
            TraceUtils.logE(
                "TVMOVIE LIST",
                "TV MOVIE LIST: " + mShowPartner + ", image: " + item.partnerImage
            )
            // The flag is read on every bind, so changing it through showMoviePartner only affects
            // cards bound afterwards.
            if (mShowPartner) {
                binding.ivPartner.visibility = View.VISIBLE
                AppImageUtils().loadImageResource(context,
                    binding.ivPartner,
                    item.partnerImage,
                    object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.shimmerViewPartner.stopShimmer()
                            // Returning false lets Glide carry on with its normal failure handling
                            // on the target. Only the shimmer animation is stopped, and the
                            // shimmer view stays visible.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable?>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.shimmerViewPartner.stopShimmer()
                            // The shimmer is hidden only on success, so the loaded partner image
                            // takes its place.
                            binding.shimmerViewPartner.visibility = View.GONE
                            return false
                        }
                    })
            } else {
                // With partner display off, no partner image request is made and the partner
                // shimmer is left untouched.
                binding.ivPartner.visibility = View.GONE
            }
            // The main icon always loads, whatever the partner setting, and follows the same
            // shimmer rules as the partner image.
            AppImageUtils().loadImageResource(context,
                binding.ivIcon,
                item.image,
                object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.shimmerViewIcon.stopShimmer()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.shimmerViewIcon.stopShimmer()
                        binding.shimmerViewIcon.visibility = View.GONE
                        return false
                    }
                })
        }
    }

    /**
     * This does not notify the adapter, so call it before items are bound.
     */
    fun showMoviePartner(showPartner: Boolean) {
        this.mShowPartner = showPartner
    }

    /**
     * Type 1 caps getItemCount at five. This does not notify the adapter, so set it before the
     * list is laid out.
     */
    fun setType(type: Int) {
        this.mType = type
    }

}
