/*
 * Lists DialogListItem rows, each with a radio button, and shows only the row at mSelectedPosition
 * as checked. The BaseAdapter click listener is set on both the row root and its inner view. bind
 * writes the position into that inner view's tag so a click handler can tell which row was hit.
 */
package com.selvifen.dialogs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.RowDialogListSelectOptionBinding

class DialogListSelectOptionAdapter(aContext: Context) :
    BaseAdapter<DialogListItem>() {

    private var mSelectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowDialogListSelectOptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        binding.root.setOnClickListener(mClickListener)
        binding.view.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder
        holder.bind(mItems[position],position)
    }

    /**
     * Only stores the index, so rows show the change after they are rebound; -1 leaves every
     * button unchecked.
     */
    fun setSelectedPosition(aSelectedPosition: Int) {
        this.mSelectedPosition = aSelectedPosition
    }

    inner class ViewHolder(val mBinding: RowDialogListSelectOptionBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(aListItem: DialogListItem,aPosition: Int) {
            mBinding.view.tag = aPosition
            mBinding.tvTitle.text = aListItem.aText
            if (aPosition == mSelectedPosition) mBinding.rbOption.isChecked = true
            else mBinding.rbOption.isChecked = false
        }
    }
}
