/*
 * Binds device entries from the base adapter's mItems into expandable rows. Each row shows a name,
 * an id and a login-time line, and its more button flips it between collapsed and expanded with a
 * half-turn animation. The logout button forwards the row's position and item to the listener set
 * through setOnItemClickListener.
 */
package com.selvifen.modules.managedevice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.common.R
import com.selvifen.modules.managedevice.model.DeviceListItemData
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.databinding.ManageDeviceDetailsLayoutBinding

class ManageDeviceAdapter(private val mContext: Context) :
    BaseAdapter<DeviceListItemData>() {

    var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ManageDeviceDetailsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The row root uses the base adapter's shared click listener, while the more and logout
        // buttons get their own listeners in bind.
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(private val mBinding: ManageDeviceDetailsLayoutBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * This is captured once at creation, before any toggle rotates the button, so bind can
         * restore the collapsed angle on a recycled holder.
         */
        private val mCollapsedRotation = mBinding.btnMore.rotation

        fun bind(position: Int) {
            val data = mItems[position]

            with(mBinding) {
                // A recycled holder may carry an expanded state or a running rotation, so each
                // bind stops the animation and resets the row to collapsed before filling in data.
                btnMore.animate().cancel()
                btnMore.rotation = mCollapsedRotation
                tvName.setCustomTypeFace(mContext.resources.getInteger(R.integer.noto_sans_regular))
                clExpandedLayout.visibility = View.GONE
                view.visibility = View.VISIBLE
            }

            mBinding.tvName.text = data.name
            mBinding.tvDeviceId.text = data.id
            // Today and Yesterday, in any letter case, leave out the date: loginDay today with
            // loginHour 09:15 gives today, 09:15, and any other day puts loginDate between them.
            mBinding.tvLoginTime.text =
                if (data.loginDay.equals("Today", true) ||
                    data.loginDay.equals("Yesterday", true)
                ) {
                    data.loginDay + ", " + data.loginHour
                } else {
                    data.loginDay + ", " + data.loginDate + ", " + data.loginHour
                }

            mBinding.btnMore.setOnClickListener {
                // The expanded state lives only in the layout's visibility, so any rebind
                // collapses the row again.
                if (mBinding.clExpandedLayout.visibility == View.VISIBLE) {
                    with(mBinding) {
                        tvName.setCustomTypeFace(mContext.resources.getInteger(R.integer.noto_sans_regular))
                        btnMore.animate().rotationBy(180F).start()
                        clExpandedLayout.visibility = View.GONE
                        view.visibility = View.VISIBLE
                    }
                } else {
                    with(mBinding) {
                        tvName.setCustomTypeFace(mContext.resources.getInteger(R.integer.noto_sans_bold))
                        btnMore.animate().rotationBy(-180F).start()
                        clExpandedLayout.visibility = View.VISIBLE
                        view.visibility = View.GONE
                    }

                }
            }
            mBinding.btnLogoutFromDevice.setOnClickListener {
                mItemClickListener?.onItemClick(it, position, data)
            }
        }
    }
}
