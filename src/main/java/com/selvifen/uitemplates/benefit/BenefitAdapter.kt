/*
 * Shows a list of SimCard banners, one row each. onCreateViewHolder inflates each row and attaches
 * the adapter's shared click listener to its root, and onBindViewHolder passes the position on to
 * ViewHolder.bind. bind reads the item from mItems and asks AppImageUtils to load its banner into
 * the row's image view. A Glide listener then ends the row's shimmer placeholder once the load
 * succeeds or fails.
 */
package com.selvifen.uitemplates.benefit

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
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.benefit.model.SimCard
import com.selvifen.uitemplates.databinding.ItemBenefitTemplateBinding

class BenefitAdapter<T>(val context: Context?) : BaseAdapter<T>() {


    inner class ViewHolder(val binding: ItemBenefitTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The cast ignores T, so every entry in mItems must be a SimCard or this throws
            // ClassCastException.
            val data = mItems[position] as SimCard

            // With a null context no load starts, so the shimmer keeps running for that row.
            context?.let {
                AppImageUtils().loadImageResource(context, binding.sivBanner, data.banner, object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure the shimmer stops but stays visible, unlike the success path,
                        // which also hides it.
                        with(binding) {
                            sflBanner.stopShimmer()
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        with(binding) {
                            sflBanner.stopShimmer()
                            sflBanner.visibility = View.GONE
                        }
                        // Returning false lets Glide go on and put the drawable into the target as
                        // usual.
                        return false
                    }

                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = ItemBenefitTemplateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // One listener is shared by every row, so the caller tells rows apart by the clicked
        // view's adapter position.
        item.root.setOnClickListener(mClickListener)
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only this ViewHolder type.
        holder as BenefitAdapter<T>.ViewHolder
        holder.bind(position)
    }
}
