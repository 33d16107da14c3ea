/*
 * Shows product promo banners as images and passes a tapped banner to onItemClick. setData swaps
 * in the caller's list and clearBannerList empties the current one, and each is followed by a full
 * redraw. Each row loads metadata?.IMG_RFU with a cross-fade. On tap it sets menuSubCategoryName
 * on that ProductDetail before handing it on.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.ItemBannerBinding

class BannerListAdapter : RecyclerView.Adapter<BannerListAdapter.VH>() {

    /**
     * Holds only the most recently inflated row binding; each VH keeps its own.
     */
    private lateinit var binding: ItemBannerBinding

    var onItemClick: ((ProductDetail) -> Unit)? = null

    var bannerList: MutableList<ProductDetail> = ArrayList()

    fun setData(bannerList: ArrayList<ProductDetail>) {
        // Keeps the caller's list object itself, so a later clearBannerList also empties the list
        // the caller holds.
        this.bannerList = bannerList
        notifyDataSetChanged()
    }

    fun clearBannerList() {
        bannerList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {

        holder.onBind(bannerList[position])
    }

    override fun getItemCount(): Int {
        // Both branches give the same count; an empty list yields 0.
        return if (bannerList.isEmpty()) 0 else bannerList.size
    }

    inner class VH(private val itemBinding: ItemBannerBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(banner: ProductDetail) {
            // Placeholder and error use the same drawable, so a null metadata or a failed load
            // still ends on the banner placeholder.
            Glide.with(itemView.context).load(banner.metadata?.IMG_RFU).apply(
                RequestOptions()
                    .placeholder(R.drawable.img_placeholder_banner)
                    .error(R.drawable.img_placeholder_banner)
            ).transition(DrawableTransitionOptions.withCrossFade()).into(itemBinding.imgNoTitleBanner)

            // Set on every bind so the closure captures the banner now shown, replacing the
            // listener left from the row's previous item.
            itemBinding.imgNoTitleBanner.setOnClickListener {
                // Changes the list entry in place, so the item keeps this value after the tap.
                banner.menuSubCategoryName = "Promo Pilihan"
                onItemClick?.invoke(banner)
            }
        }

    }

}
