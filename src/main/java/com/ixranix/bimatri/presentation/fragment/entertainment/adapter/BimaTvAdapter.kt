/*
 * Single-layout RecyclerView adapter for TV content: the layout passed at construction decides
 * which of four holders every row uses. onCreateViewHolder and onBindViewHolder branch on the same
 * layoutType, and binding casts the holder to the class its branch expects, so the two switches
 * must stay in step. A null or unlisted layout falls to the landscape banner holder. Each row
 * loads its thumbnail with Glide, falls back to a placeholder, and forwards taps to the shared
 * onItemClick.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.entertainment.BannerItemModel
import com.ixranix.bimatri.databinding.ItemBannerLandscapeEntertainmentBinding
import com.ixranix.bimatri.databinding.ItemBannerTextBimaTvBinding
import com.ixranix.bimatri.databinding.ItemChannelEntertainmentBinding
import com.ixranix.bimatri.databinding.ItemTvEpisodeBinding
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.BimaTvLayout.ONLINE_TV
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.BimaTvLayout.TV_BANNER_PORTRAIT_WITH_TEXT
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.BimaTvLayout.TV_EPISODE_BANNER_WITH_TEXT
import java.util.ArrayList

/**
 * customSize is a width in pixels applied only to the ONLINE_TV channel image; null, zero or a
 * negative value keeps the inflated layout size.
 */
class BimaTvAdapter(private val layoutType: BimaTvLayout?, val customSize: Int? = null): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by setData and read by position while binding.
     */
    internal var items: ArrayList<BannerItemModel> = arrayListOf()
    /**
     * Shared by all four holder types; the default ignores taps.
     */
    var onItemClick: (BannerItemModel) -> Unit = {}

    /**
     * Takes the caller's list by reference and redraws every row, since no per-item difference is
     * computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: ArrayList<BannerItemModel>){
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * viewType is ignored: layoutType is fixed at construction, so one holder class serves every
     * row of an adapter instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(layoutType){
            TV_BANNER_PORTRAIT_WITH_TEXT -> {
                return TVBannerWithTextViewHolder(ItemBannerTextBimaTvBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            TV_EPISODE_BANNER_WITH_TEXT -> {
                return TvEpisodesViewHolder(ItemTvEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ONLINE_TV -> {
                val binding = ItemChannelEntertainmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Only a positive width overrides the channel image size. The height comes from
                // the 50dp dimension resource, converted to pixels and truncated to an Int. For
                // example, customSize 200 gives a 200-pixel-wide image at that height.
                if(customSize != null && customSize > 0){
                    val parentLayoutParams = FrameLayout.LayoutParams(customSize, parent.resources.getDimension(
                        R.dimen.dimens_50dp).toInt())
                    binding.imageChannel.layoutParams = parentLayoutParams
                }
                return OnlineTvViewHolder(binding)
            }
            else -> {
                return BannerLandscapeViewHolder(ItemBannerLandscapeEntertainmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each cast matches the holder class created for the same layoutType; if the two switches
     * disagree, the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(layoutType){
            TV_BANNER_PORTRAIT_WITH_TEXT -> {
                (holder as TVBannerWithTextViewHolder).onBind(items[position])
            }
            TV_EPISODE_BANNER_WITH_TEXT -> {
                (holder as TvEpisodesViewHolder).onBind(items[position])
            }
            ONLINE_TV -> {
                (holder as OnlineTvViewHolder).onBind(items[position])
            }
            else -> {
                (holder as BannerLandscapeViewHolder).onBind(items[position])
            }
        }
    }

    inner class TvEpisodesViewHolder(private val itemBinding: ItemTvEpisodeBinding): RecyclerView.ViewHolder(itemBinding.root){

        fun onBind(item: BannerItemModel){

            // A non-null thumbnail is wrapped in a GlideUrl with a fixed User-Agent header, which
            // is sent with the image request. Because into returns a non-null target, the elvis
            // branch runs only when the thumbnail is null, and it sets the placeholder without any
            // Glide request.
            item.thumbnailImage?.let { image ->
                val glideUrl = GlideUrl(
                    image,
                    LazyHeaders.Builder()
                        .addHeader(
                            "User-Agent",
                            "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_2) AppleWebKit / 537.36(KHTML, like Gecko) Chrome  47.0.2526.106 Safari / 537.36"
                        )
                        .build()
                )
                Glide
                    .with(itemView.context)
                    .load(glideUrl)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.img_placeholder_banner)
                            .error(R.drawable.img_placeholder_banner)
                    )
                    .into(itemBinding.imgBanner)
            }?: itemBinding.imgBanner.setImageResource(R.drawable.img_placeholder_banner)

            // Episode rows are titled with movieName, while portrait banner rows use productName.
            itemBinding.tvTitle.text = item.movieName
            itemBinding.root.setOnClickListener { onItemClick(item) }
        }
    }

    inner class TVBannerWithTextViewHolder(private val itemBinding: ItemBannerTextBimaTvBinding): RecyclerView.ViewHolder(itemBinding.root){

        fun onBind(item: BannerItemModel){

            // Same header-wrapped load and null fallback as the episode holder.
            item.thumbnailImage?.let { image ->
                val glideUrl = GlideUrl(
                    image,
                    LazyHeaders.Builder()
                        .addHeader(
                            "User-Agent",
                            "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_2) AppleWebKit / 537.36(KHTML, like Gecko) Chrome  47.0.2526.106 Safari / 537.36"
                        )
                        .build()
                )
                Glide
                    .with(itemView.context)
                    .load(glideUrl)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.img_placeholder_banner)
                            .error(R.drawable.img_placeholder_banner)
                    )
                    .into(itemBinding.imgBanner)
            }?: itemBinding.imgBanner.setImageResource(R.drawable.img_placeholder_banner)

            itemBinding.tvTitle.text = item.productName
            itemBinding.root.setOnClickListener { onItemClick(item) }
        }
    }

    inner class OnlineTvViewHolder(private val itemBinding: ItemChannelEntertainmentBinding): RecyclerView.ViewHolder(itemBinding.root){

        fun onBind(item: BannerItemModel){

            // Passes the thumbnail straight to Glide with no extra header and uses the square
            // placeholder; channel rows bind no text.
            Glide
                .with(itemView.context)
                .load(item.thumbnailImage)
                .apply(
                    RequestOptions()
                    .placeholder(R.drawable.img_placeholder_square)
                    .error(R.drawable.img_placeholder_square)
                )
                .into(itemBinding.imageChannel)

            itemBinding.root.setOnClickListener { onItemClick(item) }
        }
    }

    inner class BannerLandscapeViewHolder(private val itemBinding: ItemBannerLandscapeEntertainmentBinding): RecyclerView.ViewHolder(itemBinding.root){

        fun onBind(item: BannerItemModel){

            // Same header-wrapped load as the other holders, but wrapped in try: if building the
            // URL or starting the load throws, the stack trace is printed and the placeholder is
            // shown instead.
            item.thumbnailImage?.let { image ->
                try {
                    val glideUrl = GlideUrl(
                        image,
                        LazyHeaders.Builder()
                            .addHeader(
                                "User-Agent",
                                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_2) AppleWebKit / 537.36(KHTML, like Gecko) Chrome  47.0.2526.106 Safari / 537.36"
                            )
                            .build()
                    )
                    Glide
                        .with(itemView.context)
                        .load(glideUrl)
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.img_placeholder_banner)
                                .error(R.drawable.img_placeholder_banner)
                        )
                        .into(itemBinding.imgBanner)
                }catch (e: Exception){
                    e.printStackTrace()
                    // Clearing cancels any request still attached to this recycled view, so a late
                    // result cannot overwrite the placeholder set next.
                    Glide.with(itemView.context).clear(itemBinding.imgBanner)
                    itemBinding.imgBanner.setImageResource(R.drawable.img_placeholder_banner)
                }
            }?: itemBinding.imgBanner.setImageResource(R.drawable.img_placeholder_banner)

            // Landscape rows bind no title; only the image and the tap handler are refreshed on
            // each bind.
            itemBinding.root.setOnClickListener { onItemClick(item) }
        }
    }
}
