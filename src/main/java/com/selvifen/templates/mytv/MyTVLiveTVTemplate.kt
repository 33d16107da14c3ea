/*
 * Builds a live TV block by adding one four-column grid section per value of the
 * EntertainmentObject map to a shared root LinearLayout, then inserts that root into the
 * container. Each section shows the first item's partner image above its grid. A tap writes a
 * trace log and records a click_btn analytics event. If mItemClickListener is set, the tap is then
 * forwarded to it with the item's tvURL wrapped in a DeeplinkObject.
 */
package com.selvifen.templates.mytv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.NCItem
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.buy.model.EntertainmentObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.MyTvLiveTvTemplateBinding
import com.selvifen.uitemplates.databinding.MyTvLiveTvTemplateRootBinding
import com.selvifen.uitemplates.mytv.MyTVLiveTVAdapter
import com.selvifen.utils.TraceUtils

class MyTVLiveTVTemplate(val mContext: Context): BaseTemplate() {
    var mAdapter: MyTVLiveTVAdapter? = null

    fun bindData(llContainer: LinearLayout) {
        val template = this
        val mTemplateData = getTemplateData()
        if (mTemplateData != null && mTemplateData.data != null) {
            val mbinding = MyTvLiveTvTemplateRootBinding.inflate(LayoutInflater.from(mContext))
            // The map keys are ignored, and sections appear in the map's iteration order.
            val map = (mTemplateData.data as EntertainmentObject).data

            if (map != null) {
                // One section per partner list
                for ((_, value) in map) {
                    // Empty lists add no section, so the root can be positioned even when every
                    // list was empty.
                    template.addData(value, mbinding.root)
                }
                mbinding.root.tag = mTemplateData.moduleUniqueId
                template.positionTheView(llContainer, mTemplateData.positionId, mbinding.root)

            }

        }
    }

    private fun addData(data: Any?, layout: LinearLayout) {
        val template = this
        val liveTvMbinding =
            MyTvLiveTvTemplateBinding.inflate(LayoutInflater.from(template.mContext))
        // This is an unchecked cast, so the value must really be a list of NCItem.
        val listData: List<NCItem> = data as List<NCItem>
        if (listData.isNotEmpty()) {
            // The section header image comes only from item 0.
            AppImageUtils().loadImageResource(mContext, liveTvMbinding.ivPartnerImage, listData[0].partnerImage, null)
            val mMyTvLiveTvAdapter = MyTVLiveTVAdapter(mContext)
            // The list must actually be a java.util.ArrayList, otherwise this cast throws.
            mMyTvLiveTvAdapter.items = listData as java.util.ArrayList<NCItem?>
            val mLayoutManager: GridLayoutManager =
                GridLayoutManager(template.mContext, 4, RecyclerView.VERTICAL, false)
            liveTvMbinding.rvMyTvLiveTv.layoutManager = mLayoutManager
            liveTvMbinding.rvMyTvLiveTv.adapter = mMyTvLiveTvAdapter
            // Each section overwrites mAdapter, so after bindData it refers to the last section's
            // adapter.
            template.mAdapter = mMyTvLiveTvAdapter
            template.mAdapter!!.setOnClickListener(OnClickListener { view: View ->
                val holder: Int = liveTvMbinding.rvMyTvLiveTv.getChildAdapterPosition(view)
                TraceUtils.logE("CHANNEL", "CHANNEL DATA: " + mMyTvLiveTvAdapter.items[holder].toString())
                // The row and position arguments are fixed at 1 whatever cell was tapped, and the
                // tapped item itself is passed as the last argument.
                template.logEvent(
                    "click_btn",
                    "Live tv",
                    1,
                    1,
                    "partner landing page",
                    (mMyTvLiveTvAdapter.items[holder] as NCItem).title?:"",
                    mMyTvLiveTvAdapter.items[holder]
                )
                // With no listener set, a tap is only logged and nothing navigates.
                if(mItemClickListener!= null)
                    mItemClickListener!!.onItemClick(view, holder, DeeplinkObject((mMyTvLiveTvAdapter.items[holder] as NCItem).tvURL))
            })
            layout.addView(liveTvMbinding.root)
        }
    }
}
