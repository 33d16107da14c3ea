/*
 * Binds each Rewards item to a card and sends a card's tap first to the shared mClickListener and
 * then to the listener given through setOnItemClickListener. Each bind shows and restarts the
 * icon's shimmer, and the image load's success callback stops and hides it again.
 */
package com.selvifen.templates.lifestyle.mission

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.Rewards
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.databinding.RowTemplateModuleRewardsBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Mission reward cards: icon (shimmer until loaded), title and description of each reward.
 */
class MissionRewardsAdapter(val mContext: Context) : BaseAdapter<Rewards>() {
    /**
     * Null until setOnItemClickListener is called; until then, taps reach only mClickListener.
     */
    private var mItemClickListener: OnItemClickListener? = null

    /** Each card's tap reaches aListener with its position and Rewards item. */
    fun setOnItemClickListener(aListener: OnItemClickListener) {
        mItemClickListener = aListener
    }

    inner class ViewHolder(val binding: RowTemplateModuleRewardsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowTemplateModuleRewardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Every bind replaces this listener with one that calls both click targets, so it matters
         * only for a card that is never bound.
         */
        binding.root.setOnClickListener(mClickListener)
        // mWidth/mHeight (pixels) size each card when set.
        if (mWidth > 0) binding.root.layoutParams.width = mWidth
        if (mHeight > 0) binding.root.layoutParams.height = mHeight
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MissionRewardsAdapter.ViewHolder).binding
        val item = mItems[position]
        val card = binding.root.binding
        card.tvTittle.text = item.title
        card.tvDesc.text = item.description
        // The position is read at tap time through bindingAdapterPosition, so it follows moves in
        // the list, while item is the one captured when the card was bound.
        binding.root.setOnClickListener { view ->
            mClickListener?.onClick(view)
            mItemClickListener?.onItemClick(view, holder.bindingAdapterPosition, item)
        }
        // A recycled card may have had its shimmer hidden by an earlier load, so it is shown and
        // restarted on each bind; only onSuccess is overridden, so only a successful load hides
        // it.
        card.sflRewards.visibility = View.VISIBLE
        card.sflRewards.startShimmer()
        AppImageUtils().loadImageResource(mContext, card.ivImpoin, item.icon, object : ImageLoadCallback() {
            override fun onSuccess() {
                card.sflRewards.stopShimmer()
                card.sflRewards.visibility = View.GONE
            }
        })

    }
}
