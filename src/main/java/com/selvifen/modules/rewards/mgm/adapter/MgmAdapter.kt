/*
 * Shows OptionData items as numbered invitation cards with a title, an optional details line and
 * an icon. onCreateViewHolder only inflates the binding and sets no click listener.
 * onBindViewHolder casts the holder and the item, then passes them to ViewHolder.bind. bind fills
 * the texts and starts an icon load through AppImageUtils, using a trimmed icon string. A
 * RequestListener on that load stops the card's shimmer once loading ends, whether it succeeds or
 * fails.
 */
package com.selvifen.modules.rewards.mgm.adapter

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
import com.selvifen.modules.rewards.mgm.model.OptionData
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.ItemMgmInvitationCardBinding

class MgmAdapter(aContext: Context) : BaseAdapter<OptionData>() {

    var mContext: Context = aContext

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val binding = ItemMgmInvitationCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position] as OptionData)
    }

    inner class ViewHolder(val mBinding: ItemMgmInvitationCardBinding) : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(infoData: OptionData) {

            mBinding.tvMgmCardTitle.text = infoData.title

            // An empty desc sets the details view to GONE, so it takes no space. Holders are
            // reused, so it is set back to VISIBLE whenever a later item has text.
            if(infoData.desc.isNotEmpty()) {
                mBinding.tvMgmCardDetails.text = infoData.desc
                mBinding.tvMgmCardDetails.visibility = View.VISIBLE
            } else mBinding.tvMgmCardDetails.visibility = View.GONE
            mBinding.tvCount.text = "${absoluteAdapterPosition + 1}"

            //Load the icon and stop the shimmer once loading ends
            AppImageUtils().loadImageResource(mContext, mBinding.ivRewardIcon, infoData.icon.trim(), object :
                RequestListener<Drawable> {
                // On failure the shimmer stops but stays visible. Returning false lets Glide run
                // its own failure handling on the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    mBinding.shimmerView.stopShimmer()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // On success the shimmer stops and is set to GONE so the loaded icon shows.
                    // Returning false lets Glide set the drawable on its target as usual.
                    mBinding.shimmerView.run {
                        stopShimmer()
                        visibility = View.GONE
                    }

                    return false
                }
            })
        }
    }

}
