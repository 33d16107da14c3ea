/*
 * Binds each non-null NCItem to a card whose root shares mClickListener, set once when the card is
 * created; null items return before any view is set. The partner flag is a single setting for the
 * whole adapter, so either every card may show its partner logo or none does.
 */
package com.selvifen.templates.podcast.featuredepisode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.NCItem
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.databinding.ItemFeaturedEpisodeTemplateBinding

/**
 * Featured podcast episodes: cover (shimmer until loaded), title and partner name; the partner
 * logo shows only when showFeaturedPartner(true) (an episode shared by two or more partners).
 */
class FeaturedEpisodeAdapter(val mContext: Context) : BaseAdapter<NCItem?>() {
    /**
     * False until showFeaturedPartner(true) is called; it is read at bind time, so a change
     * affects only cards bound after it.
     */
    private var mShowPartner = false

    fun showFeaturedPartner(aShow: Boolean) {
        mShowPartner = aShow
    }

    inner class ViewHolder(val binding: ItemFeaturedEpisodeTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFeaturedEpisodeTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder).binding
        val item = mItems[position] ?: return
        binding.data2.text = item.title
        binding.data3.text = item.partner
        // The shimmer is restarted on each bind for recycled cards, and only onSuccess hides it.
        binding.sflIcon.visibility = View.VISIBLE
        binding.sflIcon.startShimmer()
        AppImageUtils().loadImageResource(mContext, binding.ivImage, item.image, object : ImageLoadCallback() {
            override fun onSuccess() {
                binding.sflIcon.stopShimmer()
                binding.sflIcon.visibility = View.GONE
            }
        })
        // A card shows the logo only when the flag is on and the card has a partner image; the
        // else branch hides the logo so that a recycled card drops one from an earlier item.
        if (mShowPartner && item.partnerImage.isNotEmpty()) {
            binding.ivData1.visibility = View.VISIBLE
            AppImageUtils().loadImageResource(mContext, binding.ivData1, item.partnerImage, null)
        } else {
            binding.ivData1.visibility = View.GONE
        }
    }
}
