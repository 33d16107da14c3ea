/*
 * Binds each InAppPopupData to a page showing its description, its banner loaded by AppImageUtils,
 * and up to two buttons. Tap handling is left to the shared click listener; every clickable view
 * carries the page position as its tag.
 */
package com.selvifen.dialogs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.databinding.RowInAppPopupBinding
import com.selvifen.dialogs.model.InAppPopupData
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter

/**
 * Pages of the in-app popup: banner image, description and the two buttons. The banner and the
 * buttons carry the page position as their tag and report taps to the base adapter's shared
 * click listener.
 */
class InAppPopupAdapter(val mContext: Context) : BaseAdapter<InAppPopupData>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(RowInAppPopupBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(val mBinding: RowInAppPopupBinding) : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(position: Int) {
            val item = mItems[position]
            // The shimmer is hidden on every bind; this adapter never shows it.
            mBinding.sflIcon.visibility = View.GONE
            mBinding.tvDesc.text = item.desc
            // No listener is passed, so load success and failure are not reported here.
            AppImageUtils().loadImageResource(mContext, mBinding.ivBannerImg, item.image, null)
            // A button is hidden when its object is null, and its text is then set to null.
            mBinding.btnPositiveButton.visibility = if (item.positiveButton == null) View.GONE else View.VISIBLE
            mBinding.btnPositiveButton.text = item.positiveButton?.title
            mBinding.btnNegativeButton.visibility = if (item.negativeButton == null) View.GONE else View.VISIBLE
            mBinding.btnNegativeButton.text = item.negativeButton?.title
            // All three views get the same position tag, so the tag alone does not tell them
            // apart; the listener receives the tapped view itself.
            listOf(mBinding.ivBannerImg, mBinding.btnPositiveButton, mBinding.btnNegativeButton).forEach {
                it.tag = position
                it.setOnClickListener(mClickListener)
            }
        }
    }
}
