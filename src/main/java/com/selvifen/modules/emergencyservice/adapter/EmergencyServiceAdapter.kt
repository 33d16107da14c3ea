/*
 * Shows a list of ServiceList items as emergency-service rows in a RecyclerView and marks the row
 * whose position equals the shared selectedId. onCreateViewHolder inflates each row and attaches
 * the base adapter's mClickListener to its root. bind then fills in the price, pay-later amount,
 * period and fee, and routes taps on mainConstraintGrid to mItemClickListener. Because selectedId
 * lives in the companion object, every instance shares it, so the highlight only moves once
 * callers change it and rebind the rows.
 */
package com.selvifen.modules.emergencyservice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.selvifen.modules.emergencyservice.model.EmergencyServices
import com.selvifen.modules.emergencyservice.model.ServiceList
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowEmergencyServiceLayoutBinding

class EmergencyServiceAdapter(private val mContext: Context) :
    BaseAdapter<ServiceList>() {

    companion object {
        /**
         * The value -1 never equals an adapter position, so no row is highlighted until this is
         * set.
         */
        var selectedId: Int = -1
    }

    /**
     * Loaded once per adapter and reused as the background of whichever row is selected.
     */
    private var mSelectedDrawable = ContextCompat.getDrawable(
        mContext,
        R.drawable.bg_yellow_solid_stroke
    )

    private var mDefaultDrawable = ContextCompat.getDrawable(
        mContext,
        R.drawable.bg_yellow_solid_fdf9_corner
    )

    var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowEmergencyServiceLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // This cast only works for holders made by onCreateViewHolder; any other holder type
        // throws ClassCastException.
        val itemHolder = holder as ViewHolder
        val item = mItems[position]
        itemHolder.bind(item)
    }

    inner class ViewHolder(
        private val binding: RowEmergencyServiceLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(serviceList: ServiceList) {
            with(binding) {

                // BALANCE rows show the converted sos.amount as their price, while all other rows
                // show the service name.
                if(serviceList.productType == EmergencyServices.BALANCE.id){
                    tvPrice.text = AppUtils.getAmountWithConversion(serviceList.sos.amount, mContext)
                }else{
                    tvPrice.text = serviceList.name
                }

                tvPayLaterValue.text = AppUtils.getAmountWithConversion(serviceList.price, mContext)
                // Shows the period, with its unit on the next line.
                tvPackageOne.text = serviceList.sos.period + (serviceList.sos.periodUnit?.let { "\n$it" } ?: "")
                tvServiceValue.text = AppUtils.getAmountWithConversion(serviceList.sos.fee, mContext)
                // The period block is hidden when period is null or blank, for example "" or "  ".
                clPeriod.isVisible = !serviceList.sos.period.isNullOrBlank()
                // The match is against the row position rather than an item id, so after an insert
                // or removal the highlight stays on the position.
                if (selectedId == absoluteAdapterPosition) {
                    clFirst.background = mSelectedDrawable
                }else{
                    clFirst.background = mDefaultDrawable
                }

                mainConstraintGrid.setOnClickListener {
                    // The position is read when the tap happens, not when the row was bound.
                    mItemClickListener?.onItemClick(it, absoluteAdapterPosition, serviceList)
                }


            }

        }
    }
}
