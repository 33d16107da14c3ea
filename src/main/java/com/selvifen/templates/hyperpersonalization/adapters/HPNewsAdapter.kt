/*
 * Binds NCItem news entries to cards. Title, partner (shown as the publisher) and pubDate are
 * copied as they are. The shimmer is then restarted and item.image loads into ivMain, with a
 * callback that ends the shimmer on success. The shared click listener is attached once when each
 * card is created.
 */
package com.selvifen.templates.hyperpersonalization.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.NCItem
import com.ixranix.bimatri.databinding.HpNewsAdapterItemViewBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Time-based news row: image (shimmer until loaded), title, publisher and date.
 */
class HPNewsAdapter(val mContext: Context) : BaseAdapter<NCItem>() {

    inner class ViewHolder(val binding: HpNewsAdapterItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HpNewsAdapterItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as HPNewsAdapter.ViewHolder).binding
        val item = mItems[position]
        binding.tvTitle.text = item.title
        binding.tvPub.text = item.partner
        // pubDate is shown unformatted, exactly as the item holds it.
        binding.tvPubDate.text = item.pubDate
        // The shimmer is reset on every bind because a recycled card may come with it already
        // hidden by the last item's load.
        binding.shimmerViewIcon.visibility = View.VISIBLE
        binding.shimmerViewIcon.startShimmer()
        AppImageUtils().loadImageResource(mContext, binding.ivMain, item.image, object : ImageLoadCallback() {
            override fun onSuccess() {
                binding.shimmerViewIcon.stopShimmer()
                binding.shimmerViewIcon.visibility = View.GONE
            }
        })

    }
}
