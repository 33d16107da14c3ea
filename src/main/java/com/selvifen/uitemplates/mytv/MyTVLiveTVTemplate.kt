/*
 * Builds a stack of live TV sections, one per entry in the slots map, each with a partner image
 * and a four-column grid of channels. bindData casts the payload to SlotContentObject. For each
 * map entry, addData inflates a section, loads the first item's partnerImage, fills a
 * MyTVLiveTVAdapter and appends the section to the shared root LinearLayout. Clicks wrap the
 * tapped item's tvURL in a DeeplinkObject for mItemClickListener.
 */
package com.selvifen.uitemplates.mytv

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.SlotContentObject
import com.selvifen.dataclass.SlotsData
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.MyTvLiveTvTemplateBinding
import com.selvifen.uitemplates.databinding.MyTvLiveTvTemplateRootBinding
import com.selvifen.uitemplates.datamodels.TemplateData

import java.util.ArrayList

class MyTVLiveTVTemplate(
    val mContext: Context,
) : BaseTemplate() {
    /**
     * Overwritten for each section, so after binding it holds only the last section's adapter.
     */
    private var mAdapter: MyTVLiveTVAdapter? = null

    fun bindData(llContainer: LinearLayout) {
        templateData?.let {
            if (it.data != null) {
                val args: MyTvLiveTvTemplateRootBinding =
                    MyTvLiveTvTemplateRootBinding.inflate(LayoutInflater.from(mContext))
                // Unchecked cast: a payload of any other type throws ClassCastException.
                val slotContent = it.data as SlotContentObject
                val slotsData: SlotsData? = slotContent.data
                if (slotsData != null) {

                    val slots = slotsData.slots

                    // A null slots map adds nothing. An empty map still places the empty root into
                    // the container.
                    slots?.let { slot ->
                        for (slotData in slot.entries) {
                            // Sections are appended in the map's iteration order.
                            addData(slotData.value, args.root, it)
                        }
                        args.root.tag = it.moduleUniqueId
                        positionTheView(llContainer, it.positionId, args.root)
                    }
                }
            }
        }
    }

    private fun addData(data: Any, layout: LinearLayout, templateData: TemplateData) {
        val args = MyTvLiveTvTemplateBinding.inflate(LayoutInflater.from(mContext))

        // Each map value must be a List of NCItem. An empty list adds no section.
        val items = data as List<NCItem>
        if (items.isNotEmpty()) {
            // The partner logo comes only from the first item, so the whole section shows that one
            // image.
            AppImageUtils().loadImageResource(mContext, args.ivPartnerImage, (items[0] as NCItem).partnerImage, null)
            mAdapter = MyTVLiveTVAdapter(mContext)
            mAdapter?.run {
                // The cast requires the list to be an ArrayList at runtime.
                setItems(items as ArrayList<NCItem?>)
                // Four spans, vertical: for example, 10 channels fill rows of 4, 4 and 2.
                val gridLayoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
                args.rvMyTvLiveTv.layoutManager = gridLayoutManager
                args.rvMyTvLiveTv.adapter = this
                setOnClickListener { v ->
                    val position = args.rvMyTvLiveTv.getChildAdapterPosition(v)
                    // Only the tapped item's tvURL is forwarded, wrapped in a DeeplinkObject.
                    mItemClickListener?.onItemClick(
                        v,
                        position, DeeplinkObject((getItems()[position] as NCItem).tvURL))
                }
            }
            layout.addView(args.root)
        }
    }
}
