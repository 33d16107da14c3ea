/*
 * Builds a two-column channel grid from the template's SubCategoryObject data and inserts it into
 * the container with positionTheView. Nothing is added when the template data is null or the
 * channel list is empty. Each tap on a channel does three things: it writes a trace log, records a
 * click_btn analytics event, and opens the PARTNER_DETAILS page through DeeplinkHandler with a
 * Bundle built from the tapped SubCategoryData. The handler reads the adapter's items, so the
 * tapped view's adapter position must index into that same list.
 */
package com.selvifen.templates.mytv

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.SubCategoryData
import com.selvifen.dataclass.SubCategoryObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.GridSpacingItemDecoration
import com.selvifen.uitemplates.databinding.MyTvShortTemplateBinding
import com.selvifen.uitemplates.mytv.MyTVChannelAdapter
import com.selvifen.utils.TraceUtils

class MyTVChannelTemplate(val mContext: Context) : BaseTemplate() {
    var mAdapter: MyTVChannelAdapter? = null

    /**
     * When the list is not empty, mItemClickListener must be set before this call, because the !!
     * on it throws otherwise.
     */
    fun bindData(llContainer: LinearLayout) {
        val template = this
        val mTemplateData = this.getTemplateData()
        if (mTemplateData != null && mTemplateData.data != null) {
            val mBinding =
                MyTvShortTemplateBinding.inflate(LayoutInflater.from(template.mContext))
            // The cast expects data to be a SubCategoryObject, and any other type throws
            // ClassCastException.
            val objData = (mTemplateData.data as SubCategoryObject).data
            if (objData != null && objData.isNotEmpty()) {
                val mMyTvShortChannelsAdapter = MyTVChannelAdapter(template.mContext)
                mMyTvShortChannelsAdapter.setOnItemClickListener(template.mItemClickListener!!)
                mMyTvShortChannelsAdapter.items = objData
                val mLayoutManager: GridLayoutManager =
                    GridLayoutManager(template.mContext, 2, RecyclerView.VERTICAL, false)
                mBinding.rvMyTvShort.layoutManager = mLayoutManager
                mBinding.rvMyTvShort.adapter = mMyTvShortChannelsAdapter
                val spacing = template.mContext.resources.getDimensionPixelSize(com.ixranix.bimatri.R.dimen._12dp)
                // The column count passed here must match the layout manager's span count of 2, so
                // spacing lines up with the columns.
                mBinding.rvMyTvShort.addItemDecoration(GridSpacingItemDecoration(2, spacing, false))
                template.mAdapter = mMyTvShortChannelsAdapter
                // The tapped view is turned into its adapter position, and that position indexes
                // the adapter's items; for example, tapping the third card gives holder 2.
                template.mAdapter!!.setOnClickListener { view ->
                    val holder = mBinding.rvMyTvShort.getChildAdapterPosition(view)
                    TraceUtils.logE(
                        "Channel Item click",
                        "Channel item clicck: " + (mMyTvShortChannelsAdapter.items[holder] as SubCategoryData).url
                    )
                    // The logged position is 1-based, so holder 2 is reported as 3.
                    template.logEvent(
                        "click_btn",
                        "channels",
                        1,
                        holder + 1,
                        "channels",
                        (mMyTvShortChannelsAdapter.items[holder] as SubCategoryData).name,
                        null
                    )

                    // Opens the partner details screen for the tapped channel
                    DeeplinkHandler.redirectToPage(
                        template.mContext as BaseActivity,
                        "PARTNER_DETAILS",
                        Bundle().apply {
                            putString("NavScreen", "3")
                            // selectedPos is the 0-based adapter position, unlike the 1-based
                            // value sent to logEvent.
                            putInt("selectedPos", holder)
                            putString(
                                "template",
                                (mMyTvShortChannelsAdapter.items[holder] as SubCategoryData).name + "partner"
                            )
                            putString(
                                "title",
                                (mMyTvShortChannelsAdapter.items[holder] as SubCategoryData).name
                            )
                            putInt("sourceId", 0)
                            putString(
                                "partnerUrl",
                                (mMyTvShortChannelsAdapter.items[holder] as SubCategoryData).url
                            )
                            // accessControl comes from the template data captured when bindData
                            // ran, not from the tapped item.
                            putInt("accessControl", mTemplateData.accessControl)
                        }
                    )
                }

                // The module's unique id is set as the root tag before the view is positioned in
                // the container.
                mBinding.root.tag = mTemplateData.moduleUniqueId
                val root: NestedScrollView = mBinding.root
                template.positionTheView(llContainer, mTemplateData.positionId, root)
            }
        }
    }
}
