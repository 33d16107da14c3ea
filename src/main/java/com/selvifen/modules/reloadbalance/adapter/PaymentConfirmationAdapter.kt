/*
 * A RecyclerView adapter that turns each DialogListItem into a row showing a title, a description
 * and an icon. Rows are inflated, sized and wired to the shared click listener in
 * onCreateViewHolder, then filled through ViewHolder.bind from mItems. The icon's source depends
 * on the runtime type of aImage: an Int is a drawable resource and a String goes to AppImageUtils.
 */
package com.selvifen.modules.reloadbalance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowPaymenyConfirmationBinding

class PaymentConfirmationAdapter(val aContext: Context) : BaseAdapter<DialogListItem>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = RowPaymenyConfirmationBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        // One listener from the base adapter is attached to every row root, so all rows report
        // clicks through the same object.
        mBinding.root.setOnClickListener(mClickListener)
        // The size is fixed when a row is inflated, so changing mWidth or mHeight later only
        // affects rows created afterwards, not recycled holders.
        mBinding.clRewards.apply {
            layoutParams.width = mWidth
            layoutParams.height = mHeight
        }
        return ViewHolder(mBinding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewHolderItem: ViewHolder = viewHolder as ViewHolder
        viewHolderItem.bind(mItems[position])
    }

    inner class ViewHolder(val binding: RowPaymenyConfirmationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(commonObject: DialogListItem) {
            binding.apply {
                tvTitle.text = commonObject.aText
                tvDesc.text = commonObject.aDesc
                when (val imgObj = commonObject.aImage) {
                    is Int -> {
                        // -1 means no icon was given and falls back to the launcher icon; any
                        // other Int is used directly as a drawable resource id.
                        ivIcon.setImageResource(if (imgObj == -1) R.mipmap.ic_launcher else imgObj)
                    }
                    is String -> {
                        // A new AppImageUtils is created on each bind and receives the adapter's
                        // context; values that are neither Int nor String leave the icon
                        // untouched.
                        AppImageUtils().loadImageResource(aContext, ivIcon, imgObj, null)
                    }
                }
            }
        }
    }
}
