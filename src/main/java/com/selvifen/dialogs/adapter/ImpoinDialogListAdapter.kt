/*
 * Binds each DialogListItem's text and description into a row, and sets the icon as an image
 * resource when its value is an Int other than -1. Row roots forward clicks to the click listener
 * inherited from BaseAdapter.
 */
package com.selvifen.dialogs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.RowBenifitDialogListBinding

class ImpoinDialogListAdapter(
    aContext: Context
) : BaseAdapter<DialogListItem>() {

    var mContext: Context = aContext


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToRoot is false because RecyclerView adds the row itself; the listener is attached
        // once per created holder, not per bind.
        return ViewHolder(RowBenifitDialogListBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            root.setOnClickListener(mClickListener)
        })
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as ViewHolder).bind(mItems[position])
    }


    inner class ViewHolder(val mBinding: RowBenifitDialogListBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(aListItem: DialogListItem) {

            mBinding.tvTitle.text = aListItem.aText

            mBinding.tvDesc.text = aListItem.aDesc

            // A null value or -1 skips the icon update entirely; only an Int reaches
            // setImageResource.
            aListItem.aImage?.let { aImage ->
                if (aImage != -1) {

                    when (aImage) {
                        is Int -> {
                            mBinding.ivIcon.setImageResource(aImage)
                        }
                        is String -> {

                        }
                    }
                }

            }

        }
    }
}
