/*
 * Builds a horizontal module from template data and places the inflated root into a container. The
 * module has a header with title, description and an optional button, one large leading card, an
 * optional show-all image, and a recycler for the cards in between. bindData inflates the binding
 * and sets the header and see-all state, then branches on the payload type. Banner payloads are
 * handled inline and native-content payloads go through bindNativeContent. Both paths take the
 * first list entry as the leading card and may take the last as the show-all card, so the adapter
 * gets the rest. Clicks go to mItemClickListener and analytics through logEvent, while image
 * loading and shimmer handling go through getImages.
 */
package com.selvifen.templates.rectsquare

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.NativeContentObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RectSquareTemplateBinding

/**
 * Each bindData call reads the current data from getTemplateData and adds a separate view to the
 * container it is given.
 */
class RectSquareTemplate(
    aContext: Context,
    val mSharedViewModel: SharedViewModel?
) : BaseTemplate() {

    /**
     * Used for inflation, string lookup, adapter creation and every image load.
     */
    var mContext: Context = aContext

    /**
     * Inflates a new binding on every call and adds it to llContainer only when the payload holds
     * at least one item. Missing template data, a null payload, a null or empty list, or an
     * unmatched payload type leaves the container untouched.
     */
    fun bindData(llContainer: LinearLayout) {

        val templateData = getTemplateData() ?: return
        templateData.apply {

            if (this.data != null) {
                val mLayout = RectSquareTemplateBinding.inflate(LayoutInflater.from(mContext))

                // This first pass on the see-all views can change later. When the list is
                // non-empty, module 3157 ends with both views hidden. In the banner path, module
                // 1042 with two or more banners ends with the image shown and mcvShowAll hidden.
                if (this.moduleId == 1042 || this.moduleId == 3157) {

                    //making visible see all cta
                    mLayout.mcvShowAll.visibility = View.VISIBLE
                    mLayout.appCompatImageView.visibility = View.GONE


                    // setting the name in the see all link.

                    mLayout.customTextView.text = mContext.getString(R.string.sapc)

                } else {

                    mLayout.mcvShowAll.visibility = View.GONE
                    mLayout.appCompatImageView.visibility = View.VISIBLE

                }

                //setting title and description, also card button

                val metaAttributes = this.metadata?.let { getMetaObject(it) }
                // Header text and the button are written only when metadata is present and parses
                // to a MetaAttributes object; otherwise the layout's own defaults stay.
                metaAttributes?.apply {


                    mLayout.tvHeaderTitle.text = title
                    mLayout.tvHeaderDesc.text = description

                    //see all
                    setSeeAll(templateData, mLayout, this)


                    // The button image is shown whenever an image URL exists, but it becomes
                    // clickable only when a link is also present. The click passes the template's
                    // access control, unlike the see-all deeplinks, which pass 0.
                    cardButtonImage?.let {
                        mLayout.ivButton.visibility = View.VISIBLE
                        getImages(null, it, mLayout.ivButton)

                        cardButtonLink?.let { link ->
                            mLayout.ivButton.setOnClickListener { view ->
                                mItemClickListener?.onItemClick(
                                    view,
                                    0,
                                    DeeplinkObject(link, webTitle),
                                    templateData.accessControl
                                )
                            }
                        }
                    }

                }

                // Three payload shapes are accepted: BannersData with a BannerInfo list, a
                // NativeContentObject wrapping NCItem entries, and a bare list that is treated as
                // NCItem entries.
                this.data?.let { it ->
                    when (it) {
                        is BannersData -> {
                            // for this data we need to show rectangle square images
                            (it as BannersData).bannerInfo?.let { it ->
                                //setting pinned images based on condition
                                if (!it.isNullOrEmpty()) {
                                    // The cast does not copy the list, so the removals below
                                    // shrink the list held inside the template data itself.
                                    var bannerList = it as ArrayList
                                    var startJourneyBanner = bannerList.removeAt(0)
                                    // After the first removal, it refers to the same list, so
                                    // it.size - 1 is the current last index. For example, five
                                    // banners leave four after the first removal; index 3 is then
                                    // taken as the show-all card, and three remain for the
                                    // adapter. A single banner leaves the show-all card null and
                                    // the adapter empty.
                                    var showAllBanner = if (bannerList.isEmpty()) null else bannerList.removeAt(it.size - 1)
                                    //click listener
                                    mLayout.ivReactSquare.setOnClickListener { view ->
                                        //for start journey click
                                        mItemClickListener?.onItemClick(
                                            view,
                                            0,
                                            startJourneyBanner,
                                            accessControl
                                        )
                                        //Log the click event
                                        logEvent(
                                            templateData,
                                            "click_startjourneycard",
                                            adapterPosition = 1,
                                            source = "webview",
                                            title = startJourneyBanner.title,
                                            item = startJourneyBanner
                                        )

                                    }
                                    // The shimmer is passed only for the leading card, so only
                                    // that placeholder is stopped and hidden when its load ends.
                                    getImages(
                                        mLayout.shimmerViewIcon,
                                        startJourneyBanner.src,
                                        mLayout.ivReactSquare
                                    )

                                    //also will condition check whether to setup see all cta image or not
                                    if (moduleId == 3157) {

                                        //hiding both the see all views if exists in any case as not required.
                                        mLayout.appCompatImageView.visibility = View.GONE
                                        // The last banner was still removed above, so for this
                                        // module it is neither shown nor placed in the recycler.
                                        mLayout.mcvShowAll.visibility = View.GONE

                                    } else if (showAllBanner != null) {

                                        // This runs after the header step, so for module 1042 it
                                        // replaces the text CTA shown there with the show-all
                                        // image.
                                        mLayout.appCompatImageView.visibility = View.VISIBLE
                                        mLayout.mcvShowAll.visibility = View.GONE

                                        getImages(null, showAllBanner.src, mLayout.appCompatImageView)

                                        // Unlike the other banner clicks, this one passes 0 as the
                                        // access control instead of the template's value.
                                        mLayout.appCompatImageView.setOnClickListener {
                                            //for show all banner click
                                            mItemClickListener?.onItemClick(
                                                it,
                                                0,
                                                showAllBanner,
                                                0
                                            )
                                            //Log the click event
                                            logEvent(
                                                templateData,
                                                "click_showallbanner",
                                                adapterPosition = 1,
                                                source = "webview",
                                                title = showAllBanner.title,
                                                item = showAllBanner
                                            )
                                        }

                                    }


                                    // The recent-style flag is set only for module ids 1041 and
                                    // 3156.
                                    val mAdapter = RectSquareAdapter<BannerInfo>(
                                        mContext,
                                        isIMRecent = templateData.moduleId == 1041 || templateData.moduleId == 3156
                                    )

                                    mAdapter.items = bannerList

                                    // The position is the adapter position of the clicked child
                                    // and indexes mAdapter.items directly. Here the event is
                                    // logged before navigation, while bindNativeContent navigates
                                    // first.
                                    mAdapter.setOnClickListener { view ->
                                        val position =
                                            mLayout.rvRectSquare.getChildAdapterPosition(view)
                                        logEvent(
                                            templateData,
                                            "click_banner",
                                            adapterPosition = position,
                                            source = "webview",
                                            title = (mAdapter.items[position] as BannerInfo).let {
                                                it.title
                                            },
                                            item = mAdapter.items[position]
                                        )

                                        if (moduleId == 1042
                                            || moduleId == 3157
                                        ) {
                                            // The banner object is changed in place, so its
                                            // navigation type stays PODCAST for any later use of
                                            // the same item.
                                            val bannerInfo = mAdapter.items[position] as BannerInfo

                                            // Sending the banner as podcast
                                            bannerInfo.navigationType = "PODCAST"

                                            mItemClickListener?.onItemClick(
                                                view,
                                                position,
                                                bannerInfo,
                                                accessControl
                                            )


                                        } else {

                                            // for adapter click
                                            mItemClickListener?.onItemClick(
                                                view,
                                                position,
                                                mAdapter.items[position],
                                                accessControl
                                            )

                                        }

                                    }
                                    mLayout.rvRectSquare.adapter = mAdapter
                                    //binding root tag to id
                                    mLayout.root.tag = moduleUniqueId
                                    // The view is added only here, after the adapter and all
                                    // listeners are set, so a banner payload whose list is empty
                                    // never reaches the container.
                                    positionTheView(llContainer, positionId, mLayout.root)
                                }


                            }
                        }
                        is NativeContentObject -> {
                            (it as NativeContentObject).data?.let { data ->
                                //setting pinned images based on condition
                                data.items?.let { items ->
                                    bindNativeContent(items, mLayout, templateData, llContainer)
                                }
                            }
                        }
                        is List<*> -> {
                            // Because of erasure the elements are not checked here; they are first
                            // treated as NCItem when bindNativeContent reads them.
                            bindNativeContent(it as List<NCItem>, mLayout, templateData, llContainer)
                        }
                    }
                }
            }
        }

    }

    /**
     * Follows the banner path for NCItem lists, with these differences. The last entry is removed
     * for show-all only outside module 3157. The show-all image's visibility is left as bindData
     * set it. Show-all clicks pass the template's access control. Modules 1042 and 3157 also tag
     * the leading card as PODCAST.
     */
    private fun bindNativeContent(
        it: List<NCItem>,
        mLayout: RectSquareTemplateBinding,
        data: TemplateData,
        llContainer: LinearLayout
    ) {
        if (!it.isNullOrEmpty()) {
            // The list passed in is changed in place: it loses its first entry and, outside module
            // 3157, its last one too.
            var bannerList = it as ArrayList
            var startJourneyBanner = bannerList.removeAt(0)

            val isIMRecent =
                data.moduleId == 1041 || data.moduleId == 3156

            // For module 3157 the last entry is not removed, so it stays in the recycler, whereas
            // the banner path drops it for that module.
            if (data.moduleId == 3157) {

                //hiding both the see all views if exists in any case as not required.
                mLayout.appCompatImageView.visibility = View.GONE
                mLayout.mcvShowAll.visibility = View.GONE

            } else if (bannerList.isNotEmpty()) {
                // After the first removal, it and bannerList are the same object, so it.size - 1
                // is the current last index. For example, four items leave three; index 2 is taken
                // as show-all, and two remain for the adapter.
                var showAllBanner = bannerList.removeAt(it.size - 1)

                //for click of showall
                getImages(null, showAllBanner.image, mLayout.appCompatImageView)

                // This image's visibility is not changed here, so for module 1042 it is loaded and
                // given a listener while staying hidden from the header step.
                mLayout.appCompatImageView.setOnClickListener {
                    //for show all banner click
                    mItemClickListener?.onItemClick(
                        it,
                        0,
                        showAllBanner,
                        data.accessControl
                    )
                    //Log the click event
                    logEvent(
                        data,
                        "click_showallbanner",
                        adapterPosition = 1,
                        source = "webview",
                        title = showAllBanner.title ?: "",
                        item = showAllBanner
                    )
                }

            }

            //click listener for start journey banner
            mLayout.ivReactSquare.setOnClickListener { view ->
                if (data.moduleId == 1042 || data.moduleId == 3157) {

                    //setting podcast in navigation type
                    startJourneyBanner.navigationType = "PODCAST"

                    // Both branches make the same call; the only difference is that the PODCAST
                    // tag is set on the item first.
                    mItemClickListener?.onItemClick(view, 0, startJourneyBanner, data.accessControl)
                } else {
                    //for start journey click
                    mItemClickListener?.onItemClick(
                        view,
                        0,
                        startJourneyBanner,
                        data.accessControl
                    )
                }
                //Log the click event
                logEvent(
                    data,
                    "click_startjourneycard",
                    adapterPosition = 1,
                    source = "webview",
                    title = startJourneyBanner.title ?: "",
                    item = startJourneyBanner
                )

            }
            // Only the leading card drives the shimmer; the show-all image above loads without
            // one.
            getImages(mLayout.shimmerViewIcon, startJourneyBanner.image, mLayout.ivReactSquare)


            val mAdapter = RectSquareAdapter<NCItem>(
                mContext,
                isIMRecent = isIMRecent
            )

            mAdapter.items = bannerList

            mAdapter.setOnClickListener { view ->
                val position =
                    mLayout.rvRectSquare.getChildAdapterPosition(view)

                // For these modules the click reports position 0 rather than the item's position.
                // The PODCAST tag is written through the function's list parameter, which is the
                // same list object handed to the adapter.
                if (data.moduleId == 1042 ||
                    data.moduleId == 3157
                ) {

                    //setting podcast in navigation type
                    it[position].navigationType = "PODCAST"
                    mItemClickListener?.onItemClick(
                        view,
                        0,
                        mAdapter.items[position],
                        data.accessControl
                    )

                } else {
                    // for adapter click
                    mItemClickListener?.onItemClick(
                        view,
                        position,
                        mAdapter.items[position],
                        data.accessControl
                    )

                }
                // Logged after navigation in this path; a null title is sent as an empty string.
                logEvent(
                    data,
                    "click_banner",
                    adapterPosition = position,
                    source = "webview",
                    title = (mAdapter.items[position] as NCItem).let {
                        it.title ?: ""
                    },
                    item = mAdapter.items[position]
                )

            }
            mLayout.rvRectSquare.adapter = mAdapter
            //binding root tag to id
            mLayout.root.tag = data.moduleUniqueId
            // Reached only for a non-empty list, after the adapter and listeners are in place.
            positionTheView(llContainer, data.positionId, mLayout.root)

        }
    }

    /**
     * Does anything only when moreTitle has text. With a null or empty title, ivSeeAll keeps its
     * layout visibility, and neither listener is set, including the one on mcvShowAll.
     */
    private fun setSeeAll(
        data: TemplateData,
        mLayout: RectSquareTemplateBinding,
        metaAttributes: MetaAttributes
    ) {
        metaAttributes.apply {
            //see all
            if (!moreTitle.isNullOrEmpty()) {
                mLayout.ivSeeAll.visibility = View.VISIBLE
                mLayout.ivSeeAll.text = moreTitle
                // A tap with no moreURL does nothing and logs nothing. With a URL, it navigates
                // with access control 0 and then logs the title click with its own source label.
                mLayout.ivSeeAll.setOnClickListener { view ->
                    moreURL?.let {
                        mItemClickListener?.onItemClick(
                            view,
                            0,
                            DeeplinkObject(it, webTitle),
                            0
                        )
                        //Log the click event
                        logEvent(
                            data,
                            "click_showalltitle",
                            adapterPosition = 1,
                            source = "myim3 world landing page",
                            title = moreTitle ?: "",
                            item = null
                        )

                    }
                }

                //seeall cta
                mLayout.mcvShowAll.setOnClickListener {

                    //for title and see all cta click
                    moreURL?.let { deeplink ->
                        mItemClickListener?.onItemClick(
                            it,
                            0,
                            DeeplinkObject(deeplink, webTitle),
                            0
                        )
                    }

                }
            }
        }
    }

    /**
     * Loads imageUrl into imageView through AppImageUtils and drives the optional shimmer from the
     * request result. With a null shimmer, only failures have an effect, by being traced.
     */
    private fun getImages(shimmerLayout: ShimmerFrameLayout?, imageUrl: String?, imageView: AppCompatImageView) {
        AppImageUtils().loadImageResource(
            mContext, imageView, imageUrl,
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the shimmer animation stops but the shimmer stays visible, while
                    // success also hides it.
                    e?.let { TraceUtils.logException(it) }

                    shimmerLayout?.stopShimmer()
                    // Returning false leaves Glide to apply its normal failure handling to the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    shimmerLayout?.let {
                        it.stopShimmer()
                        it.visibility = View.GONE
                    }
                    // Returning false lets Glide set the drawable on the target as usual.
                    return false
                }
            }
        )
    }

    /**
     * Builds the base event with getEventData and sets its category to the template title, or an
     * empty string when that is null. It then hands the event to mLogEventListener with 1 and the
     * clicked item; when no listener is set, nothing is sent.
     */
    private fun logEvent(
        data: TemplateData,
        eventName: String,
        adapterPosition: Int,
        source: String,
        title: String,
        item: Any?
    ) {
        val logEventData = getEventData(data, eventName, adapterPosition, source, title)
        logEventData.category = data.title ?: ""

        mLogEventListener?.logEvent(logEventData, 1, item)
    }
}
