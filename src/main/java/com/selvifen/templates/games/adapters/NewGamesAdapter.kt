/*
 * Builds one card per NCItem for the new-games row. onCreateViewHolder inflates the card and
 * attaches the shared mClickListener once for each created view. onBindViewHolder passes the item
 * at that position to ViewHolder.bind, which sets the title and starts the image load. The load's
 * success callback then hides the shimmer.
 */
package com.selvifen.templates.games.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dataclass.NCItem
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.RowGamesListBinding

/**
 * Cards of the "new games" row of GamesTemplate: the game's image and title; every card shares
 * the template's click listener.
 */
class NewGamesAdapter(val mContext: Context) : BaseAdapter<NCItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = RowGamesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is set when the view is created rather than on each bind, so recycled cards
        // keep it without being wired again.
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as ViewHolder).bind(mItems[i])
    }

    inner class ViewHolder(val binding: RowGamesListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NCItem) {
            binding.tvTitle.text = item.title
            // The callback captures this holder's binding, so only the card whose image load
            // succeeds has its shimmer stopped and removed.
            AppImageUtils().loadImageResource(mContext, binding.ivReactSquare, item.image, object : ImageLoadCallback() {
                override fun onSuccess() {
                    binding.shimmerView.stopShimmer()
                    binding.shimmerView.visibility = View.GONE
                }
            })
        }
    }
}
