/*
 * Each row is built once in onCreateViewHolder, where the base adapter's click listener is
 * attached. ViewHolder.bind then fills it from one DialogContactListItem. mContext is used to
 * resolve colour resources and to load the url pictures.
 */
package com.selvifen.dialogs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.databinding.RowDialogContactListBinding
import com.selvifen.dialogs.model.DialogContactListItem
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter

/**
 * Rows of the contact dialog: the picture (a drawable id or an image url), the name, the number
 * and the type label. Row taps go to the base adapter's shared click listener.
 */
class DialogContactListAdapter(aContext: Context) : BaseAdapter<DialogContactListItem>() {

    var mContext: Context = aContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(RowDialogContactListBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            root.setOnClickListener(mClickListener)
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position])
    }

    inner class ViewHolder(val mBinding: RowDialogContactListBinding) : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(aItem: DialogContactListItem) {
            // The shimmer is never used in this list, so it is hidden on every bind.
            mBinding.sflIcon.visibility = View.GONE
            mBinding.tvName.text = aItem.aText
            mBinding.tvMobile.text = aItem.aTextNum
            mBinding.tvType.text = aItem.aTextType
            // An empty type text hides the label entirely.
            mBinding.tvType.visibility = if (aItem.aTextType.isEmpty()) View.GONE else View.VISIBLE
            // -1 means no colour is given, so the call is skipped and the view keeps its current
            // colour. Any other value is a colour resource id resolved through mContext.
            if (aItem.aTextColor != -1) mBinding.tvType.setTextColor(ContextCompat.getColor(mContext, aItem.aTextColor))
            if (aItem.aBgColor != -1) mBinding.tvType.setBackgroundColor(ContextCompat.getColor(mContext, aItem.aBgColor))
            // The picture is cleared first, so a recycled row shows no old image when the item has
            // none.
            mBinding.ivProfilePic.setImageDrawable(null)
            // An Int is a drawable id, with -1 meaning none. A String is an image url, with blank
            // meaning none. Any other type leaves the picture empty.
            when (val image = aItem.aImage) {
                is Int -> if (image != -1) mBinding.ivProfilePic.setImageResource(image)
                is String -> if (image.isNotBlank()) AppImageUtils().loadImageResource(mContext, mBinding.ivProfilePic, image, null)
            }
        }
    }
}
