/*
 * Inflates a titled, sideways-scrolling banner list from the inherited templateData and places it
 * into a container LinearLayout. bindData reads the title labels from the metadata and casts the
 * payload to BannersData. It passes the bannerInfo list to a new MfsSpecialForYouAdapter and wires
 * a click handler that forwards the tapped banner to mItemClickListener and logs it. Nothing is
 * added to the container when the payload is null or the banner list is null or empty.
 */
package com.selvifen.uitemplates.mfsspecialforyou

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.MfsSpecialForYouTemplateBinding

import java.util.ArrayList

class MfsSpecialForYouTemplate(
    val mContext: Context,
) : BaseTemplate() {
    private var mAdapter: MfsSpecialForYouAdapter? = null

    fun bindData(llContainer: LinearLayout) {
        templateData?.let {
            if (it.data != null) {
                val args: MfsSpecialForYouTemplateBinding =
                    MfsSpecialForYouTemplateBinding.inflate(LayoutInflater.from(mContext))
                it.metadata?.let { metaData ->
                    val metaAttributesObject = getMetaObject(metaData)
                    // With no title, both the title and see-more labels are hidden. A title with a
                    // null moreTitle still leaves the see-more label visible.
                    if (metaAttributesObject?.title == null) {
                        args.tvTitle.visibility = View.GONE
                        args.tvSeeMore.visibility = View.GONE
                    } else {
                        args.tvTitle.text = metaAttributesObject.title
                        args.tvSeeMore.text = metaAttributesObject.moreTitle
                    }
                }
                // Unchecked cast: a payload of any other type throws ClassCastException here.
                val bannerData = it.data as BannersData
                val data = bannerData.bannerInfo
                if (!data.isNullOrEmpty()) {
                    mAdapter = MfsSpecialForYouAdapter(mContext)
                    mAdapter?.run {
                        // The cast requires bannerInfo to be an ArrayList at runtime.
                        setItems(data as ArrayList<BannerInfo?>)
                        // One span in horizontal orientation gives a single row that scrolls
                        // sideways.
                        val gridLayoutManager = GridLayoutManager(mContext, 1, RecyclerView.HORIZONTAL, false)
                        args.rvQuickLink.layoutManager = gridLayoutManager
                        args.rvQuickLink.adapter = this
                        setOnClickListener { v: View ->
                            val position = args.rvQuickLink.getChildAdapterPosition(v)
                            val bannerInfo = getItems()[position] as BannerInfo
                            mItemClickListener?.onItemClick(v, position, bannerInfo)
                            // The logged slot is 1-based, so the third banner (position 2) is
                            // logged as 3.
                            logEvent(
                                "click_banner",
                                "Mfs special for you",
                                2,
                                position + 1,
                                bannerInfo.url,
                                bannerInfo.title,
                                bannerInfo,
                            )
                        }
                    }
                    // The root carries moduleUniqueId as its tag before positionTheView inserts it
                    // according to positionId.
                    args.root.tag = it.moduleUniqueId
                    positionTheView(llContainer, it.positionId, args.root)
                }
            }
        }
    }
}
