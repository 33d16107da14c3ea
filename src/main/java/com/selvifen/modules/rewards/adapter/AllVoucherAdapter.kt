/*
 * Binds each Campaign of the BaseAdapter's list into one card. The info texts are read at bind
 * time, so setInfo affects only rows bound after it.
 */
package com.selvifen.modules.rewards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dataclass.Campaign
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.rewards.model.Info
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.databinding.ItemAllVouchersBinding

/**
 * Voucher cards: image, title, how many are left (with the texts of info) and the claim button.
 * mWidth and mHeight, when set, size each card. A tap on a card goes to the item click listener
 * with its Campaign.
 */
class AllVoucherAdapter(private val mContext: Context) : BaseAdapter<Campaign>() {

    var onItemClickListener: OnItemClickListener? = null
    var info: Info? = null

    /**
     * These JVM names keep the setters from clashing with the ones Kotlin generates for the public
     * var properties of the same names.
     */
    @JvmName("itemClickListenerSet")
    fun setOnItemClickListener(aListener: OnItemClickListener) {
        onItemClickListener = aListener
    }

    @JvmName("infoSet")
    fun setInfo(aInfo: Info?) {
        info = aInfo
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAllVouchersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Both sizes must be positive; otherwise the layout's own size stays.
        if (mWidth > 0 && mHeight > 0) {
            binding.root.layoutParams = binding.root.layoutParams.apply {
                width = mWidth
                height = mHeight
            }
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(private val binding: ItemAllVouchersBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val data = mItems[position]
            // An empty title falls back to the name.
            binding.tvVoucherTitle.text = data.title.ifEmpty { data.name }
            AppImageUtils().loadImageResource(mContext, binding.ivAllVoucher, data.home_image, null)
            binding.llRibbonTag.visibility = View.GONE
            val left = info?.left ?: ""
            // For 5 available vouchers and info.left "left" the text is "5 left"; with info null
            // it is "5". With none available it shows no_voucher_left, or an empty text without
            // info.
            binding.tvVoucherAvailable.text =
                if (data.available_vouchers > 0) "${data.available_vouchers} $left".trim()
                else info?.no_voucher_left ?: ""
            // vouchercount is the total, so 100 with 40 available fills 40 percent of the bar. A
            // count of 0 hides the bar rather than giving it a max of 0.
            if (data.vouchercount > 0) {
                binding.progressVoucher.max = data.vouchercount
                binding.progressVoucher.progress = data.available_vouchers
                binding.progressVoucher.visibility = View.VISIBLE
            } else {
                binding.progressVoucher.visibility = View.GONE
            }
            binding.tvVoucherClaim.text = info?.claim_button_title ?: ""
            // The position passed on is the one from bind time.
            binding.root.setOnClickListener { view: View ->
                onItemClickListener?.onItemClick(view, position, data)
            }
        }
    }
}
