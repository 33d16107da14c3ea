/*
 * Shows biller banners as images loaded with Glide, using a banner placeholder, and reports taps
 * through onBannerClick. Each VH sets itself as its root's click listener once and stores the
 * bound DataHomeBiller in onBind. onClick forwards that stored item, so the callback always gets
 * the banner the row currently shows.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.DataHomeBiller
import com.ixranix.bimatri.databinding.ItemBannerBinding

class BannerBillAdapter(val list: List<DataHomeBiller>) :
    RecyclerView.Adapter<BannerBillAdapter.VH>() {

    var onBannerClick: ((DataHomeBiller) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class VH(val itemBinding: ItemBannerBinding) :
        RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {

        /**
         * Null until the first onBind. onClick asserts it is non-null, so a tap before binding
         * throws NullPointerException.
         */
        private var data: DataHomeBiller? = null

        init {
            itemBinding.root.setOnClickListener(this)
        }

        fun onBind(item: DataHomeBiller) {
            this.data = item

            // Only a placeholder is set, so Glide shows it while loading and also on a failed
            // load, because no separate error image is given.
            Glide.with(itemView.context)
                .load(item.imageUrl)
                .apply(
                    RequestOptions.placeholderOf(R.drawable.img_placeholder_banner)
                )
                .into(itemBinding.imgNoTitleBanner)
        }

        override fun onClick(view: View) {
            // onBannerClick is read at tap time, so it may be set after the adapter is attached.
            // If it is null, taps are ignored.
            onBannerClick?.invoke(this.data!!)
        }
    }
}
