/*
 * Builds the other-help card row from banner data. It returns early on a null or empty list;
 * otherwise it inflates the layout, sets the title from metadata, adds horizontal spacing and
 * fills an OtherHelpAdapter. A card click forwards the view, position and item to
 * mItemClickListener, then logs a click_card event. The adapter is attached and kept in mAdapter,
 * and the root, tagged with moduleUniqueId, goes to positionTheView.
 */
package com.selvifen.templates.help.otherhelp

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.uitemplates.R
import com.selvifen.uitemplates.databinding.OtherHelpTemplateBinding

import java.util.ArrayList

class OtherHelpTemplate(aContext: Context) : BaseTemplate() {

    private var mContext: Context
    private var mAdapter: OtherHelpAdapter<BannerInfo>? = null

    init {
        this.mContext = aContext
    }

    fun bindData(llContainer: LinearLayout) {
        templateData?.let { templateData ->
            (templateData.data as BannersData?)?.let { bannersData ->
                val bannerData = bannersData.bannerInfo
                // Since let is inline, this return leaves bindData, so no view is built or
                // positioned.
                if (bannerData.isNullOrEmpty())
                    return

                val mBinding = OtherHelpTemplateBinding.inflate(LayoutInflater.from(mContext))

                templateData.metadata?.let { metadata ->
                    getMetaObject(metadata)?.let { attributes ->
                        mBinding.tvOtherHeaderTitle.text = attributes.title
                    }
                }
                // The space_medium_large dimension is read in whole pixels and used by
                // HorizontalSpaceItemDecoration to space the cards.
                val skillSpace =
                    mContext.resources.getDimensionPixelSize(R.dimen.space_medium_large)
                mBinding.rvOtherHelp.addItemDecoration(HorizontalSpaceItemDecoration(skillSpace))

                val adapter = OtherHelpAdapter<BannerInfo>(mContext)
                // The cast needs the list to be an ArrayList at run time.
                adapter.setItems(bannerData as ArrayList<BannerInfo>)
                adapter.setOnClickListener {
                    val pos: Int = mBinding.rvOtherHelp.getChildAdapterPosition(it)
                    val item = adapter.getItems()[pos]
                    mItemClickListener?.onItemClick(it, pos, item)
                    // The logged position is one-based: the first card, pos 0, is sent as 1.
                    logEvent(
                        "click_card",
                        "customer care",
                        2,
                        pos + 1,
                        item.url,
                        item.title,
                        item
                    )
                }
                mBinding.rvOtherHelp.adapter = adapter
                mAdapter = adapter

                mBinding.root.tag = templateData.moduleUniqueId
                positionTheView(llContainer, templateData.positionId, mBinding.root)
            }
        }
    }
}
