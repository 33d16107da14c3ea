/*
 * Builds one games section from template data and adds it to a container. bindData inflates the
 * layout, fills the header and see-all link from the metadata, then handles banner data and
 * native-content items with the same split: the first item fills a large image tile, the last
 * fills a show-all card and the rest feed a RectSquareAdapter list. Images load through getImages,
 * whose listener stops each tile's shimmer. Clicks are logged through logEvent under the gamesclub
 * category and passed on to the item click listener with the template's access control.
 */
package com.selvifen.templates.rectsquare

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.NativeContentObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.viewmodels.SharedViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixranix.bimatri.databinding.RectSquareGamesTemplateBinding

class RectSquareGamesTemplate(aContext: Context, val mSharedViewModel: SharedViewModel?) :
        BaseTemplate() {

    private var mContext: Context = aContext
    private var mMetaMoreUrl: String? = null

    /**
     * templateData must be set on the base template first; if it or its data is null, nothing is
     * inflated or added to llContainer.
     */
    fun bindData(llContainer: LinearLayout) {
        val templateData = templateData ?: return
        val data = templateData.data ?: return
        val mBinding = RectSquareGamesTemplateBinding.inflate(LayoutInflater.from(mContext))
        // Header texts and see-all are filled only when getMetaObject returns attributes.
        templateData.metadata?.let {
            val mMetaObject = getMetaObject(it)
            mMetaObject?.let { metaAttributes ->
                mBinding.tvHeaderTitle.text = metaAttributes.title
                mBinding.tvHeaderDesc.text = metaAttributes.description
                setSeeAll(mBinding, metaAttributes, templateData)
            }
        }

        // Data of any other type inflates the binding but never adds it to llContainer.
        when (data) {
            is BannersData -> {
                val bannerInfoList = data.bannerInfo
                if (bannerInfoList.isNullOrEmpty()) {
                    return
                }
                // The first banner fills the large tile, the last one the show-all card, the rest go to the list
                val mBannerInfoList = bannerInfoList as ArrayList<BannerInfo>
                val bannerInfo = mBannerInfoList.removeAt(0)
                mBinding.ivReactSquare.setOnClickListener { v ->
                    logEvent(templateData, "click_content", 0, bannerInfo.url,
                            bannerInfo.title ?: "", bannerInfo)
                    mItemClickListener?.onItemClick(v, 0, bannerInfo, templateData.accessControl)
                }
                val shimmerIcon = mBinding.shimmerViewIcon
                getImages(shimmerIcon, bannerInfo.src, mBinding.ivReactSquare)
                // For module 3156, or when no banner is left after the tile, the show-all card is
                // hidden and the last banner stays in the list. With 5 banners, 1 goes to the tile
                // and 4 go to the list; otherwise 1 goes to the tile, 1 to the card and 3 to the list.
                if (templateData.moduleId == 3156 || mBannerInfoList.isEmpty()) {
                    mBinding.mcvShowAll.visibility = View.GONE
                } else {
                    // bannerInfoList and mBannerInfoList are one list, so size - 1 is the last
                    // index left after the tile; with 2 banners this takes the second one and
                    // leaves the adapter empty.
                    val mShowAllBanner = mBannerInfoList.removeAt(bannerInfoList.size - 1)
                    // With no shimmer passed, the card image loads with no placeholder to stop or
                    // hide.
                    getImages(null, mShowAllBanner.src, mBinding.appCompatImageView)
                    // The card click logs position 1, a fixed label as url and the card text from
                    // setSeeAll as title, but forwards position 0 with the removed banner.
                    mBinding.appCompatImageView.setOnClickListener { v ->
                        logEvent(templateData, "click_showallCard", 1,
                                "games club landing page",
                                mBinding.customTextView.text.toString(), null)
                        mItemClickListener?.onItemClick(v, 0, mShowAllBanner,
                                templateData.accessControl)
                    }
                }

                // The flag is true only for modules 1041 and 3156; the native path always passes
                // false.
                val mAdapter = RectSquareAdapter<BannerInfo>(mContext,
                        templateData.moduleId == 1041 || templateData.moduleId == 3156)
                mAdapter.setItems(mBannerInfoList)
                mAdapter.setOnClickListener { v ->
                    val pos = mBinding.rvRectSquare.getChildAdapterPosition(v)
                    logEvent(templateData, "click_content", pos,
                            mAdapter.items[pos].url,
                            mAdapter.items[pos].title, mAdapter.items[pos])
                    mItemClickListener?.onItemClick(v, pos, mAdapter.items[pos],
                            templateData.accessControl)
                }
                mBinding.rvRectSquare.adapter = mAdapter
                mBinding.root.tag = templateData.moduleUniqueId
                positionTheView(llContainer, templateData.positionId, mBinding.root)
            }
            is NativeContentObject -> {
                // With no item list in the native object, bindData returns here and the section is
                // never added.
                bindNativeContent(data.data?.items ?: return, mBinding, templateData, llContainer)
            }
            is List<*> -> {
                bindNativeContent(data as List<NCItem>, mBinding, templateData, llContainer)
            }
        }
    }

    private fun bindNativeContent(nativeList: List<NCItem>,
                                  mBinding: RectSquareGamesTemplateBinding,
                                  templateData: TemplateData,
                                  llContainer: LinearLayout) {
        // Same split as the banner path: the first item fills the large tile and the last fills
        // the show-all card, unless the module is 3156 or no item is left after the tile.
        if (nativeList.isNullOrEmpty()) {
            return
        }
        val itemsList = nativeList as ArrayList<NCItem>
        // showAllCardItem is the first item and fills the large tile; the card gets showAllBanner
        // below.
        val showAllCardItem = itemsList.removeAt(0)

        if (templateData.moduleId == 3156 || itemsList.isEmpty())
            mBinding.mcvShowAll.visibility = View.GONE
        else {
            // nativeList and itemsList are one list, so size - 1 is the last index left after the
            // tile.
            val showAllBanner = itemsList.removeAt(nativeList.size - 1)
            mBinding.appCompatImageView.setOnClickListener { v ->
                mItemClickListener?.onItemClick(v, 0, showAllBanner,
                        templateData.accessControl)

                logEvent(templateData, "click_showallCard", 1,
                        "games club landing page",
                        mBinding.customTextView.text.toString(), null)
            }
        }


        mBinding.ivReactSquare.setOnClickListener { v ->
            mItemClickListener?.onItemClick(v, 0,
                    showAllCardItem, templateData.accessControl)

            // Tile clicks forward position 0 but log position 1; a missing url is logged as
            // webview and a missing title as empty.
            logEvent(templateData, "click_content", 1,
                    showAllCardItem.url ?: "webview",
                    showAllCardItem.title ?: "", showAllCardItem)
        }
        val shimmerIcon = mBinding.shimmerViewIcon
        getImages(shimmerIcon, showAllCardItem.image, mBinding.ivReactSquare)

        val mAdapter = RectSquareAdapter<NCItem>(mContext, false)
        mAdapter.setItems(itemsList)
        mAdapter.setOnClickListener { v ->
            val pos = mBinding.rvRectSquare.getChildAdapterPosition(v)
            mItemClickListener?.onItemClick(v, pos,
                    mAdapter.items[pos], templateData.accessControl)
            logEvent(templateData, "click_content", pos,
                    mAdapter.items[pos].url
                            ?: "webview",
                    mAdapter.items[pos].title ?: "", mAdapter.items[pos])
        }
        mBinding.rvRectSquare.adapter = mAdapter
        positionTheView(llContainer, templateData.positionId, mBinding.root)
    }

    private fun setSeeAll(mBinding: RectSquareGamesTemplateBinding,
                          mMetaObject: MetaAttributes, templateData: TemplateData) {
        if (!mMetaObject.moreURL.isNullOrEmpty()) {
            mMetaMoreUrl = mMetaObject.moreURL
        }

        // The see-all text and both see-all click listeners are set only when moreTitle is
        // non-empty.
        if (!mMetaObject.moreTitle.isNullOrEmpty()) {
            mBinding.ivSeeAll.visibility = View.VISIBLE
            mBinding.ivSeeAll.text = mMetaObject.moreTitle
            mBinding.ivSeeAll.setOnClickListener { v ->
                val mMetaUrl = mMetaObject.moreURL ?: return@setOnClickListener
                logEvent(templateData, "click_showalltitle", 1,
                        mMetaUrl, mBinding.customTextView.text.toString(), null)

                mItemClickListener?.onItemClick(v, 0,
                        DeeplinkObject(mMetaUrl, mMetaObject.webTitle),
                        templateData.accessControl)
            }
            // This text is also the title logged by every show-all click in both data paths.
            mBinding.customTextView.text = mMetaObject.moreTitle
            // This card-level listener opens the metadata link; the data paths give
            // appCompatImageView its own listener for the last item.
            mBinding.mcvShowAll.setOnClickListener { v ->
                val mMetaUrl = mMetaObject.moreURL ?: return@setOnClickListener
                logEvent(templateData, "click_showallCard", 1,
                        mMetaUrl, mBinding.customTextView.text.toString(), null)
                mItemClickListener?.onItemClick(v, 0,
                        DeeplinkObject(mMetaUrl, mMetaObject.webTitle),
                        templateData.accessControl)
            }
        }
    }

    private fun getImages(shimmerFrameLayout: ShimmerFrameLayout?, bannerUrl: String?, ivBanner: AppCompatImageView) {
        // Each call builds a fresh listener around the given shimmer, or around none when it is
        // null.
        val imageLoadListener = ImageLoadListener(shimmerFrameLayout)
        AppImageUtils().loadImageResource(mContext, ivBanner, bannerUrl, imageLoadListener)
    }

    private fun logEvent(data: TemplateData, event: String, position: Int, url: String?,
                         title: String?, item: Any?) {
        // Null url or title become empty strings, and the event built by getEventData is
        // relabelled with category gamesclub before going to mLogEventListener with the item.
        val eventObject = getEventData(data, event, position, url ?: "", title ?: "")
        eventObject.category = "gamesclub"
        mLogEventListener?.logEvent(eventObject, 1, item)
    }
}
