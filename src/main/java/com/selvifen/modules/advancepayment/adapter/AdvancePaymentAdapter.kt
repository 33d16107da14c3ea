/*
 * Shows a list of CommercialPackage entries as amount rows in a RecyclerView, with the same
 * create, bind and click flow as the recommendation adapter. Each bound row shows the formatted
 * package name and the tariff converted to a display amount through AppUtils with the adapter's
 * context. A click reports the row, its position and the package to the registered listener.
 */
package com.selvifen.modules.advancepayment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.R
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.Utils
import com.ixranix.bimatri.databinding.RowAmountListBinding

class AdvancePaymentAdapter(aContext: Context) : BaseAdapter<CommercialPackage>() {

    var mItemClickListener: OnItemClickListener? = null
    private val mContext = aContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RowAmountListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Replaced by the listener set in bind, since a view holds only one click listener.
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener?) {
        mItemClickListener = aItemClickListener
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each position maps straight to mItems, so the list must not change without notifying the
        // adapter.
        with(mItems[position]) {
            (holder as ViewHolder).bind(this)
        }
    }

    inner class ViewHolder(val binding: RowAmountListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(commercialPackageData: CommercialPackage) {
            with(binding) {
                root.setOnClickListener {
                    mItemClickListener?.onItemClick(
                        root,
                        absoluteAdapterPosition,
                        commercialPackageData
                    )
                }
                constraintLayout.setBackgroundResource(R.drawable.bg_gradient_yellow)
                // A null packageName skips formatting and leaves the row's name empty.
                tvProductName.text = commercialPackageData.packageName?.let {
                    Utils().fetchDecimalFormatter(it)
                }
                val formattedCurrencyValue =
                    AppUtils.getAmountWithConversion(commercialPackageData.tariff.toString(), mContext)

                binding.tvPrice.text = formattedCurrencyValue
            }
        }
    }
}
