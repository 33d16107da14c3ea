/*
 * Shows TextData items as numbered invitation cards in a RecyclerView. onCreateViewHolder inflates
 * the card binding and sets the inherited mClickListener on each card root. onBindViewHolder casts
 * the holder and the item, then passes them to ViewHolder.bind, which sets the title text and a
 * running count.
 */
package com.selvifen.modules.rewards.mgm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.modules.rewards.mgm.model.TextData
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.ItemBimaMgmInvitationCardBinding

class BimaMgmAdapter(aContext: Context) : BaseAdapter<TextData>() {

    var mContext: Context = aContext

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val binding = ItemBimaMgmInvitationCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position] as TextData)
    }

    inner class ViewHolder(val mBinding: ItemBimaMgmInvitationCardBinding) : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(infoData: TextData) {

            mBinding.tvMgmCardTitle.text = infoData.desc

            // The count is the 1-based adapter position, so the first card shows 1 and the fifth
            // shows 5.
            mBinding.tvCount.text = "${absoluteAdapterPosition + 1}"
        }

    }

}
