/*
 * Pager adapter that shows each banner as an image card with partner and product-name captions,
 * and reports taps through a replaceable callback. The entertainment type is read at bind time, so
 * games banners lose card elevation, background and captions and show only the image. setData only
 * swaps the list reference and never notifies, so new data appears only after the caller triggers
 * a refresh or attaches the adapter afresh.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.entertainment.BannerItemModel
import com.ixranix.bimatri.databinding.ItemBannerEntertainmentBinding
import com.ixranix.bimatri.external.enums.EntertainmentType
import com.ixranix.bimatri.external.extension.gone
import java.util.ArrayList

class BannerViewPagerAdapter: RecyclerView.Adapter<BannerViewPagerAdapter.VH>(){

    private var entertainmentType: EntertainmentType = EntertainmentType.MOVIES
    private var banners: List<BannerItemModel> = listOf()
    /**
     * The default does nothing, so taps are ignored until a caller assigns a handler.
     */
    internal var onItemClick: (item: BannerItemModel) -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemBannerEntertainmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(banners[position])
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list show up on the next bind;
     * no notify call is made here.
     */
    fun setData(banner: ArrayList<BannerItemModel>){
        this.banners = banner
    }

    fun setEntertainmentType(entertainmentType: EntertainmentType){
        this.entertainmentType = entertainmentType
    }

    inner class VH(val binding: ItemBannerEntertainmentBinding): RecyclerView.ViewHolder(binding.root){

        fun onBind(item: BannerItemModel){
            // Game banners show only the image, without card styling or captions
            if(entertainmentType == EntertainmentType.GAMES){
                binding.root.cardElevation = 0F
                binding.root.setCardBackgroundColor(Color.TRANSPARENT)
                binding.tvTitle.gone()
                binding.tvContent.gone()
                binding.viewShadowText.gone()
            }
            // Glide shows the banner placeholder while loading and on failure; centerCrop fills
            // the image view and trims any overflow.
            Glide
                .with(itemView.context)
                .load(item.topBannerImage)
                .apply(
                    RequestOptions
                        .placeholderOf(R.drawable.img_placeholder_banner)
                        .error(R.drawable.img_placeholder_banner)
                )
                .centerCrop()
                .into(binding.imgBanner)

            binding.tvTitle.text = item.partner
            binding.tvContent.text = item.productName
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows.
            binding.root.setOnClickListener { onItemClick(item) }
        }
    }

}
