/*
 * Binds each linked-number entry to a card and reports switch taps to the registered listener.
 * setItems only swaps the list reference and does not notify the adapter, so callers refresh it
 * themselves afterwards.
 */
package com.selvifen.modules.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.ixranix.bimatri.databinding.RowAccountChildLayoutBinding

/**
 * The linked numbers as pager cards on the account page; a card's switch text hands its number
 * to the listener. A child-number login shows no switch.
 */
class AccountChildListAdapter(
    private val mContext: Context,
    private val mIsLoggedAsChild: Boolean,
) : RecyclerView.Adapter<AccountChildListAdapter.ViewHolder>() {
    /**
     * Held by reference, so the caller's list is the adapter's list.
     */
    private var mItems: ArrayList<OtherNumberListItemData> = arrayListOf()
    /**
     * Null until set; a tap before that does nothing.
     */
    private var mListener: OnItemClickListener? = null

    inner class ViewHolder(val binding: RowAccountChildLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(aItems: ArrayList<OtherNumberListItemData>) {
        mItems = aItems
    }

    fun setOnItemClickListener(aListener: OnItemClickListener) {
        mListener = aListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowAccountChildLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mItems[position]
        holder.binding.apply {
            tvName.text = item.name
            tvMobile.text = AppUtils.getMsisdnZeroAppended(item.msisdn)
            tvType.text = item.serviceType
            // The shimmer placeholder is hidden at once, before the image load starts.
            sflIcon.visibility = View.GONE
            AppImageUtils().loadImageResource(mContext, ivProfilePic, item.imageUrl, null)
            tvSwitch.visibility = if (mIsLoggedAsChild) View.GONE else View.VISIBLE
            // bindingAdapterPosition is read at tap time, so the reported position follows shifted
            // items, while the item passed is the one captured at bind time.
            tvSwitch.setOnClickListener { mListener?.onItemClick(it, holder.bindingAdapterPosition, item) }
        }
    }

    override fun getItemCount() = mItems.size
}
