/*
 * Shows OtherNumberListItemData rows with a name, the zero-appended MSISDN, a service-type badge
 * styled by type, and a circular profile image. bind reads the item from mItems by position,
 * resets the image views, and then starts a load through AppImageUtils. The load's
 * ManageNumberImageRequestListener writes back into the same holder on success or failure. A tap
 * on contactLayout sends mItemClickListener a ContactDetails built from the item.
 */
package com.selvifen.modules.contactretrival.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowManageNumberBinding

/**
 * Public because ManageNumberImageRequestListener reads its resources when it builds the circular
 * drawable.
 */
class ManageNumberAdapter(val mContext: Context) : BaseAdapter<OtherNumberListItemData>() {

    var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }

    inner class ViewHolder(val binding: RowManageNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {

            // The item is looked up by position each time bind runs.
            val manageNumber: OtherNumberListItemData = mItems[position] as OtherNumberListItemData

            binding.apply {
                tvUserName.text = manageNumber.name
                // The number is shown through AppUtils.getMsisdnZeroAppended rather than as it is
                // stored.
                tvUserNumber.text = AppUtils.getMsisdnZeroAppended(manageNumber.msisdn)
                tvServiceType.text = manageNumber.serviceType

                // Matching ignores case because of uppercase; a null or any other type matches
                // neither branch, so the badge keeps the visibility, tint and text colour a
                // recycled row last gave it.
                when (manageNumber.serviceType?.uppercase()) {
                    "POSTPAID" -> {
                        tvServiceType.visibility = View.VISIBLE
                        tvServiceType.background.setTint(
                            ContextCompat.getColor(
                                mContext, R.color.yellow_FFD500
                            )
                        )
                        tvServiceType.setTextColor(ContextCompat.getColor(mContext, R.color.black7))
                    }
                    "PREPAID", "UNKNOWN" -> {
                        tvServiceType.visibility = View.VISIBLE
                        tvServiceType.background.setTint(
                            ContextCompat.getColor(
                                mContext, R.color.pigment_red
                            )
                        )
                        tvServiceType.setTextColor(ContextCompat.getColor(mContext, R.color.white1))
                    }
                }
            }

            val imageUrl = manageNumber.imageUrl

            // The listener gets the holder and item so a failed load can fall back to initials.
            // The dummy profile drawable is the placeholder. A recycled row drops the initials an
            // earlier failed load left, so this load's picture shows.
            binding.ivUserPic.visibility = View.VISIBLE
            binding.tvNamePlaceHolder.visibility = View.GONE
            AppImageUtils().loadCircleImage(
                mContext, binding.ivUserPic, imageUrl,
                ManageNumberImageRequestListener(this, this@ManageNumberAdapter, manageNumber),
                R.drawable.ic_dummy_profile_image
            )

            // The position is the one captured at bind time. The ContactDetails has an empty id,
            // uses the msisdn in both phone fields, and gets an empty service type when the item's
            // is null.
            binding.contactLayout.setOnClickListener {
                mItemClickListener?.onItemClick(
                    binding.root,
                    position,
                    ContactDetails(
                        "",
                        manageNumber.name,
                        manageNumber.msisdn,
                        manageNumber.msisdn,
                        manageNumber.imageUrl,
                        false,
                        manageNumber.serviceType ?: ""
                    )
                )
            }
        }
    }

    /**
     * Unlike ContactAdapter, no whole-row listener is set here, so taps are reported only from
     * contactLayout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            RowManageNumberBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

}
