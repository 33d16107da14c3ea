/*
 * Binds a list of BannerItemModel rows to one of nine card layouts in a RecyclerView. The layout
 * is fixed for the whole adapter by the EntertainmentLayout passed at construction, not chosen per
 * row. onCreateViewHolder inflates the binding for that layout and wraps it in the matching inner
 * holder, and onBindViewHolder casts to the same holder and calls its onBind with items[position].
 * Each holder loads the item's images through Glide with placeholder fallbacks, fills its text
 * views and wires taps to onItemClick. The list given to setData and the onItemClick callback are
 * adapter state that every holder reads at bind or click time.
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
import com.ixranix.bimatri.databinding.ItemBannerLandscapeEntertainmentBinding
import com.ixranix.bimatri.databinding.ItemBannerPortraitEntertainmentBinding
import com.ixranix.bimatri.databinding.ItemBannerTextBimaTvBinding
import com.ixranix.bimatri.databinding.ItemBannerTextEntertainmentBinding
import com.ixranix.bimatri.databinding.ItemBreakerEntertainmentBinding
import com.ixranix.bimatri.databinding.ItemGameCardPortraitEntertainmentBinding
import com.ixranix.bimatri.databinding.ItemGameCardSquareEntertainmentBinding
import com.ixranix.bimatri.databinding.LayoutPocastCardBinding
import com.ixranix.bimatri.databinding.LayoutPocastGridCardBinding
import com.ixranix.bimatri.external.AppUtils

import java.text.SimpleDateFormat

/**
 * layoutParam, when given, replaces the inflated root's LayoutParams only for the portrait and
 * landscape banners. textColor is read only by the square game card. A null layoutType is allowed:
 * both the create and bind methods send it to the breaker layout through their else branches.
 */
class EntertainmentCardAdapter(private val layoutType: EntertainmentLayout?, val layoutParam : ViewGroup.LayoutParams? = null, val textColor: Int? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * btnColor colours the card's label, the one coloured part of the square game card (the
     * textColor of the primary constructor).
     */
    constructor(layoutType: EntertainmentLayout?, btnColor: Int?) : this(layoutType, null, btnColor)

    /**
     * Starts empty, so getItemCount returns 0 and nothing binds until setData supplies a list.
     * Because it is internal, code in the same module can read or replace it directly.
     */
    internal var items: ArrayList<BannerItemModel> = ArrayList()
    /**
     * Does nothing by default. The listeners set in onBind read this property when the tap
     * happens, so assigning a new lambda later also changes rows already on screen.
     */
    var onItemClick: (BannerItemModel) -> Unit = { _ -> }


    /**
     * Keeps the caller's list object itself rather than a copy, so later edits to that list change
     * what getItemCount and onBind see. Rows on screen are redrawn only when the adapter's notify
     * methods are called.
     */
    fun setData(items: ArrayList<BannerItemModel>) {
        this.items = items
    }

    /**
     * getItemViewType is not overridden, so viewType is always 0 and is not used here. The branch
     * is chosen by layoutType alone, which gives every row the same holder class. Each binding is
     * inflated against the parent with attachToRoot false: LayoutParams are built from the layout
     * XML, and attaching the view is left to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (layoutType) {
            EntertainmentLayout.BREAKER -> BreakerViewHolder(
                ItemBreakerEntertainmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            EntertainmentLayout.BANNER_WITH_TEXT -> BannerWithTextViewHolder(
                ItemBannerTextEntertainmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            EntertainmentLayout.BANNER_PORTRAIT -> BannerPortraitViewHolder(
                ItemBannerPortraitEntertainmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    // The single layoutParam object is set on every portrait root this branch
                    // inflates, overriding the sizes from the XML. When it is null, the XML sizes
                    // stay.
                    if (layoutParam != null) {
                        root.layoutParams = layoutParam
                    }
                }
            )
            EntertainmentLayout.BANNER_LANDSCAPE -> BannerLandscapeViewHolder(
                ItemBannerLandscapeEntertainmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    // Same override as the portrait branch, applied to each landscape banner root.
                    if (layoutParam != null) {
                        root.layoutParams = layoutParam
                    }
                }
            )
            EntertainmentLayout.GAME_CARD_PORTRAIT -> GameCardPortraitViewHolder(
                ItemGameCardPortraitEntertainmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            EntertainmentLayout.GAME_CARD_SQUARE -> GameCardSquareViewHolder(
                ItemGameCardSquareEntertainmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            EntertainmentLayout.PODCAST_CARD_SQUARE -> PodcastCardViewHolder(
                LayoutPocastCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            EntertainmentLayout.PODCAST_CARD_GRID -> PodcastGridViewHolder(
                LayoutPocastGridCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            EntertainmentLayout.TV_BANNER_WITH_TEXT -> TVBannerWithTextViewHolder(
                ItemBannerTextBimaTvBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> BreakerViewHolder(
                ItemBreakerEntertainmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }


    /**
     * Each layoutType must map to the same holder class that onCreateViewHolder built for it. If
     * the two when blocks ever differ, the cast throws ClassCastException. position indexes items
     * directly, so it has to be below the current getItemCount.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (layoutType) {
            EntertainmentLayout.BREAKER -> (holder as BreakerViewHolder).onBind(items[position])
            EntertainmentLayout.BANNER_WITH_TEXT -> (holder as BannerWithTextViewHolder).onBind(items[position])
            EntertainmentLayout.BANNER_PORTRAIT -> (holder as BannerPortraitViewHolder).onBind(items[position])
            EntertainmentLayout.BANNER_LANDSCAPE -> (holder as BannerLandscapeViewHolder).onBind(items[position])
            EntertainmentLayout.GAME_CARD_PORTRAIT -> (holder as GameCardPortraitViewHolder).onBind(items[position])
            EntertainmentLayout.GAME_CARD_SQUARE -> (holder as GameCardSquareViewHolder).onBind(items[position])
            EntertainmentLayout.PODCAST_CARD_SQUARE -> (holder as PodcastCardViewHolder).onBind(items[position])
            EntertainmentLayout.PODCAST_CARD_GRID -> (holder as PodcastGridViewHolder).onBind(items[position])
            EntertainmentLayout.TV_BANNER_WITH_TEXT -> (holder as TVBannerWithTextViewHolder).onBind(items[position])
            else -> (holder as BreakerViewHolder).onBind(items[position])
        }
    }

    /**
     * Reads the current list on every call, so an empty list yields 0 rows.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Card with a thumbnail, a title, a publisher and a publish date and time shown in separate
     * views.
     */
    inner class BreakerViewHolder(private val itemBinding: ItemBreakerEntertainmentBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Fills every view on each bind, since recycled holders keep the previous item's content.
         * The publish date views are cleared when no date is produced.
         */
        fun onBind(item: BannerItemModel) {

            // When thumbnailImage is non-null, Glide loads it. into returns a target rather than
            // null, so the part after ?: runs only when the URL itself is null, and it then sets
            // the square placeholder directly.
            item.thumbnailImage
                ?.let {
                    // The URL is wrapped in a GlideUrl so that a fixed User-Agent header goes with
                    // the image request. The placeholder shows while loading, and the same
                    // drawable replaces the image if loading fails.
                    Glide
                        .with(itemView.context)
                        .load(
                            GlideUrl(
                                it,
                                LazyHeaders.Builder()
                                    .addHeader(
                                        "User-Agent",
                                        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_2) AppleWebKit / 537.36"
                                                + "(KHTML, like Gecko) Chrome  47.0.2526.106 Safari / 537.36"
                                    )
                                    .build()
                            )
                        )
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.img_placeholder_square)
                                .error(R.drawable.img_placeholder_square)
                        )
                        .into(itemBinding.imgBanner)
                } ?: itemBinding.imgBanner.setImageResource(R.drawable.img_placeholder_square)

            // Set on every bind. A null productName or partner therefore shows as empty text
            // instead of the value from the last recycled item.
            itemBinding.tvTitle.text = item.productName
            itemBinding.tvPublisher.text = item.partner

            // The raw value is parsed by AppUtils with the pattern "dd MMM yyyy HH:mm:ss". If the
            // value is null or the parse yields null, both date views are left empty.
            itemBinding.tvPublishDate.text = ""
            itemBinding.tvPublishTime.text = ""
            item.productPublicationDate
                ?.let {
                    // A new AppUtils is built from the view's context on each bind. If
                    // timeFormatter returns null, the second let is skipped and the cleared views
                    // stay empty.
                    AppUtils(itemView.context).timeFormatter(it, "dd MMM yyyy HH:mm:ss")
                }
                ?.let {
                    // The parsed value is formatted twice with the default locale: day/month/year
                    // with zero-padded day and month, and 24-hour time. For example, five past
                    // three in the afternoon shows as 15:05.
                    itemBinding.tvPublishDate.text = SimpleDateFormat("dd/MM/yyyy").format(it)
                    itemBinding.tvPublishTime.text = SimpleDateFormat("HH:mm").format(it)
                }

            // Each bind replaces the previous listener, so a recycled holder reports only its
            // current item.
            itemBinding.root.setOnClickListener {
                onItemClick.invoke(item)
            }
        }

    }

    /**
     * Image-only portrait card. A tap anywhere on the card reports the item.
     */
    inner class BannerPortraitViewHolder(private val itemBinding: ItemBannerPortraitEntertainmentBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(item: BannerItemModel) {

            // Same load and null fallback as the breaker holder, using the portrait placeholder
            // for the loading, error and null-URL cases.
            item.thumbnailImage
                ?.let {
                    Glide
                        .with(itemView.context)
                        .load(
                            GlideUrl(
                                it,
                                LazyHeaders.Builder()
                                    .addHeader(
                                        "User-Agent",
                                        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_2) AppleWebKit / 537.36"
                                                + "(KHTML, like Gecko) Chrome  47.0.2526.106 Safari / 537.36"
                                    )
                                    .build()
                            )
                        )
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.img_placeholder_portrait)
                                .error(R.drawable.img_placeholder_portrait)
                        )
                        .into(itemBinding.imgBanner)
                } ?: itemBinding.imgBanner.setImageResource(R.drawable.img_placeholder_portrait)

            itemBinding.root.setOnClickListener {
                onItemClick.invoke(item)
            }
        }

    }

    /**
     * Image-only landscape card that uses the banner placeholder throughout.
     */
    inner class BannerLandscapeViewHolder(private val itemBinding: ItemBannerLandscapeEntertainmentBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(item: BannerItemModel) {

            // The header, placeholder and error handling match the portrait holder; only the
            // drawable differs.
            item.thumbnailImage
                ?.let {
                    Glide
                        .with(itemView.context)
                        .load(
                            GlideUrl(
                                it,
                                LazyHeaders.Builder()
                                    .addHeader(
                                        "User-Agent",
                                        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_2) AppleWebKit / 537.36"
                                                + "(KHTML, like Gecko) Chrome  47.0.2526.106 Safari / 537.36"
                                    )
                                    .build()
                            )
                        )
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.img_placeholder_banner)
                                .error(R.drawable.img_placeholder_banner)
                        )
                        .into(itemBinding.imgBanner)
                } ?: itemBinding.imgBanner.setImageResource(R.drawable.img_placeholder_banner)

            itemBinding.root.setOnClickListener {
                onItemClick.invoke(item)
            }
        }

    }

    inner class BannerWithTextViewHolder(private val itemBinding: ItemBannerTextEntertainmentBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Same steps as the breaker holder but on the banner-with-text layout and the banner
         * placeholder. The publish date views are cleared when no date is produced.
         */
        fun onBind(item: BannerItemModel) {

            item.thumbnailImage
                ?.let {
                    Glide
                        .with(itemView.context)
                        .load(
                            GlideUrl(
                                it,
                                LazyHeaders.Builder()
                                    .addHeader(
                                        "User-Agent",
                                        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_2) AppleWebKit / 537.36"
                                                + "(KHTML, like Gecko) Chrome  47.0.2526.106 Safari / 537.36"
                                    )
                                    .build()
                            )
                        )
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.img_placeholder_banner)
                                .error(R.drawable.img_placeholder_banner)
                        )
                        .into(itemBinding.imgBanner)
                } ?: itemBinding.imgBanner.setImageResource(R.drawable.img_placeholder_banner)

            // Title and publisher are reset on every bind. The date block below repeats the
            // breaker's parse and its two output formats.
            itemBinding.tvTitle.text = item.productName
            itemBinding.tvPublisher.text = item.partner

            itemBinding.tvPublishDate.text = ""
            itemBinding.tvPublishTime.text = ""
            item.productPublicationDate
                ?.let {
                    AppUtils(itemView.context).timeFormatter(it, "dd MMM yyyy HH:mm:ss")
                }
                ?.let {
                    itemBinding.tvPublishDate.text = SimpleDateFormat("dd/MM/yyyy").format(it)
                    itemBinding.tvPublishTime.text = SimpleDateFormat("HH:mm").format(it)
                }

            itemBinding.root.setOnClickListener {
                onItemClick.invoke(item)
            }

        }

    }

    /**
     * Game card with two images: thumbnailImage fills imgBanner and topBannerImage fills imgCard,
     * plus the name and a play button.
     */
    inner class GameCardPortraitViewHolder(private val itemBinding: ItemGameCardPortraitEntertainmentBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(item: BannerItemModel) {

            // Game card images are loaded from the plain string, so no User-Agent header is added
            // as in the banner and podcast holders. Each image falls back to the square
            // placeholder on its own, so one can show while the other is missing.
            item.thumbnailImage
                ?.let {
                    Glide
                        .with(itemView.context)
                        .load(it)
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.img_placeholder_square)
                                .error(R.drawable.img_placeholder_square)
                        )
                        .into(itemBinding.imgBanner)
                } ?: itemBinding.imgBanner.setImageResource(R.drawable.img_placeholder_square)

            // A null topBannerImage shows the square placeholder in imgCard, whatever
            // thumbnailImage held.
            item.topBannerImage
                ?.let {
                    Glide
                        .with(itemView.context)
                        .load(it)
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.img_placeholder_square)
                                .error(R.drawable.img_placeholder_square)
                        )
                        .into(itemBinding.imgCard)
                } ?: itemBinding.imgCard.setImageResource(R.drawable.img_placeholder_square)

            itemBinding.tvName.text = item.productName

            // The play button and the whole card both report the same item. Because the button has
            // its own listener, taps on it are handled there and do not reach the root.
            itemBinding.btnPlay.setOnClickListener {
                onItemClick.invoke(item)
            }
            itemBinding.root.setOnClickListener {
                onItemClick.invoke(item)
            }
        }

    }

    /**
     * Square game card with one image and a name whose colour can be set by the adapter.
     */
    inner class GameCardSquareViewHolder(private val itemBinding: ItemGameCardSquareEntertainmentBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(item: BannerItemModel) {

            item.thumbnailImage
                ?.let {
                    Glide
                        .with(itemView.context)
                        .load(it)
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.img_placeholder_square)
                                .error(R.drawable.img_placeholder_square)
                        )
                        .into(itemBinding.imgBanner)
                } ?: itemBinding.imgBanner.setImageResource(R.drawable.img_placeholder_square)

            itemBinding.tvName.text = item.productName
            // textColor is fixed for the whole adapter, so every row gets the same colour and a
            // recycled holder needs no reset. When it is null, the colour from the layout is kept.
            if (textColor != null) {
                itemBinding.tvName.setTextColor(textColor)
            }
            itemBinding.root.setOnClickListener {
                onItemClick.invoke(item)
            }
        }

    }

    /**
     * Podcast row with one image and three text fields: episode, podcast name and duration.
     */
    inner class PodcastCardViewHolder(private val itemBinding: LayoutPocastCardBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(item: BannerItemModel) {

            // Like the banner holders, a null thumbnailImage falls back to the placeholder. The
            // header, placeholder and error handling match the banner requests.
            item.thumbnailImage?.let {
            Glide
                .with(itemView.context)
                .load(
                    GlideUrl(
                        it,
                        LazyHeaders.Builder()
                            .addHeader(
                                "User-Agent",
                                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_2) AppleWebKit / 537.36"
                                        + "(KHTML, like Gecko) Chrome  47.0.2526.106 Safari / 537.36"
                            )
                            .build()
                    )
                )
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.img_placeholder_banner)
                        .error(R.drawable.img_placeholder_banner)
                )
                .into(itemBinding.imgBanner)
            } ?: itemBinding.imgBanner.setImageResource(R.drawable.img_placeholder_banner)

            // productName goes to the episode view and podcastName to the name view. duration is
            // shown as given, with no formatting.
            itemBinding.tvEpisode.text = item.productName
            itemBinding.tvName.text = item.podcastName
            itemBinding.tvDuration.text = item.duration

            itemBinding.root.setOnClickListener {
                onItemClick.invoke(item)
            }

            // setOnClickListener makes imgBanner clickable, so taps on the image are handled here
            // instead of by the root. Both paths call onItemClick with the same item.
            itemBinding.imgBanner.setOnClickListener {
                onItemClick.invoke(item)
            }

        }

    }

    /**
     * Grid form of the podcast card. It uses the same image request and text fields, but only the
     * root has a click listener.
     */
    inner class PodcastGridViewHolder(private val itemBinding: LayoutPocastGridCardBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(item: BannerItemModel) {

            // A null thumbnailImage puts the banner placeholder in place, as in the square podcast
            // card.
            item.thumbnailImage?.let {
            Glide
                .with(itemView.context)
                .load(
                    GlideUrl(
                        it,
                        LazyHeaders.Builder()
                            .addHeader(
                                "User-Agent",
                                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_2) AppleWebKit / 537.36"
                                        + "(KHTML, like Gecko) Chrome  47.0.2526.106 Safari / 537.36"
                            )
                            .build()
                    )
                )
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.img_placeholder_banner)
                        .error(R.drawable.img_placeholder_banner)
                )
                .into(itemBinding.imgBanner)
            } ?: itemBinding.imgBanner.setImageResource(R.drawable.img_placeholder_banner)

            // The same three fields as the square podcast card are reset on every bind, so
            // recycled cells never keep an earlier episode's text.
            itemBinding.tvEpisode.text = item.productName
            itemBinding.tvName.text = item.podcastName
            itemBinding.tvDuration.text = item.duration

            itemBinding.root.setOnClickListener {
                onItemClick.invoke(item)
            }

        }

    }

    /**
     * Banner-with-text card for the TV list. It shows the image and the title only, with no
     * publisher or date views.
     */
    inner class TVBannerWithTextViewHolder(private val itemBinding: ItemBannerTextBimaTvBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(item: BannerItemModel) {

            // The request setup is the same as the other banner holders, with the banner
            // placeholder for loading, error and null URLs.
            item.thumbnailImage
                ?.let {
                    Glide
                        .with(itemView.context)
                        .load(
                            GlideUrl(
                                it,
                                LazyHeaders.Builder()
                                    .addHeader(
                                        "User-Agent",
                                        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_2) AppleWebKit / 537.36"
                                                + "(KHTML, like Gecko) Chrome  47.0.2526.106 Safari / 537.36"
                                    )
                                    .build()
                            )
                        )
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.img_placeholder_banner)
                                .error(R.drawable.img_placeholder_banner)
                        )
                        .into(itemBinding.imgBanner)
                } ?: itemBinding.imgBanner.setImageResource(R.drawable.img_placeholder_banner)

            itemBinding.tvTitle.text = item.productName

            // As in every holder, the listener captures the item from this bind, so taps after
            // recycling report the row's new item.
            itemBinding.root.setOnClickListener {
                onItemClick.invoke(item)
            }

        }

    }


}
