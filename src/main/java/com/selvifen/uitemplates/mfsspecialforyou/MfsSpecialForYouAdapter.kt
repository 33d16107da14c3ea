/*
 * Fills financial-offer rows from nullable BannerInfo items. onCreateViewHolder inflates a row and
 * attaches the shared mClickListener. onBindViewHolder writes the title and partner, restarts the
 * shimmer and loads the banner with a callback that removes it.
 */
package com.selvifen.uitemplates.mfsspecialforyou

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.BannerInfo
import com.selvifen.uitemplates.databinding.MfsSpecialForYouItemViewBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Financial-services offer cards: banner image (shimmer until loaded), title and partner.
 */
class MfsSpecialForYouAdapter(val mContext: Context) : BaseAdapter<BannerInfo?>() {

    inner class ViewHolder(val binding: MfsSpecialForYouItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MfsSpecialForYouItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MfsSpecialForYouAdapter.ViewHolder).binding
        // A null entry returns here, before any view is touched.
        val item = mItems[position] ?: return
        binding.tvEditorNewsTitle.text = item.title
        binding.tvNewSource.text = item.partner
        // Shown again on every bind, because a recycled row may still have it gone from an earlier
        // load.
        binding.sflBanner.visibility = View.VISIBLE
        binding.sflBanner.startShimmer()
        AppImageUtils().loadImageResource(mContext, binding.ivNewsEditor, item.src, object : ImageLoadCallback() {
            // Only a successful load hides the shimmer; this callback overrides nothing for the
            // failure case.
            override fun onSuccess() {
                binding.sflBanner.stopShimmer()
                binding.sflBanner.visibility = View.GONE
            }
        })
    }
}
