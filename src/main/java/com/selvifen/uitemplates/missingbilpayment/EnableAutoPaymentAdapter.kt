/*
 * Shows bill-payment reminder rows from nullable BannerInfo items. Each row is inflated with the
 * shared mClickListener on its root. Binding writes the title and description, then loads the icon
 * behind a shimmer that the load callback takes down.
 */
package com.selvifen.uitemplates.missingbilpayment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.BannerInfo
import com.selvifen.uitemplates.databinding.ItemMissingBilPaymentTemplateBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter

/**
 * Bill-payment reminder cards (enable auto payment): icon (shimmer until loaded), title and description.
 */
class EnableAutoPaymentAdapter(val mContext: Context) : BaseAdapter<BannerInfo?>() {

    inner class ViewHolder(val binding: ItemMissingBilPaymentTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Inflating with parent and false gives the row layout params from the RecyclerView
         * without adding it, since the RecyclerView adds rows itself.
         */
        val binding = ItemMissingBilPaymentTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as EnableAutoPaymentAdapter.ViewHolder).binding
        // A null entry returns here without writing any view.
        val item = mItems[position] ?: return
        binding.tvPaymentTitle.text = item.title
        binding.tvPaymentDesc.text = item.description
        // Reset on each bind, because a recycled row can arrive with the shimmer already gone.
        binding.shimmerView.visibility = View.VISIBLE
        binding.shimmerView.startShimmer()
        AppImageUtils().loadImageResource(mContext, binding.ivIcon, item.src, object : ImageLoadCallback() {
            // Called only on a successful load; until then the shimmer keeps covering the icon.
            override fun onSuccess() {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.visibility = View.GONE
            }
        })

    }
}
