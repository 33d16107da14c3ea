/*
 * Shows banner images in a RecyclerView and reports taps on them. The caller swaps in a whole
 * FinancialBannerResponse through onDataLoad, which redraws every row. Each VH stores its item and
 * loads the item's value with Glide. A tap sends that stored item to onBannerClick.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.FinancialBannerResponse
import com.ixranix.bimatri.data.remote.entity.FinancialBannerResponseItem
import com.ixranix.bimatri.databinding.ItemBannerBinding

class BannerLatestAdapter : RecyclerView.Adapter<BannerLatestAdapter.VH>() {

    /**
     * Set by the caller; while it is null, taps do nothing.
     */
    var onBannerClick : ((FinancialBannerResponseItem) -> Unit)? = null

    /**
     * Starts empty, so getItemCount returns 0 until onDataLoad supplies a response.
     */
    private var list: FinancialBannerResponse = FinancialBannerResponse()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = list[position]

        holder.onBind(item)
    }

    fun onDataLoad(response: FinancialBannerResponse) {
        list = response
        // The whole set is replaced, so every visible row is rebound rather than updated per item.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class VH(val itemBinding: ItemBannerBinding): RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {

        /**
         * Filled by onBind, and a recycled holder is rebound, so a tap reports the item the row
         * currently shows.
         */
        private lateinit var data: FinancialBannerResponseItem

        init {
            // Registered once per holder rather than on each bind, so recycling adds no extra
            // listeners.
            itemView.setOnClickListener(this)
        }

        fun onBind(item: FinancialBannerResponseItem) {
            data = item
            // The same banner drawable shows while loading and when loading fails.
            Glide.with(itemView.context)
                .load(item.value)
                .apply(
                    RequestOptions
                        .placeholderOf(R.drawable.img_placeholder_banner)
                        .error(R.drawable.img_placeholder_banner)
                )
                .into(itemBinding.imgNoTitleBanner)

        }

        override fun onClick(p0: View?) {
            onBannerClick?.invoke(data)
        }


    }

}
