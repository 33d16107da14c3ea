/*
 * Shows a list of AlertObject rows, each with a title, an icon and an action button, sized against
 * the viewport. onCreateViewHolder inflates a row, and onBindViewHolder looks up the item by
 * position and passes it to ViewHolder.bind, which fills the views and wires the clicks. Both the
 * row and its button report to mItemClickListener with the bound position and item. The button
 * also logs an analytics event through the hosting activity.
 */
package com.selvifen.modules.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.MainActivity
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.profile.model.AlertObject
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.databinding.RowAccountAlertsBinding

class AccountAlertsAdapter(aContext: Context) : BaseAdapter<AlertObject>() {
	var mItemClickListener: OnItemClickListener? = null
	var mContext =aContext
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val itemBinding = RowAccountAlertsBinding.inflate(
			LayoutInflater.from(parent.context), parent, false
		)
		itemBinding.root.setOnClickListener(mClickListener)
		return ViewHolder(itemBinding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
		val viewHolder = holder as ViewHolder
		val item = getMItems()[i]
		viewHolder.bind(item, i)
	}

	fun setOnItemClickListener(aListener: OnItemClickListener?) {
		mItemClickListener = aListener
	}

	inner class ViewHolder(val mBinding: RowAccountAlertsBinding) :
		RecyclerView.ViewHolder(mBinding.root) {
		fun bind(aItem: AlertObject, position: Int) {
			// Rows are narrower when there is more than one alert: with 3 items the width passed
			// for scaling is 300, and with a single item it is 328. The height is always 56 before
			// scaling.
			mBinding.clAccountAlert.layoutParams.width = JavaUtils().getSizeByViewport(if (mItems.size > 1 ) 300 else 328,mContext)
			mBinding.clAccountAlert.layoutParams.height = JavaUtils().getSizeByViewport(56,mContext)
			mBinding.tvTitle.text=aItem.title
			mBinding.btnComplete.apply {
				text=aItem.buttonText
				setOnClickListener {
					mItemClickListener?.onItemClick(mBinding.root,position,aItem)
					(mContext as MainActivity).logEvent("account_Bima",
					"click_btn_primary","profile page",aItem.buttonText ?: "",2)
				}
			}
			mBinding.root.setOnClickListener {
				mItemClickListener?.onItemClick(mBinding.root,position,aItem)
			}
			AppImageUtils().loadImageResource(mContext, mBinding.ivIcon, aItem.icon, null)
		}
	}
}
