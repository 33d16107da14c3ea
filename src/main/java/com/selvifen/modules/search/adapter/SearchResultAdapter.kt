/*
 * Shows CommercialPackage search results as rows with an image, price, category, name, duration,
 * renewal type, footer and an optional discount. Rows are recycled, so every visibility that bind
 * can turn off is set again on each bind. The context kept in onCreateViewHolder formats amounts
 * and strings. A tap on a row goes to the registered OnItemClickListener.
 */
package com.selvifen.modules.search.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowSearchLayoutBinding
import kotlin.math.roundToInt

class SearchResultAdapter : BaseAdapter<CommercialPackage>() {

    var mContext: Context? = null
    /**
     * This one caller-supplied label is shown on every row, whatever the package.
     */
    var categoryName: String? = ""
    private var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        val binding =
            RowSearchLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(private val binding: RowSearchLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val data = mItems[position] as CommercialPackage
            AppImageUtils().loadImageResourceWithError(
                mContext,
                binding.sivImage,
                data.packageHighlightImage, null
            )

            // mContext is set in onCreateViewHolder, so in practice this branch always runs once a
            // holder exists.
            if (mContext != null)
                binding.tvTariffValue.text =
                    AppUtils.getAmountWithConversion("${data.tariff}", mContext!!)

            binding.data1.text = categoryName
            binding.data2.text = data.packageName
            val autoRenew = data.commercialAttribute?.autoRenew
            binding.tvDuration.text = data.commercialAttribute?.durationMonth ?: ""

            // Reset to visible because a recycled row may have been hidden by the last branch
            // below.
            binding.data3LL.visibility = View.VISIBLE
            // Accepts the renewal flag as "1" or "1.0" for auto-renew and "0" or "0.0" for
            // one-time. A null or any other value hides the label.
            if ("1.0".equals(autoRenew, true) || "1".equals(autoRenew, true)) {
                binding.tvAutoRenew.text = mContext?.getString(R.string.autorenew) ?: ""
                binding.tvAutoRenew.visibility = View.VISIBLE
            } else if ("0.0".equals(autoRenew, true) || "0".equals(autoRenew, true)) {
                binding.tvAutoRenew.text = mContext?.getString(R.string.onetime) ?: ""
                binding.tvAutoRenew.visibility = View.VISIBLE
            } else {
                binding.tvAutoRenew.visibility = View.GONE
                // The duration/renewal row is hidden only when both the renewal label and the
                // duration are missing.
                if (TextUtils.isEmpty(data.commercialAttribute?.durationMonth))
                    binding.data3LL.visibility = View.GONE
            }

            if (!data.packageFooterDesc.isNullOrEmpty()) {
                binding.data4.text = data.packageFooterDesc
                binding.data4.visibility = View.VISIBLE
            } else {
                binding.data4.visibility = View.GONE
            }

            // Shown only for a real markdown. An equal or higher original tariff hides both
            // discount views.
            if (data.originalTariff > data.tariff) {
                // For example, an originalTariff of 200 and a tariff of 150 give (50 / 200) * 100
                // = 25, stored on the item as "25%". The item itself is changed.
                data.discountPercentage =
                    (((data.originalTariff - data.tariff) / data.originalTariff) * 100).roundToInt()
                        .toString() + "%"
                binding.tvDiscountPercentage.text = data.discountPercentage
                binding.tvDiscountValue.text =
                    mContext?.let { AppUtils.getAmountWithConversion("${data.originalTariff}", it) }
                binding.tvDiscountPercentage.visibility = View.VISIBLE
                binding.tvDiscountValue.visibility = View.VISIBLE
            } else {
                binding.tvDiscountPercentage.visibility = View.GONE
                binding.tvDiscountValue.visibility = View.GONE
            }

            // Sends the clicked view, the position from bind time and the package to the listener.
            // Nothing happens if no listener is set.
            binding.clView.setOnClickListener {
                if (mItemClickListener != null)
                    mItemClickListener!!.onItemClick(it, position, data)
            }
        }
    }
}
