/*
 * Shows one row per linked number from the list given to setItems and passes taps on the switch
 * and more buttons to one OnItemClickListener. Each row takes its name, zero-prefixed number,
 * service type and avatar from its OtherNumberListItemData. The two constructor flags decide the
 * more button's visibility once for the whole adapter. setItems and setOnItemClickListener only
 * store references, so the list last given is the one read on each bind.
 */
package com.selvifen.modules.managenumber.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.ixranix.bimatri.databinding.RowOtherNumberBinding

/**
 * The linked numbers: switch to one (btnSwitch) or open its options (btnMore, only when this user
 * manages numbers and is not logged in as a child number).
 */
class OtherNumberAdapter(
    private val mContext: Context,
    private val mCanManage: Boolean,
    private val mIsLoggedAsChild: Boolean,
) : RecyclerView.Adapter<OtherNumberAdapter.ViewHolder>() {
    private var mItems: ArrayList<OtherNumberListItemData> = arrayListOf()
    private var mListener: OnItemClickListener? = null

    inner class ViewHolder(val binding: RowOtherNumberBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(aItems: ArrayList<OtherNumberListItemData>) {
        mItems = aItems
    }

    fun setOnItemClickListener(aListener: OnItemClickListener) {
        mListener = aListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowOtherNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mItems[position]
        holder.binding.apply {
            tvName.text = item.name
            tvPrimaryNumber.text = AppUtils.getMsisdnZeroAppended(item.msisdn)
            tvServiceType.text = item.serviceType
            sflIcon.visibility = View.GONE
            AppImageUtils().loadImageResource(mContext, ivAvatar, item.imageUrl, null)
            btnMore.visibility = if (mCanManage && !mIsLoggedAsChild) View.VISIBLE else View.GONE
            // Both buttons call the same listener with the same item, so the listener can tell
            // them apart only by the clicked view it gets. The position is read at click time
            // rather than bind time; it is RecyclerView.NO_POSITION if the row has left the
            // adapter.
            btnSwitch.setOnClickListener { mListener?.onItemClick(it, holder.bindingAdapterPosition, item) }
            btnMore.setOnClickListener { mListener?.onItemClick(it, holder.bindingAdapterPosition, item) }
        }
    }

    override fun getItemCount() = mItems.size
}
