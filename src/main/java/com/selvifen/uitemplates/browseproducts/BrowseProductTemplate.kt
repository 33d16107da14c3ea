/*
 * Builds the product banner section once template data holds a non-empty BannersData list. It
 * inflates the section, then applies the heading and an optional see-all link from the parsed
 * metadata, and attaches a BrowseProductAdapter. A card click is logged first and then passed to
 * the item click listener with its position and BannerInfo. The root is tagged with the module id
 * and placed in the container at the given position.
 */
package com.selvifen.uitemplates.browseproducts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.BrowseProductTemplateBinding

/**
 * Template listing product banners with an optional see-all link
 */
internal class BrowseProductTemplate(private var mContext: Context) : BaseTemplate() {
    fun bindData(llContainer: LinearLayout) {
        val mBindData = this.templateData ?: return
        // Null data returns early; a non-null value of another type makes this cast throw.
        val mDataBindItem = mBindData.data as BannersData? ?: return
        val mBannerInfo = mDataBindItem.bannerInfo
        if (mBannerInfo.isNullOrEmpty()) return
        val mBind = BrowseProductTemplateBinding.inflate(LayoutInflater.from(mContext))
        mBindData.metadata?.let {
            getMetaObject(it)?.let { metaData ->
                mBind.let { moreMobileServices ->
                    moreMobileServices.tvBrowseProductTitle.text = metaData.title
                    // See-all is set up only when the metadata parses; otherwise the link keeps
                    // its inflated state.
                    setSeeAll(moreMobileServices, metaData)
                }
            }
        }
        mBind.let { bind ->
            bind.rvBrowseProduct.let {
                val mAdapter = BrowseProductAdapter<Any>(mContext)
                // The adapter shares this list object rather than receiving a copy.
                mAdapter.items = mBannerInfo as ArrayList<Any>
                mAdapter.onClickListener = View.OnClickListener { view ->
                    val position =
                        bind.rvBrowseProduct.getChildAdapterPosition(view)
                    val objectItem = mAdapter.items[position] as BannerInfo
                    // Logged positions are one-based: the second card, at adapter position 1, is
                    // logged as 2.
                    logEvent(
                        "click_banner",
                        "own personalised",
                        2,
                        position + 1,
                        "category landing page",
                        objectItem.title,
                        objectItem
                    )
                    mItemClickListener?.onItemClick(
                        view,
                        position,
                        objectItem
                    )
                }
                it.adapter = mAdapter
            }
        }

        mBind.root.tag = mBindData.moduleUniqueId
        positionTheView(llContainer, mBindData.positionId, mBind.root)
    }

    /**
     * Method to set see all
     *
     * @param bind binding instance
     * @param metaData Meta data attributes
     */
    private fun setSeeAll(bind: BrowseProductTemplateBinding, metaData: MetaAttributes) {
        // Without a more title the link is left as inflated, neither made visible nor given a
        // click listener.
        if (metaData.moreTitle.isNullOrEmpty()) {
            return
        }
        bind.let {
            it.tvSeeAll.apply {
                visibility = View.VISIBLE
                text = metaData.moreTitle
                // A click when moreURL is null does nothing: nothing is logged and nothing is
                // forwarded.
                setOnClickListener { view ->
                    metaData.moreURL?.let { moreUrl ->
                        logEvent(
                            "click_showalltitle",
                            "own personalised",
                            2,
                            1,
                            "deep link landing page",
                            it.tvSeeAll.text.toString(),
                            null
                        )
                        // The link reports position 0 with a DeeplinkObject instead of a
                        // BannerInfo, so the same item click listener receives either type.
                        mItemClickListener?.onItemClick(
                            view, 0, DeeplinkObject(
                                moreUrl,
                                metaData.webTitle
                            )
                        )
                    }
                }
            }
        }
    }
}
