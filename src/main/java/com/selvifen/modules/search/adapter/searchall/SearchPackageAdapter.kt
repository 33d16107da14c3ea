package com.selvifen.modules.search.adapter.searchall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.search.adapter.boldUserKey
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.utils.AppUtils
import com.ixranix.bimatri.databinding.RowSearchLayoutBinding

/**
 * Rows of the top found packages on the all-results page: image, name, price, duration and footer. A tap on a row goes to the item click listener with the row's item.
 */
class SearchPackageAdapter : BaseAdapter<CommercialPackage>() {

    private var mItemClickListener: OnItemClickListener? = null
    private var mUserKeyText = ""

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }

    /**
     * Keeps the text the user typed (lower case), which the rows show in bold.
     */
    fun getUserKeyText(aKeyText: String) {
        mUserKeyText = aKeyText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowSearchLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(private val binding: RowSearchLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val data = mItems[position]
            binding.data2.text = boldUserKey(data.packageName, mUserKeyText)
            binding.tvTariffValue.text = AppUtils.getAmountWithConversion("${data.tariff}", binding.root.context)
            binding.tvDuration.text = data.commercialAttribute?.durationMonth ?: ""
            binding.data4.text = data.packageFooterDesc ?: ""
            AppImageUtils().loadImageResource(binding.root.context, binding.sivImage, data.packageHighlightImage, null)
            binding.root.setOnClickListener { view: View ->
                mItemClickListener?.onItemClick(view, position, data)
            }
        }
    }
}
