/*
 * Shows short-video cards from ShortData. onCreateViewHolder inflates a card, attaches
 * mClickListener and applies the optional mWidth and mHeight. onBindViewHolder sets the title,
 * restarts the shimmer and loads posterUrl with a callback that hides the shimmer on success.
 */
package com.selvifen.uitemplates.mytv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.ShortData
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.databinding.MyTvShortsItemViewBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Short-video cards: poster (shimmer until loaded) and title.
 */
class MyTVShortsAdapter(val mContext: Context) : BaseAdapter<ShortData>() {
    /**
     * Kept apart from mClickListener, which is the listener each card's root receives.
     */
    var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(aListener: OnItemClickListener) {
        mItemClickListener = aListener
    }

    inner class ViewHolder(val binding: MyTvShortsItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MyTvShortsItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Captured at creation, so setting mClickListener later does not reach cards already made.
         */
        binding.root.setOnClickListener(mClickListener)
        // mWidth/mHeight (pixels) size each card when set.
        if (mWidth > 0) binding.root.layoutParams.width = mWidth
        /**
         * layoutParams is non-null here because inflate was given parent, which builds the params;
         * a size of 0 or less keeps the layout's own value.
         */
        if (mHeight > 0) binding.root.layoutParams.height = mHeight
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MyTVShortsAdapter.ViewHolder).binding
        val item = mItems[position]
        // A null title is shown as empty text.
        binding.tvEditorNewsTitle.text = item.title ?: ""
        binding.sflBanner.visibility = View.VISIBLE
        binding.sflBanner.startShimmer()
        AppImageUtils().loadImageResource(mContext, binding.ivShort, item.posterUrl, object : ImageLoadCallback() {
            override fun onSuccess() {
                binding.sflBanner.stopShimmer()
                binding.sflBanner.visibility = View.GONE
            }
        })
    }
}
