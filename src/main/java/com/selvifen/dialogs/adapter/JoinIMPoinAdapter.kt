/*
 * Binds each Hint to a row with its title and an icon loaded through AppImageUtils. An http icon
 * url is therefore requested with the app's headers. Rows have no click handling.
 */
package com.selvifen.dialogs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.databinding.ItemDialogJoinImpoinBinding
import com.selvifen.dialogs.model.Hint
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter

/**
 * Rows of the join-points dialog: each hint's icon (an image url) and its title.
 */
class JoinIMPoinAdapter(val mContext: Context) : BaseAdapter<Hint>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(ItemDialogJoinImpoinBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position])
    }

    inner class ViewHolder(val mBinding: ItemDialogJoinImpoinBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(aHint: Hint) {
            mBinding.tvIMPoinInfoTitle.text = aHint.title
            // No listener is passed: a failed load is neither reported nor retried.
            AppImageUtils().loadImageResource(mContext, mBinding.ivIMPoinInfo, aHint.icon, null)
        }
    }
}
