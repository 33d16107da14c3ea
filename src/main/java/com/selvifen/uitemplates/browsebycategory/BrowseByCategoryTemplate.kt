/*
 * Builds the category section from template data and wires a BrowseByCategoryAdapter to its list.
 * It returns early when there is no data or no banners, inflates the section layout, and sets the
 * heading from the parsed metadata. A card click is passed to the item click listener first and
 * then logged. The finished root is tagged with the module id and placed into the container.
 */
package com.selvifen.uitemplates.browsebycategory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.BrowseByCategoryTemplateBinding

/**
 * Template listing banner cards to browse by category
 */
internal class BrowseByCategoryTemplate(private var mContext: Context) : BaseTemplate() {
    fun bindData(llContainer: LinearLayout) {
        val mBindData = this.templateData ?: return
        // The data must be BannersData or null: null returns early, while a value of another type
        // makes this cast throw.
        val mDataBindItem = mBindData.data as BannersData? ?: return
        val mBannerInfo = mDataBindItem.bannerInfo
        if (mBannerInfo.isNullOrEmpty()) return
        val mBind = BrowseByCategoryTemplateBinding.inflate(LayoutInflater.from(mContext))
        mBindData.metadata?.let { metadata ->
            getMetaObject(metadata)?.let { metaData ->
                mBind.let {
                    it.tvBrowseCategoryTitle.text = metaData.title
                }
            }
        }
        mBind.let { bind ->
            bind.rvBrowseCategory.let {
                val mAdapter = BrowseByCategoryAdapter<Any>(mContext)
                // A cast does not copy, so the adapter shares the template data's list object.
                mAdapter.items = mBannerInfo as ArrayList<Any>
                mAdapter.onClickListener = View.OnClickListener { view ->
                    val position =
                        bind.rvBrowseCategory.getChildAdapterPosition(view)
                    val objectItem = mAdapter.items[position] as BannerInfo
                    mItemClickListener?.onItemClick(view, position, objectItem)
                    // The logged position is one-based, so the first card, at adapter position 0,
                    // is logged as 1.
                    logEvent(
                        "click_card",
                        "customer care",
                        2,
                        position.plus(1),
                        objectItem.url,
                        objectItem.title,
                        objectItem
                    )
                }
                it.adapter = mAdapter
            }
        }
        mBind.root.tag = mBindData.moduleUniqueId
        positionTheView(llContainer, mBindData.positionId, mBind.root)
    }
}
