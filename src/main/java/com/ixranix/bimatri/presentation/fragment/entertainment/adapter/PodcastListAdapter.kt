/*
 * Supplies a RecyclerView with BannerItemModel podcast entries, using one row layout chosen by the
 * layoutType given to the constructor. That layout is a grid card, a square card, or, for any
 * other value including null, a breaker row with publisher and publish date. onCreateViewHolder
 * and onBindViewHolder branch on the same layoutType, so each cast in binding matches the holder
 * that was created. Data comes in through setData or is appended with loadMoreDat, and every
 * holder forwards taps to onItemClick.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.entertainment.BannerItemModel
import com.ixranix.bimatri.databinding.ItemBreakerEntertainmentBinding
import com.ixranix.bimatri.databinding.ItemPodacstSellAllListBinding
import com.ixranix.bimatri.databinding.ItemPodcastSeeAllGridBinding
import com.ixranix.bimatri.external.AppUtils

import java.text.SimpleDateFormat
import java.util.ArrayList

class PodcastListAdapter(private val layoutType: EntertainmentLayout?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty in init and is then replaced by setData, so after that it is the caller's list
     * object itself.
     */
    internal var items: ArrayList<BannerItemModel>
    var onItemClick: ((BannerItemModel) -> Unit) = {}

    init {
        items = ArrayList()
    }

    /**
     * Only swaps the reference and sends no change notification, so the caller has to notify the
     * adapter itself; a later loadMoreDat then appends into this same list.
     */
    fun setData(items: ArrayList<BannerItemModel>) {
        this.items = items
    }

    fun loadMoreDat(newList: ArrayList<BannerItemModel>) {
        // Read before addAll so that it is the first new position: with 10 items and 5 new ones,
        // rows 10 to 14 are reported as inserted. An empty newList reports a count of zero.
        val from = items.size
        val count = newList.size
        items.addAll(newList)
        notifyItemRangeInserted(from, count)
    }

    /**
     * viewType is ignored, so every row in one adapter gets the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (layoutType) {
            EntertainmentLayout.PODCAST_CARD_GRID -> {
                val binding: ItemPodcastSeeAllGridBinding = ItemPodcastSeeAllGridBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                PodcastGridViewHolder(binding)
            }
            EntertainmentLayout.PODCAST_CARD_SQUARE -> {
                val binding: ItemPodacstSellAllListBinding =
                    ItemPodacstSellAllListBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                PodcastCardViewHolder(binding)

            }
            else -> {
                val binding: ItemBreakerEntertainmentBinding =
                    ItemBreakerEntertainmentBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                BreakerViewHolder(binding)
            }

        }
    }

    /**
     * The casts hold because layoutType cannot change after construction and onCreateViewHolder
     * used the same branches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (layoutType) {
            EntertainmentLayout.PODCAST_CARD_GRID -> {
                (holder as PodcastGridViewHolder).onBind(items[position])
            }
            EntertainmentLayout.PODCAST_CARD_SQUARE -> {
                (holder as PodcastCardViewHolder).onBind(items[position])

            }
            else -> {
                (holder as BreakerViewHolder).onBind(items[position])
            }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class PodcastGridViewHolder(private val itemBinding: ItemPodcastSeeAllGridBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * When thumbnailImage is null, the placeholder is set directly, so a recycled view does
         * not keep the previous row's picture.
         */
        fun onBind(item: BannerItemModel) {
            //load thumbnail, or the placeholder when there is none
            item.thumbnailImage?.let {
            // Each image request carries a fixed User-Agent header, and the banner placeholder
            // shows while loading and again if the load fails.
            val glideUrl = GlideUrl(
                it, LazyHeaders.Builder()
                    .addHeader(
                        "User-Agent",
                        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_2) AppleWebKit / 537.36" +
                                "(KHTML, like Gecko) Chrome  47.0.2526.106 Safari / 537.36"
                    ).build()
            )
            Glide.with(itemView.context).load(glideUrl).apply(
                RequestOptions().placeholder(R.drawable.img_placeholder_banner)
                    .error(R.drawable.img_placeholder_banner)
            ).into(itemBinding.imgBanner)
            } ?: itemBinding.imgBanner.setImageResource(R.drawable.img_placeholder_banner)
            itemBinding.tvEpisode.text = item.productName
            itemBinding.tvName.text = item.podcastName
            itemBinding.tvDuration.text = item.duration
            itemBinding.root.setOnClickListener {
                onItemClick(item)
            }
            // The image has its own listener as well as the root, and both call onItemClick with
            // the same item.
            itemBinding.imgBanner.setOnClickListener{
                onItemClick(item)
            }
        }
    }


    inner class PodcastCardViewHolder(private val itemBinding: ItemPodacstSellAllListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Binds the same fields, placeholder and two click listeners as PodcastGridViewHolder, but
         * into the square card layout.
         */
        fun onBind(item: BannerItemModel) {
            //load thumbnail, or the placeholder when there is none
            item.thumbnailImage?.let {
            val glideUrl = GlideUrl(
                it, LazyHeaders.Builder()
                    .addHeader(
                        "User-Agent",
                        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_2) AppleWebKit / 537.36" +
                                "(KHTML, like Gecko) Chrome  47.0.2526.106 Safari / 537.36"
                    ).build()
            )
            Glide.with(itemView.context).load(glideUrl).apply(
                RequestOptions().placeholder(R.drawable.img_placeholder_banner)
                    .error(R.drawable.img_placeholder_banner)
            ).into(itemBinding.imgBanner)
            } ?: itemBinding.imgBanner.setImageResource(R.drawable.img_placeholder_banner)
            itemBinding.tvEpisode.text = item.productName
            itemBinding.tvName.text = item.podcastName
            itemBinding.tvDuration.text = item.duration
            itemBinding.root.setOnClickListener {
                onItemClick(item)
            }
            itemBinding.imgBanner.setOnClickListener{
                onItemClick(item)
            }
        }
    }


    inner class BreakerViewHolder(private val itemBinding: ItemBreakerEntertainmentBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Uses the square placeholder instead of the banner one, and only the row root takes taps.
         */
        fun onBind(item: BannerItemModel) {
            //load thumbnail, or the placeholder when there is none
            item.thumbnailImage?.let {
            val glideUrl = GlideUrl(
                it, LazyHeaders.Builder()
                    .addHeader(
                        "User-Agent",
                        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_2) AppleWebKit / 537.36" +
                                "(KHTML, like Gecko) Chrome  47.0.2526.106 Safari / 537.36"
                    ).build()
            )
            Glide.with(itemView.context).load(glideUrl).apply(
                RequestOptions().placeholder(R.drawable.img_placeholder_square)
                    .error(R.drawable.img_placeholder_square)
            ).into(itemBinding.imgBanner)
            } ?: itemBinding.imgBanner.setImageResource(R.drawable.img_placeholder_square)
            itemBinding.tvTitle.text = item.productName
            itemBinding.tvPublisher.text = item.partner

            //publish date time
            val publishTime = AppUtils(itemView.context).timeFormatter(
                item.productPublicationDate, "dd MMM yyyy HH:mm:ss"
            )
            //publish date
            itemBinding.tvPublishDate.text = ""
            itemBinding.tvPublishTime.text = ""
            // When timeFormatter returns null, both texts stay at the empty strings set just
            // above, so a recycled row never shows another item's date.
            publishTime?.let {
                // Splits one value into a day/month/year date and a 24-hour hour:minute time for
                // the two views.
                itemBinding.tvPublishDate.text =
                    SimpleDateFormat("dd/MM/yyyy").format(it).toString()

                itemBinding.tvPublishTime.text =
                    SimpleDateFormat("HH:mm").format(it).toString()
            }

            itemBinding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }

}
