/*
 * Rows are inflated without a click handler. bind fills each row from mItems and puts a listener
 * on contactLayout that reports the bound position and item. Which row shows the tick comes from
 * selectedId in the companion object, so it is shared by every instance of this adapter.
 */
package com.selvifen.dialogs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.databinding.RowDialogChooseNumberBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener

/**
 * Rows of the choose-number dialog: picture, name, number, service type and a primary label for
 * the parent number. The row at the shared selected position shows the tick; a tap reports the
 * row's position and item to the OnItemClickListener.
 */
class DialogNumberListAdapter(val mContext: Context, val isLoggedInAsChild: Boolean) :
    BaseAdapter<OtherNumberListItemData>() {

    private var mItemClickListener: OnItemClickListener? = null

    companion object {
        /**
         * -1 matches no row. A new value only shows once rows are bound again, for example after
         * notifyDataSetChanged.
         */
        private var selectedId = -1

        fun setSelectedId(aPosition: Int) {
            selectedId = aPosition
        }
    }

    fun setOnItemClickListener(aListener: OnItemClickListener?) {
        mItemClickListener = aListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(RowDialogChooseNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(val mBinding: RowDialogChooseNumberBinding) : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(position: Int) {
            val item = mItems[position]
            mBinding.sflIcon.visibility = View.GONE
            mBinding.tvName.text = item.name
            mBinding.tvMobile.text = item.msisdn
            mBinding.tvType.text = item.serviceType
            // The primary label appears only for items whose parent flag is set.
            mBinding.tvPrimary.visibility = if (item.parent) View.VISIBLE else View.GONE
            // With selectedId 2, only the third row shows the tick.
            mBinding.imCurveTick.visibility = if (position == selectedId) View.VISIBLE else View.GONE
            // A blank url clears the picture, so a recycled row shows none.
            if (item.imageUrl.isNotBlank()) {
                AppImageUtils().loadImageResource(mContext, mBinding.ivProfilePic, item.imageUrl, null)
            } else {
                mBinding.ivProfilePic.setImageDrawable(null)
            }
            // The position is captured at bind time. If no listener is set, the tap is ignored.
            mBinding.contactLayout.setOnClickListener {
                mItemClickListener?.onItemClick(it, position, item)
            }
        }
    }
}
