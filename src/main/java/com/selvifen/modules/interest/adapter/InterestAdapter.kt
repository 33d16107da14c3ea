/*
 * Binds each interest to a data-bound row and shows its icon behind a shimmer until Glide reports
 * a result. The selection comes from each item's isSelected flag, and one shared click listener
 * serves all rows. setItems swaps the list without notifying the adapter.
 */
package com.selvifen.modules.interest.adapter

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
import com.selvifen.modules.interest.model.InterestData
import com.ixranix.bimatri.databinding.RowInterestBinding

/**
 * The interest categories as a grid; the row view (llInterest) goes to the click listener and
 * shows the selection through its selected state.
 */
class InterestAdapter(private val mContext: Context) : RecyclerView.Adapter<InterestAdapter.ViewHolder>() {
    /**
     * Readable by callers and replaced only through setItems.
     */
    var items: ArrayList<InterestData> = arrayListOf()
        private set
    private var mClickListener: View.OnClickListener? = null

    inner class ViewHolder(val binding: RowInterestBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(aItems: ArrayList<InterestData>) {
        items = aItems
    }

    fun setOnClickListener(aListener: View.OnClickListener) {
        mClickListener = aListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowInterestBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            mInterestItem = item
            // Forces the bound values onto the views at once rather than on the next frame, so a
            // recycled row does not briefly show the previous item.
            executePendingBindings()
            llInterest.isSelected = item.isSelected
            llInterest.setOnClickListener(mClickListener)
            // The shimmer restarts on each bind. A failed load stops it but leaves it visible, and
            // a loaded icon hides it.
            sflIcon.startShimmer()
            AppImageUtils().loadImageResource(mContext, ivIcon, item.icon, object : RequestListener<Drawable> {
                // Returning false lets Glide go on to put the image or error drawable into the
                // view itself.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) =
                    false.also { sflIcon.stopShimmer() }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) =
                    false.also { sflIcon.stopShimmer(); sflIcon.visibility = View.GONE }
            })
        }
    }

    override fun getItemCount() = items.size
}
